/*
 * Declares a source of media codec information: the codec count, the MediaCodecInfo at an index,
 * hardware acceleration, and MIME or format support checks against given capabilities.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {

    public boolean isFormatSupported(String decodeMimeType, String encodeMimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    public int getCodecCount();

    public boolean isHardwareAccelerated();

    public MediaCodecInfo getCodecInfoAt(int index);

    public boolean isCodecSupported(String mime, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
