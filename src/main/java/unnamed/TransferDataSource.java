package unnamed;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

/**
 * A media data source (media3's BaseDataSource) that tells its transfer listeners as a transfer
 * starts to open, has opened, moves bytes and ends, under the names its subclasses call.
 */
public abstract class TransferDataSource extends BaseDataSource {
    protected TransferDataSource(boolean isNetwork) {
        super(isNetwork);
    }

    protected final void notifyTransferInitializing(DataSpec spec) {
        transferInitializing(spec);
    }

    protected final void notifyTransferStarted(DataSpec spec) {
        transferStarted(spec);
    }

    protected final void notifyBytesTransferred(int bytes) {
        bytesTransferred(bytes);
    }

    protected final void notifyTransferEnded() {
        transferEnded();
    }
}
