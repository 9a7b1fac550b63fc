/*
 * Holds one offer's fields, copied one by one from an OfferPayload in the constructor. After that,
 * only icon and loadedIcon can change, through their setters; every other getter returns the value
 * copied at construction. A null payload throws NullPointerException at the first getter call, so
 * a caller must pass a real payload.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One offer as the list and the dialog show it, copied from its OfferPayload. The icon URL may be
 * fixed up after loading, and the downloaded icon is kept here for the dialog.
 */
public class Offer {

    /**
     * The offer's target address, fixed at construction.
     */
    private String url;
    private String icon;
    private String title;
    private String description;
    private String packageName;
    /**
     * Kept as the payload's plain int. Nothing in this class reads or checks it.
     */
    private int type;
    /**
     * A whole number with no currency attached; the currency comes from the page that holds the
     * offer.
     */
    private int price;
    /**
     * Starts with whatever the payload held, then is replaced by setLoadedIcon once a download
     * finishes.
     */
    private Bitmap loadedIcon;
    private String taskTitle;
    private String taskDescription;
    private String keyWord;
    private String developerName;

    public Offer(OfferPayload payload) {
        this.url = payload.getUrl();
        this.icon = payload.getIcon();
        this.title = payload.getTitle();
        this.description = payload.getDescription();
        this.packageName = payload.getPackageName();
        this.type = payload.getType();
        this.price = payload.getPrice();
        this.loadedIcon = payload.getLoadedIcon();
        this.taskTitle = payload.getTaskTitle();
        this.taskDescription = payload.getTaskDescription();
        this.keyWord = payload.getKeyWord();
        this.developerName = payload.getDeveloperName();
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Replaces the icon address taken from the payload. Any icon already loaded stays until
     * setLoadedIcon replaces it.
     */
    public void setIcon(String icon) {
        this.icon = icon;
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

    public int getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }

    public Bitmap getLoadedIcon() {
        return loadedIcon;
    }

    public void setLoadedIcon(Bitmap loadedIcon) {
        this.loadedIcon = loadedIcon;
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
