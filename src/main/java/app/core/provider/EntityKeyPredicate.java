/*
 * Matches a DayOfPlans whose date equals the stored entity's date by ==; other fields are ignored,
 * so distinct entries with one date all match.
 */
package app.core.provider;

import planner.DayOfPlans;

public final class EntityKeyPredicate extends u.p.b.k implements u.p.a.l {
    public final DayOfPlans entity;

    @Override
    public Object j(Object obj) {
        DayOfPlans dayOfPlans = (DayOfPlans) obj;
        u.p.b.j.e(dayOfPlans, "it");
        return dayOfPlans.date == this.entity.date;
    }

    public EntityKeyPredicate(DayOfPlans dayOfPlans) {
        super(1);
        this.entity = dayOfPlans;
    }
}
