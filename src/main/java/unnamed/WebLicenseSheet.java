/*
 * Compose UI for a sheet made of an image, a title, a description and an open-browser button.
 * WebLicenseScreen resolves a SubscriptionManager, either the one passed in or a ViewModel from
 * the current ViewModelStoreOwner. It reads the manager's sheetContent and isLoading as State and
 * passes two effect objects to fp1.p. It shows LicenseSheet only while sheetContent is non-null,
 * with callbacks bound to the manager's onDismiss and onOpenBrowserClick. LicenseSheet gives bw5.a
 * a SheetBodyLambda; LicenseSheetContent stacks its parts in a column, and OpenBrowserButton draws
 * ic7.a in place of its label while loading. Each composable ends by storing a block that holds
 * its own arguments.
 */
package unnamed;

import androidx.compose.runtime.State;
import android.content.Context;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.text.TextStyle;

public abstract class WebLicenseSheet {
   public static final float smallPadding = 16;
   public static final float largePadding = 32;
   public static final float tinyGap = 4;
   public static final float mediumGap = 20;
   public static final float contentPadding = 20;
   public static final float imageSize = 96;
   public static final float titleGap = 16;
   public static final float descriptionGap = 8;
   public static final float buttonGap = 24;
   public static final float buttonHeight = 52;
   public static final kt7 buttonShape;
   public static final float horizontalPadding = 24;
   public static final float indicatorSize = 22;
   public static final float indicatorStroke = 2;
   public static final float smallSpacing = 12;
   public static final float sheetWidth = 105;
   public static final float sheetMaxHeight = 240;
   /**
    * Six values descending from 1.0 to 0.0, built by s61.h from the array below.
    */
   public static final List alphaSteps;
   public static final kt7 iconShape;

   static {
      // iconShape is the shape LicenseSheet hands to bw5.a, and buttonShape goes to both xfb.u and
      // kj.B in OpenBrowserButton.
      iconShape = mt7.d(38.0F, 38.0F, 0.0F, 0.0F, 12);
      buttonShape = mt7.b(100.0F);
      alphaSteps = s61.h(new Float[]{1.0F, 0.85F, 0.55F, 0.25F, 0.07F, 0.0F});
   }

   public static final void Spacer(Composer $composer, int $changed) {
      ComposerImpl composerImpl = ComposerImpl.of($composer);
      composerImpl.g0(-1419929341);
      // Unlike the other composables here, the second argument is true for any nonzero $changed,
      // so only $changed 0 passes false.
      if (composerImpl.U($changed & 1, $changed != 0)) {
         fw5 companion = fw5.a;
         Modifier modifier = xx1.A(companion, smallPadding);
         oo5 measurePolicy = yl0.d(vj2.b, false);
         int keyHash = Long.hashCode(composerImpl.T);
         er6 locals = composerImpl.l();
         Modifier materialized = cna.B(composerImpl, modifier);
         // Emit the box layout node and apply its properties.
         composerImpl.i0();
         if (composerImpl.S) {
            composerImpl.k(ComposeUiNode.Constructor);
         } else {
            composerImpl.r0();
         }

         do4.Q(composerImpl, measurePolicy, do0.q);
         do4.Q(composerImpl, locals, do0.i);
         do4.Q(composerImpl, keyHash, do0.v);
         do4.M(composerImpl);
         do4.Q(composerImpl, materialized, do0.g);
         // largePadding and tinyGap go to b.r first; the chain then adds the shape mt7.a and the
         // theme color us1.b(composerImpl).a.E.c before yl0.a gets it.
         yl0.a(kgb.v(xfb.u(androidx.compose.foundation.layout.b.r(companion, largePadding, tinyGap), mt7.a), us1.b(composerImpl).a.E.c, kgb.l), composerImpl, 0);
         composerImpl.q(true);
      } else {
         composerImpl.X();
      }

      // Runs after either branch; the SpacerBlock keeps the caller's $changed so the call can be
      // replayed with the same flags.
      oi7 scope = composerImpl.u();
      if (scope != null) {
         scope.d = new SpacerBlock($changed, 20);
      }
   }

