/*
 * Base view model for screens with a toolbar, a title, a button and a loading indicator, all held
 * in the immutable nested ViewState. showDefaultState reads the state through currentViewState and
 * replaces the toolbar, colors and loading state with fixed values from StringResources. It
 * submits the copy and keeps the title and button text. A ViewState is never changed in place:
 * copy$default and the masked constructor choose, field by field, between the given values and
 * current or default ones.
 */
package app.ui.state;

import app.platform.AppDispatchers;
import app.platform.AppLogger;
import app.platform.StringResources;
import app.ui.Visibility;
import app.ui.state.factory.ToolbarStateFactory;
import app.viewmodel.BaseViewModel;

import boundless.pelnemex.R;

import u.p.b.j;

public abstract class ToolbarPresenter extends BaseViewModel<ToolbarPresenter.ViewState> implements DismissListener {
    public final ToolbarStateFactory toolbarVsBuilder;
    public final StringResources resourceProvider;

    public ToolbarPresenter(ToolbarStateFactory toolbarStateFactory, StringResources stringResources, AppDispatchers appDispatchers, AppLogger appLogger) {
        super(appDispatchers, appLogger);
        j.e(toolbarStateFactory, "toolbarVsBuilder");
        j.e(stringResources, "resourceProvider");
        j.e(appDispatchers, "dispatcherProvider");
        j.e(appLogger, "logger");
        this.toolbarVsBuilder = toolbarStateFactory;
        this.resourceProvider = stringResources;
    }

