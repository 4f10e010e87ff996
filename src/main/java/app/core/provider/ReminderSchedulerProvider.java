/*
 * Builds a new ReminderScheduler on every get() call from three suppliers, read at call time: the
 * alarm listener, the reminder store and the time wrapper.
 */
package app.core.provider;

import app.content.data.ObjectBoxTypedEntityStore;
import app.platform.DurationListener;
import app.platform.TimeWrapper;
import t.a.a;
import javax.inject.Provider;

public final class ReminderSchedulerProvider implements a {
    public final a<DurationListener> alarmServiceProvider;
    public final a<ObjectBoxTypedEntityStore> reminderRepositoryProvider;
    public final a<TimeWrapper> timeWrapperProvider;

    public ReminderSchedulerProvider(a<DurationListener> alarmServiceProvider, a<ObjectBoxTypedEntityStore> reminderRepositoryProvider, a<TimeWrapper> timeWrapperProvider) {
        this.alarmServiceProvider = alarmServiceProvider;
        this.reminderRepositoryProvider = reminderRepositoryProvider;
        this.timeWrapperProvider = timeWrapperProvider;
    }

    /**
     * Returns Object. Nothing is cached, so two calls give two schedulers built from whatever the
     * suppliers return at each call.
     */
    @Override
    public Object get() {
        DurationListener alarmService = this.alarmServiceProvider.get();
        ObjectBoxTypedEntityStore reminderRepository = this.reminderRepositoryProvider.get();
        TimeWrapper timeWrapper = this.timeWrapperProvider.get();
        return new ReminderScheduler(alarmService, reminderRepository, timeWrapper);
    }
}
