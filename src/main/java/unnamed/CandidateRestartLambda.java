package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes FilmPhoneLayout's FilmPhoneContent for an item that had nothing to show (no drawable
 * and no image address). The body never reads its modifier, so the restart passes the empty one;
 * the changed flags get bit 0 set, as a restart passes them.
 */
public final class CandidateRestartLambda implements Function2 {
    public final CandidateItem candidateItem;
    public final int changed;

    public CandidateRestartLambda(CandidateItem candidateItem, int changed) {
        this.candidateItem = candidateItem;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Number) ignoredChanged).intValue();
        FilmPhoneLayout.FilmPhoneContent(candidateItem, EmptyModifier.INSTANCE, (Composer) composer,
                ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
