/*
 * Eight screen destinations as constants; ordinals follow declaration order.
 */
package app.settings3;

public enum ScreenDestination {

    HOME,
    TD_NEW_DIARY,
    TC_TODAY,
    BS_TODAY,
    BS_HOME,
    MM_CUSTOM_MEDITATION,
    DATA_EXPORT,
    FEEDBACK;

}
