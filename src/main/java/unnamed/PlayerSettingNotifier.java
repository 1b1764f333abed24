package unnamed;

import androidx.media3.common.Player;

public final class PlayerSettingNotifier implements ListenerEvent {
    public final int eventIndex;
    public final boolean enabled;

    public PlayerSettingNotifier(int i, boolean z) {
        this.eventIndex = i;
        this.enabled = z;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.eventIndex;
        boolean z = this.enabled;
        Player.Listener playerListener = (Player.Listener) obj;
        switch (i) {
            case 0:
                playerListener.onShuffleModeEnabledChanged(z);
                return;
            default:
                playerListener.onSkipSilenceEnabledChanged(z);
                return;
        }
    }
}
