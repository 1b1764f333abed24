/*
 * Links a ControlPanel's buttons to a PlayerEngine. A click restarts the auto-hide timer and maps
 * each button to a player command guarded by an availability check. Menu buttons stop the timer
 * and open their adapter's popup, and dismissing a popup restarts the timer when bars need hiding.
 * Player event batches trigger only the panel refreshes whose event codes appear. Clicks do
 * nothing without a player, and command calls cast the player to PlayerEngine.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class ToolbarClickListener implements PlayerListener, View.OnClickListener, PopupWindow.OnDismissListener {

    public final ControlPanel panel;

    public ToolbarClickListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        ControlPanel panel = this.panel;
        ImageView imageView = panel.imageMenuButton;
        View view2 = panel.tertiaryMenuButton;
        View view3 = panel.secondaryMenuButton;
        View view4 = panel.primaryMenuButton;
        HideController hideController = panel.hideController;
        PlayerHandle player = panel.player;
        // With no player, a click does nothing at all, not even restarting the timer.
        if (player == null) {
            return;
        }
        // The timer restarts before dispatch, even for menu buttons, whose branch cancels it
        // straight after.
        hideController.restartHideTimer();

        if (panel.nextButton == view) {
            PlayerEngine engine = (PlayerEngine) player;

            // Each command code is checked against the engine first, and an unavailable command
            // makes the click a no-op.
            if (engine.isCommandAvailable(9)) {
                engine.seekToNext();
                return;
            }
            return;
        }
        if (panel.previousButton == view) {
            PlayerEngine engine = (PlayerEngine) player;
            if (engine.isCommandAvailable(7)) {
                engine.seekToPrevious();
                return;
            }
            return;
        }
        if (panel.fastForwardButton == view) {
            PlayerEngine engine = (PlayerEngine) player;
            // Fast forward is also ignored while the playback state is 4.
            if (engine.getPlaybackState() != 4) {
                if (engine.isCommandAvailable(12)) {
                    engine.verifyThread();
                    engine.seekBy(engine.seekForwardIncrementMs);
                    return;
                }
                return;
            }
            return;
        }
        if (panel.rewindButton == view) {
            PlayerEngine engine = (PlayerEngine) player;
            if (engine.isCommandAvailable(11)) {
                engine.verifyThread();
                // Rewind seeks by the negated back increment.
                engine.seekBy(-engine.seekBackIncrementMs);
                return;
            }
            return;
        }
        if (panel.playPauseButton == view) {
            // When the play button should show, its action runs through PlayerUtils. Otherwise the
            // button acts as pause and sets playWhenReady to false.
            if (PlayerUtils.shouldShowPlayButton(player, panel.showPlayButtonIfSuppressed)) {
                PlayerUtils.handlePlayButtonAction(player);
                return;
            }
            PlayerEngine engine = (PlayerEngine) player;
            if (engine.isCommandAvailable(1)) {
                engine.setPlayWhenReady(false);
                return;
            }
            return;
        }
        if (panel.repeatToggleButton == view) {
            PlayerEngine engine = (PlayerEngine) player;
            if (engine.isCommandAvailable(15)) {
                engine.verifyThread();
                int i = engine.repeatMode;
                int i2 = panel.repeatToggleModes;
                // Pick the next repeat mode that the toggle modes allow
                int i3 = 1;
                // Tries the next two modes in the cycle 0, 1, 2 through (i + i3) % 3. Mode 0 is
                // always accepted, while modes 1 and 2 need their bit in repeatToggleModes. From 0
                // with toggle bits 2, mode 1 is skipped and 2 is chosen. From 2, mode 0 comes next
                // and is chosen. From 0 with neither bit set, both steps fail and the mode stays
                // 0.
                while (true) {
                    if (i3 > 2) {
                        break;
                    }
                    int i4 = (i + i3) % 3;
                    if (i4 == 0) {
                        i = i4;
                        break;
                    }
                    if (i4 == 1) {
                        if ((i2 & 1) != 0) {
                            i = i4;
                            break;
                        }
                    } else if (i4 == 2 && (i2 & 2) != 0) {
                        i = i4;
                        break;
                    }
                    i3++;
                }
                engine.setRepeatMode(i);
                return;
            }
            return;
        }
        if (panel.shuffleButton == view) {
            PlayerEngine engine = (PlayerEngine) player;
            if (engine.isCommandAvailable(14)) {
                engine.verifyThread();
                // The flipped shuffle flag, as 1 or 0.
                int i5 = !engine.shuffleEnabled ? 1 : 0;
                EventQueue eventQueue = engine.listeners;
                engine.verifyThread();
                // Checked again after verifyThread. Only a real change sends the internal message,
                // queues event 9 and refreshes the available commands.
                if ((engine.shuffleEnabled ? 1 : 0) != i5) {
                    engine.shuffleEnabled = i5 != 0;
                    MessageHandler messageHandler = engine.internalPlayer.messageHandler;
                    messageHandler.getClass();
                    MessageHolder messageHolder = MessageHandler.obtainHolder();
                    // Message 12 carries the new shuffle flag as its first argument to the
                    // internal player's handler.
                    messageHolder.message = messageHandler.handler.obtainMessage(12, i5, 0);
                    messageHolder.sendToTarget();
                    eventQueue.queueEvent(9, new PlayerSettingNotifier(0, i5 != 0));
                    engine.updateAvailableCommands();
                    // Listeners receive the queued event only after the available commands are
                    // updated.
                    eventQueue.flushEvents();
                    return;
                }
                return;
            }
            return;
        }
        // A menu button stops the hide timer while its popup is open; onDismiss can restart it.
        if (view4 == view) {
            hideController.cancelHideTimer();
            panel.showMenu(panel.primaryMenuAdapter, view4);
            return;
        }
        if (view3 == view) {
            hideController.cancelHideTimer();
            panel.showMenu(panel.secondaryMenuAdapter, view3);
        } else if (view2 == view) {
            hideController.cancelHideTimer();
            panel.showMenu(panel.tertiaryMenuAdapter, view2);
        } else if (imageView == view) {
            hideController.cancelHideTimer();
            panel.showMenu(panel.imageMenuAdapter, imageView);
        }
    }

    @Override
    public final void onDismiss() {
        ControlPanel panel = this.panel;
        // The timer restarts only when needToHideBars is set.
        if (panel.needToHideBars) {
            panel.hideController.restartHideTimer();
        }
    }

    @Override
    public final void onEvents(PlayerHandle player, PlayerEvents events) {
        // Event 13 appears in every check, so it refreshes every part of the panel. Navigation
        // listens to the widest set of events.
        if (events.containsAny(4, 5, 13)) {
            this.panel.updatePlayPauseButton();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            this.panel.updateProgress();
        }
        if (events.containsAny(8, 13)) {
            this.panel.updateRepeatModeButton();
        }
        if (events.containsAny(9, 13)) {
            this.panel.updateShuffleButton();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            this.panel.updateNavigation();
        }
        if (events.containsAny(11, 0, 13)) {
            this.panel.updateTimeline();
        }
        if (events.containsAny(12, 13)) {
            this.panel.updatePlaybackSpeedList();
        }
        if (events.containsAny(2, 13)) {
            this.panel.updateTrackLists();
        }
    }
}
