package unnamed;

import java.util.Calendar;

/**
 * Formats a calendar field as text by using its value as an index into a names array.
 */
public class NameRule implements FormatRule {
    private final int calendarField;
    private final String[] names;


    public NameRule(int calendarField, String[] names) {
        this.calendarField = calendarField;
        this.names = names;
    }


    
    public int estimateLength() {
        int max = names.length;
        int value = 0;
        // Walks every name from last to first and keeps the longest length, so the estimate covers
        // any name; an empty array gives 0.
        for (int i = max; --i >= 0; ) {
            int len = names[i].length();
            if (len > value) {
                value = len;
            }
        }
        return value;
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        // The field's value must lie within the bounds of names, or the lookup throws.
        buffer.append(names[calendar.get(calendarField)]);
    }
}
