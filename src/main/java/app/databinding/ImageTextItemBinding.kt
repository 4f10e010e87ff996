/*
 * Binds a JourneyBasicStatViewState and a SectionClickListener onto an icon and two text views in
 * a ConstraintLayout. setVariable stores a value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and updates only the
 * views those bits affect. Icon clicks return through onViewClicked to the handler.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.journey.JourneyBasicStatViewState
import app.journey.SectionClickListener
import app.ui.host.MaskedDrawable
import app.ui.listeners2.ViewClickListener
import app.util.getDrawableCompat
import boundless.pelnemex.R
import com.bumptech.glide.Glide

open class ImageTextItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
      bindings: Array<Any?>) :
      ItemDetailBinding(bindingComponent, root, 0, bindings[1] as ImageView, bindings[3] as TextView,
              bindings[2] as TextView), ViewClickListener.ViewClickCallback {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    /**
     * Starts with every bit set, but the init block's invalidateAll narrows it to the initial bit
     * 4 before construction ends.
     */
    var mDirtyFlags = -1L
    val mboundView0: ConstraintLayout
    val clickListener: View.OnClickListener

    init {
        this.icon.tag = null
        this.title.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.subtitle.tag = null
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this)
        // The source id 1 comes back to onViewClicked, which ignores it; the listener is attached
        // to the icon only on the initial pass.
        clickListener = ViewClickListener(this, 1)
        invalidateAll()
    }

    /**
     * State and handler are read at click time, so a handler set after binding still gets clicks;
     * nothing is sent unless both are non-null.
     */
    override fun onViewClicked(sourceId: Int, view: View) {
        val itemState = itemState
        val itemHandler = itemHandler
        if (itemHandler != null && itemState != null) {
            itemHandler.onSectionClick(itemState.sectionId)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var ratio = 0f
        val itemState = itemState
        // Bit 1: item state, bit 2: item handler, bit 4: initial binding
        val itemStateChanged = dirtyFlags and 5L != 0L
        var label: String? = null
        var backgroundImage = 0
        var textColor = 0
        var mask = 0
        var number: String? = null
        // With a null itemState these keep their defaults of zero, null and 0f and are still
        // applied to the views.
        if (itemStateChanged && itemState != null) {
            backgroundImage = itemState.backgroundImage
            number = itemState.number
            textColor = itemState.textColor
            label = itemState.label
            // The bias is random in [0, 1) on each rebind, not taken from the state; 0.25, for
            // example, places the icon a quarter of the way across its horizontal constraints.
            ratio = kotlin.random.Random.nextFloat()
            mask = itemState.mask
        }

        if (dirtyFlags and 4L != 0L) {
            this.icon.setOnClickListener(clickListener)
        }

        if (itemStateChanged) {
            val layoutParams = this.icon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = ratio
            this.icon.layoutParams = layoutParams
            val image = this.icon.context.getDrawableCompat(backgroundImage)
            val maskDrawable = this.icon.context.getDrawableCompat(mask)
            val maskedDrawable = MaskedDrawable(image, maskDrawable)
            Glide.with(this.icon)
                .load(maskedDrawable)
                .into(this.icon)
            // The binding adapter only replaces text whose contents differ, so an unchanged label
            // does not reset the title.
            TextViewBindingAdapter.setText(this.title, label)
            this.title.setTextColor(textColor)
            TextViewBindingAdapter.setText(this.subtitle, number)
            this.subtitle.setTextColor(textColor)
        }
    }

    /**
     * Id 7 carries the item state and id 5 the handler; any other id returns false and leaves the
     * flags untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (7 == variableId) {
            itemState = variable as JourneyBasicStatViewState?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(7)
            requestRebind()
        } else {
            if (5 != variableId) {
                return false
            }
            itemHandler = variable as SectionClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(5)
            requestRebind()
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Resets the flags to only bit 4, so the next pass runs both the state branch and the
     * click-listener setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Returning false means no field change causes a rebind; no observable fields are registered.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
