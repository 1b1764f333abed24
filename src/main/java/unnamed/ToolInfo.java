package unnamed;

import com.galrotra.luminar.R;

public enum ToolInfo implements ToolType, ToolInfoType {

    ENHANCE(R.string.tool_info_enhance_description, "enhance-ai"),
    LIGHT(R.string.tool_info_light_description, "light"),
    CONTRAST(R.string.tool_info_contrast_description, "contrast"),
    COLOR(R.string.tool_info_color_description, "color"),
    SATURATION_VIBRANCE(R.string.tool_info_saturation_description, "saturation"),
    STRUCTURE(R.string.tool_info_structure_description, "structure-ai"),
    RELIGHT(R.string.tool_info_relight_description, "relight-ai"),
    VIGNETTE(R.string.tool_info_vignette_description, "vignette"),
    BOKEH(R.string.tool_info_bokeh_description, "bokeh-ai"),
    FACE(R.string.tool_info_face_description, "face-ai"),
    SKIN(R.string.tool_info_skin_description, "skin-ai"),
    BODY(R.string.tool_info_body_description, "body-ai"),
    LANDSCAPE(R.string.tool_info_landscape_description, "landscape"),
    CURVE(R.string.tool_info_curves_description, "curves"),
    DETAILS(R.string.tool_info_details_description, "details"),
    MONOCHROME(R.string.tool_info_monochrome_description, "monochrome"),
    LIGHT_DEPTH(R.string.tool_info_light_depth_description, "light-depth"),
    SKY(R.string.tool_info_sky_description, "sky-ai");

    public final int descriptionRes;
    public final String key;

    ToolInfo(int descriptionRes, String key) {
        this.descriptionRes = descriptionRes;
        this.key = key;
    }

    /** The tool type's ordinal (ToolType), as EmitRouter maps FACE, SKIN and BODY to their parts. */
    @Override
    public int getOrdinal() {
        return ordinal();
    }

}
