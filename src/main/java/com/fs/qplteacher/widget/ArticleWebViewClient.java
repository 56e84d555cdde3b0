package com.fs.qplteacher.widget;

import android.webkit.WebViewClient;

/**
 * Keeps links opened from a page inside the app's WebView.
 */
public class ArticleWebViewClient extends WebViewClient {
}
