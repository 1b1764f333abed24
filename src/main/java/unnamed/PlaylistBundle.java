package unnamed;

import android.net.Uri;

import java.util.function.Consumer;

/**
 * One media playlist of a tracker. loadPlaylist hands its URI to the loader; while a load is
 * running, a further request starts another only when it asks to refresh.
 */
public final class PlaylistBundle {
    public final Uri uri;
    public final Consumer<Uri> loader;
    public boolean loading;

    public PlaylistBundle(Uri uri, Consumer<Uri> loader) {
        this.uri = uri;
        this.loader = loader;
    }

    public void loadPlaylist(boolean refresh) {
        if (this.loading && !refresh) {
            return;
        }
        this.loading = true;
        this.loader.accept(this.uri);
    }
}
