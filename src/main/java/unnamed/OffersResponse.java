/*
 * Gson mapping of the top-level offers response: page-level texts, the currency, mode, callback
 * and reject values, and the raw offer payloads under "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OffersResponse {
    
    @SerializedName("mode")
    private int mode;
    
    @SerializedName("callback")
    private int callback;
    
    @SerializedName("all_task_title")
    private String allTaskTitle;
    
    @SerializedName("extra_task_title")
    private String extraTaskTitle;
    
    @SerializedName("bottom_text")
    private String bottomText;
    
    @SerializedName("currency")
    private String currency;
    
    @SerializedName("reject")
    private int reject;
    
    /**
     * Starts as an empty list, which stays in place when the JSON has no "data" key, so callers
     * get an empty list rather than null in that case.
     */
    @SerializedName("data")
    private List<OfferPayload> data = new ArrayList<>();
        
    public int getMode() {
        return mode;
    }

    public int getCallback() {
        return callback;
    }

    public String getAllTaskTitle() {
        return allTaskTitle;
    }

    public String getExtraTaskTitle() {
        return extraTaskTitle;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getCurrency() {
        return currency;
    }

    public int getReject() {
        return reject;
    }

    public List<OfferPayload> getData() {
        return data;
    }
}
