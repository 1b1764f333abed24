package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

/** Instances of an indication (Compose's Indication.rememberUpdatedInstance). */
public final class IndicationInstances {
    private IndicationInstances() {
    }

    /** The instance of indication drawing source's interactions, remembered at this point of the composition. */
    @SuppressWarnings("deprecation")
    public static IndicationInstance remember(Indication indication, InteractionSource source, Composer composer) {
        return indication.rememberUpdatedInstance(source, composer, 0);
    }
}
