/*
 * Callback contract with three events, each passing the affected item's id.
 */
package app.home.section;

public interface SectionListener {
    void onItemSelected(String id);

    void onItemDismissed(String id);

    void onItemChanged(String id);
}
