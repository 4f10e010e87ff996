/*
 * Immutable wrapper around a list of SettingsItem entries, each exposing a label, with equality
 * and hashing delegated to the list.
 */
package app.ui.state;

import java.util.List;

import u.p.b.j;

public final class SettingsViewState {
    public final List<SettingsItem> items;

    public SettingsViewState(List<? extends SettingsItem> items) {
        j.e(items, "items");
        // Stores the caller's list by reference; the cast only adapts the element type for the
        // field.
        this.items = (List<SettingsItem>) items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SettingsViewState) {
                SettingsViewState settingsViewState = (SettingsViewState) obj;
                if (j.a(this.items, settingsViewState.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0; otherwise the result is the list's own hashCode.
        List<SettingsItem> list = this.items;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SettingsViewState(items=").append(this.items).append(")").toString();
    }

    public interface SettingsItem {
        String getLabel();
    }
}
