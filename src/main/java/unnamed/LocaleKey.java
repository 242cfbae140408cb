/*
 * Cache key built from a time zone, a flag set and a locale.
 */
package unnamed;

import java.util.Locale;
import java.util.TimeZone;

public class LocaleKey {
    private final TimeZone timeZone;
    private final int flags;
    private final Locale locale;

    public LocaleKey(final TimeZone timeZone, final boolean tzForced, final int flags, final Locale locale) {
        this.timeZone = timeZone;
        // The sign bit marks a forced zone, so keys with equal flags differ if only one is forced;
        // e.g. flags 3 forced becomes 3 | 0x80000000.
        this.flags = tzForced ? flags | Integer.MIN_VALUE : flags;
        this.locale = locale;
    }

    /**
     * The time zone is left out of the hash but checked in equals, so keys differing only by zone
     * share a bucket yet stay unequal.
     */
    public int hashCode() {
        return flags * 31 + locale.hashCode();
    }


    public boolean equals(final Object other) {
        return this == other
                || (other instanceof LocaleKey && timeZone.equals(((LocaleKey) other).timeZone)
                && ((LocaleKey) other).flags == this.flags && ((LocaleKey) other).locale.equals(this.locale));
    }
}
