/*
 * ObjectBox cursor that writes DayOfCloudsEntity rows. put hands the three cloud strings and the
 * date to the native collect call under their column ids, then stores the returned id on the
 * entity. The nested Factory builds a cursor per transaction handle, and getId reads the entity's
 * id.
 */
package boundless.pelnemex.services.objectbox;

import app.data.objectbox.DayOfCloudsProperties;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

public final class DayOfCloudsEntityCursor extends Cursor<DayOfCloudsEntity> {

    public static final int cloudOneColumnId = DayOfCloudsProperties.cloudOneField.id;

    public static final int cloudThreeColumnId = DayOfCloudsProperties.cloudThreeField.id;

    public static final int cloudTwoColumnId = DayOfCloudsProperties.cloudTwoField.id;

    public static final int dateColumnId = DayOfCloudsProperties.dateField.id;

    public static final DayOfCloudsProperties.DayOfCloudsEntityIdGetter idProperty = DayOfCloudsProperties.idGetter;

    @Override
    public long put(DayOfCloudsEntity dayOfCloudsEntity) {

        // Each string is paired with property id 0 when it is null, so only present strings are
        // tied to their columns.
        int cloudOnePropertyId = dayOfCloudsEntity.getCloudOne() != null ? cloudOneColumnId : 0;
        String cloudOne = dayOfCloudsEntity.getCloudOne();

        int cloudTwoPropertyId = dayOfCloudsEntity.getCloudTwo() != null ? cloudTwoColumnId : 0;
        int cloudThreePropertyId = dayOfCloudsEntity.getCloudThree() != null ? cloudThreeColumnId : 0;

        // The collect call has fixed slots, each an id and value pair: four strings, three longs,
        // three ints, one float and one double. Here three string slots and one long slot are
        // used, and the rest get id 0.
        long id = collect313311(this.cursor,
                dayOfCloudsEntity.getId(), 3,
                cloudOnePropertyId, cloudOne,
                cloudTwoPropertyId, dayOfCloudsEntity.getCloudTwo(),
                cloudThreePropertyId, dayOfCloudsEntity.getCloudThree(),
                0, null,
                dateColumnId, dayOfCloudsEntity.getDate(),
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);

        // Writing the id back lets an entity put with id 0 keep the id the store assigned, so a
        // later put updates the same row.
        dayOfCloudsEntity.setId(id);
        return id;
    }

    public DayOfCloudsEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, DayOfCloudsProperties.instance, boxStore);
    }

    public static final class Factory implements s.c.h.a<DayOfCloudsEntity> {
        @Override
        public Cursor<DayOfCloudsEntity> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DayOfCloudsEntityCursor(transaction, cursorHandle, boxStoreForEntities);
        }
    }

    @Override
    public long getId(DayOfCloudsEntity dayOfCloudsEntity) {
        Objects.requireNonNull(idProperty);
        return dayOfCloudsEntity.getId();
    }
}
