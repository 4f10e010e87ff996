/*
 * Binds a TextEntrySectionViewState onto a text-entry section and routes edits back out through a
 * TextChangeListener. setVariable() stores either variable and requests a rebind.
 * executeBindings() copies colors, hint, title, body and the hint button state to the views, and
 * on a full rebind it also attaches the text-change callback. Two callback objects built in the
 * constructor lead back into this class: one goes to bindTextChanged() and reaches onItemNamed(),
 * the other goes to bindTouchListener() and reaches onIndexSelected(). Both handlers do nothing
 * unless both variables are non-null at that moment.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.TextViewBindings;
import app.bindings.ViewUtilsKt;
import app.ui.listeners2.IndexedListener;
import app.ui.listeners2.IntStringListener;
import app.ui.markers.Labeled;
import app.ui.markers.Tagged;
import app.ui.state.ShowHintButtonViewState;
import app.ui.state.TextChangeListener;
import app.ui.state.TextEntrySectionViewState;
import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.ShowHintButton;

/**
 * Binds a TextEntrySectionViewState. Bits: 0x1 inputState, 0x2 textListener, 0x4 full rebind from
 * invalidateAll(). Both callbacks read mInputState and mTextListener when they fire, so
 * executeBindings() never tests 0x2 and a new textListener needs no view update.
 */
public class ShowHintEditBindingImpl extends ShowHintEditBinding implements IntStringListener.IntStringCallback, IndexedListener.IndexedCallback {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Both callback objects are final and built once in the constructor, so every rebind hands the
     * same instances to the views.
     */
    public final Labeled mcallback105;
    public final Tagged mcallback104;

    public ShowHintEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills 4 slots from the layout tags: rootLayout 0, titleText 1, hintButton
        // 2 and editText 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShowHintEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[3] /* editText */
                , (ShowHintButton) bindings[2] /* hintButton */
                , (TextView) bindings[1] /* titleText */
        );
        this.editText.setTag(null);
        this.hintButton.setTag(null);
        // rootLayout is kept here because the base class has no field for it and its background
        // tint is bound.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both handlers ignore their callb argument, so the ids 2 and 1 change nothing in this
        // class.
        this.mcallback105 = new IntStringListener(this, 2);
        this.mcallback104 = new IndexedListener(this, 1);
        // invalidateAll() runs after the callbacks exist, because the first executeBindings() hands
        // them to the views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a variable set during this pass
            // raises its bit again and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextEntrySectionViewState inputState = this.mInputState;
        int inputStateTextEntryTextColor = 0;
        int inputStateTextEntryBackgroundColor = 0;
        int inputStateBackgroundColor = 0;
        int inputStateTitleTextColor = 0;
        String inputStateTitle = null;
        String inputStateHint = null;
        int inputStateTextEntryHintColor = 0;
        boolean inputStateSectionEnabled = false;
        String inputStateBody = null;
        ShowHintButtonViewState inputStateHintsViewState = null;

        // 0x5 is inputState (0x1) or full rebind (0x4). Example: setVariable(7, state) leaves the
        // flags at 0x1, so this group runs but the 0x4 group does not re-attach the text callback.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null inputState leaves the strings null, the colors 0 and sectionEnabled false,
            // and those defaults are still written to the views.
            if (inputState != null) {
                // read inputState.textEntryTextColor
                inputStateTextEntryTextColor = inputState.textEntryTextColor;
                // read inputState.textEntryBackgroundColor
                inputStateTextEntryBackgroundColor = inputState.textEntryBackgroundColor;
                // read inputState.title
                inputStateTitle = inputState.title;
                // read inputState.titleTextColor
                inputStateTitleTextColor = inputState.titleTextColor;
                // read inputState.hint
                inputStateHint = inputState.hint;
                // read inputState.textEntryHintColor
                inputStateTextEntryHintColor = inputState.textEntryHintColor;
                // read inputState.sectionEnabled
                inputStateSectionEnabled = inputState.sectionEnabled;
                // read inputState.backgroundColor
                inputStateBackgroundColor = inputState.backgroundColor;
                // read inputState.body
                inputStateBody = inputState.body;
                // read inputState.hintsViewState
                inputStateHintsViewState = inputState.hintsViewState;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Background tints are applied only when ViewDataBinding.getBuildSdkInt() is at least
            // 21. Otherwise both backgrounds keep their current tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.editText.setBackgroundTintList(ColorStateList.valueOf(inputStateTextEntryBackgroundColor));
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(inputStateBackgroundColor));
            }
            this.editText.setHint(inputStateHint);
            this.editText.setTextColor(inputStateTextEntryTextColor);
            this.editText.setHintTextColor(inputStateTextEntryHintColor);
            // don't overwrite what the user is currently typing
            if (!this.editText.isFocused()) {
                this.editText.setText(inputStateBody);
            }
            // The same index callback is bound whatever the state, with sectionEnabled passed
            // alongside it.
            ViewUtilsKt.bindTouchListener(this.editText, this.mcallback104, inputStateSectionEnabled);
            this.hintButton.setViewState(inputStateHintsViewState);
            TextViewBindingAdapter.setText(this.titleText, inputStateTitle);
            this.titleText.setTextColor(inputStateTitleTextColor);
        }
        // Only the full-rebind bit attaches the text-change callback, so it is set once after
        // construction and again after each invalidateAll(), not on each new inputState.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.bindTextChanged(this.editText, this.mcallback105);
        }
    }

    @Override
    public final void onIndexSelected(int callb) {
        // inputState
        TextEntrySectionViewState inputState = this.mInputState;
        // textListener
        TextChangeListener textListener = this.mTextListener;
        // textListener != null
        boolean textListenerJavaLangObjectNull = (textListener) != (null);
        // inputState != null
        boolean inputStateJavaLangObjectNull = (inputState) != (null);
        // When both variables are non-null, the section's id, not a text value, goes to
        // onTitleChanged().
        if (textListenerJavaLangObjectNull) {
            if (inputStateJavaLangObjectNull) {
                textListener.onTitleChanged(inputState.sectionId);
            }
        }
    }

    @Override
    public final void onItemNamed(int callb, String value) {
        // inputState
        TextEntrySectionViewState inputState = this.mInputState;
        // textListener
        TextChangeListener textListener = this.mTextListener;
        // textListener != null
        boolean textListenerJavaLangObjectNull = (textListener) != (null);
        // inputState != null
        boolean inputStateJavaLangObjectNull = (inputState) != (null);
        if (textListenerJavaLangObjectNull) {
            if (inputStateJavaLangObjectNull) {
                // inputState.sectionId
                String inputStateSectionId = inputState.sectionId;
                // A null value is dropped, so the listener never receives null text; toString() on
                // a String returns the same string.
                if (value != null) {
                    String charsequenceToString = value.toString();
                    textListener.onTextChanged(inputStateSectionId, charsequenceToString);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers both view groups, because both the 0x5 and 0x4 tests include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // The base class has no setters, so ids 7 and 5 assign, flag and call
            // notifyPropertyChanged() and requestRebind() inline. Any other id returns false.
            this.mInputState = (TextEntrySectionViewState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mTextListener = (TextChangeListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            // Any other id returns false and leaves both variables unchanged.
            variableSet = false;
        }
            return variableSet;
    }
}
