/*
 * Holds the loading indicator's fixed settings: a dp size, a view id drawn once from IdGenerator
 * and a colour from Colors. All three are set at construction with no setters, and getProgressBar
 * only returns its field.
 */
package com.norderia.grandisimo.andro.offer.layout;

import android.widget.ProgressBar;

import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * The progress circle shown while offers load. Size in dp.
 */
public class ProgressConfig {

    /**
     * Never assigned here, so LayoutBuilder builds the progress bar.
     */
    private ProgressBar progressBar;
    private int size = 48;
    private int viewId = IdGenerator.next();
    private int color = Colors.colorBlueFifth;

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public int getSize() {
        return size;
    }

    public int getViewId() {
        return viewId;
    }

    public int getColor() {
        return color;
    }
}
