/*
 * Each get call creates a new SubcomponentFactory11 as an inner instance of the held
 * MoodSpaceActivitySubcomponent, returned as a plain Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider11 implements Provider<Object> {
    public final AppComponent.MoodSpaceActivitySubcomponent outerComponent;

    public ComponentProvider11(AppComponent.MoodSpaceActivitySubcomponent outerComponent) {
        this.outerComponent = outerComponent;
    }

    @Override
    public Object get() {
        return outerComponent.new SubcomponentFactory11();
    }

}
