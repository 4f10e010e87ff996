/*
 * Imports an exported file named by a content URI. It first asks the content resolver for the
 * file's display name and picks a content version from the name's prefix. It then opens the
 * stream, reads every line and hands the list to the mapper for that version. The cursor is closed
 * before the stream is opened, and an unopenable URI, an unknown name or an empty file each end in
 * an exception instead of a result.
 */
package app.backup.diary;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import app.billing.error.EmptyImportException;
import app.billing.error.NullInputStreamException;
import app.billing.error.UnknownImportVersionException;
import app.billing.error.UriNotOpenableException;
import app.contract.ContentLoader;
import app.platform.AppLogger;
import app.util.AppUtilsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class DataImporter implements ContentLoader {
    public final Application application;
    public final AppLogger logger;
    public final DayOfCloudsMapper dayOfCloudsMapper;
    public final MeditationProgressMapper meditationProgressMapper;
    public final SelveRiaLineParser selveRiaEntryMapper;
    public final DayOfPlansMapper dayOfPlansMapper;

    public DataImporter(Application application, AppLogger appLogger, DayOfCloudsMapper dayOfCloudsMapper, MeditationProgressMapper meditationProgressMapper, SelveRiaLineParser selveRiaLineParser, DayOfPlansMapper dayOfPlansMapper) {
        this.application = application;
        this.logger = appLogger;
        this.dayOfCloudsMapper = dayOfCloudsMapper;
        this.meditationProgressMapper = meditationProgressMapper;
        this.selveRiaEntryMapper = selveRiaLineParser;
        this.dayOfPlansMapper = dayOfPlansMapper;
    }

    @Override // app.contract.ContentLoader
    public List<Object> loadContent(String uri) throws UriNotOpenableException, EmptyImportException, UnknownImportVersionException, NullInputStreamException, IOException {
        ContentLoader.ContentVersion contentVersion;
        Uri parsedUri = Uri.parse(uri);
        // The cursor is only used to read the display name and is closed before the content is read
        try (Cursor cursor = this.application.getContentResolver().query(parsedUri, null, null, null, null, null)) {
            // A null cursor and a cursor with no rows are treated alike, so nothing is read from a
            // URI the resolver cannot describe.
            if (cursor == null) {
                throw new UriNotOpenableException();
            }
            if (!cursor.moveToFirst()) {
                throw new UriNotOpenableException();
            }
            String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
            this.logger.logDebug(null, "Display Name: " + displayName);
            // The kind of export is told by the file name
            if (displayName.startsWith("three-clouds-exported-data")) {
                contentVersion = ContentLoader.ContentVersion.THREE_CLOUDS_V1;
            } else if (displayName.startsWith("thought-diary-exported-data")) {
                contentVersion = ContentLoader.ContentVersion.THOUGHT_DIARY_V1;
            } else if (displayName.startsWith("meditation-pool-exported-data")) {
                contentVersion = ContentLoader.ContentVersion.MEDITATION_V1;
            } else if (displayName.startsWith("day-planner-exported-data")) {
                contentVersion = ContentLoader.ContentVersion.DAY_PLANNER_V1;
            } else {
                throw new UnknownImportVersionException(displayName);
            }
        }
        try (InputStream openInputStream = this.application.getContentResolver().openInputStream(parsedUri)) {
            if (openInputStream == null) {
                throw new NullInputStreamException();
            }
            // Without a charset argument, InputStreamReader decodes with the platform default
            // charset.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openInputStream))) {
                ArrayList<String> lines = new ArrayList<>();
                // Lines are kept without their terminators, and all of them are read before any is
                // parsed.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        lines.add(readLine);
                    } else if (!lines.isEmpty()) {
                        // Dispatch uses ContentVersion's ordinal, so it depends on that enum's
                        // declaration order: 0 goes to dayOfCloudsMapper, 1 to
                        // meditationProgressMapper, 2 to selveRiaEntryMapper and 3 to
                        // dayOfPlansMapper, whatever names the constants have.
                        int ordinal = contentVersion.ordinal();
                        if (ordinal == 0) {
                            return (List) this.dayOfCloudsMapper.parseDayOfClouds(lines);
                        }
                        if (ordinal == 1) {
                            return (List) this.meditationProgressMapper.parseMeditationProgress(lines);
                        }
                        if (ordinal == 2) {
                            return (List) this.selveRiaEntryMapper.parseEntries(lines);
                        }
                        if (ordinal == 3) {
                            return (List) this.dayOfPlansMapper.parseDayOfPlans(lines);
                        }
                        throw new u.e();
                    } else {
                        // Reached when the first readLine already returns null, as for a zero-byte
                        // file; no mapper is called.
                        throw new EmptyImportException();
                    }
                }
            }
        }
    }
}
