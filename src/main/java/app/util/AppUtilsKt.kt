@file:JvmName("AppUtilsKt")

package app.util

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.util.Log
import android.util.Property
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import boundless.pelnemex.R
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import app.announcements.presenter.AnnouncementBasicActionableViewState
import app.announcements.presenter.AnnouncementMailingListViewState
import app.announcements.presenter.AnnouncementThanksForPaymentViewState
import app.announcements.presenter.AnnouncementUpdateViewState
import app.announcements.presenter.AnnouncementWhatsNewViewState
import app.announcements.ui.DebugActivePayment
import app.bottomsheet.home.DayInFutureViewState
import app.bottomsheet.home.DayInPastViewState
import app.bottomsheet.home.TodayViewState
import app.bottomsheet.planned.PlannedActivityViewState
import app.home.section.WorkoutExerciseSectionViewState
import app.journey.JourneyBasicStatViewState
import app.journey.JourneyDividerViewState
import app.journey.JourneyStartedViewState
import app.meditation.home.MeditationSectionViewState
import app.onboarding.OnboardingPageViewState
import app.payment.PayButtonViewState
import app.payment.PaymentPromptSection
import planner.DayOfPlans
import planner.PlannedActivity
import app.billing.error.InvalidVersionException
import app.platform.AppLogger
import app.platform.StringResources
import app.platform.TimeWrapper
import app.progress.MusicPlayerProgress
import app.progress.TimerProgress
import app.settings3.LoadingResult
import app.settings2.SettingsSwitchItemViewState
import app.tc.home.DayItemViewState
import app.selveria.diary.WarpySectionViewState
import app.selveria.home.DiaryEntryViewState
import app.ui.Coordinate
import app.ui.glide.GlideRequests
import app.ui.list.FakeFooterViewState
import app.ui.list.FakeHeaderViewState
import app.ui.list.SwipeToDismissCallback
import app.ui.state.AddRowSectionViewState
import app.ui.state.ButtonBarSectionViewState
import app.ui.state.CheckableSectionViewState
import app.ui.state.CoolStatViewState
import app.ui.state.DateSectionViewState
import app.ui.state.DividerSectionViewState
import app.ui.state.DoneSectionViewState
import app.ui.state.LoadingOrErrorViewState
import app.ui.state.MarkdownSectionViewState
import app.ui.state.NewEntrySectionViewState
import app.ui.state.SectionViewState
import app.ui.state.SeekBarSectionViewState
import app.ui.state.SubtitleSectionViewState
import app.ui.state.TextEntrySectionViewState
import app.ui.state.TextSectionViewState
import app.ui.state.TitleSectionViewState
import app.ui.state.WorkoutHomePagePromptViewState
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.ParsableByteArray
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.EOFException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Marker for an unset time value. */
private const val TIME_UNSET = -9223372036854775807L

/**
 * Log tag for the given suffix.
 */
internal fun tagFor(classNameSuffix: String): String {
    return "TransportRuntime.${classNameSuffix}"
}

/**
 * Logs a debug message formatted with a single argument.
 */
internal fun logDebugWithArg(classNameSuffix: String, message: String, arg: Any?) {
    // A literal % in the message must be written %%, or formatting throws.
    Log.d(tagFor(classNameSuffix), String.format(message, arg))
}

/**
 * Logs a debug message formatted with the given arguments.
 */
internal fun logDebug(classNameSuffix: String, message: String, vararg args: Any?) {
    Log.d(tagFor(classNameSuffix), String.format(message, *args))
}

/**
 * Logs the throwable; by default a debug build then rethrows it (see AppLogger.logThrowable).
 */
@JvmOverloads
fun AppLogger.logException(throwable: Throwable, shouldCrash: Boolean = true, tag: String? = null) {
    logThrowable(throwable, shouldCrash, tag)
}

/**
 * Logs an info message.
 */
internal fun logInfo(classNameSuffix: String, message: String) {
    Log.i(tagFor(classNameSuffix), message)
}

/**
 * Logs an error message.
 */
internal fun logError(classNameSuffix: String, message: String, throwable: Throwable?) {
    Log.e(tagFor(classNameSuffix), message, throwable)
}

/**
 * Epoch time in milliseconds.
 */
@JvmName("toEpochMilli")
internal fun ZonedDateTime.toMillis(): Long {
    return toInstant().toEpochMilli()
}

internal fun ZonedDateTime.isTimeInFuture(): Boolean {
    // Equal times count as neither in the future nor in the past.
    return toMillis() > ZonedDateTime.now().toMillis()
}

internal fun ZonedDateTime.isTimeInPast(): Boolean {
    return toMillis() < ZonedDateTime.now().toMillis()
}

/**
 * Date time in the system default zone for the given epoch milliseconds.
 */
internal fun toZonedDateTime(millis: Long): ZonedDateTime {
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
}

/**
 * resources.getString(id) with no format arguments, under the name and parameters of the Kotlin
 * default-argument call that the Java callers make (null arguments, mask 2).
 */
@JvmName("getString\$default")
fun getStringWithDefaults(resources: StringResources, id: Int, params: Array<Any>?, mask: Int, marker: Any?): String =
    resources.getString(id)

internal fun String?.isNonEmpty(): Boolean = !isNullOrEmpty()

internal fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

internal fun BillingResult.isSuccess(): Boolean = responseCode == 0

internal fun BillingResult.isNotSuccess(): Boolean = !isSuccess()

internal fun DebugActivePayment.hasPaid(): Boolean = hasPaidOneOffForFullAppUnlock || hasSubscription

internal fun Context.getScreenHeightPercent(scaleFactor: Float): Int {
    // scaleFactor is a fraction of the height. For example, 0.25 on a 2000 px screen gives 500,
    // truncated.
    return (resources.displayMetrics.heightPixels * scaleFactor).toInt()
}

internal fun Context.getColorCompat(colorInt: Int): Int {
    return getColor(colorInt)
}

internal fun Context.getDimension(dimensionId: Int): Float {
    return resources.getDimension(dimensionId)
}

internal fun Context.getIntDimension(dimensionId: Int): Int {
    return resources.getDimensionPixelOffset(dimensionId)
}

internal fun Context.getDrawableCompat(drawable: Int): Drawable {
    return resources.getDrawable(drawable, null)
}

/**
 * Walks the context wrappers until an activity is found.
 */
fun Context.castToActivity(): Activity? {
    // The search recurses through base contexts. An application context ends it with null.
    if (this is Activity) {
        return this
    }
    if (this is ContextWrapper) {
        return baseContext.castToActivity()
    }
    return null
}

internal fun <T> asErrorResult(exception: Exception): LoadingResult<T> {
    return LoadingResult<T>(LoadingResult.Failure(exception))
}

/**
 * Sets the binding variable id and the layout used for this view state.
 * Leaves the binding untouched for unknown view states.
 */
