package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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

/**
 * The curves tool's panel: the chart (ComposeStyles.styleCard) of the selected channel's curve, whose points
 * (0..1, y up) it shows as offsets from the chart's centre; a point added or dragged on it reshapes the curve, which
 * the graph's curve channels write to the engine.
 */
@Composable
fun CurvesPanel() {
    val context = LocalContext.current
    val curves = remember { (context.applicationContext as LuminarApplication).generatedComponent().curveChannelViewModel.get() }
    val state = curves.state.collectAsState()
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
    val source = remember { ChartSource(mutableStateOf(ChartState(Color.White.value.toLong())), points) }
    ComposeStyles.styleCard(
        false, source, Modifier.onSizeChanged { size.value = it }.semantics { contentDescription = title }, listener,
        currentComposer, 0,
    )
}
