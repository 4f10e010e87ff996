/*
 * Builds the journey timeline shown by JourneyPresenter. invoke reads the journey start date,
 * cloud days, completed thought diary entries, days of plans and meditation sessions through the
 * creator's MultiLevelGrouper. It wraps each kind in its own Schedule subtype and groups that kind
 * with a matching mapper. It then adds one OnceSchedule divider per distinct grouped time and
 * sorts everything with Schedule.comparator. Finally it maps each Schedule subtype to a Journey
 * view state using the creator's formatter, resources, colors and images, and a performance trace
 * times only the loading, grouping and sorting.
 */
package app.journey;

import app.planning.model.DayOfClouds;
import meditation.MeditationProgress;
import planner.DayOfPlans;
import app.reminder.DailySchedule;
import app.reminder.ImmediateSchedule;
import app.reminder.MonthlySchedule;
import app.reminder.OnceSchedule;
import app.reminder.RangeSchedule;
import app.reminder.Schedule;
import app.reminder.WeeklySchedule;
import app.stats.aggregation.EntryCountMapper;
import app.stats.aggregation.EntryCountSumMapper;
import app.stats.aggregation.EntryIntSumMapper;
import app.stats.aggregation.EntryKeyMapper;
import app.stats.aggregation.EntryLongSumMapper;
import app.stats.aggregation.MultiLevelGrouper;
import app.util.AppUtilsKt;

import boundless.pelnemex.R;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import u.p.b.k;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no arguments; each invoke call reads the repositories again and returns a new list of view
 * states.
 */
public final class JourneyTimelineLoader extends k implements u.p.a.a {
    /**
     * Read on every invoke for its journeyViewStateCreator, which supplies the grouper and every
     * formatter, color and image used below.
     */
    public final JourneyPresenter presenter;

    public JourneyTimelineLoader(JourneyPresenter journeyPresenter) {
        super(0);
        this.presenter = journeyPresenter;
    }

