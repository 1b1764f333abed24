package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the links an in-app message's reader clicks: a web or app link goes to the activity that
 * views it. The SDK's own actions (itbl:// and action:// links) only close the message, which the
 * dialog does itself.
 */
public final class InAppLinkHandler {
    public final Context context;

    public InAppLinkHandler(Context context) {
        this.context = context;
    }

    public final void handleUri(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("itbl") || scheme.equals("action") || scheme.equals("iterable")) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger3.warn("InAppLinkHandler", "No activity views " + uri);
        }
    }
}
