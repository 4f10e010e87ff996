/*
 * Immutable snapshot of a custom sound chooser's display state: whether it is closed, the minutes
 * text and its label, the list of CustomSoundItem entries, and three colour ints. isOpen is
 * computed once in the constructor as the negation of isClosed. equals, hashCode and toString
 * cover only the seven constructor values.
 */
package app.meditation.player.ui;

import java.util.List;

import u.p.b.Intrinsics;

public final class CustomChooserViewState {
    public final boolean isClosed;

    public final String minutes;

    public final String minutesLabel;

    public final List<CustomSoundItem> sounds;

    public final int textColor;

    public final int backgroundColor;

    public final int textEntryUnderlineColor;

    /**
     * Derived, not passed in. It is left out of equals and hashCode, which stays consistent
     * because it always equals !isClosed.
     */
    public final boolean isOpen;

    /**
     * Stores the sounds list as given, with no copy made here, so later changes to the caller's
     * list show through this state.
     */
    public CustomChooserViewState(boolean isClosed, String minutes, String minutesLabel,
            List<CustomSoundItem> sounds, int textColor, int backgroundColor,
            int textEntryUnderlineColor) {
        Intrinsics.e(minutes, "minutes");
        Intrinsics.e(minutesLabel, "minutesLabel");
        Intrinsics.e(sounds, "sounds");

        this.isClosed = isClosed;
        this.minutes = minutes;
        this.minutesLabel = minutesLabel;
        this.sounds = sounds;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.textEntryUnderlineColor = textEntryUnderlineColor;
        isOpen = !isClosed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CustomChooserViewState)) {
                return false;
            }

            CustomChooserViewState that = (CustomChooserViewState)other;
            return isClosed == that.isClosed && Intrinsics.areEqual(minutes, that.minutes) && Intrinsics.areEqual(minutesLabel,
                    that.minutesLabel) && Intrinsics.areEqual(sounds, that.sounds) && textColor == that.textColor && backgroundColor == that.backgroundColor && textEntryUnderlineColor == that.textEntryUnderlineColor;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int closed = this.isClosed ? 1 : 0;
        // closed is already 0 or 1, so the conditional leaves it unchanged and the first term is 0
        // or 31. For example, isClosed true gives 31 before the minutes hash is added.
        int result = (closed != 0 ? 1 : closed) * 31;
        String minutesValue = this.minutes;
        result = (result + (minutesValue != null ? minutesValue.hashCode() : 0)) * 31;
        String labelValue = this.minutesLabel;
        result = (result + (labelValue != null ? labelValue.hashCode() : 0)) * 31;
        List<CustomSoundItem> soundsValue = this.sounds;
        // The three colour ints are added raw, each followed by another multiply by 31 except the
        // last.
        return (((result + (soundsValue != null ? soundsValue.hashCode() : 0)) * 31 + textColor) * 31
                + backgroundColor) * 31 + textEntryUnderlineColor;
    }

    @Override
    public String toString() {
        // The output begins with the MmCustomChooserViewState label rather than the class name,
        // which is the text to search for in logs.
        StringBuilder builder = new StringBuilder("MmCustomChooserViewState(isClosed=");
        builder.append(this.isClosed);
        builder.append(", minutes=");
        builder.append(this.minutes);
        builder.append(", minutesLabel=");
        builder.append(this.minutesLabel);
        builder.append(", sounds=");
        builder.append(this.sounds);
        builder.append(", textColor=");
        builder.append(this.textColor);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", textEntryUnderlineColor=");
        builder.append(this.textEntryUnderlineColor);
        builder.append(")");
        return builder.toString();
    }
}
