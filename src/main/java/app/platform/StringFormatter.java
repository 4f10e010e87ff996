/*
 * Fills a template from a list of substitutes, and formats a label together with a count.
 */
package app.platform;

import java.util.List;

public interface StringFormatter {
  String format(String template, List<String> substitutes);

  String formatCount(String label, int count);
}
