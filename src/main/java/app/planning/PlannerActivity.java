/*
 * Four planner activities as constants; ordinals follow declaration order.
 */
package app.planning;

public enum PlannerActivity {

    THREE_CLOUDS,
    BEHAVIOURAL_SCHEDULING,
    THOUGHT_DIARY,
    MINDFUL_MEDITATION;

}
