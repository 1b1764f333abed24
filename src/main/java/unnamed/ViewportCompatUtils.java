package unnamed;

import androidx.compose.ui.unit.Density;
import android.os.Build;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ViewportCompatUtils {
    public static final fx8 SupportsLocal;

    static {
        ip0 defaultFactory = new ip0(15);
        SupportsLocal = new fx8(defaultFactory);
    }

    public static final Modifier applyCompat(Composer composer, Modifier modifier) {
        modifier.getClass();
        if ((Boolean) (ComposerImpl.of(composer)).j(SupportsLocal) && Build.VERSION.SDK_INT >= 35) {
            return TypeScale.S(modifier);
        }
        return modifier;
    }

    public static final boolean AnimatedVisibilityBox(wi6 insets, float fadeHeight, CacheEntry content, Composer composer, int i, int i2) {
        if ((i2 & 1) != 0) {
            insets = new GridConstraints(0.0f, 0.0f, 0.0f, 0.0f);
        }
        int insetsBits = i & 14;
        boolean isAnchorVisible = isAnchorVisible(insets, fadeHeight, composer, i & 126);
        GridConstraints boundsInsets = ModifierComposer.getBoundingRectInsets(composer);
        ComposerImpl impl = ComposerImpl.of(composer);
        boolean boundsChanged = impl.f(boundsInsets);
        boolean changed = ((insetsBits ^ 6) > 4 && impl.f(insets) || (i & 6) == 4) | boundsChanged;
        Object remembered = impl.P();
        if (changed || remembered == SlotSentinels.a) {
            remembered = ModifierComposer.maxInsets(boundsInsets, insets);
            impl.o0(remembered);
        }
        wi6 paddingInsets = (wi6) remembered;
        if (isAnchorVisible) {
            impl.e0(-1525560344);
            WeakHashMap viewMap = uea.y;
            kp windowInsets = ConfigSupplier.rememberWindowInsets(impl).a;
            Modifier boxModifier = DefaultStyles.z(androidx.compose.foundation.layout.b.f(new a72(windowInsets), 1.0f), paddingInsets);
            cu7 measurePolicy = bu7.a(kz.e, Alignments.x, impl, 54);
            int compositeKeyHash = Long.hashCode(impl.T);
            er6 localMap = impl.l();
            Modifier materialized = ModifierComposer.composeModifier(impl, boxModifier);
            zc1.k.getClass();
            impl.i0();
            if (impl.S) {
                impl.k(ComposeUiNode.Constructor);
            } else {
                impl.r0();
            }
            ComposerSetters.Q(impl, measurePolicy, NodeSetterKeys.q);
            ComposerSetters.Q(impl, localMap, NodeSetterKeys.i);
            ComposerSetters.Q(impl, compositeKeyHash, NodeSetterKeys.v);
            ComposerSetters.M(impl);
            ComposerSetters.Q(impl, materialized, NodeSetterKeys.g);
            ScaffoldContent.h(SupportsLocal.a(Boolean.TRUE), ComposeRuntime.R(-664913890, new w8(content, 1), impl), impl, 56);
            impl.q(true);
            impl.q(false);
            return isAnchorVisible;
        }
        impl.e0(-1525132699);
        impl.q(false);
        return isAnchorVisible;
    }

    public static final boolean isAnchorVisible(wi6 insets, float fadeHeight, Composer composer, int i) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.e0(1761773376);
        DensityPx density = new DensityPx((Density) impl.j(OwnerContent.h));
        if (!isSdkSupported(impl)) {
            impl.q(false);
            return false;
        }
        GridConstraints boundsInsets = ModifierComposer.getBoundingRectInsets(impl);
        boolean boundsChanged = impl.f(boundsInsets);
        boolean insetsChanged = boundsChanged | ((i & 14 ^ 6) > 4 && impl.f(insets) || (i & 6) == 4);
        Object remembered = impl.P();
        Object emptySlot = SlotSentinels.a;
        if (insetsChanged || remembered == emptySlot) {
            remembered = ModifierComposer.maxInsets(boundsInsets, insets);
            impl.o0(remembered);
        }
        wi6 value = (wi6) remembered;
        View view = (View) impl.j(AndroidCompositionLocals_androidKt.getLocalView());
        int width = view.getWidth();
        boolean valueChanged = impl.f(value);
        boolean sizeChanged = impl.d(width) | valueChanged | impl.f(density);
        boolean changed = ((i & 112 ^ 48) > 32 && impl.c(fadeHeight) || (i & 48) == 32) | sizeChanged;
        Object fits = impl.P();
        if (changed || fits == emptySlot) {
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            float left = density.m0(value.b(layoutDirection));
            float horizontal = density.m0(value.c(layoutDirection)) + left;
            fits = view.getWidth() - horizontal >= density.m0(fadeHeight);
            impl.o0(fits);
        }
        boolean result = (Boolean) fits;
        impl.q(false);
        return result;
    }

    public static final boolean isSdkSupported(Composer composer) {
        fx8 densityLocal = OwnerContent.h;
        ComposerImpl impl = ComposerImpl.of(composer);
        Density density = (Density) impl.j(densityLocal);
        WeakHashMap viewMap = uea.y;
        boolean visible = (Boolean) ConfigSupplier.rememberWindowInsets(impl).a.d.getValue();
        int bottom = ConfigSupplier.rememberWindowInsets(impl).a.insets.getInsets().top;
        int supported = Build.VERSION.SDK_INT >= 35 ? 1 : 0;
        return visible && bottom > 0 && supported != 0;
    }
}
