/*
 * Callback for a click on the journey-started section.
 */
package app.journey;

public abstract interface JourneyStartedListener
{
  public abstract void onJourneyStartedClick();
}
