package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.make.money.online.gringotol.android.R;

public final class MainDialog_ViewBinding implements Unbinder {
  private MainDialog target;

  private View twoPositiveButtonView;

  private View onePositiveButtonView;

  private View twoNegativeButtonView;

  public MainDialog_ViewBinding(final MainDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_base_two_positive_button_text_view, "method 'twoPositiveClick'");
    twoPositiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignore) {
        target.twoPositiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_base_one_positive_button_text_view, "method 'onePositiveClick'");
    onePositiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignore) {
        target.onePositiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_base_two_negative_button_text_view, "method 'negativeClick'");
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
    // target is cleared before the listeners, so a second call stops at the check above with a
    // clear message instead of hitting a null field.
    target = null;

    twoPositiveButtonView.setOnClickListener(null);
    twoPositiveButtonView = null;
    onePositiveButtonView.setOnClickListener(null);
    onePositiveButtonView = null;
    twoNegativeButtonView.setOnClickListener(null);
    twoNegativeButtonView = null;
  }
}
