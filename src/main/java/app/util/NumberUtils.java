/*
 * Turns numbers into text and text into numbers, mostly at two decimal places.
 */
package app.util;

public class NumberUtils {

    public static String formatDouble(double value) {
        // Truncates toward zero to hundredths: 2.5 becomes 250 and "2.50", and 3.456 becomes
        // "3.45". The sign is added separately, so -0.5 prints "-0.50". Values beyond the int
        // range clamp at Integer.MAX_VALUE or MIN_VALUE.
        int trueValue = (int) (value * 100);
        int fraction = Math.abs(trueValue % 100);
        return (trueValue < 0 ? "-" : "") + Math.abs(trueValue / 100) + "." + (fraction >= 0 && fraction < 10 ? "0" : "") + fraction;
    }

    public static String formatFloat(float value) {
        String result;
        int intValue = (int) value;
        // Whole values drop the fraction, so 3.0f gives "3" and 3.5f gives "3.5".
        if (value == intValue) {
            result = String.valueOf(intValue);
        } else {
            result = String.valueOf(value);
        }
        return result;
    }

    public static double parseDouble(String val) {
        // Stays -1 when val is null or not a number.
        double result = -1;
        try {
            result = Double.valueOf(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //会舍掉最后位数为0的数
    public static String formatDoubleShort(double value) {
        int trueValue = (int) (value * 100);
        int intValue = trueValue / 100;
        int floatPart = Math.abs(trueValue % 100);
        // 2.5 gives "2.5", 2.05 gives "2.05" and 3.0 gives "3". A zero fraction prints intValue
        // with its own sign.
        if (floatPart == 0) {
            return "" + intValue;
        } else {
            return (trueValue < 0 ? "-" : "") + Math.abs(intValue) + "." + (floatPart > 0 && floatPart < 10 ? "0" : "") + (floatPart % 10 == 0 ? floatPart / 10 : floatPart);
        }
    }

    public static String formatFloatTwoDecimals(float value) {
        // Rounds to two places in the default locale, so the decimal separator can be a comma.
        return String.format("%.2f", value);
    }

    public static String formatString(String value) {
        String result;
        try {
            float floatValue = Float.valueOf(value);
            result = formatFloat(floatValue);
        } catch (Exception e) {
            // Text that is not a number comes back unchanged.
            result = value;
            e.printStackTrace();
        }
        return result;
    }
}
