package unnamed;

public final class ByteBufferSource extends BaseSource {
}
