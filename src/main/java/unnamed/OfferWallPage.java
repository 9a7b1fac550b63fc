/*
 * Holds one offer-wall answer: a mode, a callback mode, two titles, the footer text, the currency,
 * a reject value and the offers. The second constructor unpacks an OffersResponse, converts its
 * data with OfferPayload.toOffers and hands everything to the first constructor. The first
 * constructor copies the offers into this page's own list. Only the callback mode, footer text,
 * currency and offers have getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OfferWallPage {

    private int mode;
    private int callbackMode;
    private String allTaskTitle;
    private String extraTaskTitle;
    private String bottomText;
    private String currency;
    private int reject;
    /**
     * The constructor copies the elements of the given list, but getOffers hands out this list
     * itself.
     */
    private List<Offer> offers = new ArrayList<>();

    public OfferWallPage(int mode, int callbackMode, String allTaskTitle, String extraTaskTitle, String bottomText, String currency, int reject, List<Offer> offers) {
        this.mode = mode;
        this.callbackMode = callbackMode;
        this.allTaskTitle = allTaskTitle;
        this.extraTaskTitle = extraTaskTitle;
        this.bottomText = bottomText;
        this.currency = currency;
        this.reject = reject;
        // addAll throws NullPointerException on a null list, so offers must not be null. An empty
        // list gives a page with no offers.
        this.offers.addAll(offers);
    }

    public OfferWallPage(OffersResponse response) {
        this(response.getMode(),
                response.getCallback(),
                response.getAllTaskTitle(),
                response.getExtraTaskTitle(),
                response.getBottomText(),
                response.getCurrency(),
                response.getReject(),
                OfferPayload.toOffers(response.getData()));

    }

    public int getCallbackMode() {
        return callbackMode;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getCurrency() {
        return currency;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
