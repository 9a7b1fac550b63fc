/*
 * Connects three views in the fragment's inflated layout to its spinClick, morePointsClick and
 * bonusClick methods, and keeps each view in a field so unbind can later detach the listeners; a
 * second unbind call throws IllegalStateException.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.make.money.online.gringotol.android.R;

public final class GameFragment_ViewBinding implements Unbinder {
  private GameFragment target;

  private View spinView;

  private View morePointsView;

  private View bonusView;

  public GameFragment_ViewBinding(final GameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.fragment_button_spin_text_view, "method 'spinClick'");
    spinView = view;
    // The debouncing listener ignores a click that arrives before click handling is re-enabled, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_spin_one_positive_button_text_view, "method 'morePointsClick'");
    morePointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.morePointsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.game_fragment_limited_offer_text_view, "method 'bonusClick'");
    bonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bonusClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener drops the anonymous listener's captured reference to the fragment, so
    // the views no longer call into it.
    spinView.setOnClickListener(null);
    spinView = null;
    morePointsView.setOnClickListener(null);
    morePointsView = null;
    bonusView.setOnClickListener(null);
    bonusView = null;
  }
}