internal fun SectionViewState.toItemBinding(itemBinding: ItemBinding<*>) {
    // The first matching branch wins for a state that matches several. Unknown states return
    // before the binding is touched.
    val layoutId = when (this) {
        is FakeHeaderViewState -> R.layout.fake_header
        is FakeFooterViewState -> R.layout.fake_footer

        // Onboarding
        is OnboardingPageViewState -> R.layout.onboarding_page

        // Journey
        is JourneyDividerViewState -> R.layout.journey_divider
        is JourneyBasicStatViewState -> R.layout.journey_basic_stat
        is JourneyStartedViewState -> R.layout.journey_started_item

        // Home screen
        is DayItemViewState -> R.layout.tc_home_day_item

        // Home screen things in the bottom sheets
        is PlannedActivityViewState -> R.layout.bs_planned_activity
        is TodayViewState -> R.layout.bs_today
        is DayInPastViewState -> R.layout.bs_day_in_past
        is DayInFutureViewState -> R.layout.bs_day_in_future

        // Unguided meditation
        is MeditationSectionViewState -> R.layout.mm_meditation_item

        // Thought diary
        is WarpySectionViewState -> R.layout.td_warpy_section
        is DiaryEntryViewState -> R.layout.td_diary_saved_item

        // Announcements!
        is AnnouncementUpdateViewState -> R.layout.annoucement_update
        is AnnouncementWhatsNewViewState -> R.layout.annoucement_whats_new
        is AnnouncementThanksForPaymentViewState -> R.layout.annoucement_thanks_for_payment
        is AnnouncementBasicActionableViewState -> R.layout.annoucement_basic_actionable
        is AnnouncementMailingListViewState -> R.layout.annoucement_mailing_list_wrapper

        is WorkoutExerciseSectionViewState -> R.layout.workout_menu_item
        is SettingsSwitchItemViewState -> R.layout.settings_switch_item

        // Common layouts.
        is LoadingOrErrorViewState -> R.layout.common_loading_or_error
        is CoolStatViewState -> R.layout.common_section_cool_stat
        is NewEntrySectionViewState -> R.layout.common_section_new_entry
        is DateSectionViewState -> R.layout.common_section_date
        is TitleSectionViewState -> R.layout.common_section_title
        is SubtitleSectionViewState -> R.layout.common_section_sub_title
        is TextSectionViewState -> R.layout.common_section_simple_text
        is DividerSectionViewState -> R.layout.common_section_divider
        is TextEntrySectionViewState -> R.layout.common_section_text_entry
        is SeekBarSectionViewState -> R.layout.common_section_seekbar
        is CheckableSectionViewState -> R.layout.common_section_checkable
        is DoneSectionViewState -> R.layout.common_section_done
        is ButtonBarSectionViewState -> R.layout.common_section_button_bar
        is MarkdownSectionViewState -> R.layout.common_section_markdown
        is AddRowSectionViewState -> R.layout.common_section_add_row

        is PayButtonViewState -> R.layout.pay_button
        is PaymentPromptSection -> R.layout.payment_prompt_item
        is WorkoutHomePagePromptViewState -> R.layout.workout_home_pages_prompt_item
        else -> return
    }
    itemBinding.set(7, layoutId)
}

inline fun ViewGroup.forEachChild(callback: (View) -> Unit) {

    // The count is read once before the loop.
    val count = this.childCount
    for (i in 0 until count) {
        val childView = this.getChildAt(i)
        callback(childView)
    }
}

internal fun Fragment.requireContextForced(): Context = context!!

/**
 * Removes the fragment with the given tag, if there is one.
 */
@JvmOverloads
internal fun FragmentManager.removeFragment(
    tag: String,
    addToBackStack: Boolean = false,
    backStackTag: String = "DEFAULT_BACKSTACK_TAG"
) {
    // This does nothing when no fragment has the tag.
    val fragmentToRemove = findFragmentByTag(tag) ?: return
    val ft = beginTransaction()
    // The animations are set before the operation is added, so they apply to it.
    ft.setCustomAnimations(R.anim.fragment_open, R.anim.fragment_close, R.anim.fragment_open, R.anim.fragment_close)
    ft.remove(fragmentToRemove)
    if (addToBackStack) {
        ft.addToBackStack(backStackTag)
    }
    ft.commit()
}

/**
 * Replaces the fragment in the given container using the custom animations.
 */
internal fun FragmentManager.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String,
    addBackStack: Boolean,
    backStackTag: String
) {
    val transaction = beginTransaction()
    transaction.setCustomAnimations(R.anim.fragment_open, R.anim.fragment_close, R.anim.fragment_open, R.anim.fragment_close)
    // A zero container ID throws before any operation is added.
    transaction.replace(containerId, fragment, tag)
    if (addBackStack) {
        transaction.addToBackStack(backStackTag)
    }
    transaction.commit()
}

/**
 * MAY return NULL if the section view state is unknown.
 */
internal fun RecyclerView.getSectionViewState(
    view: View
): SectionViewState? {
    return getSectionViewState(getChildAdapterPosition(view))
}

