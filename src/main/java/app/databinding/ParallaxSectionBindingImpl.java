/*
 * Binds the cloud entry section. A CloudsViewModel.ViewState supplies the parallax layers and the
 * view state for each part, and the CloudsViewModel itself is handed to every included binding as
 * its form item, section state or listener. Setters mark 0x20 (content) or 0x40 (view model) and
 * request a rebind, while 0x80 marks a full refresh. executeBindings snapshots and clears the
 * bits, pushes the selected values into the header, footer and five included bindings, and then
 * runs each included binding's own pass. Invalidation, pending checks and the lifecycle owner are
 * passed on to all five included bindings as well.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.views.ParallaxLayerBinder;
import app.ui.state.DateSectionViewState;
import app.ui.state.DoneSectionViewState;
import app.ui.state.ParallaxLayerViewState;
import app.tc.viewstate.CloudSectionViewState;
import app.tc.viewstate.CloudsViewModel;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;
import java.util.List;

public class ParallaxSectionBindingImpl extends ParallaxSectionBinding {

    /**
     * Describes the five included layouts inside root slot 0: the date section at slot 3, three
     * text entries at slots 4 to 6 and the done section at slot 7, out of 8 slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"common_section_date", "tc_cloud_text_entry", "tc_cloud_text_entry", "tc_cloud_text_entry", "common_section_done"}
            , new int[] {3, 4, 5, 6, 7}
            , new int[] {R.layout.common_section_date, R.layout.tc_cloud_text_entry, R.layout.tc_cloud_text_entry, R.layout.tc_cloud_text_entry, R.layout.common_section_done});
    }

    public ParallaxSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 header, 2 footer, 3 date section, 4 to 6 cloud entries, 7 done section.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private ParallaxSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 gives ids 0 to 4, one for each included binding handled in
        // onFieldChange; slot 5 feeds cloudEntry2 and slot 6 feeds cloudEntry3.
        super(bindingComponent, root, 5
            , (ParallaxView) bindings[1]
            , (FormFieldBaseBinding) bindings[4]
            , (FormFieldBaseBinding) bindings[6]
            , (FormFieldBaseBinding) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (CommonSectionDateBinding) bindings[3]
            , (FabSectionBinding) bindings[7]
            , (ParallaxView) bindings[2]
            );
        this.header.setTag(null);
        // Included bindings are attached as contained children rather than having their tags
        // cleared.
        setContainedBinding(this.cloudEntry1);
        setContainedBinding(this.cloudEntry3);
        setContainedBinding(this.cloudEntry2);
        this.root.setTag(null);
        setContainedBinding(this.dateSection);
        setContainedBinding(this.doneSection);
        this.footer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x80 is part of both masks, so the first pass applies content and view model even though
        // neither has been set yet, passing nulls to every part.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // sectionContent
        CloudsViewModel.ViewState sectionContent = this.sectionContent;
        List<ParallaxLayerViewState> sectionContentBackgroundLayers = null;
        CloudSectionViewState sectionContentCloudThreeViewState = null;
        CloudSectionViewState sectionContentCloudOneViewState = null;
        DateSectionViewState sectionContentDateViewState = null;
        List<ParallaxLayerViewState> sectionContentForegroundLayers = null;
        CloudSectionViewState sectionContentCloudTwoViewState = null;
        // sectionState
        CloudsViewModel sectionState = this.sectionState;
        DoneSectionViewState sectionContentDoneViewState = null;

        // Mask 0xa0 means the content changed (0x20) or a full refresh is pending (0x80); with
        // null content every part receives null.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (sectionContent != null) {
                    // read sectionContent.cloudThreeViewState
                    sectionContentCloudThreeViewState = sectionContent.getCloudThreeViewState();
                    // read sectionContent.cloudOneViewState
                    sectionContentCloudOneViewState = sectionContent.getCloudOneViewState();
                    // read sectionContent.cloudTwoViewState
                    sectionContentCloudTwoViewState = sectionContent.getCloudTwoViewState();
                    // read sectionContent.doneViewState
                    sectionContentDoneViewState = sectionContent.getDoneViewState();
                    // read sectionContent.foregroundLayers
                    sectionContentForegroundLayers = sectionContent.getForegroundLayers();
                    // read sectionContent.dateViewState
                    sectionContentDateViewState = sectionContent.getDateViewState();
                    // read sectionContent.backgroundLayers
                    sectionContentBackgroundLayers = sectionContent.getBackgroundLayers();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Background layers feed the header, and foreground layers feed the footer.
            ParallaxLayerBinder.bindLayers(this.header, sectionContentBackgroundLayers);
            this.cloudEntry1.setValidator(sectionContentCloudOneViewState);
            this.cloudEntry3.setValidator(sectionContentCloudThreeViewState);
            this.cloudEntry2.setValidator(sectionContentCloudTwoViewState);
            this.dateSection.setViewState(sectionContentDateViewState);
            this.doneSection.setViewState(sectionContentDoneViewState);
            ParallaxLayerBinder.bindLayers(this.footer, sectionContentForegroundLayers);
        }
        // Mask 0xc0 means the view model changed (0x40) or a full refresh is pending; the same
        // CloudsViewModel goes to all five included bindings.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.cloudEntry1.setFormItem(sectionState);
            this.cloudEntry3.setFormItem(sectionState);
            this.cloudEntry2.setFormItem(sectionState);
            this.dateSection.setSectionState(sectionState);
            this.doneSection.setListener(sectionState);
        }
        // Runs after the setters above so that each included binding binds the values just pushed
        // into it within the same pass.
        executeBindingsOn(dateSection);
        executeBindingsOn(cloudEntry1);
        executeBindingsOn(cloudEntry2);
        executeBindingsOn(cloudEntry3);
        executeBindingsOn(doneSection);
    }

    /**
     * Bits 0x1 to 0x10 record changes in included bindings, 0x20 content, 0x40 view model and 0x80
     * a full refresh; the constructor overwrites the -1 with 0x80.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, checked in the order date, entry 1,
        // entry 2, entry 3, done; the first hit returns true.
        if (dateSection.hasPendingBindings()) {
            return true;
        }
        if (cloudEntry1.hasPendingBindings()) {
            return true;
        }
        if (cloudEntry2.hasPendingBindings()) {
            return true;
        }
        if (cloudEntry3.hasPendingBindings()) {
            return true;
        }
        if (doneSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Every included binding is invalidated too, so the next pass re-binds the whole section.
        dateSection.invalidateAll();
        cloudEntry1.invalidateAll();
        cloudEntry2.invalidateAll();
        cloudEntry3.invalidateAll();
        doneSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateSection.setLifecycleOwner(lifecycleOwner);
        cloudEntry1.setLifecycleOwner(lifecycleOwner);
        cloudEntry2.setLifecycleOwner(lifecycleOwner);
        cloudEntry3.setLifecycleOwner(lifecycleOwner);
        doneSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) 
      {
        boolean variableSet = true;
        // ID 7 routes to the content and 6 to the view model; other ids return false.
        if (7 == variableId) {
            setSectionContent((CloudsViewModel.ViewState) variable);
        }
        else if (6 == variableId) {
            setSectionState((CloudsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionState(CloudsViewModel SectionState) {
        this.sectionState = SectionState;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setSectionContent(CloudsViewModel.ViewState SectionContent) {
        this.sectionContent = SectionContent;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to cloudEntry1, the done section, the date section, cloudEntry3 and
        // cloudEntry2, which set bits 0x1, 0x2, 0x4, 0x8 and 0x10 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeCloudEntry1((FormFieldBaseBinding) object, fieldId);
            case 1 :
                return onChangeDoneSection((FabSectionBinding) object, fieldId);
            case 2 :
                return onChangeDateSection((CommonSectionDateBinding) object, fieldId);
            case 3 :
                return onChangeCloudEntry3((FormFieldBaseBinding) object, fieldId);
            case 4 :
                return onChangeCloudEntry2((FormFieldBaseBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeCloudEntry1(FormFieldBaseBinding CloudEntry1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning true reports the change; any fieldId other than 0 returns false and sets no bit.
     */
    private boolean onChangeDoneSection(FabSectionBinding DoneSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateSection(CommonSectionDateBinding DateSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudEntry3(FormFieldBaseBinding CloudEntry3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudEntry2(FormFieldBaseBinding CloudEntry2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
