/*
 * Declares how a screen shows short messages, plain or with an action, either indefinitely or for
 * a given duration, and how it hides them. The two nested classes are immutable holders for a
 * message's text and colors. They compare and hash field by field, so two states built from the
 * same values are equal and hash alike.
 */
package ui.contract;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface MessagePresenter {

    void showMessage(ViewState message);

    /**
     * The duration is time counted in timeUnit, for example 3 with TimeUnit.SECONDS.
     */
    void showMessageFor(ViewState message, long time, TimeUnit timeUnit);

    void showActionableMessage(ActionableViewState message, Function0<Unit> onAction);

    void hideMessage();

    void showActionableMessageFor(ActionableViewState message, Function0<Unit> onAction, long time, TimeUnit timeUnit);

    /**
     * Being nested in an interface, this class is implicitly public and static; text may be null
     * and is compared with Intrinsics.areEqual.
     */
    final class ViewState {
        public final String text;
        public final int textColor;
        public final int backgroundColor;

        public ViewState(String text, int textColor, int backgroundColor) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }

        @Override
        public boolean equals(Object o) {
            // The same reference is equal at once; otherwise only another ViewState with equal
            // text and identical colors matches.
            if (this != o) {
                if (o instanceof ViewState) {
                    ViewState other = (ViewState) o;
                    if (Intrinsics.areEqual(text, other.text) && textColor == other.textColor
                            && backgroundColor == other.backgroundColor) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String text = this.text;
            // Null text counts as 0, so text null, textColor 1 and backgroundColor 2 hash to
            // (0*31+1)*31+2 = 33; int overflow simply wraps.
            return ((text != null ? text.hashCode() : 0) * 31 + textColor) * 31 + backgroundColor;
        }

        @Override
        public String toString() {
            // Produces, for example, ViewState(text=Hi, textColor=1, backgroundColor=2).
            return new StringBuilder("ViewState(text=").append(text).append(", textColor=").append(textColor)
                    .append(", backgroundColor=").append(backgroundColor).append(")").toString();
        }
    }

    /**
     * Adds the action label and its color to ViewState's fields; all five fields take part in
     * equality, hashing and toString.
     */
    final class ActionableViewState {
        public final String text;
        public final int textColor;
        public final String actionText;
        public final int actionTextColor;
        public final int backgroundColor;

        public ActionableViewState(String text, int textColor, String actionText, int actionTextColor, int backgroundColor) {
            this.text = text;
            this.textColor = textColor;
            this.actionText = actionText;
            this.actionTextColor = actionTextColor;
            this.backgroundColor = backgroundColor;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionableViewState) {
                    ActionableViewState other = (ActionableViewState) o;
                    if (Intrinsics.areEqual(text, other.text) && textColor == other.textColor
                            && Intrinsics.areEqual(actionText, other.actionText)
                            && actionTextColor == other.actionTextColor
                            && backgroundColor == other.backgroundColor) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String text = this.text;
            // With both texts null and colors 1, 2 and 3, result is 31, and the final hash is
            // ((31+0)*31+2)*31+3 = 29856.
            int result = ((text != null ? text.hashCode() : 0) * 31 + textColor) * 31;
            String actionText = this.actionText;
            return ((result + (actionText != null ? actionText.hashCode() : 0)) * 31 + actionTextColor) * 31 + backgroundColor;
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionableViewState(text=").append(text).append(", textColor=").append(textColor)
                    .append(", actionText=").append(actionText).append(", actionTextColor=").append(actionTextColor)
                    .append(", backgroundColor=").append(backgroundColor).append(")").toString();
        }
    }
}
