/*
 * Loads the web page given by the "url" intent extra and shows the "title" extra in tv_title.
 * initView sets the title, styles the status bar, installs an ArticleWebViewClient, turns
 * JavaScript on and then starts the load. The MainContract.View callbacks are empty, so presenter
 * results do nothing on this screen.
 */
package com.fs.qplteacher.ui.mine;

import android.webkit.WebView;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MainPresenter;
import com.fs.qplteacher.widget.ArticleWebViewClient;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class H5Activity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public void initView() {
        // tv_title is not declared here and comes from the base class; a missing "title" extra
        // leaves the label without text.
        tv_title.setText(getIntent().getStringExtra("title"));
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        WebView webView = findViewById(R.id.web_view);
        // The client is set before loadUrl, so it applies to the first load.
        webView.setWebViewClient(new ArticleWebViewClient());
        // JavaScript is enabled before loading, so scripts on the first page run.
        webView.getSettings().setJavaScriptEnabled(true);
        // The page address comes only from the intent, so the caller decides what this screen
        // shows.
        webView.loadUrl(getIntent().getStringExtra("url"));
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
