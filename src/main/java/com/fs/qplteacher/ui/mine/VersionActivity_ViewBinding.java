/*
 * Links a VersionActivity to its views. The constructor stores tv_verision in the activity and
 * wires the two link texts to userAgreement and privacyPolicy through debounced click listeners.
 * unbind clears the field and both listeners, and may run only once.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

public class VersionActivity_ViewBinding implements Unbinder {
  private VersionActivity target;

  /**
   * Kept only so unbind can detach the user agreement listener; the next field does the same for
   * the privacy policy link.
   */
  private View view2131755272;

  private View view2131755273;

  @UiThread
  public VersionActivity_ViewBinding(VersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_verision = Utils.findRequiredViewAsType(source, R.id.tv_verision, "field 'tv_verision'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_userAgreement, "method 'userAgreement'");
    view2131755272 = view;
    // The debouncing listener drops a repeat tap that comes before the first one is handled, so
    // one tap opens one H5Activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyPolicy, "method 'privacyPolicy'");
    view2131755273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_verision = null;

    view2131755272.setOnClickListener(null);
    view2131755272 = null;
    view2131755273.setOnClickListener(null);
    view2131755273 = null;
  }
}