    public final void showDefaultState() {
        ViewState viewState = currentViewState();
        // Mask 40 is 8 + 32, so the title and button text are kept. The toolbar becomes the
        // default toolbar, the background pastel orange, the loading state tella-colored, and the
        // title and button text colors medium black.
        submitViewState(ViewState.copy$default(viewState, new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null), this.resourceProvider.getColor(R.color.pastel_orange), new LoadingViewState(this.resourceProvider.getColor(R.color.tella), false, 2), null, this.resourceProvider.getColor(R.color.medium_black), null, this.resourceProvider.getColor(R.color.medium_black), 40));
    }

    /**
     * showDefaultState needs this to return the current state; as written here it throws, so a
     * subclass has to override it before showDefaultState is called.
     */
    public ViewState currentViewState() {
        throw null;
    }

    public static final class ViewState implements BaseViewModel.ViewState {
        public final String buttonText;
        public final int buttonTextColor;
        public final int backgroundColor;
        /**
         * This is not a constructor argument: it is derived from buttonText and left out of
         * equals, hashCode and toString, which still agree because it depends on buttonText alone.
         */
        public final Visibility buttonVisibility;
        public final LoadingViewState loadingViewState;
        public final OurToolbarViewState toolbar;
        public final int titleColor;
        public final String title;

        public ViewState(OurToolbarViewState ourToolbarViewState, int i, LoadingViewState loadingViewState2, String str, int i2, String str2, int i3) {
            j.e(ourToolbarViewState, "toolbar");
            j.e(loadingViewState2, "loadingViewState");
            j.e(str, "title");
            j.e(str2, "buttonText");
            this.toolbar = ourToolbarViewState;
            this.backgroundColor = i;
            this.loadingViewState = loadingViewState2;
            this.title = str;
            this.titleColor = i2;
            this.buttonText = str2;
            this.buttonTextColor = i3;
            // Blank text such as "" or "   " makes the button INVISIBLE, and any non-blank text
            // makes it VISIBLE. Every copy goes through this constructor, so the visibility always
            // follows the text.
            this.buttonVisibility = kotlin.text.StringsKt.isBlank(str2) ? Visibility.INVISIBLE : Visibility.VISIBLE;
        }

        // Copies the state; a set bit in the mask keeps the current value of that field
        public static ViewState copy$default(ViewState viewState, OurToolbarViewState ourToolbarViewState, int i, LoadingViewState loadingViewState2, String str, int i2, String str2, int i3, int i4) {
            // Bits map to parameters in order: 1 toolbar, 2 backgroundColor, 4 loadingViewState, 8
            // title, 16 titleColor, 32 buttonText, 64 buttonTextColor.
            if ((i4 & 1) != 0) {
                ourToolbarViewState = viewState.toolbar;
            }
            if ((i4 & 2) != 0) {
                i = viewState.backgroundColor;
            }
            if ((i4 & 4) != 0) {
                loadingViewState2 = viewState.loadingViewState;
            }
            if ((i4 & 8) != 0) {
                str = viewState.title;
            }
            if ((i4 & 16) != 0) {
                i2 = viewState.titleColor;
            }
            if ((i4 & 32) != 0) {
                str2 = viewState.buttonText;
            }
            if ((i4 & 64) != 0) {
                i3 = viewState.buttonTextColor;
            }
            // These calls run after the mask is applied, so for every set bit they see the kept
            // value, not the argument that was passed.
            j.e(ourToolbarViewState, "toolbar");
            j.e(loadingViewState2, "loadingViewState");
            j.e(str, "title");
            j.e(str2, "buttonText");
            return new ViewState(ourToolbarViewState, i, loadingViewState2, str, i2, str2, i3);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ViewState) {
                    ViewState viewState = (ViewState) obj;
                    if (j.a(this.toolbar, viewState.toolbar)) {
                        // buttonVisibility is not compared; it cannot differ once buttonText
                        // matches.
                        if ((this.backgroundColor == viewState.backgroundColor) && j.a(this.loadingViewState, viewState.loadingViewState) && j.a(this.title, viewState.title)) {
                            if ((this.titleColor == viewState.titleColor) && j.a(this.buttonText, viewState.buttonText)) {
                                if (this.buttonTextColor == viewState.buttonTextColor) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OurToolbarViewState ourToolbarViewState = this.toolbar;
            int i = 0;
            int hashCode = (((ourToolbarViewState != null ? ourToolbarViewState.hashCode() : 0) * 31) + this.backgroundColor) * 31;
            LoadingViewState loadingViewState2 = this.loadingViewState;
            int hashCode2 = (hashCode + (loadingViewState2 != null ? loadingViewState2.hashCode() : 0)) * 31;
            String str = this.title;
            int hashCode3 = (((hashCode2 + (str != null ? str.hashCode() : 0)) * 31) + this.titleColor) * 31;
            String str2 = this.buttonText;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return ((hashCode3 + i) * 31) + this.buttonTextColor;
        }

        @Override
        public String toString() {
            StringBuilder A = new StringBuilder("ViewState(toolbar=");
            A.append(this.toolbar);
            A.append(", backgroundColor=");
            A.append(this.backgroundColor);
            A.append(", loadingViewState=");
            A.append(this.loadingViewState);
            A.append(", title=");
            A.append(this.title);
            A.append(", titleColor=");
            A.append(this.titleColor);
            A.append(", buttonText=");
            A.append(this.buttonText);
            A.append(", buttonTextColor=");
            return A.append(this.buttonTextColor).append(")").toString();
        }

        public ViewState() {
            // Mask 127 sets all seven bits, so each field takes its default: the default toolbar,
            // zero colors, LoadingViewState(0, true), and an empty title and button text, which
            // leaves the button INVISIBLE.
            this(null, 0, null, null, 0, null, 0, 127);
        }

        public ViewState(OurToolbarViewState ourToolbarViewState, int i, LoadingViewState loadingViewState2, String str, int i2, String str2, int i3, int i4) {
            // Here a set bit means use the default, unlike copy$default, where a set bit keeps the
            // current value.
            this((i4 & 1) != 0 ? new OurToolbarViewState("Default Toolbar", null, null, 0, 0, null) : ourToolbarViewState, (i4 & 2) != 0 ? 0 : i, (i4 & 4) != 0 ? new LoadingViewState(0, true) : loadingViewState2, (i4 & 8) != 0 ? "" : str, (i4 & 16) != 0 ? 0 : i2, (i4 & 32) != 0 ? "" : str2, (i4 & 64) != 0 ? 0 : i3);
        }
    }
}
