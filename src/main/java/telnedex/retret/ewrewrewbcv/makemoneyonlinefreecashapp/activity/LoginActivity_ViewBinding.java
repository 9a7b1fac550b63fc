/*
 * Wires the get-start view of a LoginActivity layout to its loginClick method and undoes that
 * wiring later. The constructor finds the view and attaches a debounced listener; unbind clears
 * the listener and both stored references.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.make.money.online.gringotol.android.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View getStartTextView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_login_get_start_text_view, "method 'loginClick'");
    getStartTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignore) {
        // This calls the captured constructor parameter, not the field, so only clearing the
        // listener in unbind lets go of the activity.
        target.loginClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    getStartTextView.setOnClickListener(null);
    getStartTextView = null;
  }
}
