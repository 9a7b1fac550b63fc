package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.make.money.online.gringotol.android.R;

public final class RateUsDialog_ViewBinding implements Unbinder {
  private RateUsDialog target;

  private View twoPositiveButtonView;

  private View twoNegativeButtonView;

  public RateUsDialog_ViewBinding(final RateUsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_rate_us_two_positive_button_text_view, "method 'twoPositiveClick'");
    twoPositiveButtonView = view;
    // The anonymous listener captures the final constructor parameter target, so it keeps the
    // dialog reachable until unbind clears the listener; nulling the field alone would not.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignore) {
        target.twoPositiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rate_us_two_negative_button_text_view, "method 'negativeClick'");
    twoNegativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignore) {
        target.negativeClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    twoPositiveButtonView.setOnClickListener(null);
    twoPositiveButtonView = null;
    twoNegativeButtonView.setOnClickListener(null);
    twoNegativeButtonView = null;
  }
}
