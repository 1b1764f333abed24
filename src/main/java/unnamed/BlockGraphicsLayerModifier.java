/*
 * Runs a caller-supplied block against a layer scope to get a shape and a visibility flag, and
 * sets that shape on the semantics receiver only when the flag is true; measure places the child
 * at its own measured size. If the host found through NodeLookup is cached, its stored shape and
 * visibility are used and the block is skipped. One TextMeasureScope held in
 * AppUtils3.deviceInfoHolder is shared across calls and reset before each reuse.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;
import unnamed.LayerScopes.TextMeasureScope;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class BlockGraphicsLayerModifier extends Modifier.Node implements MeasuringModifierNode, SemanticsApplier {
    public Function1 block;

    @Override
    public void draw(SemanticsPropertyReceiver receiver) {
        TextLayoutHost host = NodeLookup.findHost(this, 2);
        Shape shape;
        boolean visible;
        if (!host.cached) {
            // Reuse the shared layer scope, creating it on first use
            TextMeasureScope scope = AppUtils3.deviceInfoHolder;
            if (scope == null) {
                scope = new TextMeasureScope();
                AppUtils3.deviceInfoHolder = scope;
            } else {
                scope.reset();
            }

            TextMeasureScope current = scope;
            // Density and the size-derived value are written after the reset, so the block sees
            // this host's values and not those left by an earlier caller.
            current.density = host.node.density;
            current.fontScale = ButtonStyles.toSize(host.size);
            Snapshot snapshot = SnapshotHelpers.currentSnapshot();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            } else {
                observer = null;
            }

            // The block runs between enterNonObservable and exitNonObservable; the finally
            // restores the previous snapshot and read observer even when the block throws.
            Snapshot previous = SnapshotHelpers.enterNonObservable(snapshot);
            try {
                this.block.invoke(current);
            } finally {
                SnapshotHelpers.exitNonObservable(snapshot, previous, observer);
            }

            shape = current.shape;
            visible = current.visible;
        } else {
            shape = host.shape;
            visible = host.visible;
        }

        // An invisible result leaves the receiver untouched.
        if (!visible) {
            return;
        }

        Registry.setShape(receiver, shape);
    }

    @Override
    public SizedLayer measure(PagedFlowSource scope, MeasureTarget target, long constraints) {
        Placeable bounds = target.measureWith(constraints);
        return PagedFlowSource.createPagedFlowDefault(scope, bounds.getWidth(), bounds.getHeight(), new ActionLambda2(14, bounds, this));
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public boolean isLookaheadEnabled() { return false; }

    @Override
    public String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }
}
