/*
 * Contract for a cache that reports when it was last updated and whether it is enabled, and that
 * can be cleared.
 */
package boundless.moodgym.data.selveria;

public interface DiaryCache {

    long getLastUpdated();

    boolean isEnabled();

    void clear();
}
