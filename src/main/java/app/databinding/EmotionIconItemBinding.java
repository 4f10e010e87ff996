/*
 * Binds one icon row: an AddRowSectionViewState supplies the icon resource, tint color and enabled
 * flag for iconView, and a ToolbarListener receives the section id when the icon is clicked or
 * tapped. setVariable stores either input, sets its dirty bit and calls requestRebind.
 * executeBindings then takes and clears the bits and updates only the views those bits cover. The
 * click and tap handlers read the current viewState and listener when they fire, not at bind time.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.state.AddRowSectionViewState;
import app.ui.state.TitleListener;
import app.ui.state.ToolbarListener;
import app.bindings.ImageViewBindings;
import app.bindings.ViewUtilsKt;
import app.ui.listeners2.IndexedListener;
import app.ui.listeners2.ViewClickListener;

import boundless.moodgym.R;

public class EmotionIconItemBinding extends ImageItemBaseBinding implements ViewClickListener.ViewClickCallback, IndexedListener.IndexedCallback {
  /**
   * Root ConstraintLayout taken from slot 0 of the mapped bindings; kept so its tag can be
   * cleared.
   */
  public final ConstraintLayout mboundView0;

  /**
   * Click handler for iconView that reports id 1 back to onViewClicked; it is attached only on a
   * pass where the full-rebind bit 0x4 is set.
   */
  public final View.OnClickListener mCallback62;

  /**
   * Tap handler passed to bindTouchListener together with the section's enabled flag; it reports
   * id 2 to onIndexSelected.
   */
  public final IndexedListener mCallback63;

  /**
   * Bits of pending work: 0x1 viewState changed, 0x2 listener changed, 0x4 full rebind. It is only
   * touched under synchronized(this). It starts at -1, but the constructor's invalidateAll
   * replaces that with 4.
   */
  public long mDirtyFlags = -1L;

  public EmotionIconItemBinding(DataBindingComponent bindingComponent, View root
      ) {
    // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the icon view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
    private EmotionIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback62 = new ViewClickListener(this, 1);
        mCallback63 = new IndexedListener(this, 2);
        // Without this first invalidate, nothing would bind until a variable was set.
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns instead of ORing because the 0x4 bit alone is enough: every test in
          // executeBindings includes it, e.g. 4 & 0x5 = 4.
          mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell that this layout has no such variable; a
    // value of the wrong type fails the cast with ClassCastException.
    if (7 == variableId) {
      this.mViewState = (AddRowSectionViewState) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    }
    else if (5 == variableId) {
      this.mListener = (ToolbarListener) variable;
      synchronized(this) {
        // Only the listener bit is set here, and executeBindings never tests 0x2 (0x2 & 0x5 = 0),
        // so a new listener redraws nothing and takes effect at the next click.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(5);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setVariable arriving during this pass
      // sets new bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddRowSectionViewState viewState = mViewState;
    int viewStateIconColor = 0;
    int viewStateIconDrawable = 0;
    boolean viewStateSectionEnabled = false;

    if ((dirtyFlags & 0x5L) != 0) {
                // With no viewState, the defaults of 0 and false are bound, e.g.
                // ColorStateList.valueOf(0) as the tint and the enabled flag off.
                if (viewState != null) {
                    // read viewState.icon
                    viewStateIconDrawable = viewState.icon;
                    // read viewState.iconColor
                    viewStateIconColor = viewState.iconColor;
                    // read viewState.sectionEnabled
                    viewStateSectionEnabled = viewState.sectionEnabled;
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.iconView.setOnClickListener(mCallback62);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            // Image tint lists need API 21; older devices keep the untinted drawable.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(viewStateIconColor));
            }
            ImageViewBindings.loadImageResource(this.iconView, viewStateIconDrawable);
            ViewUtilsKt.bindTouchListener(this.iconView, mCallback63, viewStateSectionEnabled);
    }
  }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AddRowSectionViewState viewState = mViewState;
        ToolbarListener listener = mListener;
        // Clicks that arrive before both a listener and a viewState are set are dropped silently.
        if (listener != null && viewState != null) {
             listener.onToolbarTitle(viewState.sectionId);
        }
    }
  /**
   * sourceId is ignored because IndexedListener id 2 is the only tap source here. The
   * ToolbarListener is read as a TitleListener, so it must stay assignable to that type.
   */
  @Override
  public final void onIndexSelected(int sourceId) {
        // localize variables for thread safety
        AddRowSectionViewState viewState = mViewState;
        TitleListener listener = mListener;
        if (listener != null && viewState != null) {
             listener.onTitleChanged(viewState.sectionId);
        }
  }
  /* flag mapping
      flag 0 (0x1L): viewState
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
