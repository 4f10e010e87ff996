/*
 * On the boot-completed broadcast, queues a task on the injected scheduler that asks the reminder
 * scheduler to reschedule all reminders; intents with other actions only reach the base class.
 */
package boundless.pelnemex.platform.receivers;

import android.content.Context;
import android.content.Intent;

import app.alarm.ReminderTask;
import app.core.provider.ReminderScheduler;
import app.platform.AppScheduler;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BootCompletedReceiver extends ReminderTask {

    public ReminderScheduler reminderManager;
    public AppScheduler ourScheduler;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The base class sees every intent before the action check, whichever action it carries.
        super.onReceive(context, intent);
        if (Intrinsics.areEqual((Object) intent.getAction(), (Object) "android.intent.action.BOOT_COMPLETED")) {
            // The task reads reminderManager when the scheduler invokes it, not when it is built,
            // so a missing injection surfaces only at that point as an
            // UninitializedPropertyAccessException.
            final class ReminderRefreshTask extends Lambda implements Function0 {

                @Override
                public Object invoke() {
                    ReminderScheduler reminderScheduler = BootCompletedReceiver.this.reminderManager;
                    if (reminderScheduler != null) {
                        reminderScheduler.rescheduleAll();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("reminderManager");
                    throw null;
                }

                public ReminderRefreshTask() {
                    super(0);
                }
            }
            // The scheduler field is checked first; if it is null this throws and no task is
            // queued.
            AppScheduler scheduler = this.ourScheduler;
            if (scheduler != null) {
                scheduler.execute(new ReminderRefreshTask(), null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ourScheduler");
                throw null;
            }
        }
    }
}
