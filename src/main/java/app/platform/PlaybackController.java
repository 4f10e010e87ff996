package app.platform;

/**
 * The device settings around playback: music volume, do-not-disturb while meditating, and
 * connectivity.
 */
public interface PlaybackController {
  /** Lets only alarms through, saving the user's filter first; needs do-not-disturb access. */
  void silenceInterruptions();

  /** Puts back the filter saved by silenceInterruptions. */
  void restoreInterruptionFilter();

  boolean isOffline();

  boolean isVolumeFixed();

  boolean isMuted();

  boolean hasDndPermission();

  boolean lacksDndPermission();

  /** The music stream volume, 0 to 100. */
  int getVolumePercent();

  void setVolumePercent(int percent);
}
