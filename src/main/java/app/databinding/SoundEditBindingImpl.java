/*
 * Binds a CustomChooserViewState onto a sound-chooser row and forwards typed text to a PlayerView.
 * setSoundSet() and setListener() store their values, raise 0x1 or 0x2 and request a rebind.
 * executeBindings() reads the colors, minutes, open and closed flags and the selected sound's
 * image from the state, and moves the MotionLayout to its start or end. It also keeps the
 * FlexboxLayout's children in step with the sounds list, either rebinding them in place or
 * inflating a new item binding per sound. On a full rebind it also attaches the text-change
 * callback, whose onItemNamed() passes each new text to the current listener.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.ImageViewBindings;
import app.bindings.TextInputBindings;
import app.bindings.TextViewBindings;
import app.meditation.guided.BindItemLambda;
import app.meditation.guided.MeditationClickListener;
import app.meditation.player.ui.CustomChooserViewState;
import app.meditation.player.ui.CustomSoundItem;
import app.meditation.player.ui.PlayerView;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.listeners2.IntStringListener;
import app.ui.markers.Labeled;
import app.util.AppUtilsKt;
import boundless.moodgym.R;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Binds a CustomChooserViewState and a PlayerView listener. Bits: 0x1 soundSet, 0x2 listener, 0x4
 * full rebind from invalidateAll().
 */
public class SoundEditBindingImpl extends SoundEditBinding implements IntStringListener.IntStringCallback {

