/*
 * Passes parsed offers from the inherited offer-wall engine to one static OffersCallback. Setting
 * a listener asks the shared instance to refresh, and that refresh goes ahead only when the
 * context is still alive, callbackMode is 1 and a listener exists. Incoming JSON becomes PriceItem
 * objects, which are wrapped and handed to the listener.
 */
package com.norderia.grandisimo.andro;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import com.norderia.grandisimo.andro.callback.OffersCallback;
import com.norderia.grandisimo.andro.model.PriceItemWrapper;
import unnamed.OfferWall;
import unnamed.PriceItem;

public class OfferLoader extends OfferWall {

    public static OfferLoader instance = new OfferLoader();

    protected OfferLoader() {
    }

    private static OffersCallback listener;

    /**
     * Passing null stores null, and the refresh triggered here then returns at once.
     */
    public static void setListener(final OffersCallback l) {
        listener = l;
        instance.scheduleRefresh();
    }

    @Override
    public void scheduleRefresh() {
        if (contextRef == null || contextRef.get() == null) {
            return;
        }
        if (callbackMode != 1 || listener == null) {
            return;
        }
        super.scheduleRefresh();
    }

    @Override
    public void onRewardsReceived(String data) {
        try {
            Type listType = new TypeToken<List<PriceItem>>() {
            }.getType();
            List<PriceItem> offers = new Gson().fromJson(data, listType);
            List<PriceItemWrapper> wrapped = PriceItem.wrapAll(offers);
            if (wrapped == null || wrapped.isEmpty()) {
                return;
            }
            // Pending messages 1 and 2 are removed only after a non-empty list has been parsed, so
            // an empty reply or any exception, which is caught and printed below, leaves them
            // queued and notifies nobody.
            handler.removeMessages(1);
            handler.removeMessages(2);
            if (listener != null) {
                listener.onOffersLoaded(wrapped);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
