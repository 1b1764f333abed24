/*
 * Shared constants, built once in the static initializer: two plain string keys and two Glance
 * ActionParameters keys.
 */
package unnamed;

import androidx.glance.action.ActionParameters;

public abstract class AnalyticsKeys {
    public static final String IMAGE_ID_KEY;

    public static final String IMAGE_PICKER_SCREEN;

    public static final ActionParameters.Key ACTION_TYPE_PARAM;

    public static final ActionParameters.Key IMAGE_ID_PARAM;

    static {
        IMAGE_ID_KEY = "image_id";
        IMAGE_PICKER_SCREEN = "image_picker";
        ACTION_TYPE_PARAM = new ActionParameters.Key("action_type");
        // IMAGE_ID_PARAM carries the same name string as IMAGE_ID_KEY.
        IMAGE_ID_PARAM = new ActionParameters.Key("image_id");
    }

}