internal fun RecyclerView.getSectionViewState(
    itemPosition: Int
): SectionViewState? {
    // -1 means the view has no adapter position.
    if (itemPosition == -1) {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    return (adapter as BindingRecyclerViewAdapter<SectionViewState>).getAdapterItem(itemPosition)
}

/**
 * Runs [callback] in [coroutineScope] after the given delay.
 */
internal fun launchDelayed(
    coroutineScope: CoroutineScope,
    delayTime: Long,
    delayTimeUnit: TimeUnit,
    callback: () -> Unit
) {
    coroutineScope.launch {
        // The delay is cancellable, so a cancelled scope never runs the callback.
        delay(delayTimeUnit.toMillis(delayTime))
        callback()
    }
}

internal fun Activity.hideKeyboard() {
    // With nothing focused, a new unattached View is used, which has no window token.
    val view = currentFocus ?: View(this)
    view.clearFocus()
    val imm = view.context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Useful for getting a coordinate to place something on screen - such as an Error message.
 */
internal fun View.getTopLeftRelativeToScreen(): Coordinate {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    return Coordinate(location[0], location[1])
}

internal fun View.getTopRightRelativeToScreen(): Coordinate {
    val location = getTopLeftRelativeToScreen()
    // The x value moves right by the view's width.
    return Coordinate(location.x + width, location.y)
}

internal fun List<PlannedActivity>.toDayOfPlans(timeWrapper: TimeWrapper): List<DayOfPlans> {
    // LinkedHashMap keeps days in the order they are first seen. Plans for the same day are
    // grouped even when they are not adjacent, so the input need not be sorted.
    val plansByDate = LinkedHashMap<Long, MutableList<PlannedActivity>>()
    this.forEach { plan ->

        val millis = timeWrapper.getStartOfDay(plan.date)
        val innerList = plansByDate.getOrPut(millis, { ArrayList() })
        innerList.add(plan)
    }

    // The date comes from the first plan of the group, not the start-of-day key.
    return plansByDate.entries.map { entry ->
        DayOfPlans(entry.value.first().date, entry.value, null, entry.value.first().date)
    }
}

internal fun DrawerLayout.isDrawerOpen(): Boolean {
    // Only the drawer at the start edge is checked.
    return isDrawerOpen(Gravity.START)
}

/**
 * Provides an adapter with an easy way to swipe an item away.
 */
internal fun RecyclerView.allowSwipe(
    onCheckSwipeAllowed: (SectionViewState) -> Boolean,
    onSwiped: (SectionViewState) -> Unit
) {
    val swipeDeleteCallback = SwipeToDismissCallback(this, onCheckSwipeAllowed, onSwiped)
    val itemTouchHelper = ItemTouchHelper(swipeDeleteCallback)

    // Attach the helper to this list, detaching it from a previous one first.
    itemTouchHelper.attachToRecyclerView(this)
}

/**
 * Finds the request manager for the fragment or activity that hosts the view.
 */
internal fun getGlideRequestManager(view: View): GlideRequests {
    return Glide.with(view) as GlideRequests
}

/**
 * Offset to the end of the screen as required when inserting a new item.
 */
internal fun RecyclerView.bottomItemPosition(): Int {
    // This throws when no adapter is set. An empty adapter gives -1.
    return this.adapter!!.itemCount - 1
}

internal fun RecyclerView.isBottomItem(view: View): Boolean {
    val adapterPosition = getChildAdapterPosition(view)
    return adapterPosition == bottomItemPosition()
}

internal val Purchase.isPurchased: Boolean
    get() {
        // A raw purchase state of 4 marks a pending purchase.
        return purchaseState != Purchase.PurchaseState.PENDING
    }

internal fun createPsshBox(
    schemeUuid: UUID,
    data: ByteArray?
): ByteArray {
    val dataSize = if (data != null) data.size else 0
    // The 32 fixed bytes are 4 for size, 4 for type, 4 for version and flags, 16 for the UUID and
    // 4 for the data size. When data is null or empty the size is never written, but the
    // zero-filled buffer still reads as a data size of 0.
    val psshBoxLength = dataSize + 32
    val result = ByteBuffer.allocate(psshBoxLength)
    result.putInt(psshBoxLength)
    result.putInt(1886614376) // "pssh"
    result.putInt(0) // version = 0, flags = 0
    result.putLong(schemeUuid.mostSignificantBits)
    result.putLong(schemeUuid.leastSignificantBits)
    if (data != null && data.size != 0) {

        // Write the data size.
        result.putInt(data.size)
        // Write the data itself.
        result.put(data)
    }
    return result.array()
}

/**
 * Parses a pssh atom, or returns null if it is malformed or unsupported.
 */
fun parsePsshAtom(atom: ByteArray): Triple<UUID, Int, ByteArray>? {
    val atomData = ParsableByteArray(atom)
    if (atomData.limit() < 32) {
        return null
    }
    atomData.setPosition(0)
    if (atomData.readInt() != atomData.bytesLeft() + 4) {
        return null
    }
    if (atomData.readInt() != 1886614376) { // "pssh"
        return null
    }
    // The top byte of the full-box word is the version and the low 24 bits are flags. Only
    // versions 0 and 1 are accepted.
    val atomVersion = atomData.readInt() shr 24 and 0xff
    if (atomVersion > 1) {
        Log.w("PsshAtomUtil", "Unsupported pssh version: $atomVersion")
        return null
    }
    val uuid = UUID(atomData.readLong(), atomData.readLong())
    if (atomVersion == 1) {
        // Version 1 carries a count of key IDs before the data, each 16 bytes, and they are
        // skipped here. For example, a count of 2 skips 32 bytes.
        atomData.skipBytes(atomData.readUnsignedIntToInt() * 16)
    }
    val dataSize = atomData.readUnsignedIntToInt()
    // The declared data size must equal everything left in the atom exactly. Trailing or missing
    // bytes both make the atom invalid.
    if (dataSize != atomData.bytesLeft()) {
        return null
    }
    val data = ByteArray(dataSize)
    System.arraycopy(atomData.data, atomData.position, data, 0, dataSize)
    atomData.position += dataSize
    return Triple(uuid, atomVersion, data)
}

/**
 * Returns the scheme specific data of a pssh atom, or null if it can't be parsed or the
 * scheme doesn't match [uuid].
 */
fun parsePsshSchemeData(atom: ByteArray, uuid: UUID?): ByteArray? {
    val parsedAtom = parsePsshAtom(atom) ?: return null
    if (uuid != null && uuid != parsedAtom.first) {
        Log.w("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: ${parsedAtom.first}.")
        return null
    }
    return parsedAtom.third
}

@Deprecated("")
fun newSimpleExoPlayer(
    context: Context,
): SimpleExoPlayer {
    val trackSelector = com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context)
    val rendererFactory = com.google.android.exoplayer2.DefaultRenderersFactory(context)
    val loadControl = com.google.android.exoplayer2.DefaultLoadControl()
    val looper = com.google.android.exoplayer2.util.Util.getCurrentOrMainLooper()
    val clock = com.google.android.exoplayer2.util.Clock.DEFAULT
    val analyticsCollector = com.google.android.exoplayer2.analytics.AnalyticsCollector(clock)
    val bandwidthMeter = com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.getSingletonInstance(context)
    return SimpleExoPlayer.Builder(
        context,
        rendererFactory,
        trackSelector,
        com.google.android.exoplayer2.source.DefaultMediaSourceFactory(
            com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context),
            com.google.android.exoplayer2.extractor.DefaultExtractorsFactory()
        ),
        loadControl,
        bandwidthMeter,
        analyticsCollector
    ).setUseLazyPreparation(true).setClock(clock).setLooper(looper).build()
}

internal fun isVersionNewer(versionCodeOne: String, versionCodeTwo: String) : Boolean{
    // Everything except digits and dots is removed first, so "v1.2.10-beta" becomes "1.2.10". An
    // empty part such as in "1..2" makes toInt throw NumberFormatException before the size check.
    val nameRegex = "[^0-9.]".toPattern()

    val v1 = nameRegex.matcher(versionCodeOne).replaceAll("")
    val v2 = nameRegex.matcher(versionCodeTwo).replaceAll("")

    val v1Code = v1.split(".").map { it.toInt() }
    val v2Code = v2.split(".").map { it.toInt() }

    if(v1Code.size != 3) {
        throw InvalidVersionException(versionCodeOne)
    }
    if(v2Code.size != 3) {
        throw InvalidVersionException(versionCodeTwo)
    }

    // The comparison is strict, so equal versions return false. It compares numbers, not text, so
    // 1.2.10 is newer than 1.2.9.
    return v1Code[0] > v2Code[0] ||
            v1Code[0] == v2Code[0] && v1Code[1] > v2Code[1] ||
            v1Code[0] == v2Code[0] && v1Code[1] == v2Code[1] && v1Code[2] > v2Code[2]
}

