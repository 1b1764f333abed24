package unnamed;

import androidx.media3.common.Player;

/** A player drawing onto a SurfaceTextureOwner's surface. */
public final class SurfaceListener {
    public final Player player;

    public SurfaceListener(Player player) {
        this.player = player;
    }
}
