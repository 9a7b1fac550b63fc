/*
 * Exposes shared display constants as public static finals: colour ints parsed from hex strings,
 * two ImageView scale types and two bitmaps, all set once when the class initialises and read by
 * other classes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * Shared colours, scale types and close-icon bitmaps, all computed once when the class loads. A
 * malformed string makes parseColor throw during class initialisation, which leaves every field of
 * the class unusable. The annotation only silences a lint check.
 */
@SuppressLint("RtlHardcoded")
public final class Colors {

    /**
     * Eight hex digits are read as alpha, red, green, blue, so this colour carries its own alpha;
     * every six-digit string in the class is taken as fully opaque.
     */
    public static final int colorOrange = Color.parseColor("#FFFF9100");
    public static final int colorSlateBlue = Color.parseColor("#354168");

    public static final int colorDarkGray = Color.parseColor("#333333");
    public static final int colorDarkGrayTwo = Color.parseColor("#333333");

    /**
     * The navy fields here and below all parse one string, as do the blue, white, black, light
     * gray and red groups; the values are equal, but each field has its own literal, so editing
     * one string changes that field alone.
     */
    public static final int colorNavyPrimary = Color.parseColor("#354269");
    public static final int colorNavySecondary = Color.parseColor("#354269");
    public static final int colorNavyTertiary = Color.parseColor("#354269");
    public static final int colorNavyQuaternary = Color.parseColor("#354269");
    public static final int colorNavyQuinary = Color.parseColor("#354269");

    public static final int colorNavySixth = Color.parseColor("#354269");
    public static final int colorNavySeventh = Color.parseColor("#354269");
    public static final int colorNavyEighth = Color.parseColor("#354269");

    public static final int colorBluePrimary = Color.parseColor("#3b74ff");
    public static final int colorBlueSecondary = Color.parseColor("#3b74ff");
    public static final int colorBlueThird = Color.parseColor("#3b74ff");
    public static final int colorBlueFourth = Color.parseColor("#3b74ff");
    public static final int colorBlueFifth = Color.parseColor("#3b74ff");
    public static final int colorBlueSixth = Color.parseColor("#3b74ff");

    public static final int colorWhitePrimary = Color.parseColor("#FFFFFF");
    public static final int colorWhiteSecondary = Color.parseColor("#FFFFFF");
    public static final int colorWhiteThird = Color.parseColor("#FFFFFF");
    public static final int colorWhiteFourth = Color.parseColor("#FFFFFF");
    public static final int colorWhiteFifth = Color.parseColor("#FFFFFF");
    public static final int colorWhiteSixth = Color.parseColor("#FFFFFF");
    public static final int colorWhiteSeventh = Color.parseColor("#FFFFFF");
    public static final int colorWhiteEighth = Color.parseColor("#FFFFFF");
    public static final int colorWhiteNinth = Color.parseColor("#FFFFFF");
    public static final int colorWhiteTenth = Color.parseColor("#FFFFFF");

    public static final int colorBlack = Color.parseColor("#000000");
    public static final int colorBlackTwo = Color.parseColor("#000000");

    public static final int colorLightGrayPrimary = Color.parseColor("#f5f5f5");
    public static final int colorLightGraySecondary = Color.parseColor("#f5f5f5");
    public static final int colorLightGrayThird = Color.parseColor("#f5f5f5");
    public static final int colorLightGrayFourth = Color.parseColor("#f5f5f5");
    public static final int colorLightGrayFifth = Color.parseColor("#f5f5f5");

    public static final int colorRedPrimary = Color.parseColor("#ff3b5b");
    public static final int colorRedSecondary = Color.parseColor("#ff3b5b");

    public static final int colorGrayDark = Color.parseColor("#4d4d4d");
    public static final int colorGrayLight = Color.parseColor("#cccccc");
    public static final int colorGrayMuted = Color.parseColor("#8f94a0");

    /**
     * Both scale-type fields hold CENTER_INSIDE, which scales an image down uniformly to fit the
     * view without cropping and never scales it up.
     */
    public static final ImageView.ScaleType imageScaleTypeCenterInside = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * Static initialisers run in source order, so this call happens after every colour above has
     * been parsed; an exception from getBitmap fails class initialisation just as a bad colour
     * string does.
     */
    public static final Bitmap placeholderBitmap = Base64ImageHolder.getBitmap();

    public static final ImageView.ScaleType imageScaleTypeCenterInsideTwo = ImageView.ScaleType.CENTER_INSIDE;
    /**
     * This is a second, separate call, so the two bitmap fields share one object only if getBitmap
     * returns the same one each time.
     */
    public static final Bitmap placeholderBitmapTwo = Base64ImageHolder.getBitmap();
}
