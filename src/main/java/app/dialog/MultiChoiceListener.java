/*
 * Records each checkbox click of a multi-choice dialog into the owning dialog's choices map, keyed
 * by the map key at the clicked index.
 */
package app.dialog;

import android.content.DialogInterface;

import java.util.Map;

import u.p.b.j;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MultiChoiceDialog owner;

    public MultiChoiceListener(MultiChoiceDialog multiChoiceDialog) {
        this.owner = multiChoiceDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean isChecked) {
        MultiChoiceDialog multiChoiceDialog = this.owner;
        Map<String, Boolean> map = multiChoiceDialog.choices;
        if (map != null) {
            // The index follows the keySet iteration order, so that order must match the order the
            // items were shown in. For example, clicking index 2 updates the third key. Each click
            // copies all keys into a new list.
            String str = (String) kotlin.collections.CollectionsKt.toList(map.keySet()).get(i);
            Map<String, Boolean> map2 = this.owner.choices;
            if (map2 != null) {
                map2.put(str, Boolean.valueOf(isChecked));
                return;
            }
            j.j("choices");
            throw null;
        }
        j.j("choices");
        throw null;
    }
}
