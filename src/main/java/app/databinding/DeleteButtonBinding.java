/*
 * Abstract data-binding base for a layout with a root ConstraintLayout and a delete ImageView. It
 * stores the two view references that its subclass constructor hands up, and it declares no
 * binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteButtonBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView deleteButton;

    public DeleteButtonBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton;
    }
}
