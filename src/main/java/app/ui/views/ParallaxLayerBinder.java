package app.ui.views;

import app.ui.state.ParallaxLayerViewState;
import boundless.moodgym.ui.common.views.ParallaxView;

import java.util.List;

/**
 * Sets layers on a [ParallaxView].
 */
public final class ParallaxLayerBinder {

    public static final void bindLayers(ParallaxView parallaxView, List<ParallaxLayerViewState> layers) {
        // A null list leaves the view's current layers untouched.
        if (layers == null) {
            return;
        }

        // Any non-null list is passed on, including an empty one.
        parallaxView.setLayers(layers);
    }
}
