/*
 * Lists the background sounds found in exports and builds byLabel so that an exported label finds
 * its constant; NULL is labelled "null" and becomes a null sound in MeditationProgressMapper. That
 * mapper converts by ordinals 0 to 7, so a constant inserted here would shift every later sound.
 */
package app.backup.diary;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SoundScape {
    NULL("null"),
    STREAM("STREAM"),
    FOREST("FOREST"),
    BREAKING_WAVES("BREAKING_WAVES"),
    RAIN("RAIN"),
    FIRE("FIRE"),
    WIND("WIND"),
    SILENCE("SILENCE");

    public static final Map<String, SoundScape> byLabel;
    public static final Companion companion = new Companion(null);
    public final String label;

    SoundScape(String label) {
        this.label = label;
    }

    public static final class Companion {
        public Companion(u.p.b.f marker) {
        }
    }

    static {
        SoundScape[] values = values();
        int capacity = q.a.a.l0(8);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (SoundScape soundScape : values) {
            linkedHashMap.put(soundScape.label, soundScape);
        }
        byLabel = linkedHashMap;
    }
}
