/*
 * Opens the add dialog that fits the table's mode, the group-mode dialog when the layout is in
 * group mode and the person-mode dialog otherwise, both under the tag "tag".
 */
package unnamed;

import android.view.View;

import process.kadambini.sharebill.MainActivity;

public class AddItemClickListener implements View.OnClickListener {
    final MainActivity activity;
    public AddItemClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if(MainActivity.getLayoutAdvanced(activity).isInGroupMode()) {
            MainActivity.getGroupModeAddDialog(activity).show(activity.getFragmentManager(), "tag");
        }
        else {
            MainActivity.getPersonModeAddDialog(activity).show(activity.getFragmentManager(),"tag");
        }
    }
}
