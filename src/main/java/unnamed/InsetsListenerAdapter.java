package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Follows a dialog's insets while they animate (dispatched with the given mode, e.g. 1, going on
 * into the subtree): unless the dialog fits system windows, the space around its child is taken
 * off the animation's bounds and off each step's insets, as DialogContentView does with applied
 * insets.
 */
public final class InsetsListenerAdapter extends WindowInsetsAnimationCompat.Callback {
    public final DialogContentView view;

    public InsetsListenerAdapter(DialogContentView view, int dispatchMode) {
        super(dispatchMode);
        this.view = view;
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation,
            WindowInsetsAnimationCompat.BoundsCompat bounds) {
        if (!view.fitsSystemWindows) {
            View child = view.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, view.getWidth() - child.getRight());
            int bottom = Math.max(0, view.getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return bounds.inset(Insets.of(left, top, right, bottom));
            }
        }
        return bounds;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
        return view.onApplyWindowInsets(view, insets);
    }
}
