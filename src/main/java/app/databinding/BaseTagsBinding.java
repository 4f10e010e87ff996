/*
 * Holds a header text, a FlexboxLayout for tags, and two bound variables: mTagsItem for the
 * section state and mTagsListener. The constructor stores only the two views and leaves the
 * variables to be assigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.selveria.diary.SelveRiaView;
import app.selveria.diary.WarpySectionViewState;

import com.google.android.flexbox.FlexboxLayout;

public abstract class BaseTagsBinding extends ViewDataBinding {
    public final TextView headerText;
    public WarpySectionViewState mTagsItem;

    public SelveRiaView mTagsListener;
    public final FlexboxLayout tagsLayout;

    public BaseTagsBinding(Object obj, View view, int i, TextView textView, FlexboxLayout flexboxLayout) {
        super(obj, view, i);
        this.headerText = textView;
        this.tagsLayout = flexboxLayout;
    }
}
