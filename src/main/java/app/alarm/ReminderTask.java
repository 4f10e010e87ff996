/*
 * Abstract Dagger-injected broadcast receiver base that adds no members of its own.
 */
package app.alarm;

import dagger.android.DaggerBroadcastReceiver;

public abstract class ReminderTask extends DaggerBroadcastReceiver {
}
