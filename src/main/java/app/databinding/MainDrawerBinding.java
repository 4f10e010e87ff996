/*
 * Abstract base binding for the main drawer layout. It exposes the drawer layout, the navigation
 * view, the toolbar, two coordinator layouts, a focusable view and a Space as final fields, all
 * set once in the constructor. It declares no data variables, so a subclass only has to locate
 * these views and track whether a binding pass is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import boundless.moodgym.ui.common.views.OurToolbar;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final CoordinatorLayout announcementContainer;
    public final CoordinatorLayout contentFrame;
    public final NavigationView drawer;
    public final DrawerLayout drawerLayout;
    public final View focusableView;
    public final Space keyboardInsetListeningView;
    public final OurToolbar toolbar;

    public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout announcementContainer, CoordinatorLayout contentFrame, NavigationView drawer, DrawerLayout drawerLayout, View focusableView, Space keyboardInsetListeningView, OurToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementContainer = announcementContainer;
        this.contentFrame = contentFrame;
        this.drawer = drawer;
        this.drawerLayout = drawerLayout;
        this.focusableView = focusableView;
        this.keyboardInsetListeningView = keyboardInsetListeningView;
        this.toolbar = toolbar;
    }
}
