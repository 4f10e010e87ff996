/*
 * Builds ParallaxLayerViewState layers whose speed, animation pattern and animation timing come
 * from the caller, with defaults picked by bits of defaultsMask. Both static builders use the same
 * timing defaults: 5000 ms minimum and 60000 ms maximum between animations.
 * createTimedItem$default scales speed by 125 and keeps the pattern only when the cached
 * MoodSpaceSettings enables background animations. createSimpleTimedItem$default keeps speed as
 * given.
 */
package app.ui.state.factory;

import app.content.data.SecondarySettingsStore;
import app.settings3.MoodSpaceSettings;
import app.ui.state.ParallaxLayerViewState;
import java.util.concurrent.TimeUnit;

public final class SettingsTimedItemFactory {
    public static final long LONG_TIMEOUT_MS;
    public static final long SHORT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);
    public final SecondarySettingsStore settingsRepository;

    public static ParallaxLayerViewState createTimedItem$default(SettingsTimedItemFactory settingsTimedItemFactory, int image, float speedFactor, Integer animationFileNamePattern, long minPeriodBetweenAnimations, long maxPeriodBetweenAnimations, int defaultsMask) {
        // Bit 4 drops the pattern, bit 8 selects SHORT_TIMEOUT_MS and bit 16 selects
        // LONG_TIMEOUT_MS. For example, mask 24 with periods 1000 and 2000 gives 5000 and 60000,
        // while mask 0 keeps 1000 and 2000.
        Integer pattern = (defaultsMask & 4) != 0 ? null : animationFileNamePattern;
        long minPeriod = (defaultsMask & 8) != 0 ? SHORT_TIMEOUT_MS : minPeriodBetweenAnimations;
        long maxPeriod = (defaultsMask & 16) != 0 ? LONG_TIMEOUT_MS : maxPeriodBetweenAnimations;
        // For speed, a speedFactor of 0.4 gives 125 times 0.4 = 50f. With background animations
        // disabled, the pattern is null even when bit 4 is clear.
        return new ParallaxLayerViewState(image, ((float) 125) * speedFactor, (!((MoodSpaceSettings) settingsTimedItemFactory.settingsRepository.getCachedValue()).backgroundAnimationsIsEnabled ? null : pattern), minPeriod, maxPeriod);
    }

    public static ParallaxLayerViewState createSimpleTimedItem$default(SettingsTimedItemFactory settingsTimedItemFactory, int image, float speedFactor, Integer animationFileNamePattern, long minPeriodBetweenAnimations, long maxPeriodBetweenAnimations, int defaultsMask) {
        // the animation pattern is never passed on for simple items
        int patternDefaultBit = defaultsMask & 4;
        long minPeriod = (defaultsMask & 8) != 0 ? SHORT_TIMEOUT_MS : minPeriodBetweenAnimations;
        long maxPeriod = (defaultsMask & 16) != 0 ? LONG_TIMEOUT_MS : maxPeriodBetweenAnimations;
        float scaledSpeed = ((float) 1) * speedFactor;
        MoodSpaceSettings settings = (MoodSpaceSettings) settingsTimedItemFactory.settingsRepository.getCachedValue();
        return new ParallaxLayerViewState(image, scaledSpeed, null, minPeriod, maxPeriod);
    }

    public SettingsTimedItemFactory(SecondarySettingsStore settingsRepository) {
        u.p.b.j.e(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        LONG_TIMEOUT_MS = timeUnit.toMillis(60);
    }
}
