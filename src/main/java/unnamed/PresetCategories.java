package unnamed;

import com.galrotra.luminar.R;

public abstract class PresetCategories {
    public static final CategoryEntity packsCategory = new CategoryEntity("packs", true, R.string.Unlock_New_Presets);
    public static final CategoryEntity favoritesCategory = new CategoryEntity("0", false, R.string.favorites);
    public static final CategoryEntity yourPresetsCategory = new CategoryEntity("00", false, R.string.your_presets);
}
