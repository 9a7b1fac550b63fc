/*
 * Binds the profile layout's save-changes and log-out views to the fragment's saveChangesClick and
 * logOutClick methods, holding both views until unbind clears their listeners and fields.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.make.money.online.gringotol.android.R;

public final class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View saveChangesView;

  private View logOutView;

  /**
   * Both lookups run at once, so source must already contain both ids or the constructor throws.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_profile_save_changes_text_view, "method 'saveChangesClick'");
    saveChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveChangesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_profile_log_out_text_view, "method 'logOutClick'");
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOutClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings already released, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each listener is cleared while its field still holds the view, and only then is the field
    // nulled; after this, clicks no longer reach the fragment.
    saveChangesView.setOnClickListener(null);
    saveChangesView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
