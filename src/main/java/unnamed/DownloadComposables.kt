/*
 * Draws a download screen from a DownloadViewModel's uiState. DownloadScreen resolves the model,
 * reads uiState through collectAsStateWithLifecycle and lays out a background image with an intro
 * column (AlmostReadyContent), a status block (DownloadStatus) and, only while the state is
 * WaitingForWifi, a cellular-data prompt (CellularDataPrompt). The form factor picks between a
 * side-by-side row for EXPANDED screens and a single stacked box for any other. Each function
 * casts its Composer to fm3, builds its layout nodes through the same materialize, open and setter
 * sequence, and registers one of the restarter classes at the end so it can be run again with the
 * same arguments. Callbacks passed down are DownloadAction objects bound to the model, and the bar
 * fractions come from the two progress lambda classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("DownloadComposables")
package unnamed

import androidx.compose.foundation.layout.b
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import unnamed.LifecycleComposeCalls as ViewModelStoreOwnerDefaults
import unnamed.LifecycleComposeCalls as FlowExtKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.LifecycleComposeCalls as ViewModelKt

import com.galrotra.luminar.R

import kotlin.jvm.internal.Reflection

/**
 * Resolves the view model when the flags call for it, then builds an outer box holding the
 * background image and one of two layouts. If the ViewModelStoreOwner lookup finds nothing, it
 * calls Errors2.illegalState and returns before the restarter is registered.
 */
