/*
 * Callback interface that exposes media Formats by index and a TrackGroup, and offers time-based
 * checks plus a commit step taking chunk iterators. onSkip, onReset and onFlag default to doing
 * nothing and onEvent defaults to false, so implementers need to supply only the abstract methods.
 */
package unnamed;

import java.util.List;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

public interface ParserCallbacks {
	public default void onSkip() {}

	public int transform(int value);

	public int size();

	public void setScale(float scale);

	public Format getItem(int index);

	public int depth();

	public TrackGroup current();

	public default void onReset() {}

	public boolean matches(int index, long time);

	public boolean accept(int index, long time);

	public void commit(long first, long second, long third, List items, MediaChunkIterator[] markers);

	public int indexOf(int value);

	public Object snapshot();

	public Format peek();

	public int collect(long time, List items);

	public int length();

	public void flush();

	public int limit();

	public default void onFlag(boolean flag) {}

	public void clear();

	public default boolean onEvent(long time, EventSink sink, List items) {
		return false;
	}
}
