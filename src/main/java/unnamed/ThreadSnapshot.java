package unnamed;

public final class ThreadSnapshot extends EventLoop {

  public final Thread thread;

  public ThreadSnapshot(Thread thread) {
    this.thread = thread;
  }

  @Override
  public final Thread getThread() {
    return thread;
  }
}
