package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = vo4.p0(this.changedFlags | 1);
        AppUtils2.ItemChipGroup(this.modifier, this.items, this.state, this.scope, this.interactionSource, this.onSelect, this.onDismiss, this.onLongPress, this.onDoubleTap, this.tint, this.onOpen, this.onClose, this.content, this.header, this.isSelected, this.sizeIndex, this.layoutParams, this.weight, this.enabledFlag, this.expanded, this.contentPadding, composer, updatedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }

    public ComposableInvoker(Modifier modifier, List items, CandidateItem state, OptionalHolder scope, qk2 interactionSource, Function1 onSelect, Function0 onDismiss, Function1 onLongPress, Function0 onDoubleTap, androidx.compose.foundation.MutatorMutex tint, Function0 onOpen, Function0 onClose, Function2 content, Function3 header, boolean isSelected, int sizeIndex, ChipLayoutParams layoutParams, float weight, boolean enabledFlag, boolean expanded, CacheEntry contentPadding, int changedFlags, int changedFlags2) {
        super();
        this.modifier = modifier;
        this.items = items;
        this.state = state;
        this.scope = scope;
        this.interactionSource = interactionSource;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.tint = tint;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.content = content;
        this.header = header;
        this.isSelected = isSelected;
        this.sizeIndex = sizeIndex;
        this.layoutParams = layoutParams;
        this.weight = weight;
        this.enabledFlag = enabledFlag;
        this.expanded = expanded;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
    public final Modifier modifier;
    public final List items;
    public final CandidateItem state;
    public final OptionalHolder scope;
    public final qk2 interactionSource;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onLongPress;
    public final Function0 onDoubleTap;
    public final androidx.compose.foundation.MutatorMutex tint;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function2 content;
    public final Function3 header;
    public final boolean isSelected;
    public final int sizeIndex;
    public final ChipLayoutParams layoutParams;
    public final float weight;
    public final boolean enabledFlag;
    public final boolean expanded;
    public final CacheEntry contentPadding;
    public final int changedFlags;
    public final int changedFlags2;
}