fun DownloadScreen(
    l: DownloadViewModel?,
    composer: Composer,
    i: Int
) {
    // q places the cellular prompt at the bottom of its box in both layouts; b1 centres the
    // contents of the wide status box and of the whole stacked box.
    val q = Alignments.bottomCenter
    val b1 = Alignments.center
    val fm = composer as fm3
    fm.g0(-1832052561)
    // Forcing the 2 bit on makes the second test below depend only on the low bit of i: for i = 0,
    // i1 = 2 and i1 and 3 is 2, so the argument is false; for i = 1, i1 = 3 and it is true.
    val i1 = i or 2
    val l1: DownloadViewModel?
    if (fm.U(i1 and 1, (i1 and 3) != 2)) {
        fm.Z()
        // The model is looked up from LocalViewModelStoreOwner when the low bit of i is clear or
        // fm.B() returns true; otherwise the caller's l is used as it is.
        if ((i and 1) == 0 || fm.B()) {

            val current = LocalViewModelStoreOwner.getCurrent(fm, LocalViewModelStoreOwner.`$stable`)

            // With no owner there is nothing to resolve the model from, so the function stops; the
            // restarter registration at the end is skipped as well.
            if (current == null) {
                Errors2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // The factory and the creation extras are both read from current, the same owner
            // passed to viewModel, so all inputs of the lookup come from one owner.
            val factory = ViewModelFactoryHelper.create(
                ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), fm
            )
            val viewModelCreationExtras =
                ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current)
            // The result is cast to DownloadViewModel, so l1 is never null on this path.
            l1 = (ViewModelKt.viewModel(
                DownloadViewModel::class,
                current,
                null,
                factory,
                viewModelCreationExtras,
                fm,
                0,
                0,
            )) as DownloadViewModel

        } else {
            fm.X()
            // l!! throws NullPointerException when this branch runs with a null l.
            l1 = l!!
        }

        fm.r()
        // qy decides the layout below: only FormFactor.EXPANDED gets the side-by-side row, and
        // every other value gets the stacked box.
        val qy = ScreenSizeProvider.formFactor(fm)
        // qt holds the latest uiState; every read of qt.value below is cast to DownloadUiState,
        // and the prompt appears only while that value is WaitingForWifi.
        val qt = FlowExtKt.collectAsStateWithLifecycle(l1.uiState, null, null, null, fm, 0, 7)
        val c = b.c
        // The outer box gets modifier c with screenBackground on Backgrounds.rectangleShape; the
        // same c is reused for the background image, the wide row and the wide status box.
        val modifier = Backgrounds.background(
            c,
            ThemeColors.current(fm).colors.screenBackground,
            Backgrounds.rectangleShape
        )
        // The outer box's children are aligned to topStart.
        val oo =
            MeasurePolicies.forBox(
                Alignments.topStart,
                false
            )
        // The hash, fm.l() and the materialized modifier are read before the node is opened with
        // fm.i0 and applied after it through the NodeSetterKeys setters; every row, column and box
        // in this file repeats this sequence.
        val hashCode = fm.T.hashCode()
        val er = fm.l()
        val y =
            ModifierMaterializer.materialize(
                fm,
                modifier
            )
        fm.i0()
        val p0 = LayoutNode.p0
        // fm.S chooses between handing the LayoutNode factory p0 to fm.k and calling fm.r0; every
        // node in this file makes the same choice.
        if (fm.S) {
            fm.k(p0)
        } else {
            fm.r0()
        }
        // The setter keys are read once here and reused for DownloadScreen's nested nodes, always
        // applied in the order measure policy, composition local map, key hash, modifier.
        val q2 = NodeSetterKeys.setMeasurePolicy
        ComposerSetters.set(fm, oo, q2)
        val i2 = NodeSetterKeys.setCompositionLocalMap
        ComposerSetters.set(fm, er, i2)
        val v = NodeSetterKeys.setCompositeKeyHash
        ComposerSetters.set(fm, hashCode, v)
        // Top-level nodes finish the key hash with commitHash after setting it, while nested nodes
        // pass the hash to CompositeKeyHashes.update instead.
        ComposerSetters.commitHash(fm)
        val g = NodeSetterKeys.setModifier
        ComposerSetters.set(fm, y, g)
        // The background image is added before either layout, so both layouts come after it among
        // the outer box's children.
        ResourceImages.show(
            R.drawable.background,
            c,
            fm,
            14352816,
            3864
        )
        // Wide screens show the intro and the status side by side in a row
        val i3 = if (qy == FormFactor.EXPANDED) 1 else 0
        // a is the SlotSentinels.empty marker compared with fm.P() results, a1 the empty modifier
        // most child modifiers start from, and a2 the box scope whose align places children inside
        // the current box.
        val a = SlotSentinels.empty
        val a1 = EmptyModifier.instance
        val a2 = BoxScopeImpl.instance
        if (i3 != 0) {
            // Each arm of the form-factor choice starts with fm.e0 under its own key and ends with
            // fm.q(false).
            fm.e0(1456123153)
            val y = InsetsHolder.holders
            // The safe-drawing insets are split across the row: the row itself takes the start and
            // top insets, and the status box takes the end and bottom ones, so the intro on the
            // start side gets neither end nor bottom padding.
            val ae = PaddingConversions.asPadding(ThemeTypography.insets(fm).safeDrawing, fm)
            val d = ae.top()
            val modifier2 = Paddings.padding(
                c,
                ae.start(LayoutDir.Ltr),
                d,
                0.0f,
                0.0f,
                12
            )
            val x = Alignments.centerVertically
            // Row children are laid out from the start edge and centred vertically.
            val cu = RowPolicies.measure(
                Arrangements.start,
                x,
                fm,
                48
            )
            val hashCode1 = fm.T.hashCode()
            val er1 = fm.l()
            val modifier3 = ModifierMaterializer.materialize(
                fm,
                modifier2
            )
            fm.i0()
            if (fm.S) {
                fm.k(p0)
            } else {
                fm.r0()
            }
            ComposerSetters.set(fm, cu, q2)
            ComposerSetters.set(fm, er1, i2)
            CompositeKeyHashes.update(hashCode1, fm, v, fm)

            ComposerSetters.set(fm, modifier3, g)
            // The weight here is the literal 1f, so this check and the clamp to Float.MAX_VALUE
            // leave it at 1 for both the intro and the status box.
            if (!(1f > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero")
            }
            val modifier4 = WeightElement(
                true,
                if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f
            )

            // The intro gets only the weight, while the status box below combines its weight with
            // c and the end and bottom insets.
            AlmostReadyContent(
                modifier4,
                fm,
                0
            )

            // A 16 gap between the two weighted children, built from the empty modifier.
            CommonUtils.spacer(
                fm,
                b.u(a1, 16.0f)
            )
            if (!(1f > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero")
            }
            val modifier5 = WeightElement(
                true,
                if (1f > Float.MAX_VALUE) Float.MAX_VALUE else 1f
            ).e(c)

            val a3 = ae.bottom()
            val modifier6 = Paddings.padding(modifier5, 0.0f, 0.0f, ae.end(LayoutDir.Ltr), a3, 3)
            val oo1 = MeasurePolicies.forBox(
                b1,
                false
            )
            val hashCode2 = fm.T.hashCode()
            val er2 = fm.l()
            val y2 =
                ModifierMaterializer.materialize(
                    fm,
                    modifier6
                )
            fm.i0()
            if (fm.S) {
                fm.k(p0)
            } else {
                fm.r0()
            }
            ComposerSetters.set(fm, oo1, q2)
            ComposerSetters.set(fm, er2, i2)
            CompositeKeyHashes.update(hashCode2, fm, v, fm)
            ComposerSetters.set(fm, y2, g)
            // The status sits in its box by BiasAlign(0.0f, -0.1f); the stacked layout uses 0.35
            // for the same status.
            val modifier7 = a2.align(
                a1,
                BiasAlign(0.0f, -0.1f)
            )
            // value is the uiState read for this pass; DownloadStatus decides from it what to
            // draw.
            val value = qt.value as DownloadUiState
            // A DownloadAction bound to l1 is built only when fm.h(l1) returns true or fm.P()
            // returns the empty marker, and the new one is handed to fm.o0; otherwise the object
            // fm.P() returned is passed on. Each of the four call sites gives DownloadAction its
            // own index, 0 to 3.
            val h = fm.h(l1)
            var o = fm.P()
            if (h || o === a) {
                o = DownloadAction(l1, 0)
                fm.o0(o)
            }
            DownloadStatus(
                modifier7,
                value,
                o as Function0<Unit>,
                fm,
                0
            )
            // The prompt is added only for WaitingForWifi; any other state still takes an
            // fm.e0/fm.q(false) pair under a different key, so both arms make the same calls.
            if (qt.value as DownloadUiState is WaitingForWifi) {
                fm.e0(204188041)
                // Bottom-centred inside the status box with 12 more below; it takes no insets of
                // its own because the status box already carries the end and bottom ones.
                val modifier8 = Paddings.padding(
                    a2.align(a1, q),
                    0.0f,
                    0.0f,
                    0.0f,
                    12.0f,
                    7
                )
                // totalMb is handed to CellularDataPrompt, which formats it into the
                // one_time_download text.
                val value2 = (qt.value as DownloadUiState as WaitingForWifi).totalMb

                val h1 = fm.h(l1)
                var o1 = fm.P()
                if (h1 || o1 === a) {
                    o1 = DownloadAction(
                        l1,
                        1
                    )
                    fm.o0(o1)
                }
                CellularDataPrompt(
                    modifier8,
                    value2,
                    o1 as Function0<Unit>,
                    fm,
                    0
                )
                fm.q(false)
            } else {
                fm.e0(204651243)
                fm.q(false)
            }
            // These three pair, innermost first, with the fm.i0 of the status box, the fm.i0 of
            // the row and the fm.e0 of the wide arm; adding or removing a child means keeping each
            // pair intact.
            fm.q(true)
            fm.q(true)
            fm.q(false)
        } else {
            fm.e0(1457966816)
            // The stacked layout is one box holding the intro, the status and, while waiting for
            // Wi-Fi, the prompt, each placed by align rather than by the order they are added.
            val modifier9 = androidx.compose.foundation.layout.b.w(
                0.0f,
                400.0f,
                1,
                b.c(a1, 1.0f)
            )
            val oo2 =
                MeasurePolicies.forBox(
                    b1,
                    false
                )
            val hashCode3 = fm.T.hashCode()
            val er3 = fm.l()
            val y3 =
                ModifierMaterializer.materialize(
                    fm,
                    modifier9
                )
            fm.i0()
            if (fm.S) {
                fm.k(p0)
            } else {
                fm.r0()
            }
            ComposerSetters.set(fm, oo2, q2)
            ComposerSetters.set(fm, er3, i2)
            CompositeKeyHashes.update(hashCode3, fm, v, fm)
            ComposerSetters.set(fm, y3, g)
            // Intro and status both get symmetric padding of 24 and 0 and differ only in their
            // BiasAlign second value: -0.55 for the intro and 0.35 for the status.
            AlmostReadyContent(
                a2.align(
                    Paddings.symmetric(
                        24.0f,
                        0.0f,
                        2,
                        a1
                    ),
                    BiasAlign(0.0f, -0.55f)
                ),
                fm,
                0
            )
            val modifier10 =
                a2.align(
                    Paddings.symmetric(
                        24.0f,
                        0.0f,
                        2,
                        a1
                    ),
                    BiasAlign(0.0f, 0.35f)
                )
            val value3 = qt.value as DownloadUiState

            val h2 = fm.h(l1)
            var o2 = fm.P()
            if (h2 || o2 === a) {
                o2 = DownloadAction(
                    l1,
                    2
                )
                fm.o0(o2)
            }
            DownloadStatus(
                modifier10,
                value3,
                o2 as Function0<Unit>,
                fm,
                0
            )
            if (qt.value as DownloadUiState is WaitingForWifi) {
                fm.e0(1194939923)
                // Unlike the wide layout, this prompt adds the full safe-drawing insets itself,
                // because the stacked box carries none, and then 12 more below.
                val modifier11 = a2.align(a1, q)
                val y4 = InsetsHolder.holders
                val modifier12 = Paddings.padding(
                    Paddings.values(modifier11, PaddingConversions.asPadding(ThemeTypography.insets(fm).safeDrawing, fm)),
                    0.0f,
                    0.0f,
                    0.0f,
                    12.0f,
                    7
                )
                val value4 = (
                        qt.value as DownloadUiState as WaitingForWifi).totalMb

                val h3 = fm.h(l1)
                var o3 = fm.P()
                if (h3 || o3 === a) {
                    o3 = DownloadAction(
                        l1,
                        3
                    )
                    fm.o0(o3)
                }
                CellularDataPrompt(
                    modifier12,
                    value4,
                    o3 as Function0<Unit>,
                    fm,
                    0
                )
                fm.q(false)
            } else {
                fm.e0(1195450214)
                fm.q(false)
            }
            // Pairs with the fm.i0 of the stacked box, and fm.q(false) after it with the fm.e0 of
            // this arm.
            fm.q(true)
            fm.q(false)
        }
        // Pairs with the fm.i0 of the outer box, which both layouts sit inside.
        fm.q(true)
    } else {
        fm.X()
        l1 = l
    }
    // When fm.u() returns an object, its onRecompose gets a restarter holding this call's
    // arguments, so the function can be called again with them.
    val oi = fm.u()
    if (oi != null) {
        // Stores l1, the model resolved above, rather than the argument l, together with the
        // original i rather than the widened i1.
        oi.onRecompose = IndexedRestarter(l1, i, 4)
    }
}

/**
 * Draws a column of the logo followed by three texts: one_last_step in the headline style and
 * accent colour, luminar_almost_ready in bodyLarge and the primary text colour, and
 * download_pad_desc in bodySmall and the secondary text colour.
 */
fun AlmostReadyContent(
    modifier: Modifier,
    composer: Composer,
    i: Int
) {
    val fm = composer as fm3
    fm.g0(-1458459801)
    // fm.f(modifier) adds 4 or 2; the 4 misses the mask 3, the 2 does not. For i = 0, a true check
    // gives i1 = 4 and i1 and 3 = 0, so the test below is true; a false one gives i1 = 2 and the
    // test is false.
    val i1 = i or (if (fm.f(modifier)) 4 else 2)
    // When fm.U returns false only fm.X is called and nothing is drawn, but the restarter is still
    // registered.
    if (fm.U(i1 and 1, (i1 and 3) != 2)) {
        val xw1 = ThemeColors.current(fm)
        val a = xw1.colors
        val b1 = xw1.typography
        // Children are stacked from the top and centred horizontally.
        val e = ColumnPolicies.measure(
            Arrangements.top,
            Alignments.centerHorizontally,
            fm,
            48
        )
        val hashCode = fm.T.hashCode()
        val er = fm.l()
        val y = ModifierMaterializer.materialize(
            fm,
            modifier
        )
        fm.i0()
        if (fm.S) {
            fm.k(LayoutNode.p0)
        } else {
            fm.r0()
        }
        ComposerSetters.set(
            fm,
            e,
            NodeSetterKeys.setMeasurePolicy
        )
        ComposerSetters.set(
            fm,
            er,
            NodeSetterKeys.setCompositionLocalMap
        )
        ComposerSetters.set(fm, hashCode, NodeSetterKeys.setCompositeKeyHash)
        ComposerSetters.commitHash(fm)
        ComposerSetters.set(fm, y, NodeSetterKeys.setModifier)
        ImageComposables.image(
            PainterResources.painter(
                R.drawable.ic_luminar_logo,
                fm,
                0
            ),
            null,
            null,
            null,
            null,
            0f,
            null,
            fm,
            56,
            124
        )
        val a1 = EmptyModifier.instance
        // Each text comes from CanvasUtils.spacedString with the empty modifier, a number and the
        // string id: 32 for this title, 14 for the two texts below.
        val s = CanvasUtils.spacedString(
            a1,
            32.0f,
            fm,
            R.string.one_last_step,
            fm
        )
        // The three texts step down in the typography scale: headline, bodyLarge, then bodySmall.
        val p = b1.headline
        TextComposables.text(
            s,
            null,
            a.accent,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            p,
            fm,
            0,
            0,
            131066
        )
        val s1 = CanvasUtils.spacedString(
            a1,
            14.0f,
            fm,
            R.string.luminar_almost_ready,
            fm
        )
        val c1 = b1.bodyLarge
        val tt1 = a.textColors
        TextComposables.text(
            s1,
            null,
            tt1.primary,
            0L,
            null,
            0L,
            null,
            TextAlignValue(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            c1,
            fm,
            0,
            0,
            130042
        )
        val s2 = CanvasUtils.spacedString(
            a1,
            14.0f,
            fm,
            R.string.download_pad_desc,
            fm
        )
        val l = b1.bodySmall
        TextComposables.text(
            s2,
            null,
            tt1.secondary,
            0L,
            null,
            0L,
            null,
            TextAlignValue(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            l,
            fm,
            0,
            0,
            130042
        )
        fm.q(true)
    } else {
        fm.X()
    }
    val oi = fm.u()
    if (oi != null) {
        // The restarter keeps the modifier and the original i, not i1.
        oi.onRecompose = ModifierRestarter(
            modifier,
            i,
            0
        )
    }
}

/**
 * Draws the status for one DownloadUiState inside a box centred by Alignments.center. A stopped
 * state shows the stopped title, a bar and a retry button wired to function; Downloading shows the
 * percent, a bar and the megabytes left; WaitingForWifi shows the dots_loader animation beside a
 * label; any other state leaves the box empty.
 */
fun DownloadStatus(
    modifier: Modifier,
    k: DownloadUiState,
    function: Function0<Unit>,
    composer: Composer,
    i: Int
) {
    var k1 = k
    val uh = Alignments.centerHorizontally
    val fm = composer as fm3
    fm.g0(1668714727)
    // The three checks add 4 or 2, 32 or 16, and 256 or 128. When all three return false they add
    // 2, 16 and 128, the 146 the mask 147 looks for, so the test below is false unless the low bit
    // of i is set; any true check swaps in a bit outside 147 and makes it true, provided i itself
    // carries none of 2, 16 or 128.
    val i1 =
        i or (if (fm.f(modifier)) 4 else 2) or (if (fm.f(k)) 32 else 16) or (if (fm.h(function)) 256 else 128)
    if (fm.U(
            i1 and 1,
            (i1 and 147) != 146
        )
    ) {
        // This state is drawn as a full bar with nothing left
        if (k is DownloadFinished) {
            // k1 changes only for this pass; the restarter still stores k, so each restart swaps
            // DownloadFinished again.
            k1 = Downloading(
                100,
                0
            )
        }
        val xw1 = ThemeColors.current(fm)
        val a = xw1.colors
        val b1 = xw1.typography
        val oo = MeasurePolicies.forBox(
            Alignments.center,
            false
        )
        val hashCode = fm.T.hashCode()
        val er = fm.l()
        val y = ModifierMaterializer.materialize(
            fm,
            modifier
        )
        fm.i0()
        val p0 = LayoutNode.p0
        if (fm.S) {
            fm.k(p0)
        } else {
            fm.r0()
        }
        val q = NodeSetterKeys.setMeasurePolicy
        ComposerSetters.set(fm, oo, q)
        val i2 = NodeSetterKeys.setCompositionLocalMap
        ComposerSetters.set(fm, er, i2)
        val v = NodeSetterKeys.setCompositeKeyHash
        ComposerSetters.set(fm, hashCode, v)
        ComposerSetters.commitHash(fm)
        val g = NodeSetterKeys.setModifier
        ComposerSetters.set(fm, y, g)

        // DownloadFinished.instance is compared by equality, Stopped with == against
        // StoppedState.instance, and Downloading and WaitingForWifi by type; each case opens fm.e0
        // with its own key.
        when (k1) {
            DownloadFinished.instance -> {
                fm.e0(841506879)
                fm.q(false)
            }

            else -> {
                val a1 = EmptyModifier.instance
                val a2 = SlotSentinels.empty
                if (k1 == StoppedState.instance) {
                    fm.e0(841579760)
                    val e = ColumnPolicies.measure(
                        Arrangements.top,
                        uh,
                        fm,
                        48
                    )
                    val hashCode1 = fm.T.hashCode()
                    val er1 = fm.l()
                    val y2 = ModifierMaterializer.materialize(
                        fm,
                        a1
                    )
                    fm.i0()
                    if (fm.S) {
                        fm.k(p0)
                    } else {
                        fm.r0()
                    }
                    ComposerSetters.set(
                        fm,
                        e,
                        q
                    )
                    ComposerSetters.set(
                        fm,
                        er1,
                        i2
                    )
                    CompositeKeyHashes.update(hashCode1, fm, v, fm)
                    ComposerSetters.set(fm, y2, g)
                    val s = StringResources.get(
                        fm,
                        R.string.stopped
                    )
                    val i3 = b1.titleLarge
                    TextComposables.text(
                        s,
                        null,
                        a.textColors.primary,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        i3,
                        fm,
                        0,
                        0,
                        131066
                    )
                    // A 16 gap separates the stopped title from the bar.
                    CommonUtils.spacer(
                        fm,
                        b.h(
                            a1,
                            16.0f
                        )
                    )
                    val g1 = a.accent
                    val c2 = a.surfaceColors.track
                    val modifier = b.f(a1, 1.0f)
                    // StoppedProgressLambda captures nothing, so it is built only when fm.P()
                    // returns the empty marker and then handed to fm.o0; unlike the other objects
                    // built this way, no fm.h check comes first.
                    var o = fm.P()
                    if (o === a2) {
                        o = StoppedProgressLambda()
                        fm.o0(o)
                    }
                    ProgressIndicators.linear(
                        o as Function0<Unit>,
                        modifier,
                        g1,
                        c2,
                        0,
                        0.0f,
                        null,
                        fm,
                        54
                    )
                    // function is the retry action. The flag argument i1 shr 3 and 112 moves
                    // function's bits from 128 or 256 into the 16 to 64 range: if fm.h(function)
                    // returned true, 256 shr 3 is 32, and 32 and 112 is 32.
                    Buttons.textButton(
                        CanvasUtils.spacedString(
                            a1,
                            32.0f,
                            fm,
                            R.string.retry,
                            fm
                        ),
                        function,
                        null,
                        0L,
                        0L,
                        false,
                        fm,
                        i1 shr 3 and 112,
                        60
                    )
                    fm.q(true)
                    fm.q(false)
                } else {
                    if (k1 is Downloading) {
                        fm.e0(842519618)
                        val e = ColumnPolicies.measure(
                            Arrangements.top,
                            uh,
                            fm,
                            48
                        )
                        val hashCode2 = fm.T.hashCode()
                        val er2 = fm.l()
                        val y3 =
                            ModifierMaterializer.materialize(
                                fm,
                                a1
                            )
                        fm.i0()
                        if (fm.S) {
                            fm.k(p0)
                        } else {
                            fm.r0()
                        }
                        ComposerSetters.set(fm, e, q)
                        ComposerSetters.set(fm, er2, i2)
                        CompositeKeyHashes.update(hashCode2, fm, v, fm)
                        ComposerSetters.set(fm, y3, g)
                        // The percent and the % sign sit side by side in a top-aligned row; the
                        // row is closed before the bar, so the bar and the remaining text stack
                        // below it in the column.
                        val cu = RowPolicies.measure(
                            Arrangements.start,
                            Alignments.top,
                            fm,
                            0
                        )
                        val hashCode3 = fm.T.hashCode()
                        val er3 = fm.l()
                        val y4 =
                            ModifierMaterializer.materialize(
                                fm,
                                a1
                            )
                        fm.i0()
                        if (fm.S) {
                            fm.k(p0)
                        } else {
                            fm.r0()
                        }
                        ComposerSetters.set(fm, cu, q)
                        ComposerSetters.set(fm, er3, i2)
                        CompositeKeyHashes.update(hashCode3, fm, v, fm)
                        ComposerSetters.set(fm, y4, g)
                        val i4 = k1 as Downloading
                        val b2 = i4.mbLeft
                        // For percent 45 the row reads 45 in the primary colour followed by % in
                        // the secondary colour, both in titleLarge.
                        val s2 = i4.percent.toString()
                        val i5 = ThemeColors.current(fm).typography.titleLarge
                        TextComposables.text(
                            s2,
                            null,
                            ThemeColors.current(fm).colors.textColors.primary,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            i5,
                            fm,
                            0,
                            0,
                            131066
                        )
                        val i6 = ThemeColors.current(fm).typography.titleLarge
                        TextComposables.text(
                            "%",
                            null,
                            ThemeColors.current(fm).colors.textColors.secondary,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            i6,
                            fm,
                            6,
                            0,
                            131066
                        )
                        fm.q(true)
                        CommonUtils.spacer(
                            fm,
                            b.h(
                                a1,
                                16.0f
                            )
                        )
                        val g2 = a.accent
                        val c3 = a.surfaceColors.track
                        val modifier2 =
                            b.f(a1, 1.0f)
                        // DownloadProgressLambda captures i4, which is k1, so a new one is built
                        // when fm.h(k1) returns true or fm.P() returns the empty marker.
                        val h = fm.h(k1)
                        var o2 = fm.P()
                        if (h || o2 === a2) {
                            o2 = DownloadProgressLambda(i4)
                            fm.o0(o2)
                        }
                        // This bar uses PanelDefaults.progressBar, while the stopped bar uses
                        // ProgressIndicators.linear; both read their fraction from a lambda.
                        PanelDefaults.progressBar(
                            o2 as Function0<Unit>,
                            modifier2,
                            g2,
                            c3,
                            null,
                            null,
                            0.0f,
                            0.0f,
                            null,
                            0.0f,
                            0.0f,
                            fm,
                            48
                        )
                        CommonUtils.spacer(
                            fm,
                            b.h(
                                a1,
                                16.0f
                            )
                        )
                        val s1: String
                        // mbLeft 0 shows almost_done; any other value, such as 120, is formatted
                        // into mb_left. Each choice sits in its own keyed fm.e0/fm.q(false) pair.
                        if (b2 == 0) {
                            fm.e0(1417668691)
                            s1 = StringResources.get(
                                fm,
                                R.string.almost_done
                            )
                            fm.q(false)
                        } else {
                            fm.e0(1417670949)
                            s1 = StringResources.format(
                                R.string.mb_left,
                                arrayOf<Any>(b2),
                                fm
                            )
                            fm.q(false)
                        }
                        val m = b1.bodyMedium
                        TextComposables.text(
                            s1,
                            null,
                            a.textColors.secondary,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            m,
                            fm,
                            0,
                            0,
                            131066
                        )
                        fm.q(true)
                        fm.q(false)
                    } else {
                        if (k1 is WaitingForWifi) {
                            fm.e0(843950237)
                            // The dots_loader raw resource is passed to rememberComposition, and
                            // its value, cast to ImageCache?, is given to Animations.play.
                            val eh = Animations.rememberComposition(
                                RawAnimationSpec(R.raw.dots_loader),
                                fm
                            )
                            val cu = RowPolicies.measure(
                                Arrangements.start,
                                Alignments.centerVertically,
                                fm,
                                48
                            )
                            val hashCode4 = fm.T.hashCode()
                            val er4 = fm.l()
                            val y5 =
                                ModifierMaterializer.materialize(
                                    fm,
                                    a1
                                )
                            fm.i0()
                            if (fm.S) {
                                fm.k(p0)
                            } else {
                                fm.r0()
                            }
                            ComposerSetters.set(fm, cu, q)
                            ComposerSetters.set(fm, er4, i2)
                            CompositeKeyHashes.update(hashCode4, fm, v, fm)
                            ComposerSetters.set(fm, y5, g)
                            Animations.play(
                                eh.value as ImageCache?,
                                null,
                                Integer.MAX_VALUE,
                                null,
                                fm,
                                1572864,
                                0,
                                4194238
                            )
                            // An 8 gap separates the animation from the waiting_for_wifi label.
                            CommonUtils.spacer(
                                fm,
                                b.u(
                                    a1,
                                    8.0f
                                )
                            )
                            val s = StringResources.get(
                                fm,
                                R.string.waiting_for_wifi
                            )
                            val k2 = b1.labelLarge
                            TextComposables.text(
                                s,
                                null,
                                a.textColors.primary,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                k2,
                                fm,
                                0,
                                0,
                                131066
                            )
                            fm.q(true)
                            fm.q(false)
                        } else {
                            // A state matched by none of the checks draws nothing inside the box.
                            fm.e0(844683263)
                            fm.q(false)
                        }
                    }
                }
            }
        }
        fm.q(true)
    } else {
        fm.X()
    }
    val oi = fm.u()
    if (oi != null) {
        // Stores k rather than k1, so a restart sees the state exactly as it was passed in.
        oi.onRecompose = ComposableRestarter(
            modifier,
            k,
            function,
            i,
            3
        )
    }
}

/**
 * Draws a horizontally centred column: the one_time_download text formatted with i, then a text
 * button labelled use_cellular_data that calls function and takes buttonColor from the theme.
 */
fun CellularDataPrompt(
    modifier: Modifier,
    i: Int,
    function: Function0<Unit>,
    composer: Composer,
    i1: Int
) {
    val fm = composer as fm3
    fm.g0(1729366550)
    // The Int parameter is checked with fm.d(i) rather than fm.f, and the same 147/146 mask as
    // DownloadStatus follows, with i1 as the caller's flags.
    val i2 =
        (if (fm.f(modifier)) 4 else 2) or i1 or (if (fm.d(i)) 32 else 16) or (if (fm.h(
            function
        )
        ) 256 else 128)
    if (fm.U(i2 and 1, (i2 and 147) != 146)) {
        val uh = Alignments.centerHorizontally
        val e = ColumnPolicies.measure(
            Arrangements.top,
            uh,
            fm,
            48
        )
        val hashCode = fm.T.hashCode()
        val er = fm.l()
        val y = ModifierMaterializer.materialize(
            fm,
            modifier
        )
        fm.i0()
        if (fm.S) {
            fm.k(LayoutNode.p0)
        } else {
            fm.r0()
        }
        ComposerSetters.set(fm, e, NodeSetterKeys.setMeasurePolicy)
        ComposerSetters.set(fm, er, NodeSetterKeys.setCompositionLocalMap)
        ComposerSetters.set(fm, hashCode, NodeSetterKeys.setCompositeKeyHash)
        ComposerSetters.commitHash(fm)
        ComposerSetters.set(fm, y, NodeSetterKeys.setModifier)
        // i is the only format argument; for 150 the text is one_time_download formatted with 150.
        val s = StringResources.format(
            R.string.one_time_download,
            arrayOf<Any>(i),
            fm
        )
        val l = ThemeColors.current(fm).typography.bodySmall
        TextComposables.text(
            s,
            null,
            ThemeColors.current(fm).colors.textColors.secondary,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            l,
            fm,
            0,
            0,
            131066
        )
        // i2 shr 3 and 112 shifts function's 128 or 256 down to 16 or 32, the range taken by
        // function, the second argument.
        Buttons.textButton(
            CanvasUtils.spacedString(
                EmptyModifier.instance,
                12.0f,
                fm,
                R.string.use_cellular_data,
                fm
            ),
            function,
            null,
            ThemeColors.current(fm).colors.buttonColor,
            0L,
            false,
            fm,
            i2 shr 3 and 112,
            52
        )
        fm.q(true)
    } else {
        fm.X()
    }
    val oi = fm.u()
    if (oi != null) {
        // Stores the caller's i1, not the widened i2.
        oi.onRecompose = PromptRestarter(
            modifier,
            i,
            function,
            i1
        )
    }
}

/** The progress of the bar of a stopped download: nothing is being fetched, so the bar is empty. */
class StoppedProgressLambda : () -> Float {
    override fun invoke(): Float = 0f
}

/** The progress of the bar of a running download: its percent, as a fraction of 1. */
class DownloadProgressLambda(private val state: Downloading) : () -> Float {
    /**
     * percent 45 gives 0.45 and 100 gives 1.0; dividing by the Float 100f makes the division a
     * Float division.
     */
    override fun invoke(): Float = state.percent / 100f
}

/** Recomposes DownloadScreen with the view model it resolved and the flags it was first called with. */
class IndexedRestarter(
    private val viewModel: DownloadViewModel?,
    private val changed: Int,
    private val id: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets the low bit of the stored flags before updateChangedFlags; in DownloadScreen a set
        // low bit makes fm.U's second argument true and reuses the stored model unless fm.B()
        // returns true.
        DownloadScreen(viewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes AlmostReadyContent with its modifier and the flags it was first called with. */
class ModifierRestarter(
    private val modifier: Modifier,
    private val changed: Int,
    private val id: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // ignored is not read; only the stored modifier and flags are passed on.
        AlmostReadyContent(modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes DownloadStatus with its arguments and the flags it was first called with. */
class ComposableRestarter(
    private val modifier: Modifier,
    private val state: DownloadUiState,
    private val onRetry: Function0<Unit>,
    private val changed: Int,
    private val id: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored state is the original argument, so a DownloadFinished state is swapped again
        // on every restart.
        DownloadStatus(modifier, state, onRetry, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes CellularDataPrompt with its arguments and the flags it was first called with. */
class PromptRestarter(
    private val modifier: Modifier,
    private val totalMb: Int,
    private val onUseCellular: Function0<Unit>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Passes the stored totalMb back as the Int parameter that CellularDataPrompt formats.
        CellularDataPrompt(modifier, totalMb, onUseCellular, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
