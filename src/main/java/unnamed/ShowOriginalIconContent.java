/*
 * Composable content that draws the show_original drawable as a tinted icon inside a
 * width-limited, padded, clipped box filled with the theme surface color. When clickable is set,
 * the box also gets a clickable modifier and two pointer-input handlers. One handler is remembered
 * once from the interaction source, and the other is rebuilt when onClick changes.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.Indication;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;

public final class ShowOriginalIconContent implements Function2 {
    public final float width;
    public final float padding;
    public final float size;
    public final boolean clickable;
    public final InteractionSource interactionSource;
    public final Function1 onClick;
    public final State colorState;

    public ShowOriginalIconContent(float width, float padding, float size, boolean clickable, InteractionSource interactionSource, Function1 onClick, State colorState) {
        this.width = width;
        this.padding = padding;
        this.size = size;
        this.clickable = clickable;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        ComposerImpl impl = ComposerImpl.of(composer);
        // The body runs only when shouldSkip returns true; otherwise the whole group is skipped
        // and nothing is drawn or remembered.
        if (impl.shouldSkip(flags & 1, (flags & 3) != 2)) {
            int resource = com.galrotra.luminar.R.drawable.show_original;
            Painter icon = ResourceLoaders.painter(resource, impl, 0);
            impl.startReplaceGroup(-419540711);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier base = DefaultStyles.sizeIn(0.0f, this.width, 1, modifier);
            // Padding comes before the clip and background, so both cover only the area inside the
            // padding.
            base = androidx.compose.foundation.layout.b.p(base, this.padding);
            ShapeSpec shape = ShapeDefaults.DEFAULT;
            base = BoxContent.clipWithShape(base, shape);
            base = Backgrounds.applySolidBackground(base, AppTheme.current(impl).colors.surface, Backgrounds.defaultShape);
            if (this.clickable) {
                // Each branch uses its own group key, so the slot table keeps the clickable
                // branch's remembered handlers apart from the empty branch.
                impl.startReplaceGroup(907213387);
                Indication indication = (Indication) impl.consume(ClickableModifiers.defaultLocal);
                InteractionSource interactionSource = this.interactionSource;
                Modifier clickableModifier = ClickableFactory.clickable(base, indication, interactionSource, null, shape, impl, 3456, 0);
                Unit unit = Unit.INSTANCE;
                // The handler is created only when the slot is empty, so it keeps the
                // interactionSource from the first composition even if a later composition passes
                // a different one.
                Object overscrollHandler = impl.rememberedValue();
                if (overscrollHandler == EmptySlot.VALUE) {
                    overscrollHandler = new OverscrollLambda(interactionSource, 2);
                    impl.updateRememberedValue(overscrollHandler);
                }
                // Each pointerInput call appends, so clickable wraps the overscroll handler, which
                // wraps the click handler; Unit is the fixed first key for both.
                Modifier withOverscroll = PointerInputHelpers.pointerInput(clickableModifier, unit, (PointerInputEventHandler) overscrollHandler);
                Function1 onClick = this.onClick;
                boolean onClickChanged = impl.changedInstance(onClick);
                Object clickHandler = impl.rememberedValue();
                // The handler is rebuilt when onClick is a different instance, so clicks reach the
                // latest callback.
                if (onClickChanged || clickHandler == EmptySlot.VALUE) {
                    clickHandler = new ClickHandler(onClick, 1);
                    impl.updateRememberedValue(clickHandler);
                }
                base = PointerInputHelpers.pointerInput(withOverscroll, unit, (PointerInputEventHandler) clickHandler);
                impl.endReplaceGroup(false);
            } else {
                impl.startReplaceGroup(908367424);
                impl.endReplaceGroup(false);
            }
            impl.endReplaceGroup(false);
            // The size modifier is added last, inside the clickable chain. The tint is read from
            // colorState here, so a change in that state recomposes this content.
            TextLabel.show(icon, null, DefaultStyles.size(base, this.size), ColorOps.of(this.colorState.getValue()).color, impl, 56, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
