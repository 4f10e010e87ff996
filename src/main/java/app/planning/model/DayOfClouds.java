/*
 * Holds one dated entry of up to three cloud texts, with an optional day id, example set number
 * and repository id, and serves it through HasRepositoryObjectId. The main constructor stores all
 * fields and builds three derived values from them: a count of non-empty clouds, whether there are
 * any, and its negation. The masked constructor and copy$default pick defaults or old values by
 * bit mask and then call the main constructor. equals, hashCode and toString use the seven stored
 * fields only.
 */
package app.planning.model;

import app.settings3.HasRepositoryObjectId;

import app.util.AppUtilsKt;

import java.io.Serializable;
import java.util.Objects;


import u.d_2;
import u.p.b.j;
import kotlin.Lazy;

public final class DayOfClouds implements Serializable, HasRepositoryObjectId {

    public final long date;
    public final Long dayId;
    public final String cloudOne;
    public final String cloudTwo;
    public final String cloudThree;
    public final Integer exampleSetNumber;
    public final Long repositoryObjectId;
    /**
     * Set in the constructor and read through getCloudCount, which casts its value to Number.
     */
    public final d_2 cloudCount;
    public final d_2 hasClouds;
    public final d_2 hasNoClouds;

    public DayOfClouds(long date, Long dayId, String cloudOne, String cloudTwo, String cloudThree, Integer exampleSetNumber, Long repositoryObjectId) {
        this.date = date;
        this.dayId = dayId;
        this.cloudOne = cloudOne;
        this.cloudTwo = cloudTwo;
        this.cloudThree = cloudThree;
        this.exampleSetNumber = exampleSetNumber;
        this.repositoryObjectId = repositoryObjectId;

        // Adds one for each cloud that AppUtilsKt.isNonEmpty accepts, so the count runs from 0 to
        // 3; for example, only cloudOne and cloudThree accepted gives 2.
        cloudCount = q.a.a.i0(() -> {
            int count = 0;
            if (AppUtilsKt.isNonEmpty(cloudOne)) count++;
            if (AppUtilsKt.isNonEmpty(cloudTwo)) count++;
            if (AppUtilsKt.isNonEmpty(cloudThree)) count++;
            return count;
        });
        // hasClouds is true for a count of 1 to 3; hasNoClouds reads hasClouds and negates it
        // rather than counting again.
        hasClouds = q.a.a.i0(() -> getCloudCount() > 0);
        hasNoClouds = q.a.a.i0(() -> !(Boolean) hasClouds.getValue());
    }

    // A set bit in mask selects a default value; the default repository id is the resolved day id
    public DayOfClouds(
            long date, Long dayId, String cloudOne, String cloudTwo, String cloudThree, Integer exampleSetNumber, Long repositoryObjectId, int mask
    ) {
        // Bit 1 is never tested, so date is always taken as given. For example, mask 66 nulls
        // dayId, and because bit 2 is set the repository id is null too. Mask 64 alone copies the
        // given dayId into repositoryObjectId.
        this(date, (mask & 2) != 0 ? null : dayId, (mask & 4) != 0 ? null : cloudOne, (mask & 8) != 0 ? null : cloudTwo,
                (mask & 16) != 0 ? null : cloudThree, (mask & 32) != 0 ? null : exampleSetNumber,
                (mask & 64) != 0 ? ((mask & 2) != 0 ? null : dayId) : repositoryObjectId);
    }

    // Each bit set in mask keeps the matching value of dayOfClouds instead of the argument
    public static DayOfClouds copy$default(DayOfClouds dayOfClouds, long date, Long dayId, String cloudOne, String cloudTwo, String cloudThree, Integer exampleSetNumber, Long repositoryObjectId, int mask) {
        // Bits follow parameter order from 1 for date to 64 for repositoryObjectId; for example,
        // mask 126 keeps every old field except date, and mask 0 takes every argument.
        long newDate = (mask & 1) != 0 ? dayOfClouds.date : date;
        Long newDayId = (mask & 2) != 0 ? dayOfClouds.dayId : dayId;
        String newCloudOne = (mask & 4) != 0 ? dayOfClouds.cloudOne : cloudOne;
        String newCloudTwo = (mask & 8) != 0 ? dayOfClouds.cloudTwo : cloudTwo;
        String newCloudThree = (mask & 16) != 0 ? dayOfClouds.cloudThree : cloudThree;
        Integer newExampleSetNumber = (mask & 32) != 0 ? dayOfClouds.exampleSetNumber : exampleSetNumber;
        Long newRepositoryObjectId = (mask & 64) != 0 ? dayOfClouds.repositoryObjectId : repositoryObjectId;
        // With any bit set, a null dayOfClouds has already thrown at a field read above; with mask
        // 0 this call is where it throws.
        Objects.requireNonNull(dayOfClouds);
        return new DayOfClouds(newDate, newDayId, newCloudOne, newCloudTwo, newCloudThree, newExampleSetNumber, newRepositoryObjectId);
    }

    public boolean equals(Object obj) {
        // The derived count and flags are not compared, since they follow from the three clouds.
        return this == obj || ((obj instanceof DayOfClouds) && this.date == ((DayOfClouds) obj).date && j.a(this.dayId, ((DayOfClouds) obj).dayId) && j.a(this.cloudOne, ((DayOfClouds) obj).cloudOne) && j.a(this.cloudTwo, ((DayOfClouds) obj).cloudTwo) && j.a(this.cloudThree, ((DayOfClouds) obj).cloudThree) && j.a(this.exampleSetNumber, ((DayOfClouds) obj).exampleSetNumber) && j.a(this.repositoryObjectId, ((DayOfClouds) obj).repositoryObjectId));
    }

    public int hashCode() {
        // Folds the long date to int by XORing its high and low halves. Each later field then
        // multiplies the running value by 31 and adds its hash, using 0 for null.
        int hashCode = ((int) (this.date ^ (this.date >>> 32))) * 31;
        Long l = this.dayId;
        String cloud = this.cloudOne;
        int hashCode2 = (((hashCode + (l != null ? l.hashCode() : 0)) * 31) + (cloud != null ? cloud.hashCode() : 0)) * 31;
        String str = this.cloudTwo;
        int i = 0;
        int hashCode3 =
                (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.cloudThree;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.exampleSetNumber;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        Long l2 = this.repositoryObjectId;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        // dayId is printed under the label id, and the derived values are left out.
        StringBuilder builder = new StringBuilder("DayOfClouds(date=");
        builder.append(this.date);
        builder.append(", id=");
        builder.append(this.dayId);
        builder.append(", cloudOne=");
        builder.append(this.cloudOne);
        builder.append(", cloudTwo=");
        builder.append(this.cloudTwo);
        builder.append(", cloudThree=");
        builder.append(this.cloudThree);
        builder.append(", exampleSetNumber=");
        builder.append(this.exampleSetNumber);
        builder.append(", repositoryObjectId=");
        builder.append(this.repositoryObjectId);
        builder.append(")");
        return builder.toString();
    }

    public final int getCloudCount() {
        return ((Number) cloudCount.getValue()).intValue();
    }

    @Override
    public Long getRepositoryObjectId() {
        return repositoryObjectId;
    }
}
