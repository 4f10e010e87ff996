package app.velvaza;

import planner.DayOfPlans;
import kotlin.jvm.functions.Function1;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function over a DayOfPlans. Kind 0 checks its date with isToday and kind 1 with
 * isTomorrow, using the controller's timeWrapper.
 */
public final class DayPlanMapper extends Lambda implements Function1 {
    @Override
    public Object invoke(Object param) {
        switch(kind){
            case 0:
                Intrinsics.e((DayOfPlans)param, "it");
                return ((VelvaZaController)controller).timeWrapper.isToday(((DayOfPlans)param).date);
            case 1:
                Intrinsics.e((DayOfPlans)param, "it");
                return ((VelvaZaController)controller).timeWrapper.isTomorrow(((DayOfPlans)param).date);
            // Any other kind throws a NullPointerException, because throw null always does.
            default:
                throw null;
        }
    }

    public final int kind;
    public final Object controller;

    /**
     * The controller is cast to VelvaZaController on every invoke, so passing any other type
     * fails at call time.
     */
    public DayPlanMapper(int kind, Object controller){
        super(1);
        this.kind= kind;
        this.controller= controller;
    }
}
