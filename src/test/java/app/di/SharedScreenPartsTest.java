/*
 * Drives shared parts of the main screen under Robolectric: the info page that each exercise
 * opens, and the message presenter with its toasts, snackbars and dialogs. start() launches the
 * main activity and wraps it in a new activity subcomponent, whose providers hand out the
 * listeners and views for that activity. Each check acts through a provider and then runs the main
 * looper with StartApp.settleUntil until the expected view, fragment or callback result shows up,
 * and only then asserts. After every test, Glide's requests are cleared through StartApp.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import app.ui.state.QuestionDialogViewState;
import app.ui.state.TextEntryDialogViewState;
import boundless.moodgym.R;
import boundless.pelnemex.ui.MoodSpaceActivity;
import boundless.moodgym.ui.StartApp;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import ui.contract.MessagePresenter;

@RunWith(RobolectricTestRunner.class)
public class SharedScreenPartsTest {

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        StartApp.forgetGlideRequests();
    }

    /** The app's main activity, started from the launcher, with its routers as the app builds them. */
    private static AppComponent.MoodSpaceActivitySubcomponent start() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any provider is used.
        MoodSpaceActivity activity = Robolectric.buildActivity(MoodSpaceActivity.class, StartApp.launchIntent()).setup().get();
        // The subcomponent is an inner class, so it is created from a new AppComponent with the
        // qualified new syntax.
        return new AppComponent(RuntimeEnvironment.getApplication()).new MoodSpaceActivitySubcomponent(activity);
    }

    private static Fragment shown(MoodSpaceActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /**
     * Depth-first search for any TextView holding more than 40 characters. The threshold keeps
     * short titles and button labels from making an empty page look filled.
     */
    private static boolean showsText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 40) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (showsText(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachInfoScreenShowsItsPageAndItsButtonGoesOn() throws InterruptedException {
        // Each entry triggers one exercise's info page through one of that exercise's callbacks.
        // The trailing comments tell which page each call opens.
        List<Consumer<AppComponent.MoodSpaceActivitySubcomponent>> opens = new ArrayList<>();
        opens.add(screens -> screens.cloudScreenListenerProvider.get().onBackPressed()); // three clouds: training
        opens.add(screens -> screens.cloudScreenListenerProvider.get().onRetry()); // and research
        opens.add(screens -> screens.homeEventListenerProvider.get().onSave()); // day planner: training
        opens.add(screens -> screens.homeEventListenerProvider.get().onSkip()); // and research
        opens.add(screens -> screens.meditationPlayerViewProvider.get().showPaused()); // meditation: training
        opens.add(screens -> screens.meditationPlayerViewProvider.get().showPlaying()); // and research
        opens.add(screens -> screens.selveRiaCallbacksProvider.get().onBackClicked()); // thought diary: training
        opens.add(screens -> screens.selveRiaCallbacksProvider.get().onDeleteClicked()); // and research
        for (Consumer<AppComponent.MoodSpaceActivitySubcomponent> open : opens) {
            // A new activity for every case, so each info page is opened from the same starting
            // screen and not from the previous case's page.
            AppComponent.MoodSpaceActivitySubcomponent screens = start();
            MoodSpaceActivity activity = screens.moodSpaceActivityProvider.get();
            open.accept(screens);
            // Runs at most 100 settle rounds, stopping as soon as the recycler shows body text.
            StartApp.settleUntil(() -> showsText(activity.findViewById(R.id.dummyRecycler)), 100);
            Fragment info = shown(activity);
            // The fragment's class name in the message tells which info page failed.
            assertTrue(info.getClass().getSimpleName() + " shows its page", showsText(activity.findViewById(R.id.dummyRecycler)));

            activity.findViewById(R.id.centerButton).performClick();
            // The info fragment is held from before the click, so the wait ends only when another
            // fragment takes the content frame.
            StartApp.settleUntil(() -> shown(activity) != info, 100);
            assertNotEquals(info.getClass().getSimpleName() + "'s button opens the exercise", info, shown(activity));
        }
    }

    @Test
    public void messagesAndDialogsShowAndAnswerTheirCaller() throws InterruptedException {
        AppComponent.MoodSpaceActivitySubcomponent screens = start();
        MessagePresenter messages = screens.messagePresenterProvider.get();

        messages.showMessage(new MessagePresenter.ViewState("Saved", 0xff000000, 0xffffffff));
        View toast = ShadowToast.getLatestToast().getView();
        // A shown toast's view is attached to a window, which binds it; here nothing attaches it.
        androidx.databinding.DataBindingUtil.getBinding(toast).executePendingBindings();
        assertEquals("Saved", ((TextView) toast.findViewById(R.id.toastText)).getText().toString());

        // A one-element array, because the lambda can write to an element but not to a local
        // variable.
        boolean[] actedOn = new boolean[1];
        messages.showActionableMessage(new MessagePresenter.ActionableViewState("Entry deleted", 0xff000000, "Undo",
                0xff0000ff, 0xffffffff), () -> {
            actedOn[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // The condition never holds, so this always runs the full 100 rounds and lets the snackbar
        // finish appearing.
        StartApp.settleUntil(() -> false, 100);
        // The presenter from the provider is a FeedbackPresenter, and its snackbar field holds the
        // one it showed last.
        Snackbar snackbar = ((navigation.FeedbackPresenter) messages).snackbar;
        assertTrue(snackbar.isShown());
        // Clicking the snackbar's action view is what runs the callback passed above.
        snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(actedOn[0]);

        // A timed message is hidden like the others when the screen asks.
        messages.showActionableMessageFor(new MessagePresenter.ActionableViewState("Entry saved", 0xff000000, "Undo",
                0xff0000ff, 0xffffffff), () -> kotlin.Unit.INSTANCE, 1, java.util.concurrent.TimeUnit.MINUTES);
        StartApp.settleUntil(() -> false, 100);
        // Read again, because showing the timed message replaced the snackbar in the field.
        Snackbar timed = ((navigation.FeedbackPresenter) messages).snackbar;
        assertEquals("Entry saved", ((TextView) timed.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The duration is one minute, so the snackbar is hidden here by the call and not because
        // its time ran out.
        messages.hideMessage();
        StartApp.settleUntil(() -> false, 100);
        assertFalse(timed.isShown());

        List<String> answers = new ArrayList<>();
        screens.moodSpaceViewProvider.get().showQuestionDialog(new QuestionDialogViewState("Delete?", "It can't be undone",
                "Delete", "Keep"), () -> {
            answers.add("yes");
            return kotlin.Unit.INSTANCE;
        }, () -> {
            answers.add("no");
            return kotlin.Unit.INSTANCE;
        });
        // The question dialog is shown after a looper pass, so the test waits until one exists.
        StartApp.settleUntil(() -> ShadowDialog.getLatestDialog() != null, 100);
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        ((AlertDialog) question).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settleUntil(() -> !answers.isEmpty(), 100);
        assertEquals(List.of("yes"), answers);

        // The diary's title dialog passes no cancel action.
        screens.moodSpaceViewProvider.get().showTextEntry(new TextEntryDialogViewState("Title", "Old", "A title",
                "Save", "Cancel", true), text -> {
            answers.add(text);
            return kotlin.Unit.INSTANCE;
        }, null);
        // Waits until the latest dialog is a different one from the question dialog, which here is
        // the text-entry dialog.
        StartApp.settleUntil(() -> ShadowDialog.getLatestDialog() != question, 100);
        Dialog textEntry = ShadowDialog.getLatestDialog();
        // The field starts with the given current text, "Old", and the text set here is the text
        // the callback receives.
        EditText field = textEntry.findViewById(R.id.textEntry);
        assertEquals("Old", field.getText().toString());
        field.setText("A new title");
        // The "Save" label is on the negative button, and the assertion below pins that mapping.
        TextView save = ((AlertDialog) textEntry).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Save", save.getText().toString());
        save.performClick();
        StartApp.settleUntil(() -> answers.size() > 1, 100);
        assertEquals(List.of("yes", "A new title"), answers);
        // Saving also closes the dialog.
        assertFalse(textEntry.isShowing());
    }
}
