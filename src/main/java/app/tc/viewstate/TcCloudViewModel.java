/*
 * Drives the fixed example cloud screen by building ViewState snapshots and passing each one to
 * submitViewState. The constructor starts from an all-default state and submits a toolbar and
 * background layers from tcViewStateCreator. It then calls applyTcData with the day from
 * tcDataManipulator to fill the date, the three cloud sections and the button bar. Both steps go
 * through the static ViewState.copy, whose keep mask decides which of the nine fields come from
 * the current viewState. Input handling never builds a new state: a write attempt in the date or a
 * cloud section shows an actionable prompt, dismissal reports SaveEvent.INSTANCE and finishing
 * hides the message.
 */
package app.tc.viewstate;

import app.action.HomeOriginRoute;
import app.action.Presenter;
import app.action.SaveEvent;
import app.clouds.selection.CloudExampleResolver;
import app.planning.model.DayOfClouds;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.tagcloud.ui.CloudScreenBuilder;
import app.tagcloud.ui.CloudScreenListener;
import app.ui.Visibility;
import app.ui.state.ButtonBarSectionViewState;
import app.ui.state.DateSectionViewState;
import app.ui.state.FancyButtonViewState;
import app.ui.state.OurToolbarViewState;
import app.ui.state.ParallaxLayerViewState;
import app.ui.state.ThoughtListener;
import app.ui.state.TextChangeListener;
import app.ui.state.TimeListener;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;
import boundless.pelnemex.R;
import ui.contract.MessagePresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import u.p.b.j;
import u.m.f;
import u.l;

/**
 * View model of the example cloud screen. Its content is fixed: typing changes nothing, and trying
 * to write in a section or pressing the centre button leads elsewhere.
 */
@SuppressWarnings("rawtypes")
public final class TcCloudViewModel extends BaseViewModel<TcCloudViewModel.ViewState> implements TimeListener, TextChangeListener, ThoughtListener {

    /**
     * Receives the only navigation calls made here: onTagChosen with EXAMPLE_MESSAGE from the
     * prompt action and with EXAMPLE_BUTTON from the centre button.
     */
    public final CloudScreenListener tcNavigator;
    /**
     * Shows the write prompt in onTitleChanged; onFinished calls hideMessage on it after
     * super.onFinished.
     */
    public final MessagePresenter announcer;
    /**
     * Supplies every section state, string and colour; its resourceProvider, toolbarVsBuilder and
     * announcerVsBuilder fields are read directly.
     */
    public final CloudScreenBuilder tcViewStateCreator;
    /**
     * Used once, in the constructor, to resolve the example day handed to applyTcData.
     */
    public final CloudExampleResolver tcDataManipulator;
    /**
     * Receives only SaveEvent.INSTANCE, from onDismissed.
     */
    public final Presenter analyticsService;

    /**
     * Base for every copy: applyTcData takes the toolbar, both layer lists and the speed from
     * whatever this holds when it runs; after construction only setViewState assigns it.
     */
    public TcCloudViewModel.ViewState viewState;

