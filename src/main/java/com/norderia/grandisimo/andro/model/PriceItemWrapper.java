/*
 * Holds one PriceItem exactly as given, null included, and hands the same reference back; it adds
 * no behaviour.
 */
package com.norderia.grandisimo.andro.model;

import unnamed.PriceItem;

/**
 * One reward as OffersCallback receives it.
 */
public class PriceItemWrapper {

    private final PriceItem priceItem;

    public PriceItemWrapper(PriceItem priceItem) {
        this.priceItem = priceItem;
    }

    public PriceItem getPriceItem() {
        return priceItem;
    }
}
