package unnamed;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final PagerState sheetState;
    public final Modifier modifier;
    public final ContentColors colors;
    public final PagerPageSize shape;
    public final int flags;
    public final float elevation;
    public final SizeCalculator border;
    public final TypographySpec typography;
    public final boolean enabled;
    public final SizeProvider scrim;
    public final InsetsSpec insets;
    public final ScrollEffectNode content;
    public final CompositionCache overlay;
    /** The restart this block is (0: the sheet above; 4, 5: the web licence sheet's button and content). */
    public final int kind;
    public final boolean isLoading;
    public final Function0 onOpenBrowserClick;
    public final int changed;

    /**
     * Restarts a web licence sheet composable with the arguments it was called with: kind 4 the
     * open-browser button (WebLicenseSheet.OpenBrowserButton), 5 the sheet's content
     * (WebLicenseSheet.LicenseSheetContent).
     */
    public ContentBlock(boolean isLoading, Function0 onOpenBrowserClick, int changed, int kind, byte unused) {
        this.kind = kind;
        this.isLoading = isLoading;
        this.onOpenBrowserClick = onOpenBrowserClick;
        this.changed = changed;
        this.sheetState = null;
        this.modifier = null;
        this.colors = null;
        this.shape = null;
        this.flags = 0;
        this.elevation = 0.0F;
        this.border = null;
        this.typography = null;
        this.enabled = false;
        this.scrim = null;
        this.insets = null;
        this.content = null;
        this.overlay = null;
    }

    private Object restart(Composer composer) {
        switch (kind) {
            case 4:
                WebLicenseSheet.OpenBrowserButton(isLoading, onOpenBrowserClick, composer, ChangedFlags.update(changed | 1));
                break;
            case 5:
                WebLicenseSheet.LicenseSheetContent(isLoading, onOpenBrowserClick, composer, ChangedFlags.update(changed | 1));
                break;
            default:
                throw new IllegalArgumentException("No restart of kind " + kind);
        }
        return Unit.INSTANCE;
    }

    public ContentBlock(PagerState sheetState, Modifier modifier, ContentColors colors, PagerPageSize shape, int flags,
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
        this.kind = 0;
        this.isLoading = false;
        this.onOpenBrowserClick = null;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (kind != 0) return restart(composer);
        int changed = ChangedFlags.update(221185);
        InterpolationUtil.render(this.sheetState, this.modifier, colors, shape, flags, elevation, border, typography, enabled, scrim, insets, content, overlay, composer, changed);
        return Unit.INSTANCE;
    }
}
