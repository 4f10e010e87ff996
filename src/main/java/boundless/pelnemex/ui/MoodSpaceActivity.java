/*
 * Hosts the app's main screen inside a navigation drawer and routes deep links. onCreate inflates
 * the layout, wires window insets and the drawer and menu listeners, and handles the launch
 * intent. onStart lets the side-menu view model push states that rebuild the drawer header and its
 * tools and workouts submenus. Choosing a menu item maps it to a menu item type, closes the drawer
 * and passes the type to the side-menu view model after a delay. Intents from launch or
 * onNewIntent are turned into a screen name for the deep-link view model.
 */
package boundless.pelnemex.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import app.announcements.ui.DebugPaymentController;
import app.core.provider.DeepLinkHostParser;
import app.databinding.MainDrawerBinding;
import app.pelnemex.CustomTabsLauncher;
import app.pelnemex.ShowDebugDialog;
import app.pelnemex.SideMenuInitCheck;
import app.overlay.LoadingOverlay;
import app.platform.AppConfigFetcher;
import app.settings3.ScreenDestination;
import app.sidemenu.MenuItemClickAction;
import app.sidemenu.SideMenuItemViewState;
import app.sidemenu.SideMenuViewModel;
import app.ui.common.insets.ActionClickListener;
import app.ui.common.insets.MarginTopInsetsListener;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.host.BaseActivity;
import app.ui.state.DeepLinkViewModel;
import app.ui.views.SideMenuHeaderView;
import app.util.AppUtilsKt;
import app.viewmodel.BaseViewModel;

