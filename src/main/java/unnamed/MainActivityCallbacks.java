/*
 * TableActions implementation that forwards table events to MainActivity's static helpers. Every
 * callback sets the shared refresh-needed flag. refreshTables and refreshLayout also rebuild the
 * list items, and refreshTables first clears the table in progress when the table layout has no
 * children.
 */
package unnamed;

import process.kadambini.sharebill.MainActivity;

public class MainActivityCallbacks implements TableActions {
    final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshTables() {
        MainActivity.setRefreshNeeded(true);
        if (MainActivity.getTableLayout(activity).getChildCount() == 0) {
            MainActivity.setTableInProgress(activity, null);
        }
        MainActivity.refreshListItems(activity);
    }


    @Override
    public void refreshLayout() {
        MainActivity.setRefreshNeeded(true);
        MainActivity.refreshListItems(activity);
    }


    @Override
    public void onStart() {
        MainActivity.setRefreshNeeded(true);
    }



    @Override
    public void onStop() {
        MainActivity.setRefreshNeeded(true);
    }



    @Override
    public void onResume() {
        MainActivity.setRefreshNeeded(true);
    }
}
