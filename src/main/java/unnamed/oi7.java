package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose scope that ends a restart group (what {@code endRestartGroup()} hands back). The
 * lowered code stores the block that recomposes the group in one of the public fields (under the
 * name its file knows: d, block, updateBlock or onRecompose) after this object exists, so the
 * runtime's scope is given, once, a block that reads the field when the scope is recomposed.
 */
public class oi7 implements ScopeUpdateScope {
    public Function2 d;
    public Function2 block;
    public Function2 updateBlock;
    public Function2 onRecompose;

    public oi7(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            recompose(composer, changed);
            return Unit.INSTANCE;
        });
    }

    /** The block set under whichever name, or null while none is set. */
    public final Function2 current() {
        if (d != null) return d;
        if (block != null) return block;
        if (updateBlock != null) return updateBlock;
        return onRecompose;
    }

    @SuppressWarnings("unchecked")
    private void recompose(Composer composer, Integer changed) {
        Function2 current = current();
        if (current != null) {
            current.invoke(composer, changed);
        }
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.d = block;
    }
}
