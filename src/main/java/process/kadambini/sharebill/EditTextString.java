package process.kadambini.sharebill;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * A single name field that refuses an empty name and the names it is told it cannot be.
 */
public class EditTextString extends EditText {
    private ArrayList<String> cannotBe = new ArrayList<>();

    public EditTextString(Context context) {
        super(context);
    }

    public EditTextString(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list itself is kept, so later changes to it by the caller apply here too.
     */
    public void setCannotBe(ArrayList<String> cannotBe) {
        this.cannotBe = cannotBe;
    }

    /**
     * Shows the reason in the field when the name is refused.
     */
    public boolean isOkay() {
        return check(getText().toString());
    }

    boolean check(String name) {
        // A name of only spaces counts as empty.
        if (name.trim().isEmpty()) {
            setError("Enter a name");
            return false;
        }
        // Compared untrimmed and by exact case, so " Raj" is not taken when "Raj" is.
        if (cannotBe.contains(name)) {
            setError(name + " is already taken");
            return false;
        }
        return true;
    }
}
