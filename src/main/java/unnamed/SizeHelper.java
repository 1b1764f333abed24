package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.glance.GlanceModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** Spacers (Compose's and Glance's) and scroll states by the names some screens call them. */
public final class SizeHelper {
    private SizeHelper() {
    }

    /** A shadow of elevation dp under shape (see bo4.O). */
    public static Modifier createSizedModifier(Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long ambientColor, long spotColor, int mask) {
        return bo4.O(modifier, elevation, shape, ambientColor, spotColor, mask);
    }

    /** The My Plan screen (MyPlanScreens.MyPlanScreen) of plan; no plan known reads as none. */
    public static void planScreen(MyPlan plan, androidx.compose.runtime.Composer composer, int changed) {
        MyPlanScreens.MyPlanScreen(plan, composer, changed);
    }

    /** An empty box of modifier's size (Compose's Spacer). */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed & 0xe);
    }

    /** An empty widget element of modifier's size (Glance's Spacer); changed is Spacer's own flags. */
    public static void Content(GlanceModifier modifier, Composer composer, int changed) {
        androidx.glance.layout.SpacerKt.Spacer(modifier, composer, changed, 0);
    }

    /**
     * A radio button (material3's RadioButton) drawn in colors, with no click of its own: selected
     * shows it chosen. changed and defaults are RadioButton's own flags (defaults bit 3 leaves
     * enabled, bit 5 the interaction source at their defaults).
     */
    public static void e(boolean selected, Modifier modifier, boolean enabled, StateColors colors, Composer composer,
            int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, null, modifier, enabled, colors.toRadioButtonColors(), null, composer, changed,
                defaults);
    }

    /** A remembered scroll state starting at the top (rememberScrollState). */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * A descriptor named serialName of the given kind, its elements added by builderAction, whose
     * result is ignored (kotlinx.serialization's buildSerialDescriptor).
     */
    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, ?> builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> {
            builderAction.invoke(builder);
            return Unit.INSTANCE;
        });
    }

    /** The bounds of space within its root (inRoot) or its parent, as SwitchFunction1 reports a placed layout's position. */
    public static androidx.compose.ui.geometry.Rect boundsOf(CoordinateSpace space, boolean inRoot) {
        CoordinateSpace outer = space;
        while (outer.getParentCoordinates() != null && (inRoot || outer == space)) {
            outer = outer.getParentCoordinates();
        }
        return outer.getBoundsIn(space, true);
    }

    /** The tooltip of textRes over content (ComposeNodes.tooltip), as ContrastTooltipKt names it. */
    public static void show(int textRes, int changed, int defaults, Object content, Object placement, Composer composer, Object modifier) {
        ComposeNodes.tooltip(textRes, changed, defaults, content, placement, composer, modifier);
    }
}
