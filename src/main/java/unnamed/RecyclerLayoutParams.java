/*
 * Layout parameters for RecyclerView children that add a view holder reference, a
 * decoration-insets rectangle and two flags. Every constructor starts with empty insets, isVisible
 * true and isInvalid false, and viewHolder starts null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;
    /**
     * The reference never changes, so its values can only be changed in place.
     */
    public final Rect decorInsets;
    public boolean isVisible;
    public boolean isInvalid;

    public RecyclerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.decorInsets = new Rect();
        this.isVisible = true;
        this.isInvalid = false;
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
        this.decorInsets = new Rect();
        this.isVisible = true;
        this.isInvalid = false;
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.decorInsets = new Rect();
        this.isVisible = true;
        this.isInvalid = false;
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.decorInsets = new Rect();
        this.isVisible = true;
        this.isInvalid = false;
    }

    public RecyclerLayoutParams(RecyclerLayoutParams source) {
        // The source's viewHolder, insets and flags are not carried over; they are reset as in the
        // other constructors.
        super((ViewGroup.LayoutParams) source);
        this.decorInsets = new Rect();
        this.isVisible = true;
        this.isInvalid = false;
    }
}
