/*
 * Declares the operations of a yes/no dialog, with the two answer actions supplied as Kotlin
 * Function0 callbacks.
 */
package ui.contract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DialogController {

    void openDialog();

    void closeDialog();

    void confirm();

    void cancel();

    void setCallbacks(Function0<Unit> onYes, Function0<Unit> onNo);
}
