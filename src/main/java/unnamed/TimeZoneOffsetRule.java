/*
 * Formats the calendar's total offset from UTC as a sign, hours and minutes, either +HH:MM or
 * +HHMM. Two shared instances cover both forms.
 */
package unnamed;

import java.util.Calendar;

public class TimeZoneOffsetRule implements FormatRule {

    public static final TimeZoneOffsetRule withColon = new TimeZoneOffsetRule(true);
    public static final TimeZoneOffsetRule withoutColon = new TimeZoneOffsetRule(false);


    final boolean colon;


    TimeZoneOffsetRule(boolean colon) {
        this.colon = colon;
    }


    
    public int estimateLength() {
        // Five chars matches the form without a colon, such as +0530.
        return 5;
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        // Adding the daylight-saving offset gives the offset actually in effect at the calendar's
        // time.
        int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        if (offset < 0) {
            buffer.append('-');
            offset = -offset;
        } else {
            buffer.append('+');
        }

        // e.g. -19800000 ms gives sign '-', then 19800000 / 3600000 = 5 hours, written 05.
        int hours = offset / (60 * 60 * 1000);
        buffer.append((char) ('0' + hours / 10));
        buffer.append((char) ('0' + hours % 10));

        if (colon) {
            buffer.append(':');
        }

        // Minutes are the remainder: 19800000 / 60000 = 330, minus 300 gives 30, so the result is
        // -05:30.
        int minutes = offset / (60 * 1000) - 60 * hours;
        buffer.append((char) ('0' + minutes / 10));
        buffer.append((char) ('0' + minutes % 10));
    }
}
