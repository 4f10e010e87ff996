/*
 * Immutable value holding one release note: a date as a long plus four strings, each checked
 * non-null in the constructor, so a null throws at creation. equals, hashCode and toString all
 * cover the same five fields, so two instances built from equal values behave as one in sets and
 * as map keys.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents one of the app's more recent changes.
 */
public final class WhatsNew {
    public final long date;
    public final String versionCode;
    public final String versionName;
    public final String summary;
    public final String longNotes;

    public WhatsNew(long date, String versionCode, String versionName, String summary, String longNotes) {
        Intrinsics.checkNotNullParameter(versionCode, "versionCode");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(longNotes, "longNotes");
        this.date = date;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.summary = summary;
        this.longNotes = longNotes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhatsNew)) {
            return false;
        }
        WhatsNew other = (WhatsNew) o;
        // date compares as a primitive; the strings use Intrinsics.areEqual, which is a
        // null-tolerant equals.
        return date == other.date
                && Intrinsics.areEqual(versionCode, other.versionCode)
                && Intrinsics.areEqual(versionName, other.versionName)
                && Intrinsics.areEqual(summary, other.summary)
                && Intrinsics.areEqual(longNotes, other.longNotes);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit date into 32 bits by XORing its high and low halves, as Long.hashCode
        // does; for example date 1L << 32 folds to 1.
        int result = (int) (date ^ (date >>> 32));
        // Each further field multiplies the running result by 31 before adding its hash; the null
        // branches are not taken, since the constructor rejects null strings.
        result = result * 31 + (versionCode != null ? versionCode.hashCode() : 0);
        result = result * 31 + (versionName != null ? versionName.hashCode() : 0);
        result = result * 31 + (summary != null ? summary.hashCode() : 0);
        result = result * 31 + (longNotes != null ? longNotes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("WhatsNew(date=").append(date)
                .append(", versionCode=").append(versionCode)
                .append(", versionName=").append(versionName)
                .append(", summary=").append(summary)
                .append(", longNotes=").append(longNotes)
                .append(")").toString();
    }
}
