package unnamed;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final PagerState sheetState;
    public final Modifier modifier;
    public final ContentColors colors;
    public final IndexFinder shape;
    public final int flags;
    public final float elevation;
    public final SizeCalculator border;
    public final TypographySpec typography;
    public final boolean enabled;
    public final SizeProvider scrim;
    public final InsetsSpec insets;
    public final ScrollEffectNode content;
    public final CompositionCache overlay;

    public ContentBlock(PagerState sheetState, Modifier modifier, ContentColors colors, IndexFinder shape, int flags,
            float elevation, SizeCalculator border, TypographySpec typography, boolean enabled, SizeProvider
                    scrim, InsetsSpec insets, ScrollEffectNode content, CompositionCache overlay, int changedFlags) {
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.flags = flags;
        this.elevation = elevation;
        this.border = border;
        this.typography = typography;
        this.enabled = enabled;
        this.scrim = scrim;
        this.insets = insets;
        this.content = content;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ChangedFlags.update(221185);
        InterpolationUtil.render(this.sheetState, this.modifier, colors, shape, flags, elevation, border, typography, enabled, scrim, insets, content, overlay, composer, changed);
        return Unit.INSTANCE;
    }
}
