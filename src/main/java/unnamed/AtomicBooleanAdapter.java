package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends vs9 {
  @Override
  public final Object read(mr4 reader) {
    return new AtomicBoolean(reader.nextBoolean());
  }

  @Override
  public final void write(es4 writer, Object value) {
    writer.N0(((AtomicBoolean) value).get());
  }
}
