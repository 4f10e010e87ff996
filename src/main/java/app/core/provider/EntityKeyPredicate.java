package app.core.provider;

import planner.DayOfPlans;

/**
 * Matches a DayOfPlans whose date equals the captured entity's date; no other field takes part.
 */
public final class EntityKeyPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DayOfPlans entity;

    @Override
    public Object invoke(Object obj) {
        DayOfPlans dayOfPlans = (DayOfPlans) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dayOfPlans, "it");
        return dayOfPlans.date == this.entity.date;
    }

    public EntityKeyPredicate(DayOfPlans dayOfPlans) {
        super(1);
        this.entity = dayOfPlans;
    }
}
