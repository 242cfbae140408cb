/*
 * Formats a calendar field with at least two digits.
 */
package unnamed;

import java.util.Calendar;

public class TwoDigitFieldRule implements FieldRule {
    private final int calendarField;


    public TwoDigitFieldRule(int calendarField) {
        this.calendarField = calendarField;
    }


    
    public int estimateLength() {
        return 2;
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        appendValue(buffer, calendar.get(calendarField));
    }


    final public void appendValue(StringBuffer buffer, int value) {
        // e.g. 5 gives "05", 45 gives "45", and 123 is written in full as "123".
        if (value < 100) {
            buffer.append((char) ('0' + value / 10));
            buffer.append((char) ('0' + value % 10));
        } else {
            buffer.append(Integer.toString(value));
        }
    }
}
