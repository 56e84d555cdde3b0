/*
 * Plays a video from the "url" intent extra in a VideoView with the standard media controls.
 * initView does all the work: it styles the bars, attaches a MediaController, sets the URI and
 * starts playback. The MainContract.View callbacks are empty, so errors reported through the
 * presenter are ignored.
 */
package com.fs.qplteacher.ui.home;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MainPresenter;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Plays the class recording at the "url" extra.
 */
public class VideoPlayActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        // Uses ImmersionBar's defaults, unlike the other screens, which tint the status bar with
        // colorPrimary.
        ImmersionBar.with(this).init();
        VideoView videoView = findViewById(R.id.video_view);
        // The MediaController supplies the play, pause and seek controls over the video.
        videoView.setMediaController(new MediaController(this));
        // The "url" extra is expected to be present, since it is parsed directly into the Uri.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start() is called right after setVideoURI, so playback begins once the source is ready.
        videoView.start();
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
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
