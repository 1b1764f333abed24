package unnamed;

import android.os.LocaleList;

/**
 * Holds a platform LocaleList; two wrappers are equal when their lists are equal.
 */
public final class LocaleListWrapper {

	public final LocaleList list;

	public LocaleListWrapper(LocaleList list) {
		this.list = list;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof LocaleListWrapper && list.equals(((LocaleListWrapper) other).list);
	}

	@Override
	public final int hashCode() {
		return list.hashCode();
	}
}
