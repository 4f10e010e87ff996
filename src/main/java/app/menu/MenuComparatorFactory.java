/*
 * Zero-argument function that returns a new MenuOrder; MenuEntry.ORDER hands INSTANCE to a Kotlin
 * lazy, which calls it once to build its comparator.
 */
package app.menu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuComparatorFactory extends Lambda implements Function0 {
    public static final MenuComparatorFactory INSTANCE = new MenuComparatorFactory();


    public MenuComparatorFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MenuOrder();
    }
}
