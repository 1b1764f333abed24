/*
 * When the view model is cleared, it stops and detaches every stored observer entry and then
 * empties the map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class ObserverViewModel extends ViewModel {

    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener();
    public final ObserverMap observers = new ObserverMap(0);
    public boolean isCleared = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        ObserverMap observers = this.observers;
        int size = observers.size;
        int j = 0;
        // For each entry, the wrapper is stopped and marked pending, and its observer, if any, is
        // removed. The wrapper must still name this entry as its owner before it is reset.
        while (j < size) {
            ObserverLiveData item = (ObserverLiveData) observers.valueAt(j);
            ObserverWrapper wrapper = item.wrapper;
            wrapper.stop();
            wrapper.pending = true;
            LiveObserver wrappedListener = item.observer;
            if (wrappedListener != null) {
                item.removeObserver(wrappedListener);
            }
            ObserverLiveData owner = wrapper.owner;
            if (owner != null) {
                // When the owner matches, the wrapper drops its owner, is marked cleared, and has
                // its active, pending and ready flags turned off.
                if (owner == item) {
                    wrapper.owner = null;
                    if (wrappedListener != null) {
                        boolean flag = wrappedListener.flag;
                    }
                    wrapper.cleared = true;
                    wrapper.active = false;
                    wrapper.pending = false;
                    wrapper.ready = false;
                    j++;
                    continue;
                }
                // A wrapper owned by a different entry, or by no entry, is reported through
                // Errors2 and ends the method early, leaving the later entries and the map as they
                // were.
                Errors2.fail("Attempting to unregister the wrong listener");
                return;
            }
            Errors2.failNoListener("No listener register");
            return;
        }
        // Values are nulled up to the current size before size is reset to 0, so the array no
        // longer references the cleared entries.
        int count = observers.size;
        Object[] values = observers.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        observers.size = 0;
    }
}
