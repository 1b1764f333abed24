package unnamed;

import android.content.Context;

public interface AdapterFactory {

  Adapter create(
          Context context,
          String destinationActivityClassName,
          AdapterOptions options);
}
