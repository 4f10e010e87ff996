package app.platform;

/**
 * Holds the Translation value type shared by implementers.
 * Reports how the device turns as Translation values.
 */
public interface TranslationContainer {
  void startTracking(kotlin.jvm.functions.Function1<? super Translation, kotlin.Unit> callback);

  void stopTracking();

  /**
   * A translation by x and y.
   */
  public static final class Translation {
    public final float x;
    public final float y;

    public Translation(float x, float y) {
      this.x = x;
      this.y = y;
    }

    @Override
    public String toString() {
      return "Translation(x=" + this.x + ", y=" + this.y + ")";
    }

    @Override
    public int hashCode() {
      // Hash is bits(x) * 31 + bits(y), built from the same bits equals compares.
      int result = Float.floatToIntBits(this.x);
      return (result * 31 + Float.floatToIntBits(this.y));
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Translation) {
          Translation translation = (Translation) other;
          // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
          return Float.compare(this.x, translation.x) == 0 && Float.compare(this.y, translation.y) == 0;
        }

        return false;
      }

      return true;
    }
  }
}
