/*
 * Receives the id string of a clicked section.
 */
package app.journey;

public abstract interface SectionClickListener
{
  public abstract void onSectionClick(String paramString);
}
