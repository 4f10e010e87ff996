/*
 * Declares the view references and two state holders for a card layout with an icon, title and
 * subtitle, plus an image and caption. Subclasses implement the two setters, which store a state
 * object and schedule a rebind of the views that depend on it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sidemenu.SideMenuCloudSyncViewState;
import app.sidemenu.SideMenuHeaderViewState;

public abstract class ArticleCardBinding extends ViewDataBinding {

  public SideMenuHeaderViewState secondaryState;
  public SideMenuCloudSyncViewState primaryState;
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;
  public final ImageView image;
  public final TextView caption;

  public ArticleCardBinding(Object bindingComponent, View root, int n, ImageView imageView, TextView textView,
      TextView textView1, View view, ImageView imageView1, View view1, TextView textView2) {
    super(bindingComponent, root, n);
    icon = imageView;
    title = textView;
    subtitle = textView1;
    image = imageView1;
    caption = textView2;
  }

  public abstract void setPrimary(SideMenuCloudSyncViewState primaryState);

  public abstract void setSecondary(SideMenuHeaderViewState secondaryState);
}
