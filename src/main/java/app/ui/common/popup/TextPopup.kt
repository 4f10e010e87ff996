/*
 * Shows a text bubble in a focusable popup window next to an anchor view, and a tap on the bubble
 * dismisses it. show inflates popup_text with the activity's inflater, sets the text, and builds a
 * wrap-content popup. It then hands the popup to positionPopup. positionPopup measures the
 * content, picks an x from the horizontal alignment, and picks a y above the anchor or below it
 * when there is too little room. It shows the window there and returns that point.
 */
package app.ui.common.popup

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.databinding.PopupTextBinding
import app.ui.Coordinate
import app.util.castToActivity
import app.util.getTopLeftRelativeToScreen
import app.util.getTopRightRelativeToScreen
import boundless.pelnemex.R

/**
 * Handles drawing a popup above or below a certain view,
 * vertically aligning on its top right edge.
 */
class TextPopup(val context: Context) {
    /**
     * The first mode starts the popup at the anchor's top-right x, or ends it there if it would
     * overflow the screen. CENTERED centres the popup on the anchor.
     */
    enum class HorizontalAlignment {
        TO_TOP_RIGHT_OR_FROM_TOP_RIGHT, CENTERED
    }
    enum class VerticalAlignment { ABOVE_OR_BELOW }

    fun show(
        viewToAttachPopupOn: View,
        text: String,
        horizontalAlignment: TextPopup.HorizontalAlignment,
        verticalAlignment: TextPopup.VerticalAlignment
    ) {
        val binding: PopupTextBinding =
            DataBindingUtil.inflate(layoutInflaterFor(context), R.layout.popup_text, null, false)
        binding.text.text = text

        // The content view dismisses the popup on click, so a tap anywhere on the text closes it.
        val popupWindow = createPopupWindow(binding.root).also { popup ->
            binding.root.setOnClickListener {
                popup.dismiss()
            }
        }

        positionPopup(
            window = popupWindow,
            viewToAttachPopupOn = viewToAttachPopupOn,
            contentView = binding.root,
            horizontalAlignment,
            verticalAlignment
        )
    }

    fun positionPopup(
        window: PopupWindow,
        viewToAttachPopupOn: View,
        contentView: View,
        horizontalAlignment: HorizontalAlignment,
        verticalAlignment: VerticalAlignment,
    ): Coordinate {
        window.animationStyle = R.style.PopupWindowAnimation

        // The window manager comes from the popup content's context, not from the context passed
        // to the class.
        val context = window.contentView.context
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth: Int = displayMetrics.widthPixels
        // UNSPECIFIED measuring gives the content its natural size before it is shown, which the x
        // and y maths below need.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val x: Int = when (horizontalAlignment) {
            HorizontalAlignment.TO_TOP_RIGHT_OR_FROM_TOP_RIGHT -> {
                val x = viewToAttachPopupOn
                    .getTopRightRelativeToScreen().x
                // Example: screen 1080, anchor right edge at 900, popup width 300. Since 1200 >
                // 1080, x becomes 600, so the popup's right edge meets the anchor's.
                if (x + contentView.measuredWidth > screenWidth) {
                    x - contentView.measuredWidth
                } else {
                    x
                }
            }
            HorizontalAlignment.CENTERED -> {
                val topLeftOfViewToAttachOn = viewToAttachPopupOn.getTopLeftRelativeToScreen()
                val xCenter = topLeftOfViewToAttachOn.x + viewToAttachPopupOn.width / 2
                val yCenter = topLeftOfViewToAttachOn.y + viewToAttachPopupOn.height / 2
                // Example: anchor at x 100 and 200 wide gives a centre of 200, so a 120-wide popup
                // starts at x 140.
                xCenter - contentView.measuredWidth / 2
            }
        }

        val y: Int = when (verticalAlignment) {
            VerticalAlignment.ABOVE_OR_BELOW -> {
                val topRight = viewToAttachPopupOn
                    .getTopRightRelativeToScreen()
                val newY: Int = topRight.y - contentView.measuredHeight
                // Example: anchor top 150, popup height 100. newY is 50, and 50 − 100 < 0, so y
                // becomes 150 plus the anchor height, which is the anchor's bottom edge.
                if (newY - contentView.measuredHeight < 0) {
                    newY + contentView.measuredHeight + viewToAttachPopupOn.height
                } else {
                    newY
                }
            }
        }

        // With NO_GRAVITY, x and y are offsets from the screen's top-left, and the anchor view
        // only supplies the window token.
        window.showAtLocation(viewToAttachPopupOn, Gravity.NO_GRAVITY,  x, y)

        return Coordinate(x, y)
    }

    fun createPopupWindow(contentView: View): PopupWindow {
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(contentView, width, height)
        // A focusable popup takes input focus, so the back key dismisses it.
        popupWindow.isFocusable = true
        return popupWindow
    }

    fun layoutInflaterFor(context: Context): LayoutInflater {
        // The context must resolve to an activity, because !! throws if castToActivity returns
        // null.
        return context.castToActivity()!!.layoutInflater
    }
}
