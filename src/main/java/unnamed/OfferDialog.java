/*
 * A single reusable AlertDialog that shows the details of one Offer. The constructor builds the
 * layout from an OfferStyle, looks up each required view once and throws if any is missing, then
 * creates the dialog. show fills those views for the given offer and rebinds the copy and earn
 * buttons so they report that offer to the host Activity, which must implement
 * OfferDialogListener. The close icon and dismiss only hide the dialog, so the same instance can
 * be shown again.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norderia.grandisimo.andro.offer.layout.OfferStyle;

public class OfferDialog {
    
    /**
     * The host Activity cast to the listener; it receives copy and earn clicks for the offer last
     * passed to show.
     */
    private final OfferDialogListener listener;

    /**
     * Created once in the constructor and reused by every call to show.
     */
    private AlertDialog dialog;
    
    private ImageView iconView;
    
    private TextView titleView;
            
    private TextView descriptionView;
    
    private TextView offerTitleView;
    
    private TextView offerDescriptionView;
    
    private TextView keywordLabelView;
    
    private TextView keywordView;
    
    private TextView copyView;
    
    private TextView earnView;
    
    public interface OfferDialogListener {        
        void onCopyClicked(Offer offer);        
        void onEarnClicked(Offer offer, AlertDialog dialog);
    }
    
    public OfferDialog(@NonNull Activity activity, @NonNull OfferStyle style) {
        if (activity instanceof OfferDialogListener) {
            listener = (OfferDialogListener)activity;
        } else {
            // Thrown before any view is built, so no dialog is created for an activity of the
            // wrong type.
            throw new IllegalArgumentException("Activity must implement OfferDialogCommander");
        }
        // The Holo Light dialog theme is applied through a wrapper, so it does not depend on the
        // activity's own theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog));
        ConstraintLayout root = ViewBuilder.buildLayout(style, activity);
        bindViews(root, style);
        builder.setView(root);
        builder.setCancelable(true);
        dialog = builder.create();
    }
    
    private void bindViews(ConstraintLayout root, @NonNull OfferStyle style) {
        // The app icon, name, developer and close views are searched only inside this header view,
        // so their ids must sit under it; the remaining views are searched from the root.
        View dialogHeaderConstraintLayout = root.findViewById(style.getHeaderId());
        if (dialogHeaderConstraintLayout == null) {
            throw new NullPointerException("dialogHeaderConstraintLayout == null");
        }
        ImageView dialogAppIconImageView = dialogHeaderConstraintLayout.findViewById(style.getAppIconId());
        if (dialogAppIconImageView == null) {
            throw new NullPointerException("dialogAppIconImageView == null");
        }
        TextView dialogAppNameTextView = dialogHeaderConstraintLayout.findViewById(style.getAppNameId());
        if (dialogAppNameTextView == null) {
            throw new NullPointerException("dialogAppNameTextView == null");
        }
        TextView dialogAppDescriptionTextView = dialogHeaderConstraintLayout.findViewById(style.getDeveloperId());
        if (dialogAppDescriptionTextView == null) {
            throw new NullPointerException("dialogAppDescriptionTextView == null");
        }
        ImageView dialogCloseImageView = dialogHeaderConstraintLayout.findViewById(style.getCloseId());
        if (dialogCloseImageView == null) {
            throw new NullPointerException("dialogCloseImageView == null");
        }
        TextView dialogOfferTitleTextView = root.findViewById(style.getTaskTitleId());
        if (dialogOfferTitleTextView == null) {
            throw new NullPointerException("dialogOfferTitleTextView == null");
        }
        TextView dialogKeywordTextView = root.findViewById(style.getKeywordId());
        if (dialogKeywordTextView == null) {
            throw new NullPointerException("dialogKeywordTextView == null");
        }
        TextView dialogActionCopyTextView = root.findViewById(style.getCopyId());
        if (dialogActionCopyTextView == null) {
            throw new NullPointerException("dialogActionCopyTextView == null");
        }
        TextView dialogActionEarnTextView = root.findViewById(style.getEarnId());
        if (dialogActionEarnTextView == null) {
            throw new NullPointerException("dialogActionEarnTextView == null");
        }
        TextView dialogKeywordLabelTextView = root.findViewById(style.getKeywordLabelId());
        if (dialogKeywordLabelTextView == null) {
            throw new NullPointerException("dialogKeywordLabelTextView == null");
        }
        TextView dialogOfferDescriptionTextView = root.findViewById(style.getTaskDescriptionId());
        if (dialogOfferDescriptionTextView == null) {
            throw new NullPointerException("dialogOfferDescriptionTextView == null");
        }
        offerTitleView = dialogOfferTitleTextView;
        offerDescriptionView = dialogOfferDescriptionTextView;
        keywordLabelView = dialogKeywordLabelTextView;
        keywordView = dialogKeywordTextView;
        copyView = dialogActionCopyTextView;
        earnView = dialogActionEarnTextView;
        iconView = dialogAppIconImageView;
        titleView = dialogAppNameTextView;
        descriptionView = dialogAppDescriptionTextView;
        // The close icon only dismisses the dialog and does not notify the listener.
        dialogCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    
    public void show(@NonNull final Offer offer, String currency) {
        // Hides a dialog that is already visible, so calling show while it is open refreshes it
        // with the new offer.
        dismiss();
        // Both listeners are replaced on every show, so clicks refer to this offer and not to an
        // earlier one.
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View oc) {
                listener.onCopyClicked(offer);
            }
        });
        earnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View oc) {
                // The dialog is handed to the listener, which decides whether to dismiss it; this
                // class does not dismiss it after an earn click.
                listener.onEarnClicked(offer, dialog);
            }
        });
        // The bitmap is the one IconLoaderTask stored on the offer, so it may still be null if
        // loading has not finished or did not succeed.
        iconView.setImageBitmap(offer.getLoadedIcon());
        titleView.setText(offer.getTitle());
        descriptionView.setText(offer.getDeveloperName());
        offerTitleView.setText(offer.getTaskTitle());
        // TextFormatter renames the list tags to names Html does not handle itself, so
        // Html.fromHtml passes them to ListTagHandler.
        String taskDescription = TextFormatter.applyTextPatch(offer.getTaskDescription());
        offerDescriptionView.setText(Html.fromHtml(taskDescription, null, new ListTagHandler()));
        keywordLabelView.setText("Keyword:");
        keywordView.setText(offer.getKeyWord());
        copyView.setText("Copy");
        // A price of 50 with currency "coins" gives "Earn 50 coins"; a null currency is printed as
        // the text "null".
        earnView.setText("Earn " + offer.getPrice() + " " + currency);
        // The keyword label, keyword and copy button are visible only for the two keyword offer
        // types; for any other type they are GONE and take no space.
        int v = (
            offer.getType() == OfferType.KEYWORD_INSTALL.getCode()
         || offer.getType() == OfferType.IMPORTED_KEYWORD.getCode()
        ) ? View.VISIBLE : View.GONE;
        keywordLabelView.setVisibility(v);
        keywordView.setVisibility(v);
        copyView.setVisibility(v);
        dialog.show();
    }
    
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
    
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
