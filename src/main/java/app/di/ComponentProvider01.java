/*
 * Returns a new SubcomponentFactory01 inner instance of the held AppComponent on every get call,
 * typed as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider01 implements Provider<Object> {
    public final AppComponent outerComponent;

    public ComponentProvider01(AppComponent outerComponent) {
        this.outerComponent = outerComponent;
    }

    @Override
    public Object get() {
        return outerComponent.new SubcomponentFactory01();
    }

}