// Left out of the build: ExoPlayer's WavHeader (with ChunkHeader and WavHeaderReader) is not public API, and no public call does this.
/*
/**
 * Reads the header of a WAV file, or returns null if it isn't a supported RIFF/WAVE file.
 */
fun readWavHeader(input: p.e.a.b.u1.i): p.e.a.b.u1.i0.c? {
    val scratch = ParsableByteArray(16)
    val chunkHeader = p.e.a.b.u1.i0.d_2.a(input, scratch)
    if (chunkHeader.a != 1380533830) { // "RIFF"
        return null
    }
    input.n(scratch.data, 0, 4)
    scratch.setPosition(0)
    val riffFormat = scratch.readInt()
    if (riffFormat != 1463899717) { // "WAVE"
        Log.e("WavHeaderReader", "Unsupported RIFF format: $riffFormat")
        return null
    }

    // Skip chunks until we find the format chunk.
    var fmtChunkHeader = p.e.a.b.u1.i0.d_2.a(input, scratch)
    // Every chunk before "fmt " is skipped by its declared size. Input that ends before a format
    // chunk ends this loop with whatever the reader throws.
    while (fmtChunkHeader.a != 1718449184) { // "fmt "
        input.o(fmtChunkHeader.b.toInt())
        fmtChunkHeader = p.e.a.b.u1.i0.d_2.a(input, scratch)
    }
    p.e.a.b.a2.e.e(fmtChunkHeader.b >= 16L)
    input.n(scratch.data, 0, 16)
    scratch.setPosition(0)
    val type = scratch.readLittleEndianUnsignedShort()
    val numChannels = scratch.readLittleEndianUnsignedShort()
    val frameRateHz = scratch.readLittleEndianUnsignedIntToInt()
    val averageBytesPerSecond = scratch.readLittleEndianUnsignedIntToInt()
    val blockAlignment = scratch.readLittleEndianUnsignedShort()
    val bitsPerSample = scratch.readLittleEndianUnsignedShort()
    // A format chunk larger than 16 bytes keeps the excess as extra data. A chunk of exactly 16
    // bytes gets the shared empty array.
    val extraDataSize = fmtChunkHeader.b.toInt() - 16
    val extraData: ByteArray
    if (extraDataSize > 0) {
        extraData = ByteArray(extraDataSize)
        input.n(extraData, 0, extraDataSize)
    } else {
        extraData = p.e.a.b.c2.z.f
    }
    return p.e.a.b.u1.i0.c(
        type,
        numChannels,
        frameRateHz,
        averageBytesPerSecond,
        blockAlignment,
        bitsPerSample,
        extraData
    )
}
*/

/**
 * Peeks the ID3 tags at the start of the input, decoding the first one, then rewinds the peek
 * position to just after the tags.
 */
fun peekId3Data(input: com.google.android.exoplayer2.extractor.ExtractorInput, withoutFramePredicate: Boolean): com.google.android.exoplayer2.metadata.Metadata? {
    val framePredicate: com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate? = if (withoutFramePredicate) null else com.google.android.exoplayer2.metadata.id3.Id3Decoder.NO_FRAMES_PREDICATE
    val scratch = ParsableByteArray(10)
    var metadata: com.google.android.exoplayer2.metadata.Metadata? = null
    var peekedId3Bytes = 0
    while (true) {
        try {
            input.peekFully(scratch.data, 0, 10)
        } catch (endOfInput: EOFException) {
            break
        }
        scratch.setPosition(0)
        if (scratch.readUnsignedInt24() != 4801587) { // "ID3"
            break
        }
        scratch.skipBytes(3)
        val framesLength = scratch.readSynchSafeInt()
        val tagLength = framesLength + 10
        // Only the first tag is decoded, and later tags are skipped by their length. Each tag adds
        // its 10-byte header to the count, so a tag with 100 bytes of frames counts as 110.
        if (metadata == null) {
            val id3Data = ByteArray(tagLength)
            System.arraycopy(scratch.data, 0, id3Data, 0, 10)
            input.peekFully(id3Data, 10, framesLength)
            metadata = com.google.android.exoplayer2.metadata.id3.Id3Decoder(framePredicate).decode(id3Data, tagLength)
        } else {
            input.advancePeekPosition(framesLength)
        }
        peekedId3Bytes += tagLength
    }
    // The peek position is reset and then moved past all the tags, so the caller's next peek
    // starts after the ID3 data, whatever was read above.
    input.resetPeekPosition()
    input.advancePeekPosition(peekedId3Bytes)
    // A tag that decodes with no entries is reported as no metadata.
    return if (metadata != null && metadata.length() != 0) metadata else null
}

/**
 * Reads the PCR of a transport stream packet, or returns an unset time.
 */
fun readPcrFromPacket(packetBuffer: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
    packetBuffer.setPosition(startOfPacket)
    if (packetBuffer.bytesLeft() < 5) {
        return TIME_UNSET
    }
    val tsPacketHeader = packetBuffer.readInt()
    // With Kotlin's precedence, each test here is (header and mask) compared with the value. Bit
    // 0x800000 set rejects the packet, bits 0x1fff00 shifted down by 8 give the 13-bit PID, and
    // bit 0x20 must be set for an adaptation field to exist.
    if (tsPacketHeader and 0x800000 != 0) {
        return TIME_UNSET
    }
    if (tsPacketHeader and 0x1fff00 shr 8 != pcrPid) {
        return TIME_UNSET
    }
    if (tsPacketHeader and 0x20 == 0) {
        return TIME_UNSET
    }
    // The conditions are evaluated left to right and short-circuit, so the later value is only
    // consulted after the first two tests pass. A PCR is only taken when all three hold.
    if (packetBuffer.readUnsignedByte() >= 7 && packetBuffer.bytesLeft() >= 7 && packetBuffer.readUnsignedByte() and 0x10 == 0x10) {
        val pcrBytes = ByteArray(6)
        System.arraycopy(packetBuffer.data, packetBuffer.position, pcrBytes, 0, 6)
        packetBuffer.position += 6
        // The PCR base is 33 bits: four whole bytes supply 32 of them, shifted left to leave a
        // spare lowest bit, and the top bit of the fifth byte fills it. The rest of the sixth-byte
        // field, the extension, is dropped.
        return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                ((pcrBytes[3].toLong() and 0xffL) shl 1) or
                ((pcrBytes[4].toLong() and 0xffL) shr 7)
    }
    return TIME_UNSET
}

/**
 * Reads a seek table block, stopping at the first placeholder point.
 */
