/*
 * Formats the year as its last two digits, always two chars.
 */
package unnamed;

import java.util.Calendar;

public class Year2DigitRule implements FieldRule {

    public static final Year2DigitRule instance = new Year2DigitRule();


    Year2DigitRule() {
    }


    
    public int estimateLength() {
        return 2;
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        // The modulo keeps only the last two digits; a year ending in 05 gives 5.
        appendValue(buffer, calendar.get(Calendar.YEAR) % 100);
    }


    final public void appendValue(StringBuffer buffer, int value) {
        // Both digits are always written, so 5 becomes '0' then '5'.
        buffer.append((char) ('0' + value / 10));
        buffer.append((char) ('0' + value % 10));
    }
}
