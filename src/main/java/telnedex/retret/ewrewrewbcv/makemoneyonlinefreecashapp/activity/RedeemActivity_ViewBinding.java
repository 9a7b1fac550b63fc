package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.make.money.online.gringotol.android.R;

public final class RedeemActivity_ViewBinding implements Unbinder {
  private RedeemActivity target;

  private View backImageView;

  private View redeemTextView;

  public RedeemActivity_ViewBinding(final RedeemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_main_toolbar_icon_back_image_view, "method 'backClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignore) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_redeem_text_view, "method 'redeemClick'");
    redeemTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignore) {
        target.redeemClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws here, because the first call set target to null before touching
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
    redeemTextView.setOnClickListener(null);
    redeemTextView = null;
  }
}