import boundless.moodgym.R;
import boundless.moodgym.ui.common.views.OurToolbar;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import kotlin.Lazy;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MoodSpaceActivity extends BaseActivity {
    /**
     * Set in onCreate. Every lazy view below reads it on first access, so those getters must not
     * run before onCreate.
     */
    public MainDrawerBinding binding;
    public AppConfigFetcher appConfigFetcher;
    /**
     * slideOffset runs from 0 when closed to 1 when open, so any partial or full opening sets the
     * translucent flag and only a full close clears it.
     */
    public final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            if (slideOffset == 0.0F) {
                // Opaque status bar once the drawer is fully closed (FLAG_TRANSLUCENT_STATUS)
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else if (slideOffset > 0) {
                // Translucent status bar while the drawer is showing
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            AppUtilsKt.hideKeyboard(MoodSpaceActivity.this);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }
    };
    public final Lazy drawerContainer$delegate = kotlin.LazyKt.lazy(() -> binding.drawerLayout);
    public final Lazy<NavigationView> drawer$delegate = kotlin.LazyKt.lazy(() -> binding.drawer);
    public DeepLinkHostParser deepLinkParser;
    public DebugPaymentController debugRepository;
    public DeepLinkViewModel deepLinkViewModel;
    public final Lazy<View> focusableView$delegate = kotlin.LazyKt.lazy(() -> binding.focusableView);
    /**
     * Holds the deep-link and side-menu view models and is built in onCreate. onStart calls
     * onDismissed on each one and onStop calls onFinished, so both fields must be injected before
     * onCreate runs.
     */
    public List<? extends LoadingOverlay> lifecycleReceivers;
    public final NavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public final boolean onNavigationItemSelected(MenuItem menuItem) {
            // Resource ids and literal ids are compared in turn. An id with no branch throws
            // NotImplementedError, so every item the drawer can show, including items added from
            // view state, needs a matching branch here.
            int itemId = menuItem.getItemId();
            SideMenuViewModel.SideMenuViewState.MenuItemType destination;
            if (itemId == R.id.drawerHome) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.HOME;
            } else if (itemId == 3) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.THOUGHT_DIARY;
            } else if (itemId == 4) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.THREE_CLOUDS;
            } else if (itemId == 5) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.MINDFUL_MEDITATION;
            } else if (itemId == 6) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.BEHAVIOURAL_SCHEDULING;
            } else if (itemId == R.id.drawerWhatsNew) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.WHATS_NEW;
            } else if (itemId == R.id.drawerShare) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.SHARE;
            } else if (itemId == R.id.drawerRate) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.RATE;
            } else if (itemId == R.id.drawerFeedback) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.FEEDBACK;
            } else if (itemId == 7) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.DATA_EXPORT;
            } else if (itemId == 16) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.DATA_IMPORT;
            } else if (itemId == 8) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.ONBOARDING;
            } else if (itemId == 15) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.SETTINGS;
            } else if (itemId == 9) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.MANAGE_SUBSCRIPTION;
            } else if (itemId == R.id.drawerPrivacyPolicy) {
                destination = SideMenuViewModel.SideMenuViewState.MenuItemType.PRIVACY_POLICY;
            } else {
                throw new NotImplementedError("Menu item hasn't been implemented");
            }
            SideMenuViewModel viewModel = sideMenuViewModel;
            // The drawer is told to close first, then MenuItemClickAction runs on the view model's
            // scope 250 ms later. Returning true marks the item as handled.
            viewModel.uiHandler.closeDrawer();
            // Navigate after a short delay so the drawer can start closing
            AppUtilsKt.launchDelayed(viewModel.scope, 250L, java.util.concurrent.TimeUnit.MILLISECONDS, new MenuItemClickAction(viewModel, destination));
            return true;
        }
    };
    public SideMenuViewModel sideMenuViewModel;
    public final Lazy toolbar$delegate = kotlin.LazyKt.lazy(() -> binding.toolbar);
    public final Lazy<CoordinatorLayout> primaryView$delegate = kotlin.LazyKt.lazy(() -> binding.contentFrame);
    public final Lazy<View> secondaryView$delegate = kotlin.LazyKt.lazy(() -> binding.keyboardInsetListeningView);

    public static final Intent createIntent(Context context, String deepLinkLocation) {
        Intent intent = new Intent(context, MoodSpaceActivity.class);
        // handleIntent reads this extra only when the intent has no data URI, and falls back to
        // HOME when the extra is null.
        intent.putExtra("DEEP_LINK_LOCATION", deepLinkLocation);
        // Reuse an existing instance of the activity in any task (CLEAR_TOP | NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final View getAnnouncementContainer() {
        CoordinatorLayout coordinatorLayout = this.binding.announcementContainer;
        return coordinatorLayout;
    }

    public final DrawerLayout getDrawerContainer() {
        return (DrawerLayout) this.drawerContainer$delegate.getValue();
    }

    public final OurToolbar getToolbar() {
        return (OurToolbar) this.toolbar$delegate.getValue();
    }

    /**
     * getDrawer and the other view getters hand out the Lazy itself, so callers resolve the view
     * only when they need it.
     */
    public final Lazy<NavigationView> getDrawer() {
        return this.drawer$delegate;
    }

    public final Lazy<View> getFocusableView() {
        return this.focusableView$delegate;
    }

    public final Lazy<CoordinatorLayout> getPrimaryView() {
        return this.primaryView$delegate;
    }

    public final Lazy<View> getSecondaryView() {
        return this.secondaryView$delegate;
    }

    public final void openCustomTab(String url) {
        CustomTabsLauncher.openCustomTab(this, url);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerContainer = this.binding.drawerLayout;
        // Back closes an open drawer instead of leaving the screen; otherwise the dispatcher gets
        // the press.
        if (AppUtilsKt.isDrawerOpen(drawerContainer)) {
            this.binding.drawerLayout.closeDrawers();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseViewModel[] viewModels = new BaseViewModel[2];
        viewModels[0] = this.deepLinkViewModel;
        viewModels[1] = this.sideMenuViewModel;
        this.lifecycleReceivers = CollectionsKt.listOf(viewModels);
        this.binding = DataBindingUtil.setContentView(this, R.layout.moodspace_activity);
        WindowInsetsKt.passWindowInsetsToChildren(this.binding.drawerLayout);
        View view = this.binding.toolbar;
        // Keep the toolbar below the top window inset
        view.setOnApplyWindowInsetsListener(MarginTopInsetsListener.INSTANCE);
        this.binding.drawerLayout.addDrawerListener(this.drawerListener);
        this.binding.drawerLayout.setScrimColor(getColor(R.color.black_26a));
        this.binding.drawer.setNavigationItemSelectedListener(this.navigationListener);
        // Outside release builds, a debug dialog helper is created for this activity.
        if (!this.appConfigFetcher.isRelease()) {
            new ShowDebugDialog(this);
        }
        // A non-null bundle means the activity is being recreated, so the deep link from the
        // original intent is not opened again.
        if (bundle == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to a running instance go through the same routing as the launch
        // intent.
        handleIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each view model gets onDismissed on every start and onFinished on every stop, so the two
        // calls stay paired.
        for (LoadingOverlay loadingOverlay : this.lifecycleReceivers) {
            loadingOverlay.onDismissed();
        }
        // A new listener is set on every start. Each state it receives updates the header and
        // rebuilds both submenus.
        this.sideMenuViewModel.setListener(new Function1<SideMenuViewModel.SideMenuViewState, Unit>() {
            @Override
            public Unit invoke(SideMenuViewModel.SideMenuViewState state) {
                NavigationView drawer = binding.drawer;
                // The header is added only for the first state. Later states find it at index 0
                // and update it, and the instanceof check skips the update if a different view is
                // there.
                if (drawer.getHeaderCount() > 0) {
                    View childAt = binding.drawer.getHeaderView(0);
                    SideMenuHeaderView headerView = childAt instanceof SideMenuHeaderView ? (SideMenuHeaderView) childAt : null;
                    if (headerView != null) {
                        headerView.setHeaderViewState(state.headerViewState);
                    }
                    if (headerView != null) {
                        headerView.setCloudSyncViewState(state.cloudSyncViewState);
                    }
                } else {
                    // First render: create the drawer header and make it clickable
                    SideMenuHeaderView headerView = new SideMenuHeaderView(MoodSpaceActivity.this, null, 0, 6);
                    headerView.setHeaderViewState(state.headerViewState);
                    headerView.setCloudSyncViewState(state.cloudSyncViewState);
                    binding.drawer.addHeaderView(headerView);
                    SideMenuInitCheck callback = new SideMenuInitCheck(MoodSpaceActivity.this);
                    binding.drawer.getHeaderView(0).setOnClickListener(new ActionClickListener(callback));
                }
                Menu drawerMenu = binding.drawer.getMenu();
                MenuItem toolsItem = drawerMenu.findItem(R.id.drawerTools);
                Menu toolsMenu = toolsItem != null ? toolsItem.getSubMenu() : null;
                if (toolsMenu != null) {
                    // Clearing before adding stops repeated states from stacking duplicate items.
                    // If the tools item or its submenu is missing, the state's tools items are
                    // skipped.
                    toolsMenu.clear();
                }
                for (SideMenuItemViewState item : state.toolsSubMenu) {
                    if (toolsMenu != null) {
                        AppUtilsKt.addItemWithIcon(toolsMenu, 0, item.itemId, 0, item.title, item.icon);
                    }
                }
                Menu menu = binding.drawer.getMenu();
                MenuItem workoutsItem = menu.findItem(R.id.drawerWorkoutsSubMenu);
                Menu workoutsMenu = workoutsItem != null ? workoutsItem.getSubMenu() : null;
                // The workouts submenu is cleared and refilled the same way.
                if (workoutsMenu != null) {
                    workoutsMenu.clear();
                }
                for (SideMenuItemViewState item : state.workoutSubMenu) {
                    if (workoutsMenu != null) {
                        AppUtilsKt.addItemWithIcon(workoutsMenu, 0, item.itemId, 0, item.title, item.icon);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LoadingOverlay loadingOverlay : this.lifecycleReceivers) {
            loadingOverlay.onFinished();
        }
    }

    public final void handleIntent(Intent intent) {
        String str;
        // A data URI takes precedence, and the DEEP_LINK_LOCATION extra is then ignored.
        if (intent.getData() != null) {
            DeepLinkHostParser deepLinkParser2 = this.deepLinkParser;
            Uri data = intent.getData();
            String scheme = data.getScheme();
            if ("moodspace".equals(scheme)) {
                str = data.getHost();
            } else {
                if (!"http".equals(scheme) && !"https".equals(scheme) || !"www.app.example".equals(data.getHost())) {
                    throw new RuntimeException("Deep link scheme not handled scheme = " + scheme);
                }
                str = data.getPath();
                if (str != null) {
                    // The path without its leading slash names the destination
                    if (str.startsWith("/")) {
                        str = str.substring(1);
                    }
                } else {
                    str = "home";
                }
            }
            // The parser turns the destination string into a ScreenDestination, and the view model
            // receives its enum name, the same form as in the extra branch below.
            ScreenDestination parseHost = deepLinkParser2.parseHost(str);
            this.deepLinkViewModel.openDeepLink(parseHost.name());
            return;
        }
        // Launches without a URI, such as those from createIntent, use the extra, and fall back to
        // HOME's name when it is absent.
        String stringExtra = intent.getStringExtra("DEEP_LINK_LOCATION");
        if (stringExtra == null) {
            stringExtra = ScreenDestination.HOME.name();
        }
        this.deepLinkViewModel.openDeepLink(stringExtra);
    }
}
