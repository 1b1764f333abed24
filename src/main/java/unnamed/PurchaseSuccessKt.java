/*
 * Builds a purchase-confirmation screen with Jetpack Compose. PurchaseSuccessRoute resolves a
 * SessionViewModel and reads its config state. Once a PrimePurchase is present, it shows
 * PurchaseSuccessSheet with the purchase's validUntil date and callbacks bound to onContinue and
 * onDismiss. The sheet passes a composable content lambda, a SheetState and the shared cardShape
 * to bw5.a. PurchaseSuccessContent stacks a scrollable column of title, body, the given text and a
 * button, followed by a confetti animation. Each composable computes a dirty mask of changed
 * arguments, then either emits content or skips, then gives its restart scope a lambda holding the
 * same arguments.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineScope;

public abstract class PurchaseSuccessKt {
    public static final float bodySpacing;
    public static final float bottomInset;
    public static final kt7 cardShape;
    public static final float contentHeight;
    public static final float footerHeight;
    public static final float headerPadding;
    public static final float horizontalPadding;
    public static final float iconSize;
    public static final float imageHeight;
    public static final List progressStops;
    public static final float sheetHeight;
    public static final float sideInset;
    public static final float smallTextSize;
    public static final float topInset;
    public static final float verticalPadding;
    public static final float buttonSize;
    public static final float titleWidth;
    
    static {
        // These are plain floats passed to padding, size and bound helpers, and some names differ
        // from their use. contentHeight bounds the title and body, sheetHeight bounds the given
        // text and the button, and bodySpacing is also the gap before the button.
        headerPadding = 16.0F;
        horizontalPadding = 32.0F;
        verticalPadding = 4.0F;
        sideInset = 20.0F;
        topInset = 44.0F;
        bottomInset = 20.0F;
        titleWidth = 143.0F;
        iconSize = 80.0F;
        bodySpacing = 32.0F;
        buttonSize = 44.0F;
        contentHeight = 353.0F;
        sheetHeight = 366.0F;
        footerHeight = 56.0F;
        smallTextSize = 13.0F;
        // Built from 28, 28, 0 and 0 and passed to the sheet as its shape.
        cardShape = mt7.d(28.0F, 28.0F, 0.0F, 0.0F, 12);
        imageHeight = 270.0F;
        progressStops = s61.h(new Float[] { 1.0F, 0.86F, 0.54F, 0.25F, 0.09F, 0.0F });
    }
    
    /**
     * Plays the prime_confetti raw Lottie animation within the given modifier. The dirty bits are
     * 4 when the modifier changed and 2 when not, and U picks between emitting and skipping
     * through X(). The rx0 progress provider is rebuilt only when the progress state object
     * changes or the slot still holds kd1.a.
     */
    public static final void ConfettiAnimation(final Modifier modifier, final Composer composer, final int n2) {
        final ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.g0(-421322981);
        final int dirty = n2 | (composer2.f(modifier) ? 4 : 2);
        if (composer2.U(dirty & 1, (dirty & 3) != 2)) {
            final com.airbnb.lottie.compose.LottieCompositionResult composition = uu4.E(new fh5(R.raw.prime_confetti), composer2);
            final com.airbnb.lottie.compose.LottieAnimationState progress = xq5.e((com.airbnb.lottie.LottieComposition) composition.getValue(), false, 1, composer2, 958);
            final com.airbnb.lottie.LottieComposition value = (com.airbnb.lottie.LottieComposition) composition.getValue();
            final boolean changed = composer2.f(progress);
            Object remembered = composer2.P();
            if (changed || remembered == kd1.a) {
                remembered = new rx0(progress, 1);
                composer2.o0(remembered);
            }
            // Shifting left by 6 moves the modifier's bits into the third argument's slot: a
            // changed modifier gives 4<<6 = 256, which lies inside the 0x380 mask.
            uu4.c(value, (Function0) remembered, modifier, false, false, false, false, 0, false, null, null, lk1.a, false, false,
                    null, 0, false, composer2, dirty << 6 & 0x380, 48, 129016);
        }
        else {
            composer2.X();
        }
        // u() closes the restart group; when it returns a scope, the scope's d field gets a c10
        // carrying the same modifier and flags.
        final oi7 scope = composer2.u();
        if (scope != null) {
            scope.d = new c10(modifier, n2, 7);
        }
    }
    
    /**
     * Emits one node padded by headerPadding (16) whose child, from yl0.a, is sized by
     * horizontalPadding (32) and verticalPadding (4) and is given mt7.a and a theme color.
     */
    public static final void SuccessHeader(final Modifier modifier, final Composer composer, final int n) {
        final ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.g0(-1445768921);
        final int dirty = (composer2.f(modifier) ? 4 : 2) | n;
        if (composer2.U(dirty & 1, (dirty & 3) != 2)) {
            final Modifier padded = xx1.A(modifier, headerPadding);
            final oo5 measurePolicy = yl0.d(vj2.b, false);
            final int hashCode = Long.hashCode(composer2.T);
            final er6 localMap = composer2.l();
            final Modifier materialized = cna.B(composer2, padded);
            zc1.k.getClass();
            // A node is created with the Constructor factory only while the composer is inserting
            // (S); otherwise r0() reuses the existing node. The do4.Q calls then set the measure
            // policy, locals, hash and modifier, in that order.
            composer2.i0();
            if (composer2.S) {
                composer2.k(ComposeUiNode.Constructor);
            }
            else {
                composer2.r0();
            }
            do4.Q(composer2, measurePolicy, do0.q);
            do4.Q(composer2, localMap, do0.i);
            do4.Q(composer2, hashCode, do0.v);
            do4.M(composer2);
            do4.Q(composer2, materialized, do0.g);
            final float width = horizontalPadding;
            final float height = verticalPadding;
            yl0.a(kgb.v(xfb.u(androidx.compose.foundation.layout.b.r(fw5.a, width, height), mt7.a), us1.b(composer2).a.E.c, kgb.l),
                    composer2, 0);
            composer2.q(true);
        }
        else {
            composer2.X();
        }
        final oi7 scope = composer2.u();
        if (scope != null) {
            scope.d = new c10(modifier, n, 6);
        }
    }
    
    /**
     * Lays out a full-width box that holds a scrollable, padded column and then the confetti. When
     * centered is true, both texts get alignment 3 instead of 5 and the button gets a width bound.
     * function0 is passed to zt4.e together with the button label.
     */
    public static final void PurchaseSuccessContent(final String s, final boolean centered, final Function0 function0, final Composer composer, final int n) {
        final ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.g0(2103656235);
        // Each argument has its own slot: 4/2 for s, 32/16 for centered and 256/128 for function0.
        // (dirty & 0x93) equals 146 only when all three read unchanged (2+16+128) and bit 0 is
        // clear.
        final int dirty = n | (composer2.f(s) ? 4 : 2) | (composer2.g(centered) ? 32 : 16) | (composer2.h(function0) ? 256 : 128);
        if (composer2.U(dirty & 1, (dirty & 0x93) != 146)) {
            final ThemeColors colors = us1.b(composer2).a;
            final ThemeTypography typography = us1.b(composer2).b;
            final int textAlign = centered ? 3 : 5;
            final fw5 companion = fw5.a;
            final Modifier fillWidth = androidx.compose.foundation.layout.b.f(companion, 1.0F);
            final oo5 boxPolicy = yl0.d(vj2.b, false);
            final int hashCode = Long.hashCode(composer2.T);
            final er6 localMap = composer2.l();
            final Modifier materialized = cna.B(composer2, fillWidth);
            zc1.k.getClass();
            composer2.i0();
            final boolean inserting = composer2.S;
            final ki4 nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                composer2.k(nodeFactory);
            }
            else {
                composer2.r0();
            }
            final bc1 setMeasurePolicy = do0.q;
            do4.Q(composer2, boxPolicy, setMeasurePolicy);
            final bc1 setLocalMap = do0.i;
            do4.Q(composer2, localMap, setLocalMap);
            final Integer hash = hashCode;
            final bc1 setHash = do0.v;
            do4.Q(composer2, hash, setHash);
            do4.M(composer2);
            final bc1 setModifier = do0.g;
            do4.Q(composer2, materialized, setModifier);
            // Padding is added after the scroll modifier, with insets of 20 at the sides, 44 at
            // the top and 20 at the bottom.
            final Modifier scrollable = o91.V(androidx.compose.foundation.layout.b.f(companion, 1.0F), o91.P(composer2), false, 14);
            final float top = topInset;
            final float bottom = bottomInset;
            final float side = sideInset;
            final Modifier padded = xx1.D(scrollable, side, top, side, bottom);
            final uh0 horizontal = vj2.M;
            final e81 columnPolicy = c81.a(kz.c, horizontal, composer2, 48);
            final int hashCode1 = Long.hashCode(composer2.T);
            final er6 localMap1 = composer2.l();
            final Modifier materialized1 = cna.B(composer2, padded);
            composer2.i0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            }
            else {
                composer2.r0();
            }
            do4.Q(composer2, columnPolicy, setMeasurePolicy);
            do4.Q(composer2, localMap1, setLocalMap);
            ic1.r(hashCode1, composer2, setHash, composer2);
            do4.Q(composer2, materialized1, setModifier);
            rpa.j(iconSize, 6, composer2, null);
            final String title = hn1.k(companion, smallTextSize, composer2, R.string.Yoursquore_all_set_0021, composer2);
            final float maxWidth = contentHeight;
            final Modifier titleModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.w(0.0F,
                    maxWidth, 1, companion), 1.0F);
            // The et6 lambda is created only while the slot is empty, with no key, since its only
            // input is the constant 18.
            Object remembered = composer2.P();
            if (remembered == kd1.a) {
                remembered = new et6(18);
                composer2.o0(remembered);
            }
            final Modifier semanticsModifier = b38.b(titleModifier, false, (Function1) remembered);
            final TextStyle titleStyle = typography.c;
            qf9.d(title, semanticsModifier, colors.D.a, 0L, null, 0L, null, new TextAlignment(textAlign), 0L, 0, false, 0, 0, null,
                    titleStyle, composer2, 0, 0, 130040);
            final float spacing = bodySpacing;
            final String body = hn1.k(companion, spacing, composer2,
                    R.string.Thank_you_for_your_purchase__Enjoy_your_access_to_Luminar_Prime_, composer2);
            final Modifier bodyModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.w(0.0F,
                    maxWidth, 1, companion), 1.0F);
            final TextStyle bodyStyle = typography.k;
            qf9.d(body, bodyModifier, colors.D.b, 0L, null, 0L, null, new TextAlignment(textAlign), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer2, 48, 0, 130040);
            co4.e(composer2, androidx.compose.foundation.layout.b.h(companion, spacing));
            final float buttonWidth = sheetHeight;
            // dirty & 0xe keeps the bits of s for ro4.b's first argument, and 0x30 fills the
            // second argument's slot.
            ro4.b(s, androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.w(0.0F, buttonWidth, 1,
                    companion), 1.0F), composer2, dirty & 0xe | 0x30);
            // Shifting right by 3 moves function0's bits from 7-9 to 4-6, the callee's second
            // slot: a changed function0 gives 256>>3 = 32, which lies inside 0x70. The button
            // height is footerHeight (56).
            zt4.e(hn1.k(companion, buttonSize, composer2, R.string.Letrsquos_go, composer2), function0,
                    androidx.compose.foundation.layout.b.h(centered
                    ? androidx.compose.foundation.layout.b.w(0.0F, buttonWidth, 1, companion)
                    : companion, footerHeight), colors.x, colors.y, false, composer2, dirty >> 3 & 0x70, 32);
            // This q(true) closes the column, so the confetti becomes the box's next child; the
            // q(true) after it closes the box.
            composer2.q(true);
            ConfettiAnimation(cm0.a.b(companion), composer2, 0);
            composer2.q(true);
        }
        else {
            composer2.X();
        }
        final oi7 scope = composer2.u();
        if (scope != null) {
            // The restart lambda keeps n, s, function0 and centered.
            scope.d = new x8(n, 9, (Object) s, (Object) function0, centered);
        }
    }
    
    /**
     * Passes function2 first to bw5.a, along with the sheet state, 640, cardShape and the theme's
     * container color. localDate, function0, the scope and the sheet state are captured by the
     * content lambda.
     */
    public static final void PurchaseSuccessSheet(final LocalDate localDate, final Function0 function0, final Function0 function2, final Composer composer, final int n) {
        final ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.g0(-1196585751);
        final int dirty = n | (composer2.h(localDate) ? 4 : 2) | (composer2.h(function0) ? 32 : 16) | (composer2.h(function2) ? 256 : 128);
        if (composer2.U(dirty & 1, (dirty & 0x93) != 146)) {
            final SheetState sheetState = bw5.b(composer2);
            Object remembered = composer2.P();
            // The coroutine scope is created once and kept in the slot table, so the content
            // lambda sees the same scope on each recomposition.
            if (remembered == kd1.a) {
                remembered = fp1.B(kotlin.coroutines.g.a, composer2);
                composer2.o0(remembered);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) remembered;
            final long containerColor = us1.b(composer2).a.c;
            final pb1 dragHandle = gd7.f;
            final pb1 content = fp1.R(2114968007, new y15(6, localDate, coroutineScope, sheetState, function0), composer2);
            // dirty >> 6 & 0xe moves function2's bits from 7-9 down to the first argument's slot:
            // a changed function2 gives 256>>6 = 4.
            bw5.a(function2, null, sheetState, 640.0F, false, cardShape, containerColor, 0L, 0L, dragHandle, null, null, content,
                    composer2, dirty >> 6 & 0xe | 0x30c00, 3078, 7058);
        }
        else {
            composer2.X();
        }
        final oi7 scope = composer2.u();
        if (scope != null) {
            scope.d = new ContentLambda6(localDate, function0, function2, n, 25, false);
        }
    }
    
    /**
     * The dirty mask adds 2 for viewModel without comparing it. Between Z() and r(), a view model
     * is resolved, unless bit 0 of n is set and B() reports false; in that case the passed
     * viewModel is kept.
     */
    public static final void PurchaseSuccessRoute(final SessionViewModel viewModel, final Composer composer, final int n) {
        final ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.g0(-736867359);
        final int dirty = n | 2;
        SessionViewModel configuredViewModel;
        if (composer2.U(dirty & 1, (dirty & 3) != 2)) {
            composer2.Z();
            if ((n & 1) != 0 && !composer2.B()) {
                composer2.X();
                configuredViewModel = viewModel;
            }
            else {
                // Uses the current owner's default factory, wrapped by wx3.a, and its creation
                // extras. With no owner, vp0.r gets the message and the function returns before
                // any state is read.
                final ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2,
                        LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    vp0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final ViewModelProvider.Factory factory = wx3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current),
                        composer2);
                final CreationExtras creationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                configuredViewModel = (SessionViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SessionViewModel.class),
                        current, null, factory, creationExtras, composer2, 0, 0);
            }
            composer2.r();
            final PrimePurchase primePurchase = (PrimePurchase) hw4.s(configuredViewModel.config, composer2).getValue();
            // The two branches open groups with different keys so their slot contents stay apart;
            // the null branch emits nothing, so the sheet appears only once config holds a
            // purchase.
            if (primePurchase == null) {
                composer2.e0(-437470558);
                composer2.q(false);
            }
            else {
                composer2.e0(-437470557);
                final LocalDate validUntil = primePurchase.validUntil;
                final boolean h = composer2.h(configuredViewModel);
                Object p3 = composer2.P();
                final Object empty = kd1.a;
                // Each nt6 reference is rebuilt only when the view model instance changes or the
                // slot is empty, so the sheet receives stable callbacks.
                if (h || p3 == empty) {
                    final nt6 reference = new nt6(0, configuredViewModel, SessionViewModel.class, "onContinue", "onContinue()V", 0, 20);
                    composer2.o0(reference);
                    p3 = reference;
                }
                final Function0 function0 = (Function0) (kotlin.Function) p3;
                final boolean h2 = composer2.h(configuredViewModel);
                Object p4 = composer2.P();
                if (h2 || p4 == empty) {
                    final nt6 reference = new nt6(0, configuredViewModel, SessionViewModel.class, "onDismiss", "onDismiss()V", 0, 21);
                    composer2.o0(reference);
                    p4 = reference;
                }
                PurchaseSuccessSheet(validUntil, function0, (Function0) (kotlin.Function) p4, composer2, 0);
                composer2.q(false);
            }
        }
        else {
            composer2.X();
            configuredViewModel = viewModel;
        }
        final oi7 scope = composer2.u();
        if (scope != null) {
            // Captures the resolved view model and n for the restart.
            scope.d = new e06(configuredViewModel, n, 16);
        }
    }
}
