package unnamed

import com.galrotra.luminar.R

/**
 * The editor's list of tools as the tools screen shows it (MultiStateSuspendLambda kind 17 and
 * ProcessingLambda build it once the form factor is known; ToolListLambda kind 11 puts it into
 * ToolScreenUIState.tools).
 *
 * A tool a ToolInfo constant: its type and what its info button tells, its section, its title
 * (resolved through the name resolver the caller hands, with " AI" after a narrow no-break space
 * for the tools whose key ends in "-ai", which ToolState.shortName leaves off), its icon and its
 * panel. The tools are grouped by section in the order the sections strip shows them
 * (ToolListDefaults), each section's tools in ToolInfo's order.
 */
object ToolListBuilder {
    /** The catalog's repository the editor reaches through its tools (a ThumbnailRepository), as given. */
    @JvmField var repository: Any? = null

    /**
     * The tools. Relight is shown only while the photo has a relight applied ([isRelightApplied]):
     * the tool is being retired (its panel tells so), Light Depth takes its place. The tools that
     * work on a raw photo's own data join RawKinds, whose cards show the raw badge on a raw photo
     * ([isRawPhoto] reaches the cards through the state's showBadges; no tool is dropped or added
     * for it). [resolveName] turns a ResOrPlainText into the title's String (FunctionRefAdapter
     * kind 16 over the view model's resolver).
     */
    @JvmStatic
    fun build(isRawPhoto: Boolean, isRelightApplied: Boolean, resolveName: Function1<Any?, Any?>): ReadOnlyList<ToolState> {
        val tools = ArrayList<ToolState>()
        for (type in ToolInfo.entries) {
            if (type == ToolInfo.RELIGHT && !isRelightApplied) continue
            if (type in RAW_TOOLS) RawKinds.kinds.add(type)
            val title = resolveName.invoke(ResOrPlainText.Res(titleRes(type))) as String
            val name = if (type.key.endsWith("-ai")) title + "\u202fAI" else title
            tools.add(
                ToolState(
                    categoryOf(type), type, name, type, R.drawable.tool_icon,
                    ToolPanelContent(type, ToolPanelContent.modelClassOf(type)),
                )
            )
        }
        // A stable sort: each section's tools keep ToolInfo's order.
        tools.sortBy { it.categoriesType.ordinal }
        return tools.toImmutableList()
    }

    /** The tools that write the raw develop parameters on a raw photo (light, contrast, colour). */
    private val RAW_TOOLS = setOf(ToolInfo.LIGHT, ToolInfo.CONTRAST, ToolInfo.COLOR)

    /** The section of a tool: the section its edits are reported under, else the nearest. */
    @JvmStatic
    fun categoryOf(type: ToolInfo): ToolCategory = when (type) {
        ToolInfo.ENHANCE, ToolInfo.LIGHT, ToolInfo.CONTRAST, ToolInfo.VIGNETTE -> ToolCategory.Light
        ToolInfo.COLOR, ToolInfo.SATURATION_VIBRANCE, ToolInfo.MONOCHROME -> ToolCategory.Color
        ToolInfo.STRUCTURE, ToolInfo.DETAILS -> ToolCategory.Details
        ToolInfo.CURVE -> ToolCategory.Curve
        ToolInfo.FACE -> ToolCategory.Face
        ToolInfo.BODY -> ToolCategory.Body
        ToolInfo.SKIN -> ToolCategory.Skin
        ToolInfo.RELIGHT, ToolInfo.BOKEH, ToolInfo.LIGHT_DEPTH -> ToolCategory.Relight
        ToolInfo.LANDSCAPE, ToolInfo.SKY -> ToolCategory.Landscape
    }

    /** The title of a tool. */
    @JvmStatic
    fun titleRes(type: ToolInfo): Int = when (type) {
        ToolInfo.ENHANCE -> R.string.tool_title_enhance
        ToolInfo.LIGHT -> R.string.tool_title_light
        ToolInfo.CONTRAST -> R.string.tool_title_contrast
        ToolInfo.COLOR -> R.string.tool_title_color
        ToolInfo.SATURATION_VIBRANCE -> R.string.tool_title_saturation_vibrance
        ToolInfo.STRUCTURE -> R.string.tool_title_structure
        ToolInfo.RELIGHT -> R.string.tool_title_relight
        ToolInfo.VIGNETTE -> R.string.tool_title_vignette
        ToolInfo.BOKEH -> R.string.tool_title_bokeh
        ToolInfo.FACE -> R.string.tool_title_face
        ToolInfo.SKIN -> R.string.tool_title_skin
        ToolInfo.BODY -> R.string.tool_title_body
        ToolInfo.LANDSCAPE -> R.string.tool_title_landscape
        ToolInfo.CURVE -> R.string.tool_title_curve
        ToolInfo.DETAILS -> R.string.tool_title_details
        ToolInfo.MONOCHROME -> R.string.tool_title_monochrome
        ToolInfo.LIGHT_DEPTH -> R.string.tool_title_light_depth
        ToolInfo.SKY -> R.string.tool_title_sky
    }
}
