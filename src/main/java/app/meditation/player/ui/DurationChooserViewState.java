/*
 * Holds, in Option, everything one duration choice of the custom meditation carries: its length in
 * minutes, its label, and the text and background colours for its plain and selected looks.
 */
package app.meditation.player.ui;

/**
 * The custom meditation's duration choices.
 */
public final class DurationChooserViewState {

    /**
     * One duration choice: minutes, its label and colors.
     */
    public static final class Option {
        /**
         * Whole minutes; an option of 10 stands for a ten-minute session.
         */
        public final int durationInMin;
        public final int label;
        public final int textColor;
        /**
         * Colours come in pairs: textColor and backgroundColor while unchosen, the selected pair
         * while chosen.
         */
        public final int selectedTextColor;
        public final int backgroundColor;
        public final int selectedBackgroundColor;

        public Option(int durationInMin, int label, int textColor, int selectedTextColor, int backgroundColor, int selectedBackgroundColor) {
            this.durationInMin = durationInMin;
            this.label = label;
            this.textColor = textColor;
            this.selectedTextColor = selectedTextColor;
            this.backgroundColor = backgroundColor;
            this.selectedBackgroundColor = selectedBackgroundColor;
        }
    }
}
