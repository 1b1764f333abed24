package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * The bitmap configurations image transformations may keep (as Coil's own list has them): ARGB_8888,
 * and RGBA_F16 from API 26 on.
 */
public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    public static final Bitmap.Config[] CONFIGS = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};
}
