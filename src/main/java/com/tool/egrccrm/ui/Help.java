/*
 * Shows the help page bundled in the app's assets in a WebView, with built-in zoom controls,
 * overview mode and wide-viewport scaling turned off.
 */
package com.tool.egrccrm.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.tool.egrccrm.R;

/**
 * This class contains Help Screen of Application
 *
 */
public class Help extends BaseActivity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setContentView(R.layout.help);
		super.onCreate(savedInstanceState);
		webView = (WebView) findViewById(R.id.wv_help);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setLoadWithOverviewMode(false);
		webView.getSettings().setUseWideViewPort(false);
		webView.loadUrl("file:///android_asset/help.html");
	}
}
