package unnamed;

import android.widget.CompoundButton;

import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

/**
 * Marks the table changed when a "takes part" box is ticked or unticked.
 */
public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final TableLayoutAdvanced table;

    public CheckChangeListener(TableLayoutAdvanced table) {
        this.table = table;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only raises the flag. Ticking a box back still counts as a change, saved at the next
        // refreshListItems.
        MainActivity.setRefreshNeeded(true);
    }
}
