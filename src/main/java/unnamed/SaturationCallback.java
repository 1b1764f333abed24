/*
 * Runs one of several vibrance and saturation slider actions, chosen by kind, when called with no
 * arguments. Kinds 0 and 2 log a Reset analytics event, set both values to 0.5 and animate the
 * sliders there. Kind 1 re-animates the sliders to the current state values and refreshes. Any
 * other kind does the same as kind 1 and then records an edit step. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaturationCallback implements Function0 {
    public final int kind;
    public final Context context;
    public final VibranceSaturationViewModel viewModel;

    public SaturationCallback(VibranceSaturationViewModel vibranceSaturationViewModel, Context context, int i) {
        this.kind = i;
        this.viewModel = vibranceSaturationViewModel;
        this.context = context;
    }

    /**
     * Same fields as the other constructor with the parameters in a different order, so both call
     * shapes build the same object.
     */
    public SaturationCallback(Context context, VibranceSaturationViewModel vibranceSaturationViewModel, int i) {
        this.kind = i;
        this.context = context;
        this.viewModel = vibranceSaturationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VibranceSaturationViewModel vibranceSaturationViewModel = this.viewModel;
                // The Reset event is sent with the view model's section name before any value
                // changes.
                AnalyticsReporter.trackEvent(vibranceSaturationViewModel.services.analytics, AnalyticsEvent2.Reset, null, vibranceSaturationViewModel.sectionName, null, 10);
                // The message is formatted with zeros for both placeholders and passed to both
                // setters.
                Object[] objArr = {0, 0};
                String str = this.context.getString(com.galrotra.luminar.R.string.vibrance_saturation_message_placeholder, objArr);
                str.getClass();
                // Both stored values are set to 0.5 before the sliders animate to 0.5, so the
                // stored state and the animation end agree.
                VibranceSaturationViewModel.setVibranceOrDefault$default(vibranceSaturationViewModel, str, 0.5f, 4);
                VibranceSaturationViewModel.setSaturationOrDefault$default(vibranceSaturationViewModel, str, 0.5f, 4);
                vibranceSaturationViewModel.animateSliders(0.5f, 0.5f);
                return Unit.INSTANCE;
            case 1:
                // The current vibrance and saturation are formatted into the same message
                // placeholder used by the reset branches.
                Object[] objArr2 = {ValueFormatter.format(this.viewModel.vibranceState.getFloatValue()), ValueFormatter.format(this.viewModel.saturationState.getFloatValue())};
                String str2 = this.context.getString(com.galrotra.luminar.R.string.vibrance_saturation_message_placeholder, objArr2);
                str2.getClass();
                // The state values are read after the message is built, and the sliders are
                // animated to them before refresh runs.
                float saturation = this.viewModel.saturationState.getFloatValue();
                float vibrance = this.viewModel.vibranceState.getFloatValue();
                this.viewModel.animateSliders(saturation, vibrance);
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 2:
                // Identical to kind 0.
                VibranceSaturationViewModel vibranceSaturationViewModel2 = this.viewModel;
                AnalyticsReporter.trackEvent(vibranceSaturationViewModel2.services.analytics, AnalyticsEvent2.Reset, null, vibranceSaturationViewModel2.sectionName, null, 10);
                Object[] objArr3 = {0, 0};
                String str3 = this.context.getString(com.galrotra.luminar.R.string.vibrance_saturation_message_placeholder, objArr3);
                str3.getClass();
                VibranceSaturationViewModel.setVibranceOrDefault$default(vibranceSaturationViewModel2, str3, 0.5f, 4);
                VibranceSaturationViewModel.setSaturationOrDefault$default(vibranceSaturationViewModel2, str3, 0.5f, 4);
                vibranceSaturationViewModel2.animateSliders(0.5f, 0.5f);
                return Unit.INSTANCE;
            // Any kind above 2 (the pad let go) behaves like kind 1 and records a step of the edit history.
            default:
                Object[] objArr4 = {ValueFormatter.format(this.viewModel.vibranceState.getFloatValue()), ValueFormatter.format(this.viewModel.saturationState.getFloatValue())};
                String str4 = this.context.getString(com.galrotra.luminar.R.string.vibrance_saturation_message_placeholder, objArr4);
                str4.getClass();
                float saturation2 = this.viewModel.saturationState.getFloatValue();
                float vibrance2 = this.viewModel.vibranceState.getFloatValue();
                this.viewModel.animateSliders(saturation2, vibrance2);
                this.viewModel.refresh();
                // Recording comes after refresh, so the step sees the refreshed view model.
                VibranceSaturationEdit.record(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
