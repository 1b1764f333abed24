package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Field;

/**
 * A MaterialButton's width-animation state that the library keeps to itself: the layout params it
 * had before a width change (restored once the animation has run) and its original width, where
 * -2.14748365E9f means none is kept. Read and written through reflection, as the library offers no
 * public member for them.
 */
public final class MaterialButtonWidthAccess {
    /** The drawable state of a checkable button. */
    public static final int[] CHECKABLE_STATE_SET = {android.R.attr.state_checkable};

    private MaterialButtonWidthAccess() {
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = MaterialButton.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static LinearLayout.LayoutParams getOriginalLayoutParams(MaterialButton button) {
        try {
            return (LinearLayout.LayoutParams) field("originalLayoutParams").get(button);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setOriginalLayoutParams(MaterialButton button, LinearLayout.LayoutParams params) {
        try {
            field("originalLayoutParams").set(button, params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setOriginalWidth(MaterialButton button, float width) {
        try {
            field("originalWidth").setFloat(button, width);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
