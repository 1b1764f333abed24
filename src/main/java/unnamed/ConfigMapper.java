/*
 * Turns an effect config into a filter catalog entity in two passes. Categories with a blank id
 * are dropped, and the rest are copied into CatalogCategoryEntity. Effects are kept only when both
 * the effect id and the category id are non-blank, and are then copied into EffectEntity. Config
 * order is kept, and the order fields are copied but not sorted by. INSTANCE exposes the same
 * mapping as a Function1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ConfigMapper implements Function1 {
    public static final ConfigMapper INSTANCE = new ConfigMapper();

    public static EffectCatalogEntity mapConfig(EffectConfig effectConfig) {
        // Fails with a NullPointerException on a null config before any list is built.
        effectConfig.getClass();
        Iterable iterable = effectConfig.getCategories();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringsKt.isBlank(((EffectCategoryModel) next).getCategoryId())) {
                arrayList2.add(next);
            }
        }
        // The output list is sized from the filtered categories, not from the raw ones.
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            EffectCategoryModel effectCategoryModel = (EffectCategoryModel) it2.next();
            effectCategoryModel.getClass();
            arrayList3.add(new CatalogCategoryEntity(effectCategoryModel.getOrder(), effectCategoryModel.getCategoryId(), effectCategoryModel.getTranslationKey(), effectCategoryModel.isPrime()));
        }
        Iterable<EffectItemModel> iterable2 = effectConfig.getEffects();
        ArrayList arrayList4 = new ArrayList();
        for (EffectItemModel item : iterable2) {
            // Effects are not checked against the surviving categories, so an effect can still
            // name a category that was dropped above.
            if (!StringsKt.isBlank(item.getEffectId()) && !StringsKt.isBlank(item.getCategoryId())) {
                arrayList4.add(item);
            }
        }
        ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList4, 10));
        for (EffectItemModel item2 : (ArrayList<EffectItemModel>) arrayList4) {
            arrayList5.add(new EffectEntity(item2.getEffectId(), item2.getOrder(), item2.getCategoryId(), item2.getTranslationKey()));
        }
        // Every catalog built here is tagged FilterKind.FILTER, whatever the config holds.
        return new EffectCatalogEntity(FilterKind.FILTER, arrayList3, arrayList5);
    }

    /** The filter catalog as the repository keeps it. */
    public static EffectCatalogEntity toEntity(EffectConfig effectConfig) {
        return mapConfig(effectConfig);
    }

    @Override
    public Object invoke(Object obj) {
        return mapConfig((EffectConfig) obj);
    }
}
