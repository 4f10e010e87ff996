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
import app.markdown.plugins.DrawableSchemePlugin
import app.markdown.plugins.MarkdownImagePlugin
import app.markdown.plugins.MarkdownNodePlugin
import app.markdown.plugins.MarkdownStylePlugin
import app.ui.state.MarkdownSectionViewState
import app.ui.state.MarkdownViewState
import app.util.isNonEmpty
import boundless.pelnemex.R
import java.util.Collections
import java.util.Objects

/**
 * The mapped views sit at fixed indices: 0 root layout, 1 background layout, 2 title text view.
 */
open class MarkdownTextBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>) : TextFieldBinding(bindingComponent, root, 0, bindings[2] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))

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
        // Mask 3 covers bit 1, a new view model, and bit 2, the initial binding.
        val viewModelChanged = dirtyFlags and 3L != 0L
        var backgroundColor = 0
        var markdownViewState: MarkdownViewState? = null
        if (viewModelChanged && viewModel != null) {
            backgroundColor = viewModel.backgroundColor
            markdownViewState = viewModel.markdownViewState
        }

        // The movement method is set once, on the initial bind, so that link spans in the rendered
        // text respond to taps.
        if (dirtyFlags and 2L != 0L)
            titleView.movementMethod = LinkMovementMethod.getInstance()

        if (viewModelChanged) {
            // Bit 2 leads here too, so viewModel must be non-null by the first bind or the `!!`
            // throws.
            setMarkdownText(titleView, markdownViewState!!)
            // backgroundTintList needs API 21. Older devices keep the layout's own background.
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}

