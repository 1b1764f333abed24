/*
 * Manages the caption row under a TextInputLayout that holds the helper and error text views, and
 * animates switching between them. Indicator views go into a horizontal LinearLayout created on
 * first use; types 0 and 1 share a FrameLayout that takes the remaining width. updateCaption and
 * setCaptionState move between caption states, where 1 shows the helper view and 2 the error view,
 * either through an AnimatorSet built by addAnimators or by setting visibility directly, and then
 * ask the layout to refresh. Timings and easing are read from theme attributes once, in the
 * constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.galrotra.luminar.R;

import java.util.ArrayList;

public final class HelperTextController {
    public final Context context;

    public final TextInputLayout inputLayout;
    public LinearLayout captionLayout;
    /**
     * Number of indicator views currently added; removeIndicatorView hides the row when it reaches
     * zero.
     */
    public int captionCount;
    public FrameLayout captionFrame;

    /**
     * State currently shown. getCaptionView turns it into a view, and values other than 1 and 2
     * have no view.
     */
    public int captionState;

    public boolean errorEnabled;

    /**
     * Target state for the next transition. updateCaption recomputes it only when the current
     * state is 1.
     */
    public int pendingState;

    public IndicatorView errorTextView;
    public int errorTextAppearance;
    public ColorStateList errorColor;
    public CharSequence errorText;
    public CharSequence pendingErrorText;

    public boolean helperEnabled;

    public IndicatorView helperTextView;
    public int helperTextAppearance;
    public CharSequence helperText;
    /**
     * Most recent transition set, kept so cancelCaptionAnimator can stop it before a new
     * transition starts.
     */
    public AnimatorSet animatorSet;
    public final int captionDurationMedium;
    public final int captionDurationShort;
    public final int captionDurationFast;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator emphasizedDecelerateInterpolator;
    public final float captionTranslationY;
    public final TimeInterpolator linearInterpolator;
    public Typeface typeface;
    public int captionTextAppearance;
    public ColorStateList helperTextColor;

    public HelperTextController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        // Distance in pixels from which an incoming caption slides down into place.
        captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // The fallback durations 217 and 167 ms apply when the theme lacks an attribute.
        // captionDurationShort and captionDurationFast read the same attribute and differ only in
        // their fallback, and the two emphasized interpolators likewise share an attribute but
        // fall back to different defaults.
        captionDurationShort = KeyCodeMapper.resolveInt(context, R.attr.motionDurationShort4, 217);
        captionDurationMedium = KeyCodeMapper.resolveInt(context, R.attr.motionDurationMedium4, 167);
        captionDurationFast = KeyCodeMapper.resolveInt(context, R.attr.motionDurationShort4, 167);
        emphasizedDecelerateInterpolator = KeyCodeMapper.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, AnimationUtils2.EASE_OUT);
        emphasizedInterpolator = KeyCodeMapper.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, AnimationUtils2.LINEAR_INTERPOLATOR);
        linearInterpolator = KeyCodeMapper.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, AnimationUtils2.LINEAR_INTERPOLATOR);
    }

    public final void addIndicatorView(IndicatorView indicatorView, int index) {
        // The row and frame are built on the first call only. The frame has width 0 with weight 1,
        // so it takes whatever horizontal space the other indicators leave, and padding is aligned
        // only once an EditText exists.
        if (this.captionLayout == null && this.captionFrame == null) {
            LinearLayout linearLayout = new LinearLayout(context);
            this.captionLayout = linearLayout;
            linearLayout.setOrientation(0);
            // The row spans the full width (-1) and wraps its height (-2).
            inputLayout.addView(this.captionLayout,  -1, -2);
            this.captionFrame = new FrameLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.captionLayout.addView(this.captionFrame, layoutParams);
            if (this.inputLayout.getEditText() != null) {
                adjustCaptionPadding();
            }
        }
        // Types 0 and 1 share the frame, so they stack in the same spot; other types sit beside it
        // in the row at their wrapped size.
        if (index == 0 || index == 1) {
            this.captionFrame.setVisibility(View.VISIBLE);
            FrameLayout frameLayout = this.captionFrame;
            frameLayout.addView(indicatorView);
        } else {
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams( -2, -2);
            this.captionLayout.addView(indicatorView, layoutParams2);
        }
        this.captionLayout.setVisibility(View.VISIBLE);
        this.captionCount++;
    }

    public final void adjustCaptionPadding() {
        if (captionLayout != null && inputLayout.getEditText() != null) {
            EditText editText = inputLayout.getEditText();
            Context context = this.context;
            // When UiUtils.isLargeFont is true, fixed dimension paddings replace the EditText's
            // start and end padding and the default top padding. Otherwise the caption lines up
            // with the EditText's own horizontal padding, and the bottom padding is 0 in both
            // cases.
            boolean isFontScaleAtLeast1_3 = UiUtils.isLargeFont(context);
            LinearLayout linearLayout = captionLayout;
            int paddingStart = editText.getPaddingStart();
             paddingStart = isFontScaleAtLeast1_3 ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : paddingStart;
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int paddingTop_ = isFontScaleAtLeast1_3 ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top) : paddingTop;
            int paddingEnd = editText.getPaddingEnd();
            int paddingEnd_ = isFontScaleAtLeast1_3 ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : paddingEnd;
            linearLayout.setPaddingRelative(paddingStart, paddingTop_, paddingEnd_, 0);
        }
    }

    public final void cancelCaptionAnimator() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public final void addAnimators(ArrayList<Animator> animatorArrayList, boolean z, IndicatorView textView, int i, int i2, int i3) {
        if (textView != null && z) {
            // Only a view leaving the current state (i == i2) or entering the target state (i ==
            // i3) is animated. An entering view fades to alpha 1 over captionDurationMedium with
            // emphasized easing, and a leaving view fades to 0 over captionDurationFast with
            // linear easing.
            if (i == i3 || i == i2) {
                boolean z2 = i3 == i;
                float f = 1.0f;
                if (!z2) {
                    f = 0.0f;
                }

                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, f);
                objectAnimatorOfFloat.setDuration(z2 ? captionDurationMedium : captionDurationFast);
                objectAnimatorOfFloat.setInterpolator(z2 ? this.emphasizedInterpolator : this.linearInterpolator);

                // When a caption was showing before (i2 != 0), the entering fade waits
                // captionDurationFast so the outgoing fade runs first. With the defaults, going
                // from helper to error, the helper fades from 0 to 167 ms and the error fades from
                // 167 to 334 ms.
                if (i == i3 && i2 != 0) {
                    objectAnimatorOfFloat.setStartDelay(this.captionDurationFast);
                }
                animatorArrayList.add(objectAnimatorOfFloat);

                // The entering view also slides from -captionTranslationY to 0 after the same
                // delay, but only when a previous caption was showing.
                if (i3 == i && i2 != 0) {
                    ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -captionTranslationY, 0.0f);
                    objectAnimatorOfFloat2.setDuration(captionDurationShort);
                    objectAnimatorOfFloat2.setInterpolator(emphasizedDecelerateInterpolator);
                    objectAnimatorOfFloat2.setStartDelay(captionDurationFast);
                    animatorArrayList.add(objectAnimatorOfFloat2);
                }
            }
        }
    }

    public final TextView getCaptionView(int i) {
        TextView pendingView;
        // Maps a caption state to its view: 1 gives the helper view, 2 the error view, and
        // anything else null.
        if (i == 1) {
            pendingView = this.helperTextView;
        } else if (i == 2) {
            pendingView = this.errorTextView;
        } else {
            pendingView = null;
        }
        return pendingView;
    }

    public final void updateCaption() {
        int pendingErrorTextView = 0;
        this.pendingErrorText = null;
        cancelCaptionAnimator();
        // A new target is computed only from state 1: it is 2 if error is enabled and has
        // non-empty text, otherwise 0. From any other state the pendingState already set is used.
        int i = this.captionState;
        if (i == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                pendingErrorTextView = 2;
            }
            this.pendingState = pendingErrorTextView;
        }
        setCaptionState(i, this.pendingState, shouldAnimateCaption(this.helperTextView, ""));
    }

    public final void removeIndicatorView(IndicatorView indicatorView, int type) {
        final ViewGroup captionView2 = this.captionLayout;
        // If no indicator was ever added, there is no row and nothing to remove.
        if (captionView2 == null) {
            return;
        }
        // Types 0 and 1 are taken out of the frame, matching where addIndicatorView put them;
        // other types are taken out of the row.
        if ((type == 0 || type == 1) && this.captionFrame != null) {
            this.captionFrame.removeView(indicatorView);

        } else {
            final ViewGroup captionView = captionView2;
            captionView.removeView(indicatorView);

        }
        int i = captionCount - 1;
        captionCount = i;
        // The row hides once the last view is gone, but the row and frame are kept for later
        // additions.
        if (i == 0) {
            this.captionLayout.setVisibility(View.GONE);
        }
    }

    public final boolean shouldAnimateCaption(IndicatorView textView, CharSequence contentDescription) {
        // Animation runs only when the layout has been laid out and is enabled, and then only if
        // the state changes, there is no view to compare, or the view's text differs from the
        // given text.
        return this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.pendingState != this.captionState || textView == null || !TextUtils.equals(textView.getText(), contentDescription));
    }

    public final void setCaptionState(final int i, final int i2, boolean z) {
        // When source and target are equal, the method returns before the layout refresh calls at
        // the end.
        if (i == i2) {
            return;
        }
        final int i3 = 2;
        if (z) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;
            ArrayList arrayList = new ArrayList();
            // The error view is passed as type 2 and the helper view as type 1, matching
            // getCaptionView.
            addAnimators(arrayList, this.errorEnabled, this.errorTextView, i3, i, i2);
            addAnimators(arrayList, this.helperEnabled, this.helperTextView, 1, i, i2);
            // The longest start delay plus duration among the built animators sets the length of a
            // 0-to-0 ValueAnimator placed first, so the set spans every child. From helper to
            // error with both enabled and default timings, that length is max(167, 167+167,
            // 167+217) = 384.
            int size = arrayList.size();
            long jMax = 0;
            for (int i4 = 0; i4 < size; i4++) {
                long jMax2 = ((Animator) arrayList.get(i4)).getStartDelay() + ((Animator) arrayList.get(i4)).getDuration();
                jMax = Math.max(jMax, jMax2);
            }
            final ValueAnimator animator = ValueAnimator.ofInt(0, 0);
            animator.setDuration(jMax);
            arrayList.add(0, animator);
            animatorSet.playTogether(arrayList);

            // The views for the old and new states are resolved now and handed to the listener
            // along with both states.
            final TextView captionView2 = getCaptionView(i);
            final TextView captionView = getCaptionView(i2);
            animatorSet.addListener(new CaptionAnimatorListener(this, i2, captionView2, i, captionView));
            animatorSet.start();
        } else if (i != i2) {
            if (i2 != 0) {
                TextView captionView3 = getCaptionView(i2);
                if (captionView3 != null) {
                    captionView3.setVisibility(View.VISIBLE);
                    captionView3.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView captionView4 = getCaptionView(i);
                if (captionView4 != null) {
                    captionView4.setVisibility(View.INVISIBLE);
                    if (i == 1) {
                        captionView4.setText((CharSequence) null);
                    }
                }
            }
            captionState = i2;
        }
        // Both paths end by calling the layout's t, w (given the animate flag) and z methods.
        inputLayout.t();
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.w(z, false);
        this.inputLayout.z();
    }
}
