/*
 * Holds the panel root's background colour, read once from Colors, and its view id, drawn once
 * from IdGenerator. Both are fixed when the instance is built, and the class has no setters.
 */
package com.norderia.grandisimo.andro.offer.layout;

import android.support.constraint.ConstraintLayout;

import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * The panel's root.
 */
public class OfferHeaderConfig {

    /**
     * Never assigned here, so LayoutBuilder builds the root.
     */
    private ConstraintLayout container;
    private int backgroundColor = Colors.colorLightGrayFifth;
    private int rootId = IdGenerator.next();

    public ConstraintLayout getContainer() {
        return container;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getRootId() {
        return rootId;
    }
}
