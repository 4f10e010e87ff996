/*
 * Immutable integer point compared and hashed on x and y.
 */
package app.ui;

/**
 * A set of two whole number coordinates.
 */
public final class Coordinate {
    public final int x;
    public final int y;

    public Coordinate(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Coordinate)) {
            return false;
        }
        Coordinate other = (Coordinate) o;
        return x == other.x && y == other.y;
    }

    @Override
    public int hashCode() {
        // The product can overflow and wrap silently, which only affects hash spread; for example
        // (1, 2) hashes to 33, the same as (0, 33).
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return new StringBuilder("Coordinate(x=").append(x)
                .append(", y=").append(y)
                .append(")").toString();
    }
}
