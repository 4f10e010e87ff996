/*
 * Callback that receives the id of a clicked onboarding section.
 */
package app.onboarding;

public abstract interface OnboardingListener
{
  public abstract void onSectionClicked(String paramString);
}
