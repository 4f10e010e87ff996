/*
 * Three callbacks a loading overlay can report: dismissed, finished and retry.
 */
package app.overlay;

public interface LoadingOverlay {
    void onDismissed();

    void onFinished();

    void onRetry();
}
