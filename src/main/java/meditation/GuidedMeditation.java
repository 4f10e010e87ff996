/*
 * Wraps a single guided-session kind as an immutable value whose equality, hash and text form
 * depend only on that kind, so two instances of the same kind are equal.
 */
package meditation;

import u.p.b.j;

public final class GuidedMeditation {
    public final MeditationType type;

    public enum MeditationType {
        RAISIN,
        BASIC_BODY_SCAN,
        FOCUSED_BODY_SCAN,
        MIND_WANDERING_BODY_SCAN
    }

    public GuidedMeditation(MeditationType meditationType) {
        j.e(meditationType, "type");
        this.type = meditationType;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // The same object returns true at once; otherwise only the type is compared.
            return (other instanceof GuidedMeditation) && j.a(this.type, ((GuidedMeditation) other).type);
        }
        return true;
    }

    public int hashCode() {
        MeditationType meditationType = this.type;
        if (meditationType != null) {
            // Uses the enum's own hash so it agrees with equals, and gives 0 if the type is null.
            return meditationType.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GuidedMeditation(type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
