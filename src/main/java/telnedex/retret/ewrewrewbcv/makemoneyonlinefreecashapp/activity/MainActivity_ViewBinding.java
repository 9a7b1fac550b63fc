package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.make.money.online.gringotol.android.R;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View balanceTextView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, naming balanceClick in the
    // message, so a layout without the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.activity_main_toolbar_balance_text_view, "method 'balanceClick'");
    balanceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignore) {
        target.balanceClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    balanceTextView.setOnClickListener(null);
    balanceTextView = null;
  }
}
