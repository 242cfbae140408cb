package process.kadambini.sharebill;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import com.amit.whatstheshare.R;

import java.util.ArrayList;

import unnamed.AddGroupDialog;
import unnamed.AddIndividualDialogFragment;
import unnamed.AddItemClickListener;
import unnamed.HelpDialogFragment;
import unnamed.LoadDialogFragment;
import unnamed.MainActivityCallbacks;
import unnamed.NewNameDialogFragment;
import unnamed.NewOrLoadDialog;
import unnamed.SendFeedbackDialog;
import unnamed.ShareTableClickListener;

/**
 * The table screen: the title, the table in progress, Add and Result, and a drawer (slide from the
 * left) with New / Load, Help and Send Feedback.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Order matters: onItemClick maps each position to the dialogs array in the same order and
     * uses the item text as the dialog's tag.
     */
    private static final String[] drawerItems = {"New / Load", "Help", "Send Feedback"};
    private static final String[] helpItems = {"Watch the video", "How to use the table", "How the share is worked out"};
    /**
     * Set whenever the table changed since it was last saved; refreshListItems saves it then.
     */
    private static boolean refreshNeeded;

    /**
     * What the add dialogs add: TableLayoutAdvanced.TYPE_GROUP, TYPE_PERSON or TYPE_EVENT.
     */
    private int mode;
    /**
     * Null while no table is shown and while showTable builds the next one; refreshListItems then
     * saves nothing.
     */
    private TableLayoutAdvanced tableInProgress;
    private DataManager dataManager;
    private MainActivityCallbacks callbacks;
    private TextView titleView;
    private HorizontalScrollView tableLayout;
    private DrawerLayout drawerLayout;
    private View addButton;
    private View resultButton;
    private DialogFragmentSimple newOrLoadDialog;
    private DialogFragmentSimple newTableDialog;
    private DialogFragmentSimple loadTableDialog;
    private DialogFragmentSimple groupModeAddDialog;
    private DialogFragmentSimple personModeAddDialog;
    private DialogFragmentSimple helpDialog;
    private DialogFragmentSimple feedbackDialog;
    private DialogFragmentHelp tableHelpDialog;
    private DialogFragmentHelp conceptHelpDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dataManager = new DataManager(this);
        callbacks = new MainActivityCallbacks(this);
        titleView = (TextView) findViewById(R.id.tv_title);
        tableLayout = (HorizontalScrollView) findViewById(R.id.hsv_table);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        addButton = findViewById(R.id.b_add);
        resultButton = findViewById(R.id.b_result);
        addButton.setOnClickListener(new AddItemClickListener(this));
        resultButton.setOnClickListener(new ShareTableClickListener(this));
        ListView drawerList = (ListView) findViewById(R.id.lv_drawer);
        drawerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, drawerItems));
        drawerList.setOnItemClickListener(this);

        // Built once per activity and shown again as needed. The drawer and setTableInProgress
        // both show newOrLoadDialog under the tag "New / Load".
        newOrLoadDialog = new NewOrLoadDialog(this);
        newTableDialog = new NewNameDialogFragment(this);
        loadTableDialog = new LoadDialogFragment(this);
        groupModeAddDialog = new AddGroupDialog(this);
        personModeAddDialog = new AddIndividualDialogFragment(this);
        helpDialog = new HelpDialogFragment(this);
        feedbackDialog = new SendFeedbackDialog(this);
        tableHelpDialog = new DialogFragmentHelp();
        tableHelpDialog.setDrawableIds(R.drawable.help_table_1, R.drawable.help_table_2, R.drawable.help_table_3);
        conceptHelpDialog = new DialogFragmentHelp();
        conceptHelpDialog.setDrawableIds(R.drawable.help_concept_1, R.drawable.help_concept_2);

        // After a rotation or a restart, the table that was in progress comes back.
        String table = savedInstanceState == null ? null : savedInstanceState.getString("table");
        // The table is read back from storage by name; without a saved name the chooser comes up
        // instead.
        if (table != null) {
            loadDatabase(this, table);
        } else {
            setTableInProgress(this, null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With no table nothing is stored, so the recreated activity shows the chooser.
        if (tableInProgress != null) {
            // The title shows the table's name.
            outState.putString("table", titleView.getText().toString());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        callbacks.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        callbacks.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        callbacks.onStop();
        // Saves a changed table whenever the screen leaves view, not only on New or Load.
        refreshListItems(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        drawerLayout.closeDrawer(GravityCompat.START);
        DialogFragmentSimple[] dialogs = {newOrLoadDialog, helpDialog, feedbackDialog};
        // position is 0 to 2, from the adapter over drawerItems; the item text doubles as the
        // fragment tag.
        dialogs[position].show(getFragmentManager(), drawerItems[position]);
    }

    /**
     * Shows a table in place of the one in progress, which is saved first if it changed.
     */
    private void showTable(DataManager.TableData data) {
        // Must come before tableInProgress is cleared, or the old table's changes would not be
        // saved.
        refreshListItems(this);
        // No table is in progress while the new one fills itself, so its adds save nothing.
        tableInProgress = null;
        tableLayout.removeAllViews();
        TableLayoutAdvanced table = new TableLayoutAdvanced(this, titleView, data, dataManager, getFragmentManager(), callbacks);
        tableLayout.addView(table);
        // A Families table starts by adding families, a Friends table by adding persons.
        mode = data.MODE_GROUP == 1 ? TableLayoutAdvanced.TYPE_GROUP : TableLayoutAdvanced.TYPE_PERSON;
        // Drops the flag raised while the new table filled its cells, so a plain load is not saved
        // back.
        refreshNeeded = false;
        setTableInProgress(this, table);
    }

    public static void createNew(MainActivity activity, String name, int mode) {
        // A Friends table keeps all its persons in one group, group 0.
        ArrayList<String> groups = new ArrayList<>();
        ArrayList<Integer> columns = new ArrayList<>();
        // columns holds each group's person count, e.g. [2, 1] for two families. An empty Friends
        // table starts at [0], and a Families table starts with no entries.
        if (mode == 0) {
            groups.add(name);
            columns.add(0);
        }
        ArrayList<String> persons = new ArrayList<>();
        ArrayList<String> events = new ArrayList<>();
        // Zero events by zero persons, stamped with the time in seconds.
        DataManager.TableData data = new DataManager.TableData(name, mode, columns, groups, persons, events,
                DataHolder.getDefaultData(events.size(), persons.size()), MyApp.getCurrentTime());
        // Stored before showTable, so the new table can be loaded by name at once.
        activity.dataManager.saveTableData(data);
        activity.showTable(data);
    }

    public static void loadDatabase(MainActivity activity, String name) {
        // Saved before it is read, in case it is the table in progress.
        refreshListItems(activity);
        activity.showTable(activity.dataManager.getTableData(name));
    }

    /**
     * Saves the table in progress if it changed, and shows Add and Result only while there is a
     * table (Result once it has a person and an event to split).
     */
    public static void refreshListItems(MainActivity activity) {
        TableLayoutAdvanced table = activity.tableInProgress;
        // The flag is cleared even with no table, so a change flagged then is dropped.
        if (refreshNeeded && table != null) {
            activity.dataManager.updateTableData(table.getTableData());
        }
        refreshNeeded = false;
        activity.addButton.setVisibility(table != null ? View.VISIBLE : View.GONE);
        // Result needs at least one person and one event; with either at zero there is no cell to
        // split.
        boolean hasCells = table != null && table.getPersonCount() > 0 && table.getEventCount() > 0;
        activity.resultButton.setVisibility(hasCells ? View.VISIBLE : View.GONE);
    }

    /**
     * With no table in progress, the New / Load chooser comes up.
     */
    public static void setTableInProgress(MainActivity activity, TableLayoutAdvanced table) {
        activity.tableInProgress = table;
        refreshListItems(activity);
        // Uses the same tag as the drawer's item 0, since both show newOrLoadDialog.
        if (table == null) {
            activity.newOrLoadDialog.show(activity.getFragmentManager(), drawerItems[0]);
        }
    }

    /**
     * Static so listeners holding only a table can raise the flag. Being static, it also outlives
     * a recreated activity.
     */
    public static void setRefreshNeeded(boolean needed) {
        refreshNeeded = needed;
    }

    public static int getMode(MainActivity activity) {
        return activity.mode;
    }

    public static void setMode(MainActivity activity, int mode) {
        activity.mode = mode;
    }

    public static TableLayoutAdvanced getLayoutAdvanced(MainActivity activity) {
        return activity.tableInProgress;
    }

    /**
     * The scroll view that holds the table; it is empty once the table has been deleted.
     */
    public static HorizontalScrollView getTableLayout(MainActivity activity) {
        return activity.tableLayout;
    }

    public static DataManager getDataManager(MainActivity activity) {
        return activity.dataManager;
    }

    public static Context getContext(MainActivity activity) {
        return activity;
    }

    public static DialogFragmentSimple getNewTableDialog(MainActivity activity) {
        return activity.newTableDialog;
    }

    public static DialogFragmentSimple getLoadTableDialog(MainActivity activity) {
        return activity.loadTableDialog;
    }

    public static DialogFragmentSimple getGroupModeAddDialog(MainActivity activity) {
        return activity.groupModeAddDialog;
    }

    public static DialogFragmentSimple getPersonModeAddDialog(MainActivity activity) {
        return activity.personModeAddDialog;
    }

    public static DialogFragmentHelp getTableHelpDialog(MainActivity activity) {
        return activity.tableHelpDialog;
    }

    public static DialogFragmentHelp getConceptHelpDialog(MainActivity activity) {
        return activity.conceptHelpDialog;
    }

    public static String[] getHelpItems() {
        return helpItems;
    }
}
