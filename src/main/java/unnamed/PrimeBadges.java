package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The Prime badge (its star) of size dp, as ComposeBlock2's Prime card draws it beside the title. */
public final class PrimeBadges {
    private PrimeBadges() {
    }

    public static void badge(float size, int changed, Composer composer, Modifier modifier) {
        PlanBlockNamesKt.PlanIcon(com.galrotra.luminar.R.drawable.prime_star, size, composer, 0);
    }
}
