package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * The root telemetry settings that StatusParcelable carries as its field 1: Play services'
 * RootTelemetryConfiguration under its short name, read and written by the library's own parcel code.
 */
public class at7 extends RootTelemetryConfiguration {
    public static final Parcelable.Creator<at7> CREATOR = new Parcelable.Creator<at7>() {
        @Override
        public at7 createFromParcel(Parcel parcel) {
            return at7.of(RootTelemetryConfiguration.CREATOR.createFromParcel(parcel));
        }

        @Override
        public at7[] newArray(int size) {
            return new at7[size];
        }
    };

    public at7(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int batchPeriodMillis,
            int maxMethodInvocationsInBatch) {
        super(version, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, batchPeriodMillis, maxMethodInvocationsInBatch);
    }

    /** The same settings as configuration. */
    public static at7 of(RootTelemetryConfiguration configuration) {
        if (configuration instanceof at7) {
            return (at7) configuration;
        }
        return new at7(configuration.getVersion(), configuration.getMethodInvocationTelemetryEnabled(),
                configuration.getMethodTimingTelemetryEnabled(), configuration.getBatchPeriodMillis(),
                configuration.getMaxMethodInvocationsInBatch());
    }
}
