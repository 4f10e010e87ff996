/*
 * Value object recording which paid access is active: a subscription, a one-off full unlock, both
 * or neither. Equality, hashing and the text form all use both flags, so two instances with the
 * same flags are interchangeable.
 */
package app.payment.model;

public final class ActivePayment {

    public final boolean hasSubscription;
    public final boolean hasOneOffFullAppUnlock;

    /**
     * Mask 3 sets both low bits, so both flags become false.
     */
    public ActivePayment() {
        this(false, false, 3);
    }

    // Each set bit of i makes the matching argument fall back to false
    public ActivePayment(boolean hasSubscription, boolean hasOneOffFullAppUnlock, int i) {
        // Example: (true, true, 2) keeps hasSubscription true and forces hasOneOffFullAppUnlock to
        // false; mask 0 keeps both arguments as given.
        hasSubscription = ((i & 1) != 0) ? false : hasSubscription;
        hasOneOffFullAppUnlock = ((i & 2) != 0) ? false : hasOneOffFullAppUnlock;
        this.hasSubscription = hasSubscription;
        this.hasOneOffFullAppUnlock = hasOneOffFullAppUnlock;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ActivePayment && this.hasSubscription == ((ActivePayment) other).hasSubscription && this.hasOneOffFullAppUnlock == ((ActivePayment) other).hasOneOffFullAppUnlock);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the subscription bit plus the unlock bit, giving 0, 1, 31 or 32, so
        // the four flag combinations never collide.
        boolean subscription = this.hasSubscription;
        int subscriptionHash = subscription ? 1 : 0;

        int result = subscriptionHash * 31;
        boolean fullAppUnlock = this.hasOneOffFullAppUnlock;
        int fullAppUnlockHash = fullAppUnlock ? 1 : 0;
        return result + fullAppUnlockHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivePayment(hasSubscription=");
        sb.append(this.hasSubscription);
        sb.append(", hasOneOffFullAppUnlock=");
        sb.append(this.hasOneOffFullAppUnlock);
        sb.append(")");
        return sb.toString();
    }
}
