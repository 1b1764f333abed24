package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/*
 * The styles of ThemeSlotProvider's slots: slot i is the tool ToolInfo.entries[i] (the last tool,
 * LIGHT_DEPTH, is the slots' default). Each slot's primary style is the tool's panel
 * (ToolPanelContent), its secondary style the tool's title.
 */
object ToolSlotStyles {
    /** The panel of [type] as a composable block of restart group [key]. */
    @JvmStatic
    fun panel(key: Int, type: ToolInfo): CompositionCache {
        val block: @Composable () -> Unit = {
            val content = ToolPanelContent(type, ToolPanelContent.modelClassOf(type))
            content.Content(null, androidx.compose.runtime.currentComposer, 0, 0)
        }
        return CompositionCache(key, false, block)
    }

    /** The title of [type] as a composable block of restart group [key]. */
    @JvmStatic
    fun title(key: Int, type: ToolInfo): CompositionCache {
        val block: @Composable () -> Unit = {
            Text(stringResource(ToolListBuilder.titleRes(type)), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        return CompositionCache(key, false, block)
    }
}

object FirstSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1100, ToolInfo.ENHANCE)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1101, ToolInfo.ENHANCE)
}

object SecondSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1110, ToolInfo.LIGHT)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1111, ToolInfo.LIGHT)
}

object ThirdSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1120, ToolInfo.CONTRAST)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1121, ToolInfo.CONTRAST)
}

object FourthSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1130, ToolInfo.COLOR)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1131, ToolInfo.COLOR)
}

object FifthSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1140, ToolInfo.SATURATION_VIBRANCE)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1141, ToolInfo.SATURATION_VIBRANCE)
}

object SixthSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1150, ToolInfo.STRUCTURE)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1151, ToolInfo.STRUCTURE)
}

object SeventhSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1160, ToolInfo.RELIGHT)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1161, ToolInfo.RELIGHT)
}

/** The styles of the eighth slot (VIGNETTE) and the twelfth (BODY), held together. */
object EighthTwelfthSlotStyles {
    @JvmField val eighthPrimaryStyle = ToolSlotStyles.panel(-1170, ToolInfo.VIGNETTE)
    @JvmField val eighthSecondaryStyle = ToolSlotStyles.title(-1171, ToolInfo.VIGNETTE)
    @JvmField val twelfthPrimaryStyle = ToolSlotStyles.panel(-1210, ToolInfo.BODY)
    @JvmField val twelfthSecondaryStyle = ToolSlotStyles.title(-1211, ToolInfo.BODY)
}

object NinthSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1180, ToolInfo.BOKEH)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1181, ToolInfo.BOKEH)
}

object TenthSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1190, ToolInfo.FACE)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1191, ToolInfo.FACE)
}

/** The styles of the eleventh slot (SKIN) and the fifteenth (DETAILS), held together. */
object EleventhFifteenthSlotStyles {
    @JvmField val eleventhPrimaryStyle = ToolSlotStyles.panel(-1200, ToolInfo.SKIN)
    @JvmField val eleventhSecondaryStyle = ToolSlotStyles.title(-1201, ToolInfo.SKIN)
    @JvmField val fifteenthPrimaryStyle = ToolSlotStyles.panel(-1240, ToolInfo.DETAILS)
    @JvmField val fifteenthSecondaryStyle = ToolSlotStyles.title(-1241, ToolInfo.DETAILS)
}

object ThirteenthSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1220, ToolInfo.LANDSCAPE)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1221, ToolInfo.LANDSCAPE)
}

object FourteenthSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1230, ToolInfo.CURVE)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1231, ToolInfo.CURVE)
}

object SixteenthSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1250, ToolInfo.MONOCHROME)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1251, ToolInfo.MONOCHROME)
}

/** The default slot's styles: the last tool, LIGHT_DEPTH. */
object LightDepthSlotStyles {
    @JvmField val primaryStyle = ToolSlotStyles.panel(-1260, ToolInfo.LIGHT_DEPTH)
    @JvmField val secondaryStyle = ToolSlotStyles.title(-1261, ToolInfo.LIGHT_DEPTH)
}