fun readSeekTable(data: ParsableByteArray): com.google.android.exoplayer2.extractor.FlacStreamMetadata.SeekTable {
    data.skipBytes(1)
    val length = data.readUnsignedInt24()
    // Each seek point takes 18 bytes: an 8-byte sample number, an 8-byte offset and 2 more skipped
    // bytes. For example, a length of 54 gives 3 points.
    val seekTableEndPosition = data.position.toLong() + length
    val pointCount = length / 18
    var pointSampleNumbers = LongArray(pointCount)
    var pointOffsets = LongArray(pointCount)
    for (i in 0 until pointCount) {
        val sampleNumber = data.readLong()
        // A sample number of -1 marks a placeholder. The arrays are trimmed to the points read so
        // far, and no later points are kept.
        if (sampleNumber == -1L) {
            pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i)
            pointOffsets = Arrays.copyOf(pointOffsets, i)
            break
        }
        pointSampleNumbers[i] = sampleNumber
        pointOffsets[i] = data.readLong()
        data.skipBytes(2)
    }
    // This skips to the end of the block even after stopping early at a placeholder, so the next
    // read starts on the following block.
    data.skipBytes((seekTableEndPosition - data.position).toInt())
    return com.google.android.exoplayer2.extractor.FlacStreamMetadata.SeekTable(pointSampleNumbers, pointOffsets)
}

/**
 * Reads up to [length] bytes, stopping early at the end of the input.
 */
fun readUntilFull(input: com.google.android.exoplayer2.extractor.ExtractorInput, target: ByteArray, offset: Int, length: Int): Int {
    var totalBytesRead = 0
    // A result below length means the input ended first.
    while (totalBytesRead < length) {
        val bytesRead = input.read(target, offset + totalBytesRead, length - totalBytesRead)
        if (bytesRead == -1) {
            break
        }
        totalBytesRead += bytesRead
    }
    return totalBytesRead
}

/**
 * Checks the common header of a Vorbis header packet.
 */
fun verifyVorbisHeader(headerType: Int, header: ParsableByteArray, quiet: Boolean): Boolean {
    // Seven bytes are needed: one type byte and the six letters of "vorbis". When quiet is true,
    // every failure returns false instead of throwing.
    if (header.bytesLeft() < 7) {
        if (!quiet) {
            throw com.google.android.exoplayer2.ParserException("too short header: " + header.bytesLeft())
        }
        return false
    }
    if (header.readUnsignedByte() != headerType) {
        if (!quiet) {
            throw com.google.android.exoplayer2.ParserException("expected header type " + Integer.toHexString(headerType))
        }
        return false
    }
    // The checks stop at the first letter that does not match, so a failure leaves the buffer
    // part-way through the six letters.
    if (header.readUnsignedByte() == 118 && header.readUnsignedByte() == 111 && header.readUnsignedByte() == 114 &&
        header.readUnsignedByte() == 98 && header.readUnsignedByte() == 105 && header.readUnsignedByte() == 115
    ) {
        return true
    }
    if (!quiet) {
        throw com.google.android.exoplayer2.ParserException("expected characters 'vorbis'")
    }
    return false
}

/**
 * Reads a Vorbis comment header.
 */
fun readVorbisCommentHeader(
    headerData: ParsableByteArray,
    hasMetadataHeader: Boolean,
    hasFramingBit: Boolean
): com.google.android.exoplayer2.extractor.VorbisUtil.CommentHeader {
    if (hasMetadataHeader) {
        verifyVorbisHeader(3, headerData, false)
    }
    val vendor = headerData.readString(headerData.readLittleEndianUnsignedInt().toInt())
    // The running length is 7 header bytes plus the 4-byte vendor length plus the vendor text.
    // Each comment adds 4 more bytes plus its text, and the trailing framing byte adds 1. The
    // length is counted from string lengths.
    var length = vendor.length + 11
    val commentListLength = headerData.readLittleEndianUnsignedInt()
    val comments = arrayOfNulls<String>(commentListLength.toInt())
    length += 4
    var i = 0
    while (i < commentListLength) {
        val commentLength = headerData.readLittleEndianUnsignedInt().toInt()
        length += 4
        val comment = headerData.readString(commentLength)
        comments[i] = comment
        length += comment.length
        i++
    }
    // The framing byte is only read when it is expected. Without it, the buffer is left just after
    // the last comment.
    if (hasFramingBit && (headerData.readUnsignedByte() and 1) == 0) {
        throw com.google.android.exoplayer2.ParserException("framing bit expected to be set")
    }
    length++
    return com.google.android.exoplayer2.extractor.VorbisUtil.CommentHeader(vendor, comments.requireNoNulls(), length)
}

// Left out of the build: ExoPlayer's TtmlStyle is not public API, and no public call does this.
/*
/**
 * Chains the referenced global styles onto [style], or resolves them alone when it is null.
 */
fun resolveStyle(
    style: p.e.a.b.y1.t.e?,
    styleIds: Array<String>?,
    globalStyles: Map<String, p.e.a.b.y1.t.e>
): p.e.a.b.y1.t.e? {
    if (style == null) {
        if (styleIds == null) {
            return null
        }
        // A single style ID returns the map's own instance. An empty ID array falls through and
        // returns null.
        if (styleIds.size == 1) {
            return globalStyles[styleIds[0]]
        }
        if (styleIds.size > 1) {
            val chainedStyle = p.e.a.b.y1.t.e()
            for (styleId in styleIds) {
                chainedStyle.a(globalStyles[styleId])
            }
            return chainedStyle
        }
    } else {
        // A non-null style is changed in place and returned, not copied.
        if (styleIds != null && styleIds.size == 1) {
            style.a(globalStyles[styleIds[0]])
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            for (styleId in styleIds) {
                style.a(globalStyles[styleId])
            }
        }
    }
    return style
}
*/

/**
 * Retries the request while the response redirects, up to [maxAttempts] times.
 */
fun <TInput, TResult, TException : Throwable> retry(
    maxAttempts: Int,
    input: TInput,
    function: com.google.android.datatransport.runtime.retries.Function<TInput, TResult, TException>,
    retryStrategy: com.google.android.datatransport.runtime.retries.RetryStrategy<TInput, TResult>
): TResult {
    // A count below 1 still makes one call. The strategy turns a redirecting response into the
    // next request, or null to stop.
    return com.google.android.datatransport.runtime.retries.Retries.retry(maxAttempts, input, function, retryStrategy)
}

/**
 * Interpolates between two colors in linear color space.
 */