    public TcCloudViewModel(CloudScreenListener tcNavigator, MessagePresenter announcer, CloudScreenBuilder tcViewStateCreator,
            CloudExampleResolver tcDataManipulator, Presenter analyticsService, AppLogger logger, AppDispatchers dispatcherProvider) {
        super(dispatcherProvider, logger);

        j.e(tcNavigator, "tcNavigator");
        j.e(announcer, "announcer");
        j.e(tcViewStateCreator, "tcViewStateCreator");
        j.e(tcDataManipulator, "tcDataManipulator");
        j.e(analyticsService, "analyticsService");
        j.e(logger, "logger");
        j.e(dispatcherProvider, "dispatcherProvider");
        this.tcNavigator = tcNavigator;
        this.announcer = announcer;
        this.tcViewStateCreator = tcViewStateCreator;
        this.tcDataManipulator = tcDataManipulator;
        this.analyticsService = analyticsService;
        // Same result as new ViewState(): mask 511 = 1+2+4+...+256 sets all nine bits, so each
        // null and the 0.0F are replaced by defaults before the main constructor runs.
        viewState = new ViewState((OurToolbarViewState) null, (DateSectionViewState) null, (CloudSectionViewState) null, (CloudSectionViewState) null,
                (CloudSectionViewState) null, (ButtonBarSectionViewState) null,
                (List) null, (List) null, 0.0F, 511);

        // Trigger initial state of the cloud screen:
        List<ParallaxLayerViewState> backgroundLayers = tcViewStateCreator.buildLivingAnimations();
        String title = tcViewStateCreator.resourceProvider.getString(R.string.tc_title);
        int tellaColor = tcViewStateCreator.getTellaColor();
        // The toolbar gets the tc_title string with pastel orange passed before the tella colour;
        // the prompt in onTitleChanged passes these two colours in the opposite order.
        OurToolbarViewState toolbar = tcViewStateCreator.toolbarVsBuilder.createWithRandom(title,
                tcViewStateCreator.getPastelOrangeColor(), tellaColor);
        // keep 62 = 2+4+8+16+32 carries the date, the three cloud sections and the button bar over
        // from viewState, still defaults at this point; the new toolbar, the built background
        // layers, f.g as foreground layers and 125.0F as speed come from the arguments.
        submitViewState(
                ViewState.copy(viewState, toolbar, null, null, null, null, null, backgroundLayers, f.g, 125.0F, 62)
        );
        // Runs after the first submit; its keep mask reads toolbar, layers and speed from
        // viewState as it stands then, and replaces the five sections left at their defaults
        // above.
        applyTcData(tcDataManipulator.resolveExample());
    }

    /**
     * Rebuilds the date, the three cloud sections and the button bar from newCloudData. keep 449
     * (1+64+128+256) takes the toolbar, both layer lists and the speed from the old state, so the
     * nulls and 0.0F passed for them are discarded. A missing cloud text becomes "" rather than
     * null. The button bar id is ButtonBarType.BUTTON_BAR's "BUTTON_BAR", which valueOf in
     * onTitleChanged can parse.
     */
    public final void applyTcData(DayOfClouds newCloudData) {
        // newCloudData must not be null, since each of its fields is read directly; date, unlike
        // the three cloud texts, goes to buildDateSection without a fallback.
        TcCloudViewModel.ViewState oldState = viewState;
        submitViewState(
                ViewState.copy(
                        oldState,
                        null,
                        tcViewStateCreator.buildDateSection(newCloudData.date, false),
                        tcViewStateCreator.buildCloudOne(newCloudData.cloudOne != null ? newCloudData.cloudOne : "", false),
                        tcViewStateCreator.buildCloudTwo(newCloudData.cloudTwo != null ? newCloudData.cloudTwo : "", false),
                        tcViewStateCreator.buildCloudThree(newCloudData.cloudThree != null ? newCloudData.cloudThree : "", false),
                        tcViewStateCreator.buildButtonBar(),
                        null, null, 0.0F, 449));
    }

    @Override public void onFinished() {
        super.onFinished();
        announcer.hideMessage();
    }

    @Override public void onDismissed() {
        super.onDismissed();
        analyticsService.handleEvent(SaveEvent.INSTANCE);
    }

    /**
     * Empty body: a picked time is ignored, so the date section keeps what applyTcData last built.
     */
    @Override public void onTimeSelected(long dateTime) {
    }

