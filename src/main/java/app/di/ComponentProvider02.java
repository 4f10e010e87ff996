/*
 * Each get call creates a new SubcomponentFactory02 as an inner instance of the held
 * MoodSpaceActivitySubcomponent, returned as a plain Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider02 implements Provider<Object> {
    public final AppComponent.MoodSpaceActivitySubcomponent outerComponent;

    public ComponentProvider02(AppComponent.MoodSpaceActivitySubcomponent outerComponent) {
        this.outerComponent = outerComponent;
    }

    @Override
    public Object get() {
        return outerComponent.new SubcomponentFactory02();
    }

}
