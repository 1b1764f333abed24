package unnamed;

import androidx.navigation3.runtime.NavKey;

/** Told of an event, and of a cancel, a reset and an update of a numbered item. */
public interface Listener {
    void onEvent(NavKey event);

    void onCancel();

    void onReset();

    void onUpdate(int id, Object value);
}
