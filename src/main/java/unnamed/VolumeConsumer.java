package unnamed;

import androidx.media3.common.Player;

public final class VolumeConsumer implements ListenerEvent {
    public final float volume;

    @Override
    public final void invoke(Object obj) {
        float volume = this.volume;
        ((Player.Listener) obj).onVolumeChanged(volume);
    }

    public VolumeConsumer(float volume) {
        this.volume = volume;
    }
}
