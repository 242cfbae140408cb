/*
 * Formats the month number without padding: one digit for months 1 to 9, two for 10 to 12.
 */
package unnamed;

import java.util.Calendar;

public class MonthRule implements FieldRule {

    public static final MonthRule instance = new MonthRule();


    MonthRule() {
    }


    
    public int estimateLength() {
        return 2;
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        // Calendar.MONTH is zero-based, so adding 1 turns January's 0 into 1.
        appendValue(buffer, calendar.get(Calendar.MONTH) + 1);
    }


    final public void appendValue(StringBuffer buffer, int value) {
        // e.g. 7 appends '7', while 11 appends '1' then '1'.
        if (value < 10) {
            buffer.append((char) ('0' + value ));
        } else {
            buffer.append((char) ('0' + value / 10));
            buffer.append((char) ('0' + value % 10));
        }
    }
}
