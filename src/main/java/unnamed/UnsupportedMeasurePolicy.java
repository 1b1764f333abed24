/*
 * Abstract intrinsic measure policy whose four intrinsic width and height measurements all throw
 * IllegalStateException with the stored message, so any intrinsic query against it fails.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements IntrinsicMeasurePolicy {
    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int measureMinWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        // A null message throws NullPointerException here before the IllegalStateException is
        // built.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int measureMaxWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int measureMinHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int measureMaxHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        throw new IllegalStateException(this.message.toString());
    }
}
