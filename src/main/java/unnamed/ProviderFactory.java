package unnamed;

import androidx.media3.extractor.TrackOutput;

/** Hands out the output for a track of a stream, by the track's id and type. */
public interface ProviderFactory {
    TrackOutput createPainter(int id, int type);
}
