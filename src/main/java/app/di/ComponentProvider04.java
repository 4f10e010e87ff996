/*
 * Each get call creates a new SubcomponentFactory04 as an inner instance of the held
 * MoodSpaceActivitySubcomponent, returned as a plain Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider04 implements Provider<Object> {
    public final AppComponent.MoodSpaceActivitySubcomponent outerComponent;

    public ComponentProvider04(AppComponent.MoodSpaceActivitySubcomponent outerComponent) {
        this.outerComponent = outerComponent;
    }

    @Override
    public Object get() {
        return outerComponent.new SubcomponentFactory04();
    }

}
