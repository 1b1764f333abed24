package unnamed;

/** Makes and tears down an in-app message's web view (the dialog does both with it: InAppWebView, destroy). */
public final class WebViewService {
}
