/*
 * Function1 with two modes, set by the constructor used. Mode 0 passes a String and both lists to
 * SkyViewModel.createSkyItem. Mode 1 places child Placeables in a placement scope: first each
 * fixed-offset pair in values, then each pair in lazyValues, whose offset is computed at placement
 * time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListBinder implements Function1 {
    public final int mode;
    public final List values;
    public final List lazyValues;

    /**
     * This constructor selects mode 1, placement; the other one selects mode 0.
     */
    public ListBinder(ArrayList values, ArrayList lazyValues) {
        this.mode = 1;
        this.values = values;
        this.lazyValues = lazyValues;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        List lazyValues = this.lazyValues;
        List values = this.values;
        switch (mode) {
            case 0:
                return SkyViewModel.createSkyItem((String) obj, values, lazyValues);
            default:
                Placeable.PlacementScope wy = (Placeable.PlacementScope) obj;
                // Each entry is a Pair of a Placeable and an IntOffset; a null list is skipped.
                if (values != null) {
                    for (int i = 0; i < values.size(); i++) {
                        Pair pair = (Pair) values.get(i);
                        Object object = pair.getFirst();
                        Object obj1 = pair.getSecond();
                        ItemPlacements.placeAt(wy, (Placeable) object,
                                ((IntOffset) obj1).getPackedValue());
                    }
                }

                if (lazyValues != null) {
                    for (int index = 0; index < lazyValues.size(); ++index) {
                        Pair pair = (Pair) lazyValues.get(index);
                        Object object = pair.getFirst();
                        Function0 function0 = (Function0) pair.getSecond();
                        // The offset function is called at placement time. A null function gives
                        // packed value 0, which places the child at x 0, y 0.
                        long a = function0 != null ? ((IntOffset) function0.invoke()).getPackedValue() : 0L;
                        ItemPlacements.placeAt(wy, (Placeable) object, a);
                    }
                }

                return Unit.INSTANCE;
        }
    }

    public ListBinder(SkyViewModel viewModel, List values, List lazyValues) {
        this.mode = 0;
        this.values = values;
        this.lazyValues = lazyValues;
    }
}
