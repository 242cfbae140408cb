package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

/**
 * Marks the table changed when an amount is edited; it is saved at the next refresh, not at every
 * keystroke.
 */
public class TextChangeListener implements TextWatcher {
    final TableLayoutAdvanced table;

    public TextChangeListener(TableLayoutAdvanced table) {
        this.table = table;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also fires on setText from code, so filling cells while a table loads raises it;
        // showTable clears it afterwards.
        MainActivity.setRefreshNeeded(true);
    }
}
