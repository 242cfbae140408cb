/*
 * Spinner listener that, on each selection, logs the index and sets the name input's cannot-be
 * list to the layout's TYPE_PERSON list at that index; clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import process.kadambini.sharebill.EditTextMultiple;
import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.TableLayoutAdvanced;

class CannotBeItemListener implements AdapterView.OnItemSelectedListener{
    final AddGroupDialog owner;
    final EditTextMultiple nameInput;

    CannotBeItemListener(AddGroupDialog owner, EditTextMultiple nameInput){
        this.owner = owner;
        this.nameInput = nameInput;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, View view, final int position, long id) {
        TableLayoutAdvanced.print("GroupIndex", "layoutAdvanced.getCannotBe(TYPE_PERSON," + position + " )");
        // The spinner position is used directly as the index, so the adapter's order of group
        // names must line up with the order getCannotBe expects.
        nameInput.setCannotBe(MainActivity.getLayoutAdvanced(owner.activity).getCannotBe(TableLayoutAdvanced.TYPE_PERSON, position));
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {

    }
}
