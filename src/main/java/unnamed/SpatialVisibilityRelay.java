package unnamed;

import androidx.xr.scenecore.runtime.SpatialVisibility;
import androidx.xr.scenecore.spatial.core.SpatialSceneRuntime;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import kotlin.Pair;

/**
 * Hands a spatial visibility to the listener set on a SpatialSceneRuntime with
 * setSpatialVisibilityChangedListener, if one is set. The runtime keeps that listener private, so
 * it is read through reflection.
 */
public final class SpatialVisibilityRelay {
    private SpatialVisibilityRelay() {
    }

    public static void deliver(SpatialSceneRuntime runtime, SpatialVisibility visibility) {
        Pair handler;
        try {
            Field field = SpatialSceneRuntime.class.getDeclaredField("spatialVisibilityHandler");
            field.setAccessible(true);
            handler = (Pair) field.get(runtime);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (handler != null) {
            ((Consumer) handler.getSecond()).accept(visibility);
        }
    }
}
