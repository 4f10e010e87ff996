/*
 * Renders a MarkdownSectionViewState into a text view with clickable links and tints the
 * surrounding background layout. setVariable stores the view model under id 7, sets bit 1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock and sets the link
 * movement method on the initial bit 2. On either bit it renders the markdown and applies the
 * tint. Rendering happens in setMarkdownText, which builds a new Markwon instance with the app's
 * plugins on every call and times the work with a Firebase Performance trace.
 */
package app.databinding

import android.app.Application
import android.content.res.ColorStateList
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import android.text.Spanned
import app.markdown.plugins.DrawableSchemePlugin
import app.markdown.plugins.MarkdownImagePlugin
import app.markdown.plugins.MarkdownNodePlugin
import app.markdown.plugins.MarkdownStylePlugin
import app.ui.state.MarkdownSectionViewState
import app.ui.state.MarkdownViewState
import boundless.pelnemex.R
import com.google.firebase.perf.FirebasePerformance
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.image.ImagesPlugin

open class MarkdownTextBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>) : TextFieldBinding(bindingComponent, root, 0, bindings[2] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))

    /**
     * Starts with every bit set, but invalidateAll in the init block narrows it to the initial bit
     * 2 before construction ends.
     */
    var mDirtyFlags = -1L
    val mboundView0: LinearLayout
    val backgroundLayout: ConstraintLayout

    init {
        this.titleView.tag = null
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.backgroundLayout = bindings[1] as ConstraintLayout
        this.backgroundLayout.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // Bit 1 marks a new view model and bit 2 the initial pass; either one renders the markdown
        // again.
        val viewModelChanged = dirtyFlags and 3L != 0L
        var backgroundColor = 0
        var markdownViewState: MarkdownViewState? = null
        if (viewModelChanged && viewModel != null) {
            backgroundColor = viewModel.backgroundColor
            markdownViewState = viewModel.markdownViewState
        }

        // LinkMovementMethod makes link spans in the rendered text respond to taps; it is set
        // once, on the initial pass.
        if (dirtyFlags and 2L != 0L)
            titleView.movementMethod = LinkMovementMethod.getInstance()

        if (viewModelChanged) {
            // The view model must hold a non-null markdown state whenever this runs, including the
            // initial pass, or the forced unwrap throws.
            setMarkdownText(titleView, markdownViewState!!)
            // backgroundTintList exists only from API 21, so older devices keep the layout's own
            // background untinted.
            if (Build.VERSION.SDK_INT >= 21) {
                backgroundLayout.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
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
     * Only id 7 is accepted; other ids return false and leave the flags untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            mViewModel = variable as MarkdownSectionViewState?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(7)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Returning false means no field change causes a rebind; no observable fields are tracked.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}

/** Builds the markdown renderer with the app's plugins and renders the view state's markdown into the text view. */
private fun setMarkdownText(textView: TextView, markdownViewState: MarkdownViewState) {
    // The trace covers plugin setup, parsing and setting the text, and the finally block stops it
    // even when any of these throws.
    val trace = FirebasePerformance.startTrace("MARKDOWN_PARSING")
    try {
        val application = textView.context.applicationContext as Application
        val plugins = ArrayList<MarkwonPlugin>(3)
        // Text is set as a Spannable, so its spans can still be changed after it is shown.
        val bufferType = TextView.BufferType.SPANNABLE
        plugins.add(CorePlugin.create())
        // MarkdownImagePlugin is not added itself; it only configures the ImagesPlugin instance,
        // which is then added.
        val imagesConfiguration = MarkdownImagePlugin(application)
        val imagesPlugin = ImagesPlugin.create()
        imagesConfiguration.configureImages(imagesPlugin)
        plugins.add(imagesPlugin)
        // The node and style plugins receive the whole view state as well as the application.
        plugins.add(MarkdownNodePlugin(application, markdownViewState))
        plugins.add(DrawableSchemePlugin(application))
        plugins.add(MarkdownStylePlugin(application, markdownViewState))

        // Markwon.builder starts from the library's default theme (24dp block margin, 4dp quote
        // bar, 1dp bullet stroke and heading break, 4dp thematic break, 8dp code margin). It
        // orders the plugins by their dependencies, the core plugin first, and each plugin
        // configures the parser, theme, configuration, visitor and spans.
        val markwon = Markwon.builder(application)
            .bufferType(bufferType)
            .usePlugins(plugins)
            .build()
        val markdown = markdownViewState.rawMarkdown
        var spanned: Spanned = markwon.toMarkdown(markdown)
        // When rendering yields nothing for non-empty markdown, the raw source is shown as plain
        // text so the view is not left blank.
        if (TextUtils.isEmpty(spanned) && !TextUtils.isEmpty(markdown)) {
            spanned = SpannableStringBuilder(markdown)
        }
        // Plugins run before the text is set (beforeSetText) and after it (afterSetText).
        markwon.setParsedMarkdown(textView, spanned)
    } finally {
        trace.stop()
    }
}
