/*
 * Turns exported file URIs into one multi-file share chooser and closes the current screen by
 * popping the fragment back stack; AppComponent builds one per activity and hands it to
 * MoodSpaceActivityFactory as the DataExportView.
 */
package app.dataio;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.ui.base.FragmentNavigator;
import boundless.moodgym.R;
import boundless.pelnemex.ui.MoodSpaceActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;

/**
 * The navigator part of the data export and import: it shares the exported files and closes the
 * screen. NavigatorImpl opens the export, import and legacy-conversion screens.
 */
public final class DataTransferNavigator extends FragmentNavigator implements DataExportView {

    public DataTransferNavigator(MoodSpaceActivity activity, FragmentManager fragmentManager) {
        super(activity, fragmentManager);
    }

    @Override
    public void dismiss() {
        // popBackStack only enqueues the pop, so the screen is still in place when this returns.
        fragmentManager.popBackStack();
    }

    @Override
    public void showError() {
        throw new NotImplementedError("The data-import screen is missing");
    }

    @Override
    public void showExportedData(List<String> list) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Uri.parse does not validate, so each string is passed on as given; an empty list yields
        // an intent whose stream list is empty.
        for (String uri : list) {
            uris.add(Uri.parse(uri));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startChooser(intent, activity.getString(R.string.share_chooser_title), true);
    }

    @Override
    public void showLoading() {
        throw new NotImplementedError("The data-export screen is missing");
    }
}