    // Trying to write in a section of the example shows a prompt:
    @Override public void onTitleChanged(String sectionId) {
        j.e(sectionId, "sectionId");
        // valueOf needs the exact name of a Section constant and throws IllegalArgumentException
        // for any other id. DATE and the three clouds fall through to the prompt; BUTTON_BAR lands
        // in default and does nothing.
        switch (ViewState.Section.valueOf(sectionId)) {
            case DATE:
            case CLOUD_ONE:
            case CLOUD_TWO:
            case CLOUD_THREE:

                // Action handed to showActionableMessage together with the prompt; when invoked it
                // navigates with EXAMPLE_MESSAGE and returns l.a, and a new instance is made on
                // each call.
                final class ShowExampleMessage extends u.p.b.k implements u.p.a.a {

                    ShowExampleMessage() {
                        super(0);
                    }

                    @Override public Object invoke() {
                        tcNavigator.onTagChosen(HomeOriginRoute.HomeOrigin.EXAMPLE_MESSAGE);
                        return l.a;
                    }
                }

                MessagePresenter messagePresenter = announcer;
                CloudScreenBuilder creator = tcViewStateCreator;
                // Prompt text, button label and all three colours come from tcViewStateCreator:
                // tella and pastel orange go in as the first two colours, desaturated purple last,
                // after the label.
                String prompt = creator.resourceProvider.getString(R.string.tc_prompt_when_trying_to_write_in_example);
                messagePresenter.showActionableMessage(creator.announcerVsBuilder.createWithAction(prompt, creator.getTellaColor(), creator.getPastelOrangeColor(),
                        creator.resourceProvider.getString(R.string.tc_button_when_trying_to_write_in_example),
                        creator.getDesaturatedPurpleColor()), new ShowExampleMessage());
                break;

            default:
        }
    }

    @Override public void onTextChanged(String sectionId, String text) {
        // Only the two j.e calls run, so typed text is never stored and every section keeps the
        // content set by applyTcData.
        j.e(sectionId, "sectionId");
        j.e(text, "text");
    }

    @Override public void onThought(String sectionId, ButtonBarSectionViewState.ButtonPosition buttonPosition) {
        j.e(sectionId, "sectionId");
        j.e(buttonPosition, "buttonPosition");
        // Only CENTER, the one visible button, navigates, with EXAMPLE_BUTTON. LEFT and RIGHT are
        // no-ops.
        switch (buttonPosition) {
            case LEFT:

                break;
            case RIGHT:

                break;
            case CENTER:
                tcNavigator.onTagChosen(HomeOriginRoute.HomeOrigin.EXAMPLE_BUTTON);
                break;
            default:
        }
    }

    @Override public void setViewState(TcCloudViewModel.ViewState newState) {
        TcCloudViewModel.ViewState state = newState;
        // Replaces the whole state object; the fields inside ViewState are final, so any change
        // means building a new ViewState, as copy does.
        j.e(state, "<set-?>");
        viewState = state;
    }

    /**
     * Snapshot of the whole screen: toolbar, date, three cloud sections, button bar, background
     * and foreground parallax layers and the form layer's parallax speed, in the bit order the
     * defaults and keep masks use.
     */
    public static final class ViewState implements BaseViewModel.ViewState {

        public final OurToolbarViewState toolbarViewState;
        public final DateSectionViewState dateViewState;
        public final CloudSectionViewState cloudOneViewState;
        public final CloudSectionViewState cloudTwoViewState;
        public final CloudSectionViewState cloudThreeViewState;
        public final ButtonBarSectionViewState buttonBarViewState;
        public final List<ParallaxLayerViewState> backgroundLayers;
        public final List<ParallaxLayerViewState> foregroundLayers;
        public final float formLayerParallaxSpeed;

        /**
         * Constant names double as section ids: onTitleChanged parses ids with valueOf, so a
         * section id must spell one of these five names exactly, case included.
         */
        public enum Section {
            DATE,
            CLOUD_ONE,
            CLOUD_TWO,
            CLOUD_THREE,
            BUTTON_BAR
        }

        /**
         * Main constructor; the defaults constructor and copy both end here with every value
         * already chosen.
         */
        public ViewState(
                OurToolbarViewState toolbarViewState,
                DateSectionViewState dateViewState,
                CloudSectionViewState cloudOneViewState,
                CloudSectionViewState cloudTwoViewState,
                CloudSectionViewState cloudThreeViewState,
                ButtonBarSectionViewState buttonBarViewState,
                List<ParallaxLayerViewState> backgroundLayers,
                List<ParallaxLayerViewState> foregroundLayers,
                float formLayerParallaxSpeed) {
            j.e(toolbarViewState, "toolbarViewState");
            j.e(dateViewState, "dateViewState");
            j.e(cloudOneViewState, "cloudOneViewState");
            j.e(cloudTwoViewState, "cloudTwoViewState");
            j.e(cloudThreeViewState, "cloudThreeViewState");
            j.e(buttonBarViewState, "buttonBarViewState");
            j.e(backgroundLayers, "backgroundLayers");
            j.e(foregroundLayers, "foregroundLayers");
            this.toolbarViewState = toolbarViewState;
            this.dateViewState = dateViewState;
            this.cloudOneViewState = cloudOneViewState;
            this.cloudTwoViewState = cloudTwoViewState;
            this.cloudThreeViewState = cloudThreeViewState;
            this.buttonBarViewState = buttonBarViewState;
            this.backgroundLayers = backgroundLayers;
            this.foregroundLayers = foregroundLayers;
            this.formLayerParallaxSpeed = formLayerParallaxSpeed;
        }

