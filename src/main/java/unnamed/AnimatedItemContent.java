package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of an item of an animated list (see CandidateHolder): the item's own content,
 * faded and expanded in while its key is among the current keys, faded and shrunk out when it is
 * not. When the exit has finished the content leaves the composition, and the key moves from
 * visibleKeys to removedKeys.
 */
public final class AnimatedItemContent implements Function2<Composer, Integer, Unit> {
    private final Set<Object> removedKeys;
    private final Object key;
    private final Set<Object> visibleKeys;
    private final State<Object> keysState;
    private final List<?> keys;
    private final CandidateHolder item;

    public AnimatedItemContent(Set<Object> removedKeys, Object key, Set<Object> visibleKeys, State<Object> keysState, List<?> keys, CandidateHolder item) {
        this.removedKeys = removedKeys;
        this.key = key;
        this.visibleKeys = visibleKeys;
        this.keysState = keysState;
        this.keys = keys;
        this.item = item;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean visible = ((List<?>) keysState.getValue()).contains(key);
        Function1 onLeave = scope -> (DisposableEffectResult) () -> {
            if (!((List<?>) keysState.getValue()).contains(key)) {
                visibleKeys.remove(key);
                removedKeys.add(key);
            }
        };
        Function3 content = (scope, innerComposer, innerChanged) -> {
            EffectsKt.DisposableEffect(key, onLeave, (Composer) innerComposer, 0);
            ((Function2) item.content).invoke(innerComposer, 0);
            return Unit.INSTANCE;
        };
        AnimatedVisibilityKt.AnimatedVisibility(visible, null, ItemTransitions.ENTER, ItemTransitions.EXIT, null, content, composer, 0, 18);
        return Unit.INSTANCE;
    }
}
