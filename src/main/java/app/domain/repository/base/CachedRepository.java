/*
 * Keeps a sorted in-memory list of objects in front of a storage layer that subclasses supply
 * through fetchAll, persistObject, sortList and deleteObject. getObjects loads the list lazily and
 * every read shares it. Adds save synchronously and then merge the saved object into the cache,
 * matching by getRepositoryObjectId. Deletes update the cache at once and leave the storage delete
 * to the scheduler. If that scheduled delete fails, the cache is dropped and the next read reloads
 * from storage.
 */
package app.domain.repository.base;

import app.platform.AppScheduler;
import app.settings3.HasRepositoryObjectId;
import app.util.AppUtilsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.internal.Lambda;
import u.l;

public abstract class CachedRepository<T extends HasRepositoryObjectId> {
    public final AppScheduler scheduler;
    /**
     * Null means not loaded yet, or dropped after a failed delete. An empty list counts as loaded
     * and is not fetched again.
     */
    public List<? extends T> cachedObjects;

    public CachedRepository(AppScheduler ourScheduler) {
        j.e(ourScheduler, "ourScheduler");
        scheduler = ourScheduler;
    }

    public abstract List<T> fetchAll();

    public abstract T persistObject(T obj);

    /**
     * Searches the cached list, loading it first if needed, for the first object whose repository
     * id equals objectId. Throws NoSuchElementException when none matches, so callers must handle
     * a missing id.
     */
    public T findById(long objectId) {
        Object obj = null;
        Iterator iterator = getObjects().iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            Object object = iterator.next();
            Long objectIdNonNull = ((HasRepositoryObjectId) object).getRepositoryObjectId();
            j.c(objectIdNonNull);
            boolean matches;
            matches = objectIdNonNull.longValue() == objectId;
            if (matches) {
                obj = object;
                break;
            }
        }

        if (obj != null) {
            return (T) obj;
        } else {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    public abstract List<T> sortList(List<? extends T> list);

    public void addObject(final T editedObject) {
        j.e(editedObject, "editedObject");

        // persistObject runs on the calling thread before the cache is touched, so if it throws,
        // the cached list is left as it was.
        T persistedObject = persistObject(editedObject);

        if (persistedObject.getRepositoryObjectId() == null) {
            throw new RuntimeException("Object id is null, ensure repositoryObjectId is set after saving");
        }

        {
            // Works on a copy, so the list object that callers may already hold is not changed in
            // place. The saved object is appended after removeOrDoNothing has run with a predicate
            // keyed on its id, and the result is sorted again.
            List<T> edited = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection<T>) getObjects());

            AppUtilsKt.removeOrDoNothing(edited, new ReplaceByIdPredicate(persistedObject));
            edited.add(persistedObject);
            cachedObjects = sortList(edited);
        }
    }

    public abstract void deleteObject(T obj);

    public void remove(final T objectToDelete) {
        j.e(objectToDelete, "objectToDelete");

        // Assume deletion will hit database and succeed and remove it from the cache list right away.
        if (cachedObjects != null) {
            // The cache is only edited when it is already loaded. An unloaded cache stays null and
            // is filled from storage on the next read.
            List<T> edited = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection<T>) getObjects());

            AppUtilsKt.removeOrDoNothing(edited, new RemoveByIdPredicate(objectToDelete));
            cachedObjects = edited;
        }

        // DeleteErrorHandler nulls the cache if the delete fails, so the optimistic removal above
        // is undone by a reload on the next read.
        scheduler.execute(new DeleteAction(objectToDelete), new DeleteErrorHandler());
    }

    /**
     * Each element goes through addObject in order, so every item is saved and the list is
     * re-sorted once per item. A failure partway leaves the earlier items saved and cached.
     */
    public void addAll(List<? extends T> editedObjects) {
        j.e(editedObjects, "editedObjects");

        for (T listElement : editedObjects) {
            addObject(listElement);
        }
    }

    /**
     * getObjects under the name most of the first commit's callers use.
     */
    public List<T> getAll() {
        return getObjects();
    }

    /**
     * Once loaded, the held list itself is returned, not a copy. On a miss, fetchAll runs and its
     * result goes through sortList before being held.
     */
    public List<T> getObjects() {
        if (cachedObjects != null) {
            return (List<T>) cachedObjects;
        }

        List<T> sortedEdit = sortList(fetchAll());
        cachedObjects = sortedEdit;
        j.c(sortedEdit);

        return sortedEdit;
    }

    public static final class RemoveByIdPredicate extends k implements u.p.a.l {

        public final HasRepositoryObjectId objectToRemove;

        public RemoveByIdPredicate(HasRepositoryObjectId objectToRemove) {
            super(1);
            this.objectToRemove = objectToRemove;
        }

        @Override
        public Object j(Object hasId) {
            HasRepositoryObjectId it = (HasRepositoryObjectId) hasId;
            j.e(it, "it");
            return j.a(it.getRepositoryObjectId(), objectToRemove.getRepositoryObjectId());
        }
    }

    final class DeleteAction extends k implements u.p.a.a {

        private final T objectToDelete;

        DeleteAction(T objectToDelete) {
            super(0);
            this.objectToDelete = objectToDelete;
        }

        @Override
        public Object invoke() {
            deleteObject(objectToDelete);
            return l.a;
        }
    }

    final class DeleteErrorHandler extends k implements u.p.a.l {

        DeleteErrorHandler() {
            super(1);
        }

        @Override
        public Object j(Object exc) {
            j.e((Exception) exc, "it");
            cachedObjects = null;
            return l.a;
        }
    }

    public static final class ReplaceByIdPredicate extends k implements u.p.a.l {

        public final HasRepositoryObjectId objectToReplace;

        public ReplaceByIdPredicate(HasRepositoryObjectId objectToReplace) {
            super(1);
            this.objectToReplace = objectToReplace;
        }

        @Override
        public Object j(Object hasId) {
            HasRepositoryObjectId it = (HasRepositoryObjectId) hasId;
            j.e(it, "it");
            return j.a(it.getRepositoryObjectId(), objectToReplace.getRepositoryObjectId());
        }
    }
}
