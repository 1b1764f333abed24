/*
 * Renders a themed text field as a Compose restartable lambda. invoke reads the composer and
 * change flags, clips the captured modifier to a rounded shape, attaches semantics remembered per
 * content type, and resolves theme colours into TextFieldColors. It then hands the captured label,
 * callbacks, options and three remembered slot lambdas to TextInputs.textField. The constructor
 * only captures arguments, and recomposition may call invoke many times with the same captured
 * values. The static helpers stand apart: three identical paths into Compose's Image, a horizontal
 * spacer, and arithmetic on a packed corner radius.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {

    /**
     * Holds a ContentType despite its name; invoke uses it as the key that decides when the
     * semantics callback is rebuilt.
     */
    public final androidx.compose.ui.autofill.ContentType interactionSource;
    /**
     * elevation, colors and shape hold keyboard actions, keyboard options and a visual
     * transformation; invoke passes them to textField in the order shape, colors, elevation.
     */
    public final androidx.compose.foundation.text.KeyboardActions elevation;
    public final androidx.compose.foundation.text.KeyboardOptions colors;
    public final androidx.compose.ui.text.input.VisualTransformation shape;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final boolean checked;
    /**
     * tag and badgeCount each feed one remembered slot lambda, TagLabel and BadgeLabel
     * respectively.
     */
    public final int tag;
    public final Integer badgeCount;
    public final Object indicator;
    /**
     * maxLines, minLines, indicator, checked and onClick are all captured by the FieldIndicator
     * slot lambda; checked is also passed straight to textField.
     */
    public final int maxLines;
    public final Integer minLines;
    /**
     * Declared as Function2, but the constructor accepts only a ComposableBlock, so every stored
     * icon is one.
     */
    public final Function2 icon;
    public final Function0 onClick;

    /**
     * Stores each argument unchanged; no checks are made here.
     */
    public ButtonContent(Modifier modifier, androidx.compose.ui.autofill.ContentType interactionSource, String label, Function1 onValueChange, boolean enabled, ComposableBlock icon, boolean checked, androidx.compose.ui.text.input.VisualTransformation shape, androidx.compose.foundation.text.KeyboardOptions colors, androidx.compose.foundation.text.KeyboardActions elevation, int tag, Integer badgeCount, Object indicator, int maxLines, Integer minLines, Function0 onClick) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.label = label;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.icon = icon;
        this.checked = checked;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.tag = tag;
        this.badgeCount = badgeCount;
        this.indicator = indicator;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onClick = onClick;
    }

    /** Compose's Image of painter, as the screens call it here (image, drawImage, ButtonIcon). */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's change and default bit masks, forwarded untouched.
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter, composer, changed, defaults);
    }

    /**
     * Delegates straight to image with identical arguments.
     */
    public static void drawImage(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /**
     * Also delegates straight to image; neither this path nor drawImage changes any argument.
     */
    public static void ButtonIcon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // shouldRun is false only when the low two bits are exactly 2; for example, flags 6
        // (binary 110) give false and flags 7 give true.
        boolean shouldRun = (changedFlags & 3) != 2;
        // Bit 0 is passed on as forced; ComposerImpl.shouldRun receives both values and decides
        // whether to emit the content or skip the group.
        int forced = changedFlags & 1;
        ComposerImpl active = ComposerImpl.of(composer);
        if (active.shouldRun(forced, shouldRun)) {
            TextStyle textStyle = AppTheme.current(active).typography.fieldStyle;
            // Corner radii 30, 30, 22, 22 go to Shapes.roundedCorners in that order for the clip,
            // while the separate cornerShape below uses 22 on every corner.
            Modifier modifierFillMaxSize = AppUtils4.clipWithShape(androidx.compose.foundation.layout.b.f(this.modifier, 1.0F),
                    Shapes.roundedCorners(30.0F, 30.0F, 22.0F, 22.0F));
            androidx.compose.ui.autofill.ContentType interactionSource = this.interactionSource;
            // The semantics callback is rebuilt only when interactionSource changed or nothing was
            // remembered yet (the EMPTY marker), so recompositions with the same source reuse one
            // DispatchingFunction instance.
            boolean sourceChanged = active.changed(interactionSource);
            Object remembered = active.rememberedValue();
            if (sourceChanged || remembered == ComposerMarkers.EMPTY) {
                // The new callback must be written back with updateRememberedValue; without that,
                // the next composition would read EMPTY and rebuild it again.
                remembered = new DispatchingFunction(interactionSource, 11);
                active.updateRememberedValue(remembered);
            }
            Modifier modifierB = SemanticsModifiers.withSemantics(modifierFillMaxSize, false, (Function1) remembered);
            RoundedShape cornerShape = Shapes.roundedAll(22.0F);
            // Each colour is read afresh from AppTheme.current. Duplicates such as the three
            // surface reads and the five border reads hold equal values but fill different
            // textFieldColors parameters.
            long surface = AppTheme.current(active).colors.surface;
            long accent70 = ColorOps.withAlpha(AppTheme.current(active).colors.accent, 0.7F);
            long content40 = ColorOps.withAlpha(AppTheme.current(active).colors.foreground, 0.4F);
            long content40b = ColorOps.withAlpha(AppTheme.current(active).colors.foreground, 0.4F);
            long surface2 = AppTheme.current(active).colors.surface;
            long content30 = ColorOps.withAlpha(AppTheme.current(active).colors.foreground, 0.3F);
            long accent = AppTheme.current(active).colors.accent;
            long accent2 = AppTheme.current(active).colors.accent;
            long content70 = ColorOps.withAlpha(AppTheme.current(active).colors.foreground, 0.7F);
            long content70b = ColorOps.withAlpha(AppTheme.current(active).colors.foreground, 0.7F);
            long accent3 = AppTheme.current(active).colors.accent;
            long outline1 = AppTheme.current(active).colors.border;
            long outline2 = AppTheme.current(active).colors.border;
            long outline3 = AppTheme.current(active).colors.border;
            long outline4 = AppTheme.current(active).colors.border;
            long surface3 = AppTheme.current(active).colors.surface;
            long outline5 = AppTheme.current(active).colors.border;
            long content5 = ColorOps.withAlpha(AppTheme.current(active).colors.foreground, 0.05F);
            long accent50 = ColorOps.withAlpha(AppTheme.current(active).colors.accent, 0.5F);
            long accent70b = ColorOps.withAlpha(AppTheme.current(active).colors.accent, 0.7F);
            long content30b = ColorOps.withAlpha(AppTheme.current(active).colors.foreground, 0.3F);
            // UNSPECIFIED fills the many slots that get no theme colour; one slot is passed null
            // instead.
            long unspecified = ColorOps.UNSPECIFIED;
            // The base scheme comes from the ThemeValues local read through active.consume.
            // Argument order in textFieldColors matters: every colour is a bare long, so swapping
            // two still compiles but recolours the field.
            androidx.compose.material3.TextFieldColors fieldColors = ColorDefaults.resolve(((ThemeValues) active.consume(ThemeLocals.VALUES)).getColorScheme(), active)
                    .textFieldColors(accent, accent2, accent50, accent3, unspecified, unspecified, content5, unspecified, surface3, outline5, null, surface2, content30, content30b, outline1, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, outline3, surface,
                    accent70, accent70b, outline2, content40, content40b, unspecified, unspecified, content70, content70b, unspecified, outline4, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
            // Each remembered slot lambda takes its own integer key; tagLabel, badgeLabel and
            // indicatorContent fill textField's three slot parameters after textStyle.
            ComposableBlock tagLabel = ComposableLambdas.remember(1547701702, new TagLabel(this.tag), active);
            ComposableBlock badgeLabel = ComposableLambdas.remember(139490951, new BadgeLabel(this.badgeCount), active);
            boolean checked = this.checked;
            ComposableBlock indicatorContent = ComposableLambdas.remember(1618036745, new FieldIndicator(checked, this.indicator, this.maxLines, this.minLines, this.onClick), active);
            // true, 0 and 0 are fixed arguments between elevation and cornerShape, and 819462144
            // is the change-flag value passed alongside active.
            TextInputs.textField(this.label, this.onValueChange, modifierB, this.enabled, textStyle, tagLabel, badgeLabel, indicatorContent, this.icon, checked, this.shape, this.colors, this.elevation, true, 0, 0, cornerShape, fieldColors, active, 819462144);
        } else {
            // When the body is skipped, the composer must still be moved past this group, which
            // skipToGroupEnd does.
            active.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * An empty space size dp wide after modifier (none when null), as a row's gap (Compose's
     * Spacer); changed is the caller's flags.
     */
    public static void gap(float size, int changed, Composer composer, Modifier modifier) {
        // A null modifier falls back to Modifier.Companion; changed is not read, and spacer always
        // receives 0.
        SizeHelper.spacer(SizeKt.width(modifier == null ? Modifier.Companion : modifier, size), composer, 0);
    }

    /**
     * A corner radius (packed as Compose packs a CornerRadius: x's float bits high, y's low) made
     * smaller by by on both axes, not below 0: the corner of a rectangle inset by by.
     */
    public static long shrinkCorner(long radius, float by) {
        // Each axis is reduced and clamped at zero on its own; for example, x=10 and y=4 shrunk by
        // 6 give x=4 and y=0.
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - by);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) radius) - by);
        // x goes back into the high 32 bits; masking y's bits stops sign extension from
        // overwriting the high half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
