/*
 * On click, shows the entry's description in a text popup anchored to the item's root view,
 * centred horizontally and placed above or below that view.
 */
package app.diary;

import android.content.Context;
import android.view.View;

import app.databinding.TdWarpyMiniItemBinding;
import app.selveria.diary.WarpyMiniItemViewState;
import app.ui.common.popup.TextPopup;

import kotlin.jvm.internal.Intrinsics;

public final class DistortionTooltipListener implements View.OnClickListener {
  public final TdWarpyMiniItemBinding binding;
  public final WarpyMiniItemViewState entry;

  @Override public final void onClick(View it) {
    View root = this.binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    String description = this.entry.description;
    // A null description throws NullPointerException before any popup is created, so nothing is
    // shown for entries without a description.
    Intrinsics.checkNotNull(description);
    Intrinsics.checkNotNullParameter(root, "onView");
    Intrinsics.checkNotNullParameter(description, "text");
    Context context = root.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "onView.context");
    // A new popup is built on every click from the root view's context, so no popup state is
    // shared between taps.
    TextPopup textPopup = new TextPopup(context);
    textPopup.show(root, description, TextPopup.HorizontalAlignment.CENTERED, TextPopup.VerticalAlignment.ABOVE_OR_BELOW);
  }

  public DistortionTooltipListener(TdWarpyMiniItemBinding binding,
      WarpyMiniItemViewState entry) {
    this.binding = binding;
    this.entry = entry;
  }
}
