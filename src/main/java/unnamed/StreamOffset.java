package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

/**
 * An extractor output for a stream that starts startPosition bytes into its source: tracks go to
 * output unchanged, and the seek map is handed on with its positions moved by startPosition
 * (OffsetMeasurePolicy).
 */
public final class StreamOffset implements ExtractorOutput {
    public final long startPosition;
    public final ExtractorOutput output;

    public StreamOffset(long startPosition, ExtractorOutput output) {
        this.startPosition = startPosition;
        this.output = output;
    }

    @Override
    public TrackOutput track(int id, int type) {
        return output.track(id, type);
    }

    @Override
    public void endTracks() {
        output.endTracks();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        output.seekMap(new OffsetMeasurePolicy(this, seekMap, seekMap));
    }
}
