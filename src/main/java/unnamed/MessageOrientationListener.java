package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import kotlin.jvm.functions.Function1;

/**
 * Watches the device's rotation while an in-app message shows. When the rotation moves to another
 * quarter turn (0, 90, 180 or 270 degrees), the callback gets the new one.
 */
public final class MessageOrientationListener extends OrientationEventListener {
    public final OrientationService service;
    public final Function1 callback;
    public int lastRotation = -1;

    public MessageOrientationListener(Context context, OrientationService service, Function1 callback) {
        super(context);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        int rotation = ((degrees + 45) / 90 % 4) * 90;
        int previous = this.lastRotation;
        this.lastRotation = rotation;
        // The first reading only sets the starting rotation.
        if (previous != -1 && previous != rotation) {
            Logger3.debug("InAppOrientService", "Orientation changed to " + rotation);
            this.callback.invoke(rotation);
        }
    }
}
