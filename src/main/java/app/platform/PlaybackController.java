package app.platform;

/**
 * seekTo takes its position in seconds, as its parameter name states.
 */
public interface PlaybackController {

  void pause();
  void play();

  int getPosition();
  void seekTo(int posInSeconds);

  boolean isBuffering();
  boolean isEnded();
  boolean isPaused();
  boolean isPlaying();
  boolean isReady();
}
