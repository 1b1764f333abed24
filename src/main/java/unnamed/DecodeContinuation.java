package unnamed;

import android.graphics.Bitmap;

import java.io.File;

public final class DecodeContinuation extends ContinuationBase {
    public final CloudSyncRepository repository;
    public Bitmap bitmap;
    public String fileName;
    public File file;
    public int size;
    public boolean force;
    public Object result;
    public int label;

    public DecodeContinuation(CloudSyncRepository cloudSyncRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = cloudSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveThumbnail(null, null, 0, false, this);
    }
}
