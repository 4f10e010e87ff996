package app.alarm;

import q.a.c;

/**
 * Declares nothing of its own; all members come from c.
 */
public abstract class ReminderTask extends c {
}
