/*
 * A deferred action tied to a contrast slider view model and a string argument. When invoked, it
 * either resets the slider or commits its current value, depending on the action type fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final int actionType;
    public final ContrastSliderViewModel owner;
    public final String argument;

    /**
     * The arguments come in the order view model, argument string, then type code, which differs
     * from the field order.
     */
    public DeferredAction3(ContrastSliderViewModel contrastSliderViewModel, String str, int i) {
        this.actionType = i;
        this.owner = contrastSliderViewModel;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        int actionType = this.actionType;
        String action = this.argument;
        ContrastSliderViewModel instance = owner;
        switch (actionType) {
            // Types 0 and 2 do the same reset. They report a Reset analytics event with the title,
            // set contrast back to 0.5 and commit 0.5 for the argument.
            case 0:
                AnalyticsReporter.trackEvent(instance.services.analytics, AnalyticsEvent2.Reset, null, instance.getTitle(), null, 10);
                ContrastSliderViewModel.updateContrast(instance, action, 0.5f, 4);
                instance.commitSliderValue(action, 0.5f);
                return Unit.INSTANCE;
            // Type 1 and every value above 2 commit the slider's current value first, then call
            // onValueCommitted.
            case 1:
                instance.commitSliderValue(action, instance.contrastSlider.getValue());
                instance.onValueCommitted();
                return Unit.INSTANCE;
            case 2:
                AnalyticsReporter.trackEvent(instance.services.analytics, AnalyticsEvent2.Reset, null, instance.getTitle(), null, 10);
                ContrastSliderViewModel.updateContrast(instance, action, 0.5f, 4);
                instance.commitSliderValue(action, 0.5f);
                return Unit.INSTANCE;
            default:
                instance.commitSliderValue(action, instance.contrastSlider.getValue());
                instance.onValueCommitted();
                return Unit.INSTANCE;
        }
    }
}
