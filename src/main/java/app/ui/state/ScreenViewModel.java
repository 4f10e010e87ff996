/*
 * View model for a screen whose whole UI is one immutable ViewState: a toolbar, a list of section
 * states, background and foreground parallax layer lists, and a button bar. The state field starts
 * as a ViewState with every default and is replaced whole through setViewState, so a change means
 * building a new ViewState rather than mutating one. The constructor hands the logger and
 * dispatchers to BaseViewModel.
 */
package app.ui.state;

import java.util.List;

import app.ui.Visibility;
import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.viewmodel.BaseViewModel;

public class ScreenViewModel extends BaseViewModel<ScreenViewModel.ViewState> implements ThoughtListener {
    /**
     * Every bit of 31 is set, so all five fields take their defaults. The field is public and
     * non-final, and setViewState replaces it.
     */
    public ViewState state = new ViewState(null, null, null, null, null, 31);

    /**
     * Immutable snapshot of the screen. All five fields are final, and equals, hashCode and
     * toString cover each of them.
     */
    public static final class ViewState implements BaseViewModel.ViewState {
        public final ButtonBarSectionViewState buttonBar;
        public final List<SectionViewState> items;
        public final List<ParallaxLayerViewState> backgroundLayers;
        public final List<ParallaxLayerViewState> foregroundLayers;
        public final OurToolbarViewState toolbarViewState;

        public enum ButtonBarType {
            TEXT,
            BUTTON_BAR
        }

