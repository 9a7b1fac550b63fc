/*
 * Receives the wrapped offers once OfferLoader parses a non-empty list.
 */
package com.norderia.grandisimo.andro.callback;

import java.util.List;

import com.norderia.grandisimo.andro.model.PriceItemWrapper;

public interface OffersCallback {
    void onOffersLoaded(List<PriceItemWrapper> offers);
}
