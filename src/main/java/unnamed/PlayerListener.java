package unnamed;

import androidx.media3.common.Player;

/** A listener of media3 player events, under the name the player's controls use for it. */
public interface PlayerListener extends Player.Listener {
}
