/*
 * Switches the fragment shown in the activity's container in answer to home-screen events; each
 * event names a tag and a factory that builds its fragment. Picking a day stores its timestamp
 * under CURRENT_DATE and shows the day screen, and a final pick also announces the date as
 * relative text. onCancel reuses that path with the current time and no message. onDismiss goes
 * through replaceFragment for the home screen, while the other screens go through
 * resumeOrReplaceFragment.
 */
package app.syvavik;

import boundless.pelnemex.ui.MoodSpaceActivity;

import app.content.data.ExamplePrefsStore;
import app.home.viewstate.HomeEventListener;
import app.home.viewstate.HomeViewStateFactory;
import app.platform.TimeWrapper;
import app.ui.base.FragmentNavigator;
import app.ui.state.factory.MessageStateFactory;
import ui.contract.MessagePresenter;

import androidx.fragment.app.FragmentManager;

import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.internal.Lambda;

public final class BsDialogNavigator extends FragmentNavigator implements HomeEventListener {
    public final MessagePresenter announcer;
    public final ExamplePrefsStore keyValueRepository;
    /**
     * Read only by onCancel, to get the current timestamp.
     */
    public final TimeWrapper timeWrapper;
    public final HomeViewStateFactory viewStateCreator;

    @Override
    public void onItemSelected(final long timestamp, boolean isFinal) {
        // Written before the fragment call, so the chosen date is already in the store when any
        // day fragment is created. The key is the enum constant's name string.
        this.keyValueRepository.putValue(ExamplePrefsStore.ExamplePrefKey.CURRENT_DATE.name(), timestamp);
        // Building a day fragment first replaces the container with the home fragment via
        // onDismiss and then returns the new DayOfPlansFragment. That home replacement therefore
        // happens only when this factory is actually invoked.
        final class DayFragmentFactory extends k implements u.p.a.a {
            DayFragmentFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                BsDialogNavigator.this.onDismiss();
                return new DayOfPlansFragment();
            }
        }
        resumeOrReplaceFragment(getContainerId(), "TAG_BS_DAY", true, new DayFragmentFactory());
        if (isFinal) {
            MessagePresenter messagePresenter = this.announcer;
            HomeViewStateFactory viewStateCreator = this.viewStateCreator;
            MessageStateFactory messageStateFactory = viewStateCreator.announcerVsBuilder;
            int accentColor = viewStateCreator.getPrimaryColor();
            int textColor = viewStateCreator.getTextColor();
            // createText takes the text, then textColor, then accentColor, so the primary colour
            // is passed in as the accent.
            messagePresenter.showMessage(messageStateFactory.createText(viewStateCreator.timeFormatter.formatRelative(timestamp), textColor, accentColor));
        }
    }

    public BsDialogNavigator(ExamplePrefsStore bsKeyValueRepository, TimeWrapper timeWrapper, MessagePresenter announcer, HomeViewStateFactory bsViewStateCreator, FragmentManager supportFragmentManager, MoodSpaceActivity moodSpaceActivity) {
        super(moodSpaceActivity, supportFragmentManager);
        j.e(bsKeyValueRepository, "bsKeyValueRepository");
        j.e(timeWrapper, "timeWrapper");
        j.e(announcer, "announcer");
        j.e(bsViewStateCreator, "bsViewStateCreator");
        j.e(supportFragmentManager, "supportFragmentManager");
        j.e(moodSpaceActivity, "moodSpaceActivity");
        this.keyValueRepository = bsKeyValueRepository;
        this.timeWrapper = timeWrapper;
        this.announcer = announcer;
        this.viewStateCreator = bsViewStateCreator;
    }

    @Override
    public void onFilterChanged(boolean viewAll) {
        // viewAll opens today's day. Otherwise the home fragment replaces whatever is shown.
        if (viewAll) {
            onCancel();
        } else {
            onDismiss();
        }
    }

    @Override
    public void onRefresh() {
        resumeOrReplaceFragment(getContainerId(), "TAG_BS_EXAMPLE", true, BsExampleFragmentFactory.INSTANCE);
    }

    @Override
    public void onDismiss() {
        replaceFragment(getContainerId(), "TAG_BS_HOME", true, BsHomeFragmentFactory.INSTANCE);
    }

    @Override
    public void onSave() {
        resumeOrReplaceFragment(getContainerId(), "TAG_BS_TRAINING", true, BsTrainingFragmentFactory.INSTANCE);
    }

    @Override
    public void onCancel() {
        // Opens the day at the time the wrapper reports as current, without a message.
        onItemSelected(this.timeWrapper.now(), false);
    }

    @Override
    public void onSkip() {
        resumeOrReplaceFragment(getContainerId(), "TAG_BS_RESEARCH", true, BsResearchFragmentFactory.INSTANCE);
    }
}
