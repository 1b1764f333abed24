package unnamed;

import androidx.media3.common.util.ListenerSet;

/** An event that media3's listener set hands to each of its listeners, under the name the player's events use for it. */
public interface ListenerEvent extends ListenerSet.Event {
}
