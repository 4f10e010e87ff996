/*
 * Single-method callback that receives a selected index as a long.
 */
package app.bottomsheet.home;

@FunctionalInterface
public interface EmotionChooserListener {
		void onSelected(long index);
	}
