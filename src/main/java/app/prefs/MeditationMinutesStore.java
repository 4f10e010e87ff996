package app.prefs;

import boundless.pelnemex.data.selveria.DiaryCache;

/**
 * Every method here works on the single key KEY_TOTAL_MINUTES_MEDITATED, so changing it in one
 * place breaks the other two.
 */
public final class MeditationMinutesStore implements DiaryCache {

    @Override public boolean isEnabled() {
        return p.e.a.e.a.F("KEY_TOTAL_MINUTES_MEDITATED");
    }

    @Override public long getLastUpdated() {
        return p.e.a.e.a.H0("KEY_TOTAL_MINUTES_MEDITATED", 0L);
    }

    @Override public void clear() {
        p.e.a.e.a.l1("KEY_TOTAL_MINUTES_MEDITATED");
    }
}
