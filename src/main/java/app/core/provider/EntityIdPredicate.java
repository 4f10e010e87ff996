/*
 * Matches a DayOfClouds whose date equals the stored entity's date by ==; other fields are
 * ignored, so distinct entries with one date all match.
 */
package app.core.provider;

import app.planning.model.DayOfClouds;

public final class EntityIdPredicate extends u.p.b.k implements u.p.a.l {
    public final DayOfClouds entity;

    @Override
    public Object j(Object obj) {
        DayOfClouds dayOfClouds = (DayOfClouds) obj;
        u.p.b.j.e(dayOfClouds, "it");
        return dayOfClouds.date == this.entity.date;
    }

    public EntityIdPredicate(DayOfClouds dayOfClouds) {
        super(1);
        this.entity = dayOfClouds;
    }
}
