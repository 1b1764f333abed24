package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view an in-app message's HTML is shown in: transparent, without scroll bars; its links
 * and its loaded page go to the dialog (InAppWebViewClient).
 */
public final class InAppWebView extends WebView {
    public InAppWebView(Context context) {
        super(context);
    }

    public final void setup(InAppWebViewCallbacks callbacks, String html) {
        setBackgroundColor(0);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        setWebViewClient(new InAppWebViewClient(callbacks));
        loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }
}
