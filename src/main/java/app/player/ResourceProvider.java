/*
 * Resolves strings, colors, plurals and string arrays from the Application's resources. Formatted
 * strings use String.format with the caller's arguments, and getString also runs its result
 * through EmojiCompat, which must already be initialized or get() throws. getErrorMessage chooses
 * its text by build type: debuggable builds show the exception's own message, and other builds map
 * the exception to one of two localized strings.
 */
package app.player;

import android.app.Application;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import app.billing.error.NoInternetException;
import app.platform.AppConfigFetcher;
import app.platform.StringResources;

import boundless.pelnemex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ResourceProvider implements StringResources {
    public final Application application;
    public final AppConfigFetcher appConfigFetcher;
    public final Resources resources;

    @Override
    public List<String> getStringArray(int stringArrayRes) {
        String[] stringArray = resources.getStringArray(stringArrayRes);
        int length = stringArray.length;
        List list;
        // An array of length 0 returns the shared EmptyList, length 1 takes a separate branch with
        // the sole element, and longer arrays are copied into a new ArrayList.
        if (length != 0) {
            if (length != 1) {
                List<String> collection = Arrays.asList(stringArray);
                list = new ArrayList<>(collection);
            } else {
                list = q.a.a.j0(stringArray[0]);
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public int getColor(int colorId) {
        return ContextCompat.getColor(application, colorId);
    }

    public ResourceProvider(Application application, AppConfigFetcher appConfigFetcher) {
        this.application = application;
        this.appConfigFetcher = appConfigFetcher;
        resources = application.getResources();
    }

    @Override
    public String getString(int stringRes, Object... strings) {
        String plainString = resources.getString(stringRes);
        Object[] formatArgs = Arrays.copyOf(strings, strings.length);
        // String.format here uses the default locale, so number formatting follows the device
        // locale.
        String formatted = String.format(plainString, Arrays.copyOf(formatArgs, formatArgs.length));
        return androidx.emoji.text.EmojiCompat.get().process(formatted).toString();
    }

    @Override
    public String getFormattedString(int stringRes, Object... strings) {
        String plainString = resources.getString(stringRes);
        Object[] formatArgs = Arrays.copyOf(strings, strings.length);
        return String.format(plainString, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public String getErrorMessage(Exception exception) {
        String message;
        // Release builds never show raw exception text: only NoInternetException gets the network
        // message, and every other exception gets the generic one.
        if (appConfigFetcher.isDebuggable()) {
            message = exception.getMessage();
            if (message == null) {
                message = "No error message present";
            }
        } else if (exception instanceof NoInternetException) {
            message = this.getString(R.string.error_with_network);
        } else {
            message = this.getString(R.string.error_that_is_generic);
        }
        return message;
    }

    @Override
    public String getQuantityString(int pluralRes, int quantity) {
        // The quantity both selects the plural form and fills the format argument, so 3 picks the
        // form for 3 and inserts 3 into it.
        return resources.getQuantityString(pluralRes, quantity, Integer.valueOf(quantity));
    }
}
