/*
 * Formats a calendar field as a number with no zero padding: e.g. 7 gives "7", 42 gives "42", and
 * 2024 gives "2024" through Integer.toString.
 */
package unnamed;

import java.util.Calendar;

public class PaddedFieldRule implements FieldRule {
    private final int calendarField;


    public PaddedFieldRule(int calendarField) {
        this.calendarField = calendarField;
    }


    
    public int estimateLength() {
        return 4;
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        appendValue(buffer, calendar.get(calendarField));
    }


    final public void appendValue(StringBuffer buffer, int value) {
        // Values below 100 are written as chars directly, skipping string conversion; larger ones
        // fall back to Integer.toString.
        if (value < 10) {
            buffer.append((char) ('0' + value));
        } else if (value < 100) {
            buffer.append((char) ('0' + value / 10));
            buffer.append((char) ('0' + value % 10));
        } else {
            buffer.append(Integer.toString(value));
        }
    }
}
