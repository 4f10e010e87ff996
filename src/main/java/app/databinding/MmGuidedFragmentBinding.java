/*
 * Binds the guided meditation player. Two parallax views get layers, the title gets its text and
 * color, and included player controls get the presenter and the player state; an included volume
 * slider runs as a child binding. Each setter marks a dirty bit under a lock and requests a
 * rebind. executeBindings takes the bits, applies the parts they name, then runs both children.
 * Nothing here sets a value on the volume binding, so it only binds what is set on it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meditation.player.ui.MeditationPlayerPresenter;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ParallaxView;

/**
 * Binding of mm_guided_fragment: the guided player's parallax layers, title, progress-and-controls
 * and volume slider. Bit 1 marks a new viewModel, bit 2 a new viewState, bit 4 a full rebind.
 */
public class MmGuidedFragmentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ParallaxView parallaxBottom;
    public final TextView title;
    public final MeditationPlayerBinding progressAndControls;
    public final ProgressSliderBinding volume;
    public final ParallaxView parallaxTop;

    public MeditationPlayerPresenter mViewModel;
    public MeditationPlayerPresenter.ViewState mViewState;
    /**
     * The -1 start value is replaced with 4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MmGuidedFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) root;
        this.parallaxBottom = root.findViewById(R.id.parallax_bottom);
        this.title = root.findViewById(R.id.title);
        // The included layouts are bound here, so their bindings do not go through the mapper.
        this.progressAndControls = new MeditationPlayerBinding(bindingComponent, root.findViewById(R.id.progress_and_controls));
        this.volume = new ProgressSliderBindingImpl(bindingComponent, root.findViewById(R.id.volume));
        this.parallaxTop = root.findViewById(R.id.parallax_top);
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind, children included, so the first pass binds everything set before
        // it.
        invalidateAll();
    }

    public MeditationPlayerPresenter getViewModel() {
        return mViewModel;
    }

    public void setViewModel(MeditationPlayerPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public MeditationPlayerPresenter.ViewState getViewState() {
        return mViewState;
    }

    public void setViewState(MeditationPlayerPresenter.ViewState viewState) {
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
        // Invalidating the children makes them rebind fully in the next pass, which
        // executeBindings runs through executeBindingsOn.
        progressAndControls.invalidateAll();
        volume.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child also counts, since this binding's pass is what runs them.
        return progressAndControls.hasPendingBindings() || volume.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == boundless.pelnemex.BR.viewModel) {
            setViewModel((MeditationPlayerPresenter) variable);
            return true;
        }
        if (variableId == boundless.pelnemex.BR.viewState) {
            setViewState((MeditationPlayerPresenter.ViewState) variable);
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
        // Reading and clearing the bits in one locked step keeps bits set during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeditationPlayerPresenter viewModel = mViewModel;
        MeditationPlayerPresenter.ViewState viewState = mViewState;
        // Mask 5 is bit 1 or the full-rebind bit 4. With only a new view state (flags 2), the
        // presenter is not handed to the controls again.
        if ((dirtyFlags & 5) != 0 && viewModel != null) {
            progressAndControls.setControls(viewModel);
        }
        // Mask 6 is bit 2 or bit 4; a null view state leaves the layers, title and player state as
        // they were.
        if ((dirtyFlags & 6) != 0 && viewState != null) {
            parallaxBottom.setLayers(viewState.backgroundLayers);
            parallaxTop.setLayers(viewState.foregroundLayers);
            title.setText(viewState.title);
            title.setTextColor(viewState.titleTextColor);
            progressAndControls.setPlayerState(viewState.mmProgressAndControlsViewState);
        }
        // The children run after their values are set, so the new player state shows in the same
        // pass.
        executeBindingsOn(progressAndControls);
        executeBindingsOn(volume);
    }
}
