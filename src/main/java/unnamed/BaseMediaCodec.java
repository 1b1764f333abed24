package unnamed;

import android.media.MediaCodecList;

public abstract class BaseMediaCodec extends CodecBase {
    protected BaseMediaCodec() {
        super(0, 0, 0, null, null);
    }

    public static final MediaCodecList codecList = new MediaCodecList(0);
}