    /**
     * leftSpacing and topSpacing are found by id into slots 8 and 9; the other eight views fill
     * slots 0 to 7 from layout tags, giving the 10 slots requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftSpacing, 8);
        sViewsWithIds.put(R.id.topSpacing, 9);
    }

    public long mDirtyFlags = -1L;
    public final Labeled mcallback121;

    public SoundEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SoundEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1] /* spacingTop */
                , (MotionLayout) bindings[0] /* motionLayout */
                , (FlexboxLayout) bindings[7] /* flexboxLayout */
                , (ImageView) bindings[6] /* iconView */
                , (Space) bindings[8] /* leftSpacing */
                , (TextView) bindings[2] /* nameView */
                , (TextInputLayout) bindings[3] /* inputLayout */
                , (TextInputEditText) bindings[4] /* inputEdit */
                , (TextView) bindings[5] /* labelView */
                , (Space) bindings[9] /* topSpacing */
        );
        this.spacingTop.setTag(null);
        this.motionLayout.setTag(null);
        this.flexboxLayout.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.inputLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callback is created before invalidateAll(), because the first executeBindings()
        // hands it to inputEdit.
        this.mcallback121 = new IntStringListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setter running during this pass
            // raises its bit again and schedules another pass.
            this.mDirtyFlags = 0;
        }
        String soundSetMinutesLabel = null;
        boolean mSoundSetIsOpen = false;
        String soundSetMinutes = null;
        int selectedImage = 0;
        boolean mSoundSetIsClosed = false;
        List<CustomSoundItem> mSoundSetSounds = null;
        CustomChooserViewState soundSet = this.mSoundSet;
        PlayerView listener = this.mListener;
        int soundSetTextColor = 0;
        int soundSetTextEntryUnderlineColor = 0;
        int soundSetBackgroundColor = 0;
        int selectedItemImage = 0;
        CustomSoundItem selectedItem = null;

        // 0x7 is any bit: soundSet, listener or full rebind. The inner 0x5 test skips the state
        // reads when only the listener changed, but the sounds list below is read for any bit.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    if (soundSet != null) {
                        // read soundSet.minutes
                        soundSetMinutes = soundSet.minutes;
                        // read soundSet.textColor
                        soundSetTextColor = soundSet.textColor;
                        // read soundSet.textEntryUnderlineColor
                        soundSetTextEntryUnderlineColor = soundSet.textEntryUnderlineColor;
                        // read soundSet.backgroundColor
                        soundSetBackgroundColor = soundSet.backgroundColor;
                        // read soundSet.isOpen
                        mSoundSetIsOpen = soundSet.isOpen;
                        // read soundSet.minutesLabel
                        soundSetMinutesLabel = soundSet.minutesLabel;

                        // find item with isSelected = true
                        for (CustomSoundItem item : soundSet.sounds) {

                            // The first item with isSelected wins and later ones are ignored.
                            // Example: sounds [A off, B on, C on] give B's image.
                            if (item.isSelected) {
                                // found the item, set out var
                                selectedItem = item;
                                break;
                            }
                        }
                        // If no item is selected, including when the sounds list is empty, this
                        // throws NoSuchElementException, so a non-null soundSet must contain a
                        // selected item.
                        if ((selectedItem) == (null)) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        // read soundSet.isClosed
                        mSoundSetIsClosed = soundSet.isClosed;

                        if (selectedItem != null) {
                            // read selectedItem.image
                            selectedItemImage = selectedItem.image;
                        }
                        selectedImage = selectedItemImage;
                    }

            }
            // This read sits outside the 0x5 test, so a listener change alone still reaches the
            // FlexboxLayout block with the current sounds.
            if (soundSet != null) {
                // read soundSet.sounds
                mSoundSetSounds = soundSet.sounds;
            }
        }
        // A null soundSet still runs this group with defaults: color 0, null texts, input disabled
        // and image resource 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // The tint is applied only when ViewDataBinding.getBuildSdkInt() is at least 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.spacingTop.setBackgroundTintList(ColorStateList.valueOf(soundSetBackgroundColor));
            }
            // When isClosed is true the progress is 0; otherwise, including when soundSet is null,
            // it is 1.
            if (mSoundSetIsClosed) {
                this.motionLayout.setProgress(0.0F);
            } else {
                this.motionLayout.setProgress(1.0F);
            }
            ImageViewBindings.loadImageResource(this.iconView, selectedImage);
            // nameView and labelView show minutesLabel, and inputEdit shows minutes, the number
            // typed over. inputEdit accepts input only while isOpen is true.
            TextViewBindingAdapter.setText(this.nameView, soundSetMinutesLabel);
            this.nameView.setTextColor(soundSetTextColor);
            TextInputBindings.setBoxStrokeColor(this.inputLayout, soundSetTextEntryUnderlineColor);
            this.inputEdit.setEnabled(mSoundSetIsOpen);
            TextViewBindingAdapter.setText(this.inputEdit, soundSetMinutes);
            this.inputEdit.setTextColor(soundSetTextColor);
            this.inputEdit.setHintTextColor(soundSetTextColor);
            TextViewBindingAdapter.setText(this.labelView, soundSetMinutesLabel);
            this.labelView.setTextColor(soundSetTextColor);
        }
        // A null soundSet leaves mSoundSetSounds null, so the existing children stay as they are.
        if ((dirtyFlags & 0x7L) != 0 && mSoundSetSounds != null) {
            // rebind the existing children in place when the count is unchanged,
            // otherwise inflate a fresh item view for every sound
            if (this.flexboxLayout.getChildCount() == mSoundSetSounds.size()) {
                // Example: 3 children and 3 sounds take this branch, while 2 children and 3 sounds
                // take the other, which removes both and inflates 3. Here only the sounds list and
                // this counter, starting at 0, go to BindItemLambda; the listener is not passed.
                kotlin.jvm.internal.Ref.IntRef index = new kotlin.jvm.internal.Ref.IntRef();
                index.element = 0;
                AppUtilsKt.forEachChild(this.flexboxLayout, new BindItemLambda(mSoundSetSounds, index));
            } else {
                this.flexboxLayout.removeAllViews();
                for (CustomSoundItem item : mSoundSetSounds) {
                    // Each item is inflated with attachToParent true, so it is added to
                    // flexboxLayout in list order; the cast expects mm_custom_sound_item to yield
                    // an MmCustomSoundItemBinding.
                    ViewDataBinding binding = DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(this.flexboxLayout), R.layout.mm_custom_sound_item, this.flexboxLayout, true);
                    MmCustomSoundItemBinding itemBinding = (MmCustomSoundItemBinding) binding;
                    itemBinding.setItem(item);
                    // Click listeners are created only on this path, each holding its item, the
                    // flexbox and the listener read at the start of this pass.
                    itemBinding.itemView.setOnClickListener(new MeditationClickListener(item, this.flexboxLayout, listener));
                }
            }
        }
        // Only the full-rebind bit attaches the text callback; onItemNamed() reads mListener when
        // it fires, so a new listener needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.bindTextChanged(this.inputEdit, this.mcallback121);
        }
    }

    @Override
    public final void onItemNamed(int callb, String value) {
        // listener
        PlayerView listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // Nothing is forwarded when the listener or the text is null, and the callb id is ignored.
        if (listenerJavaLangObjectNull && value != null) {
            String charsequenceToString = value.toString();

            listener.onTitleChanged(charsequenceToString);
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
        // Ids 7 and 5 go through the setters, so they raise their bits and notify; any other id
        // returns false.
        if (7 == variableId) {
            setSoundSet((CustomChooserViewState) variable);
        }
        else if (5 == variableId) {
            setListener((PlayerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(PlayerView Listener) {
        this.mListener = Listener;
        // 0x2 alone skips the state reads and the 0x5 view writes but still runs the flexbox
        // block.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSoundSet(CustomChooserViewState SoundSet) {
        this.mSoundSet = SoundSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
