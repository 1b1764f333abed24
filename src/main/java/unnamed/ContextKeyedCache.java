/*
 * Pairs a Context with a String key, next to one static HashMap that all instances share.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextKeyedCache {
    public static final HashMap cache = new HashMap();

    public final Context context;
    public final String key;


    public ContextKeyedCache(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
