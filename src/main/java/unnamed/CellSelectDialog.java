package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import process.kadambini.sharebill.DialogFragmentSimple;
import process.kadambini.sharebill.EditTextString;
import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

/**
 * Menu of a header cell (the title, a family, a person or an event): Rename or Delete.
 */
public class CellSelectDialog extends DialogFragmentSimple implements DialogInterface.OnClickListener, View.OnClickListener {
    private String value;
    private int type;
    private int position;
    private TableLayoutAdvanced table;
    private EditTextString nameInput;
    private AlertDialog renameDialog;

    // Used by the framework when it brings the menu back; the entry is kept in the arguments.
    public CellSelectDialog() {
    }

    /**
     * Everything goes into the arguments, which the framework hands to the copy it rebuilds with
     * the empty constructor.
     */
    public CellSelectDialog(TableCellClickListener clickListener, String value, int type, int position) {
        Bundle arguments = new Bundle();
        arguments.putString("value", value);
        arguments.putInt("type", type);
        arguments.putInt("position", position);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fields are filled here, not in a constructor, so a rebuilt menu has them too.
        value = getArguments().getString("value");
        type = getArguments().getInt("type");
        position = getArguments().getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(TableLayoutAdvanced.getTypeName(type) + ": " + value);
        builder.setItems(TableLayoutAdvanced.getMenuItems(), this);
        // Kept in DialogFragmentSimple's dialog field as well as returned.
        this.dialog = builder.create();
        return this.dialog;
    }

    /**
     * Menu item 0 asks for the new name, item 1 deletes the entry.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The table on screen now, which after a rotation is not the one that was clicked.
        table = MainActivity.getLayoutAdvanced((MainActivity) getActivity());
        // Any item other than 1 counts as Rename.
        if (which == 1) {
            TableLayoutAdvanced.removeEntry(table, type, position);
            return;
        }
        // A person's name must differ only from the names in its own family.
        int index = type == TableLayoutAdvanced.TYPE_PERSON ? TableLayoutAdvanced.groupIndexOf(table, position) : position;
        nameInput = new EditTextString(TableLayoutAdvanced.contextOf(table));
        nameInput.setText(value);
        // The names to refuse come from the current table, for the family or list the entry is in.
        nameInput.setCannotBe(table.getCannotBe(type, index));
        renameDialog = new AlertDialog.Builder(TableLayoutAdvanced.contextOf(table))
                .setTitle(TableLayoutAdvanced.getMenuItems()[0] + " " + TableLayoutAdvanced.getTypeName(type))
                .setView(nameInput)
                .setPositiveButton(TableLayoutAdvanced.getMenuItems()[0], null)
                .setNegativeButton("Cancel", null)
                .show();
        // Set after show so that a refused name keeps the dialog open.
        renameDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // isOkay shows the reason in the field and leaves the dialog open on a refused name.
        if (nameInput.isOkay()) {
            // position is the one from the arguments, applied to the table fetched at the menu
            // click.
            TableLayoutAdvanced.renameItem(table, type, position, nameInput.getText().toString());
            renameDialog.dismiss();
        }
    }
}
