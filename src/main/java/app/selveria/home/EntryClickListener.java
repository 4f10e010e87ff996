/*
 * Callback taking the id of a tapped diary entry.
 */
package app.selveria.home;

public interface EntryClickListener {
    public void onEntryClick(long entryId);
}
