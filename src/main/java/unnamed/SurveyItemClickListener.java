/*
 * Captures the state of one survey presentation at construction and, on each list item click,
 * forwards all nine captured values plus the click's parent, view, position and id to
 * SurveyManager.c in a single call. The listener keeps no other state and does no work of its own.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.dornetia.sdk.config.models.Survey;
import com.dornetia.sdk.dependencies.TriggerFactory;
import com.dornetia.sdk.paywall.presentation.PaywallInfo;
import com.dornetia.sdk.paywall.view.PaywallView;
import com.dornetia.sdk.paywall.view.survey.SurveyManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SurveyItemClickListener implements AdapterView.OnItemClickListener {

    public final TriggerFactory triggerFactory;
    public final Survey survey;
    public final Function1 onDismiss;
    public final Activity activity;
    public final boolean allowDismiss;
    public final ArrayList options;
    public final PaywallInfo paywallInfo;
    public final SurveyDelegate delegate;
    public final PaywallView paywallView;


    /**
     * Stores each argument as given, with no checks; every field is final, so all later clicks see
     * the same values.
     */
    public SurveyItemClickListener(
            Survey survey,
            SurveyDelegate delegate,
            ArrayList options,
            Activity activity,
            Function1 onDismiss,
            boolean allowDismiss,
            PaywallInfo paywallInfo,
            TriggerFactory triggerFactory,
            PaywallView paywallView
    ) {

        super();
        this.survey = survey;
        this.delegate = delegate;
        this.options = options;
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.allowDismiss = allowDismiss;
        this.paywallInfo = paywallInfo;
        this.triggerFactory = triggerFactory;
        this.paywallView = paywallView;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The argument order must match the constructor's parameter order, followed by parent,
        // view, position and id; everything the listener does happens inside this call.
        SurveyManager.c(
                this.survey,
                this.delegate,
                this.options,
                this.activity,
                this.onDismiss,
                this.allowDismiss,
                this.paywallInfo,
                this.triggerFactory,
                this.paywallView,
                parent,
                view,
                position,
                id
        );
    }
}
