/*
 * Packs many small deferred actions into one Runnable: the kind field picks a branch of run, and
 * target is cast to the type that branch expects. Both fields are final, so a posted instance
 * repeats the same action each time it runs. Two branches, the list auto-scroll and the item-drag
 * scroll, post this same instance again through postOnAnimation, forming a per-frame loop that
 * ends only when the branch stops reposting. Several others first clear a posted or scheduled flag
 * on their target before doing their work. Kinds above 28, and negative ones, fall to the default
 * branch, which treats target as a TaskCompletionSource.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run: 0 to 28 are named cases, and any other value reaches the default
     * timeout branch.
     */
    public final int kind;
    /**
     * Cast in run to the type the chosen branch expects, so a kind paired with the wrong target
     * fails with ClassCastException only when run executes.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                // Removes any still-queued copy of this runnable, so the stored event is resent at
                // most once per post.
                androidComposeView.removeCallbacks(this);
                // A null K0 ends the branch with nothing sent.
                final MotionEvent motionEvent = androidComposeView.K0;
                if (motionEvent != null) {
                    final int actionMasked = motionEvent.getActionMasked();
                    // Up (1) and hover exit (10) are not resent; hover enter (9) and hover move
                    // (7) map to 7, and any other action, scroll (8) included, to 2.
                    if (actionMasked != 10 && actionMasked != 1) {
                        // Example: a down event (0) is neither 1 nor 10 and is not 7, 8 or 9, so
                        // it is resent as 2, while hover enter (9) comes out as 7.
                        final int eventType = actionMasked != 7
                                ? (actionMasked != 8
                                ? (actionMasked != 9 ? 2 : 7)
                                : 2)
                                : 7;
                        androidComposeView.G(motionEvent, eventType, androidComposeView.L0, false);
                    }
                }
                break;
            }
            case 1: {
                final AppStartTrace appStartTrace = (AppStartTrace) target;
                // A TraceTimer is created only while q is still null; otherwise v keeps whatever
                // it held.
                if (appStartTrace.q == null) {
                    appStartTrace.v = new TraceTimer();
                }
                break;
            }
            case 2: {
                final AutoScroller autoScroller = (AutoScroller) target;
                final PopupListView view = autoScroller.targetView;
                final ScrollRamp ramp = autoScroller.scroller;
                // All work depends on animating; once it is cleared the branch neither scrolls nor
                // reposts, which ends the frame loop.
                if (autoScroller.animating) {
                    // On the first frame after a reset, the start time and the previous-frame time
                    // both become now, and secondStartTime -1 keeps the stop test below from
                    // firing.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = currentAnimationTimeMillis;
                        ramp.secondStartTime = -1L;
                        ramp.duration = currentAnimationTimeMillis;
                        ramp.secondLevel = 0.5f;
                    }
                    step:
                    {
                        // Stops when a second phase has begun and more than fadeOutDuration ms
                        // have passed since it, or when shouldAnimate reports false; e.g.
                        // secondStartTime 1000 and fadeOutDuration 500 stop the loop once the time
                        // passes 1500.
                        if (ramp.secondStartTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.secondStartTime + ramp.fadeOutDuration || !autoScroller.shouldAnimate()) {
                            autoScroller.animating = false;
                            break step;
                        }
                        // A one-off ACTION_CANCEL (action 3) is sent to the view so its own touch
                        // handling ends before scrolling takes over, and the event is recycled
                        // right after use.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // ramp.duration holds the time of the previous frame; a zero value sends
                        // control to the illegal-state error below instead of scrolling.
                        if (ramp.duration != 0L) {
                            final long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            final float progressAt = ramp.progressAt(currentAnimationTimeMillis2);
                            final long elapsed = currentAnimationTimeMillis2 - ramp.duration;
                            // Stored now so that the next frame measures elapsed from this frame.
                            ramp.duration = currentAnimationTimeMillis2;
                            // Delta = elapsed ms × (4p − 4p²) × endLevel, truncated to int, which
                            // peaks at p = 0.5 and is zero at p = 0 and p = 1; e.g. 16 ms, p 0.5
                            // and endLevel 2 give 16 × 1 × 2 = 32 pixels.
                            autoScroller.listView.scrollListBy((int) (elapsed * (progressAt * 4.0f + (-4.0f) * progressAt * progressAt) * ramp.endLevel));
                            final WeakHashMap animators = ViewAnimators.animators;
                            // Reposts itself for the next animation frame, so scrolling continues
                            // until a stop condition above clears animating.
                            view.postOnAnimation(this);
                            break step;
                        }
                        Errors.illegalState("Cannot compute scroll delta before calling start()");
                    }
                }
                break;
            }
            case 3: {
                final SettleTracker tracker = (SettleTracker) target;
                // Cleared before anything else, so the tracker counts as not posted while it
                // decides whether to schedule again.
                tracker.posted = false;
                final BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.target;
                final DragHelper dragHelper = behavior.Q;
                // While the drag helper is still settling, another update is scheduled with the
                // same offset; P is checked only once settling has ended or there is no helper.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.scheduleUpdate(tracker.offset);
                    break;
                }
                // When P equals 2 the offset is handed to M; any other value ends the branch with
                // no action.
                if (behavior.P == 2) {
                    behavior.M(tracker.offset);
                    break;
                }
                break;
            }
            case 4: {
                final ConfigFetcher fetcher = (ConfigFetcher) target;
                boolean canFetch;
                // The canFetch check and the setting of fetching happen under one lock on the
                // fetcher, so no other synchronized caller can run between them.
                synchronized (fetcher) {
                    canFetch = fetcher.canFetch();
                    if (canFetch) {
                        synchronized (fetcher) {
                            fetcher.fetching = true;
                        }
                    }
                }
                if (!canFetch) {
                    break;
                }
                final BackoffMetadata metadata = fetcher.metadataStore.getBackoffMetadata();
                fetcher.clock.getClass();
                // Inside the backoff window the run is deferred through retryLater instead of
                // requesting the id and token; e.g. a backoffEndTime one minute ahead defers every
                // run during that minute.
                if (new Date(System.currentTimeMillis()).before(metadata.backoffEndTime)) {
                    fetcher.retryLater();
                    break;
                }
                final Task[] tasks = new Task[1];
                final Task[] pending = new Task[2];
                final InstallationsClient installations = (InstallationsClient) fetcher.installations;
                // The id and token tasks start together, and whenAllComplete completes once both
                // finish, even when one fails, so FetchContinuation receives both tasks whatever
                // their outcome.
                final Task idTask = pending[0] = installations.getId();
                final Task tokenTask = pending[1] = installations.getToken();
                final Task fetchTask = tasks[0] = Tasks.whenAllComplete(pending)
                        .continueWithTask(fetcher.executor, new FetchContinuation(fetcher, idTask, tokenTask, 0));
                // A second whenAllComplete runs CompletionHandler kind 4 on the fetcher's executor
                // once the fetch task finishes, whether it succeeded or failed.
                Tasks.whenAllComplete(tasks).continueWith(fetcher.executor, new CompletionHandler(4, fetcher, fetchTask));
                break;
            }
            case 5: {
                final TransitionEndAction action = (TransitionEndAction) target;
                // The container ends its transition hold on the view before the animation info is
                // marked complete.
                action.container.endViewTransition(action.view);
                action.animationInfo.complete();
                break;
            }
            case 6: {
                final DialogHost dialogHost = (DialogHost) this.target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                break;
            }
            case 7: {
                final PopupListView popupListView = (PopupListView) this.target;
                // Cleared before the refresh, so pendingRunnable no longer points at this runnable
                // while it runs.
                popupListView.pendingRunnable = null;
                popupListView.drawableStateChanged();
                break;
            }
            case 8: {
                final MediaCodec codec = ((VideoRecorder) target).encoder.codec;
                // With no codec there is nothing to signal, so the branch does nothing.
                if (codec != null) {
                    codec.signalEndOfInputStream();
                    break;
                }
                break;
            }
            case 9: {
                final ScrollbarFader fader = (ScrollbarFader) target;
                final ValueAnimator animator = fader.animator;
                // State 1 cancels the running animator and then falls through into the state-2
                // fade-out; any other state is left alone.
                switch (fader.animationState) {
                    default: {
                        break;
                    }
                    case 1: {
                        animator.cancel();
                    }
                    case 2: {
                        // Marks state 3 and fades from the current animated value down to 0 over
                        // 500 ms, so a fade that starts partway through begins at that partial
                        // value instead of jumping.
                        fader.animationState = 3;
                        animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                        animator.setDuration(500L);
                        animator.start();
                        break;
                    }
                }
                break;
            }
            case 10: {
                final DeferredHost deferredHost = (DeferredHost) target;
                // requireHost is reached only when pendingView is non-null.
                if (deferredHost.pendingView != null) {
                    deferredHost.requireHost().getClass();
                    break;
                }
                break;
            }
            case 11: {
                final StateUpdater stateUpdater = (StateUpdater) this.target;
                stateUpdater.update(true);
                break;
            }
            case 12: {
                PendingActions.run((PendingAction) target);
                break;
            }
            case 13: {
                // Scrolls the list while a dragged item lies past its edges, one step per
                // animation frame.
                final ItemDragHelper dragHelper = (ItemDragHelper) target;
                final androidx.recyclerview.widget.g selected = dragHelper.selected;
                // With no selected item the loop ends without reposting.
                if (selected == null) {
                    break;
                }
                final long currentTimeMillis = System.currentTimeMillis();
                // Long.MIN_VALUE marks that no edge scroll is running, which gives a duration of
                // 0; otherwise this is the ms since the current edge scroll began.
                final long scrollDuration = (dragHelper.dragScrollStartTime != Long.MIN_VALUE) ? (currentTimeMillis - dragHelper.dragScrollStartTime) : 0L;
                final androidx.recyclerview.widget.e layoutManager = dragHelper.recyclerView.getLayoutManager();
                // tmpRect is created once and reused on every later frame.
                if (dragHelper.tmpRect == null) {
                    dragHelper.tmpRect = new Rect();
                }
                layoutManager.d(dragHelper.tmpRect, selected.itemView);
                int scrollX = 0;
                int scrollY = 0;
                horizontal:
                    {
                        // Horizontal overflow is computed only when e() returns true; otherwise
                        // scrollX stays 0.
                        if (layoutManager.e()) {
                            final int curX = (int) (dragHelper.selectedStartX + dragHelper.dx);
                            // Dragging left: e.g. selectedStartX 10, dx −30, tmpRect.left 0 and
                            // left padding 8 give curX −20 and scrollX −28, so the list scrolls
                            // left; a non-negative result is dropped to 0.
                            scrollX = curX - dragHelper.tmpRect.left - dragHelper.recyclerView.getPaddingLeft();
                            if (!(dragHelper.dx < 0.0f) || scrollX >= 0) {
                                if (dragHelper.dx > 0.0f) {
                                    // Dragging right: e.g. curX 300, item width 100, tmpRect.right
                                    // 0, list width 400 and right padding 0 give 0, which is
                                    // clamped, so there is no scroll.
                                    scrollX = curX + dragHelper.selected.itemView.getWidth() + dragHelper.tmpRect.right - (dragHelper.recyclerView.getWidth() - dragHelper.recyclerView.getPaddingRight());
                                    if (scrollX <= 0) {
                                        scrollX = 0;
                                    }
                                    scrollY = 0;
                                    break horizontal;
                                }
                                scrollX = 0;
                            }
                        }
                        // Both exits from the block leave scrollY at 0 before the vertical check.
                        scrollY = 0;
                    }
                // Vertical overflow mirrors the horizontal case using f(), dy, top and bottom;
                // with dy 0, scrollY stays 0.
                if (layoutManager.f()) {
                    final int curY = (int) (dragHelper.selectedStartY + dragHelper.dy);
                    final int topOverflow = curY - dragHelper.tmpRect.top - dragHelper.recyclerView.getPaddingTop();
                    if (dragHelper.dy < 0.0f && topOverflow < 0) {
                        scrollY = topOverflow;
                    }
                    else if (dragHelper.dy > 0.0f) {
                        scrollY = curY + dragHelper.selected.itemView.getHeight() + dragHelper.tmpRect.bottom - (dragHelper.recyclerView.getHeight() - dragHelper.recyclerView.getPaddingBottom());
                        if (scrollY <= 0) {
                            scrollY = 0;
                        }
                    }
                }
                int scrollByX = scrollX;
                if (scrollX != 0) {
                    final int width = dragHelper.selected.itemView.getWidth();
                    dragHelper.recyclerView.getWidth();
                    // The callback turns the raw overflow, the item size and scrollDuration into
                    // the step actually scrolled.
                    scrollByX = dragHelper.callback.interpolateOutOfBoundsScroll(dragHelper.recyclerView, width, scrollX, scrollDuration);
                }
                int scrollByY = scrollY;
                if (scrollY != 0) {
                    final int height = dragHelper.selected.itemView.getHeight();
                    dragHelper.recyclerView.getHeight();
                    scrollByY = dragHelper.callback.interpolateOutOfBoundsScroll(dragHelper.recyclerView, height, scrollY, scrollDuration);
                }
                // When neither axis needs a step, the start time goes back to the sentinel and the
                // loop stops without reposting.
                if (scrollByX == 0 && scrollByY == 0) {
                    dragHelper.dragScrollStartTime = Long.MIN_VALUE;
                    break;
                }
                // The first frame that scrolls records the start time used for later
                // scrollDuration values.
                if (dragHelper.dragScrollStartTime == Long.MIN_VALUE) {
                    dragHelper.dragScrollStartTime = currentTimeMillis;
                }
                dragHelper.recyclerView.scrollBy(scrollByX, scrollByY);
                // selected is read again after the scroll and checked for null before
                // moveIfNecessary.
                final androidx.recyclerview.widget.g current = dragHelper.selected;
                if (current != null) {
                    dragHelper.moveIfNecessary(current);
                }
                // Any queued scrollRunnable is removed before this instance is posted for the next
                // frame.
                dragHelper.recyclerView.removeCallbacks(dragHelper.scrollRunnable);
                final WeakHashMap animators = ViewAnimators.animators;
                dragHelper.recyclerView.postOnAnimation(this);
                break;
            }
            case 14: {
                final ListenerRegistry registry = (ListenerRegistry) this.target;
                // Reset before the listeners run, so the flag is already false while any listener
                // executes.
                registry.notifyScheduled = false;
                final Iterator<WeakReference<EmbeddedSessionListener>> iterator = registry.listeners.iterator();
                while (iterator.hasNext()) {
                    // Listeners that have been garbage collected give null here and are skipped,
                    // not removed from the list.
                    final EmbeddedSessionListener embeddedSessionListener = iterator.next().get();
                    if (embeddedSessionListener != null) {
                        embeddedSessionListener.onChanged();
                    }
                }
                break;
            }
            case 15: {
                Logger3.log("IterableInAppFragmentHTMLNotification", "Orientation changed, triggering resize");
                ((OrientationListener) this.target).notification.resize();
                break;
            }
            case 16: {
                ((ScheduledTask) this.target).execute();
                break;
            }
            case 17: {
                final SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete) this.target;
                // The keyboard is shown only while f is set, and f is then cleared, so each
                // setting gives at most one show.
                if (autoComplete.f) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput((View) autoComplete, 0);
                    autoComplete.f = false;
                    break;
                }
                break;
            }
            case 18: {
                ((StaggeredGridLayoutManager) this.target).I0();
                break;
            }
            case 19: {
                final View g = ((TextInputLayout) this.target).c.g;
                // After the click, jumpDrawablesToCurrentState makes the view's drawables take
                // their final state at once instead of animating.
                g.performClick();
                g.jumpDrawablesToCurrentState();
                break;
            }
            case 20: {
                ((Toolbar) this.target).u();
                break;
            }
            case 21: {
                final ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                final Window.Callback callback = host.windowCallback;
                final Menu menu = host.getMenu();
                // A menu that is not a SuspendableMenu is rebuilt without pausing change dispatch.
                final SuspendableMenu suspendableMenu = (menu instanceof SuspendableMenu) ? ((SuspendableMenu) menu) : null;
                if (suspendableMenu != null) {
                    suspendableMenu.stopDispatchingChanges();
                }
                // Dispatch stays paused while the menu is cleared and refilled, and the finally
                // block restarts it even if a callback throws.
                try {
                    menu.clear();
                    // Feature 0 is created and then prepared, with onPreparePanel skipped when
                    // creation returns false; if either returns false the menu is cleared again,
                    // so no partly built menu remains.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (suspendableMenu != null) {
                        suspendableMenu.startDispatchingChanges();
                    }
                }
                break;
            }
            case 22: {
                ((DragHelper) target).setDragState(0);
                break;
            }
            case 23: {
                final Stoppable stoppable = (Stoppable) target;
                // Any Exception from stop is caught and dropped, so it never propagates out of
                // run.
                try {
                    stoppable.stop();
                }
                catch (final Exception ex) {}
                break;
            }
            case 24: {
                ((ClientConnection) target).disconnect();
                break;
            }
            case 25: {
                final ClientConnection connection = (ClientConnection) ((EventDispatcher) target).owner;
                final String name = connection.client.getClass().getName();
                final ApiClient client = connection.client;
                // The message is the client's class name followed by the fixed text; e.g. a class
                // named Foo gives "Foo disconnecting because it was signed out."
                final String string = String.valueOf(name).concat(" disconnecting because it was signed out.");
                ((BaseApiClient) client).disconnect(string);
                break;
            }
            case 26: {
                final SignInHandler signInHandler = (SignInHandler) this.target;
                // A new ConnectionStatus built from 4 and two nulls is delivered through the
                // handler.
                final ConnectionStatus status = new ConnectionStatus(4, null, null);
                signInHandler.handler.deliver(status);
                break;
            }
            case 27: {
                throw null;
            }
            case 28: {
                final WakeLockWrapper wakeLock = (WakeLockWrapper) target;
                // The checks and releases run under wakeLock.lock, so they form a single step for
                // every caller that synchronizes on it.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        // Only a lock that is still held at timeout is logged and released.
                        io.sentry.android.core.k0.d("WakeLock", wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLock.releaseAll();
                        // If releaseAll leaves it held, count is forced to 1 and one more release
                        // is made.
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.release();
                        }
                    }
                }
                break;
            }
            default: {
                // Any kind other than 0 to 28 lands here, and target must then be a
                // TaskCompletionSource.
                final IOException timeout = new IOException("TIMEOUT");
                // trySetException returns false when the task already has a result, so a response
                // that arrived first wins and no warning is logged.
                if (((TaskCompletionSource) target).trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                    break;
                }
                break;
            }
        }
    }

    /**
     * Kind 26; target is null-checked here, at construction, rather than when run executes.
     */
    public ActionRunnable(final SignInHandler target) {
        this.kind = 26;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Kind 27; manager is only null-checked and not kept, so target holds the callback alone.
     */
    public ActionRunnable(ClientManager manager, ClientCallback callback) {
        this.kind = 27;
        Objects.requireNonNull(manager);
        this.target = callback;
    }

    /**
     * General form: kind must name the branch whose cast the target satisfies.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
