/*
 * Describes the database schema to ObjectBox as a byte model and returns a BoxStoreBuilder that
 * carries the model together with each entity's properties class. getModel first declares the
 * highest entity, index and relation ids, then calls one build method per entity, each adding its
 * properties and closing with entityDone. builder() registers one properties instance for each of
 * the entities the model names. Each id pairs a small number, unique within its entity or model,
 * with a uid.
 */
package boundless.pelnemex.services.objectbox;

import app.data.objectbox.DayOfCloudsProperties;
import app.data.objectbox.MeditationProgressProperties;
import app.data.objectbox.PlannedActivityProperties;
import app.data.objectbox.ReminderProperties;
import app.data.objectbox.SelveRiaProperties;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Store model for the five entities, in the shape ObjectBox's annotation processor generates.
 * Entity ids match each properties class's getEntityId() and property ids match the second number
 * of each io.objectbox.Property there. The uids identify entities and properties in an existing
 * database file, so they must never change; a retired id (MeditationProgressEntity property 3)
 * must not be reused.
 */
public class MyObjectBox {

    /**
     * The returned builder can still be configured before build() opens the store.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(PlannedActivityProperties.instance);
        builder.entity(ReminderProperties.instance);
        builder.entity(DayOfCloudsProperties.instance);
        builder.entity(MeditationProgressProperties.instance);
        builder.entity(SelveRiaProperties.instance);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last ids are the highest ever handed out, here SelveRiaEntity's 5; a new entity
        // would take 6 and move this call to it.
        modelBuilder.lastEntityId(5, 8159918864408232109L);
        // The only index is the one on PlannedActivityEntity.reminderId.
        modelBuilder.lastIndexId(1, 681274743240239417L);
        // Zero means there are no standalone relations. The reminder link is a Relation property
        // whose index skips 0, so activities without a reminder add no index entries.
        modelBuilder.lastRelationId(0, 0L);

        // Each call appends one entity and closes it with entityDone before the next one starts.
        buildEntityPlannedActivityEntity(modelBuilder);
        buildEntityReminderEntity(modelBuilder);
        buildEntityDayOfCloudsEntity(modelBuilder);
        buildEntityMeditationProgressEntity(modelBuilder);
        buildEntitySelveRiaEntity(modelBuilder);

        return modelBuilder.build();
    }

    private static void buildEntityPlannedActivityEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("PlannedActivityEntity");
        // lastPropertyId names the highest property id in use, here emotion's 7; a new property
        // would take 8 and move this value with it.
        entityBuilder.id(1, 1109264460653807908L).lastPropertyId(7, 610020973243795766L);
        // Objects are created with the no-arg constructor and their fields are set one by one, so
        // the property order need not match any constructor.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // The ID flag makes this the object's key; an object put with id 0 is treated as new and
        // gets an id assigned.
        entityBuilder.property("id", PropertyType.Long).id(1, 2469595945196666966L)
                .flags(PropertyFlags.ID);
        // NON_PRIMITIVE_TYPE marks a boxed field, here an Integer that may hold null, unlike the
        // NOT_NULL primitives.
        entityBuilder.property("activityType", PropertyType.Int).id(2, 4838328365349280899L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // NOT_NULL matches a primitive field, which always holds a value.
        entityBuilder.property("date", PropertyType.Long).id(3, 3039291188354437972L)
                .flags(PropertyFlags.NOT_NULL);
        // A String property with no flags may be null.
        entityBuilder.property("description", PropertyType.String).id(4, 5856253885377801679L);
        entityBuilder.property("isDone", PropertyType.Bool).id(5, 1234171105712843644L)
                .flags(PropertyFlags.NOT_NULL);
        // Virtual: the id lives in the entity's reminder ToOne, not in a field of its own.
        entityBuilder.property("reminderId", "ReminderEntity", "reminder", PropertyType.Relation).id(6, 2130138812374196209L)
                .flags(PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO)
                .indexId(1, 681274743240239417L);
        entityBuilder.property("emotion", PropertyType.Int).id(7, 610020973243795766L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);

        entityBuilder.entityDone();
    }

    private static void buildEntityReminderEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ReminderEntity");
        // The highest property id, 7, is description, the last property listed.
        entityBuilder.id(2, 2383324857246160020L).lastPropertyId(7, 6922758849568091017L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 4949807499592718160L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("type", PropertyType.Int).id(2, 417540911955128198L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("repeatType", PropertyType.Int).id(3, 6578804105037678061L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("enabled", PropertyType.Bool).id(4, 7067950432666968162L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("scheduledTime", PropertyType.Long).id(5, 6041428048450172460L)
                .flags(PropertyFlags.NOT_NULL);
        // missedCount is a primitive int, so a new reminder object reads 0 rather than null.
        entityBuilder.property("missedCount", PropertyType.Int).id(6, 5382203415593658542L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("description", PropertyType.String).id(7, 6922758849568091017L);

        entityBuilder.entityDone();
    }

    private static void buildEntityDayOfCloudsEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("DayOfCloudsEntity");
        // Each of the three cloud strings may be null on its own.
        entityBuilder.id(3, 7323678385507837921L).lastPropertyId(5, 4852799826225298896L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 5223315373767867073L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("date", PropertyType.Long).id(2, 1371420638556335411L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("cloudOne", PropertyType.String).id(3, 3035107322466275146L);
        entityBuilder.property("cloudTwo", PropertyType.String).id(4, 2615319762897991864L);
        entityBuilder.property("cloudThree", PropertyType.String).id(5, 4852799826225298896L);

        entityBuilder.entityDone();
    }

    private static void buildEntityMeditationProgressEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("MeditationProgressEntity");
        // lastPropertyId 7 is timeMeditated, the last property listed.
        entityBuilder.id(4, 6420041900849373397L).lastPropertyId(7, 4096269077598348134L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 5293929916733880896L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("date", PropertyType.Long).id(2, 2359665160779224395L)
                .flags(PropertyFlags.NOT_NULL);
        // customMeditation and guidedMeditation are both nullable Integers, so either one may be
        // absent.
        entityBuilder.property("customMeditation", PropertyType.Int).id(4, 4258967956911292713L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("guidedMeditation", PropertyType.Int).id(5, 6279676048843846570L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("durationOfMeditation", PropertyType.Long).id(6, 5313324383468181873L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("timeMeditated", PropertyType.Long).id(7, 4096269077598348134L)
                .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildEntitySelveRiaEntity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("SelveRiaEntity");
        // No flags: SelveRiaEntity has no no-arg constructor, so it is read through its 11-argument
        // constructor, whose parameters follow the property order below.
        entityBuilder.id(5, 8159918864408232109L).lastPropertyId(11, 6578988640171979563L);

        entityBuilder.property("id", PropertyType.Long).id(1, 7364360404544422533L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("date", PropertyType.Long).id(2, 9009035286352457881L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("title", PropertyType.String).id(3, 8769378538466734997L);
        entityBuilder.property("situation", PropertyType.String).id(4, 4948922208663631587L);
        entityBuilder.property("automaticThoughts", PropertyType.String).id(5, 5933218422382388970L);
        entityBuilder.property("emotions", PropertyType.String).id(6, 1729125878446780274L);
        // The two distress ratings are primitive ints that cannot be null, while the text fields
        // around them can be.
        entityBuilder.property("distressRatingOne", PropertyType.Int).id(7, 722556930962674908L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("cognitiveDistortions", PropertyType.String).id(8, 4553817744075144566L);
        entityBuilder.property("alternativeThoughts", PropertyType.String).id(9, 1040651147509224995L);
        entityBuilder.property("outcome", PropertyType.String).id(10, 4448250541268667594L);
        entityBuilder.property("distressRatingTwo", PropertyType.Int).id(11, 6578988640171979563L)
                .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }
}
