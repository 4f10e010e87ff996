/*
 * Reads exported meditation lines into MeditationProgress objects, one per line whose first field
 * converts to a time. Each line holds five ";"-separated fields: a time key, two whole numbers, a
 * sound label and a meditation label. The two labels are looked up in SoundScape and
 * MeditationType and translated into the meditation package's own enums. An unknown or "null"
 * label gives a null value rather than an error.
 */
package app.backup.diary;

import meditation.CustomMeditation;
import meditation.GuidedMeditation;
import meditation.MeditationProgress;
import app.platform.KeyTimeConverter;

import java.util.ArrayList;
import java.util.List;

public final class MeditationProgressMapper extends LineMapper {
    public final KeyTimeConverter dataTransferTimeHandler;

    public MeditationProgressMapper(KeyTimeConverter keyTimeConverter) {
        this.dataTransferTimeHandler = keyTimeConverter;
    }

    public final List<MeditationProgress> parseMeditationProgress(List<String> list) {
        GuidedMeditation.MeditationType meditationType;
        ArrayList<MeditationProgress> arrayList = new ArrayList<>();
        int i = 0;
        for (String line : list) {
            int nextIndex = i + 1;
            MeditationProgress meditationProgress = null;
            if (i >= 0) {
                List fields = kotlin.text.StringsKt.split(line, new String[]{";"}, false, 0);
                // All five fields are required before any value is read, so "k;600;300;RAIN"
                // throws ColumnCountException for its line index.
                checkSize(i, fields, 5);
                Long time = this.dataTransferTimeHandler.toTime((String) fields.get(0));
                if (time != null) {
                    long longValue = time.longValue();
                    // Long.parseLong accepts only decimal digits with an optional sign; "null", an
                    // empty field or "12.5" throws NumberFormatException, which ends parsing of
                    // the whole list.
                    long secondField = Long.parseLong((String) fields.get(1));
                    long thirdField = Long.parseLong((String) fields.get(2));
                    String soundLabel = (String) fields.get(3);
                    SoundScape.Companion soundScapeCompanion = SoundScape.companion;
                    SoundScape soundScape = SoundScape.byLabel.get(soundLabel);
                    if (soundScape == null) {
                        soundScape = SoundScape.NULL;
                    }
                    CustomMeditation.Sound sound = null;
                    // Ordinals follow SoundScape's declaration order: 0 is NULL and leaves sound
                    // null, and 1 to 7 map STREAM through SILENCE; the default branch is reached
                    // only if SoundScape gains a constant past SILENCE.
                    switch (soundScape.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            sound = CustomMeditation.Sound.STREAM;
                            break;
                        case 2:
                            sound = CustomMeditation.Sound.FOREST;
                            break;
                        case 3:
                            sound = CustomMeditation.Sound.BREAKING_WAVES;
                            break;
                        case 4:
                            sound = CustomMeditation.Sound.RAIN;
                            break;
                        case 5:
                            sound = CustomMeditation.Sound.FIRE;
                            break;
                        case 6:
                            sound = CustomMeditation.Sound.WIND;
                            break;
                        case 7:
                            sound = CustomMeditation.Sound.SILENCE;
                            break;
                        default:
                            throw new u.e();
                    }
                    String meditationLabel = (String) fields.get(4);
                    MeditationType.Companion meditationTypeCompanion = MeditationType.companion;
                    MeditationType exportedMeditationType = MeditationType.byLabel.get(meditationLabel);
                    if (exportedMeditationType == null) {
                        exportedMeditationType = MeditationType.NULL;
                    }
                    // Meditation types follow the same scheme: 0 (NULL, also used for unknown
                    // labels) gives a null type, and 1 to 4 follow MeditationType's order from
                    // RAISIN to MIND_WANDERING_BODY_SCAN.
                    int ordinal = exportedMeditationType.ordinal();
                    if (ordinal == 0) {
                        meditationType = null;
                    } else if (ordinal == 1) {
                        meditationType = GuidedMeditation.MeditationType.RAISIN;
                    } else if (ordinal == 2) {
                        meditationType = GuidedMeditation.MeditationType.BASIC_BODY_SCAN;
                    } else if (ordinal == 3) {
                        meditationType = GuidedMeditation.MeditationType.FOCUSED_BODY_SCAN;
                    } else if (ordinal == 4) {
                        meditationType = GuidedMeditation.MeditationType.MIND_WANDERING_BODY_SCAN;
                    } else {
                        throw new u.e();
                    }
                    // For example, "k;600;300;RAIN;null" with a convertible time yields sound
                    // RAIN, a null meditation type and the numbers 600 and 300 in that order.
                    meditationProgress = new MeditationProgress(null, longValue, secondField, thirdField, sound, meditationType, null, 65);
                }
                if (meditationProgress != null) {
                    arrayList.add(meditationProgress);
                }
                i = nextIndex;
            } else {
                // Index overflow
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return arrayList;
    }
}
