// Stand-in for the rating-bar library's RotationRatingBar: a plain android.widget.RatingBar
// (the app reads getRating()).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The library's bar is a LinearLayout of star views, not a RatingBar.
 */
public class RotationRatingBar extends RatingBar {
    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
