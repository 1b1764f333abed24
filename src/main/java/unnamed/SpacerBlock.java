package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable without parameters with the changed flags it was first called with: kind
 * 20 the web-licence sheet's drag handle (WebLicenseSheet.Spacer).
 */
public final class SpacerBlock implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;

    public SpacerBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 20:
                WebLicenseSheet.Spacer((Composer) composer, ComposeFunctions.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalArgumentException("No restart of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
