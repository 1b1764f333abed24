package unnamed;

import com.google.android.datatransport.Transport;

/** Sends queued reports through actions, the transport they are uploaded with. */
public final class UploadScheduler {
    public final Transport actions;

    public UploadScheduler(Transport actions) {
        this.actions = actions;
    }
}
