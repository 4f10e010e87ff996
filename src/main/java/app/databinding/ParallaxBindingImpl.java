/*
 * Binds a TcCloudViewModel.ViewState and a TcCloudViewModel onto a parallax screen whose five
 * sections are nested bindings from included layouts. Each setter stores its variable, sets its
 * dirty bit and requests a rebind. executeBindings pushes the state's layer lists into the two
 * ParallaxViews and the per-section states into the children, gives the view model to every child,
 * then runs each child's own pending bindings. Invalidation, pending checks and lifecycle owners
 * are forwarded to all five children so parent and sections stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.ui.views.ParallaxLayerBinder;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.DateSectionViewState;
import app.ui.state.ParallaxLayerViewState;
import app.tc.viewstate.CloudSectionViewState;
import app.tc.viewstate.TcCloudViewModel;

import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;

import java.util.List;

public class ParallaxBindingImpl extends ParallaxBinding {

    /**
     * There are eight binding slots. The five layouts included inside the root (slot 0) fill slots
     * 3 to 7 by name: the date section, three text entries, then the button bar.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"common_section_date", "tc_cloud_text_entry", "tc_cloud_text_entry", "tc_cloud_text_entry", "common_section_button_bar"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.common_section_date, R.layout.tc_cloud_text_entry, R.layout.tc_cloud_text_entry, R.layout.tc_cloud_text_entry, R.layout.common_section_button_bar});
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark a change in the first entry, button bar, date section,
     * second entry and third entry. 0x20 marks the view state, 0x40 the view model and 0x80 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public ParallaxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private ParallaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves ids 0 to 4, which onFieldChange maps to the five child
        // bindings.
        super(bindingComponent, root, 5
                , (ParallaxView) bindings[1]
                , (CommonSectionButtonBarBinding) bindings[7]
                , (FormFieldBaseBinding) bindings[4]
                , (FormFieldBaseBinding) bindings[6]
                , (FormFieldBaseBinding) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (CommonSectionDateBinding) bindings[3]
                , (ParallaxView) bindings[2]
        );
        this.backgroundParallax.setTag(null);
        // Each of the five children is registered as contained in this binding, so it becomes part
        // of this binding's tree.
        setContainedBinding(this.buttonBar);
        setContainedBinding(this.firstTextEntry);
        setContainedBinding(this.secondTextEntry);
        setContainedBinding(this.thirdTextEntry);
        this.rootLayout.setTag(null);
        setContainedBinding(this.dateSection);
        this.foregroundParallax.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Both ids go through the public setters so that dirty bits and notifications are handled
        // in one place. Any other id returns false.
        if (7 == variableId) {
            setParallaxData((TcCloudViewModel.ViewState) variable);
        } else if (6 == variableId) {
            setParallaxItem((TcCloudViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because it matches both masks used in executeBindings. The
            // children are invalidated as well, since their views belong to separate bindings.
            mDirtyFlags = 0x80L;
        }
        dateSection.invalidateAll();
        firstTextEntry.invalidateAll();
        thirdTextEntry.invalidateAll();
        secondTextEntry.invalidateAll();
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own flags are set or if any of the five children
        // still has work.
        if (dateSection.hasPendingBindings()) {
            return true;
        }
        if (firstTextEntry.hasPendingBindings()) {
            return true;
        }
        if (thirdTextEntry.hasPendingBindings()) {
            return true;
        }
        if (secondTextEntry.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each child change sets that child's bit (0x1 to 0x10) and returns true so a rebind is
        // requested. Only fieldId 0 is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstTextEntry((FormFieldBaseBinding) object, fieldId);
            case 1:
                return onChangeButtonBar((CommonSectionButtonBarBinding) object, fieldId);
            case 2:
                return onChangeDateSection((CommonSectionDateBinding) object, fieldId);
            case 3:
                return onChangeSecondTextEntry((FormFieldBaseBinding) object, fieldId);
            case 4:
                return onChangeThirdTextEntry((FormFieldBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstTextEntry(FormFieldBaseBinding FirstTextEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized (ParallaxBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonBar(CommonSectionButtonBarBinding ButtonBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (ParallaxBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateSection(CommonSectionDateBinding DateSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (ParallaxBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTextEntry(FormFieldBaseBinding SecondTextEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized (ParallaxBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdTextEntry(FormFieldBaseBinding ThirdTextEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized (ParallaxBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so setter calls made during this pass
        // queue the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // parallaxData
        TcCloudViewModel.ViewState parallaxData = mParallaxData;
        // parallaxItem
        TcCloudViewModel parallaxItem = mParallaxItem;
        // parallaxData.cloudTwoViewState
        CloudSectionViewState parallaxDataCloudTwoViewState = null;
        // parallaxData.backgroundLayers
        List<ParallaxLayerViewState> parallaxDataBackgroundLayers = null;
        // parallaxData.cloudThreeViewState
        CloudSectionViewState parallaxDataCloudThreeViewState = null;
        // parallaxData.foregroundLayers
        List<ParallaxLayerViewState> parallaxDataForegroundLayers = null;
        // parallaxData.dateViewState
        DateSectionViewState parallaxDataDateViewState = null;
        // parallaxData.buttonBarViewState
        ButtonBarSectionViewState parallaxDataButtonBarViewState = null;
        // parallaxData.cloudOneViewState
        CloudSectionViewState parallaxDataCloudOneViewState = null;

        // 0xa0 is the view state bit 0x20 plus the full bit 0x80. A null view state leaves every
        // local null, so each layer list and section state is set to null.
        if ((dirtyFlags & 0xa0L) != 0) {


            if (parallaxData != null) {
                // read parallaxData.cloudTwoViewState
                parallaxDataCloudTwoViewState = parallaxData.cloudTwoViewState;
                // read parallaxData.backgroundLayers
                parallaxDataBackgroundLayers = parallaxData.backgroundLayers;
                // read parallaxData.cloudThreeViewState
                parallaxDataCloudThreeViewState = parallaxData.cloudThreeViewState;
                // read parallaxData.foregroundLayers
                parallaxDataForegroundLayers = parallaxData.foregroundLayers;
                // read parallaxData.dateViewState
                parallaxDataDateViewState = parallaxData.dateViewState;
                // read parallaxData.buttonBarViewState
                parallaxDataButtonBarViewState = parallaxData.buttonBarViewState;
                // read parallaxData.cloudOneViewState
                parallaxDataCloudOneViewState = parallaxData.cloudOneViewState;
            }
        }
        // For example, after setParallaxData alone the flags are 0x20. Since 0x20 & 0xa0 is
        // nonzero, this block runs; since 0x20 & 0xc0 is zero, the view model is not handed out
        // again.
        if ((dirtyFlags & 0xa0L) != 0) {

            ParallaxLayerBinder.bindLayers(this.backgroundParallax, parallaxDataBackgroundLayers);
            this.buttonBar.setViewState(parallaxDataButtonBarViewState);
            this.firstTextEntry.setValidator(parallaxDataCloudOneViewState);
            this.secondTextEntry.setValidator(parallaxDataCloudThreeViewState);
            this.thirdTextEntry.setValidator(parallaxDataCloudTwoViewState);
            this.dateSection.setViewState(parallaxDataDateViewState);
            ParallaxLayerBinder.bindLayers(this.foregroundParallax, parallaxDataForegroundLayers);
        }
        // 0xc0 is the view model bit 0x40 plus 0x80, and the same view model goes to all five
        // children.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.buttonBar.setViewModel(parallaxItem);
            this.firstTextEntry.setFormItem(parallaxItem);
            this.secondTextEntry.setFormItem(parallaxItem);
            this.thirdTextEntry.setFormItem(parallaxItem);
            this.dateSection.setViewModel(parallaxItem);
        }
        // The children run on every pass, including a pass caused only by a child bit (0x1 to
        // 0x10) that matches neither mask above.
        executeBindingsOn(dateSection);
        executeBindingsOn(firstTextEntry);
        executeBindingsOn(thirdTextEntry);
        executeBindingsOn(secondTextEntry);
        executeBindingsOn(buttonBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each nested binding keeps its own lifecycle owner, so the owner is forwarded to all
        // five.
        super.setLifecycleOwner(lifecycleOwner);
        dateSection.setLifecycleOwner(lifecycleOwner);
        firstTextEntry.setLifecycleOwner(lifecycleOwner);
        thirdTextEntry.setLifecycleOwner(lifecycleOwner);
        secondTextEntry.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setParallaxItem(TcCloudViewModel ParallaxItem) {
        this.mParallaxItem = ParallaxItem;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setParallaxData(TcCloudViewModel.ViewState ParallaxData) {
        this.mParallaxData = ParallaxData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
