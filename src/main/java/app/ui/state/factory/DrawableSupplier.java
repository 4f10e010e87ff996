/*
 * Returns a drawable resource id, boxed as Integer, chosen by a fixed index. Six shared instances,
 * one for each index from 0 to 5, cover the calendar, examples, more, random, research and
 * training icons, and WorkoutMenuItems wraps them in its icon fields. invoke depends only on
 * index, so the same shared instances can serve every WorkoutMenuItems.
 */
package app.ui.state.factory;

import boundless.pelnemex.R;

public final class DrawableSupplier extends u.p.b.k implements u.p.a.a {

    public static final DrawableSupplier calendarIconSupplier;
    public static final DrawableSupplier examplesIconSupplier;
    public static final DrawableSupplier moreIconSupplier;
    public static final DrawableSupplier randomIconSupplier;
    public static final DrawableSupplier researchIconSupplier;
    public static final DrawableSupplier trainingIconSupplier;
    public final int index;

    static {

        calendarIconSupplier = new DrawableSupplier(0);
        examplesIconSupplier =  new DrawableSupplier(1);
        moreIconSupplier =  new DrawableSupplier(2);
        randomIconSupplier =  new DrawableSupplier(3);
        researchIconSupplier =  new DrawableSupplier(4);
        trainingIconSupplier =  new DrawableSupplier(5);
    }


    /**
     * The constructor is public, so other indices can be built, but any index outside 0 to 5 makes
     * invoke throw NullPointerException.
     */
    public DrawableSupplier(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return Integer.valueOf(R.drawable.ic_calendar_future);
            }
            case 1: {
                return Integer.valueOf(R.drawable.ic_example);
            }
            case 2: {
                return Integer.valueOf(R.drawable.ic_more);
            }
            case 3: {
                return Integer.valueOf(R.drawable.ic_random);
            }
            case 4: {
                return Integer.valueOf(R.drawable.ic_research);
            }
            case 5: {
                return Integer.valueOf(R.drawable.ic_training);
            }
            default: {
                throw null;
            }
        }
    }
}
