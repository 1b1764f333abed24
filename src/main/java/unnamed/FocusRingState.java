/*
 * Constant state from which FocusRingDrawable instances are created. It holds an optional wrapped
 * constant state, sizing and styling values, a shape, bounds and a state array. Integer fields
 * start at Integer.MIN_VALUE and float fields at Float.NaN rather than zero. The copy constructor
 * duplicates the bounds, the state array and shapes of the two spec types it recognises, and
 * copies other fields by value or by reference. newDrawable builds a drawable backed by this
 * state, and getChangingConfigurations merges the wrapped state's bits with this state's own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public int changingConfigs = 0;

    /**
     * May be null, in which case getChangingConfigurations counts its contribution as 0.
     */
    public Drawable.ConstantState wrappedState;
    public boolean hasStrokeColor = false;
    public int strokeWidthFlag = Integer.MIN_VALUE;
    public boolean hasInsetValue = false;
    public int insetLeftFlag = Integer.MIN_VALUE;
    public int insetTopFlag = Integer.MIN_VALUE;
    public int insetRightFlag = Integer.MIN_VALUE;
    public int insetBottomFlag = Integer.MIN_VALUE;
    public float strokeWidthFraction = Float.NaN;
    public int innerRadiusFlag = Integer.MIN_VALUE;
    public float innerRadiusFraction = Float.NaN;
    public int outerRadiusFlag = Integer.MIN_VALUE;
    public float outerRadiusFraction = Float.NaN;
    public int cornerRadiusFlag = Integer.MIN_VALUE;
    public float cornerRadiusFraction = Float.NaN;
    public int paddingFlag = Integer.MIN_VALUE;
    public float paddingFraction = Float.NaN;
    public int alphaFlag = Integer.MIN_VALUE;

    public RingShape shapeModel = null;
    public int tintFlag = Integer.MIN_VALUE;
    public int gravityFlag = Integer.MIN_VALUE;

    public Rect bounds = null;

    /**
     * A state built with a null source keeps a reference to the shared FocusRingDrawable.O array,
     * while copies get their own array.
     */
    public int[] stateArray = FocusRingDrawable.O;

    public FocusRingState(FocusRingState focusRingState) {
        // A null source leaves every field at its declared default, which gives a blank state.
        if (focusRingState != null) {
            // The wrapped constant state is shared by reference and not duplicated.
            this.wrappedState = focusRingState.wrappedState;
            this.changingConfigs = focusRingState.changingConfigs;
            this.hasStrokeColor = focusRingState.hasStrokeColor;
            this.strokeWidthFlag = focusRingState.strokeWidthFlag;
            this.hasInsetValue = focusRingState.hasInsetValue;
            this.insetLeftFlag = focusRingState.insetLeftFlag;
            this.insetTopFlag = focusRingState.insetTopFlag;
            this.insetRightFlag = focusRingState.insetRightFlag;
            this.insetBottomFlag = focusRingState.insetBottomFlag;
            this.strokeWidthFraction = focusRingState.strokeWidthFraction;
            this.innerRadiusFlag = focusRingState.innerRadiusFlag;
            this.innerRadiusFraction = focusRingState.innerRadiusFraction;
            this.outerRadiusFlag = focusRingState.outerRadiusFlag;
            this.outerRadiusFraction = focusRingState.outerRadiusFraction;
            this.cornerRadiusFlag = focusRingState.cornerRadiusFlag;
            this.cornerRadiusFraction = focusRingState.cornerRadiusFraction;
            this.paddingFlag = focusRingState.paddingFlag;
            this.paddingFraction = focusRingState.paddingFraction;
            this.alphaFlag = focusRingState.alphaFlag;
            this.tintFlag = focusRingState.tintFlag;
            this.gravityFlag = focusRingState.gravityFlag;
            RingShape sourceShape = focusRingState.shapeModel;
            // Known shape types are rebuilt so the copy does not share mutable state
            if (sourceShape instanceof RingShapeSpec) {
                this.shapeModel = ((RingShapeSpec) sourceShape).toBuilder().build();
            } else if (sourceShape instanceof RingOutlineSpec) {
                this.shapeModel = ((RingOutlineSpec) sourceShape).toBuilder().build();
            } else {
                // Any other shape, including null, is shared by reference between the source and
                // the copy.
                this.shapeModel = sourceShape;
            }
            // Null bounds stay null, and non-null bounds are copied into a new Rect that can
            // change independently.
            if (focusRingState.bounds != null) {
                this.bounds = new Rect(focusRingState.bounds);
            }
            // The source's stateArray must be non-null, because its length is read to make a
            // full-length copy.
            int[] sourceStates = focusRingState.stateArray;
            this.stateArray = Arrays.copyOf(sourceStates, sourceStates.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        int i;
        Drawable.ConstantState constantState = this.wrappedState;
        if (constantState != null) {
            i = constantState.getChangingConfigurations();
        } else {
            i = 0;
        }
        // Combines both sets of bits; for example, a wrapped value of 0x4 with changingConfigs 0x1
        // returns 0x5.
        return i | this.changingConfigs;
    }

    @Override
    public final Drawable newDrawable() {
        // Passes null Resources to the same constructor that the overload below uses with real
        // resources.
        return new FocusRingDrawable(this, (Resources) null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
