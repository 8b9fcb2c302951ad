/*
 * Drives one ProgressDialog through a WebView's load: it is shown when a page starts and dismissed
 * when the page finishes, fails or hits an SSL error. The static flag
 * DashboardFragment.isWebLoaded is shared state that other code can read. Finishing sets it true
 * and either error sets it false, so it holds whatever the most recent of these callbacks left.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a progress dialog while a page loads and records in DashboardFragment.isWebLoaded whether the
 * load succeeded.
 */
class DashboardWebViewClient extends WebViewClient {
    /**
     * The class's simple name, used as the log tag for every message below.
     */
    private final String tag = this.getClass().getSimpleName();
    private ProgressDialog progressDialog;
    private Context context;

    DashboardWebViewClient(Context context) {
        // A single dialog is created per client and reused for every page load, so repeated loads
        // show and dismiss the same instance.
        progressDialog = new ProgressDialog(context);
        this.context = context;
        progressDialog.setTitle("loading....");
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        AppLog.info(tag, " terms and condition fully loaded.");
        progressDialog.dismiss();
        DashboardFragment.isWebLoaded = true;

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        AppLog.info(tag, " Terms and Conditon started to load");
        // The dialog is shown here and closed in each of the three end callbacks below.
        progressDialog.show();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        AppLog.info(tag, " Error while loading terms and condition");
        progressDialog.dismiss();
        DashboardFragment.isWebLoaded = false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AppLog.info(tag, " terms and condition SSL issue, cancelling load");
        // Cancelling refuses a page with a certificate problem, so the load ends as a failure
        // rather than going on.
        handler.cancel();
        progressDialog.dismiss();
        DashboardFragment.isWebLoaded = false;
    }
}
