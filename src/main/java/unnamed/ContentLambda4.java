package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ int changed;


    public final /* synthetic */ MutableState typography;
    public final /* synthetic */ MutableState shapes;
    public final /* synthetic */ ImageLoaderHolder insets;
    public final /* synthetic */ CloudFilterOption modifier;
    public final /* synthetic */ CloudSyncViewModel icons;
    public final /* synthetic */ SubscriptionStatus2 onRefresh;
    public final /* synthetic */ boolean isVisible;
    public final /* synthetic */ boolean isEnabled;
    public final /* synthetic */ ReadOnlyList colors;
    public final /* synthetic */ FormFactor state;
    public final /* synthetic */ Function1 onDismiss;

    public ContentLambda4(
            FormFactor state, ReadOnlyList colors, MutableState typography,
            MutableState shapes, ImageLoaderHolder insets, CloudFilterOption modifier,
            CloudSyncViewModel icons, Function1 onDismiss, SubscriptionStatus2 onRefresh,
            boolean isVisible, boolean isEnabled, Function2 content, int changed) {
        this.state = state;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.insets = insets;
        this.modifier = modifier;
        this.icons = icons;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object background) {
        Composer composer2 = (Composer) composer;
        ((Integer) background).getClass();
        int effectiveChanged = ComposeChangedFlags.normalizeChanged(this.changed | 1);
        GalleryComposables.ResponsiveGrid(this.state, this.colors, this.typography,
                this.shapes, this.insets, this.modifier, this.icons, this.onDismiss,
                this.onRefresh, this.isVisible, this.isEnabled, this.content, composer2, effectiveChanged);
        return Unit.INSTANCE;
    }
}