        public ViewState() {
            // All nine bits are set, which gives the same defaulted state the view model starts
            // from.
            this(null, null, null, null, null, null, null, null, 0.0F, 511);
        }

        // Each set bit of defaults replaces the matching argument with its default value.
        public ViewState(
                OurToolbarViewState toolbarViewState,
                DateSectionViewState dateViewState,
                CloudSectionViewState cloudOneViewState,
                CloudSectionViewState cloudTwoViewState,
                CloudSectionViewState cloudThreeViewState,
                ButtonBarSectionViewState buttonBarViewState,
                List backgroundLayers,
                List foregroundLayers,
                float formLayerParallaxSpeed, int defaults) {
            // Bits follow parameter order: 1 toolbar, 2 date, 4/8/16 cloud one/two/three, 32
            // button bar, 64 and 128 background and foreground layers, 256 speed; defaults 6, for
            // example, replaces only the date and cloud one. Each cloud default is a fresh
            // CloudSectionViewState with "" id and enabled true, so the three are equal but
            // distinct objects, and the default button bar has three INVISIBLE buttons.
            this((defaults & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState,
                    (defaults & 2) != 0 ? new DateSectionViewState("", 0L, "", 0, 0, true) : dateViewState,
                    (defaults & 4) != 0 ? new CloudSectionViewState("", "", "", 0, 0, 0, true) : cloudOneViewState,
                    (defaults & 8) != 0 ? new CloudSectionViewState("", "", "", 0, 0, 0, true) : cloudTwoViewState,
                    (defaults & 16) != 0 ? new CloudSectionViewState("", "", "", 0, 0, 0, true) : cloudThreeViewState,
                    (defaults & 32) != 0
                            ? new ButtonBarSectionViewState("", new FancyButtonViewState(Visibility.INVISIBLE, "invisible", 0, 0),
                                    new FancyButtonViewState(Visibility.INVISIBLE, "invisible", 0, 0),
                                    new FancyButtonViewState(Visibility.INVISIBLE, "invisible", 0, 0), true)
                            : buttonBarViewState,
                    (defaults & 64) != 0 ? f.g : backgroundLayers,
                    (defaults & 128) != 0 ? f.g : foregroundLayers,
                    (defaults & 256) != 0 ? 0.0F : formLayerParallaxSpeed);
        }

        // Each set bit of keep takes the matching value from state instead of the argument.
        public static ViewState copy(
                ViewState state,
                OurToolbarViewState toolbarViewState,
                DateSectionViewState dateViewState,
                CloudSectionViewState cloudOneViewState,
                CloudSectionViewState cloudTwoViewState,
                CloudSectionViewState cloudThreeViewState,
                ButtonBarSectionViewState buttonBarViewState,
                List backgroundLayers,
                List foregroundLayers,
                float formLayerParallaxSpeed,
                int keep) {
            // Same bit layout as the defaults constructor. state is read only under set bits, so
            // with keep 0 it is never touched and may be null, and the null placeholders callers
            // pass for kept fields are overwritten before the j.e calls.
            if ((keep & 1) != 0) {
                toolbarViewState = state.toolbarViewState;
            }

            if ((keep & 2) != 0) {
                dateViewState = state.dateViewState;
            }

            if ((keep & 4) != 0) {
                cloudOneViewState = state.cloudOneViewState;
            }

            if ((keep & 8) != 0) {
                cloudTwoViewState = state.cloudTwoViewState;
            }

            if ((keep & 16) != 0) {
                cloudThreeViewState = state.cloudThreeViewState;
            }

            if ((keep & 32) != 0) {
                buttonBarViewState = state.buttonBarViewState;
            }

            if ((keep & 64) != 0) {
                backgroundLayers = state.backgroundLayers;
            }

            if ((keep & 128) != 0) {
                foregroundLayers = state.foregroundLayers;
            }

            if ((keep & 256) != 0) {
                formLayerParallaxSpeed = state.formLayerParallaxSpeed;
            }

            j.e(toolbarViewState, "toolbarViewState");
            j.e(dateViewState, "dateViewState");
            j.e(cloudOneViewState, "cloudOneViewState");
            j.e(cloudTwoViewState, "cloudTwoViewState");
            j.e(cloudThreeViewState, "cloudThreeViewState");
            j.e(buttonBarViewState, "buttonBarViewState");
            j.e(backgroundLayers, "backgroundLayers");
            j.e(foregroundLayers, "foregroundLayers");
            // Returns a new object; state itself is left unchanged.
            return new ViewState(toolbarViewState, dateViewState, cloudOneViewState, cloudTwoViewState, cloudThreeViewState,
                    buttonBarViewState, backgroundLayers, foregroundLayers, formLayerParallaxSpeed);
        }

        public boolean equals(Object other) {
            // Identity short-circuits; otherwise every field is compared, the float through
            // Float.compare, so NaN equals NaN while 0.0F and -0.0F differ.
            if (this != other) {
                return other instanceof TcCloudViewModel.ViewState && j.a(toolbarViewState, ((ViewState) other).toolbarViewState)
                        && j.a(dateViewState,
                        ((ViewState) other).dateViewState)
                        && j.a(cloudOneViewState, ((ViewState) other).cloudOneViewState)
                        && j.a(cloudTwoViewState, ((ViewState) other).cloudTwoViewState)
                        && j.a(cloudThreeViewState, ((ViewState) other).cloudThreeViewState)
                        && j.a(buttonBarViewState, ((ViewState) other).buttonBarViewState)
                        && j.a(backgroundLayers, ((ViewState) other).backgroundLayers)
                        && j.a(foregroundLayers,
                        ((ViewState) other).foregroundLayers)
                        && Float.compare(formLayerParallaxSpeed, ((ViewState) other).formLayerParallaxSpeed) == 0;
            }
            return true;
        }

        public int hashCode() {
            // Same 31-multiplier fold as CloudSectionViewState; the speed is added last through
            // Float.floatToIntBits, matching the Float.compare test in equals.
            int result = (toolbarViewState != null ? toolbarViewState.hashCode() : 0) * 31;
            result = (result + (dateViewState != null ? dateViewState.hashCode() : 0)) * 31;
            result = (result + (cloudOneViewState != null ? cloudOneViewState.hashCode() : 0)) * 31;
            result = (result + (cloudTwoViewState != null ? cloudTwoViewState.hashCode() : 0)) * 31;
            result = (result + (cloudThreeViewState != null ? cloudThreeViewState.hashCode() : 0)) * 31;
            result = (result + (buttonBarViewState != null ? buttonBarViewState.hashCode() : 0)) * 31;
            result = (result + (backgroundLayers != null ? backgroundLayers.hashCode() : 0)) * 31;
            result = (result + (foregroundLayers != null ? foregroundLayers.hashCode() : 0)) * 31;
            return Float.floatToIntBits(formLayerParallaxSpeed) + result;
        }

        public String toString() {
            // Lists the nine fields in declaration order; the nested section states and the layer
            // lists print through their own toString.
            return ("ViewState("
                    + "toolbarViewState=" + toolbarViewState
                    + ", dateViewState=" + dateViewState
                    + ", cloudOneViewState=" + cloudOneViewState
                    + ", cloudTwoViewState=" + cloudTwoViewState
                    + ", cloudThreeViewState=" + cloudThreeViewState
                    + ", buttonBarViewState=" + buttonBarViewState
                    + ", backgroundLayers=" + backgroundLayers
                    + ", foregroundLayers=" + foregroundLayers
                    + ", formLayerParallaxSpeed=" + formLayerParallaxSpeed
                    + ")");
        }
    }
}
