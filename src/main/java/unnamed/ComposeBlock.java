package unnamed;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
    public final Object value;
    public final long key;
    public final Object extra;
    public final int flags;
    public final CompositionCache modifier;
    public final int kind;

    public ComposeBlock(String value, Modifier modifier, long key, CompositionCache content, int flags) {
        this.kind = 0;
        this.value = value;
        this.extra = modifier;
        this.key = key;
        this.modifier = content;
        this.flags = flags;
    }

    public ComposeBlock(Function0 lambda, long dismissScope, ModalBottomSheetProperties properties, CompositionCache content, int flags) {
        this.kind = 1;
        this.value = lambda;
        this.key = dismissScope;
        this.extra = properties;
        this.modifier = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ChangedFlags.update(this.flags | 1);
        switch (this.kind) {
            case 0:
                TextLabel.render(
                        (String) value,
                        (Modifier) extra,
                        key,
                        modifier,
                        composer,
                        changed);
                break;
            default:
                LoginUiUtils.modalBottomSheet(
                        (Function0) value,
                        key,
                        (ModalBottomSheetProperties) extra,
                        modifier,
                        composer,
                        changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
