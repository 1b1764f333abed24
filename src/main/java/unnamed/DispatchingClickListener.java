/*
 * One click listener class serves two kinds of target: the constructor that is used fixes kind,
 * and onClick passes the stored target, the callback and the clicked view to the static helper for
 * that kind.
 */
package unnamed;

import android.view.View;
import android.widget.RatingBar;

import com.dornetia.sdk.debug.localizations.LocaleAdapter;
import com.dornetia.sdk.debug.localizations.LocalizationOption;
import com.dornetia.sdk.review.MockReviewManager;

import kotlin.jvm.functions.Function1;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Function1 callback;

    public DispatchingClickListener(LocalizationOption localizationOption, Function1 function) {
        this.kind = 0;
        this.target = localizationOption;
        this.callback = function;
    }

    public DispatchingClickListener(RatingBar ratingBar, Function1 function) {
        this.kind = 1;
        this.target = ratingBar;
        this.callback = function;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 comes only from the LocalizationOption constructor. Any other value, which is 1
        // from the RatingBar constructor, takes the default branch, so each cast matches the
        // object actually stored.
        switch (this.kind) {
            case 0:
                LocaleAdapter.LocaleViewHolder.a(this.callback, (LocalizationOption) this.target, view);
                return;
            default:
                MockReviewManager.a((RatingBar) this.target, this.callback, view);
                return;
        }
    }
}
