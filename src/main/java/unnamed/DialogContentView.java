/*
 * A Compose host view for a dialog window. It renders whatever two-argument composable
 * contentState holds, centres its first child inside its padding, and sizes itself against the
 * window. The constructor registers the view as its own insets listener and as an insets animation
 * callback, so onApplyWindowInsets can shrink insets by the gaps around the child when
 * fitsSystemWindows is false. Measure and layout look only at child 0: with no child, measure
 * defers to the superclass and layout does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class DialogContentView extends AbstractComposeView implements InsetsListener {

    /**
     * When true, measuring skips the wrap-content height adjustment and never resizes the window
     * to fill the screen.
     */
    public boolean platformWidth;
    public boolean shouldCreateComposition;
    public final MutableState contentState;
    /**
     * When false, measuring gives the child one extra pixel of height, the overflow check may
     * enlarge the window, and insets are trimmed by the child's gaps.
     */
    public boolean fitsSystemWindows;
    public final Window window;
    public boolean optionFlag;

    public DialogContentView(Context context, Window window) {
        super(context);
        this.window = window;
        // Starts with DefaultContent.empty, so Content() always has a Function2 to invoke even
        // before real content is set.
        this.contentState = StateFactory.create(DefaultContent.empty);
        ViewCompat.setOnApplyWindowInsetsListener(this, this);
        ViewCompat.setWindowInsetsAnimationCallback(this, new InsetsListenerAdapter(this, 1));
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl activeComposer = ComposerImpl.of(composer);
        activeComposer.startRestartGroup(1735448596);
        // Bit 4 marks this instance as changed and bit 2 as unchanged, merged with the caller's
        // mask. shouldExecute then receives the low bit and whether bits 0 to 1 differ from 2.
        int dirty = (activeComposer.changedInstance(this) ? 4 : 2) | changed;
        if (activeComposer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((Function2) contentState.getValue()).invoke(activeComposer, 0);
        } else {
            activeComposer.skipToGroupEnd();
        }
        RestartScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            // Stores a restart block holding this view and the original mask, so a later
            // recomposition can run Content again.
            restartScope.block = new RestartLambda(this, changed, 22);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final void internalOnLayout$ui(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int paddingLeft = getPaddingLeft();
        int horizontalPadding = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int verticalPadding = getPaddingBottom() + paddingTop;
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        // Center the child inside the padded area.
        int childLeft = (right - left - measuredWidth - horizontalPadding) / 2 + getPaddingLeft();
        // Example: height 1000, child 600, padding 20 on top and 40 at the bottom gives (1000 -
        // 600 - 60) / 2 + 20 = 190.
        int childTop = (bottom - top - measuredHeight - verticalPadding) / 2 + getPaddingTop();
        child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final void internalOnMeasure$ui(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.internalOnMeasure$ui(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        int availableHeight;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, and -2 is WRAP_CONTENT for the window's
        // height, so the height is only adjusted for a bounded spec in a wrap-content window.
        if (heightSpecMode == Integer.MIN_VALUE && !platformWidth && window.getAttributes().height == -2) {
            if (!fitsSystemWindows) {
                // The one extra pixel lets a child that wants all the space measure taller than
                // the spec, which the overflow check at the end then detects.
                availableHeight = heightSpecSize + 1;
            } else if (Build.VERSION.SDK_INT < 32) {
                // Below API 32, with fitsSystemWindows set, the height comes from
                // InsetsHeightCalculator for this window instead of the spec.
                availableHeight = InsetsHeightCalculator.INSTANCE.heightFor(window);
            } else {
                availableHeight = heightSpecSize;
            }
        } else {
            availableHeight = heightSpecSize;
        }
        int horizontalPadding = getPaddingRight() + getPaddingLeft();
        int verticalPadding = getPaddingBottom() + getPaddingTop();
        // Clamped at zero so that padding larger than the spec never produces a negative child
        // size.
        int childMaxWidth = widthSpecSize - horizontalPadding;
        if (childMaxWidth < 0) {
            childMaxWidth = 0;
        }
        int childMaxHeight = availableHeight - verticalPadding;
        if (childMaxHeight < 0) {
            childMaxHeight = 0;
        }
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Mode 0 (UNSPECIFIED) passes the parent's spec through unchanged; any other mode becomes
        // AT_MOST with the size left after padding.
        child.measure(widthSpecMode != 0 ? View.MeasureSpec.makeMeasureSpec(childMaxWidth, Integer.MIN_VALUE) : widthMeasureSpec,
                heightSpecMode != 0 ? View.MeasureSpec.makeMeasureSpec(childMaxHeight, Integer.MIN_VALUE) : heightMeasureSpec);
        // With AT_MOST the width is the smaller of the spec and the child plus padding, for
        // example spec 500, child 300 and padding 40 give 340. EXACTLY (1073741824) keeps the spec
        // size, and UNSPECIFIED uses the child plus padding.
        if (widthSpecMode != Integer.MIN_VALUE) {
            if (widthSpecMode != 1073741824) {
                widthSpecSize = child.getMeasuredWidth() + horizontalPadding;
            }
        } else {
            widthSpecSize = Math.min(widthSpecSize, child.getMeasuredWidth() + horizontalPadding);
        }
        // Height follows the same three-way rule as width, using vertical padding.
        setMeasuredDimension(widthSpecSize,
                heightSpecMode != Integer.MIN_VALUE ? heightSpecMode != 1073741824 ? child.getMeasuredHeight() + verticalPadding : heightSpecSize
                : Math.min(heightSpecSize, child.getMeasuredHeight() + verticalPadding));
        // If the child plus padding overflows the spec in a wrap-content window, this adds flag
        // bit 0x80000000 to the window. Unless platformWidth is set, it also sets the window
        // layout to MATCH_PARENT (-1) in both directions.
        if (!fitsSystemWindows && child.getMeasuredHeight() + verticalPadding > heightSpecSize && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!platformWidth) {
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (!this.fitsSystemWindows) {
            View child = getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, getWidth() - child.getRight());
            int bottom = Math.max(0, getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.inset(left, top, right, bottom);
            }
        }
        return insets;
    }
}
