package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands an in-app message's link clicks to its dialog instead of loading them in the web view, and
 * asks the dialog for a new size once the page has loaded.
 */
public final class InAppWebViewClient extends WebViewClient {
    public final InAppWebViewCallbacks callbacks;

    public InAppWebViewClient(InAppWebViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        this.callbacks.onUrlClicked(request.getUrl().toString());
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.callbacks.onResizeRequested();
    }
}
