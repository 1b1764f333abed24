/*
 * Compose UI for a crop screen. CropScreen takes a CropViewModel from its caller or gets one
 * through LocalViewModelStoreOwner, then hands it to CropScreenContent and passes ChipStyles.d a
 * flag and an action. CropPanel places CropImage's content and, where a(600) is false, the close
 * and done buttons from CropActionButtons. CropImage draws the bitmap rotated by the view model's
 * angle around the crop rectangle's center, and routes size, offset and pointer input to the view
 * model. Each composable builds a dirty bit set from its arguments, runs or skips its body based
 * on U, and normally ends by storing a lambda built from its arguments on u()'s result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.foundation.layout.b
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import unnamed.LifecycleComposeCalls as ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.MainScreen.CropScreen
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex

@JvmField
val SmallSpacing: kt7 = mt7.b(4f)

const val HandleSize = 24f

/**
 * Card that shows icon and the text from textRes and calls onClick. Bits 0x10 and 0x20 of defaults
 * replace color and contentColor with us1.b(...).a.E.a and a71.f. TemplatesSection passes 0L for
 * both with changed 0 and defaults 56 (0x38). Both bits are set and bit 0 of changed is clear, so
 * the defaults branch below supplies both colors.
 */
fun CropTemplateCard(
    icon: c94,
    textRes: Int,
    onClick: Function0<Unit>,
    modifier: Modifier?,
    color: Long,
    contentColor: Long,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val rawComposer = composer as fm3
    rawComposer.g0(317747892)
    // Each argument gets a two-bit slot: icon 4/2, textRes 32/16 and onClick 256/128. The higher
    // value is chosen when f, d or h returns true. The modifier slot is always 0xc00.
    var dirty = changed or (if (rawComposer.f(icon)) 4 else 2) or (if (rawComposer.d(textRes)) 32 else 16) or
            (if (rawComposer.h(onClick)) 256 else 128) or 0xc00
    // Bit 0x10 of defaults: color was not passed; bit 0x20: contentColor was not passed
    dirty = if ((defaults and 0x10) == 0 && rawComposer.e(color)) {
        dirty or 16384
    } else {
        dirty or 8192
    }
    val contentColorDefault = defaults and 0x20
    // contentColor's slot is 0x30000 when defaulted, otherwise 0x20000 or 0x10000 depending on
    // e(contentColor).
    dirty = if (contentColorDefault != 0) {
        dirty or 0x30000
    } else {
        dirty or (if (rawComposer.e(contentColor)) 131072 else 65536)
    }
    var cardColor = color
    var textColor = contentColor
    // In the check below, 0x12493 keeps bit 0 and the lower flag of each slot: 0x2, 0x10, 0x80,
    // 0x400, 0x2000 and 0x10000. The second argument is false only when all six lower flags are
    // set and bit 0 is clear, which is the value 74898 (0x12492). Since 0xc00 always sets 0x400
    // and a defaulted contentColor sets 0x10000, those two slots never prevent that case.
    val resultModifier: Modifier?
    if (rawComposer.U(dirty and 1, (0x12493 and dirty) != 74898)) {
        rawComposer.Z()
        // When bit 0 of changed is set and B() returns false, the passed modifier and colors are
        // kept; a defaulted color only has its 0xe000 bits cleared. Otherwise the else branch
        // computes the defaults.
        val contentModifier: Modifier?
        if ((changed and 1) != 0 && !rawComposer.B()) {
            rawComposer.X()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            contentModifier = modifier
        } else {
            if ((defaults and 0x10) != 0) {
                cardColor = us1.b(rawComposer).a.E.a
                dirty = dirty and 0xe000.inv()
            }
            contentModifier = fw5.a
            if (contentColorDefault != 0) {
                textColor = a71.f
            }
        }
        rawComposer.r()
        resultModifier = contentModifier
        val content = ComposeRuntime.R(
            -2005926082,
            CropTemplateCardContent(contentModifier, textColor, onClick, textRes, icon, cardColor),
            rawComposer
        )
        // Shifting dirty left by 3 moves textRes's flags from 0x10–0x40 to 0x80–0x200, which the
        // 0x380 mask keeps. For example, a textRes slot of 32 becomes 256, and 0xc00 is added as a
        // constant.
        PreviewRefresher.m(textRes, ((dirty shl 3) and 0x380) or 0xc00, 3, content, null, rawComposer, null)
    } else {
        rawComposer.X()
        resultModifier = modifier
    }

    val composerResult = rawComposer.u()
    if (composerResult != null) {
        // The stored lambda captures the resolved cardColor and textColor together with the
        // original changed and defaults values.
        composerResult.d = CropTemplateCardRestart(icon, textRes, onClick, resultModifier, cardColor, textColor, changed, defaults)
    }
}

