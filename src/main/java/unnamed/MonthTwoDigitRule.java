/*
 * Formats the month as exactly two digits, 01 to 12, writing the tens and units digits as chars.
 */
package unnamed;

import java.util.Calendar;

public class MonthTwoDigitRule implements FieldRule {

    public static final MonthTwoDigitRule instance = new MonthTwoDigitRule();


    MonthTwoDigitRule() {
    }


    
    public int estimateLength() {
        return 2;
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January.
        appendValue(buffer, calendar.get(Calendar.MONTH) + 1);
    }


    final public void appendValue(StringBuffer buffer, int value) {
        // e.g. 3 writes '0' then '3', and 12 writes '1' then '2'.
        buffer.append((char) ('0' + value / 10));
        buffer.append((char) ('0' + value % 10));
    }
}
