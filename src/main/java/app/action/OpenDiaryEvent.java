/*
 * Stateless event with no fields, offered as a shared INSTANCE constant.
 */
package app.action;

public final class OpenDiaryEvent extends Event {
    public static final OpenDiaryEvent INSTANCE = new OpenDiaryEvent();
}
