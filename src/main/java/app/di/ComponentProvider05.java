/*
 * Returns a new SubcomponentFactory05 inner instance of the held AppComponent on every get call,
 * typed as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider05 implements Provider<Object> {
    public final AppComponent outerComponent;

    public ComponentProvider05(AppComponent outerComponent) {
        this.outerComponent = outerComponent;
    }

    @Override
    public Object get() {
        return outerComponent.new SubcomponentFactory05();
    }

}
