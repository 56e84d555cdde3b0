/*
 * Connects a TeacherAuditActivity to its layout. The constructor looks up six views and stores
 * them in the activity's fields. It then finds eight clickable views, keeps each in its own field,
 * and attaches a listener that calls one activity method per view. unbind may run at most once
 * after that: it clears the activity fields and removes every listener, so the views no longer
 * hold the activity.
 */
package com.fs.qplteacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherAuditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TeacherAuditActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove that view's click listener later.
   */
  private View view2131755376;

  private View view2131755262;

  private View view2131755383;

  private View view2131755384;

  private View view2131755385;

  private View view2131755297;

  private View view2131755387;

  private View view2131755299;

  @UiThread
  public TeacherAuditActivity_ViewBinding(TeacherAuditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAuditActivity_ViewBinding(final TeacherAuditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.et_nickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'et_nickName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    // findRequiredView fails the same way when ll_head is missing; here the quoted text names the
    // method the view would call.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'uploadHead'");
    view2131755376 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so a quick double tap runs uploadHead once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadHead();
      }
    });
    // The submit button is wired the same way, and the debounce keeps a quick double tap from
    // calling submit twice.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131755262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'sex'");
    view2131755383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'birthday'");
    view2131755384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "method 'area'");
    view2131755385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.area();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard, "method 'idcard'");
    view2131755297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education, "method 'education'");
    view2131755387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.education();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher, "method 'teacher'");
    view2131755299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teacher();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAuditActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the activity.
    this.target = null;

    // The activity's view fields are set to null so the activity stops holding the bound views.
    target.et_nickName = null;
    target.rv = null;
    target.iv_head = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.tv_area = null;

    // Removing the listener breaks the link from the view back to target through the anonymous
    // listener; the field is then cleared as well.
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
    view2131755262.setOnClickListener(null);
    view2131755262 = null;
    view2131755383.setOnClickListener(null);
    view2131755383 = null;
    view2131755384.setOnClickListener(null);
    view2131755384 = null;
    view2131755385.setOnClickListener(null);
    view2131755385 = null;
    view2131755297.setOnClickListener(null);
    view2131755297 = null;
    view2131755387.setOnClickListener(null);
    view2131755387 = null;
    view2131755299.setOnClickListener(null);
    view2131755299 = null;
  }
}
