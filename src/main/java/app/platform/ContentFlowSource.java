/*
 * Exposes the drawer's state as a Flow of DrawerState values.
 */
package app.platform;

import app.ui.DrawerState;

public interface ContentFlowSource {
  kotlinx.coroutines.flow.Flow<DrawerState> getDrawerState();
}
