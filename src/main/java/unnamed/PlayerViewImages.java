package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.Method;

/**
 * Shows an image the player put out in a PlayerView: the bitmap becomes the view's image and, when
 * no video track is selected, the image is shown and the shutter opened. PlayerView does this
 * in private members only, so they are called through reflection.
 */
public final class PlayerViewImages {
    private PlayerViewImages() {
    }

    private static Object call(PlayerView view, String name, Class<?>[] types, Object... args) throws ReflectiveOperationException {
        Method method = PlayerView.class.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method.invoke(view, args);
    }

    public static void showImage(PlayerView view, Bitmap bitmap) {
        try {
            call(view, "setImage", new Class<?>[] {Drawable.class}, new BitmapDrawable(view.getResources(), bitmap));
            if (!(Boolean) call(view, "hasSelectedVideoTrack", new Class<?>[0])) {
                call(view, "showImage", new Class<?>[0]);
                call(view, "closeShutter", new Class<?>[0]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
