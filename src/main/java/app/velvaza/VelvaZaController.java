/*
 * Works over stored days of plans and bundled examples: it returns the stored days with empty days
 * appended when the checks made through DayPlanMapper fail and access is unlocked, picks an
 * example day while avoiding the set used last time, and totals completed plans across stored
 * days. All state lives in the repositories; the controller keeps only final references.
 * findLastMismatchedExample is the one method that writes, storing the chosen set number under the
 * LAST_EXAMPLE key, and DayPlanMapper reads timeWrapper from this controller when its checks run.
 */
package app.velvaza;

import app.billing.error.MessageException;
import app.content.data.BundledContentTask;
import app.content.data.BundledResourcesRepository;
import app.content.data.ExamplePrefsStore;
import app.content.data.WorkoutSessionStore;
import app.core.provider.PaymentManager;
import app.domain.repository.base.PreferenceRepository;
import app.platform.AppLogger;
import app.platform.TimeWrapper;
import app.util.AppUtilsKt;
import planner.DayOfPlans;
import kotlin.collections.EmptyList;
import u.p.b.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class VelvaZaController {
    public final ExamplePrefsStore keyValueRepository;
    public final WorkoutSessionStore dayOfPlansRepository;
    public final BundledContentTask bsHintsRepository;
    public final BundledResourcesRepository bsExamplesRepository;
    public final TimeWrapper timeWrapper;
    public final AppLogger logger;
    public final PaymentManager paymentManager;

    public VelvaZaController(ExamplePrefsStore keyValueRepository, WorkoutSessionStore dayOfPlansRepository, BundledContentTask bsHintsRepository, BundledResourcesRepository bsExamplesRepository, TimeWrapper timeWrapper, AppLogger logger, PaymentManager paymentManager) {
        Intrinsics.e(keyValueRepository, "bsKeyValueRepository");
        Intrinsics.e(dayOfPlansRepository, "dayOfPlansRepository");
        Intrinsics.e(bsHintsRepository, "bsHintsRepository");
        Intrinsics.e(bsExamplesRepository, "bsExamplesRepository");
        Intrinsics.e(timeWrapper, "timeWrapper");
        Intrinsics.e(logger, "logger");
        Intrinsics.e(paymentManager, "paymentManager");
        this.keyValueRepository = keyValueRepository;
        this.dayOfPlansRepository = dayOfPlansRepository;
        this.bsHintsRepository = bsHintsRepository;
        this.bsExamplesRepository = bsExamplesRepository;
        this.timeWrapper = timeWrapper;
        this.logger = logger;
        this.paymentManager = paymentManager;
    }

    /**
     * Picks a random example whose set differs from the last stored one and stores its set number
     */
    public final DayOfPlans findLastMismatchedExample() {
        ExamplePrefsStore.ExamplePrefKey examplePrefKey = ExamplePrefsStore.ExamplePrefKey.LAST_EXAMPLE;
        DayOfPlans firstOrNull;
        Iterable examples = (Iterable) this.bsExamplesRepository.getValue();
        Collection candidates = new ArrayList<>();
        for (Object example : examples) {
            Integer num = ((DayOfPlans) example).exampleSetNumber;
            PreferenceRepository bsKeyValueRepository = this.keyValueRepository;
            Objects.requireNonNull(bsKeyValueRepository);
            // The stored last set number is read again on every loop pass through the int-typed
            // getValue; nothing writes it during the loop, so each example is compared with the
            // same value.
            int lastSetNumber = ((Number) bsKeyValueRepository.getValue(examplePrefKey.name(), Reflection.getOrCreateKotlinClass(int.class))).intValue();
            // Examples without a set number always count as candidates.
            if (num == null || num.intValue() != lastSetNumber) {
                candidates.add(example);
            }
        }
        // Falls back to all examples when every example shares the last stored set. If the example
        // list is empty, candidates stay empty and random throws NoSuchElementException.
        if (candidates.isEmpty()) {
            kotlin.collections.CollectionsKt.addAll(candidates, examples);
        }
        // Example: sets 1, 2 and 2 with 2 stored last leave only set 1 as a candidate, so it is
        // chosen and 1 is stored; the next call then picks one of the two set 2 examples.
        firstOrNull = (DayOfPlans) kotlin.collections.CollectionsKt.random(candidates, Random.Default);
        // A missing set number is logged through logThrowable, but the example is still stored
        // below and returned.
        if (firstOrNull.exampleSetNumber == null) {
            this.logger.logThrowable(new MessageException("Example set number has not been set"), true, null);
        }

        PreferenceRepository bsKeyValueRepository = this.keyValueRepository;
        Integer num = firstOrNull.exampleSetNumber;
        // -1 is stored when the chosen example has no set number, so on the next call any example
        // whose set number is not -1 is a candidate.
        int valueToPersist = num != null ? num : -1;
        Objects.requireNonNull(bsKeyValueRepository);
        bsKeyValueRepository.putValue(examplePrefKey.name(), valueToPersist);
        return firstOrNull;
    }

    /**
     * Collects countCompleted() of every stored day, in repository order, and hands the whole list
     * to CollectionsKt.sumOfInt for the result.
     */
    public final int maxExampleNumber() {
        Iterable allDayOfPlans = dayOfPlansRepository.getObjects();
        // collectionSizeOrDefault only presizes the list; the sum is the same whatever the
        // capacity.
        Collection<Integer> completedCounts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allDayOfPlans, 10));
        for (DayOfPlans dayOfPlans : (Iterable<DayOfPlans>) allDayOfPlans) {
            completedCounts.add(dayOfPlans.countCompleted());
        }
        // Example: three stored days with 2, 0 and 3 completed plans give 5; no stored days give
        // 0.
        return kotlin.collections.CollectionsKt.sumOfInt(completedCounts);
    }

    /**
     * Returns a mutable copy of the stored days with up to two new empty days appended, in stored
     * order, then the one stamped with now(), then the one stamped with getFutureTime(1L).
     * Example: with no stored days and unlocked access, the result holds just those two new days;
     * with access locked, it holds the stored days unchanged.
     */
    public final List<DayOfPlans> buildNewVelvaZa() {
        List list;
        DayOfPlans newDayOfPlans;
        // Both new days share this one empty list instance as their plans.
        List emptyList = EmptyList.INSTANCE;
        list = this.dayOfPlansRepository.getObjects();
        // Both checks below run on list, not mutableList, so the day added by the first check
        // cannot make the second check pass.
        List mutableList = kotlin.collections.CollectionsKt.toMutableList(list);
        // Adds a day stamped with now() only when no stored day satisfies the check built from
        // DayPlanMapper kind 0, and access is unlocked.
        if(!AppUtilsKt.containsElementWhere(list, new DayPlanMapper(0, this)) && this.paymentManager.hasUnlockedAccess()) {
            long firstTime= this.timeWrapper.now();
            newDayOfPlans= new DayOfPlans(firstTime, emptyList, null, null, 12);
            mutableList.add(newDayOfPlans);
        }

        // Adds a day stamped with getFutureTime(1L) only when no stored day satisfies the check built
        // from DayPlanMapper kind 1, and access is unlocked.
        if(!AppUtilsKt.containsElementWhere(list, new DayPlanMapper(1, this)) && this.paymentManager.hasUnlockedAccess()) {
            long newFirstTime= this.timeWrapper.getFutureTime(1L);
            newDayOfPlans= new DayOfPlans(newFirstTime, emptyList, null, null, 12);
            mutableList.add(newDayOfPlans);
        }

        return mutableList;
    }
}