fun evaluateColor(fraction: Float, startValue: Int, endValue: Int): Int {
    // Equal colours return unchanged, which skips the float round trip and any rounding drift it
    // could add.
    if (startValue == endValue) {
        return startValue
    }
    val startA = (startValue shr 24 and 0xff) / 255.0f
    val startR = srgbToLinear((startValue shr 16 and 0xff) / 255.0f)
    val startG = srgbToLinear((startValue shr 8 and 0xff) / 255.0f)
    val startB = srgbToLinear((startValue and 0xff) / 255.0f)
    val endR = srgbToLinear((endValue shr 16 and 0xff) / 255.0f)
    val endG = srgbToLinear((endValue shr 8 and 0xff) / 255.0f)
    val endB = srgbToLinear((endValue and 0xff) / 255.0f)
    // Alpha is interpolated directly, while the colour channels are interpolated in linear light.
    // For example, halfway between black and white gives linear 0.5, which maps back to sRGB
    // 0.735, or 188 rather than 128.
    val alpha = ((endValue shr 24 and 0xff) / 255.0f - startA) * fraction + startA
    val red = (endR - startR) * fraction + startR
    val green = (endG - startG) * fraction + startG
    val blue = (endB - startB) * fraction + startB
    val redSrgb = linearToSrgb(red) * 255.0f
    val greenSrgb = linearToSrgb(green) * 255.0f
    val blueSrgb = linearToSrgb(blue) * 255.0f
    return (Math.round(alpha * 255.0f) shl 24) or
            (Math.round(redSrgb) shl 16) or
            (Math.round(greenSrgb) shl 8) or
            Math.round(blueSrgb)
}

fun srgbToLinear(value: Float): Float {
    // This is the piecewise sRGB transfer function. Values at or below the threshold use the
    // linear segment, and the power curve is used above it. linearToSrgb inverts it, with the
    // matching threshold 0.0031308, which is about 0.04045 / 12.92.
    return if (value <= 0.04045f) {
        value / 12.92f
    } else {
        Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
    }
}

