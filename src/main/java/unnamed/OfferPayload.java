/*
 * Gson mapping of one offer as it arrives in the offers response. Each field carries its JSON key,
 * and a key missing from the JSON leaves the field null or 0. toOffers wraps each payload in an
 * Offer, which is the type the rest of the code works with.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OfferPayload {
    
    @SerializedName("url")
    private String url;
    
    @SerializedName("icon")
    private String icon;
    
    @SerializedName("title")
    private String title;
    
    @SerializedName("description")
    private String description;
    
    @SerializedName("package_name")
    private String packageName;
    
    @SerializedName("offer_id")
    private String offerId;
    
    @SerializedName("type")
    private int type;
    
    @SerializedName("price")
    private int price;
    
    @SerializedName("loadedIcon")
    private Bitmap loadedIcon;

    @SerializedName("task_title")
    private String taskTitle;

    @SerializedName("task_description")
    private String taskDescription;

    @SerializedName("key_word")
    private String keyWord;
    
    @SerializedName("developer_name")
    private String developerName;
    
    /**
     * Null or empty input gives a new empty list and never null; otherwise the result keeps input
     * order with one Offer per payload, and a null entry is passed to the Offer constructor as it
     * is.
     */
    public static List<Offer> toOffers(@Nullable List<OfferPayload> payloads) {
        List<Offer> offers = new ArrayList<>();
        if (payloads != null && !payloads.isEmpty()) {
            for (OfferPayload offer : payloads) {
                offers.add(new Offer(offer));
            }
        }
        return offers;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOfferId() {
        return offerId;
    }

    public int getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }

    public Bitmap getLoadedIcon() {
        return loadedIcon;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskDescription() {
        return taskDescription;
    }
    
    public String getKeyWord() {
        return keyWord;
    }

    public String getDeveloperName() {
        return developerName;
    }
}
