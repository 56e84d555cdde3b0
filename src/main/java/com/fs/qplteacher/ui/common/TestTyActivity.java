/*
 * Places a TuyaView drawing surface inside ll_content and routes the undo, redo and clear taps to
 * it. The surface does not exist until the runnable posted in initView runs. That runnable creates
 * a width-by-height ARGB_8888 bitmap, which takes 4 bytes per pixel, so a 1080×1600 area needs
 * 6,912,000 bytes (about 6.9 MB), and then adds the view. Each tap handler checks tuyaView for
 * null, so taps that arrive before then do nothing.
 */
package com.fs.qplteacher.ui.common;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MainPresenter;
import com.fs.qplteacher.widget.TuyaView;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Drawing pad on a blank sheet filling ll_content, with undo, redo and clear; nothing opens it.
 */
public class TestTyActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    /**
     * tuyaView is null from creation until the posted runnable has run.
     */
    TuyaView tuyaView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_ty;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        // The pad is sized after layout, when ll_content has its size.
        ll_content.post(new Runnable() {
            @Override
            public void run() {
                int w = ll_content.getWidth();
                int h = ll_content.getHeight();
                // Bitmap.createBitmap rejects a zero width or height, so this needs ll_content to
                // have a nonzero size once laid out; the view and the bitmap share the same w×h.
                tuyaView = new TuyaView(TestTyActivity.this, w, h, Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
                // The drawing view is added as a child of ll_content, below any children it
                // already has, depending on its orientation.
                ll_content.addView(tuyaView);
            }
        });
    }

    @OnClick(R.id.tv_undo)
    public void undo() {
        // The null check guards against a tap that lands before the runnable has created the view.
        if (tuyaView != null)
            tuyaView.undo();
    }

    @OnClick(R.id.tv_redo)
    public void redo() {
        if (tuyaView != null)
            tuyaView.redo();
    }

    @OnClick(R.id.tv_clear)
    public void clear() {
        // Clear goes through the same null check, so before the view exists it silently does
        // nothing.
        if (tuyaView != null)
            tuyaView.clear();
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        // Injects the MainPresenter, which this screen never calls.
        activityComponent.inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getVersion(VersionResponseEntity response) {

    }
}