/** Builds the markdown renderer with the app's plugins and renders the view state's markdown into the text view. */
private fun setMarkdownText(textView: TextView, markdownViewState: MarkdownViewState) {
    // When isNonEmpty reports existing text, nothing is rendered, so a view that already shows
    // text keeps it.
    if (!textView.text.toString().isNonEmpty()) {
        // The trace is stopped in the finally block even when rendering throws.
        val trace = p.e.c.x.c.b("MARKDOWN_PARSING")
        try {
            val application = textView.context.applicationContext as Application
            val plugins = ArrayList<s.b.a.f>(3)
            val bufferType = TextView.BufferType.SPANNABLE
            plugins.add(s.b.a.p.p_2())
            val imagesConfiguration = MarkdownImagePlugin(application)
            val imagesPlugin = s.b.a.q.r_2()
            imagesConfiguration.a(imagesPlugin)
            plugins.add(imagesPlugin)
            plugins.add(MarkdownNodePlugin(application, markdownViewState))
            plugins.add(DrawableSchemePlugin(application))
            plugins.add(MarkdownStylePlugin(application, markdownViewState))
            if (plugins.isEmpty()) {
                throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
            }

            // Orders the plugins by their dependencies, the core plugin always first
            val registry = s.b.a.l(plugins)
            for (plugin in plugins) {
                if (!registry.b.contains(plugin)) {
                    if (registry.c.contains(plugin)) {
                        throw IllegalStateException("Cyclic dependency chain found: " + registry.c)
                    }
                    // A plugin stays in the in-progress set while its f call resolves its
                    // dependencies. Meeting it there again means the chain loops back to it.
                    registry.c.add(plugin)
                    plugin.f(registry)
                    registry.c.remove(plugin)
                    // The plugin may already have been added while its own dependencies were
                    // resolved, so it is added only once.
                    if (!registry.b.contains(plugin)) {
                        if (s.b.a.p.p_2::class.java.isAssignableFrom(plugin.javaClass)) {
                            registry.b.add(0, plugin)
                        } else {
                            registry.b.add(plugin)
                        }
                    }
                }
            }
            val sortedPlugins: List<s.b.a.f> = registry.b

            val parserBuilder = y.a.c.d_2()
            val density = application.resources.displayMetrics.density
            val themeBuilder = s.b.a.p.r_2.a()
            // Sizes in dp become pixels with rounding. At density 2.75, 8 becomes 22 (22.5
            // truncated) and 24 becomes 66.
            themeBuilder.g = (8 * density + 0.5f).toInt()
            themeBuilder.a = (24 * density + 0.5f).toInt()
            themeBuilder.b = (4 * density + 0.5f).toInt()
            themeBuilder.e = (1 * density + 0.5f).toInt()
            // h reuses e's pixel value and k reuses b's, so they stay equal after rounding.
            themeBuilder.h = themeBuilder.e
            themeBuilder.k = themeBuilder.b
            val configurationBuilder = s.b.a.e.b()
            val visitorBuilder = s.b.a.j.a()
            val spansFactoryBuilder = s.b.a.h_2.a()
            // Each plugin configures all five builders in sorted order, and the core plugin always
            // goes first.
            for (plugin in sortedPlugins) {
                plugin.j(parserBuilder)
                plugin.e(themeBuilder)
                plugin.d(configurationBuilder)
                plugin.i(visitorBuilder)
                plugin.b(spansFactoryBuilder)
            }
            val theme = s.b.a.p.r_2(themeBuilder)
            val spansFactory = s.b.a.h_2(Collections.unmodifiableMap(spansFactoryBuilder.a))
            configurationBuilder.a = theme
            configurationBuilder.g = spansFactory
            // A default is filled in only where no plugin supplied a value.
            if (configurationBuilder.b == null) {
                configurationBuilder.b = s.b.a.q.f()
            }
            if (configurationBuilder.c == null) {
                configurationBuilder.c = s.b.a.r.a()
            }
            if (configurationBuilder.d == null) {
                configurationBuilder.d = s.b.a.d_2()
            }
            if (configurationBuilder.e == null) {
                configurationBuilder.e = s.b.a.q.v.a.b(null)
            }
            if (configurationBuilder.f == null) {
                configurationBuilder.f = s.b.a.q.p_2()
            }
            val configuration = s.b.a.e(configurationBuilder, null)

            val blockParserFactories = ArrayList<y.a.c.f.d_2?>()
            blockParserFactories.addAll(parserBuilder.a)
            for (blockType in parserBuilder.d) {
                blockParserFactories.add(y.a.a.h_2.q[blockType])
            }
            val inlineParserFactory = y.a.c.c(parserBuilder)
            val postProcessors: List<y.a.c.e> = parserBuilder.c
            val delimiterProcessors: List<y.a.c.g.a> = parserBuilder.b
            val inlineParserContext = y.a.a.m_2(delimiterProcessors, Collections.emptyMap())
            y.a.a.n_2(inlineParserContext)

            val activePlugins: List<s.b.a.f> = Collections.unmodifiableList(sortedPlugins)
            val markdown = markdownViewState.markdown
            var processedMarkdown: String? = markdown
            // Each plugin receives the previous plugin's output. A null result throws on the next
            // line.
            for (plugin in activePlugins) {
                processedMarkdown = plugin.c(processedMarkdown)
            }
            val input = processedMarkdown ?: throw NullPointerException("input must not be null")
            val documentParser = y.a.a.h_2(blockParserFactories, inlineParserFactory, delimiterProcessors)

            // Feeds the input line by line, splitting on \n, \r and \r\n
            var lineStart = 0
            while (true) {
                val length = input.length
                var lineEnd = lineStart
                while (true) {
                    if (lineEnd >= length) {
                        // -1 marks that no line terminator remains, so the rest of the input is
                        // the last line.
                        lineEnd = -1
                        break
                    }
                    val charAt = input[lineEnd]
                    if (charAt == '\n' || charAt == '\r') {
                        break
                    }
                    lineEnd++
                }
                if (lineEnd == -1) {
                    // The remainder is fed only when it is non-empty. "a\n" feeds just "a", and
                    // empty input feeds no lines.
                    if (input.length > 0 && (lineStart == 0 || lineStart < input.length)) {
                        documentParser.i(input.substring(lineStart))
                    }
                    // The blocks are finalized first, and only then are inline contents parsed.
                    documentParser.f(documentParser.n)
                    val documentInlineContext = y.a.a.m_2(documentParser.k, documentParser.m)
                    Objects.requireNonNull(documentParser.j as y.a.c.c?)
                    val inlineParser = y.a.a.n_2(documentInlineContext)
                    for (blockParser in documentParser.o) {
                        blockParser.a(inlineParser)
                    }
                    var document: y.a.b.r_2 = documentParser.l.a
                    for (postProcessor in postProcessors) {
                        document = postProcessor.a(document)
                    }
                    // Plugins see the document after post-processing and before rendering.
                    for (plugin in activePlugins) {
                        plugin.a(document)
                    }

                    val renderProps = s.b.a.m_2()
                    val blockHandler = s.b.a.b()
                    val visitor = s.b.a.j(configuration, renderProps, s.b.a.o_2(),
                            Collections.unmodifiableMap(visitorBuilder.a), blockHandler)
                    document.a(visitor)
                    for (plugin in activePlugins) {
                        plugin.k(document, visitor)
                    }
                    val spannableBuilder = visitor.c
                    Objects.requireNonNull(spannableBuilder)
                    var spanned: SpannableStringBuilder = s.b.a.o_2.b(spannableBuilder.g)
                    for (span in spannableBuilder.h) {
                        spanned.setSpan(span.a, span.b, span.c, span.d)
                    }
                    // If rendering produced nothing from non-empty markdown, the raw markdown is
                    // shown instead.
                    if (TextUtils.isEmpty(spanned) && !TextUtils.isEmpty(markdown)) {
                        spanned = SpannableStringBuilder(markdown)
                    }
                    // Plugin h runs before the text is set and plugin g runs after it.
                    for (plugin in activePlugins) {
                        plugin.h(textView, spanned)
                    }
                    textView.setText(spanned, bufferType)
                    for (plugin in activePlugins) {
                        plugin.g(textView)
                    }
                    break
                }
                documentParser.i(input.substring(lineStart, lineEnd))
                lineStart = lineEnd + 1
                // "\r\n" counts as a single break. In "a\r\nb", lineEnd is 1 and the next line
                // starts at 3, giving "b".
                if (lineStart < input.length && input[lineEnd] == '\r' && input[lineStart] == '\n') {
                    lineStart = lineEnd + 2
                }
            }
        } finally {
            trace.stop()
        }
    }
}
