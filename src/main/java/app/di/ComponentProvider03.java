/*
 * Returns a new SubcomponentFactory03 inner instance of the held AppComponent on every get call,
 * typed as Object.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider03 implements Provider<Object> {
    public final AppComponent outerComponent;

    public ComponentProvider03(AppComponent outerComponent) {
        this.outerComponent = outerComponent;
    }

    @Override
    public Object get() {
        return outerComponent.new SubcomponentFactory03();
    }

}
