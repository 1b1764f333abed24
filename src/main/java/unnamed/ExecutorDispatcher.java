package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {
  public final Object target;

  public final int kind;

  public ExecutorDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public ExecutorDispatcher(Looper looper) {
    this.kind = 0;
    this.target = new LooperHandler(looper, 3);
  }

  @Override
  public final void execute(Runnable runnable) {
    switch (this.kind) {
      case 0: ((LooperHandler) this.target).post(runnable); return;
      case 1:
        ((Executor) this.target).execute(new WrappedRunnable(runnable, 0));
        return;
    }
    switch (this.kind) {
      case 2: ((HandlerHolder)this.target).handler.post(runnable); return;
      default: break;
    }
    WorkerThread worker = ((ServiceHost) ((HostHolder) this.target).host).worker;
    ServiceHost.checkInitialized(worker);
    worker.runOnWorker(runnable);
  }
}
