package unnamed;

public final class ModeSwitchTask implements Runnable {
    public final int variant;
    public final gh2 args;
    public final dr5 target;
    public final fb5 callback;
    public final mq5 listener;

    public ModeSwitchTask(gh2 data, dr5 imageLoadEngine, fb5 cb, mq5 listener, int variant) {
        this.variant = variant;
        this.args = data;
        this.target = imageLoadEngine;
        this.callback = cb;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        mq5 listener = this.listener;
        fb5 callback = this.callback;
        dr5 target = this.target;
        gh2 args = this.args;
        switch (variant) {
            case 0:
                target.f(args.a, args.b, callback, listener);
                return;
            case 1:
                target.l(args.a, args.b, callback, listener);
                return;
            default:
                target.i(args.a, args.b, callback, listener);
                return;
        }
    }
}
