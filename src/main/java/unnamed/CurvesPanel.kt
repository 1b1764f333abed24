package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.onStart

/**
 * The curves tool's panel: the channels' list (ComposeStyles.styleSection), whose tap selects a channel, beside the
 * chart (ComposeStyles.styleCard) of the selected channel's curve, whose points
 * (0..1, y up) it shows as offsets from the chart's centre; a point added or dragged on it reshapes the curve, which
 * the graph's curve channels write to the engine. The chart shows the engine's curves as it opens and after each change
 * of the engine's edits from elsewhere (a paste, a preset, Revert to original, their Undo and Redo).
 */
@Composable
fun CurvesPanel() {
    val context = LocalContext.current
    val curves = remember { (context.applicationContext as LuminarApplication).generatedComponent().curveChannelViewModel.get() }
    val state = curves.state.collectAsState()
    LaunchedEffect(curves) {
        val lib = (context.applicationContext as LuminarApplication).generatedComponent().nativeLibProvider.get()
        MappedFlow(lib.eventsFlow, 14).onStart { emit(Unit) }.collect {
            // Each channel's points as the engine keeps them (after their count), the identity curve where it has none.
            val curveData = lib.getEditedParameters(true)?.get("MIPLCurveEffect")
            curves.restorePoints(ParameterKey.entries.associateWithTo(LinkedHashMap()) { key ->
                (curveData?.firstOrNull { it.name == key.name }?.optionalData as FloatArray?)?.drop(1) ?: listOf(0f, 0f, 1f, 1f)
            })
        }
    }
    // The card's size; the chart is that less the card's 40 dp on either side.
    val size = remember { mutableStateOf(IntSize.Zero) }
    val inset = with(LocalDensity.current) { 80.dp.toPx() }
    fun chartWidth() = (size.value.width - inset).coerceAtLeast(1f)
    fun chartHeight() = size.value.height.toFloat().coerceAtLeast(1f)
    val points = remember {
        derivedStateOf<ReadOnlyList<*>> {
            val shown = (state.value as CurvesState).selectedPoints().map {
                PathPoint(PathPoint.of(((it as PathPoint).x - 0.5f) * chartWidth(), (0.5f - it.y) * chartHeight()))
            }
            object : ReadOnlyList<PathPoint>, List<PathPoint> by shown {}
        }
    }
    val listener = remember {
        object : ChartListener {
            fun curve(p: Long) = PathPoint.of(
                (PathPoint.x(p) / chartWidth() + 0.5f).coerceIn(0f, 1f),
                (0.5f - PathPoint.y(p) / chartHeight()).coerceIn(0f, 1f),
            )

            override fun onPointAdded(position: Long) = curves.addPoint(curve(position))

            override fun onPointMoved(index: Int, position: Long) = curves.updatePoint(index, curve(position))

            override fun onDragFinished() = curves.saveCurrentCurves()
        }
    }
    val title = stringResource(R.string.tool_title_curve)
    // The selected channel (White, Red, Green or Blue): the chart shows its curve in its colour, and a point edits it.
    val selected = (state.value as CurvesState).selectedChannel.value as CurveChannel
    val source = remember { ChartSource(mutableStateOf(ChartState(selected.activeColor)), points) }
    LaunchedEffect(selected.key) { source.styleState.value = ChartState(selected.activeColor) }
    val select = remember { { key: Any? -> (state.value as CurvesState).let { it.selectedChannel.value = it.channels.first { channel -> channel.key == key } } } }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The channels' list beside the chart (a lazy list: a bounded height); a tap selects the channel.
        Box(Modifier.width(88.dp).heightIn(max = 200.dp)) {
            ComposeStyles.styleSection((state.value as CurvesState).channels.toImmutableList(), selected.key, select, currentComposer, 0)
        }
        ComposeStyles.styleCard(
            false, source, Modifier.weight(1f).onSizeChanged { size.value = it }.semantics { contentDescription = title }, listener,
            currentComposer, 0,
        )
    }
}
