package unnamed;

public final class VolumeConsumer implements ListenerEvent {
    public final float volume;

    @Override
    public final void invoke(Object obj) {
        float volume = this.volume;
        ((PlayerListener) obj).onVolumeChanged(volume);
    }

    public VolumeConsumer(float volume) {
        this.volume = volume;
    }
}
