/*
 * Dialog show listener that, when the dialog appears, passes its stored SurveyHost and that dialog
 * to SurveyManager.b.
 */
package unnamed;

import android.content.DialogInterface;

import com.dornetia.sdk.paywall.view.survey.SurveyManager;

public final class SurveyShowListener implements DialogInterface.OnShowListener {
    public final SurveyHost surveyHost;

    public SurveyShowListener(SurveyHost surveyHost) {
        this.surveyHost = surveyHost;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SurveyManager.b(this.surveyHost, dialogInterface);
    }
}
