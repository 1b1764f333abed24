package unnamed;

import com.galrotra.luminar.R;

public enum BatchActionFailure implements FailureMessage {
    CLOUD_SYNC_DISABLED(R.string.batch_action_sync_disabled_title, R.string.batch_action_sync_disabled_message),
    SYNC_WITH_CELLULAR_DISABLED(R.string.batch_action_cellular_sync_disabled_title, R.string.batch_action_cellular_sync_disabled_message),
    NO_INTERNET_CONNECTION(R.string.batch_action_offline_title, R.string.batch_action_offline_message),
    FAILED(R.string.general_failure_dialog_title, R.string.batch_action_generic_error_message),
    NO_SPACE_LEFT(R.string.batch_export_not_enough_storage_title, R.string.batch_export_not_enough_storage_message),
    EXPORT_PARTIALLY_COMPLETED(R.string.batch_export_partially_completed_dialog_title, R.string.batch_export_partially_completed_dialog_message),
    DIFFERENT_SIZES_FOR_HDR(R.string.hdr_different_sizes_dialog_title, R.string.hdr_different_sizes_dialog_message);
    
    public final int messageRes;
    public final int titleRes;
    
    BatchActionFailure(int t, int m) {
        this.titleRes = t;
        this.messageRes = m;
    }
}