   public static final void OpenBrowserButton(final boolean isLoading, final Function0 onOpenBrowserClick, Composer $composer, final int $changed) {
      ComposerImpl composerImpl = ComposerImpl.of($composer);
      composerImpl.g0(-1212730989);
      // $dirty packs one code per parameter: bits 1-2 (mask 6) for isLoading and bits 4-5 (mask
      // 48) for the callback. A slot that is already non-zero in $changed is kept. Otherwise g or
      // h picks 4 or 32 when it returns true, and 2 or 16 when it returns false.
      int $dirty;
      if ((6 & $changed) == 0) {
         $dirty = $changed | (composerImpl.g(isLoading) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= composerImpl.h(onOpenBrowserClick) ? 32 : 16;
      }

      // 19 masks bit 0 plus the low code bit of each slot, and 18 means both slots hold codes 2
      // and 16 with bit 0 clear. Codes 2 and 16 give 18, so the argument is false; isLoading coded
      // 4 gives 20 & 19 = 16, so it is true.
      if (composerImpl.U($dirty & 1, ($dirty & 19) != 18)) {
         fw5 companion = fw5.a;
         Modifier sizeModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(companion, 1.0F), buttonHeight);
         kt7 shape = buttonShape;
         // $dirty & 112 keeps only the callback's slot for kj.B, joined with the constant
         // 0x6000000. !isLoading is passed beside the callback, so the loading state reaches the
         // click modifier as well as the branch below.
         Modifier clickableModifier = kj.B(kgb.v(xfb.u(sizeModifier, shape), us1.b(composerImpl).a.g, kgb.l), onOpenBrowserClick, null, !isLoading, null, shape, 0.0F, composerImpl, $dirty & 112 | 0x6000000, 378);
         Modifier paddedModifier = xx1.C(horizontalPadding, 0.0F, 2, clickableModifier);
         oo5 measurePolicy = yl0.d(vj2.f, false);
         int keyHash = Long.hashCode(composerImpl.T);
         er6 locals = composerImpl.l();
         Modifier materialized = cna.B(composerImpl, paddedModifier);
         // Emit the box layout node and apply its properties.
         composerImpl.i0();
         if (composerImpl.S) {
            composerImpl.k(ComposeUiNode.Constructor);
         } else {
            composerImpl.r0();
         }

         do4.Q(composerImpl, measurePolicy, do0.q);
         do4.Q(composerImpl, locals, do0.i);
         do4.Q(composerImpl, keyHash, do0.v);
         do4.M(composerImpl);
         do4.Q(composerImpl, materialized, do0.g);
         composerImpl.e0(1456067957);
         // Each branch makes as many q(false) calls as the e0 calls made since the box was
         // emitted, two, so both reach the closing q(true) at the same depth.
         if (isLoading) {
            composerImpl.e0(1456074466);
            ic7.a(androidx.compose.foundation.layout.b.p(companion, indicatorSize), us1.b(composerImpl).a.y, indicatorStroke, 0L, 0, 0.0F, composerImpl, 390, 56);
            composerImpl.q(false);
            composerImpl.q(false);
         } else {
            composerImpl.e0(1456327209);
            composerImpl.q(false);
            String label = ju4.k0(composerImpl, R.string.web_license_sheet_open_browser);
            TextStyle baseStyle = us1.b(composerImpl).b.g;
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getW700();
            // The label style copies the theme style b.g with W700 weight and with the values 17
            // and 22 run through vo4.O.
            TextStyle labelStyle = TextStyleSpec.copy(baseStyle, 0L, vo4.O(17), fontWeight, null, 0L, null, vo4.O(22), null, null, 16646137);
            qf9.d(label, null, us1.b(composerImpl).a.y, 0L, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 24960, 109562);
            composerImpl.q(false);
         }

         composerImpl.q(true);
      } else {
         composerImpl.X();
      }

      oi7 scope = composerImpl.u();
      if (scope != null) {
         // The ContentBlock keeps the caller's original $changed rather than $dirty, with 4 where
         // LicenseSheetContent uses 5.
         scope.d = new ContentBlock(isLoading, onOpenBrowserClick, $changed, 4, (byte) 0);
      }
   }

