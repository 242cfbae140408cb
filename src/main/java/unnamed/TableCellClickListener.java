/*
 * Turns a tap on a table cell into a row, a column and the cell's text, then opens a cell
 * selection dialog with them.
 */
package unnamed;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import process.kadambini.sharebill.TableLayoutAdvanced;

public class TableCellClickListener implements View.OnClickListener {
    final TableLayoutAdvanced table;

    public TableCellClickListener(TableLayoutAdvanced table) {
        this.table = table;
    }

    @Override
    public void onClick(View view) {
        int row;
        int col = 0;
        String value;
        // The title view always maps to row 0, column 0.
        if (view == TableLayoutAdvanced.getTitleView(this.table)) {
            value = ((TextView) view).getText().toString();
            row = 0;
        } else {
            TableRow tRow = (TableRow) view.getParent();
            col = tRow.indexOfChild(view);
            row = this.table.indexOfChild(tRow);
            // Rows 1 and 2 skip their first child; for example, the third child of row 2 gives
            // column 1.
            if (row == 1 || row == 2) {
                col--;
            }
            // Any row at index 3 or beyond becomes row 3 with column index minus 3, whatever child
            // was tapped; for example, table row 5 gives row 3, column 2.
            if (row > 2) {
                col = row - 3;
                row = 3;
            }
            value = ((TextView) view).getText().toString();
        }
        // The dialog is shown under the tag "Selecting" in the table's fragment manager.
        new CellSelectDialog(this, value, row, col).show(TableLayoutAdvanced.getFragmentManager(this.table), "Selecting");
    }
}
