/*
 * Saves and restores a bottom sheet's settings across state saving. One constructor captures the
 * state, peek height and three flags from a live BottomSheetBehavior on top of an empty
 * superstate. The Parcel constructor reads the same five values back in the same order that
 * writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetState extends AbsSavedState {
    /**
     * ParcelCreator receives 1, which picks its variant; it builds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BottomSheetState> CREATOR = new ParcelCreator(1);
    public final int state;
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public BottomSheetState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.state = in.readInt();
        this.peekHeight = in.readInt();
        // The flags travel as ints, so only 1 reads back as true; any other value, such as 2,
        // reads as false.
        this.fitToContents = in.readInt() == 1;
        this.hideable = in.readInt() == 1;
        this.skipCollapsed = in.readInt() == 1;
    }

    public BottomSheetState(BottomSheetBehavior bottomSheetBehavior) {
        super(AbsSavedState.EMPTY_STATE);
        this.state = bottomSheetBehavior.getState();
        this.peekHeight = bottomSheetBehavior.getPeekHeight();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
        this.hideable = bottomSheetBehavior.isHideable();
        this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The superstate is written first, then the five values in exactly the order the Parcel
        // constructor reads them; reordering either side shifts every later field.
        super.writeToParcel(out, flags);
        out.writeInt(this.state);
        out.writeInt(this.peekHeight);
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
