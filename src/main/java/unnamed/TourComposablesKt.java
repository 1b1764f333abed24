package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

public abstract class TourComposablesKt {
    public static final kt7 stepDotSize = mt7.b(20.0F);
    public static final kt7 stepDotSizeLarge = mt7.b(22.0F);

    public static final void StepDot(boolean selected, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(-359119572);
        int dirty = (composerImpl.g(selected) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors colors = ((AppThemeValues) composerImpl.j(AppThemeLocals.LocalAppTheme)).colors;
            // The selected dot is stretched into a pill
            yl0.a(kgb.v(xfb.u(androidx.compose.foundation.layout.b.u(androidx.compose.foundation.layout.b.h(fw5.a, 8.0F),
                    selected ? 22.0F : 8.0F), mt7.b(4.0F)), selected ? colors.accent : ColorOps.b(colors.onSurface, 0.2F),
                    kgb.l), composerImpl, 0);
        } else {
            composerImpl.X();
        }
        oi7 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new StepDotRestart(changed, selected);
        }
    }

    public static final void StepIndicator(int count, int selected, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(882547019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            cu7 rowPolicy = bu7.a(new hz(6.0F, true, new vp0(14)), vj2.x, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            er6 localMap = composerImpl.l();
            Modifier materialized = cna.B(composerImpl, modifier);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Constructor);
            } else {
                composerImpl.r0();
            }
            do4.Q(composerImpl, rowPolicy, do0.q);
            do4.Q(composerImpl, localMap, do0.i);
            do4.Q(composerImpl, compositeKeyHash, do0.v);
            do4.M(composerImpl);
            do4.Q(composerImpl, materialized, do0.g);
            composerImpl.e0(123996045);
            for (int index = 0; index < count; index++) {
                StepDot(index == selected, composerImpl, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        oi7 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new IntPairModifierRestart(count, selected, modifier, changed, 2);
        }
    }

    public static final void TourActionButton(GuidedTourStep step, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(-676462201);
        int dirty = (composerImpl.f(step) ? 4 : 2) | changed | (composerImpl.h(onClick) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            ProvidableCompositionLocal themeLocal = AppThemeLocals.LocalAppTheme;
            ThemeColors colors = ((AppThemeValues) composerImpl.j(themeLocal)).colors;
            Modifier size = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(fw5.a, 1.0F),
                    48.0F);
            kt7 shape = stepDotSizeLarge;
            Modifier clickable = kj.B(kgb.v(xfb.u(size, shape), colors.accent, kgb.l), onClick, null, false, null, shape,
                    0.0F, composerImpl, dirty & 0x70 | 0x6000000, 382);
            oo5 boxPolicy = yl0.d(vj2.f, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            er6 localMap = composerImpl.l();
            Modifier materialized = cna.B(composerImpl, clickable);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Constructor);
            } else {
                composerImpl.r0();
            }
            do4.Q(composerImpl, boxPolicy, do0.q);
            do4.Q(composerImpl, localMap, do0.i);
            do4.Q(composerImpl, compositeKeyHash, do0.v);
            do4.M(composerImpl);
            do4.Q(composerImpl, materialized, do0.g);
            String label = ju4.k0(composerImpl, step.getButtonRes());
            TextStyle textStyle = ((AppThemeValues) composerImpl.j(themeLocal)).typography.button;
            qf9.d(label, null, colors.onAccent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 0, 0, 131066);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        oi7 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new LambdaDispatcher2(step, changed, 26, onClick);
        }
    }

    public static final void TourClickableArea(int changed, Composer composer, Modifier modifier, Function0 onClick) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(710732142);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            // The handler reads the latest callback through the updated state
            State currentOnClick = hw4.L(onClick, composerImpl);
            Unit key = Unit.INSTANCE;
            boolean stateChanged = composerImpl.f(currentOnClick);
            Object handler = composerImpl.P();
            if (stateChanged || handler == kd1.a) {
                handler = new ClickPointerHandler(currentOnClick, 0);
                composerImpl.o0(handler);
            }
            yl0.a(c59.a(modifier, key, (PointerInputEventHandler) handler), composerImpl, 0);
        } else {
            composerImpl.X();
        }
        oi7 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ModifierActionRestart(modifier, onClick, changed, 7);
        }
    }

    public static final void TourCloseIcon(long tint, Modifier modifier, Function0 onClick, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(-357654593);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(tint) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        }
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = fw5.a;
            }
            d34.b(iu4.N(R.drawable.close_icon, composerImpl, 0), null,
                    xx1.A(androidx.compose.foundation.layout.b.m(androidx.compose.foundation.layout.b.A(kj.C(rq4.v(androidx.compose.foundation.layout.b.p(currentModifier,
                    24.0F), null, 7), mt7.a, false, onClick, composerImpl, dirty << 6 & 0xe000, 6), null, 3), 24.0F), 4.0F),
                    tint, composerImpl, 0x38 | dirty << 9 & 0x1c00, 0);
        } else {
            composerImpl.X();
        }
        oi7 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new TourCloseIconRestart(tint, currentModifier, onClick, changed, defaults);
        }
    }

    public static final void TourItem(GuidedTourStep step, int stepCount, int currentStep, boolean showIndicator,
            long closeIconColor, Function0 onClose, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(-2068193256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(step) : composerImpl.h(step)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(stepCount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.d(currentStep) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(showIndicator) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.e(closeIconColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.h(onClose) ? 131072 : 65536;
        }
        if (composerImpl.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.Z();
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.X();
            }
            composerImpl.r();
            ProvidableCompositionLocal themeLocal = AppThemeLocals.LocalAppTheme;
            ThemeColors colors = ((AppThemeValues) composerImpl.j(themeLocal)).colors;
            e81 columnPolicy = c81.a(new hz(15.0F, true, new vp0(14)), vj2.z, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            er6 localMap = composerImpl.l();
            fw5 modifier = fw5.a;
            Modifier materialized = cna.B(composerImpl, modifier);
            composerImpl.i0();
            boolean inserting = composerImpl.S;
            ki4 constructor = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            bc1 setMeasurePolicy = do0.q;
            do4.Q(composerImpl, columnPolicy, setMeasurePolicy);
            bc1 setLocalMap = do0.i;
            do4.Q(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            bc1 setKeyHash = do0.v;
            do4.Q(composerImpl, keyHash, setKeyHash);
            do4.M(composerImpl);
            bc1 setModifier = do0.g;
            do4.Q(composerImpl, materialized, setModifier);
            if (showIndicator) {
                // Header row: step dots in the middle, close icon at the end
                composerImpl.e0(-832808752);
                Modifier headerModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(modifier,
                        1.0F), 24.0F);
                oo5 boxPolicy = yl0.d(vj2.b, false);
                int headerKeyHash = Long.hashCode(composerImpl.T);
                er6 headerLocalMap = composerImpl.l();
                Modifier headerMaterialized = cna.B(composerImpl, headerModifier);
                composerImpl.i0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.r0();
                }
                do4.Q(composerImpl, boxPolicy, setMeasurePolicy);
                do4.Q(composerImpl, headerLocalMap, setLocalMap);
                ic1.r(headerKeyHash, composerImpl, setKeyHash, composerImpl);
                do4.Q(composerImpl, headerMaterialized, setModifier);
                wh0 indicatorAlignment = vj2.f;
                BoxScopeImpl boxScope = cm0.a;
                StepIndicator(stepCount, currentStep, boxScope.a(modifier, indicatorAlignment), composerImpl,
                        dirty >> 3 & 0x7e);
                TourCloseIcon(closeIconColor, boxScope.a(modifier, vj2.g), onClose, composerImpl,
                        dirty >> 12 & 0xe | dirty >> 9 & 0x380, 0);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.e0(-832251372);
                composerImpl.q(false);
            }
            cu7 rowPolicy = bu7.a(new hz(5.0F, true, new vp0(14)), vj2.x, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            er6 rowLocalMap = composerImpl.l();
            Modifier rowMaterialized = cna.B(composerImpl, modifier);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            do4.Q(composerImpl, rowPolicy, setMeasurePolicy);
            do4.Q(composerImpl, rowLocalMap, setLocalMap);
            ic1.r(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            do4.Q(composerImpl, rowMaterialized, setModifier);
            Number number = step.getIconRes();
            if (number == null) {
                composerImpl.e0(1640980210);
                composerImpl.q(false);
            } else {
                composerImpl.e0(1640980211);
                d34.b(iu4.N(number.intValue(), composerImpl, 0), null, null, step.getTintIconWithAccent() ? colors.accent : ColorOps.UNSPECIFIED,
                        composerImpl, 56, 4);
                composerImpl.q(false);
            }
            String title = ju4.k0(composerImpl, step.getTitleRes());
            TextStyle textStyle = ((AppThemeValues) composerImpl.j(themeLocal)).typography.title;
            long titleColor = colors.onSurface;
            qf9.d(title, new mz4(true, 1.0F), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 0, 0, 131064);
            if (!showIndicator) {
                composerImpl.e0(1641497880);
                TourCloseIcon(closeIconColor, null, onClose, composerImpl, dirty >> 12 & 0xe | dirty >> 9 & 0x380, 2);
                composerImpl.q(false);
            } else {
                composerImpl.e0(1641582448);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            String description = ju4.k0(composerImpl, step.getDescriptionRes());
            TextStyle textStyle2 = ((AppThemeValues) composerImpl.j(themeLocal)).typography.body;
            qf9.d(description, null, ColorOps.b(colors.onSurface, 0.7F), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle2, composerImpl, 0, 0, 131066);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        oi7 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new TourItemRestart(step, stepCount, currentStep, showIndicator, closeIconColor, onClose, changed);
        }
    }

    public static final void TourStep(List steps, int currentStep, Function0 onClose, Function0 onAction,
            Modifier modifier, Float anchorOffset, float defaultTailOffset, boolean showIndicator, boolean showTail,
            long closeIconColor, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(1627688712);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(steps) : composerImpl.h(steps)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(currentStep) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onClose) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onAction) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
            currentModifier = modifier;
        } else if ((changed & 24576) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        int anchorOffsetDefault = defaults & 32;
        if (anchorOffsetDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.f(anchorOffset) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.c(defaultTailOffset) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= (defaults & 128) == 0 && composerImpl.g(showIndicator) ? 8388608 : 4194304;
        }
        int showTailDefault = defaults & 256;
        if (showTailDefault != 0) {
            dirty |= 100663296;
        } else if ((100663296 & changed) == 0) {
            dirty |= composerImpl.g(showTail) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= (defaults & 512) == 0 && composerImpl.e(closeIconColor) ? 536870912 : 268435456;
        }
        oi7 scope;
        TourStepRestart restart;
        boolean resolvedShowIndicator;
        if (composerImpl.U(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.Z();
            fw5 emptyModifier = fw5.a;
            int resolvedDirty;
            Float resolvedAnchorOffset;
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.X();
                resolvedDirty = (defaults & 512) != 0 ? dirty & 0x8e3fffff : dirty & 0xfe3fffff;
                resolvedAnchorOffset = anchorOffset;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier;
                }
                resolvedAnchorOffset = anchorOffsetDefault != 0 ? null : anchorOffset;
                if ((defaults & 128) != 0) {
                    showIndicator = steps.size() > 1;
                }
                resolvedDirty = dirty & 0xfe3fffff;
                if (showTailDefault != 0) {
                    showTail = true;
                }
                if ((defaults & 512) != 0) {
                    closeIconColor = AppTheme.current(composerImpl).colors.icon.tint;
                    resolvedDirty = dirty & 0x8e3fffff;
                }
            }
            composerImpl.r();
            GuidedTourStep guidedTourStep = (GuidedTourStep) CollectionsKt.getOrNull(steps, currentStep);
            if (guidedTourStep == null) {
                scope = composerImpl.u();
                if (scope != null) {
                    restart = new TourStepRestart(steps, currentStep, onClose, onAction, currentModifier, resolvedAnchorOffset,
                            defaultTailOffset, showIndicator, showTail, closeIconColor, changed, defaults, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            ThemeColors colorOps = ((AppThemeValues) composerImpl.j(AppThemeLocals.LocalAppTheme)).colors;
            Density density = (Density) composerImpl.j(ze1.h);
            Object positionSlot = composerImpl.P();
            Object empty = kd1.a;
            if (positionSlot == empty) {
                positionSlot = hw4.J(null);
                composerImpl.o0(positionSlot);
            }
            MutableState positionState = (MutableState) positionSlot;
            Float position = (Float) positionState.getValue();
            // The tail points at the anchor, measured relative to the card's own position
            State tailOffset = jq.a(resolvedAnchorOffset != null && position != null
                    ? DeferredAction2Parts2Kt.pxToDp(density, resolvedAnchorOffset.floatValue() - position.floatValue()) : defaultTailOffset,
                    rb6.T(250, 0, null, 6), "tourTailOffset", composerImpl, 432, 8);
            Modifier widthModifier = androidx.compose.foundation.layout.b.u(currentModifier, 320.0F);
            Object positionCallback = composerImpl.P();
            if (positionCallback == empty) {
                positionCallback = new BoundLambda(positionState, 11);
                composerImpl.o0(positionCallback);
            }
            Modifier positionedModifier = ix3.I(widthModifier, (Function1) positionCallback);
            uh0 horizontalAlignment = vj2.M;
            fz arrangement = kz.c;
            e81 columnPolicy = c81.a(arrangement, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            er6 localMap = composerImpl.l();
            Modifier materialized = cna.B(composerImpl, positionedModifier);
            composerImpl.i0();
            boolean inserting = composerImpl.S;
            ki4 constructor = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            bc1 setMeasurePolicy = do0.q;
            do4.Q(composerImpl, columnPolicy, setMeasurePolicy);
            bc1 setLocalMap = do0.i;
            do4.Q(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            bc1 setKeyHash = do0.v;
            do4.Q(composerImpl, keyHash, setKeyHash);
            do4.M(composerImpl);
            bc1 setModifier = do0.g;
            do4.Q(composerImpl, materialized, setModifier);
            Modifier cardModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            kt7 cardShape = TourComposablesKt.stepDotSize;
            Modifier clipped = xfb.u(bo4.O(cardModifier, 12.0F, cardShape, 0L, 0L, 28), cardShape);
            anchorOffset = resolvedAnchorOffset;
            Modifier background = kgb.v(clipped, colorOps.surface, kgb.l);
            Modifier padded = xx1.D(cna.o(TourTail.borderWidth, TourTail.borderColor, background, cardShape), 20.0F,
                    20.0F, 20.0F, 30.0F);
            e81 contentPolicy = c81.a(arrangement, vj2.z, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            er6 contentLocalMap = composerImpl.l();
            Modifier contentMaterialized = cna.B(composerImpl, padded);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            do4.Q(composerImpl, contentPolicy, setMeasurePolicy);
            do4.Q(composerImpl, contentLocalMap, setLocalMap);
            ic1.r(contentKeyHash, composerImpl, setKeyHash, composerImpl);
            do4.Q(composerImpl, contentMaterialized, setModifier);
            Integer targetStep = currentStep;
            Object transitionSpec = composerImpl.P();
            if (transitionSpec == empty) {
                transitionSpec = new TransitionSpecs(28);
                composerImpl.o0(transitionSpec);
            }
            resolvedShowIndicator = showIndicator;
            wja.b(targetStep, null, (Function1) transitionSpec, null, "tourStep", null,
                    fp1.R(-1844389102, new PageContent(steps, guidedTourStep, resolvedShowIndicator, closeIconColor,
                    onAction, onClose), composerImpl), composerImpl,
                    resolvedDirty >> 3 & 0xe | 0x186180, 42);
            composerImpl.q(true);
            if (showTail) {
                composerImpl.e0(1440933876);
                TourTail.Tail(colorOps.surface, null, ((androidx.compose.ui.unit.Dp) tailOffset.getValue()).getValue(), 0L, 0.0F, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.e0(1441022288);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
            resolvedShowIndicator = showIndicator;
        }
        Float finalAnchorOffset = anchorOffset;
        scope = composerImpl.u();
        if (scope == null) {
            return;
        }
        restart = new TourStepRestart(steps, currentStep, onClose, onAction, currentModifier, finalAnchorOffset,
                defaultTailOffset, resolvedShowIndicator, showTail, closeIconColor, changed, defaults, 1);
        scope.d = restart;
    }
}
