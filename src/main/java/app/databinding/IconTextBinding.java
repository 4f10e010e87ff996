/*
 * Abstract binding that keeps references to a row's title, subtitle, avatar, badge, divider and
 * arrow views and holds the row's WorkoutExerciseSectionViewState and SectionListener for a
 * subclass to bind. The constructor only forwards the binding component, root and observed-field
 * count to ViewDataBinding and stores the six views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.section.SectionListener;
import app.home.section.WorkoutExerciseSectionViewState;

public abstract class IconTextBinding extends ViewDataBinding {

    public WorkoutExerciseSectionViewState mItemState;
    public SectionListener mItemInfo;

    public final TextView title;

    public final ImageView avatar;

    public final ImageView badge;

    public final View divider;

    public final ImageView arrow;

    public final TextView subtitle;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ImageView avatar
        , ImageView badge
        , View divider
        , ImageView arrow
        , TextView subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.avatar = avatar;
        this.badge = badge;
        this.divider = divider;
        this.arrow = arrow;
        this.subtitle = subtitle;
    }
}
