/*
 * Maps a kind number to one property of the view-factory holder behind a layout node, so one class
 * serves as every setter a node update needs. Each call takes the node and the new value, finds
 * the node's holder and casts the value to the type that kind expects.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Setters of the layout node that hosts a platform view (what Compose's AndroidView pushes to its
 * view-factory holder): kind 0 the layout direction, 1 the update block, 2 the release block, 3 the
 * modifier, 4 the density, 5 the lifecycle owner, 6 the saved-state registry owner.
 */
public final class ep implements Function2<Object, Object, Unit> {
    /**
     * Fixed at construction; a kind outside 0 to 6 is not rejected here but fails only when
     * invoked.
     */
    public final int kind;

    /**
     * Only kind is stored; the byte argument is ignored.
     */
    public ep(int kind, byte unused) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Object node, Object value) {
        // A node that hosts no platform view fails here, before any property is set.
        AndroidViewHolder holder = ((LayoutNode) node).getInteropViewFactoryHolder$ui();
        if (holder == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        switch (kind) {
            case 0:
                // Only Rtl maps to right-to-left; Ltr or any other value sets left-to-right.
                holder.setLayoutDirection(value == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                break;
            case 1:
                ((ViewFactoryHolder<View>) holder).setUpdateBlock((Function1<? super View, Unit>) value);
                break;
            case 2:
                ((ViewFactoryHolder<View>) holder).setReleaseBlock((Function1<? super View, Unit>) value);
                break;
            case 3:
                holder.setModifier((Modifier) value);
                break;
            case 4:
                holder.setDensity((Density) value);
                break;
            case 5:
                holder.setLifecycleOwner((LifecycleOwner) value);
                break;
            case 6:
                holder.setSavedStateRegistryOwner((SavedStateRegistryOwner) value);
                break;
            default:
                throw new IllegalStateException("ep has no kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
