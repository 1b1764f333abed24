package unnamed;

import android.content.res.TypedArray;

/**
 * Helpers for reading styled attributes.
 */
public final class AttributeUtils {
    private AttributeUtils() {
    }

    /**
     * The id at index: a referenced resource's id, or, when the value is not a reference, the
     * integer written there; fallback when the attribute is absent.
     */
    public static int lookupId(TypedArray typedArray, int index, int fallback) {
        int id = typedArray.getResourceId(index, -1);
        if (id == -1) {
            id = typedArray.getInt(index, fallback);
        }
        return id;
    }
}
