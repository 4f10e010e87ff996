/*
 * Writes shareable files into a subfolder of the app cache directory and returns a content URI
 * string for each one: format writes text rows to a .csv file, and formatCount compresses a
 * drawable resource into a .jpeg. Both methods get the folder from getCacheDirectory and the URI
 * from getShareUri. The FileProvider authority is the configured package name plus
 * ".fileprovider". The authority and the folder name sit in Lazy fields and are read through
 * getValue.
 */
package app.player;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.FileProvider;

import app.platform.AppConfigFetcher;
import app.platform.StringFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileShareWriter implements StringFormatter {
    public final Application application;
    public final AppConfigFetcher appConfigFetcher;
    public final Lazy authority;
    public final Lazy cacheDirName;

    public final String getCacheDirectory() {
        // The path is plain concatenation: with a cache dir of /x/cache, the "/shareable-data/"
        // name and a file name report, it becomes /x/cache/shareable-data/report.csv once format
        // adds the extension.
        String baseName = application.getCacheDir() + (String) cacheDirName.getValue();
        File directory = new File(baseName);
        if (!directory.exists()) {
            directory.mkdir();
        }
        return baseName;
    }

    public final String getShareUri(File file) {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException; the file must also lie under a path that this provider
        // exposes.
        return FileProvider.getUriForFile(application, (String) authority.getValue(), file).toString();
    }

    public FileShareWriter(Application application, AppConfigFetcher appConfigFetcher) {
        this.application = application;
        this.appConfigFetcher = appConfigFetcher;
        final class AuthorityProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return FileShareWriter.this.appConfigFetcher.getPackageName() + ".fileprovider";
            }

            public AuthorityProvider() {
                super(0);
            }
        }
        authority = q.a.a.i0(new AuthorityProvider());
        cacheDirName = q.a.a.i0(CacheDirNameProvider.INSTANCE);
    }

    @Override
    public String format(String fileName, List<String> dataRows) {
        try {
            String directory = getCacheDirectory();
            File file = new File((directory + fileName + ".csv"));
            // Because FileWriter is not opened in append mode, it replaces any earlier file of the
            // same name.
            FileWriter outputFile = new FileWriter(file.getAbsoluteFile());
            BufferedWriter writer = new BufferedWriter(outputFile);
            for (String row : dataRows) {
                writer.write(row);
                writer.newLine();
            }
            // The writer is flushed and closed before the URI is built, so the shared file is
            // complete.
            writer.flush();
            writer.close();
            return getShareUri(file);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String formatCount(String fileName, int resource) {
        try {
            String directory = getCacheDirectory();
            File file = new File((directory + fileName + ".jpeg"));
            FileOutputStream outputFile = new FileOutputStream(file);
            BitmapFactory.decodeResource(application.getResources(), resource).compress(Bitmap.CompressFormat.JPEG, 100, outputFile);
            outputFile.flush();
            outputFile.close();
            return getShareUri(file);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets checked exceptions such as IOException leave format and formatCount unchanged, without
     * being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
