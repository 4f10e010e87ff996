/*
 * Looks up strings, string arrays, quantity strings and colors by integer resource id, and turns
 * an exception into a message string.
 */
package app.platform;

import java.util.List;

public interface StringResources {
  List<String> getStringArray(int id);

  String getString(int id, Object... params);

  String getFormattedString(int id, Object... params);

  String getErrorMessage(Exception ex);

  String getQuantityString(int phraseId, int count);

  int getColor(int color);
}