    @Override // u.p.a.a
    public Object invoke() {
        JourneyViewStateCreator creator = this.presenter.journeyViewStateCreator;
        MultiLevelGrouper grouper = creator.journeyRetreiver;
        // The trace is stopped right after sorting, so it covers repository reads, grouping and
        // sorting but not the view state mapping.
        Trace trace = com.google.firebase.perf.FirebasePerformance.startTrace("JOURNEY_RETREIVAL");
        ArrayList<Schedule> entries = new ArrayList<>();
        // The start date is wrapped in a one-element list so it goes through the same groupAndMap
        // step as the other kinds; first then takes the single grouped result.
        ImmediateSchedule journeyStart = (ImmediateSchedule) kotlin.collections.CollectionsKt.first(grouper.groupAndMap(kotlin.collections.CollectionsKt.listOf(new ImmediateSchedule(grouper.moodSpaceRepository.getJourneyStartedDate())), EntryKeyMapper.INSTANCE));
        if (journeyStart != null) {
            entries.add(journeyStart);
        }
        // Each cloud day becomes a DailySchedule that carries that day's cloud count, and
        // EntryCountSumMapper groups them.
        Iterable clouds = grouper.daysOfCloudsRepository.getObjects();
        ArrayList<DailySchedule> cloudEntries = new ArrayList<>(q.a.a.u(clouds, 10));
        for (DayOfClouds day : (Iterable<DayOfClouds>) clouds) {
            cloudEntries.add(new DailySchedule(day.date, day.getCloudCount()));
        }
        entries.addAll(grouper.groupAndMap(cloudEntries, EntryCountSumMapper.INSTANCE));
        // Only completed thought diary entries are counted
        ArrayList<SelveRiaEntry> completedEntries = new ArrayList<>();
        for (Object item : grouper.selveRiaRepository.getAll()) {
            if (((SelveRiaEntry) item).isCompleted()) {
                completedEntries.add((SelveRiaEntry) item);
            }
        }
        // Each completed entry is given a count of 1 before grouping.
        ArrayList<WeeklySchedule> diaryEntries = new ArrayList<>(q.a.a.u(completedEntries, 10));
        for (SelveRiaEntry entry : completedEntries) {
            diaryEntries.add(new WeeklySchedule(entry.getDate(), 1));
        }
        entries.addAll(grouper.groupAndMap(diaryEntries, EntryCountMapper.INSTANCE));
        Iterable plans = grouper.dayOfPlansRepository.getObjects();
        ArrayList<MonthlySchedule> planEntries = new ArrayList<>(q.a.a.u(plans, 10));
        for (DayOfPlans day : (Iterable<DayOfPlans>) plans) {
            planEntries.add(new MonthlySchedule(day.date, day.countCompleted()));
        }
        // Days with no completed plans are dropped before grouping, so a day with count 0 adds
        // nothing to the timeline.
        ArrayList<MonthlySchedule> completedPlans = new ArrayList<>();
        for (MonthlySchedule plan : planEntries) {
            if (plan.count > 0) {
                completedPlans.add(plan);
            }
        }
        entries.addAll(grouper.groupAndMap(completedPlans, EntryIntSumMapper.INSTANCE));
        // Meditation sessions shorter than a minute are left out
        ArrayList<MeditationProgress> longSessions = new ArrayList<>();
        for (Object item : grouper.meditationProgressRepository.getObjects()) {
            // The cut-off is 60000 ms: a session of exactly one minute is kept, and one of 59999
            // ms is not.
            if (((MeditationProgress) item).durationOfMeditation >= TimeUnit.MINUTES.toMillis(1L)) {
                longSessions.add((MeditationProgress) item);
            }
        }
        ArrayList<RangeSchedule> meditationEntries = new ArrayList<>(q.a.a.u(longSessions, 10));
        for (MeditationProgress progress : longSessions) {
            meditationEntries.add(new RangeSchedule(progress.date, progress.durationOfMeditation));
        }
        entries.addAll(grouper.groupAndMap(meditationEntries, EntryLongSumMapper.INSTANCE));
        // One date divider per distinct entry time
        List dayEntries = entries;
        // Divider times come from the grouped entries, so dividers line up with their scheduled
        // times.
        ArrayList<Long> times = new ArrayList<>(q.a.a.u(dayEntries, 10));
        // dayEntries is the same list as entries, so the times must be collected here, before the
        // dividers are appended, or divider times would be read back as entry times.
        for (Schedule entry : (List<Schedule>) dayEntries) {
            times.add(Long.valueOf(entry.scheduledTime));
        }
        // Example: grouped entries at times T, T and U give times [T, T, U], distinct [T, U], and
        // so two dividers.
        Iterable distinctTimes = kotlin.collections.CollectionsKt.distinct(times);
        ArrayList<OnceSchedule> dividers = new ArrayList<>(q.a.a.u(distinctTimes, 10));
        for (Number time : (Iterable<Number>) distinctTimes) {
            dividers.add(new OnceSchedule(time.longValue()));
        }
        entries.addAll(dividers);
        // The sort is stable, so entries the comparator treats as equal keep the order they were
        // added in: start, clouds, diaries, plans, meditation, then dividers.
        kotlin.collections.CollectionsKt.sortWith(entries, (Comparator) Schedule.comparator.getValue());
        trace.stop();
        // The result has the same length and order as the sorted entries; each Schedule subtype
        // picks one view state kind below.
        ArrayList arrayList = new ArrayList(q.a.a.u(entries, 10));
        for (Schedule schedule : entries) {
            Object viewState;
            if (schedule instanceof OnceSchedule) {
                Schedule divider = (OnceSchedule) schedule;
                // A divider shows the relative form of its time in the pale peach color.
                viewState = new JourneyDividerViewState(JourneyPresenter.ViewState.SectionId.DATE_DIVIDER.name(), creator.timeFormatter.formatRelative(divider.scheduledTime), ((Number) creator.palePeachColor.getValue()).intValue(), false, 8);
            } else if (schedule instanceof ImmediateSchedule) {
                Schedule started = (ImmediateSchedule) schedule;
                viewState = new JourneyStartedViewState(JourneyPresenter.ViewState.SectionId.JOURNEY_STARTED.name(), creator.timeFormatter.formatRelative(started.scheduledTime), creator.getBlack54aColor(), false, 8);
            } else if (schedule instanceof WeeklySchedule) {
                WeeklySchedule weeklySchedule = (WeeklySchedule) schedule;
                // The count is shown as text and also chooses the plural form of the label.
                viewState = new JourneyBasicStatViewState(JourneyPresenter.ViewState.SectionId.THOUGHT_DIARIES_COMPLETED.name(), String.valueOf(weeklySchedule.count), creator.resourceProvider.getQuantityString(R.plurals.td_stat_label_for_total_entries, weeklySchedule.count), creator.getBlack54aColor(), R.drawable.ic_book_open, ((Number) creator.journeyImage.getValue()).intValue(), false, 64);
            } else if (schedule instanceof RangeSchedule) {
                RangeSchedule rangeSchedule = (RangeSchedule) schedule;
                // endTime holds the grouped duration in milliseconds. The value text comes from
                // formatWithUnit, and the plural uses whole minutes, truncated, so 150000 ms
                // selects the form for 2.
                viewState = new JourneyBasicStatViewState(JourneyPresenter.ViewState.SectionId.MINUTES_MEDITATED.name(), creator.timeFormatter.formatWithUnit(rangeSchedule.endTime, TimeUnit.MILLISECONDS), creator.resourceProvider.getQuantityString(R.plurals.mm_stat_label_for_minutes_meditated, (int) TimeUnit.MILLISECONDS.toMinutes(rangeSchedule.endTime)), creator.getBlack54aColor(), R.drawable.ic_intro_image_right, ((Number) creator.maskImage.getValue()).intValue(), false, 64);
            } else if (schedule instanceof MonthlySchedule) {
                MonthlySchedule monthlySchedule = (MonthlySchedule) schedule;
                viewState = new JourneyBasicStatViewState(JourneyPresenter.ViewState.SectionId.PLANS_COMPLETED.name(), String.valueOf(monthlySchedule.count), creator.resourceProvider.getQuantityString(R.plurals.bs_stat_label_for_activities_scheduled, monthlySchedule.count), creator.getBlack54aColor(), R.drawable.ic_background, ((Number) creator.backgroundImage.getValue()).intValue(), false, 64);
            } else {
                if (!(schedule instanceof DailySchedule)) {
                    // Any Schedule subtype other than the six handled here throws u.e, so a new
                    // kind added to entries needs its own branch.
                    throw new u.e();
                }
                DailySchedule dailySchedule = (DailySchedule) schedule;
                viewState = new JourneyBasicStatViewState(JourneyPresenter.ViewState.SectionId.CLOUDS_FILLED_IN.name(), String.valueOf(dailySchedule.count), creator.resourceProvider.getQuantityString(R.plurals.tc_stat_label_for_total_clouds, dailySchedule.count), creator.getBlack54aColor(), R.drawable.ic_cloud_lightning, ((Number) creator.journeyIcon.getValue()).intValue(), false, 64);
            }
            arrayList.add(viewState);
        }
        return arrayList;
    }
}
