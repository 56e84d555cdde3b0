/*
 * Binds a ShangkeActivity's views by id, sends clicks on nine views to the activity's methods, and
 * reverses all of it in unbind. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one takes any root view. Two of the clickable views, iv_video_ctrl
 * and ll_video_change, are also stored in activity fields. The other seven are kept only in this
 * binding, so that unbind can detach their listeners. unbind may run once: it nulls seventeen
 * activity fields, then clears all nine listeners.
 */
package com.fs.qplteacher.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fs.qplteacher.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShangkeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind clears it first, so a repeated call throws.
   */
  private ShangkeActivity target;

  /**
   * Each of these nine fields holds one clicked view, so unbind can still remove its listener
   * after the activity's own fields are set to null.
   */
  private View ivVideoCtrlView;

  private View llVideoChangeView;

  private View llFinishView;

  private View llPaintView;

  private View rlStudentView;

  private View tvUndoView;

  private View tvClearView;

  private View tvSaveView;

  private View llCaView;

  @UiThread
  public ShangkeActivity_ViewBinding(ShangkeActivity target) {
    // The decor view is the window's root, so any id in the activity's content can be found from
    // it. Every required id must already be in the window when this runs, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangkeActivity_ViewBinding(final ShangkeActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing view reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_video_ctrl, "field 'iv_video_ctrl' and method 'videoCtrl'");
    target.iv_video_ctrl = Utils.castView(view, R.id.iv_video_ctrl, "field 'iv_video_ctrl'", ImageView.class);
    ivVideoCtrlView = view;
    // The anonymous listener captures the final target parameter. Debouncing discards clicks that
    // arrive too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoCtrl();
      }
    });
    // Views that have no click method are found and cast in a single step.
    target.ll_trtc_teacher_video_show = Utils.findRequiredViewAsType(source, R.id.ll_trtc_teacher_video_show, "field 'll_trtc_teacher_video_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_video_change, "field 'll_video_change' and method 'change_video'");
    target.ll_video_change = Utils.castView(view, R.id.ll_video_change, "field 'll_video_change'", LinearLayout.class);
    llVideoChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_video();
      }
    });
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rc_v = Utils.findRequiredViewAsType(source, R.id.rc_v, "field 'rc_v'", RecyclerView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.iv_teacher_img = Utils.findRequiredViewAsType(source, R.id.iv_teacher_img, "field 'iv_teacher_img'", CircleImageView.class);
    target.ll_trtc_mute_video_default = Utils.findRequiredViewAsType(source, R.id.ll_trtc_mute_video_default, "field 'll_trtc_mute_video_default'", LinearLayout.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.iv_member_img = Utils.findRequiredViewAsType(source, R.id.iv_member_img, "field 'iv_member_img'", CircleImageView.class);
    target.trtc_tc_cloud_main_max = Utils.findRequiredViewAsType(source, R.id.trtc_tc_cloud_main_max, "field 'trtc_tc_cloud_main_max'", TXCloudVideoView.class);
    target.ll_yuepu = Utils.findRequiredViewAsType(source, R.id.ll_yuepu, "field 'll_yuepu'", LinearLayout.class);
    target.rl_ty = Utils.findRequiredViewAsType(source, R.id.rl_ty, "field 'rl_ty'", RelativeLayout.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.iv_hb = Utils.findRequiredViewAsType(source, R.id.iv_hb, "field 'iv_hb'", ImageView.class);
    target.iv_ca = Utils.findRequiredViewAsType(source, R.id.iv_ca, "field 'iv_ca'", ImageView.class);
    // From here on the views only get a click method and no activity field. They are never cast,
    // so any View type is accepted for these ids.
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'closeVideo'");
    llFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paint, "method 'paint'");
    llPaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paint();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_student, "method 'change_video_position'");
    rlStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_video_position();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_undo, "method 'undo'");
    tvUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.undo();
      }
    });
    // Clicks are sent to whichever activity method is named in the listener below, whatever the
    // view's id suggests.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'redo'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ca, "method 'erase'");
    llCaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.erase();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangkeActivity target = this.target;
    // A second unbind finds target null and throws, instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references from this binding. Any use of
    // these fields afterwards hits null.
    target.iv_video_ctrl = null;
    target.ll_trtc_teacher_video_show = null;
    target.ll_video_change = null;
    target.rl_head = null;
    target.viewPager = null;
    target.rc_v = null;
    target.tv_teacher_name = null;
    target.iv_teacher_img = null;
    target.ll_trtc_mute_video_default = null;
    target.tv_member_name = null;
    target.iv_member_img = null;
    target.trtc_tc_cloud_main_max = null;
    target.ll_yuepu = null;
    target.rl_ty = null;
    target.ll_btn = null;
    target.iv_hb = null;
    target.iv_ca = null;

    // Listeners are removed through the stored views because the matching activity fields, where
    // they exist, were just set to null. Each listener holds the activity, so leaving it in place
    // would keep the activity reachable from its view.
    ivVideoCtrlView.setOnClickListener(null);
    ivVideoCtrlView = null;
    llVideoChangeView.setOnClickListener(null);
    llVideoChangeView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
    llPaintView.setOnClickListener(null);
    llPaintView = null;
    rlStudentView.setOnClickListener(null);
    rlStudentView = null;
    tvUndoView.setOnClickListener(null);
    tvUndoView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llCaView.setOnClickListener(null);
    llCaView = null;
  }
}
