/*
 * Turns exported lines into DayOfClouds values, one per line whose first field converts to a time;
 * a line whose time converts to null is dropped without error.
 */
package app.backup.diary;

import app.planning.model.DayOfClouds;
import app.platform.KeyTimeConverter;

import java.util.ArrayList;
import java.util.List;

public final class DayOfCloudsMapper extends LineMapper {
    public final KeyTimeConverter dataTransferTimeHandler;

    public DayOfCloudsMapper(KeyTimeConverter keyTimeConverter) {
        this.dataTransferTimeHandler = keyTimeConverter;
    }

    /**
     * Each line is split on ";" with no limit and must yield exactly five fields, so
     * "k;a;null;c;x" passes while a missing or extra separator throws ColumnCountException with
     * the zero-based line index. Field 4 is counted but not read, and "null" in fields 1 to 3
     * becomes a Java null.
     */
    public final List<DayOfClouds> parseDayOfClouds(List<String> list) {
        ArrayList<DayOfClouds> arrayList = new ArrayList<>();
        int i = 0;
        for (String line : list) {
            int nextIndex = i + 1;
            DayOfClouds dayOfClouds = null;
            if (i >= 0) {
                List fields = kotlin.text.StringsKt.split(line, new String[]{";"}, false, 0);
                checkSize(i, fields, 5);
                Long time = this.dataTransferTimeHandler.toTime((String) fields.get(0));
                if (time != null) {
                    dayOfClouds = new DayOfClouds(time.longValue(), null, nullIfNullLiteral((String) fields.get(1)), nullIfNullLiteral((String) fields.get(2)), nullIfNullLiteral((String) fields.get(3)), null, null, 98);
                }
                if (dayOfClouds != null) {
                    arrayList.add(dayOfClouds);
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
