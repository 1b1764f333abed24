package unnamed;

import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.platform.Plugin;

/**
 * The type is always Observe, and execute always returns null.
 */
public abstract class ObserveBehavior implements Plugin {
    public final Plugin.Type type = Plugin.Type.Observe;

    @Override
    public final Plugin.Type getType() {
        return type;
    }

    @Override
    public final BaseEvent execute(BaseEvent transform) {
        return null;
    }
}
