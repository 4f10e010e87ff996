/*
 * ObjectBox cursor that writes MeditationProgressEntity rows. put turns the two enums into int
 * codes through the entity's converters and passes them, with date, duration and time meditated,
 * to the native collect call. It then writes the returned id back. The nested Factory builds one
 * cursor per transaction handle, and getId reads the entity's own id.
 */
package boundless.pelnemex.services.objectbox;

import app.data.objectbox.MeditationProgressProperties;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

public final class MeditationProgressEntityCursor extends Cursor<MeditationProgressEntity> {

    /**
     * Converters are plain instances made with each cursor and used only by put to turn the enums
     * into codes.
     */
    public final MeditationProgressEntity.CustomSoundConverter customSoundConverter = new MeditationProgressEntity.CustomSoundConverter();

    public static final int customSoundColumnId = MeditationProgressProperties.customMeditationProperty.id;

    public static final int dateColumnId = MeditationProgressProperties.dateProperty.id;

    public final MeditationProgressEntity.GuidedTypeConverter guidedTypeConverter = new MeditationProgressEntity.GuidedTypeConverter();

    public static final int guidedTypeColumnId = MeditationProgressProperties.guidedMeditationProperty.id;

    public static final MeditationProgressProperties.MeditationProgressIdGetter idProperty = MeditationProgressProperties.idGetter;

    public static final int timeMeditatedColumnId = MeditationProgressProperties.timeMeditatedProperty.id;

    public static final int durationColumnId = MeditationProgressProperties.durationOfMeditationProperty.id;


    @Override
    public long getId(MeditationProgressEntity meditationProgressEntity) {
        // Only checks that the static id getter is set; the id itself comes straight from the
        // entity.
        Objects.requireNonNull(idProperty);
        return meditationProgressEntity.getId();
    }

    @Override
    public long put(MeditationProgressEntity meditationProgressEntity) {

        MeditationProgressEntity.CustomSound customSound = meditationProgressEntity.getCustomMeditation();
        // A null enum gets property id 0 and value 0, so that column is not tied to a value.
        int customSoundPropertyId = customSound != null ? customSoundColumnId : 0;

        MeditationProgressEntity.GuidedType guidedType = meditationProgressEntity.getGuidedMeditation();
        int guidedTypePropertyId = guidedType != null ? guidedTypeColumnId : 0;

        // The four string slots are empty. The three long slots carry date, duration and time
        // meditated, and the first two int slots carry the sound and guided codes; for example
        // FOREST with BASIC_BODY_SCAN sends 2 and 2.
        long id = collect313311(this.cursor,
                meditationProgressEntity.getId(), 3,
                0, null,
                0, null,
                0, null,
                0, null,
                dateColumnId, meditationProgressEntity.getDate(),
                durationColumnId, meditationProgressEntity.getDurationOfMeditation(),
                timeMeditatedColumnId, meditationProgressEntity.getTimeMeditated(),
                customSoundPropertyId,
                customSoundPropertyId != 0 ? customSoundConverter.convertToDatabaseValue(customSound) : 0,
                guidedTypePropertyId,
                guidedTypePropertyId != 0 ? guidedTypeConverter.convertToDatabaseValue(guidedType) : 0,
                0, 0,
                0, 0.0F,
                0, 0.0);

        // The store's id is written back so that an entity first put with id 0 updates the same
        // row on its next put.
        meditationProgressEntity.setId(id);
        return id;
    }

    public MeditationProgressEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, MeditationProgressProperties.instance, boxStore);
    }

    public static final class Factory implements s.c.h.a<MeditationProgressEntity> {
        @Override
        public Cursor<MeditationProgressEntity> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MeditationProgressEntityCursor(transaction, cursorHandle, boxStoreForEntities);
        }
    }
}
