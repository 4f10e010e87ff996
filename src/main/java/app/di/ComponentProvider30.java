/*
 * Each get call creates a new SubcomponentFactory30 as an inner instance of the held
 * MoodSpaceActivitySubcomponent, returned as a plain Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider30 implements Provider<Object> {
    public final AppComponent.MoodSpaceActivitySubcomponent outerComponent;

    public ComponentProvider30(AppComponent.MoodSpaceActivitySubcomponent outerComponent) {
        this.outerComponent = outerComponent;
    }

    @Override
    public Object get() {
        return outerComponent.new SubcomponentFactory30();
    }

}
