package unnamed;

import android.support.annotation.NonNull;

public final class TextFormatter{
    
    /**
     * Renames only the list tags, so "<li>" becomes "<liu>"; the words in the text stay as they are.
     */
    public static String applyTextPatch(@NonNull String text) {
        text = text.replace("<ul>", "<ulu>").replace("</ul>", "</ulu>");
        text = text.replace("<li>", "<liu>").replace("</li>", "</liu>");
        return text;
    }
}
