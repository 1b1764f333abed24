/*
 * Replays a dropdown menu call as a Kotlin two-argument composable function, with two modes chosen
 * by which constructor ran. Kind 0 holds a MenuController. On invoke it skips the body when the
 * changed bits allow it. Otherwise it remembers a DispatchingInvoker around the controller in the
 * composer's slot and passes that as the menu's dismiss function. Kind 1 already holds the
 * Function0 and calls DropDownMenu directly with flag 1 updated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final MenuColors colors;
    /**
     * Holds a MenuController for kind 0 and a Function0 for kind 1; invoke casts it according to
     * kind.
     */
    public final Object content;
    public final MenuTypography typography;
    public final Shape shape;
    public final long containerColor;
    public final float elevation;
    public final MenuBorder border;

    public SurfaceContent2(Modifier modifier, MenuColors colors, MenuController content, MenuTypography typography, Shape shape, long containerColor, float elevation, MenuBorder border) {
        this.kind = 0;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.typography = typography;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.border = border;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                MenuController controller = (MenuController) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // For intValue 2, 2 & 3 = 2, so shouldRun is false and forced is 0; for intValue
                // 3, shouldRun is true and forced is 1.
                boolean shouldRun = (intValue & 3) != 2;
                int forced = 1 & intValue;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.U(forced, shouldRun)) {
                    boolean changed = composerImpl.f(controller);
                    Object remembered = composerImpl.P();
                    // The invoker is rebuilt when f reports true for controller or when the slot
                    // still holds EmptySlot.marker, so a new invoker is not made on every
                    // recomposition.
                    if (changed || remembered == EmptySlot.marker) {
                        remembered = new DispatchingInvoker(controller, 4);
                        composerImpl.o0(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    DropdownMenuKt.DropDownMenu(this.modifier, this.colors, onDismiss, this.typography, this.shape, this.containerColor, this.elevation, this.border, composerImpl, 0);
                } else {
                    // The skip path draws nothing and only calls X.
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onDismiss = (Function0) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = ComposeChangedFlags.updateChangedFlags(1);
                DropdownMenuKt.DropDownMenu(this.modifier, this.colors, onDismiss, this.typography, this.shape, this.containerColor, this.elevation, this.border, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing int is never read; passing it selects this kind 1 constructor.
     */
    public SurfaceContent2(Modifier modifier, MenuColors colors, Function0 content, MenuTypography typography, Shape shape, long containerColor, float elevation, MenuBorder border, int unused) {
        this.kind = 1;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.typography = typography;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.border = border;
    }
}
