/*
 * Formats the 12-hour clock hour, showing 0 as 12, and leaves the digit layout to the wrapped
 * rule.
 */
package unnamed;

import java.util.Calendar;

public class Hour12Rule implements FieldRule {
    private final FieldRule inner;


    public Hour12Rule(FieldRule inner) {
        this.inner = inner;
    }


    
    public int estimateLength() {
        return inner.estimateLength();
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        int value = calendar.get(Calendar.HOUR);
        if (value == 0) {
            // HOUR runs 0 to 11, so its least maximum is 11 and 0 becomes 12; e.g. 00:30 and 12:30
            // both print hour 12.
            value = calendar.getLeastMaximum(Calendar.HOUR) + 1;
        }
        inner.appendValue(buffer, value);
    }


    public void appendValue(StringBuffer buffer, int value) {
        inner.appendValue(buffer, value);
    }
}
