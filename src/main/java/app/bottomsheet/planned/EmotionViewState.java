/*
 * Immutable pair of an emotion and an int image value with value equality: equals and hashCode
 * both use the two fields, with a null emotion hashing as 0, so equal pairs hash alike.
 */
package app.bottomsheet.planned;

import planner.PlannedActivity.Emotion;
import u.p.b.Intrinsics;

public final class EmotionViewState {
  public final Emotion emotion;
  public final int image;

  public EmotionViewState(Emotion emotion, int image) {
    this.emotion = emotion;
    this.image = image;
  }

  @Override public String toString() {
    return "BsEmotionViewState(emotion=" + emotion + ", image=" + image + ")";
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmotionViewState)) return false;

    EmotionViewState that = (EmotionViewState) o;

    if (!Intrinsics.areEqual(emotion, that.emotion)) return false;
    return image == that.image;
  }

  @Override public int hashCode() {
    int result = emotion != null ? emotion.hashCode() : 0;
    // Example: a null emotion with image 5 hashes to 31 * 0 + 5 = 5.
    result = 31 * result + image;
    return result;
  }
}
