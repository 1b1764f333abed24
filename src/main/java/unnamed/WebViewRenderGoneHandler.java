package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.dornetia.sdk.paywall.view.webview.SWWebView;

import kotlin.jvm.functions.Function2;

public final class WebViewRenderGoneHandler implements Function2 {
    public final SWWebView webView;

    public final int kind;

    public WebViewRenderGoneHandler(SWWebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object _webView, Object _detail) {
        int kind = this.kind;
        SWWebView view = this.webView;
        WebView renderView = (WebView) _webView;
        RenderProcessGoneDetail detail = (RenderProcessGoneDetail) _detail;
        switch (kind) {
            case 0:
                return SWWebView.d(view, renderView, detail);
            default:
                return SWWebView.k(view, renderView, detail);
        }
    }
}
