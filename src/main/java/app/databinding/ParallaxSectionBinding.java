/*
 * Abstract binding for a cloud entry section set between a parallax header and footer. It keeps
 * the three form-field bindings for the cloud entries, the date and done section bindings, the
 * root layout and both parallax views, along with the section's CloudsViewModel and its ViewState.
 * Subclasses push those two variables into the nested bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tc.viewstate.CloudsViewModel;
import boundless.moodgym.ui.common.views.ParallaxView;

public abstract class ParallaxSectionBinding extends ViewDataBinding {

    public final ParallaxView header;

    /**
     * The three cloud entries are separate included bindings of the same form-field type, and the
     * constructor takes them in the order 1, 3, 2.
     */
    public final FormFieldBaseBinding cloudEntry1;

    public final FormFieldBaseBinding cloudEntry3;

    public final FormFieldBaseBinding cloudEntry2;

    public final ConstraintLayout root;

    public final CommonSectionDateBinding dateSection;

    public final FabSectionBinding doneSection;

    public final ParallaxView footer;

    public CloudsViewModel.ViewState sectionContent;
    public CloudsViewModel sectionState;

    public ParallaxSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ParallaxView header
        , FormFieldBaseBinding cloudEntry1
        , FormFieldBaseBinding cloudEntry3
        , FormFieldBaseBinding cloudEntry2
        , ConstraintLayout root
        , CommonSectionDateBinding dateSection
        , FabSectionBinding doneSection
        , ParallaxView footer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.cloudEntry1 = cloudEntry1;
        this.cloudEntry3 = cloudEntry3;
        this.cloudEntry2 = cloudEntry2;
        this.root = root;
        this.dateSection = dateSection;
        this.doneSection = doneSection;
        this.footer = footer;
    }
    public abstract void setSectionState(CloudsViewModel sectionState);

    public abstract void setSectionContent(CloudsViewModel.ViewState sectionContent);
}
