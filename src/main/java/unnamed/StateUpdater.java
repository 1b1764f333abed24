package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class StateUpdater implements Function1 {
    public final int index;
    public final Density density;
    public final MutableState state;

    public StateUpdater(Density density, MutableState state, int index) {
        this.index = index;
        this.density = density;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object param1) {
        switch (this.index) {
            case 0: {
                CoordinateSpace coordinates = (CoordinateSpace) param1;
                float height = DensityCalls.toDp(this.density, (int) (coordinates.getSize() & 0xFFFFFFFFL));
                this.state.setValue(new DpValue(height));
                return Unit.INSTANCE;
            }
            case 1: {
                CoordinateSpace coordinates = (CoordinateSpace) param1;
                float height = DensityCalls.toDp(this.density, (int) (coordinates.getSize() & 0xFFFFFFFFL));
                this.state.setValue(new DpValue(height));
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 function0 = (Function0) param1;
                Object empty = EmptyValue.instance;
                FunctionCallback layoutNodeMap = new FunctionCallback(23, function0);
                StateUpdater updater = new StateUpdater(this.density, this.state, 3);
                Key key = ElementKeys.defaultKey;
                return new LayoutElement(layoutNodeMap, updater, empty);
            }
            default: {
                PackedDpSize pair = (PackedDpSize) param1;
                Density density = this.density;
                int xPart = DensityCalls.roundToPx(density, PackedDpSize.width(pair.packed));
                long yPart = (long) xPart;
                long xPart2 = DensityCalls.roundToPx(density, PackedDpSize.height(pair.packed));
                long packed = yPart << 32 | (xPart2 & 0xFFFFFFFFL);
                this.state.setValue(PointerOffsetBox.box(packed));
                return Unit.INSTANCE;
            }
        }
    }
}
