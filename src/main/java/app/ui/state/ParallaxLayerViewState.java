/*
 * Immutable description of one parallax layer: an image number, a float speed, an optional
 * animation file number, and the minimum and maximum periods between animations as longs. The
 * constructor stores every value as given, with no range or ordering checks. equals and hashCode
 * use all five fields.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class ParallaxLayerViewState {
    public final int image;
    public final float speed;
    public final Integer animationFileRes;
    public final long minPeriodBetweenAnimations;
    public final long maxPeriodBetweenAnimations;

    public ParallaxLayerViewState(int i, float f, Integer num, long j, long j2) {
        this.image = i;
        this.speed = f;
        this.animationFileRes = num;
        this.minPeriodBetweenAnimations = j;
        this.maxPeriodBetweenAnimations = j2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParallaxLayerViewState(image=");
        sb.append(this.image);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", animationFileRes=");
        sb.append(this.animationFileRes);
        sb.append(", minPeriodBetweenAnimations=");
        sb.append(this.minPeriodBetweenAnimations);
        sb.append(", maxPeriodBetweenAnimations=");
        sb.append(this.maxPeriodBetweenAnimations);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // floatToIntBits uses the raw bits of speed, so 0.0f and -0.0f hash differently. This
        // matches Float.compare in equals, which also treats them as different.
        int floatToIntBits = ((this.image * 31) + Float.floatToIntBits(this.speed)) * 31;
        Integer num = this.animationFileRes;
        int hashCode = (floatToIntBits + (num != null ? num.hashCode() : 0)) * 31;
        long j = this.minPeriodBetweenAnimations;
        long j2 = this.maxPeriodBetweenAnimations;
        // Each period is folded to an int by XOR-ing its high and low 32-bit halves before being
        // chained with 31.
        return ((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParallaxLayerViewState)) {
            return false;
        }
        ParallaxLayerViewState parallaxLayerViewState = (ParallaxLayerViewState) obj;
        // Float.compare treats NaN as equal to NaN, so a layer with a NaN speed still equals a
        // copy of itself.
        return this.image == parallaxLayerViewState.image && Float.compare(this.speed, parallaxLayerViewState.speed) == 0 && Intrinsics.areEqual(this.animationFileRes, parallaxLayerViewState.animationFileRes) && this.minPeriodBetweenAnimations == parallaxLayerViewState.minPeriodBetweenAnimations && this.maxPeriodBetweenAnimations == parallaxLayerViewState.maxPeriodBetweenAnimations;
    }
}