   public static final void LicenseSheet(boolean isLoading, Function0 onDismiss, Function0 onOpenBrowserClick, Composer $composer, int $changed) {
      ComposerImpl composerImpl = ComposerImpl.of($composer);
      composerImpl.g0(-345518623);
      // Unlike the other composables, the codes here are always recomputed and ORed onto $changed:
      // 4 or 2 for isLoading, 32 or 16 for onDismiss, and 256 or 128 for onOpenBrowserClick.
      int $dirty = $changed | (composerImpl.g(isLoading) ? 4 : 2) | (composerImpl.h(onDismiss) ? 32 : 16) | (composerImpl.h(onOpenBrowserClick) ? 256 : 128);
      // 147 is 128 + 16 + 2 + 1, and 146 is the same without bit 0. So the argument is false only
      // when all three parameters got their lower code and bit 0 is clear; for example, $changed 0
      // with codes 2, 16 and 128 gives 146.
      if (composerImpl.U($dirty & 1, ($dirty & 147) != 146)) {
         SheetState s = bw5.b(composerImpl);
         long containerColor = us1.b(composerImpl).a.c;
         long scrimColor = us1.b(composerImpl).a.A;
         pb1 dragHandle = me4.m;
         // The body holds isLoading and the open callback but not onDismiss, which goes straight
         // to bw5.a; fp1.R wraps it under the constant 161043647.
         pb1 content = fp1.R(161043647, new SheetBodyLambda(isLoading, onOpenBrowserClick, 4), composerImpl);
         // $dirty >> 3 & 14 moves onDismiss's code (16 or 32) down to 2 or 4 for bw5.a's first
         // parameter. It drops the other codes, since 4 >> 3 is 0 and 128 >> 3 and 256 >> 3 fall
         // outside 14, and the result is ORed with 0x30c00.
         bw5.a(onDismiss, null, s, 640.0F, false, iconShape, containerColor, 0L, scrimColor, dragHandle, null, null, content, composerImpl, $dirty >> 3 & 14 | 0x30c00, 3078, 6546);
      } else {
         composerImpl.X();
      }

      oi7 scope = composerImpl.u();
      if (scope != null) {
         scope.d = new SheetCapture($changed, 11, onOpenBrowserClick, onDismiss, isLoading);
      }
   }

