/*
 * Forwards app analytics to the analytics client held in sink. sendEvents checks each entry
 * against a fixed allow-list. It turns each allowed entry into a property bag with category, date,
 * optional label and photo id, and any extra JSON fields, then tracks it under the event's name.
 * The other send methods track their maps under fixed event names. Every send runs synchronously
 * and returns Unit without using its continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.amplitude.android.Amplitude;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
public final class EventForwarder2 implements AnalyticsService {
    /**
     * Only events in this list are forwarded. contains does a linear scan of the list for every
     * entry sent.
     */
    public static final List ALLOWED_EVENTS = CollectionsHelper.listOf(new AnalyticsEvent2[]{AnalyticsEvent2.Open,
            AnalyticsEvent2.PaymentStatus, AnalyticsEvent2.Screen, AnalyticsEvent2.Skip, AnalyticsEvent2.LogInInit,
            AnalyticsEvent2.LogInShown, AnalyticsEvent2.LogInSuccess, AnalyticsEvent2.PaywallShown,
            AnalyticsEvent2.Upgrade, AnalyticsEvent2.NotificationsPermission, AnalyticsEvent2.MergeAccountShown,
            AnalyticsEvent2.MergeAccountSkipped, AnalyticsEvent2.MergeAccountFinished, AnalyticsEvent2.PMF,
            AnalyticsEvent2.PMFRate, AnalyticsEvent2.SurveyShown, AnalyticsEvent2.SurveyOpened,
            AnalyticsEvent2.SurveyClosed, AnalyticsEvent2.ServerError, AnalyticsEvent2.OpenImage,
            AnalyticsEvent2.ImageAdded, AnalyticsEvent2.ImageAddedCount, AnalyticsEvent2.BackLibrary,
            AnalyticsEvent2.RevertToOriginal, AnalyticsEvent2.OpenSettings, AnalyticsEvent2.SyncAcrossDevices,
            AnalyticsEvent2.UseCellularForSync, AnalyticsEvent2.LogOut, AnalyticsEvent2.AccountDelete,
            AnalyticsEvent2.Copy, AnalyticsEvent2.Paste, AnalyticsEvent2.Export, AnalyticsEvent2.Apply,
            AnalyticsEvent2.MonochromeConfirm, AnalyticsEvent2.FilterConfirm, AnalyticsEvent2.PresetConfirm,
            AnalyticsEvent2.SaveCustomPreset, AnalyticsEvent2.Ratio, AnalyticsEvent2.Cancel, AnalyticsEvent2.Done,
            AnalyticsEvent2.SkyConfirm, AnalyticsEvent2.NeoOwner, AnalyticsEvent2.PaywallEntry,
            AnalyticsEvent2.QuizAnswers, AnalyticsEvent2.LicenseAlias, AnalyticsEvent2.ConnectionType,
            AnalyticsEvent2.TextSize, AnalyticsEvent2.DisplaySize, AnalyticsEvent2.ModelsDownloadShown,
            AnalyticsEvent2.ModelsDownloadAnswer, AnalyticsEvent2.ModelsDownloadStatus,
            AnalyticsEvent2.NotificationsPreScreen, AnalyticsEvent2.ShowOriginal, AnalyticsEvent2.Fullscreen,
            AnalyticsEvent2.DoubleTapToZoom, AnalyticsEvent2.Migrate, AnalyticsEvent2.HDRMergePhotos,
            AnalyticsEvent2.HDRResolutionFail, AnalyticsEvent2.EraseAttempt, AnalyticsEvent2.EraseResult,
            AnalyticsEvent2.ContentDownloadStatus, AnalyticsEvent2.PrimeActivated, AnalyticsEvent2.PrimePackOpened});
    public final Amplitude sink;
    public final DispatcherHolder scope;

    public EventForwarder2(Amplitude sink, DispatcherHolder scope) {
        this.sink = sink;
        this.scope = scope;
        SchedulerDispatcher dispatcher = DispatcherProvider.DEFAULT;
        // The init task receives this forwarder and is launched on a scope built from the IO
        // dispatcher, separate from the constructor's caller.
        CommonUtils2.launchCoroutineWithDefaults(CommonUtils2.createScope(IoDispatcher2.INSTANCE), null, null, new SinkInitAction(1, null, this), 3);
    }

    @Override
    public final Object sendAppsFlyerEvent(Map properties, Function2 action, Continuation continuation) {
        // The action and continuation are ignored; properties are tracked unchanged under the name
        // Initial.
        sink.track("Initial", properties);
        return Unit.INSTANCE;
    }

    @Override
    public final Object sendEvents(List list, Function1 callback, Continuation continuation) {
        try {
            // This is an unchecked cast, so a list holding other element types fails here with
            // ClassCastException.
            for (AnalyticsEntry entry : (List<AnalyticsEntry>) list) {
                AnalyticsEvent2 event = entry.event;
                JSONObject extras = entry.extras;
                // Events outside the allow-list are dropped without notice; an empty list tracks
                // nothing.
                if (ALLOWED_EVENTS.contains(event)) {
                    String eventName = entry.event.eventName();
                    EventBuilder builder = new EventBuilder();
                    EventCategory category = entry.category;
                    String categoryName;
                    // Only the category mapped to case 1 is renamed, to At Launch; every other
                    // category uses its enum constant name.
                    switch (ff.$SwitchMap$unnamed$gf[category.ordinal()]) {
                        case 1:
                            categoryName = "At Launch";
                            break;
                        default:
                            categoryName = category.name();
                            break;
                    }
                    builder.put("category", categoryName);
                    builder.put("Date", entry.date);
                    String label = entry.label;
                    if (label != null) {
                        builder.put("Label", label);
                    }
                    String photoId = entry.photoId;
                    if (photoId != null) {
                        builder.put("photo_id", photoId);
                    }
                    // Extras are copied after the fixed keys, so an extras key named category,
                    // Date, Label or photo_id is put after the fixed value.
                    if (extras != null) {
                        Iterator<String> keys = extras.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            builder.put(key, extras.get(key));
                        }
                    }
                    EventBuilder built = builder.build();
                    sink.track(eventName, built);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from JSONObject.get, propagates unwrapped
            // to the caller.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void sendHardwareInfo(Map map, Function2 continuation) {
        // The map is tracked as given under Hardware; the callback is unused.
        sink.track("Hardware", map);
        return;
    }

    @Override
    public final void sendSurveyVote(Map map, Function2 continuation) {
        // The map is tracked as given under Feedback; the callback is unused.
        sink.track("Feedback", map);
        return;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
