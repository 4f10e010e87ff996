/*
 * Abstract base binding for a screen that places a background and a foreground ParallaxView around
 * a date section, three text-entry forms and a button bar. Each of those five sections is a nested
 * binding of an included layout. The class stores the views and child bindings as final fields and
 * declares setters for a TcCloudViewModel and its ViewState. The subclass copies the state into
 * the layers and sections and hands the view model to each child.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tc.viewstate.TcCloudViewModel;

import boundless.moodgym.ui.common.views.ParallaxView;

public abstract class ParallaxBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CommonSectionDateBinding dateSection;
    public final ParallaxView backgroundParallax;
    public final CommonSectionButtonBarBinding buttonBar;
    public final FormFieldBaseBinding firstTextEntry;
    public final FormFieldBaseBinding secondTextEntry;
    public final FormFieldBaseBinding thirdTextEntry;
    public final ParallaxView foregroundParallax;
    /**
     * These are set only through setParallaxData and setParallaxItem, and either may be null.
     */
    public TcCloudViewModel.ViewState mParallaxData;
    public TcCloudViewModel mParallaxItem;

    public ParallaxBinding(Object _bindingComponent, View _root, int _localFieldCount, ParallaxView backgroundParallax, CommonSectionButtonBarBinding buttonBar, FormFieldBaseBinding firstTextEntry, FormFieldBaseBinding secondTextEntry, FormFieldBaseBinding thirdTextEntry, ConstraintLayout rootLayout, CommonSectionDateBinding dateSection, ParallaxView foregroundParallax) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundParallax = backgroundParallax;
        this.buttonBar = buttonBar;
        this.firstTextEntry = firstTextEntry;
        this.secondTextEntry = secondTextEntry;
        this.thirdTextEntry = thirdTextEntry;
        this.rootLayout = rootLayout;
        this.dateSection = dateSection;
        this.foregroundParallax = foregroundParallax;
    }

    public abstract void setParallaxItem(TcCloudViewModel parallaxItem);

    public abstract void setParallaxData(TcCloudViewModel.ViewState parallaxData);
}
