/*
 * Callback through which a settings row reports its id and new switch state.
 */
package app.settings2;

public interface SettingChangeListener {
    void onSettingChanged(String sectionId, boolean enabled);
}
