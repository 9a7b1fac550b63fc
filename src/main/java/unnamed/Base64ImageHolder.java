/*
 * Turns a constant Base64 text into a Bitmap. getBitmap decodes the text to PNG bytes with
 * android.util.Base64 and passes them to BitmapFactory. No bitmap is cached, so a caller that
 * needs the image repeatedly should keep the result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * The close icon (a 24 px cross in the navy of Colors), kept as a Base64 PNG so the library needs
 * no resources.
 */
public final class Base64ImageHolder {

    private static final String CLOSE_ICON_PNG = "iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAYAAADgdz34AAAAaElEQVR42mMwdcpkoCVm"
            + "GHYW/Idicg3E0I9LwX8KDP9PKIjIsQSnHpI1kKqWbI3EqqHEdUT5ktzwJToIyYlEkhIBucnwPy1yMk0toGkQ0TSSaZpMaZrR"
            + "aFpU0LSwo3lxTfMKZ7TSx8AAJNVbux7iamgAAAAASUVORK5CYII=";

    /**
     * Decodes a new bitmap on every call.
     */
    public static Bitmap getBitmap() {
        byte[] png = Base64.decode(CLOSE_ICON_PNG, Base64.DEFAULT);
        // BitmapFactory.decodeByteArray returns null if the bytes cannot be decoded as an image.
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }
}
