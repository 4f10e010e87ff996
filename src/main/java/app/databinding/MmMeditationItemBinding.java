/*
 * Binds one meditation card. A pass applies the section's background image, title colors, play
 * button tint and enabled state, and a tap on the card reports the section id to the listener.
 * Each setter records a bit and requests a rebind. executeBindings applies the section when its
 * bit or a full rebind is pending. The listener is never applied in a pass, because the click
 * handler reads it directly.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meditation.home.MeditationSectionViewState;
import app.meditation.home.SectionSelectListener;
import boundless.moodgym.R;

/**
 * Binding of mm_meditation_item: one meditation card on the MM home list. A tap on an enabled card
 * tells the listener its section id. Variable 7 is the section, 5 the listener; bit 1 marks a new
 * section, bit 2 a new listener, bit 4 a full rebind.
 */
public class MmMeditationItemBinding extends ViewDataBinding {
    public final View card;
    public final ImageView background;
    public final TextView title;
    public final ImageView playButton;

    public MeditationSectionViewState mSectionViewState;
    public SectionSelectListener mListener;
    /**
     * Replaced with 4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MmMeditationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.card = root;
        this.background = root.findViewById(R.id.background);
        this.title = root.findViewById(R.id.title);
        this.playButton = root.findViewById(R.id.play_button);
        root.setTag(R.id.dataBinding, this);
        // The handler reads both fields at tap time, so it acts on the latest section and listener
        // even before a rebind has run.
        root.setOnClickListener(view -> {
            MeditationSectionViewState section = mSectionViewState;
            SectionSelectListener listener = mListener;
            // A tap with no section, no listener or a disabled section does nothing; the section's
            // own flag is checked as well as the card's enabled state.
            if (section != null && listener != null && section.sectionEnabled) {
                listener.onSectionSelected(section.sectionId);
            }
        });
        invalidateAll();
    }

    public void setSectionViewState(MeditationSectionViewState sectionViewState) {
        this.mSectionViewState = sectionViewState;
        markDirty(1);
    }

    public void setListener(SectionSelectListener listener) {
        this.mListener = listener;
        markDirty(2);
    }

    /**
     * The OR keeps bits still pending, so setting both the section and the listener before a pass
     * gives one pass for both.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == boundless.pelnemex.BR.sectionViewState) {
            // A value that is not a MeditationSectionViewState throws ClassCastException in this
            // cast.
            setSectionViewState((MeditationSectionViewState) variable);
            return true;
        }
        if (variableId == boundless.pelnemex.BR.listener) {
            // Other screens' listeners are ignored; only a section listener handles taps here.
            setListener(variable instanceof SectionSelectListener ? (SectionSelectListener) variable : null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeditationSectionViewState section = mSectionViewState;
        // Mask 5 is bit 1 or bit 4, so a new listener alone (flags 2) changes no views; a null
        // section leaves the card as it was.
        if ((dirtyFlags & 5) != 0 && section != null) {
            background.setImageResource(section.background);
            title.setText(section.title);
            title.setTextColor(section.titleColor);
            title.setBackgroundColor(section.titleBackgroundColor);
            // The color becomes a one-color tint list, so the play icon has it in every state.
            playButton.setImageTintList(ColorStateList.valueOf(section.playButtonColor));
            card.setEnabled(section.sectionEnabled);
        }
    }
}
