package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ButtonColors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long color;
    public final ButtonColors colors;
    public final TextStyle textStyle;
    public final Shape shape;
    public final long contentColor;
    public final float size;
    public final CompositionCache compositionCache;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker3(boolean z, Function0 function0, Modifier modifier, long j, ButtonColors buttonColors, TextStyle textStyleSpec, Shape shape, long j2, float f, CompositionCache compositionCache, int i, int i2) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.color = j;
        this.colors = buttonColors;
        this.textStyle = textStyleSpec;
        this.shape = shape;
        this.contentColor = j2;
        this.size = f;
        this.compositionCache = compositionCache;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1);
        ButtonComposables.Button(this.enabled, this.onClick, this.modifier, this.color, this.colors, this.textStyle, this.shape, this.contentColor, this.size, this.compositionCache, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * modifier as high as the navigation bars' bottom inset in composer's composition
     * (windowInsetsBottomHeight), e.g. the strip that fills the space under a bottom sheet.
     */
    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsSizeKt.windowInsetsBottomHeight(modifier,
                ThemeTypography.insets(composer).navigationBars);
    }
}