        // Each set bit of mask selects the default for that argument; a clear bit keeps the passed value.
        public ViewState(OurToolbarViewState toolbarViewState, List items, List backgroundLayers, List foregroundLayers, ButtonBarSectionViewState buttonBar, int mask) {
            // Worked masks: 31 = 1+2+4+8+16 replaces all five arguments, while 18 = 2+16 replaces
            // only items and the button bar and keeps the passed toolbar and both layer lists. A
            // mask of 0 keeps every argument.
            List defaultItems;
            List defaultBackgroundLayers;
            List defaultForegroundLayers;
            ButtonBarSectionViewState defaultButtonBar = buttonBar;
            // Bit 1 is the toolbar, 2 the items, 4 the background layers, 8 the foreground layers
            // and 16 the button bar.
            OurToolbarViewState defaultToolbar = (mask & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : toolbarViewState;
            // Items and both layer lists default to the same static u.m.f.g reference, not to a
            // new object per instance.
            if ((mask & 2) != 0) {
                defaultItems = u.m.f.g;
            } else {
                defaultItems = items;
            }
            if ((mask & 4) != 0) {
                defaultBackgroundLayers = u.m.f.g;
            } else {
                defaultBackgroundLayers = backgroundLayers;
            }
            if ((mask & 8) != 0) {
                defaultForegroundLayers = u.m.f.g;
            } else {
                defaultForegroundLayers = foregroundLayers;
            }
            // The default button bar holds three INVISIBLE FancyButtonViewStates, each with the
            // text "invisible" and both colours 0, and its last argument is true.
            if ((mask & 16) != 0) {
                Visibility visibility = Visibility.INVISIBLE;
                defaultButtonBar = new ButtonBarSectionViewState("", new FancyButtonViewState(visibility, "invisible", 0, 0), new FancyButtonViewState(visibility, "invisible", 0, 0), new FancyButtonViewState(visibility, "invisible", 0, 0), true);
            }
            // These j.e calls see the resolved values, so a null argument whose bit is set has
            // already been replaced by its default.
            u.p.b.j.e(defaultToolbar, "toolbarViewState");
            u.p.b.j.e(defaultItems, "items");
            u.p.b.j.e(defaultBackgroundLayers, "backgroundLayers");
            u.p.b.j.e(defaultForegroundLayers, "foregroundLayers");
            u.p.b.j.e(defaultButtonBar, "buttonBar");
            this.toolbarViewState = defaultToolbar;
            this.items = defaultItems;
            this.backgroundLayers = defaultBackgroundLayers;
            this.foregroundLayers = defaultForegroundLayers;
            this.buttonBar = defaultButtonBar;
        }

        public ViewState() {
            // Delegates with mask 31, so the five nulls are all discarded in favour of defaults.
            this(null, null, null, null, null, 31);
        }

        /**
         * Plain constructor with no defaults. Every argument is passed to j.e and stored as given,
         * and the items list is kept by reference, with the cast changing only its generic type.
         */
        public ViewState(OurToolbarViewState toolbarViewState, List<? extends SectionViewState> items, List<ParallaxLayerViewState> backgroundLayers, List<ParallaxLayerViewState> foregroundLayers, ButtonBarSectionViewState buttonBar) {
            u.p.b.j.e(toolbarViewState, "toolbarViewState");
            u.p.b.j.e(items, "items");
            u.p.b.j.e(backgroundLayers, "backgroundLayers");
            u.p.b.j.e(foregroundLayers, "foregroundLayers");
            u.p.b.j.e(buttonBar, "buttonBar");
            this.toolbarViewState = toolbarViewState;
            this.items = (List<SectionViewState>) items;
            this.backgroundLayers = backgroundLayers;
            this.foregroundLayers = foregroundLayers;
            this.buttonBar = buttonBar;
        }

        /**
         * Returns a new ViewState and leaves this one unchanged. All five values are required, so
         * a caller that changes one field passes the other four from this instance.
         */
        public final ViewState copy(OurToolbarViewState toolbarViewState, List<? extends SectionViewState> items, List<ParallaxLayerViewState> backgroundLayers, List<ParallaxLayerViewState> foregroundLayers, ButtonBarSectionViewState buttonBarSectionViewState) {
            u.p.b.j.e(toolbarViewState, "toolbarViewState");
            u.p.b.j.e(items, "items");
            u.p.b.j.e(backgroundLayers, "backgroundLayers");
            u.p.b.j.e(foregroundLayers, "foregroundLayers");
            u.p.b.j.e(buttonBarSectionViewState, "buttonBar");
            return new ViewState(toolbarViewState, items, backgroundLayers, foregroundLayers, buttonBarSectionViewState);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ViewState) {
                    ViewState viewState = (ViewState) o;
                    // Each field is compared pairwise with j.a; the same instance gives true, and
                    // anything that is not a ViewState gives false.
                    if (u.p.b.j.a(this.toolbarViewState, viewState.toolbarViewState) && u.p.b.j.a(this.items, viewState.items) && u.p.b.j.a(this.backgroundLayers, viewState.backgroundLayers) && u.p.b.j.a(this.foregroundLayers, viewState.foregroundLayers) && u.p.b.j.a(this.buttonBar, viewState.buttonBar)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OurToolbarViewState toolbar = this.toolbarViewState;
            // Accumulates the same base-31 polynomial step by step, with a null field contributing
            // 0.
            int result = (toolbar != null ? toolbar.hashCode() : 0) * 31;
            List<SectionViewState> items = this.items;
            result = (result + (items != null ? items.hashCode() : 0)) * 31;
            List<ParallaxLayerViewState> background = this.backgroundLayers;
            result = (result + (background != null ? background.hashCode() : 0)) * 31;
            List<ParallaxLayerViewState> foreground = this.foregroundLayers;
            result = (result + (foreground != null ? foreground.hashCode() : 0)) * 31;
            ButtonBarSectionViewState buttonBar = this.buttonBar;
            return result + (buttonBar != null ? buttonBar.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ViewState(toolbarViewState=");
            builder.append(this.toolbarViewState);
            builder.append(", items=");
            builder.append(this.items);
            builder.append(", backgroundLayers=");
            builder.append(this.backgroundLayers);
            builder.append(", foregroundLayers=");
            builder.append(this.foregroundLayers);
            builder.append(", buttonBar=");
            builder.append(this.buttonBar);
            builder.append(")");
            return builder.toString();
        }
    }

    @Override // app.viewmodel.BaseViewModel
    public void setViewState(ViewState viewState) {
        ViewState newState = viewState;
        // The argument is passed to j.e under the setter's name, then the whole state reference is
        // swapped; nothing else is recomputed here.
        u.p.b.j.e(newState, "<set-?>");
        this.state = newState;
    }

    public ScreenViewModel(AppLogger logger, AppDispatchers dispatcherProvider) {
        // super must come first in a Java constructor, so the j.e calls follow it. super receives
        // dispatcherProvider then logger, the reverse of this constructor's parameter order.
        super(dispatcherProvider, logger);
        u.p.b.j.e(logger, "logger");
        u.p.b.j.e(dispatcherProvider, "dispatcherProvider");
    }

    @Override // app.ui.state.ThoughtListener
    public void onThought(String sectionId, ButtonBarSectionViewState.ButtonPosition buttonPosition) {
        u.p.b.j.e(sectionId, "sectionId");
        u.p.b.j.e(buttonPosition, "buttonPosition");
    }

    @Override // app.ui.state.TitleListener
    public void onTitleChanged(String title) {
    }
}
