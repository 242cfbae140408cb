/*
 * Contract for one piece of a date pattern: an estimated output length and a method appending its
 * text for a Calendar.
 */
package unnamed;

import java.util.Calendar;

public interface FormatRule {

    int estimateLength();


    void appendTo(StringBuffer buffer, Calendar calendar);
}
