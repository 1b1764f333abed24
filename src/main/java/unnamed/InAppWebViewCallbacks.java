package unnamed;

/** What an in-app message's web view tells its dialog: a link clicked, a new size wanted, the entry animation over. */
public interface InAppWebViewCallbacks {
    void onAnimationDone();

    void onResizeRequested();

    void onUrlClicked(String url);
}
