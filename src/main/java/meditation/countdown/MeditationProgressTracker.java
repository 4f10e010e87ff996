/*
 * Records and summarises meditation sessions and manages one flag of the meditation config.
 * saveProgress adds a MeditationProgress entry stamped with the current time. getTotalDuration
 * adds up every stored entry. isReady combines a config flag with a device permission check.
 * setEnabled rewrites the config and keeps its gong flag.
 */
package meditation.countdown;

import app.content.data.ExampleRepository;
import app.content.data.PersistedObjectRepository;
import app.content.data.PrimarySettingsStore;
import app.platform.PlaybackController;
import app.platform.TimeWrapper;
import meditation.MeditationConfig;
import meditation.MeditationProgress;
import meditation.CustomMeditation.Sound;
import meditation.GuidedMeditation.MeditationType;

import java.util.Iterator;

import u.p.b.j;

public final class MeditationProgressTracker {
	public final ExampleRepository progressRepository;
	public final PlaybackController deviceManager;
	public final TimeWrapper timeWrapper;
	public final PersistedObjectRepository configRepository;
	public final PrimarySettingsStore customConfigRepository;

	public MeditationProgressTracker(ExampleRepository progressRepository, PlaybackController deviceManager, TimeWrapper timeWrapper,
			PersistedObjectRepository configRepository, PrimarySettingsStore customConfigRepository) {
		j.e(progressRepository, "meditationProgressRepository");
		j.e(deviceManager, "deviceManager");
		j.e(timeWrapper, "timeWrapper");
		j.e(configRepository, "meditationConfigRepository");
		j.e(customConfigRepository, "customMeditationConfigRepository");
		this.progressRepository = progressRepository;
		this.deviceManager = deviceManager;
		this.timeWrapper = timeWrapper;
		this.configRepository = configRepository;
		this.customConfigRepository = customConfigRepository;
	}

	public final boolean isReady() {
		MeditationConfig config = (MeditationConfig) configRepository.get();
		// Both conditions must hold. This method reads the config with get(), whereas setEnabled
		// reads it with getCachedValue().
		return config.canDisableInterruptions && deviceManager.hasDndPermission();
	}

	// defaults: bit 4 clears the custom sound, bit 8 clears the meditation set
	public static void saveProgress(MeditationProgressTracker tracker, long timeOfMeditation, long timeMeditated, Sound customSound,
			MeditationType meditationSet, int defaults) {
		// For example, defaults 4 saves no sound but keeps the meditation type, defaults 8 does
		// the opposite, and defaults 12 clears both.
		Sound sound = (defaults & 4) != 0 ? null : customSound;
		MeditationType type = (defaults & 8) != 0 ? null : meditationSet;
		// The entry's timestamp comes from timeWrapper.now() when the entry is saved, which is
		// separate from the timeOfMeditation argument.
		MeditationProgress progress = new MeditationProgress(null, tracker.timeWrapper.now(), timeOfMeditation, timeMeditated, sound, type, null, 65);
		tracker.progressRepository.addObject(progress);
	}

	public final void setEnabled(boolean enabled) {
		// The config is rebuilt with isGongEnabled copied from the stored one, so only the
		// other flag changes.
		boolean otherOptionEnabled = ((MeditationConfig) configRepository.getCachedValue()).isGongEnabled;
		MeditationConfig config = new MeditationConfig(enabled, otherOptionEnabled);
		// Stores the config built from the new enabled value and the previous isGongEnabled.
		configRepository.update(config);
	}

	public final long getTotalDuration() {
		// The list is read from the repository on every call, and no running total is kept.
		Iterator<MeditationProgress> iterator = progressRepository.getAll().iterator();
		// Sums the time meditated (what was played, not the planned length) of every saved
		// progress entry. The result is zero when nothing has been saved.
		long total = 0L;
		while (iterator.hasNext()) {
			total += iterator.next().timeMeditated;
		}
		return total;
	}
}
