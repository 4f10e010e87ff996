/*
 * Inflates a button inside fabMenuRoot and builds, from a MenuViewState, a chain of
 * SpringyFabItems stacked behind it. Movement flows down the chain: a drag or a toggle sets the
 * first item's spring targets from the button's translation, and each item's position updates set
 * the next item's targets, adding itemOffset on the y axis. The expanded flag is shared by the
 * gesture listener, itemOffset and toggleMenu, and it decides both whether the items show and how
 * far apart they rest. setViewState rebuilds the chain and hands the stored listener to the new
 * items.
 */
package boundless.moodgym.ui.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.FabMenuBinding;
import app.ui.common.insets.WindowInsetsKt;
import app.ui.state.MenuItemViewState;
import app.ui.state.MenuViewState;
import app.ui.state.TextCallback;
import app.ui.views.SpringyFabItem;
import app.ui.views.SpringyFabMenuClickListener;
import app.ui.views.SpringyFabMenuTouchListener;
import boundless.moodgym.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating button that opens a column of [SpringyFabItem]s above it. Each item's springs follow
 * the one before it, the first follows the button, so the items trail the button when it is
 * dragged and spread out one above the other when the menu is expanded. A click on an item gives
 * the listener its item id.
 */
public final class SpringyFabMenu extends FrameLayout {

    public final FabMenuBinding binding;

    /**
     * Kept in chain order: index 0 follows the button, and each later item follows the one before
     * it.
     */
    public final List<SpringyFabItem> menuItems = new ArrayList<>();

    public final GestureListener gestureListener = new GestureListener();

    public final GestureDetector gestureDetector;

    /**
     * initialX and initialY hold the button's translation right after inflation.
     */
    public float initialX;

    public float initialY;

    /**
     * While true, drags are refused, the items are visible, and itemOffset spaces them out.
     */
    public boolean expanded;

    /**
     * Kept so that items built later by setViewState receive it too.
     */
    public TextCallback listener;

    public MenuViewState viewState;

    /**
     * Drags the collapsed button, taps toggle the menu.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Becomes true once a scroll has moved the button; this class never sets it back to false.
         */
        public boolean dragging;

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event lets the detector go on to report taps and scrolls for this
            // gesture.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap becomes a click on the button, so it reaches the same click listener as any
            // other click.
            return binding.fabMenuButton.performClick();
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // An open menu stays in place, and returning false leaves the event unhandled.
            if (expanded) {
                return false;
            }
            dragging = true;
            View button = binding.fabMenuButton;
            // distanceX and distanceY measure the finger's movement since the last call in the
            // opposite sense, so subtracting them makes the button follow the finger.
            button.setTranslationX(button.getTranslationX() - distanceX);
            button.setTranslationY(button.getTranslationY() - distanceY);
            if (!menuItems.isEmpty()) {
                // Only the first item is moved directly; the rest follow through their position
                // callbacks.
                menuItems.get(0).xSpring.animateToFinalPosition(button.getTranslationX());
                menuItems.get(0).ySpring.animateToFinalPosition(button.getTranslationY());
            }
            return true;
        }
    }

    public SpringyFabMenu(Context context) {
        this(context, null);
    }

    public SpringyFabMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(WindowInsetsKt.getLayoutInflater(this),
                R.layout.common_component_springy_fab_menu, this, true);
        gestureDetector = new GestureDetector(context, gestureListener);
        initialX = binding.fabMenuButton.getTranslationX();
        initialY = binding.fabMenuButton.getTranslationY();
        binding.fabMenuButton.setOnClickListener(new SpringyFabMenuClickListener(this));
        binding.fabMenuButton.setOnTouchListener(new SpringyFabMenuTouchListener(this));
    }

    public final void setListener(TextCallback listener) {
        this.listener = listener;
        // Items that already exist get the new listener as well.
        for (SpringyFabItem item : menuItems) {
            item.setListener(listener);
        }
    }

    public final MenuViewState getViewState() {
        return viewState;
    }

    public final void setViewState(MenuViewState viewState) {
        this.viewState = viewState;
        // A null state is stored but leaves the button and the items as they were.
        if (viewState == null) {
            return;
        }
        binding.fabMenuButton.setImageResource(viewState.icon);
        binding.fabMenuButton.setImageTintList(ColorStateList.valueOf(viewState.iconColor));
        binding.fabMenuButton.setBackgroundTintList(ColorStateList.valueOf(viewState.backgroundColor));
        // Old items are removed before new ones are made, so repeated calls never stack two menus.
        for (SpringyFabItem item : menuItems) {
            binding.fabMenuRoot.removeView(item);
        }
        menuItems.clear();
        for (MenuItemViewState itemViewState : viewState.items) {
            SpringyFabItem item = new SpringyFabItem(getContext(), null, 0, 6);
            item.setViewState(itemViewState);
            item.setListener(listener);
            // New items match the current expanded state rather than assuming the menu is closed.
            item.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.fabMenuButton);
            params.addRule(RelativeLayout.ALIGN_END, R.id.fabMenuButton);
            // Added below the button, so the collapsed items hide behind it.
            binding.fabMenuRoot.addView(item, 0, params);
            if (!menuItems.isEmpty()) {
                SpringyFabItem previous = menuItems.get(menuItems.size() - 1);
                // Wires the previous item to drive this one: x is passed on unchanged, and y gets
                // itemOffset added. The offset is read at each update, so a toggle changes the
                // spacing while the springs are still running.
                previous.setXPositionUpdateCallback(x -> {
                    item.xSpring.animateToFinalPosition(x);
                    return Unit.INSTANCE;
                });
                previous.setYPositionUpdateCallback(y -> {
                    item.ySpring.animateToFinalPosition(y + itemOffset());
                    return Unit.INSTANCE;
                });
            }
            menuItems.add(item);
        }
    }

    /**
     * How far above the one before it an item rests: a button height and a gap when expanded,
     * nothing when collapsed.
     */
    public final float itemOffset() {
        if (!expanded) {
            return 0f;
        }
        // The value is negative because up is negative y. For example, with a 120 px button and a
        // grid_8 of 16 px the offset is -136, so the first item rests 136 px above the button and
        // the second rests 272 px above it.
        return -(binding.fabMenuButton.getHeight() + getResources().getDimension(R.dimen.grid_8));
    }

    /**
     * Visibility flips at once; the springs then move the items, spreading them out on opening and
     * gathering them onto the button on closing, because itemOffset is then 0.
     */
    public static void toggleMenu(SpringyFabMenu menu) {
        menu.expanded = !menu.expanded;
        for (SpringyFabItem item : menu.menuItems) {
            item.setVisibility(menu.expanded ? View.VISIBLE : View.INVISIBLE);
        }
        if (!menu.menuItems.isEmpty()) {
            View button = menu.binding.fabMenuButton;
            menu.menuItems.get(0).xSpring.animateToFinalPosition(button.getTranslationX());
            menu.menuItems.get(0).ySpring.animateToFinalPosition(button.getTranslationY() + menu.itemOffset());
        }
    }
}
