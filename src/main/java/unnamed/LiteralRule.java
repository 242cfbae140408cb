/*
 * Date-format rule for fixed text: every calendar gets the same string, and the estimate is that
 * string's exact length.
 */
package unnamed;

import java.util.Calendar;

public class LiteralRule implements FormatRule {
    private final String text;


    public LiteralRule(String text) {
        this.text = text;
    }


    public int estimateLength() {
        return text.length();
    }


    public void appendTo(StringBuffer buffer, Calendar calendar) {
        buffer.append(text);

    }
}
