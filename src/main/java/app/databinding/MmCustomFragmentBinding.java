/*
 * Binds the custom meditation screen. Two parallax views get their layers, an included sound
 * chooser gets the presenter as listener plus its sound set, and included player controls get the
 * presenter plus the player state. Each setter records a dirty bit under a lock and requests a
 * rebind. executeBindings takes and clears the bits, applies only the parts they name, then runs
 * both child bindings so they bind in the same pass. Pending work counts when this binding or
 * either child has some.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meditation.player.ui.MeditationPresenter;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;

/**
 * Binding of mm_custom_fragment: parallax layers, the sound and length chooser and the
 * progress-and-controls. Bit 1 marks a new viewModel, bit 2 a new viewState, bit 4 a full rebind.
 */
public class MmCustomFragmentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ParallaxView parallaxBack;
    public final SoundEditBinding chooser;
    public final MeditationPlayerBinding controls;
    public final ParallaxView parallaxFront;

    public MeditationPresenter mViewModel;
    public MeditationPresenter.MeditationViewState mViewState;
    /**
     * The -1 start value is replaced with 4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MmCustomFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) root;
        this.parallaxBack = root.findViewById(R.id.parallax_back);
        // The included layouts are bound here, so their bindings do not go through the mapper.
        this.chooser = new SoundEditBindingImpl(bindingComponent, root.findViewById(R.id.chooser));
        // The chooser binds only with this binding, once it has the chooser's state.
        setContainedBinding(chooser);
        this.controls = new MeditationPlayerBinding(bindingComponent, root.findViewById(R.id.controls));
        this.parallaxFront = root.findViewById(R.id.parallax_front);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass binds whatever has been set by then.
        invalidateAll();
    }

    public void setViewModel(MeditationPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public void setViewState(MeditationPresenter.MeditationViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the children makes them also bind everything in the next pass.
        chooser.invalidateAll();
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return chooser.hasPendingBindings() || controls.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == boundless.pelnemex.BR.viewModel) {
            setViewModel((MeditationPresenter) variable);
            return true;
        }
        if (variableId == boundless.pelnemex.BR.viewState) {
            setViewState((MeditationPresenter.MeditationViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step keeps any bit set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeditationPresenter viewModel = mViewModel;
        MeditationPresenter.MeditationViewState viewState = mViewState;
        // Mask 5 is bit 1 or the full-rebind bit 4. A new view state alone (flags 2) gives 2 & 5 =
        // 0, so the listener and controls are not set again.
        if ((dirtyFlags & 5) != 0 && viewModel != null) {
            chooser.setListener(viewModel);
            controls.setControls(viewModel);
        }
        // Mask 6 is bit 2 or bit 4, so a new state or a full rebind pushes the layers and child
        // states; a null state leaves the views as they were.
        if ((dirtyFlags & 6) != 0 && viewState != null) {
            parallaxBack.setLayers(viewState.backgroundLayers);
            parallaxFront.setLayers(viewState.foregroundLayers);
            chooser.setSoundSet(viewState.mmCustomChooserViewState);
            controls.setPlayerState(viewState.mmProgressAndControlsViewState);
        }
        // The children run after their new values are set, so they bind in this same pass.
        executeBindingsOn(chooser);
        executeBindingsOn(controls);
    }
}
