package process.kadambini.sharebill;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * A field for several names at once, written with a separator between them ("Raj, Nick"). Each
 * name is checked as in EditTextString, and a name given twice is refused as well.
 */
public class EditTextMultiple extends EditTextString {
    /**
     * Set by setProperties, which must run before the field is read.
     */
    private String separator;
    private int limit;
    private boolean trim;

    public EditTextMultiple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param lines     the most lines the field shows
     * @param separator what stands between two names
     * @param limit     String.split's limit: -1 keeps an empty name after a trailing separator
     * @param trim      whether spaces around each name are dropped
     */
    public void setProperties(int lines, String separator, int limit, boolean trim) {
        setMaxLines(lines);
        this.separator = separator;
        this.limit = limit;
        this.trim = trim;
    }

    public ArrayList<String> getResults() {
        ArrayList<String> results = new ArrayList<>();
        // Pattern.quote makes the separator literal text, not a regex. With limit -1, "Nick,"
        // gives ["Nick", ""], and the empty name is refused.
        for (String name : getText().toString().split(Pattern.quote(separator), limit)) {
            results.add(trim ? name.trim() : name);
        }
        return results;
    }

    @Override
    public boolean isOkay() {
        ArrayList<String> results = getResults();
        for (int i = 0; i < results.size(); i++) {
            if (!check(results.get(i))) {
                return false;
            }
            // indexOf finds the first equal name, so the later copy is the one reported.
            // Comparison is case-sensitive, so "Raj, raj" passes this check.
            if (results.indexOf(results.get(i)) != i) {
                setError(results.get(i) + " is given twice");
                return false;
            }
        }
        return true;
    }
}
