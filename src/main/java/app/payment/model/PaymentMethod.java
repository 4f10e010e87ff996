/*
 * Value object for a purchasable option: an id, the price text shown to the user and a numeric
 * price. Equality and hashing cover all three fields.
 */
package app.payment.model;

import java.util.Objects;

public final class PaymentMethod {
    public final String id;
    public final String priceToDisplay;
    public final long price;

    public PaymentMethod(String id, String priceToDisplay, long price) {
        this.id = id;
        this.priceToDisplay = priceToDisplay;
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets a null id or null price text compare equal to another null.
        return this == other || (other instanceof PaymentMethod && Objects.equals(this.id, ((PaymentMethod) other).id) && Objects.equals(this.priceToDisplay, ((PaymentMethod) other).priceToDisplay) && this.price == ((PaymentMethod) other).price);
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String priceText = this.priceToDisplay;

        // Computes ((idHash * 31) + textHash) * 31 plus the price folded into an int by XOR of its
        // high and low halves, the same folding Long.hashCode uses. A null string contributes 0.
        return ((hashCode + (priceText != null ? priceText.hashCode() : 0)) * 31) + ((int) (this.price ^ (this.price >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentMethod(id=");
        sb.append(this.id);
        sb.append(", priceToDisplay=");
        sb.append(this.priceToDisplay);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(")");
        return sb.toString();
    }
}
