/*
 * Composable lambda body for the main activity, with a selector that switches between an outer
 * layout pass and inner settings content. Selector 0 measures the window and buckets it by width
 * and height breakpoints, then observes fold features from a window-layout flow remembered per
 * Context. From these it builds an AdaptiveLayoutInfo, chooses a LayoutMode and provides it around
 * a nested instance with selector 1. Selector 1 renders SettingsNavHost with the back stack and
 * the activity's view model. The flow's backend falls back to a process-wide sidecar singleton
 * that is created at most once under a lock.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.galrotra.luminar.MainActivity
import unnamed.SettingsScreenHost.SettingsNavHost
import java.math.BigInteger

/**
 * Selector 0 is the outer layout pass; any other value renders the settings navigation host.
 */
class MainScreenContent(
    @JvmField val backStack: NavBackStack<NavKey>,
    @JvmField val activity: MainActivity,
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        when (selector) {
            0 -> {
                val changed = changedValue as Int
                val composer = (composerValue as Composer) as ComposerInternals
                // The body runs only when the changed flags require it; when the low two bits
                // equal 2 and the composer allows skipping, skipToGroupEnd keeps the previous
                // output.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val horizontal = FoldOrientation.horizontal
                    val vertical = FoldOrientation.vertical
                    composer.startReplaceGroup(280825064)
                    // Window container size is converted from pixels to a dp size using the
                    // current density, so the breakpoints compare in dp.
                    val dpSize = (composer.consume(LocalsRegistry.densityLocal) as DensityConverter).toDpSize(
                        SizeConversions.toSize((composer.consume(LocalsRegistry.windowInfoLocal) as WindowInfoHolder).containerSize())
                    )
                    composer.endReplaceGroup(false)
                    val widthBreakpoints = WidthBreakpointSet.values
                    val heightBreakpoints = HeightBreakpointSet.values

                    // Largest width and height breakpoints that the window reaches
                    val fittingWidths = ArrayList<Any?>()
                    // Keeps every width breakpoint not larger than the window width; e.g. with
                    // breakpoints at 0, 600 and 840 dp, a 700 dp window keeps 0 and 600.
                    for (candidate in widthBreakpoints as Iterable<*>) {
                        val dp = (candidate as Breakpoint).dp
                        if (Breakpoint.compare(DpSizeParts.width(dpSize), dp) >= 0) {
                            fittingWidths.add(candidate)
                        }
                    }
                    val widthIterator = fittingWidths.iterator()
                    val sizeBucket: SizeBucket?
                    if (widthIterator.hasNext()) {
                        // The largest kept breakpoint becomes the width bucket, 600 in that
                        // example.
                        var maxWidth = (widthIterator.next() as Breakpoint).dp
                        while (widthIterator.hasNext()) {
                            maxWidth = Math.max(maxWidth, (widthIterator.next() as Breakpoint).dp)
                        }
                        val fittingHeights = ArrayList<Any?>()
                        // Heights are only examined once some width breakpoint fits, using the
                        // same at-or-below rule.
                        for (candidate in heightBreakpoints as Iterable<*>) {
                            val dp = (candidate as Breakpoint).dp
                            if (Breakpoint.compare(DpSizeParts.height(dpSize), dp) >= 0) {
                                fittingHeights.add(candidate)
                            }
                        }
                        val heightIterator = fittingHeights.iterator()
                        if (heightIterator.hasNext()) {
                            var maxHeight = (heightIterator.next() as Breakpoint).dp
                            while (heightIterator.hasNext()) {
                                maxHeight = Math.max(maxHeight, (heightIterator.next() as Breakpoint).dp)
                            }
                            // The dp values are truncated to Int for the bucket.
                            sizeBucket = SizeBucket(maxWidth.toInt(), maxHeight.toInt())
                        } else {
                            // No height breakpoint at or below the window height: this is reported
                            // and the bucket stays null.
                            ErrorHelpers.reportEmpty()
                            sizeBucket = null
                        }
                    } else {
                        // No width breakpoint at or below the window width: this is reported and
                        // heights are not checked.
                        ErrorHelpers.reportEmpty()
                        sizeBucket = null
                    }

                    val context = composer.consume(LocalContext) as Context
                    val contextChanged = composer.changed(context)
                    var remembered = composer.rememberedValue()
                    // The flow is rebuilt only on the first composition or when the Context
                    // changes, so recompositions reuse the same flow instead of restarting
                    // collection.
                    if (contextChanged || remembered === ComposerSlots.empty) {
                        // An extension backend, when present, takes precedence over the sidecar
                        // one.
                        var backend = LayoutTracking.extensionBackend.value as LayoutBackend?
                        if (backend == null) {
                            // Shared sidecar backend, created once under the lock
                            if (SidecarLayoutBackend.instance == null) {
                                val lock = SidecarLayoutBackend.lock
                                lock.lock()
                                try {
                                    // Checked again after taking the lock, so concurrent first
                                    // callers build only one instance.
                                    if (SidecarLayoutBackend.instance == null) {
                                        var bridge: SidecarBridge?
                                        try {
                                            val version = SidecarVersions.current()
                                            if (version != null) {
                                                val minimum = ApiVersion.minimum
                                                val current = version.number.value as BigInteger
                                                // A bridge is only tried when the reported version
                                                // is at least the minimum; an absent version yields
                                                // no bridge.
                                                if (current.compareTo(minimum.number.value as BigInteger) >= 0) {
                                                    bridge = SidecarBridge(context)
                                                    // A bridge that fails validation is discarded.
                                                    if (!bridge.validate()) {
                                                        bridge = null
                                                    }
                                                } else {
                                                    bridge = null
                                                }
                                            } else {
                                                bridge = null
                                            }
                                        } catch (e: Throwable) {
                                            // Any error while probing also yields a null bridge;
                                            // the backend is still created, so later compositions
                                            // do not probe again.
                                            bridge = null
                                        }
                                        SidecarLayoutBackend.instance = SidecarLayoutBackend(bridge)
                                    }
                                } finally {
                                    lock.unlock()
                                }
                            }
                            backend = SidecarLayoutBackend.instance
                        }
                        LayoutDefaults()
                        IndexedCallback(18)
                        LayoutEnvironment.prepare()
                        val holder = BackendHolder()
                        holder.backend = backend
                        // Layout updates are produced from the holder and Context and delivered on
                        // the main dispatcher.
                        val source = FlowFactory.fromProducer(LayoutInfoProducer(holder, context, null, 24))
                        val mainSource = FlowFactory.onDispatcher(source, MainDispatcherHolder.dispatcher)
                        remembered = MappedFlow(mainSource, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    // Starts from an empty list, so the first frame sees no fold features until
                    // the flow emits.
                    val features = FlowStates.observe(remembered as MappedFlow, EmptyItems.instance, null, composer, 48, 2).value as List<*>
                    val full = OcclusionKind.full
                    val halfOpened = FoldState.halfOpened
                    val foldInfos = ArrayList<Any?>()
                    var isTabletop = false
                    for (item in features) {
                        val feature = item as FoldFeature
                        val orientationBounds = feature.bounds
                        // A feature wider than tall counts as horizontal; equal width and height
                        // counts as vertical.
                        val orientation = if (orientationBounds.width() > orientationBounds.height()) horizontal else vertical
                        val bounds = feature.bounds
                        val state = feature.state
                        // A horizontal feature in the half-opened state marks the posture as
                        // tabletop; one such feature is enough.
                        if (orientation == horizontal && state == halfOpened) {
                            isTabletop = true
                        }
                        val rect = RectConversions.toComposeRect(bounds.rect())
                        val isFlat = state == FoldState.flat
                        val verticalBounds = feature.bounds
                        val isVertical = (if (verticalBounds.width() > verticalBounds.height()) horizontal else vertical) == vertical
                        val type = feature.type
                        // A hinge always separates; a fold separates only while half-opened.
                        val isSeparating = type == FoldFeatureType.hinge ||
                            type == FoldFeatureType.fold && state == halfOpened
                        // Occluding only when both dimensions are non-zero, so a zero-width fold
                        // line is not occluding.
                        val isOccluding = (if (bounds.width() != 0 && bounds.height() != 0) full else OcclusionKind.none) == full
                        foldInfos.add(FoldInfo(rect, isFlat, isVertical, isSeparating, isOccluding))
                    }
                    val posture = WindowPosture(foldInfos, isTabletop)
                    val layoutInfo = AdaptiveLayoutInfo(sizeBucket, posture)
                    composer.startReplaceGroup(1546095338)
                    val layoutMode: LayoutMode
                    // Tabletop posture overrides the size-based choice.
                    if (layoutInfo.posture.isTabletop) {
                        layoutMode = LayoutMode.Tabletop
                    } else {
                        // Thresholds here come from SizeBuckets.current, while the sizeBucket
                        // computed above only goes into layoutInfo.
                        val current = SizeBuckets.current(composer)
                        val tallEnough = current.minHeight >= 480
                        // E.g. width 700 with minHeight 400 passes 600 but not 840 and is not tall
                        // enough, giving PhoneLandscape; width 500 with minHeight 800 gives
                        // PhonePortrait; width 500 with minHeight 400 gives Compact.
                        layoutMode = if (current.isWidthAtLeast(840)) {
                            if (!tallEnough) LayoutMode.PhoneLandscape else LayoutMode.TabletLandscape
                        } else if (current.isWidthAtLeast(600)) {
                            if (!tallEnough) LayoutMode.PhoneLandscape else LayoutMode.TabletPortrait
                        } else {
                            if (!tallEnough) LayoutMode.Compact else LayoutMode.PhonePortrait
                        }
                    }
                    composer.endReplaceGroup(false)
                    // The chosen mode wraps a nested instance with selector 1, held by
                    // LambdaFactory.remember under a fixed key so recompositions reuse it.
                    LayoutModeHost.provide(
                        layoutMode,
                        LambdaFactory.remember(-291332746, MainScreenContent(backStack, activity, 1), composer),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val changed = changedValue as Int
                val composer = (composerValue as Composer) as ComposerInternals
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Receives the same back stack and the activity's view model that the outer
                    // pass was built with.
                    SettingsNavHost(backStack, activity.viewModel, composer, 64)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
