/*
 * Three fixed CategoryEntity constants, each with a string id, a boolean flag and a label
 * resource.
 */
package unnamed;

import com.galrotra.luminar.R;

public abstract class FilterCategories {
    public static final CategoryEntity FAVORITES;

    public static final CategoryEntity FILTERS;

    public static final CategoryEntity PACKS;

    static {
        // Only PACKS sets the flag to true; FAVORITES and FILTERS use the ids "0" and "00", which
        // differ as strings.
        PACKS = new CategoryEntity("packs", true, R.string.filters_prime_packs_label);
        FAVORITES = new CategoryEntity("0", false, R.string.favorites);
        FILTERS = new CategoryEntity("00", false, R.string.filters);
    }

}
