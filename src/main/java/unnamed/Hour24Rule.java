/*
 * Formats the hour of day with 0 shown as 24, leaving the digit layout to the wrapped rule.
 */
package unnamed;

import java.util.Calendar;

public class Hour24Rule implements FieldRule {
    private final FieldRule inner;


    public Hour24Rule(FieldRule inner) {
        this.inner = inner;
    }


    
    public int estimateLength() {
        return inner.estimateLength();
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        int value = calendar.get(Calendar.HOUR_OF_DAY);
        if (value == 0) {
            // HOUR_OF_DAY has a maximum of 23, so 0 becomes 24; e.g. 00:15 prints hour 24.
            value = calendar.getMaximum(Calendar.HOUR_OF_DAY) + 1;
        }
        inner.appendValue(buffer, value);
    }


    public void appendValue(StringBuffer buffer, int value) {
        inner.appendValue(buffer, value);
    }
}
