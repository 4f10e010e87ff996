/*
 * Holds a chosen background sound as an immutable value, plus a nested Config that pairs a sound
 * with a duration in milliseconds. Both classes compare, hash and print by their field values, so
 * instances with the same sound, and for Config the same duration, are interchangeable in sets and
 * as map keys. Config.copy builds a new instance from an existing one, so a changed setting yields
 * a new object instead of altering a shared one.
 */
package meditation;

import java.util.concurrent.TimeUnit;

import u.p.b.j;

public final class CustomMeditation {
    public static final CustomMeditation Companion = null;

    /**
     * Ten hours expressed in milliseconds, 36,000,000.
     */
    public static final long defaultDuration = TimeUnit.HOURS.toMillis(10);
    public final Sound sound;

    public enum Sound {
        STREAM,
        FOREST,
        BREAKING_WAVES,
        FIRE,
        RAIN,
        WIND,
        SILENCE
    }

    public CustomMeditation(Sound sound) {
        j.e(sound, "sound");
        this.sound = sound;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // The identity check runs first; otherwise equality depends only on the sound.
            return (other instanceof CustomMeditation) && j.a(this.sound, ((CustomMeditation) other).sound);
        }
        return true;
    }

    public int hashCode() {
        Sound sound2 = this.sound;
        if (sound2 != null) {
            // Uses only the sound so the hash agrees with equals, and gives 0 when the sound is
            // null.
            return sound2.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CustomMeditation(sound=");
        builder.append(this.sound);
        builder.append(")");
        return builder.toString();
    }

    public static final class Config {
        public final Sound sound;
        public final long duration;

        public Config(Sound sound2, long duration2) {
            j.e(sound2, "sound");
            this.sound = sound2;
            this.duration = duration2;
        }

        // Values whose bit is set in mask are taken from config.
        public static Config copy(Config config, Sound sound2, long duration2, int mask) {
            // Bit 1 keeps the source's sound and bit 2 keeps its duration; for example mask 2 with
            // Sound.RAIN yields RAIN with config's duration.
            if ((mask & 1) != 0) {
                sound2 = config.sound;
            }
            if ((mask & 2) != 0) {
                duration2 = config.duration;
            }
            j.e(sound2, "sound");
            return new Config(sound2, duration2);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Config) {
                    Config config = (Config) other;
                    if (j.a(this.sound, config.sound)) {
                        if (this.duration == config.duration) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            Sound sound2 = this.sound;
            // Combines duration and sound with the multiplier 31, so the hash agrees with equals,
            // which compares both.
            return Long.valueOf(this.duration).hashCode() + ((sound2 != null ? sound2.hashCode() : 0) * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = new StringBuilder("Config(sound=");
            builder.append(this.sound);
            builder.append(", duration=");
            builder.append(this.duration);
            builder.append(")");
            return builder.toString();
        }
    }
}