fun linearToSrgb(value: Float): Float {
    return if (value <= 0.0031308f) {
        value * 12.92f
    } else {
        (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }
}

/**
 * Number of bits needed to represent a positive value; 0 otherwise.
 */
fun bitLength(value: Int): Int {
    var remaining = value
    var bits = 0
    // Zero and negative values give 0. For example, 5, which is binary 101, gives 3.
    while (remaining > 0) {
        bits++
        remaining = remaining ushr 1
    }
    return bits
}

fun checkArgument(expression: Boolean, errorMessage: String) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

internal fun com.google.android.exoplayer2.ExoPlayer.stopAndResetToStart() {
    (this as SimpleExoPlayer).stop(false)
    (this as BasePlayer).seekTo(0L)
}

/**
 * Returns the image orientation found by the first parser that knows it, or -1.
 */
fun getOrientation(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
): Int {
    // A null stream gives -1 without consulting any parser.
    var input = stream ?: return -1
    if (!input.markSupported()) {
        input = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(input, arrayPool)
    }
    // The mark lets each parser reset and re-read the header, within a 5 MB limit. Streams without
    // mark support are wrapped first so that mark works.
    input.mark(5242880) // 5 MB
    val markedInput = input
    // Each parser reads from the mark and the stream is reset after it.
    return getOrientationWithReader(parsers) { parser ->
        try { parser.getOrientation(markedInput, arrayPool) } finally { markedInput.reset() }
    }
}

fun getOrientationWithReader(parsers: List<ImageHeaderParser>, reader: (ImageHeaderParser) -> Int): Int {
    val size = parsers.size
    // Parsers are tried in list order, and the first result other than -1 wins, so the list order
    // sets priority.
    for (i in 0 until size) {
        val orientation = reader(parsers[i])
        if (orientation != -1) {
            return orientation
        }
    }
    return -1
}

/**
 * Returns the image type found by the first parser that knows it.
 */
fun getType(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
): ImageHeaderParser.ImageType {
    var input = stream ?: return ImageHeaderParser.ImageType.UNKNOWN
    if (!input.markSupported()) {
        input = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(input, arrayPool)
    }
    input.mark(5242880) // 5 MB
    val markedInput = input
    return getTypeWithReader(parsers) { parser ->
        try { parser.getType(markedInput) } finally { markedInput.reset() }
    }
}

fun getTypeWithReader(parsers: List<ImageHeaderParser>, reader: (ImageHeaderParser) -> ImageHeaderParser.ImageType): ImageHeaderParser.ImageType {
    val size = parsers.size
    // The first parser that knows the type wins, so the list order sets priority.
    for (i in 0 until size) {
        val type = reader(parsers[i])
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

/**
 * Removes the first element matching [predicate], if any.
 */
fun <T> MutableList<T>.removeOrDoNothing(predicate: (T) -> Boolean) {
    val match = firstOrNull { predicate(it) }
    if (match != null) {
        remove(match)
    }
}

fun <T> List<T>.containsElementWhere(predicate: (T) -> Boolean): Boolean {
    return any { predicate(it) }
}

fun <T> List<T>.copy(): List<T> {
    // The copy is shallow, so the elements are shared.
    return toList()
}

/**
 *  Converts to a [RectF].
 */
internal fun Rect.toRectF(): RectF {
    return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

/**
 * Ensures there are no spans running in exactly the same position
 * as the span you want to add.
 *
 * Modifies the spannable in place.
 */
internal fun Spannable.replaceSpan(what: Any, start: Int, end: Int, flags: Int) {
    // Only spans of the same class with identical start, end and flags are removed. Overlapping
    // spans stay.
    val spans = getSpans(start, end, what.javaClass)
    spans.forEach {
        if (getSpanStart(it) == start &&
            getSpanEnd(it) == end &&
            getSpanFlags(it) == flags
        ) {
            removeSpan(it)
        }
    }
    setSpan(what, start, end, flags)
}

/**
 * Formats numbers so they are zero padded.
 */
fun formatTwoDigits(number: Int): String {
    // For example, 7 gives "07" and 42 gives "42".
    if (number >= 100) {
        throw NotImplementedError("Requires a 1 or 2 digit number")
    }
    if (number < 0) {
        throw NotImplementedError("Number can't be negative")
    }
    return (if (number < 10) "0" else "") + "$number"
}

fun View.setMarginBottom(marginBottom: Int) {
    // This throws ClassCastException when the params are not margin params. Reassigning them makes
    // the new margin take effect.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginBottom)
    layoutParams = params
}

fun isValidDimensions(width: Int, height: Int): Boolean {
    // Int.MIN_VALUE fails either check. Zero and other negatives pass, and only values above the
    // limits fail.
    return width != Int.MIN_VALUE && height != Int.MIN_VALUE &&
            width <= 512 && height <= 384
}

/**
 * Utility method for converting a long to a byte array.
 */
fun longToBytes(longValue: Long): ByteArray {
    val longBytes = ByteArray(8)
    // Native byte order makes the output depend on the device.
    ByteBuffer.wrap(longBytes).order(ByteOrder.nativeOrder()).putLong(longValue)
    return longBytes
}

/**
 * Codec initialization data for an Opus header: the header, the pre-skip in nanoseconds at
 * 48 kHz and an 80 ms seek pre-roll.
 */
fun createOpusCodecPrivate(intialData: ByteArray): List<ByteArray> {
    val preSkipSamples =
        ((intialData[11].toInt() and 0xFF) shl 8) or (intialData[10].toInt() and 0xFF)
    // The pre-skip is a little-endian sample count in bytes 10 and 11, so the data must be at
    // least 12 bytes. Multiplying before dividing keeps precision. For example, 312 samples become
    // 6,500,000 ns, and the largest value, 65535, still fits in a Long.
    val preSkipNs = preSkipSamples * 1000000000L / 48000L

    val headers: MutableList<ByteArray> = ArrayList(3)
    headers.add(intialData)
    headers.add(longToBytes(preSkipNs))
    // 80 ms expressed in nanoseconds.
    headers.add(longToBytes(80000000L))

    return headers
}

/**
 * Sets each buffer as codec specific data "csd-<index>" of the format.
 */
internal fun setCsdBuffers(format: MediaFormat, csdBuffers: List<ByteArray>) {
    for (i in csdBuffers.indices) {
        // Buffers are numbered in list order from csd-0. ByteBuffer.wrap shares the arrays, so
        // later changes to them show through.
        format.setByteBuffer("csd-$i", ByteBuffer.wrap(csdBuffers[i]))
    }
}

/**
 * Sets the integer unless it is -1.
 */
internal fun maybeSetInteger(format: MediaFormat, key: String, value: Int) {
    // -1 means unset, so the key is left absent.
    if (value != -1) {
        format.setInteger(key, value)
    }
}

internal fun String.splitAndTrim(delimiter: String): List<String> {
    // Empty pieces are kept, so "a, b ," gives ["a", "b", ""].
    return split(delimiter).map { it.trim() }
}

fun Drawable.toBitmap(): Bitmap {
    // Drawables without an intrinsic size report -1, which makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // This overwrites the drawable's own bounds to match the bitmap.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/**
 * Formats a color as a CSS rgba() value.
 */
fun toRgbaString(color: Int): String {
    // Alpha is written as a fraction with three decimals. For example, 0x80FF0000 becomes
    // "rgba(255,0,0,0.502)".
    return com.google.android.exoplayer2.util.Util.formatInvariant(
        "rgba(%d,%d,%d,%.3f)",
        Color.red(color),
        Color.green(color),
        Color.blue(color),
        Color.alpha(color) / 255.0
    )
}

fun safeLongToInt(value: Long): Int? {
    // Out-of-range values give null instead of wrapping.
    return if (value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) value.toInt() else null
}

/**
 * Whether the uri points into the media content provider.
 */
fun isMediaUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

/**
 * CSS selector for elements with the class and their descendants.
 */
fun classSelectorOf(className: String): String {
    // For example, "note" gives ".note,.note *".
    return ".$className,.$className *"
}

internal fun Menu.addItemWithIcon(
    groupId: Int,
    itemId: Int,
    order: Int,
    title: CharSequence,
    iconRes: Int?
): MenuItem {
    val item = add(groupId, itemId, order, title)
    if (iconRes != null) {
        item.setIcon(iconRes)
    }
    return item
}

internal fun TimerProgress.toMusicPlayerProgress(): MusicPlayerProgress {
    // A zero duration makes totalProgress NaN or infinite, because float division does not throw.
    // For example, 60000 ms with 15000 left gives 0.75.
    return MusicPlayerProgress(
        duration,
        timeRemaining,
        (duration - timeRemaining) / duration.toFloat(),
        timeRemaining < TimeUnit.SECONDS.toMillis(1),
        isPlaying
    )
}

/**
 * Converts a rotation vector reported by a hardware rotation sensor to
 * a rotation matrix.
 */
internal fun SensorEvent.toRotationMatrix(): FloatArray {
    // A 16-element array receives a 4x4 matrix.
    val rotationMatrix = FloatArray(16)
    SensorManager.getRotationMatrixFromVector(rotationMatrix, values)
    return rotationMatrix
}

fun String.interleave(s: String): String {
    // The first string may be at most one character longer than the second.
    val sizeDifference = this.length - s.length
    // The first string may be one character longer, so "abc".interleave("xy") gives "axbyc". A
    // longer second string throws.
    if (sizeDifference !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(this.length + s.length)
    for (i in this.indices) {
        builder.append(this[i])
        if (s.length > i) {
            builder.append(s[i])
        }
    }
    return builder.toString()
}

/**
 * Whether the device runs Android M or above.
 */
internal fun Context.isMarshmellowOrAbove(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

/**
 * Whether the device runs Android O or above.
 */
internal fun Context.isOreoOrAbove(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

/**
 * Scrollbar extent for the laid out children.
 */
fun computeScrollExtent(
    state: RecyclerView.State,
    orientationHelper: androidx.recyclerview.widget.OrientationHelper,
    startChild: View?,
    endChild: View?,
    lm: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean
): Int {
    // An empty layout, empty state or missing child gives 0.
    if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        // Without smooth scrolling the extent is the number of laid-out positions, counting both
        // ends.
        return Math.abs(lm.getPosition(startChild) - lm.getPosition(endChild)) + 1
    }
    val laidOutArea =
        orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild)
    return Math.min(
        orientationHelper.totalSpace,
        laidOutArea
    )
}

/**
 * Scrollbar offset for the laid out children.
 */
fun computeScrollOffset(
    state: RecyclerView.State,
    orientationHelper: androidx.recyclerview.widget.OrientationHelper,
    startChild: View?,
    endChild: View?,
    lm: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean
): Int {
    if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
        return 0
    }
    val minPosition = Math.min(lm.getPosition(startChild), lm.getPosition(endChild))
    val maxPosition = Math.max(lm.getPosition(startChild), lm.getPosition(endChild))
    // In a reversed layout, the items counted as before are those after the highest child. With
    // 100 items and children 10 to 14, that is 100 - 14 - 1 = 85 instead of 10.
    val itemsBefore = if (reverseLayout) {
        Math.max(0, state.itemCount - maxPosition - 1)
    } else {
        Math.max(0, minPosition)
    }
    if (!smoothScrollbarEnabled) {
        return itemsBefore
    }
    // smooth scrolling
    val laidOutArea = Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild))
    val itemRange = Math.abs(lm.getPosition(startChild) - lm.getPosition(endChild)) + 1
    // For example, 500 px laid out over 5 items gives 100 px per row. An offset of 10 rows is then
    // 1000 px plus the start child's distance from the start edge.
    val avgSizePerRow = laidOutArea.toFloat() / itemRange
    return Math.round(
        itemsBefore * avgSizePerRow +
                (orientationHelper.startAfterPadding - orientationHelper.getDecoratedStart(startChild))
    )
}

/**
 * Scrollbar range estimated from the laid out children.
 */
fun computeScrollRange(
    state: RecyclerView.State,
    orientationHelper: androidx.recyclerview.widget.OrientationHelper,
    startChild: View?,
    endChild: View?,
    lm: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean
): Int {
    if (lm.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        return state.itemCount
    }
    val laidOutArea = (orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild)).toFloat()
    val laidOutRange = Math.abs(lm.getPosition(startChild) - lm.getPosition(endChild)) + 1

    // The range is extrapolated from the laid-out rows. For example, 500 px over 5 rows with 100
    // items gives 10000.
    return (laidOutArea / laidOutRange * state.itemCount).toInt()
}

fun createAnimatableFloatValue(
  json: com.airbnb.lottie.parser.moshi.JsonReader,
  composition: com.airbnb.lottie.LottieComposition,
  isDp: Boolean
): com.airbnb.lottie.model.animatable.AnimatableFloatValue {
  // Dp values are multiplied by the display scale, and other values use 1.
  return com.airbnb.lottie.parser.AnimatableValueParser.parseFloat(json, composition, isDp)
}

fun createDpScaledFloatValue(
  json: com.airbnb.lottie.parser.moshi.JsonReader,
  composition: com.airbnb.lottie.LottieComposition
): com.airbnb.lottie.model.animatable.AnimatableFloatValue {
  return createAnimatableFloatValue(json, composition, /* isDp= */ true)
}

// Left out of the build: Lottie's KeyframesParser (with ValueParser) is not public API, and no public call does this.
/*
fun createAnimatableIntValue(
  json: com.airbnb.lottie.parser.moshi.JsonReader,
  composition: com.airbnb.lottie.LottieComposition
): p.a.a.c0.j.a {
  return p.a.a.c0.j.a(createKeyframes(json, composition, p.a.a.e0.e.a))
}
*/

fun createAnimatablePathValue(
  json: com.airbnb.lottie.parser.moshi.JsonReader,
  composition: com.airbnb.lottie.LottieComposition
): com.airbnb.lottie.model.animatable.AnimatablePathValue {
  return com.airbnb.lottie.parser.AnimatablePathValueParser.parse(json, composition)
}

// Left out of the build: Lottie's KeyframesParser (with ValueParser) is not public API, and no public call does this.
/*
fun createShapeKeyframes(
  json: com.airbnb.lottie.parser.moshi.JsonReader,
  composition: com.airbnb.lottie.LottieComposition
): p.a.a.c0.j.f {
  // Shape keyframes are always scaled by the display scale.
  return p.a.a.c0.j.f(
    p.a.a.e0.q_2.a(
      json,
      composition,
      p.a.a.f0.g.c(),
      p.a.a.e0.v_2.a
    )
  )
}

fun <T> createKeyframes(
  json: com.airbnb.lottie.parser.moshi.JsonReader,
  composition: com.airbnb.lottie.LottieComposition,
  valueParser: p.a.a.e0.g0<T>
): List<p.a.a.g0.a<T>> {
  return p.a.a.e0.q_2.a(json, composition, 1f, valueParser)
}
*/

fun <T> createPathAnimatorFor(
  target: T,
  property: Property<T, PointF>,
  path: Path
): ObjectAnimator {
    // With a null converter, the property must take the PointF path values directly.
    return ObjectAnimator.ofObject(
      target,
      property,
      null ,
      path
    )
  }

/**
 * Handles SEI messages that may carry caption data.
 */
fun handleSeiNalUnits(pesTimeUs: Long, seiBuffer: ParsableByteArray, output: Array<com.google.android.exoplayer2.extractor.TrackOutput>) {
    // The loop stops with one byte left rather than zero, so a single trailing byte is never
    // parsed as a payload.
    while (seiBuffer.bytesLeft() > 1) {
        val payloadType = readSeiPayloadSize(seiBuffer)
        val payloadSize = readSeiPayloadSize(seiBuffer)
        var nextPayloadPosition = seiBuffer.position + payloadSize
        // A size of -1 means the buffer ran out. Either that or a size larger than what remains
        // makes the rest of the unit be skipped.
        if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
            if (payloadType == 4 && payloadSize >= 8) {
                val countryCode = seiBuffer.readUnsignedByte()
                val providerCode = seiBuffer.readUnsignedShort()
                // Only provider 0x31 carries a 4-byte user identifier before the data type.
                // Provider 0x2f instead has one extra byte after it. The reads must stay in this
                // order for the later offsets to line up.
                val userIdentifier = if (providerCode == 0x31) seiBuffer.readInt() else 0
                val userDataType = seiBuffer.readUnsignedByte()
                if (providerCode == 0x2f) {
                    seiBuffer.skipBytes(1)
                }
                var messageIsSupportedCeaCaption =
                    countryCode == 0xB5 && (providerCode == 0x31 || providerCode == 0x2f) &&
                            userDataType == 0x3
                if (providerCode == 0x31) {
                    // 0x47413934 is "GA94".
                    messageIsSupportedCeaCaption = messageIsSupportedCeaCaption and (userIdentifier == 0x47413934)
                }
                if (messageIsSupportedCeaCaption) {
                    handleCaptionData(pesTimeUs, seiBuffer, output)
                }
            }
        } else {
            Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
            nextPayloadPosition = seiBuffer.limit()
        }
        seiBuffer.setPosition(nextPayloadPosition)
    }
}

/** Reads an SEI value stored as a run of 0xFF bytes and a final byte; -1 if the buffer runs out.  */
fun readSeiPayloadSize(seiBuffer: ParsableByteArray): Int {
    var payloadSize = 0
    var value: Int
    do {
        if (seiBuffer.bytesLeft() == 0) {
            return -1
        }
        value = seiBuffer.readUnsignedByte()
        payloadSize += value
    } while (value == 0xFF)
    return payloadSize
}

fun handleCaptionData(pesTimeUs: Long, seiBuffer: ParsableByteArray, output: Array<com.google.android.exoplayer2.extractor.TrackOutput>) {
    val headerByte = seiBuffer.readUnsignedByte()
    val processCcData = headerByte and 0x40 != 0
    if (!processCcData) {
        return
    }
    seiBuffer.skipBytes(1)
    // The low five bits count caption triples of 3 bytes each. For example, header 0x43 has the
    // 0x40 bit set and a count of 3, giving 9 bytes.
    val ccCount = (headerByte and 0x1f) * 3
    val startPosition = seiBuffer.position

    // Output samples.
    for (trackOutput in output) {
        // Each output is rewound to the same start, so every track receives identical bytes.
        seiBuffer.setPosition(startPosition)
        trackOutput.sampleData(seiBuffer, ccCount)
        // Flag 1 marks a key frame.
        trackOutput.sampleMetadata(
            pesTimeUs, 1, ccCount,  /* offset= */0, null
        )
    }
}
