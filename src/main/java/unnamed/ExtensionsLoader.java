package unnamed;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;

/**
 * The window extensions seen through loader (androidx.window's SafeWindowLayoutComponentProvider over it
 * and consumerAdapter; Java, since that provider is internal to Kotlin callers).
 */
public final class ExtensionsLoader {
    public final ClassLoader loader;
    private final SafeWindowLayoutComponentProvider provider;

    public ExtensionsLoader(ClassLoader loader, ConsumerAdapter consumerAdapter) {
        this.loader = loader;
        this.provider = new SafeWindowLayoutComponentProvider(loader, consumerAdapter);
    }

    /** The device's window layout component, or null when its extensions lack a valid one. */
    public WindowLayoutComponent getWindowLayoutComponent() {
        return provider.getWindowLayoutComponent();
    }
}
