/*
 * Caches Reminder records loaded by fetchAllReminders in a CachedRepository and saves edits
 * through the Repository; findFirstDailyOfType scans that cache for a daily reminder of a given
 * type.
 */
package app.content.data;

import app.contract.Repository;
import app.domain.repository.base.CachedRepository;
import app.platform.AppScheduler;
import app.reminder.Reminder;
import app.settings3.HasRepositoryObjectId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import u.p.b.j;

/**
 * Cached store of Reminder objects. Edits go through saveReminder, and the list keeps the order
 * fetchAll returned.
 */
public final class ObjectBoxTypedEntityStore extends CachedRepository {

    /**
     * Repository used both to load reminders and to save them.
     */
    public final Repository objectBoxService;

    @Override
    public void deleteObject(HasRepositoryObjectId objectToDelete) {
        j.e((Reminder) objectToDelete, "objectToDelete");
        throw new kotlin.NotImplementedError("Delete is not handled");
    }

    @Override
    public HasRepositoryObjectId persistObject(HasRepositoryObjectId editedObject) {
        Reminder reminder = (Reminder) editedObject;
        j.e(reminder, "editedObject");
        // Returns the object that saveReminder gives back, which need not be the argument itself.
        return objectBoxService.saveReminder(reminder);
    }

    /**
     * Filters the cached reminders by type, then returns the first one with a DAILY repeat, in
     * cache order, or null if none matches. For example, a cache of A (type X, weekly), B (type Y,
     * daily), C (type X, daily) and D (type X, daily), searched with type X, yields C.
     */
    public final Reminder findFirstDailyOfType(Reminder.ReminderType type) {
        Object obj;
        j.e(type, "type");
        Iterable objects = getObjects();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : objects) {
            if (((Reminder) obj2).type == type) {
                arrayList.add(obj2);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            // Running out of candidates leaves obj null, which is the no-match result.
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Reminder reminder = (Reminder) obj;
            if (reminder.repeatType == Reminder.RepeatType.DAILY) {
                break;
            }
        }
        return (Reminder) obj;
    }

    @Override
    public List<Reminder> fetchAll() {
        return objectBoxService.fetchAllReminders();
    }

    @Override
    public List sortList(List list) {
        j.e(list, "list");
        return list;
    }

    public ObjectBoxTypedEntityStore(Repository objectBoxService, AppScheduler ourScheduler) {
        super(ourScheduler);
        j.e(objectBoxService, "objectBoxService");
        j.e(ourScheduler, "ourScheduler");
        this.objectBoxService = objectBoxService;
    }
}
