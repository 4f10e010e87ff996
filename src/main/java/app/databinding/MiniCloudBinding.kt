/*
 * Binds a DayItemViewState and a CloudSelectionListener onto a cloud icon, a flexbox of progress
 * indicators and a date title. setVariable stores a value under id 7 or 5, sets bit 1 or 2 and
 * requests a rebind. executeBindings takes and clears the bits under the lock. It refreshes the
 * views when the item bit or the initial bit is set and an item is present. Each progress
 * indicator is a child binding inflated from tc_home_mini_cloud_item and is reused in place when
 * the counts match. Icon clicks go through onViewClicked to the listener with the item's dateMs.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import app.bindings.ImageViewBindings
import app.tc.home.CloudSelectionListener
import app.tc.home.DayItemViewState
import app.ui.common.insets.WindowInsetsKt
import app.ui.listeners2.ViewClickListener
import app.util.getColorCompat
import boundless.pelnemex.R
import com.google.android.flexbox.FlexboxLayout

open class MiniCloudBinding
private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FlexboxBindingBase(bindingComponent, root, 0, bindings[1] as ImageView, bindings[3] as FlexboxLayout,
            bindings[2] as TextView), ViewClickListener.ViewClickCallback {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    val bindingScope = bindings[0] as ConstraintLayout
    // Holds the dirty bits. The initial -1 is narrowed to bit 4 by invalidateAll in the init
    // block.
    var callbackState = -1L
    val clickListener: View.OnClickListener

    init {
        this.icon.tag = null
        this.iconContainer.tag = null
        this.title.tag = null
        bindingScope.tag = null
        root.setTag(R.id.dataBinding, this)
        clickListener = ViewClickListener(this, 1)
        invalidateAll()
    }

    // Item and listener are read at click time; if either is null the click is dropped.
    override fun onViewClicked(sourceId: Int, view: View) {
        item?.let { listener?.onCloudSelected(it.dateMs) }

    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = callbackState
            callbackState = 0L
        }
        val item = item
        var iconBackground = 0
        var dateColor = 0
        // Bit 1: item, bit 2: listener, bit 4: initial binding
        val dirtyFlagsHandled = dirtyFlags and 5L != 0L

        var ratio = 0f
        var date: String? = null
        var iconProgresses: List<DayItemViewState.ProgressIndicatorViewState>? = null
        if (dirtyFlagsHandled && item != null) {
            iconBackground = item.backgroundImage
            ratio = item.horizontalBias
            date = item.date
            dateColor = item.dateColor
            iconProgresses = item.progressIndicatorViewStates
        }
        // The initial bit also reaches this branch, so it also requires a non-null item, as the
        // `!!` on iconProgresses would otherwise throw.
        if (dirtyFlagsHandled && item != null) {

            // The horizontal bias comes from the item, so the state sets the icon's position
            // between its horizontal constraints.
            val layoutParams = this.icon.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = ratio
            this.icon.layoutParams = layoutParams
            this.icon.setBackgroundResource(iconBackground)
            // The background resource also serves as the ripple mask, keeping the touch ripple
            // inside the drawable's shape; the forced unwrap throws if no drawable is returned.
            val mask = this.icon.context.getDrawable(iconBackground)!!
            val rippleColor = this.icon.context.getColorCompat(R.color.black_12a)
            this.icon.foreground = RippleDrawable(ColorStateList.valueOf(rippleColor), null, mask)

            // Children are rebuilt only when the counts differ: 4 states over 3 children clears
            // the container and inflates 4 new ones, while 3 over 3 rebinds each child at its
            // index.
            if (iconProgresses!!.size != this.iconContainer.childCount) {
                iconContainer.removeAllViews()
                for (vs in iconProgresses) {
                    // Each inflated child is attached to the container at once and given its
                    // state.
                    DataBindingUtil.inflate<ImageBinding>(WindowInsetsKt.getLayoutInflater(iconContainer),
                            R.layout.tc_home_mini_cloud_item, iconContainer, true).setItem(vs)
                }
            } else {
                // If getBinding returns null for a child, that child is skipped.
                iconProgresses.forEachIndexed { i, vs ->
                    DataBindingUtil.getBinding<ImageBinding>(iconContainer.getChildAt(i))?.setItem(vs)
                }
            }
            TextViewBindingAdapter.setText(title, date)
            title.setTextColor(dateColor)

        }
        // Bit 4 is tested outside the item check, so the listener is attached on the initial pass
        // even before an item is set.
        if (dirtyFlags and 4L != 0L) {
            this.icon.setOnClickListener(clickListener)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            callbackState = 0x4L
        }
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return callbackState != 0L
        }
    }

    // A listener change (bit 2) alone fails the item-or-initial test in executeBindings, so it
    // updates no views.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            7 -> {
                this.item = variable as DayItemViewState?
                synchronized(this) {
                    callbackState = callbackState or 0x1L
                }
                notifyPropertyChanged(7)
                super.requestRebind()
            }
            5 -> {

                this.listener = variable as CloudSelectionListener?
                synchronized(this) {
                    callbackState = callbackState or 0x2L
                }
                notifyPropertyChanged(5)
                super.requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    // Returning false means no field change causes a rebind; no observable fields are tracked.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}
