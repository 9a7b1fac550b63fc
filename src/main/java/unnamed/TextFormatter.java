package unnamed;

import android.support.annotation.NonNull;

public final class TextFormatter{
    
    /**
     * Replaces every "ul" and "li", so "<li>" becomes "<liu>".
     */
    public static String applyTextPatch(@NonNull String text) {
        text = text.replace("ul", "ulu");
        text = text.replace("li", "liu");
        return text;
    }
}
