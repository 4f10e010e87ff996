/*
 * Four activity kinds as constants; ordinals follow declaration order.
 */
package app.settings3;

public enum ActivityType {

    THREE_CLOUDS,
    MEDITATION,
    THOUGHT_DIARY,
    DAY_PLANNER;

}