/**
 * Container holding a spacer, the crop image and, when a(600) is false, a further spacer plus the
 * action buttons. The body is skipped only when (dirty and 0x13) equals 18. That needs bit 0
 * clear, 0x2 set because h(bs) returned false, and 0x10 already present in i.
 */
fun CropPanel(bs: CropViewModel, modifier: Modifier, composer: Composer?, i: Int) {
    val rawComposer = composer as fm3
    rawComposer.g0(-1669336379)
    var dirty = i
    if (rawComposer.h(bs)) {
        dirty = 4 or dirty
    } else {
        dirty = 2 or dirty
    }

    if (rawComposer.U(dirty and 1, (dirty and 0x13) != 18)) {
        // lazyBounds is read once per pass and captured, with bs, by the MultiLambda content
        // handed to AppUtils4.b.
        val shapeType = bs.lazyBounds
        val modifier = b.f(modifier, 1f)
        val alignment = vj2.z
        val scope = kz.c
        val measurePolicy = c81.a(scope, alignment, rawComposer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(rawComposer.T)
        val containerModifier = rawComposer.l()
        val bsComposer = cna.B(rawComposer, modifier)
        val nodeSetterKey = NodeSetterKeys.q
        // Node setup runs in a fixed order: i0(), then k(LayoutNode.p0) when S is true or r0()
        // otherwise. After that come the PreviewRefresher.Q calls for the measure policy, the l()
        // value and the key hash, then M, then the modifier. The q(true) at the end of this branch
        // pairs with i0().
        rawComposer.i0()
        if (rawComposer.S) {
            rawComposer.k(LayoutNode.p0)
        } else {
            rawComposer.r0()
        }
        PreviewRefresher.Q(rawComposer, measurePolicy, nodeSetterKey)
        PreviewRefresher.Q(rawComposer, containerModifier, NodeSetterKeys.i)
        PreviewRefresher.Q(rawComposer, compositeKeyHash, NodeSetterKeys.v)
        PreviewRefresher.M(rawComposer)
        PreviewRefresher.Q(rawComposer, bsComposer, NodeSetterKeys.g)

        val defaultModifier = fw5.a
        val horizontalPaddingModifier = b.h(defaultModifier, 20f)
        CommonUtils.e(rawComposer, horizontalPaddingModifier)

        val modifier1 = b.f(defaultModifier, 1f)
        val cropImageComposable = ComposeRuntime.R(-1706052743, MultiLambda(5, bs, shapeType), rawComposer)
        AppUtils4.b(modifier1, null, false, cropImageComposable, rawComposer, 3078, 6)

        val spacingModifier = b.h(defaultModifier, 20f)
        CommonUtils.e(rawComposer, spacingModifier)

        val displayMode = SharedHelpers2.p(rawComposer)
        // When a(600) is true no buttons are emitted here; CropScreen's isBifurcated is false in
        // that same case.
        val isCompact = displayMode.a(600)
        if (!isCompact) {
            rawComposer.e0(597842775)
            val tskModifier = b.h(defaultModifier, 20f)
            CommonUtils.e(rawComposer, tskModifier)
            // Passing 8 or (dirty and 14) carries this call's 4-or-2 flag for bs.
            // CropActionButtons then finds (i and 6) nonzero and skips its own check of bs.
            CropActionButtons(bs, rawComposer, 8 or (dirty and 14))
            rawComposer.q(false)
        } else {
            // Both branches open a group with its own key and close it with q(false), so the
            // groups stay balanced whichever branch runs.
            rawComposer.e0(597931187)
            rawComposer.q(false)
        }
        rawComposer.q(true)
    } else {
        rawComposer.X()
    }

    val composerResult = rawComposer.u()
    if (composerResult != null) {
        composerResult.d = LambdaDispatcher2(bs, i, 15, modifier)
    }
}

/**
 * Draws bitmap through the painter from bl. The image modifier reports size changes to
 * bs.updateImageSize, applies an offset from EditorActionHandler, rotates by -currentAngle() and
 * attaches two pointer handlers. It then adds the slider bar and, in some states, the rotation
 * label.
 */
fun CropImage(bs: CropViewModel, bitmap: Bitmap, composer: Composer?, i: Int) {
    val rawComposer = composer as fm3
    rawComposer.g0(727355075)
    var dirty = i
    if (rawComposer.h(bs)) {
        dirty = 4 or dirty
    } else {
        dirty = 2 or dirty
    }
    if (rawComposer.h(bitmap)) {
        dirty = 32 or dirty
    } else {
        dirty = 16 or dirty
    }

    if (rawComposer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val bitmapPainter = bl(bitmap)
        val modifier = fw5.a
        val bsDirty = dirty and 14
        // Cached lambdas are rebuilt when the view model instance changes
        var invalid = bsDirty == 4 || rawComposer.h(bs)
        // Each cached lambda here uses one pattern: read P(), then build a new object and store it
        // with o0. The rebuild happens when bs's slot is 4, h(bs) is true, or P() returned the
        // kd1.a sentinel.
        var cached = rawComposer.P()
        val slotSentinel = kd1.a
        if (invalid || cached === slotSentinel) {
            // The descriptor (J)V means updateImageSize takes a single long, so the size arrives
            // packed in one Long.
            val onSizeChanged = ViewModelReference(1, bs, CropViewModel::class.java, "updateImageSize", "updateImageSize-ozmzZPI(J)V", 0, 16)
            rawComposer.o0(onSizeChanged)
            cached = onSizeChanged
        }
        val sizeChangedModifier = ComposeRuntime.Q(modifier, cached as Function1<Any?, Unit>)
        invalid = bsDirty == 4 || rawComposer.h(bs)
        cached = rawComposer.P()
        if (invalid || cached === slotSentinel) {
            cached = EditorActionHandler(bs, 2)
            rawComposer.o0(cached)
        }
        val offsetOf = cached as Function1<Any?, Any?>
        // The cached lambda maps the modifier scope to an IntPosition, whose x and y are copied
        // into an IntOffset.
        val clipModifier = sizeChangedModifier.offset { (offsetOf(this) as IntPosition).let { IntOffset(it.x, it.y) } }
        // The sign is flipped, so a tilt of 20 degrees gives rotationZ -20f.
        val rotationZ = -bs.currentAngle().toFloat()
        val rect = bs.overlayRect.value
        val transformOrigin: TransformOrigin
        if (rect != null) {
            // Rotate around the center of the crop rectangle, relative to the image size
            val cropRect = rect as CropRect
            val centerX = cropRect.left + cropRect.width / 2f
            val centerY = cropRect.top + cropRect.height / 2f
            // The crop size must be known whenever overlayRect is set, or the !! throws.
            val originX = centerX / bs.getCropSize()!!.width
            val originY = centerY / bs.getCropSize()!!.height
            transformOrigin = mq4.q(originX, originY)
            // Logs the pivot fractions on every pass that has an overlay rectangle.
            Log.d("transformOrigin", transformOrigin.pivotFractionX.toString() + ", " + transformOrigin.pivotFractionY)
        } else {
            // Without an overlay rectangle the image turns about its own center.
            transformOrigin = mq4.q(0.5f, 0.5f)
        }
        // The rotation layer follows the size callback and offset, and both pointer handlers are
        // added after it. In Compose, those handlers therefore receive positions in the rotated
        // layer's space.
        val modifierTransform = clipModifier.graphicsLayer(
            rotationZ = rotationZ,
            transformOrigin = transformOrigin,
        )

        // Unit is the key for both c59.a calls, so that key never changes between passes; only a
        // rebuilt handler object can differ.
        val pointerInput1 = Unit
        invalid = bsDirty == 4 || rawComposer.h(bs)
        cached = rawComposer.P()
        if (invalid || cached === slotSentinel) {
            // Two distinct handlers, CropPointerHandler(bs, 0) and then CropPointerHandler(bs, 1),
            // are chained on the same modifier.
            cached = CropPointerHandler(bs, 0)
            rawComposer.o0(cached)
        }
        val gesturePointer1 = c59.a(modifierTransform, pointerInput1, cached as PointerInputEventHandler)
        invalid = bsDirty == 4 || rawComposer.h(bs)
        cached = rawComposer.P()
        if (invalid || cached === slotSentinel) {
            cached = CropPointerHandler(bs, 1)
            rawComposer.o0(cached)
        }
        val imageDescription = "Crop Image"
        val finalImageModifier = c59.a(gesturePointer1, pointerInput1, cached as PointerInputEventHandler)
        rpa.h(bitmapPainter, imageDescription, finalImageModifier, null, null, null, rawComposer, 48, 0xF8)

        CropRotationDial.SliderBar(bs, rawComposer, 8 or bsDirty)

        val isVertical = bs.flipEnabled.value
        // The label is emitted when flipEnabled or autoCropEnabled is true. Each branch opens and
        // closes its own keyed group.
        if (isVertical || bs.autoCropEnabled.value) {
            rawComposer.e0(527334524)
            RotationLabel.a(bs, rawComposer, 8 or bsDirty)
            rawComposer.q(false)
        } else {
            rawComposer.e0(527368159)
            rawComposer.q(false)
        }
    } else {
        rawComposer.X()
    }

    val composerResult = rawComposer.u()
    if (composerResult != null) {
        composerResult.d = LambdaDispatcher2(bs, i, 14, bitmap)
    }
}

/**
 * Emits the close and done buttons from CropActionButtonContent with selectors 0 and 1. They use
 * Placement.ABOVE on FormFactor.PhonePortrait and Placement.BELOW otherwise.
 */
fun CropActionButtons(bs: CropViewModel, composer: Composer?, i: Int) {
    val rawComposer = composer as fm3
    rawComposer.g0(-45820502)
    var dirty = i
    // bs is checked only when the caller left bits 0x6 of i clear. Bit 0x8 then picks h instead of
    // f for that check.
    if ((i and 6) == 0) {
        val isTransientToInvalidated = (i and 8) == 0
        dirty = (if (isTransientToInvalidated) {
            if (composer.f(bs)) 4 else 2
        } else {
            if (composer.h(bs)) 4 else 2
        }) or i
    }

    // The body is skipped only when bit 0 is clear and the bs slot is 2.
    if (composer.U(dirty and 1, (dirty and 3) != 2)) {
        val minSize = mt7.b(100f)
        val defaultModifier = fw5.a
        val emptyComposable2 = a71.b(us1.b(composer).a.h, 0.7f)
        val emptyComposable3 = if (ScreenSizeProvider.b(composer) == FormFactor.PhonePortrait) {
            Placement.ABOVE
        } else {
            Placement.BELOW
        }
        val boxModifier = xx1.C(16f, 0f, 2, defaultModifier)
        val baseModifier1 = b.f(boxModifier, 1f)
        // In Compose, zIndex 0.9f draws this container above siblings with a lower zIndex in the
        // same parent.
        val positionModifier = baseModifier1.zIndex(0.9f)
        val policy = bu7.a(kz.f, vj2.w, composer, 6)
        val compositeKey = java.lang.Long.hashCode(composer.T)
        val next = composer.l()
        val layoutModifier = cna.B(composer, positionModifier)
        composer.i0()
        if (composer.S) {
            composer.k(LayoutNode.p0)
        } else {
            composer.r0()
        }
        PreviewRefresher.Q(composer, policy, NodeSetterKeys.q)
        PreviewRefresher.Q(composer, next, NodeSetterKeys.i)
        PreviewRefresher.Q(composer, compositeKey, NodeSetterKeys.v)
        PreviewRefresher.M(composer)
        PreviewRefresher.Q(composer, layoutModifier, NodeSetterKeys.g)

        // Close is emitted before done. Both share minSize, the 0.7f-derived color and the
        // placement, and differ only in their selector and group key.
        val closeLambda = ComposeRuntime.R(-1021795432, CropActionButtonContent(minSize, bs, emptyComposable2, 0), composer)
        PreviewRefresher.m(R.string.close, 3072, 1, closeLambda, emptyComposable3, composer, null)

        val doneLambda = ComposeRuntime.R(-997489777, CropActionButtonContent(minSize, bs, emptyComposable2, 1), composer)
        PreviewRefresher.m(R.string.done, 3072, 1, doneLambda, emptyComposable3, composer, null)

        composer.q(true)
    } else {
        composer.X()
    }

    val composerResult = composer.u()
    if (composerResult != null) {
        composerResult.d = CropActionButtonsRestart(bs, i, 0)
    }
}

/**
 * Resolves a CropViewModel and fills the available space with CropScreenContent. It then passes
 * ChipStyles.d a flag and the action from ViewModelActionLambda(viewModel, 7).
 */
fun CropScreen(screen: CropScreen, bs: CropViewModel?, composer: Composer?, i: Int) {
    val rawComposer = composer as fm3
    rawComposer.g0(-874246714)
    var dirty = i
    if ((i and 6) == 0) {
        val isTransientToInvalidated = (i and 8) == 0
        dirty = (if (isTransientToInvalidated) {
            if (composer.f(screen)) 4 else 2
        } else {
            if (composer.h(screen)) 4 else 2
        }) or i
    }

    // When the caller gave no flag for bs, its slot is forced to 16. With bit 0 clear and screen's
    // slot at 2, the body is then skipped.
    if ((i and 48) == 0) {
        dirty = dirty or 16
    }

    val viewModel: CropViewModel?
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        composer.Z()
        val emptyFlowState = kd1.a
        // Bit 0 of i with B() false keeps the passed bs, and !! throws if it is null. Otherwise
        // the view model comes from the store owner.
        if ((i and 1) != 0 && !composer.B()) {
            composer.X()
            viewModel = bs!!
        } else {
            // The initializer is rebuilt when screen's slot is 4, when bit 0x8 is set and
            // h(screen) is true, or when P() returns the sentinel.
            val isInvalidated = (dirty and 14) == 4 || ((dirty and 8) != 0 && composer.h(screen))
            var probeValue = composer.P()
            if (isInvalidated || probeValue === emptyFlowState) {
                val onInvalidateAction = CropViewModelInit(screen, 2)
                composer.o0(onInvalidateAction)
                probeValue = onInvalidateAction
            }
            val invalidationCallback = probeValue as Function1<Any?, Any?>
            val storeOwner = LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
            if (storeOwner != null) {
                val defaultFactory = ViewModelStoreOwnerDefaults.getViewModelProviderFactory(storeOwner)
                val factory = ViewModelFactoryHelper.a(defaultFactory, composer)
                val creationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(storeOwner)
                val extras = MutableCreationExtras(creationExtras)
                // The initializer rides in the creation extras under the initializer key, so the factory can use
                // it when creating the view model.
                extras.set(ScreenshotStateKt.initializerKey, InitializerWrapper(invalidationCallback, 6))

                val factoryScope = Reflection.getOrCreateKotlinClass(CropViewModel::class.java)
                // Passes null as the key argument, together with the factory and the extended
                // extras.
                val modelInstance = ViewModelStoreOwnerDefaults.viewModel(factoryScope as KClass<CropViewModel>, storeOwner, null, factory, extras, composer, 0, 0)
                viewModel = modelInstance as CropViewModel
            } else {
                Errors2.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
        }

        composer.r()

        // isBifurcated is true exactly when a(600) is false, the same case in which CropPanel adds
        // the action buttons.
        val isBifurcated = !SharedHelpers2.p(composer).a(600)
        val layoutDesign = d53.q(ScreenSizeProvider.b(composer))

        // Both values are read from the composer with ze1.h and ze1.n. CropScreenContent captures
        // them along with isBifurcated, viewModel and layoutDesign.
        val density = composer.j(ze1.h) as d62
        val layoutDirection = composer.j(ze1.n) as mx4

        val scopeLambda = ComposeRuntime.R(
            484892080,
            CropScreenContent(isBifurcated, viewModel, density, layoutDirection, layoutDesign),
            composer
        )
        AppUtils4.b(b.c, null, false, scopeLambda, composer, 3078, 6)

        // Only intercept back when the edit differs from the initial state
        val isApplicable = viewModel.currentState.value != null &&
                viewModel.currentState.value != viewModel.normalizeState(viewModel.lastState, false)
        // isApplicable above is false when currentState is null, without calling normalizeState. A
        // state that equals normalizeState(lastState, false) also gives false. This action is
        // rebuilt only on h(viewModel) or the sentinel, with no dirty-bit shortcut.
        val invalid = composer.h(viewModel)
        val finalProbe = composer.P()
        val actionReinitializer = if (invalid || finalProbe === emptyFlowState) {
            val reinit = ViewModelActionLambda(viewModel, 7)
            composer.o0(reinit)
            reinit
        } else {
            finalProbe
        }

        ChipStyles.d(isApplicable, actionReinitializer as Function0<Unit>, composer, 0, 0)
    } else {
        composer.X()
        // On the skip path bs is kept as passed and may be null; it is what the stored lambda
        // captures.
        viewModel = bs
    }

    val composerResult = composer.u()
    if (composerResult != null) {
        composerResult.d = CropScreenRestart(screen, i, 6, viewModel)
    }
}

/**
 * Template card plus dropdown. The card's click runs CropMenuOpenAction on the object holding the
 * open flag. The dropdown shows while that flag is true and is dismissed through DismissAction.
 */
fun TemplatesSection(bs: CropViewModel, composer: Composer?, i: Int) {
    val rawComposer = composer as fm3
    rawComposer.g0(-718607270)
    var dirty = i
    if (rawComposer.h(bs)) {
        dirty = 4 or dirty
    } else {
        dirty = 2 or dirty
    }

    if (rawComposer.U(dirty and 1, (dirty and 3) != 2)) {
        var cached = rawComposer.P()
        val slotSentinel = kd1.a
        // The flag object from hw4.J(false) is built only when P() returns the sentinel, with no
        // key. Later passes reuse it whatever bs is.
        if (cached === slotSentinel) {
            cached = hw4.J(false)
            rawComposer.o0(cached)
        }
        val isDialogShowing = cached as g26
        val alignment = vj2.b
        val measurePolicy = yl0.d(alignment, false)
        val compositeKey = java.lang.Long.hashCode(rawComposer.T)
        val next = rawComposer.l()
        val modifier = cna.B(rawComposer, fw5.a)
        rawComposer.i0()
        if (rawComposer.S) {
            rawComposer.k(LayoutNode.p0)
        } else {
            rawComposer.r0()
        }
        PreviewRefresher.Q(rawComposer, measurePolicy, NodeSetterKeys.q)
        PreviewRefresher.Q(rawComposer, next, NodeSetterKeys.i)
        PreviewRefresher.Q(rawComposer, compositeKey, NodeSetterKeys.v)
        PreviewRefresher.M(rawComposer)
        PreviewRefresher.Q(rawComposer, modifier, NodeSetterKeys.g)
        val templateIcon = CropComposeBridges.vector(R.drawable.crop_templates, rawComposer)
        // The click action is keyed on bs, though it captures only the dialog flag.
        val invalid = (dirty and 14) == 4 || rawComposer.h(bs)
        cached = rawComposer.P()
        if (invalid || cached === slotSentinel) {
            cached = CropMenuOpenAction(isDialogShowing)
            rawComposer.o0(cached)
        }
        val onButtonClicked = cached as Function0<Unit>
        // changed 0 and defaults 56 (0x38) make CropTemplateCard replace the 0L colors with its
        // computed ones.
        CropTemplateCard(templateIcon, R.string.templates, onButtonClicked, null, 0L, 0L, rawComposer, 0, 56)

        val surfaceColor = us1.b(rawComposer).a.h
        // In the packed offset below, the low-half mask is needed. -10f has its sign bit set, so
        // its Int bits are negative, and toLong() alone would fill the upper 32 bits with ones.
        // 0f's bits are zero, which leaves the x half at 0.
        val showDialog = isDialogShowing.value as Boolean
        // Offset of (0, -10) packed as two floats into one Long
        val dropdownOffset = (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(-10f).toLong() and 0xFFFFFFFFL)

        // The dismiss action is cached once with no key check. The open action above is rebuilt
        // when bs changes.
        var cachedEndProb = rawComposer.P()
        if (cachedEndProb === slotSentinel) {
            cachedEndProb = DismissAction(isDialogShowing, 5)
            rawComposer.o0(cachedEndProb)
        }
        val onDismissedAction = cachedEndProb as Function0<Unit>
        // MultiLambda(6, bs, isDialogShowing) supplies the dropdown's contents.
        val dialogLambda = ComposeRuntime.R(-1956819579, MultiLambda(6, bs, isDialogShowing), rawComposer)
        CropComposeBridges.dropdownMenu(showDialog, onDismissedAction, dropdownOffset, surfaceColor, dialogLambda, rawComposer)

        rawComposer.q(true)
    } else {
        rawComposer.X()
    }

    val composerResult = rawComposer.u()
    if (composerResult != null) {
        composerResult.d = CropComposableRestart(bs, i, 5)
    }
}
