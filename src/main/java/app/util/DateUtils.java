/*
 * Converts between epoch milliseconds and text with SimpleDateFormat patterns, and DateFormat
 * names the three patterns in use. A new formatter is built on each call and uses the default time
 * zone and locale.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * date and time
 */
public class DateUtils {

    public static long daysToMillis(int days) {
        // 86,400,000 ms per day fits in an int. The long cast on days keeps the product from
        // overflowing, so 30 days gives 2,592,000,000.
        return 24 * 60 * 60 * 1000 * ((long) days);
    }

    public static long parseNow(String dateString) {
        return parse(DateFormat.SS.getPattern(), dateString);
    }

    public static long parse(String fm, String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(fm);
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparsable text yields 0 rather than an exception.
            return 0;
        }

        return date.getTime();
    }

    public static String formatNow(long millSeconds) {
        return format(DateFormat.SS.getPattern(), millSeconds);
    }

    public static String format(String fm, long millSeconds) {
        Date date = new Date(millSeconds);
        SimpleDateFormat formatter = new SimpleDateFormat(fm);
        return formatter.format(date);
    }

    public static String formatCurrent(String fm) {
        SimpleDateFormat formatter = new SimpleDateFormat(fm);
        return formatter.format(new Date());
    }

    public enum DateFormat {
        NORMAL("yyyy-MM-dd HH:mm"),
        DD("yyyy-MM-dd"),
        SS("yyyy-MM-dd HH:mm:ss");


        private String pattern;

        DateFormat(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }

    }

}
