/*
 * Loads a Uri with the given options into a UriLoadResult, and may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriLoader {
    UriLoadResult load(Uri uri, LoadOptions options) throws IOException;
}
