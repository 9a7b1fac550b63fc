package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.make.money.online.gringotol.android.R;

public final class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  private View skipTextView;

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_tutorial_skip_text_view, "method 'skipClick'");
    skipTextView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick is reached, so a
    // burst of taps does not reach skipClick many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignore) {
        target.skipClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    skipTextView.setOnClickListener(null);
    skipTextView = null;
  }
}
