/*
 * Wraps an Android LocaleList so it can be compared by value, builds one from a comma-separated
 * string of language tags, and uses one shared EMPTY instance for missing input.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

	public static final LocaleListCompat EMPTY;

	static {
		Locale[] locales = new Locale[0];
		LocaleList list = new LocaleList(locales);
		EMPTY = new LocaleListCompat(new LocaleListWrapper(list));
	}
	public final LocaleListWrapper wrapped;

	public LocaleListCompat(LocaleListWrapper locale) {
		wrapped = locale;
	}

	public static LocaleListCompat forLanguageTags(String string) {

		// Null or empty input returns the shared EMPTY instance instead of building a new list.
		if (string == null || string.isEmpty()) {
			return EMPTY;
		}
		// The limit of -1 keeps trailing empty parts, so "en,fr," yields three tags, the last of
		// them empty.
		String[] tags = string.split(",", -1);
		int length = tags.length;
		Locale[] locales = new Locale[length];
		for (int i = 0; i < length; i++) {
			locales[i] = Locale.forLanguageTag(tags[i]);
		}
		LocaleList list = new LocaleList(locales);
		return new LocaleListCompat(new LocaleListWrapper(list));
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof LocaleListCompat)) {
			return false;
		}
		LocaleListWrapper otherWrapper = ((LocaleListCompat) other).wrapped;
		return wrapped.equals(otherWrapper);
	}

	@Override
	public final int hashCode() {
		// hashCode and toString read the inner list directly, while equals delegates to the
		// wrapper.
		return wrapped.list.hashCode();
	}

	@Override
	public final String toString() {
		return wrapped.list.toString();
	}
}
