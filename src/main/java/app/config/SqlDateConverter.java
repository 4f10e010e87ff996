/*
 * Converts between epoch milliseconds and slash-separated year/month/day strings, using the time
 * wrapper in both directions.
 */
package app.config;

import app.platform.TimeWrapper;

public final class SqlDateConverter {
    public final TimeWrapper timeWrapper;

    public SqlDateConverter(TimeWrapper timeWrapper) {
        super();
        this.timeWrapper = timeWrapper;
    }

    public final String formatDate(long timeInMillis) {
        TimeWrapper wrapper = this.timeWrapper;
        int year = wrapper.getYear(timeInMillis);
        int month = wrapper.getMonth(timeInMillis);
        int day = wrapper.getDayOfMonth(timeInMillis);
        // There is no zero padding, so year 10, month 2 and day 5 give "10/2/5".
        return String.valueOf(year) + "/" + month + "/" + day;
    }

    public final long parseSqlDate(String sqlDate) {
        String s;
        // The day follows the last slash, the month lies between the first and last slash, and the
        // year precedes the first; "10/2/5" yields 5, 2 and 10. Fewer than two slashes, or
        // non-digit parts, throw.
        s = sqlDate.substring(sqlDate.lastIndexOf('/') + 1);
        int day = Integer.parseInt(s);
        s = sqlDate.substring(sqlDate.indexOf('/') + 1, sqlDate.lastIndexOf('/'));
        int month = Integer.parseInt(s);
        s = sqlDate.substring(0, sqlDate.indexOf('/'));
        int year = Integer.parseInt(s);
        // The time wrapper takes year, month, day, the string's order.
        return this.timeWrapper.getTimeForDate(year, month, day);
    }
}
