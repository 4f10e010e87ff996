/*
 * ObjectBox entity for one dated record with up to three cloud strings. The id is the only mutable
 * field, so the id the store assigns can be written back through setId.
 */
package boundless.pelnemex.services.objectbox;

import io.objectbox.annotation.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity
public final class DayOfCloudsEntity {
    private final String cloudOne;
    private final String cloudThree;
    private final String cloudTwo;
    private final long date;
    private long id;

    public DayOfCloudsEntity() {
        // Mask 31 sets all five low bits, so every argument is replaced: id and date become 0 and
        // the three clouds null.
        this(0, 0, null, null, null, 31, (DefaultConstructorMarker) null);
    }

    public DayOfCloudsEntity(long id, long date, String cloudOne, String cloudTwo, String cloudThree) {
        this.id = id;
        this.date = date;
        this.cloudOne = cloudOne;
        this.cloudTwo = cloudTwo;
        this.cloudThree = cloudThree;
    }

    public final String getCloudOne() {
        return this.cloudOne;
    }

    public final String getCloudThree() {
        return this.cloudThree;
    }

    public final String getCloudTwo() {
        return this.cloudTwo;
    }

    public final long getDate() {
        return this.date;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 stand for id, date, cloudOne, cloudTwo and cloudThree, and a set bit
     * swaps in the default; for example mask 6 zeroes date and nulls cloudOne but keeps the rest.
     */
    public DayOfCloudsEntity(long id, long date, String cloudOne, String cloudTwo, String cloudThree, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : date, (mask & 4) != 0 ? null : cloudOne, (mask & 8) != 0 ? null : cloudTwo, (mask & 16) != 0 ? null : cloudThree);
    }
}
