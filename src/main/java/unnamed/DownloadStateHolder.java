/*
 * Holds two Compose Paths and a PathMeasure, all created in the constructor; the fields are final,
 * so the same three objects serve the holder for its whole life.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public final class DownloadStateHolder {
    public final Path primaryChannel;
    public final PathMeasure sharedFlow;
    public final Path secondaryChannel;

    public DownloadStateHolder() {
        Path first = PathFactory.create();
        PathMeasure measure = GraphicsHelpers.newPathMeasure();
        Path second = PathFactory.create();
        this.primaryChannel = first;
        this.sharedFlow = measure;
        this.secondaryChannel = second;
    }
}
