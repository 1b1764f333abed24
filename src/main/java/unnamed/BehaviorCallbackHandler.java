package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BehaviorCallbackHandler {
    public final int kind;
    public Object listener;
    public int offset;
    public Object target;
    public boolean posted;

    public BehaviorCallbackHandler(Context context, Listener onTouchListener) {
        this.kind = 1;
        this.listener = onTouchListener;
        this.offset = 0;
        this.target = new GestureDetector(context, new GestureListener(this));
    }

    public static BehaviorCallbackHandler createLazy() {
        BehaviorCallbackHandler result = new BehaviorCallbackHandler();
        result.posted = true;
        result.offset = 0;
        return result;
    }

    public BehaviorCallbackHandler build() {
        InterpolationUtil.checkArgument("execute parameter required", this.listener != null);
        return new BehaviorCallbackHandler(this, (Entry[]) this.target, this.posted, this.offset);
    }

    public void scheduleUpdate(int sheetHiddenRatio) {
        switch (this.kind) {
            case 0:
                {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                    Reference reference = behavior.Y;
                    if (reference != null && reference.get() != null) {
                        this.offset = sheetHiddenRatio;
                        if (!this.posted) {
                            ((View) behavior.Y.get()).postOnAnimation((ActionRunnable) this.listener);
                            this.posted = true;
                        }
                    }
                    return;
                }
            default:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                    Reference reference = behavior.p;
                    if (reference != null && reference.get() != null) {
                        this.offset = sheetHiddenRatio;
                        if (!this.posted) {
                            ((View) behavior.p.get()).postOnAnimation((DispatchRunnable2) this.listener);
                            this.posted = true;
                        }
                    }
                    return;
                }
        }
    }

    public List splitToList(CharSequence sequence) {
        sequence.getClass();
        Iterator iterator = ((Splitter) this.target).iterator(this, sequence);
        ArrayList list = new ArrayList<>();
        while (true) {
            StringIterator stringIterator = (StringIterator) iterator;
            if (!stringIterator.hasNext()) {
                return Collections.unmodifiableList(list);
            }
            list.add((String) stringIterator.next());
        }
    }

    public BehaviorCallbackHandler(BehaviorCallbackHandler oldList, Entry[] newListData, boolean isFirstItemCommitted, int version) {
        this.kind = 5;
        this.target = oldList;
        this.listener = newListData;
        this.posted = newListData != null && isFirstItemCommitted;
        this.offset = version;
    }

    public BehaviorCallbackHandler(Splitter field, boolean newValue, Callback content, int onTextLayoutResult) {
        this.kind = 3;
        this.target = field;
        this.posted = newValue;
        this.listener = content;
        this.offset = onTextLayoutResult;
    }

    public BehaviorCallbackHandler(SideSheetBehavior behavior) {
        this.kind = 2;
        this.target = behavior;
        this.listener = new DispatchRunnable2(this, 14);
    }

    public BehaviorCallbackHandler(BottomSheetBehavior behavior) {
        this.kind = 0;
        this.target = behavior;
        this.listener = new ActionRunnable(this, 3);
    }

    public BehaviorCallbackHandler() {
        this.kind = 4;
    }
}
