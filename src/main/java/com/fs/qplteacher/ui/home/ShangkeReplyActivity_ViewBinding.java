/*
 * Binds ShangkeReplyActivity's member name, avatar, age and time, a text input, and two
 * RecyclerViews for tags and stars. It wires btn_submit to submit() and iv_back to goback(). The
 * two clicked views have no activity fields and are kept only in btnSubmitView and ivBackView, so
 * that unbind can detach their listeners after nulling the seven bound fields. A second unbind
 * throws.
 */
package com.fs.qplteacher.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** ButterKnife binding for ShangkeReplyActivity. */
public class ShangkeReplyActivity_ViewBinding implements Unbinder {
  private ShangkeReplyActivity target;

  /**
   * btnSubmitView and ivBackView are written only in the constructor and read only in unbind.
   */
  private View btnSubmitView;

  private View ivBackView;

  @UiThread
  public ShangkeReplyActivity_ViewBinding(ShangkeReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangkeReplyActivity_ViewBinding(final ShangkeReplyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.iv_member_head = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'iv_member_head'", CircleImageView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // rv_tag and rv_star are separate RecyclerViews, and each must be that type in the layout.
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.rv_star = Utils.findRequiredViewAsType(source, R.id.rv_star, "field 'rv_star'", RecyclerView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // btn_submit is bound for its click only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    // The debounced listener drops a quick second tap, so submit() is not fired twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The back view is found after the submit button, so a layout without iv_back fails after the
    // submit listener is already set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangkeReplyActivity target = this.target;
    // unbind is single-use: the first call nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_name = null;
    target.iv_member_head = null;
    target.et_content = null;
    target.rv_tag = null;
    target.rv_star = null;
    target.tv_age = null;
    target.tv_time = null;

    // Both listeners are removed through the kept views, because the activity has no fields for
    // these two views.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
