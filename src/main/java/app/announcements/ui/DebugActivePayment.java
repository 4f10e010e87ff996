/*
 * Immutable value holding three payment flags, each built from a boolean argument filtered through
 * a defaults mask. equals and hashCode compare all three flags, and toString prints them in
 * declaration order.
 */
package app.announcements.ui;

public final class DebugActivePayment {

    public final boolean hasSubscription;
    public final boolean hasPaidOneOffForFullAppUnlock;

    public final boolean isManuallySet;


    // Each set bit of defaultsMask (1, 2, 4) replaces the matching flag with false.
    public DebugActivePayment(
            boolean hasSubscription,
            boolean hasPaidOneOffForFullAppUnlock,
            boolean isManuallySet,
            int defaultsMask
    ) {
        // Example: flags (true, true, true) with mask 2 give hasSubscription true,
        // hasPaidOneOffForFullAppUnlock false and isManuallySet true, while mask 0 keeps every
        // argument as passed.
        this.hasSubscription = (defaultsMask & 1) != 0 ? false : hasSubscription;
        this.hasPaidOneOffForFullAppUnlock = (defaultsMask & 2) != 0 ? false : hasPaidOneOffForFullAppUnlock;
        this.isManuallySet = (defaultsMask & 4) != 0 ? false : isManuallySet;
    }

    public DebugActivePayment() {
        // Mask 7 sets all three bits, so every flag ends up false whatever booleans are passed.
        this(false, false, false, 7);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DebugActivePayment)) return false;

        DebugActivePayment mockPayment = (DebugActivePayment) obj;

        if (hasSubscription != mockPayment.hasSubscription) return false;
        if (hasPaidOneOffForFullAppUnlock != mockPayment.hasPaidOneOffForFullAppUnlock) return false;
        if (isManuallySet != mockPayment.isManuallySet) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the flags as 0 or 1 with multiplier 31, so for example true, false, true gives
        // 1, then 31, then 962, and objects equal by equals always hash alike.
        int result = hasSubscription ? 1 : 0;
        result = 31 * result + (hasPaidOneOffForFullAppUnlock ? 1 : 0);
        result = 31 * result + (isManuallySet ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DebugActivePayment(" +
                "hasSubscription=");
        sb.append(hasSubscription);
        sb.append(", hasPaidOneOffForFullAppUnlock=");
        sb.append(hasPaidOneOffForFullAppUnlock);
        sb.append(", isManuallySet=");
        sb.append(isManuallySet);
        sb.append(")");
        return (sb).toString();
    }
}
