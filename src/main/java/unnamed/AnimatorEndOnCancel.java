/*
 * Ends an animator whenever it is cancelled, by calling end from the cancel callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndOnCancel extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationCancel(Animator animator) {

        animator.end();
    }

}
