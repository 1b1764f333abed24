package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ boolean $checked;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function0 $onLongClick;

    public final /* synthetic */ EraseErrorType state;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean hovered;
    public final /* synthetic */ boolean pressed;
    public final /* synthetic */ boolean focused;

    public ToggleLambda(EraseErrorType state, boolean enabled, boolean checked, boolean hovered, boolean pressed, boolean focused, Function0 onClick, Function0 onLongClick, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.$checked = checked;
        this.hovered = hovered;
        this.pressed = pressed;
        this.focused = focused;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = ComposeChangedFlags.normalizeChanged(this.$$changed | 1);

        EraseComponents.EraseHints(this.state, this.enabled, this.$checked, this.hovered, this.pressed, this.focused,
                this.$onClick, this.$onLongClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
