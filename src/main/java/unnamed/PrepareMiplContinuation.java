package unnamed;

import com.galrotra.luminar.mipl.NativeLibProvider;

public final class PrepareMiplContinuation extends ContinuationBase {

    public NativeLibProvider libProvider;
    public String arg2;
    public String arg1;
    public String arg3;
    public String libPath;
    public String libName;
    public final ThumbnailRepository owner;

    public Object result;
    public int flags;

    public PrepareMiplContinuation(ThumbnailRepository repository, ContinuationBase completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        flags |= 0x80000000;
        return owner.prepareMipl(this);
    }
}
