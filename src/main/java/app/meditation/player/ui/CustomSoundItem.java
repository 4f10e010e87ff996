/*
 * Immutable entry for one sound in the list held by CustomChooserViewState: the
 * CustomMeditation.Sound, two int values, a selection flag and a background colour. equals and
 * hashCode use all five fields, so two entries that differ only in isSelected are unequal.
 */
package app.meditation.player.ui;

import meditation.CustomMeditation;

import u.p.b.Intrinsics;

public final class CustomSoundItem {
    public final CustomMeditation.Sound sound;

    public final int soundRes;

    public final int image;

    public final boolean isSelected;

    public final int backgroundColor;

    /**
     * Stores the five values unchanged. soundRes and image take part in equality like the other
     * fields.
     */
    public CustomSoundItem(CustomMeditation.Sound sound, int soundRes, int image,
            boolean isSelected, int backgroundColor) {
        Intrinsics.e(sound, "sound");

        this.sound = sound;
        this.soundRes = soundRes;
        this.image = image;
        this.isSelected = isSelected;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CustomSoundItem)) {
                return false;
            }

            CustomSoundItem that = (CustomSoundItem)other;
            if (!Intrinsics.areEqual(sound, that.sound) || soundRes != that.soundRes || image != that.image || isSelected != that.isSelected || backgroundColor != that.backgroundColor) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        CustomMeditation.Sound soundValue = sound;
        int soundHash;
        if (soundValue != null) {
            soundHash = soundValue.hashCode();
        } else {
            soundHash = 0;
        }

        int result = ((soundHash * 31 + soundRes) * 31 + image) * 31;
        int selected = isSelected ? 1 : 0;
        // The selection flag adds 1 or 0 before the last multiply. Example: sound hash 0, soundRes
        // 0, image 0, selected true and colour 0 give (0 + 1) * 31 + 0 = 31.
        return (result + (selected != 0 ? 1 : selected)) * 31 + backgroundColor;
    }

    @Override
    public String toString() {
        // Prints under the MmCustomSoundItem label rather than the class name.
        StringBuilder builder = new StringBuilder("MmCustomSoundItem(sound=");
        builder.append(this.sound);
        builder.append(", soundRes=");
        builder.append(this.soundRes);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(")");
        return builder.toString();
    }
}
