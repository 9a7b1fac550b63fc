/*
 * Holds one price that Gson reads from the JSON keys amount, currency and text, and wraps lists of
 * them as PriceItemWrapper objects.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.norderia.grandisimo.andro.model.PriceItemWrapper;

import java.util.ArrayList;
import java.util.List;

public class PriceItem {

    /**
     * Fields missing from the JSON keep their defaults, 0 or null.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("text")
    private String text;

    public PriceItem() {
    }

    /**
     * Null or empty input yields a new empty list rather than null; otherwise there is one wrapper
     * per item, in input order.
     */
    public static List<PriceItemWrapper> wrapAll(List<PriceItem> priceItems) {
        ArrayList<PriceItemWrapper> wrapped = new ArrayList<>();
        if (priceItems != null && !priceItems.isEmpty()) {
            for (PriceItem item : priceItems) wrapped.add(new PriceItemWrapper(item));
        }
        return wrapped;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getText() {
        return text;
    }

}
