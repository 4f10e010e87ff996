/*
 * Fills the data binding of each inflated sound view from a list, with a shared counter as the
 * cursor, so successive calls bind successive list items.
 */
package app.meditation.guided;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.MmCustomSoundItemBinding;
import app.meditation.player.ui.CustomSoundItem;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Binds the next item of the list to each inflated sound view.
 */
public final class BindItemLambda extends u.p.b.k implements u.p.a.l {
  public final List items;
  public final Ref.IntRef index;

  public BindItemLambda(List list, Ref.IntRef counter) {
    super(1);
    this.items = list;
    this.index = counter;
  }

  @Override
  public Object j(Object value) {
    View view = (View) value;
    u.p.b.j.e(view, "view");
    ViewDataBinding binding = DataBindingUtil.getBinding(view);
    u.p.b.j.c(binding);
    ((MmCustomSoundItemBinding) binding).setItem((CustomSoundItem) items.get(index.element));
    // The counter is advanced after binding, so it always points at the next view's item; for
    // example, a third call with a two-item list makes items.get throw IndexOutOfBoundsException.
    index.element++;
    return u.l.a;
  }
}
