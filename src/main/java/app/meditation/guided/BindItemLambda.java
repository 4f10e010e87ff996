package app.meditation.guided;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.SoundItemBinding;
import app.meditation.player.ui.CustomSoundItem;

import java.util.List;

import u.p.b.n_2;

/**
 * Binds the next item of the list to each inflated sound view.
 */
public final class BindItemLambda extends u.p.b.k implements u.p.a.l {
  public final List items;
  public final n_2 index;

  public BindItemLambda(List list, n_2 counter) {
    super(1);
    this.items = list;
    this.index = counter;
  }

  @Override
  public Object j(Object value) {
    View view = (View) value;
    u.p.b.j.e(view, "view");
    o.k.c defaultComponent = o.k.e.a;
    ViewDataBinding binding = ViewDataBinding.j(view);
    u.p.b.j.c(binding);
    ((SoundItemBinding) binding).setItem((CustomSoundItem) items.get(index.g));
    index.g++;
    return u.l.a;
  }
}
