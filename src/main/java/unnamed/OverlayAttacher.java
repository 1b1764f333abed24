/*
 * Creates a hidden OverlayView for a ViewGroup and attaches an insets listener and an
 * insets-animation callback to it. It then either inserts the overlay at index 0 of the group
 * right away or defers that by registering an attach-state listener on a child. Both SourceRect
 * states start as SourceRect.EMPTY. The background color is read from the group when its
 * background is a ColorDrawable, and is 0 otherwise.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayAttacher {
    public SourceRect currentState;
    public final OverlayView overlayView;
    public SourceRect previousState;
    public final ArrayList pendingViews = new ArrayList<>();
    public int backgroundColor;

    public OverlayAttacher(ViewGroup viewGroup) {
        SourceRect sourceRect = SourceRect.EMPTY;
        this.currentState = sourceRect;
        this.previousState = sourceRect;
        Drawable background = viewGroup.getBackground();
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        OverlayView overlay = new OverlayView(this, viewGroup.getContext(), viewGroup);
        this.overlayView = overlay;
        // 8 is View.GONE; together with setWillNotDraw(true), the overlay takes no layout space
        // and skips drawing until it is made visible.
        overlay.setVisibility(8);
        overlay.setWillNotDraw(true);
        InsetsListenerLambda listener = new InsetsListenerLambda(this, 26);
        WeakHashMap weakHashMap = ViewCompatHelper.viewTags;
        ViewCompatApi.setInsetsListener(overlay, listener);
        ViewCompatHelper.setInsetsAnimationCallback(overlay, new OverlayAnimationCallback(this));
        // Look for the last child whose attach state differs from the parent's.
        int i = viewGroup.getChildCount() - 1;
        View view;
        while (true) {
            if (i < 0) {
                view = null;
                break;
            }
            view = viewGroup.getChildAt(i);
            // Scanning runs from the last child down, so among several mismatching children the
            // highest index wins; with children A, B, C where only A and C differ, C is chosen.
            if (view.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                break;
            }
            i--;
        }
        // If every child shares the group's attach state, or the group has no children, the
        // overlay goes in at once at index 0, the first child in drawing order. Otherwise an
        // AttachListenerLambda holding the group and the overlay is registered on the mismatching
        // child instead.
        if (view == null) {
            viewGroup.addView(overlay, 0);
        } else {
            view.addOnAttachStateChangeListener(new AttachListenerLambda(viewGroup, overlay, 2));
        }
    }
}
