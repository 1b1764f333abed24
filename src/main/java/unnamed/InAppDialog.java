/*
 * Shows an in-app HTML message in a dialog hosting an InAppWebView, and coordinates the tracking,
 * display-mode, window-position, orientation and WebView services. onCreate configures the window
 * from the display mode and the message bounds, builds the layout around the web view, enables an
 * orientation listener, tracks the open once, and makes the view transparent before posting a
 * delayed runnable on it. Link clicks from the web view track a click and a close, pass the URI to
 * the static link handler, remove the message and animate out. dismiss cancels the posted
 * runnables, detaches the listener and observer, destroys the web view and clears the static
 * fields shared with other code.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

import kotlin.Pair;

public final class InAppDialog extends Dialog implements InAppWebViewCallbacks {
    /**
     * Static state shared across dialog instances: the current dialog reference, the handler for
     * clicked links and the location attached to tracking events; dismiss sets all three to null.
     */
    public static volatile WeakReference currentDialog;
    public static volatile InAppLinkHandler linkHandler;
    public static volatile MessageLocation location;
    public final Activity activity;
    public final boolean animated;
    public boolean animationDone;
    public final boolean cancelable;
    /**
     * GravityFlags.toWindowPosition maps these bounds to a WindowPosition, which drives the exit
     * animation, the window gravity and the layout params of the web view container.
     */
    public final Rect bounds;
    public final TrackingService trackingService;
    public final WebViewService webViewService;
    public final OrientationService orientationService;
    public final ValueSupplier2 windowHelper;
    public final GravityFlags positionHelper;
    public final DisplayModeService displayModeService;
    /**
     * Combined with styleName to build the background color that animateOut cross-fades to
     * transparent.
     */
    public final double opacity;
    public final InAppMessage message;
    public final String html;
    public final String styleName;
    public final LifecycleCallbacks lifecycleObserver;
    /**
     * Guards onCreate so the open event is tracked at most once for each dialog instance.
     */
    public boolean trackedOpen;
    /**
     * Integer display-mode code: onCreate rejects 0, and a value of 3 makes dismiss show the
     * activity's system bars again.
     */
    public int displayMode;
    public MessageOrientationListener orientationListener;
    public boolean activityFullscreen;
    public boolean dismissed;
    public Handler handler;
    public float preferredHeight;
    public InAppWebView webView;
    /**
     * Runnables posted on the web view or the handler; dismiss removes each one from where it was
     * posted and nulls the field, so a pending one does not run after teardown.
     */
    public DialogRunnable hideRunnable;
    public DialogRunnable resizeRunnable;
    public DialogRunnable exitRunnable;
    public Lifecycle lifecycle;

    /**
     * The window, position and display-mode helpers come from InAppServiceDefaults rather than
     * from arguments; the lifecycle observer is created once here so that dismiss can remove the
     * same instance.
     */
    public InAppDialog(Activity activity, String html, InAppMessage message, Rect bounds, boolean animated, double opacity, String styleName, TrackingService trackingService, WebViewService webViewService, OrientationService orientationService) {
        super(activity, com.galrotra.luminar.R.style.Iterable_InAppDialog);
        ValueSupplier2 defaultWindowHelper = InAppServiceDefaults.windowHelper;
        GravityFlags defaultPositionHelper = InAppServiceDefaults.positionHelper;
        DisplayModeService defaultDisplayModeService = InAppServiceDefaults.displayModeService;
        this.activity = activity;
        this.html = html;
        this.cancelable = true;
        this.message = message;
        this.bounds = bounds;
        this.animated = animated;
        this.opacity = opacity;
        this.styleName = styleName;
        this.positionHelper = defaultPositionHelper;
        this.windowHelper = defaultWindowHelper;
        this.trackingService = trackingService;
        this.webViewService = webViewService;
        this.orientationService = orientationService;
        this.displayModeService = defaultDisplayModeService;
        this.displayMode = 2;
        this.preferredHeight = -1.0f;
        this.lifecycleObserver = new LifecycleCallbacks(this, 2);
    }

    @Override
    public final void onAnimationDone() {
        this.animationDone = true;
    }

    /**
     * With animation turned off or no web view, this dismisses at once. Otherwise it picks an exit
     * animation by position ordinal (0 top exit, 1 bottom exit, 2 and 3 fade) and runs it for 500
     * ms. It also cross-fades the window background to transparent and posts the exit runnable on
     * the web view 400 ms later. A failure while loading or starting the animation is only logged,
     * and the fade and the delayed exit still go ahead.
     */
    public final void animateOut() {
        InAppWebView holder = this.webView;
        Window window = getWindow();
        // Calls to getClass on a helper field only force a null check; the static GravityFlags and
        // ValueSupplier2 methods do the actual work.
        this.positionHelper.getClass();
        WindowPosition position = GravityFlags.toWindowPosition(this.bounds);
        if (!this.animated || holder == null) {
            dismiss();
            return;
        }
        Context context = getContext();
        this.windowHelper.getClass();
        if (context != null) {
            try {
                int ordinal = position.ordinal();
                int animationRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2 || ordinal == 3) {
                            animationRes = com.galrotra.luminar.R.anim.fade_out_custom;
                        } else {
                            // An ordinal beyond 3 throws here and is caught below, so only the
                            // animation is skipped.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        animationRes = com.galrotra.luminar.R.anim.bottom_exit;
                    }
                } else {
                    animationRes = com.galrotra.luminar.R.anim.top_exit;
                }
                Animation animation = AnimationUtils.loadAnimation(context, animationRes);
                animation.setDuration(500L);
                holder.startAnimation(animation);
            } catch (Exception e) {
                Logger3.error("InAppAnimService", "Failed to start exit animation", e);
            }
        }
        if (window != null) {
            ValueSupplier2.crossfadeBackground(window, ValueSupplier2.createBackgroundColor(this.styleName, this.opacity), new ColorDrawable(0));
        }
        // The exit runnable is posted 100 ms before the 500 ms animation ends; dismiss removes it
        // if the dialog closes first.
        this.exitRunnable = new DialogRunnable(this, 0);
        holder.postDelayed(this.exitRunnable, 400L);
    }

    /**
     * Removes the message through the in-app manager only when it is removable and not yet
     * removed; without an initialized API, it logs a warning and does nothing else.
     */
    public final void removeMessage() {
        TrackingService tracking = this.trackingService;
        tracking.getClass();
        InAppMessage message = this.message;
        IterableApi api = tracking.api;
        String str = "Removed message: ";
        if (api == null) {
            Logger3.warn("InAppTrackingService", "Cannot remove message: IterableApi not initialized");
            return;
        }
        if (message.removable && !message.removed) {
            api.getInAppManager().removeMessage(message);
            Logger3.debug("InAppTrackingService", str + message.messageId);
        }
    }

    @Override
    public final void dismiss() {
        // Makes teardown idempotent: later calls return before reaching super.dismiss, so the
        // cleanup below runs once.
        if (this.dismissed) {
            return;
        }
        this.dismissed = true;
        DialogRunnable hide = this.hideRunnable;
        if (hide != null) {
            InAppWebView view = this.webView;
            if (view != null) {
                view.removeCallbacks(hide);
            }
        }
        DialogRunnable exit = this.exitRunnable;
        if (exit != null) {
            InAppWebView view = this.webView;
            if (view != null) {
                view.removeCallbacks(exit);
            }
        }
        DialogRunnable resize = this.resizeRunnable;
        if (resize != null) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(resize);
            }
        }
        this.hideRunnable = null;
        this.exitRunnable = null;
        this.resizeRunnable = null;
        this.handler = null;
        // In display mode 3, an insets controller for the activity window is built for the running
        // API level, and it is asked to show the bar types in the mask.
        if (this.displayMode == 3) {
            DisplayModeService service = this.displayModeService;
            Activity activity = this.activity;
            service.getClass();
            Window window = null;
            if (activity != null) {
                window = activity.getWindow();
            }
            if (window != null) {
                View decorView = window.getDecorView();
                SoftKeyboardController decorViewHolder = new SoftKeyboardController(decorView);
                WindowInsetsHelper insetsController;
                if (Build.VERSION.SDK_INT >= 35) {
                    insetsController = new WindowInsetsHelper35(window, decorViewHolder);
                } else {
                    insetsController = new WindowInsetsHelper(window, decorViewHolder);
                }
                if ((519 & 8) != 0) {
                    ((SoftKeyboardController) insetsController.softInput).showSoftInput();
                }
                ((WindowInsetsController) insetsController.controller).show(519 & ~8);
            }
        }
        // Detaches the observer created in the constructor so the lifecycle stops calling back
        // into a dismissed dialog.
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.removeObserver(this.lifecycleObserver);
        }
        this.lifecycle = null;
        OrientationService orientation = this.orientationService;
        OrientationEventListener listener = this.orientationListener;
        orientation.getClass();
        if (listener != null) {
            listener.disable();
        }
        Logger3.debug("InAppOrientService", "Orientation listener disabled");
        this.orientationListener = null;
        WebViewService webViewService = this.webViewService;
        InAppWebView view = this.webView;
        webViewService.getClass();
        // A failure while destroying the WebView is logged and not rethrown, so the static fields
        // are still cleared and super.dismiss still runs.
        if (view != null) {
            try {
                view.destroy();
                Logger3.debug("InAppWebViewService", "WebView cleaned up and destroyed");
            } catch (Exception e) {
                Logger3.error("InAppWebViewService", "Error cleaning up WebView", e);
            }
        }
        this.webView = null;
        // Shared static state is cleared just before the platform dismiss, so other code stops
        // seeing this dialog, its link handler and its location.
        currentDialog = null;
        linkHandler = null;
        location = null;
        super.dismiss();
    }

    @Override
    public final void onResizeRequested() {
        Handler handler = this.handler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            this.handler = handler;
        }
        DialogRunnable runnable = this.resizeRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        this.resizeRunnable = new DialogRunnable(this, 1);
        handler.postDelayed(this.resizeRunnable, 200L);
    }

    @Override
    public final void onUrlClicked(String url) {
        if (url != null) {
            TrackingService tracking = this.trackingService;
            InAppMessage message = this.message;
            MessageLocation clickLocation = location;
            tracking.trackClick(message, url, clickLocation);
            this.trackingService.trackClose(this.message, url, CloseAction.LINK, location);
            InAppLinkHandler handler = linkHandler;
            if (handler != null) {
                handler.handleUri(Uri.parse(url));
            }
        }
        removeMessage();
        animateOut();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature request has to come before setContentView, which runs further down in
        // this method.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.displayModeService.getClass();
        try {
            // A present config gives mode 2, and both mode 0 and any exception thrown while
            // reading the shared instance also end as 2.
            this.displayMode = IterableApi.sharedInstance.config != null ? 2 : 0;
            if (this.displayMode == 0) {
                this.displayMode = 2;
            }
        } catch (Exception e) {
            Logger3.warn("InAppDisplayModeSvc", "Could not resolve display mode from config, using default");
            this.displayMode = 2;
        }
        DisplayModeService service = this.displayModeService;
        Activity activity = this.activity;
        service.getClass();
        // The activity counts as fullscreen when its window hides the status bar or its content starts at the top.
        boolean fullscreen = false;
        if (activity != null) {
            Window activityWindow = activity.getWindow();
            if (activityWindow != null) {
                if ((activityWindow.getDecorView().getSystemUiVisibility() & 1024) != 0) {
                    fullscreen = true;
                }
                if (!fullscreen) {
                    View content = activity.findViewById(android.R.id.content);
                    if (content != null) {
                        int[] coords = new int[2];
                        content.getLocationInWindow(coords);
                        fullscreen = coords[1] <= 0;
                    } else {
                        fullscreen = false;
                    }
                }
            }
        }
        this.activityFullscreen = fullscreen;
        DisplayModeService service2 = this.displayModeService;
        Window window2 = getWindow();
        int displayMode = this.displayMode;
        Activity activity2 = this.activity;
        boolean hasStatusBar = this.activityFullscreen;
        service2.getClass();
        // Mode 0 is not valid here; throw null raises a NullPointerException.
        if (displayMode == 0) {
            throw null;
        }
        if (window2 != null) {
            // Branches on the mode's enum ordinal. Ordinal 0 goes edge to edge only when the
            // activity is fullscreen and otherwise copies the activity's bar colors. Ordinal 1
            // goes edge to edge with transparent bars. Ordinal 2 goes edge to edge and hides the
            // system bars on both the dialog and the activity windows. Ordinal 3 goes edge to edge
            // and copies the activity's bar colors and light-bar appearance.
            int modeOrdinal = EnumSupport.ordinal(displayMode);
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        if (modeOrdinal == 3) {
                            KeyCodeMapper.setDecorFitsSystemWindows(window2, false);
                            window2.addFlags(512);
                            Window activityWindow = activity2 == null ? null : activity2.getWindow();
                            if (activityWindow != null) {
                                // Bar colors are set only below API 35; from 35 on, only the light
                                // or dark appearance of the bars is copied.
                                if (Build.VERSION.SDK_INT < 35) {
                                    window2.setStatusBarColor(activityWindow.getStatusBarColor());
                                    window2.setNavigationBarColor(activityWindow.getNavigationBarColor());
                                }
                                View activityDecor = activityWindow.getDecorView();
                                SoftKeyboardController activityDecorHolder = new SoftKeyboardController(activityDecor);
                                WindowInsetsHelper activityInsets;
                                if (Build.VERSION.SDK_INT >= 35) {
                                    activityInsets = new WindowInsetsHelper35(activityWindow, activityDecorHolder);
                                } else {
                                    activityInsets = new WindowInsetsHelper(activityWindow, activityDecorHolder);
                                }
                                View dialogDecor = window2.getDecorView();
                                SoftKeyboardController dialogDecorHolder = new SoftKeyboardController(dialogDecor);
                                WindowInsetsHelper insetsController;
                                if (Build.VERSION.SDK_INT >= 35) {
                                    insetsController = new WindowInsetsHelper35(window2, dialogDecorHolder);
                                } else {
                                    insetsController = new WindowInsetsHelper(window2, dialogDecorHolder);
                                }
                                insetsController.setLightStatusBars(activityInsets.isLightStatusBars());
                                insetsController.setLightNavigationBars(activityInsets.isLightNavigationBars());
                            }
                        }
                    } else {
                        KeyCodeMapper.setDecorFitsSystemWindows(window2, false);
                        window2.addFlags(512);
                        View dialogDecor = window2.getDecorView();
                        SoftKeyboardController dialogDecorHolder = new SoftKeyboardController(dialogDecor);
                        WindowInsetsHelper insetsController2;
                        if (Build.VERSION.SDK_INT >= 35) {
                            insetsController2 = new WindowInsetsHelper35(window2, dialogDecorHolder);
                        } else {
                            insetsController2 = new WindowInsetsHelper(window2, dialogDecorHolder);
                        }
                        insetsController2.setBarsBehavior(2);
                        ((WindowInsetsController) insetsController2.controller).hide(519 & ~8);
                        Window activityWindow2 = activity2 == null ? null : activity2.getWindow();
                        if (activityWindow2 != null) {
                            View decorView2 = activityWindow2.getDecorView();
                            SoftKeyboardController decorViewHolder2 = new SoftKeyboardController(decorView2);
                            WindowInsetsHelper controller2;
                            if (Build.VERSION.SDK_INT >= 35) {
                                controller2 = new WindowInsetsHelper35(activityWindow2, decorViewHolder2);
                            } else {
                                controller2 = new WindowInsetsHelper(activityWindow2, decorViewHolder2);
                            }
                            controller2.setBarsBehavior(2);
                            ((WindowInsetsController) controller2.controller).hide(519 & ~8);
                        }
                    }
                } else {
                    KeyCodeMapper.setDecorFitsSystemWindows(window2, false);
                    window2.addFlags(512);
                    if (Build.VERSION.SDK_INT < 35) {
                        window2.setStatusBarColor(0);
                        window2.setNavigationBarColor(0);
                    }
                }
            } else if (activity2 != null) {
                if (activity2.getWindow() != null) {
                    if (hasStatusBar) {
                        KeyCodeMapper.setDecorFitsSystemWindows(window2, false);
                        window2.addFlags(512);
                        if (Build.VERSION.SDK_INT < 35) {
                            window2.setStatusBarColor(0);
                            window2.setNavigationBarColor(0);
                        }
                    } else if (Build.VERSION.SDK_INT < 35) {
                        window2.setStatusBarColor(activity2.getWindow().getStatusBarColor());
                        window2.setNavigationBarColor(activity2.getWindow().getNavigationBarColor());
                    }
                }
            }
        }
        Window window3 = getWindow();
        if (window3 != null) {
            this.positionHelper.getClass();
            window3.setLayout(-1, -1);
        }
        this.positionHelper.getClass();
        // For every position except fullscreen, the window gravity is applied from the bounds
        // here, and again in onStart.
        if (GravityFlags.toWindowPosition(this.bounds) != WindowPosition.FULLSCREEN) {
            Window window4 = getWindow();
            if (window4 != null) {
                GravityFlags.applyWindowGravity(window4, this.bounds, "onCreate");
            }
        }
        setOnCancelListener(new DialogCancelListener(this));
        setOnKeyListener(new DialogKeyListener(this));
        Context context = getContext();
        WebViewService webViewService = this.webViewService;
        String html = this.html;
        // A null HTML string is loaded as empty content.
        if (html == null) {
            html = "";
        }
        webViewService.getClass();
        InAppWebView swwebView = new InAppWebView(context);
        swwebView.setId(com.galrotra.luminar.R.id.webView);
        swwebView.setup(this, html);
        Logger3.debug("InAppWebViewService", "Created and configured WebView with HTML content");
        this.webView = swwebView;
        FrameLayout frameLayout = new FrameLayout(context);
        this.positionHelper.getClass();
        WindowPosition position = GravityFlags.toWindowPosition(this.bounds);
        boolean isFullscreen = false;
        if (position == WindowPosition.FULLSCREEN) {
            isFullscreen = true;
        }
        // Fullscreen puts the web view directly into the frame with the same size in both
        // dimensions. Other positions wrap the view in a RelativeLayout, and that layout's frame
        // params depend on the ordinal. Ordinals 0 to 2 share one size pair and differ only in
        // gravity, while ordinal 3 uses the same size as the fullscreen case.
        if (isFullscreen) {
            frameLayout.addView(this.webView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            FrameLayout.LayoutParams params = null;
            int ordinal = position.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // An ordinal beyond 3 reports an unmatched branch and returns, leaving
                            // the content view unset.
                            Errors2.noWhenBranchMatched();
                            return;
                        }
                        params = new FrameLayout.LayoutParams(-1, -1);
                    } else {
                        params = new FrameLayout.LayoutParams(-1, -2);
                        params.gravity = 17;
                    }
                } else {
                    params = new FrameLayout.LayoutParams(-1, -2);
                    params.gravity = 81;
                }
            } else {
                params = new FrameLayout.LayoutParams(-1, -2);
                params.gravity = 49;
            }
            RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(-2, -2);
            relParams.addRule(13);
            relativeLayout.addView(this.webView, relParams);
            frameLayout.addView(relativeLayout, params);
        }
        DisplayModeService service3 = this.displayModeService;
        int displayMode2 = this.displayMode;
        Activity activity3 = this.activity;
        boolean hasStatusBar2 = this.activityFullscreen;
        service3.getClass();
        if (displayMode2 == 0) {
            throw null;
        }
        int modeOrdinal2 = EnumSupport.ordinal(displayMode2);
        // Pad the content away from the system bars when the dialog draws behind them.
        boolean applyPadding;
        // Example: mode ordinal 0 with a non-fullscreen position in a fullscreen activity gets
        // padding, while the same activity with a fullscreen position does not. Ordinals 1 and 2
        // never pad, and ordinal 3 always does.
        if (modeOrdinal2 == 0) {
            applyPadding = !isFullscreen && hasStatusBar2;
        } else if (modeOrdinal2 == 1 || modeOrdinal2 == 2) {
            applyPadding = false;
        } else if (modeOrdinal2 == 3) {
            applyPadding = true;
        } else {
            Errors2.noWhenBranchMatched();
            return;
        }
        if (applyPadding && activity3 != null) {
            Insets insets3 = activity3.getWindowManager().getCurrentWindowMetrics().getWindowInsets().getInsets(WindowInsets.Type.systemBars());
            FrameLayout frameLayout1 = frameLayout;
            Pair barHeights;
            // When the window reports no top or bottom system-bar inset, the platform status and
            // navigation bar height dimensions are used instead, each 0 if not found. For example,
            // insets of top 0 and bottom 0 fall back to the resources, while top 63 and bottom 0
            // uses the insets as they are.
            if (insets3.top <= 0 && insets3.bottom <= 0) {
                Resources resources = activity3.getResources();
                int identifierTop = resources.getIdentifier("status_bar_height", "dimen", "android");
                Integer pairFirst = identifierTop > 0 ? resources.getDimensionPixelSize(identifierTop) : 0;
                int identifierBottom = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                Integer pairSecond = identifierBottom > 0 ? resources.getDimensionPixelSize(identifierBottom) : 0;
                barHeights = new Pair(pairFirst, pairSecond);
            } else {
                Integer insetTop = insets3.top;
                Integer insetBottom = insets3.bottom;
                barHeights = new Pair(insetTop, insetBottom);
            }
            frameLayout1.setPadding(0, ((Number) barHeights.getFirst()).intValue(), 0, ((Number) barHeights.getSecond()).intValue());
        }
        setContentView(frameLayout);
        OrientationService orientation = this.orientationService;
        Context context2 = getContext();
        // The listener reports to a ListenerAdapter bound to this dialog, is enabled only when the
        // device can detect orientation, and is disabled by dismiss.
        ListenerAdapter orientationCallback = new ListenerAdapter(this, 9);
        orientation.getClass();
        MessageOrientationListener listener = new MessageOrientationListener(context2, orientation, orientationCallback);
        this.orientationListener = listener;
        if (listener.canDetectOrientation()) {
            listener.enable();
            Logger3.debug("InAppOrientService", "Orientation listener enabled");
        } else {
            Logger3.warn("InAppOrientService", "Cannot enable orientation listener");
        }
        if (!this.trackedOpen) {
            TrackingService tracking = this.trackingService;
            InAppMessage message = this.message;
            MessageLocation openLocation = location;
            tracking.getClass();
            // A missing static location is tracked as IN_APP; trackedOpen is set even when the API
            // is not initialized, so a failed open is not tracked again.
            if (openLocation == null) {
                openLocation = MessageLocation.IN_APP;
            }
            IterableApi api = tracking.api;
            if (api != null) {
                api.trackInAppOpen(message, openLocation);
                Logger3.debug("InAppTrackingService", "Tracked in-app open: " + message.messageId + " at location: " + openLocation);
            } else {
                Logger3.warn("InAppTrackingService", "Cannot track in-app open: IterableApi not initialized");
            }
            this.trackedOpen = true;
        }
        try {
            InAppWebView view = this.webView;
            if (view != null) {
                this.windowHelper.getClass();
                // The web view starts fully transparent and invisible; the runnable posted on it
                // 500 ms later is removed by dismiss if it has not yet run.
                view.setAlpha(0.0f);
                view.setVisibility(4);
            }
            this.hideRunnable = new DialogRunnable(this, 2);
            InAppWebView view2 = this.webView;
            if (view2 != null) {
                view2.postDelayed(this.hideRunnable, 500L);
            }
        } catch (NullPointerException nullPointerException) {
            Logger3.logException(nullPointerException, "IterableInAppDialog", "View not present. Failed to hide before resizing inapp");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.positionHelper.getClass();
        Rect bounds = this.bounds;
        if (GravityFlags.toWindowPosition(bounds) != WindowPosition.FULLSCREEN) {
            Window window = getWindow();
            if (window != null) {
                GravityFlags.applyWindowGravity(window, bounds, "onStart");
            }
        }
    }
}