   public static final void LicenseSheetContent(boolean isLoading, Function0 onOpenBrowserClick, Composer $composer, int $changed) {
      ComposerImpl composerImpl = ComposerImpl.of($composer);
      composerImpl.g0(130086);
      int $dirty;
      if ((6 & $changed) == 0) {
         $dirty = $changed | (composerImpl.g(isLoading) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= composerImpl.h(onOpenBrowserClick) ? 32 : 16;
      }

      if (composerImpl.U($dirty & 1, ($dirty & 19) != 18)) {
         long backgroundColor = us1.b(composerImpl).a.g;
         fw5 companion = fw5.a;
         Modifier fillModifier = androidx.compose.foundation.layout.b.f(companion, 1.0F);
         // A new ColorCapture goes to o0 only when e returns true for backgroundColor or the slot
         // read by P holds kd1.a; otherwise the object P returned is reused.
         boolean colorChanged = composerImpl.e(backgroundColor);
         Object drawBlock = composerImpl.P();
         Object empty = kd1.a;
         if (colorChanged || drawBlock == empty) {
            drawBlock = new ColorCapture(backgroundColor, 14);
            composerImpl.o0(drawBlock);
         }

         Modifier contentModifier = o91.V(o91.q(fillModifier, (Function1) drawBlock), o91.P(composerImpl), false, 14);
         // mediumGap is given on both horizontal sides and contentPadding as the fourth value,
         // while the second stays 0.
         contentModifier = xx1.E(contentModifier, mediumGap, 0.0F, mediumGap, contentPadding, 2);
         e81 columnPolicy = c81.a(kz.c, vj2.z, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.T);
         er6 locals = composerImpl.l();
         Modifier materialized = cna.B(composerImpl, contentModifier);
         // Emit the column layout node and apply its properties.
         composerImpl.i0();
         if (composerImpl.S) {
            composerImpl.k(ComposeUiNode.Constructor);
         } else {
            composerImpl.r0();
         }

         do4.Q(composerImpl, columnPolicy, do0.q);
         do4.Q(composerImpl, locals, do0.i);
         do4.Q(composerImpl, keyHash, do0.v);
         do4.M(composerImpl);
         do4.Q(composerImpl, materialized, do0.g);
         androidx.compose.ui.graphics.painter.Painter painter = iu4.N(R.drawable.ic_web_license_account, composerImpl, 0);
         Modifier imageModifier = androidx.compose.foundation.layout.b.p(companion, imageSize);
         uh0 horizontalAlignment = vj2.M;
         rpa.g(painter, null, imageModifier.then(new androidx.compose.foundation.layout.HorizontalAlignElement(horizontalAlignment)), null, null, 0.0F, null, composerImpl, 56, 120);
         // hn1.k gets titleGap ahead of the title resource, and the description below gets
         // descriptionGap in the same position.
         String title = hn1.k(companion, titleGap, composerImpl, R.string.web_license_sheet_title, composerImpl);
         Modifier titleModifier = androidx.compose.foundation.layout.b.f(companion, 1.0F);
         // The semantics lambda has no key, so it is built once, while the slot still holds kd1.a,
         // and reused afterwards.
         Object semanticsBlock = composerImpl.P();
         if (semanticsBlock == empty) {
            semanticsBlock = new SemanticsLambda(25);
            composerImpl.o0(semanticsBlock);
         }

         titleModifier = b38.b(titleModifier, false, (Function1) semanticsBlock);
         TextStyle titleStyle = us1.b(composerImpl).b.c;
         qf9.d(title, titleModifier, us1.b(composerImpl).a.D.a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131064);
         String description = hn1.k(companion, descriptionGap, composerImpl, R.string.web_license_sheet_description, composerImpl);
         Modifier descriptionModifier = androidx.compose.foundation.layout.b.f(companion, 1.0F);
         TextStyle descriptionStyle = TextStyleSpec.copy(us1.b(composerImpl).b.k, 0L, vo4.O(17), null, null, 0L, null, vo4.O(22), null, null, 16646141);
         qf9.d(description, descriptionModifier, us1.b(composerImpl).a.D.b, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 131064);
         // buttonGap passes through b.h to co4.e just before the button.
         co4.e(composerImpl, androidx.compose.foundation.layout.b.h(companion, buttonGap));
         // $dirty & 126 keeps bits 1-6 and drops bit 0. Both parameter slots therefore reach
         // OpenBrowserButton non-zero, and its own masks 6 and 48 reuse them instead of calling g
         // and h again.
         OpenBrowserButton(isLoading, onOpenBrowserClick, composerImpl, $dirty & 126);
         composerImpl.q(true);
      } else {
         composerImpl.X();
      }

      oi7 scope = composerImpl.u();
      if (scope != null) {
         scope.d = new ContentBlock(isLoading, onOpenBrowserClick, $changed, 5, (byte) 0);
      }
   }

   public static final void WebLicenseScreen(SubscriptionManager manager, Composer $composer, int $changed) {
      ComposerImpl composerImpl = ComposerImpl.of($composer);
      composerImpl.g0(-543154893);
      // Bit 1 is always forced on, so $dirty & 3 is 2 or 3, and the second argument is true
      // exactly when bit 0 of $changed is set: $changed 0 gives 2 and false, $changed 1 gives 3
      // and true.
      int $dirty = $changed | 2;
      SubscriptionManager viewModel;
      if (composerImpl.U($dirty & 1, ($dirty & 3) != 2)) {
         composerImpl.Z();
         // The passed manager is used only when bit 0 of $changed is set and B() returns false.
         // Otherwise a SubscriptionManager comes from ViewModelKt.viewModel for the store owner,
         // with a null key and a factory wrapped by wx3.a.
         if ((1 & $changed) != 0 && !composerImpl.B()) {
            composerImpl.X();
            viewModel = manager;
         } else {
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            // With no store owner, vp0.r gets the message and the method returns before reading
            // any state, handing over effects or setting a restart block.
            if (storeOwner == null) {
               vp0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelProvider.Factory factory = wx3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(storeOwner), composerImpl);
            CreationExtras extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(storeOwner);
            viewModel = (SubscriptionManager) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SubscriptionManager.class), storeOwner, null, factory, extras, composerImpl, 0, 0);
         }

         composerImpl.r();
         Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
         LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.j(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         // isEnabled is the focus flag of the WindowInfo read from ze1.u, and it keys the second
         // effect below.
         boolean isEnabled = ((androidx.compose.ui.platform.WindowInfo) composerImpl.j(ze1.u)).isWindowFocused();
         State sheetState = hw4.s(viewModel.sheetContent, composerImpl);
         State isLoadingState = hw4.s(viewModel.isLoading, composerImpl);
         // The h results are joined with | rather than ||, so every key is checked. Any true
         // result, or an empty slot, builds a new LifecycleSetup.
         boolean lifecycleChanged = composerImpl.h(lifecycleOwner) | composerImpl.h(viewModel) | composerImpl.h(context);
         Object lifecycleEffect = composerImpl.P();
         Object empty = kd1.a;
         if (lifecycleChanged || lifecycleEffect == empty) {
            lifecycleEffect = new LifecycleSetup(lifecycleOwner, viewModel, context, null);
            composerImpl.o0(lifecycleEffect);
         }

         // fp1.p receives only lifecycleOwner as key, but the effect object is rebuilt whenever h
         // returns true for the manager or the context as well.
         fp1.p(composerImpl, lifecycleOwner, (Function2) lifecycleEffect);
         // Boxed so that fp1.p receives the focus flag as an object key.
         Boolean enabledKey = isEnabled;
         boolean enabledChanged = composerImpl.g(isEnabled) | composerImpl.h(viewModel);
         Object enabledEffect = composerImpl.P();
         if (enabledChanged || enabledEffect == empty) {
            enabledEffect = new ResumeSetup(isEnabled, viewModel, null, 7);
            composerImpl.o0(enabledEffect);
         }

         fp1.p(composerImpl, enabledKey, (Function2) enabledEffect);
         // A null sheetContent takes the else branch, which makes only the e0 and q(false) calls
         // and shows nothing.
         if ((z97) sheetState.getValue() != null) {
            composerImpl.e0(-1984801594);
            boolean isLoading = (Boolean) isLoadingState.getValue();
            boolean dismissChanged = composerImpl.h(viewModel);
            Object dismissCallback = composerImpl.P();
            if (dismissChanged || dismissCallback == empty) {
               // Both callbacks are references bound to the manager's methods. They are rebuilt
               // only when h returns true for viewModel or the slot is empty, so otherwise
               // LicenseSheet gets the same instances.
               FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, viewModel, SubscriptionManager.class, "onDismiss", "onDismiss()V", 0, 1);
               composerImpl.o0(reference);
               dismissCallback = reference;
            }

            Function0 onDismiss = (Function0) (kotlin.Function) dismissCallback;
            boolean openChanged = composerImpl.h(viewModel);
            Object openCallback = composerImpl.P();
            if (openChanged || openCallback == empty) {
               FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, viewModel, SubscriptionManager.class, "onOpenBrowserClick", "onOpenBrowserClick()V", 0, 2);
               composerImpl.o0(reference);
               openCallback = reference;
            }

            LicenseSheet(isLoading, onDismiss, (Function0) (kotlin.Function) openCallback, composerImpl, 0);
            composerImpl.q(false);
         } else {
            composerImpl.e0(-1984608433);
            composerImpl.q(false);
         }
      } else {
         // On this path the parameter is kept as it is, with no ViewModel lookup.
         composerImpl.X();
         viewModel = manager;
      }

      oi7 scope = composerImpl.u();
      if (scope != null) {
         // The block captures the resolved viewModel, which may be the fetched ViewModel rather
         // than the parameter, together with the caller's original $changed.
         scope.d = new ComposeLambda4(viewModel, $changed, 16);
      }
   }
}
