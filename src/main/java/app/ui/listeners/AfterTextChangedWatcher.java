/*
 * Adapts TextWatcher to one Kotlin function: beforeTextChanged and onTextChanged do nothing, and
 * afterTextChanged converts the edited text to a String and passes it to the callback, whose
 * result is dropped.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * TextWatcher that reports only the text after each change.
 */
public final class AfterTextChangedWatcher implements TextWatcher {
    public final Function1<? super String, ?> afterTextChanged;

    public AfterTextChangedWatcher(Function1<? super String, ?> afterTextChanged) {
        this.afterTextChanged = afterTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf gives the text "null" rather than throwing if the Editable is null.
        afterTextChanged.invoke(String.valueOf(s));
    }
}
