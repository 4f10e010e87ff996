package app.platform;

/**
 * Position callbacks; onSeek reports only the new position, without the total duration.
 */
public interface DurationListener {
  void onPositionChanged(long newPosition, long totalDuration);

  void onSeek(long newPosition);
}
