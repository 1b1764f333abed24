package unnamed;

import java.io.File;
import java.io.InputStream;

public final class WriteStreamToFileContinuation extends ContinuationBase {
    public InputStream stream;
    public String name;
    public String path;
    public File file;
    public final CloudSyncRepository owner;
    public int label;

    public Object result;

    public WriteStreamToFileContinuation(CloudSyncRepository repository, ContinuationBase completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return owner.writeStreamToFile(null, null, null, this);
    }
}
