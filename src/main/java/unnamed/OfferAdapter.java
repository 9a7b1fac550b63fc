/*
 * RecyclerView adapter that shows offers in rows built from a BaseOfferStyle. The context must
 * implement OfferClickListener, and a tapped row sends its Offer there. setOffers and clearOffers
 * replace the adapter's own copy of the list and redraw everything, while the currency string set
 * separately is passed into each row when it is bound.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norderia.grandisimo.andro.offer.layout.BaseOfferStyle;

import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter {

    private final Context context;
    
    private final BaseOfferStyle settings;
    
    private final OfferClickListener clickListener;
    
    private final int nameViewId;
    
    private final int descriptionViewId;
    
    private final int iconViewId;
    
    private final int priceBoxViewId;
    
    private final int coinsViewId;
    
    private final int currencyViewId;
    
    private final List<Offer> offers = new ArrayList<>();
    
    private String currency;
    
    public interface OfferClickListener {
        
        void onOfferClick(@NonNull Offer offer);
    }
    
    public OfferAdapter(@NonNull BaseOfferStyle settings, @NonNull Context context) {
        // Checked first, so a context of the wrong type fails before any field is set.
        if (!(context instanceof OfferClickListener)) {
            throw new IllegalArgumentException("Context must implement RecyclerAdapterCommander");
        }
        // View ids are copied from the style once, so values its getters return later do not
        // affect new rows.
        this.nameViewId = settings.getTitleId();
        this.descriptionViewId = settings.getDescriptionId();
        this.iconViewId = settings.getIconId();
        this.priceBoxViewId = settings.getPriceBoxId();
        this.coinsViewId = settings.getCoinsId();
        this.currencyViewId = settings.getCurrencyId();
        this.settings = settings;
        this.context = context;
        this.clickListener = (OfferClickListener)context;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }
    
    /**
     * parent and viewType are ignored; every row gets the same layout from CardLayoutBuilder.
     */
    public OfferViewHolder createOfferHolder(@NonNull ViewGroup parent, int viewType) {
        ConstraintLayout row = CardLayoutBuilder.buildRow(settings, context);
        return new OfferViewHolder(row, nameViewId, descriptionViewId, iconViewId, priceBoxViewId, coinsViewId, currencyViewId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        bindOffer((OfferViewHolder)viewHolder, position);
    }
    
    public void bindOffer(@NonNull OfferViewHolder holder, final int position) {
        // A new listener replaces the previous one on each bind. It captures the position at bind
        // time and reads the list only when the click happens, so the offer it reports is whatever
        // sits at that index at click time.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onOfferClick(offers.get(position));
            }
        });
        holder.bind(offers.get(position), currency);
    }
    
    /**
     * Only read during bind. Rows already on screen keep the old currency until they are bound
     * again, because nothing is notified here.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    
    public void setOffers(@NonNull List<Offer> offers) {
        this.offers.clear();
        // The caller's list is copied, so later changes to it are not seen until setOffers is
        // called again.
        this.offers.addAll(offers);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOfferHolder(parent, viewType);
    }

    public void clearOffers() {
        offers.clear();
        notifyDataSetChanged();
    }
}
