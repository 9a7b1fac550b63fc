package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Offer2 {

    private int offerId;
    private int reward;
    private String title;
    private String description;
    private String imageUrl;
    private String clickUrl;
    private int priority;
    /**
     * The constructor copies the elements of the given list, but getOffers hands out this list
     * itself.
     */
    private List<Offer> offers = new ArrayList<>();

    public Offer2(int offerId, int reward, String title, String description, String imageUrl, String clickUrl, int priority, List<Offer> offers) {
        this.offerId = offerId;
        this.reward = reward;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.priority = priority;
        this.offers.addAll(offers);
    }

    /**
     * Response fields map by position: mode becomes offerId, callback becomes reward, currency
     * becomes clickUrl, reject becomes priority, and so on, following the getter order above.
     */
    public Offer2(OffersResponse response) {
        this(response.getMode(),
                response.getCallback(),
                response.getAllTaskTitle(),
                response.getExtraTaskTitle(),
                response.getBottomText(),
                response.getCurrency(),
                response.getReject(),
                OfferPayload.toOffers(response.getData()));

    }

    public int getReward() {
        return reward;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
