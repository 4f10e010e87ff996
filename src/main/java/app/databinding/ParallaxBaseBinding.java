/*
 * Base for a meditation screen binding. It holds top and bottom ParallaxViews, a content layout
 * and two nested bindings used as header and footer, plus a listener and a MeditationPresenter
 * view model. Both inputs are set through abstract setters that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.meditation.player.ui.MeditationPresenter;

import boundless.moodgym.ui.common.views.ParallaxView;

public abstract class ParallaxBaseBinding extends ViewDataBinding {
  public final ParallaxView parallaxTop;

  /**
   * A nested binding object rather than a plain view, so its own views and variables are reached
   * through it.
   */
  public final SoundEditBinding headerView;

  public final ConstraintLayout contentLayout;

  public final BaseMeditationBinding footerView;

  public final ParallaxView parallaxBottom;

  /**
   * Typed as MeditationPresenter.MeditationViewState, so setListener must be given that type.
   */
  public MeditationPresenter.MeditationViewState mListener;

  public MeditationPresenter mViewModel;

  public ParallaxBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParallaxView parallaxTop, SoundEditBinding headerView, ConstraintLayout contentLayout,
      BaseMeditationBinding footerView, ParallaxView parallaxBottom, View parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parallaxTop = parallaxTop;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.parallaxBottom = parallaxBottom;
  }

  public abstract void setListener(MeditationPresenter.MeditationViewState listener);

  public abstract void setViewModel(MeditationPresenter viewModel);
}
