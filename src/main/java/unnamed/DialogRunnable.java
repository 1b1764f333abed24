package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A step an in-app dialog posts for later, by kind: 0 closes the dialog once its exit animation has
 * played; 1 sizes the message's web view to its page; 2 sizes it and then shows it (it was kept
 * hidden while the page loaded), sliding it in from its edge or fading it in while the window's
 * background fades from clear to the message's backdrop.
 */
public final class DialogRunnable implements Runnable {
    public final InAppDialog dialog;
    public final int kind;

    public DialogRunnable(InAppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.dialog.dismiss();
            return;
        }
        resize();
        if (this.kind == 2) {
            show();
        }
    }

    /**
     * A message that is not fullscreen takes the height its page wants (the preferred height when
     * one is known, else the page's content height in pixels).
     */
    public final void resize() {
        InAppWebView view = this.dialog.webView;
        if (view == null || this.dialog.dismissed) {
            return;
        }
        if (GravityFlags.toWindowPosition(this.dialog.bounds) == WindowPosition.FULLSCREEN) {
            return;
        }
        float height = this.dialog.preferredHeight;
        if (height <= 0.0f) {
            height = view.getContentHeight() * view.getResources().getDisplayMetrics().density;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (height <= 0.0f || params == null) {
            return;
        }
        params.height = Math.round(height);
        view.setLayoutParams(params);
    }

    public final void show() {
        InAppWebView view = this.dialog.webView;
        if (view == null || this.dialog.dismissed) {
            return;
        }
        view.setAlpha(1.0f);
        view.setVisibility(View.VISIBLE);
        Window window = this.dialog.getWindow();
        ColorDrawable backdrop = ValueSupplier2.createBackgroundColor(this.dialog.styleName, this.dialog.opacity);
        if (!this.dialog.animated) {
            if (window != null) {
                window.setBackgroundDrawable(backdrop);
            }
            this.dialog.onAnimationDone();
            return;
        }
        if (window != null) {
            ValueSupplier2.crossfadeBackground(window, new ColorDrawable(0), backdrop);
        }
        Animation animation;
        switch (GravityFlags.toWindowPosition(this.dialog.bounds)) {
            case TOP:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                break;
            case BOTTOM:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                break;
            default:
                animation = new AlphaAnimation(0.0f, 1.0f);
                break;
        }
        animation.setDuration(500L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation started) {
            }

            @Override
            public void onAnimationEnd(Animation ended) {
                DialogRunnable.this.dialog.onAnimationDone();
            }

            @Override
            public void onAnimationRepeat(Animation repeated) {
            }
        });
        view.startAnimation(animation);
    }
}
