/*
 * Builds and edits a bill-sharing grid as a TableLayout of rows that stay in a fixed order. Child
 * 0 is a hidden header row whose single cell spans every person column, child 1 holds group cells,
 * child 2 holds person cells, and each later child is one event row of DataHolder cells. In every
 * row, view 0 is the label cell, so person position p sits at view index p + 1. The groupNames and
 * columnCounts lists run in parallel and must match the cells: non-empty groups are packed at the
 * front, and each spans as many columns as it has persons. Every add or remove keeps the lists,
 * the spans and every row's cell count in step.
 */
package process.kadambini.sharebill;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.amit.whatstheshare.R;

import java.util.ArrayList;

import unnamed.CellData;
import unnamed.TableActions;
import unnamed.TableCellClickListener;
import unnamed.TextChangeListener;
import unnamed.CheckChangeListener;

public class TableLayoutAdvanced extends TableLayout {

	public static final int TYPE_GROUP = 1;
	public static final int TYPE_PERSON = 2;
	public static final int TYPE_EVENT = 3;

	/**
	 * Static and recomputed by each constructor, so all instances share the sizes from the latest
	 * Context.
	 */
	public static int MIN_HEIGHT;
	public static int COLUMN_MIN_WIDTH;


	private TableActions changeListener;
	/**
	 * Below zero means not read yet; dpToPixel reads it once and caches it for every instance.
	 */
	private static float density = -1;
	private final FragmentManager fragmentManager;
	private final Context context;
	private ArrayList<String> groupNames;
	private ArrayList<Integer> columnCounts;
    private final DataManager dataManager;
	private TableRow groupRow;
	private TableRow headerRow;
	private TableRow personRow;
    private String tableName;
	private TextView titleView;
	private OnClickListener clickListener;
	private OnKeyListener keyListener;
	private TextWatcher textWatcher;
	private CompoundButton.OnCheckedChangeListener checkedListener;
	private final int mode;
    private int time;

	/**
	 * The same array is returned to every caller of getMenuItems.
	 */
	private static final String[] menuItems = new String[]{"Rename", "Delete"};

	public TableLayoutAdvanced(Context context, TextView titleView, DataManager.TableData data, DataManager db, FragmentManager fm, TableActions changeListener) {
		super(context);

		// The listeners must exist before any cell is made, because createCell attaches
		// clickListener. The header rows must exist before populate, because add extends their
		// cells and spans. MIN_HEIGHT and COLUMN_MIN_WIDTH must be set before the first cell is
		// created.
		this.setFocusableInTouchMode(true);

		this.context = context;
		this.titleView = titleView;
		dataManager = db;
		this.changeListener = changeListener;
		fragmentManager = fm;
		tableName = data.name;
        time = data.time;
        mode = data.MODE_GROUP;

		groupNames = new ArrayList<>();
		columnCounts = new ArrayList<>();
		
		MIN_HEIGHT = dpToPixel(40, context);
		COLUMN_MIN_WIDTH = dpToPixel(100, context);

		initListeners();
		attachTitleListener();

		addHeaderRows(data);

		populate(data);
	}

	private void initListeners() {
		clickListener = new TableCellClickListener(this);
		textWatcher = new TextChangeListener(this);
		checkedListener = new CheckChangeListener(this);
	}
	
	private void attachTitleListener() {
		titleView.setOnClickListener(clickListener);
	}
	
	/**
	 * Returns the current names of the given kind. For type 0 it is a one-item list with the table
	 * name, for a person it is the names in group index, and an unknown type gives an empty list.
	 */
	public ArrayList<String> getCannotBe(int type, int index) {
		
		ArrayList<String> r = new ArrayList<>();
		
		switch (type) {
		case 0: // table
			r.add(tableName);
			break;
		case TYPE_GROUP:
			r = getGroupNames();
			break;
		case TYPE_PERSON:
			r = getPersonNames(index);
			break;
		case TYPE_EVENT:
			r = getEventNames();
			break;
		}
		return r;
	}

	/**
	 * These static accessors expose private state and operations to code outside the instance,
	 * such as the cell listeners.
	 */
	public static FragmentManager getFragmentManager(TableLayoutAdvanced instance) {
		return instance.fragmentManager;
	}

	public static String[] getMenuItems() {
		return menuItems;
	}

	private void applyRename(int type, int position, String newString) {
		
		switch (type) {
		case 0: // table
			// getTableData runs before tableName changes, so the stored data still carries the old
			// name while newString is passed alongside it.
			dataManager.updateRenameDB(getTableData(), newString);
			titleView.setText(newString);
			((TextView) headerRow.getChildAt(0)).setText(newString);
			tableName = newString;
			break;
		case TYPE_GROUP:
			groupNames.set(position, newString);
			((TextView) groupRow.getChildAt(position + 1)).setText(newString);
			break;
		case TYPE_PERSON:
			((TextView) personRow.getChildAt(position + 1)).setText(newString);
			break;
		case TYPE_EVENT:
			((TextView) getEventRow(position).getChildAt(0)).setText(newString);
			break;
		}
		changeListener.refreshLayout();
		return;
	}
	
	private void addHeaderRows(DataManager.TableData t) {
		
		titleView.setText(t.name);
		// Each header row starts with one label cell at view 0; addCell returns the row so it can
		// be added inline.
		addView(addCell(headerRow = new TableRow(context), t.name, 0, 0));
		addView(addCell(groupRow = new TableRow(context), "", 0, TYPE_GROUP));
		addView(addCell(personRow = new TableRow(context), "", 0, TYPE_PERSON));
		headerRow.setVisibility(View.GONE);
		// The blank label cells of the group and person rows are made unclickable.
		groupRow.getChildAt(0).setOnClickListener(null);
		personRow.getChildAt(0).setOnClickListener(null);
		if (mode != 1)
			groupRow.setVisibility(View.GONE);
	}

	private void populate(DataManager.TableData t) {
		
		columnCounts = new ArrayList<>();
		
		int count = t.columns.size();
		int i, j, k;
		
		// t.columns gives each group's person count, while t.persons is one flat list in group
		// order, walked by k. For example, columns [2,1] sends persons 0 and 1 to group 0 and
		// person 2 to group 1.
		for (i = 0, k = 0; i < count; ++i) {
			int columns = t.columns.get(i);
			add(TYPE_GROUP, t.groups.get(i), -1);
			for (j = 0; j < columns; ++j)
				add(TYPE_PERSON, t.persons.get(k++), i);
		}
		
		count = t.events.size();
		for (i = 0; i < count; ++i)
			add(TYPE_EVENT, t.events.get(i), -1);
		
		// Cell values are applied only after every event row exists with its full set of data
		// cells.
		setData(t.data);
	}

    /**
     * Returns the group index the person actually went to, which can differ from the one passed in
     * once an empty group has been moved forward.
     */
    public int add(int type, String label, int groupIndex) {

		switch (type) {
		case TYPE_GROUP:
			groupNames.add(label);
			columnCounts.add(0);
			break;

		case TYPE_PERSON:
			
			if (columnCounts.get(groupIndex) == 0) {

                // move the now non-empty group right after the last non-empty one
                int l;
                // Stops at the last non-empty group at or before groupIndex, or at -1. Every group
                // between it and groupIndex is empty, so swapping names alone is enough and
                // columnCounts needs no change. For example, counts [2,0,0] with groupIndex 2
                // gives l = 1, so names 1 and 2 swap and the person joins group 1.
                for (l = groupIndex; l > -1; --l)
                    if (columnCounts.get(l) != 0)
                        break;

                ++l;

                if (l != groupIndex) {

                    String s = groupNames.remove(groupIndex);
                    // groupIndex is above l here, so the first removal leaves index l unchanged.
                    String temp = groupNames.remove(l);
                    groupNames.add(l, s);
                    groupNames.add(groupIndex, temp);
                    groupIndex = l;
                }

				// An empty group has no cell yet, so its first person appends a group cell at the
				// end of groupRow.
				addCell(groupRow, groupNames.get(groupIndex), groupRow.getChildCount(), TYPE_GROUP);
			}
			else
				extendSpan(groupRow, groupIndex + 1, 1, 1);
			
			columnCounts.set(groupIndex, columnCounts.get(groupIndex) + 1);
			getParams(groupRow.getChildAt(groupIndex + 1)).width = LayoutParams.MATCH_PARENT;
		
			// This is the new person's flat position: the sum of counts up to and including this
			// group, minus one. With counts [2,1] after adding to group 1, it gives 3 - 1 = 2, so
			// the cell goes in at view index 3.
			int groupStart = getGroupStart (groupIndex + 1) - 1;
			addCell(personRow, label, groupStart + 1, TYPE_PERSON);

			int eventCount = getEventCount();
			for (int i = 0; i < eventCount; ++i)
				addDataCell(getEventRow(i), groupStart + 1);
			
			// The hidden header cell grows by one column for each person added.
			extendSpan(headerRow, 0, 1, 0);
			invalidate();
			break;
			
		case TYPE_EVENT:
			
			TableRow r = new TableRow(context);
			addCell(r, label, 0, TYPE_EVENT);
					
			// A new event row needs one data cell for every person across all groups.
			int count = 0;
			for (Integer integer : columnCounts)
				count += integer;
			
			for (int i = 0; i < count; ++i)
				addDataCell(r, i + 1);
			
			addView(r);
		}

        changeListener.refreshLayout();

		invalidate();
        return groupIndex;
	}
	
	private void removeEntryAt(int type, int position) {
		
		switch (type) {
		case 0: // table
			titleView.setText("");
			titleView.setOnClickListener(null);
			dataManager.deleteTable(tableName);
			((HorizontalScrollView) getParent()).removeAllViews();
			break;

		case TYPE_GROUP: {
			int personCount = columnCounts.get(position);
			String name = groupNames.get(position);

			int start = getGroupStart(position);

			// each removal shifts the following persons down to the same position
			for (int i = start; i < start + personCount; ++i)
				removeEntryAt(TYPE_PERSON, start);

			// The emptied group was appended again at the end; it goes for good here.
			int index = groupNames.lastIndexOf(name);
			groupNames.remove(index);
			columnCounts.remove(index);
			break;
		}
			
		case TYPE_PERSON: {
			// Position is a flat person index. The matching view index is position + 1 in the
			// person row and in every event row.
			int groupIndex = findGroupIndex(position);
			
			int personCount = columnCounts.get(groupIndex);
			
			// starts at -1 to include the person row
			for (int i = -1, count = getEventCount(); i < count; ++i)
				getEventRow(i).removeViewAt(position + 1);

			columnCounts.set(groupIndex, columnCounts.get(groupIndex) - 1);
			
			// The group is now empty, so its cell is dropped. It is appended again as an empty
			// group at the end, which keeps non-empty groups packed at the front (and keeps a
			// Friends table's group 0 for the next person).
			if (personCount - 1 == 0) {
				groupRow.removeViewAt(groupIndex + 1);
				columnCounts.remove(groupIndex);
				String name = groupNames.remove(groupIndex);
				add(TYPE_GROUP, name, -1);
			}
			else {
				extendSpan(groupRow, groupIndex + 1, -1, -1);
				groupRow.invalidate();
			}

			// Shrinks the header span back by the column just removed.
			extendSpan(headerRow, 0, -1, 0);
			break;
		}
			
		case TYPE_EVENT:
			removeView(getEventRow(position));
			break;
		}
			
		invalidate();
        changeListener.refreshTables();
	}
	
	/**
	 * Walks the running totals of columnCounts until position falls below one. For counts [2,3],
	 * position 3 passes 2 and stops at 5, giving group 1. A position at or past the total person
	 * count returns -1.
	 */
	private int findGroupIndex(int position) {
		
		int current = -1;
		int sum = 0;
		
		for (int i = 0; i < columnCounts.size(); ++i) {
			sum += columnCounts.get(i);
			if (position < sum) {
				current = i;
				break;
			}
		}
		return current;
	}
	
	private TableRow getEventRow(int position) {
		// Skips the three header rows, so -1 maps to the person row.
		return (TableRow) getChildAt(position + 3);
	}
	
	/**
	 * Returns cell values indexed as [event][person], read from view j + 1 of each event row.
	 */
	private CellData[][] getData() {
		
		int personCount = getPersonCount();
		int eventCount = getEventCount();
		CellData[][] r = new CellData[eventCount][personCount];
		
		for (int i = 0; i < eventCount; ++i) {
			TableRow current = getEventRow(i);
			for (int j = 0; j < personCount; ++j)
				r[i][j] = ((DataHolder) current.getChildAt(j + 1)).getData();
		}
		
		return r;
	}
	
	/**
	 * Its size comes from data, not from the table. It returns early when data has no events or
	 * its first row has no persons.
	 */
	private void setData(CellData[][] data) {
	
		int eventCount = data.length;
		if (eventCount == 0)
			return;
		int personCount = data[0].length;
		if (personCount == 0)
			return;
		
		for (int i = 0; i < eventCount; ++i) {
			TableRow currentEvent = getEventRow(i);
			for (int j = 0; j < personCount; ++j)
				((DataHolder) currentEvent.getChildAt(j + 1)).setData(data[i][j]);
		}
	}

    public ArrayList<String> getGroupNames() {
		// A copy, so callers cannot change the internal list.
		return new ArrayList<>(groupNames);
	}

    public ArrayList<String> getPersonNames(int groupIndex) {

        print("GroupIndex", "getPersonNames(int " + groupIndex + ")");
		
		int count = columnCounts.get(groupIndex);
		ArrayList<String> r;
		
		if (count == 0)
			r = new ArrayList<>();
		else {
			r = new ArrayList<>(count);

			for (int i = getGroupStart(groupIndex), end = i + count;  i < end; ++i)
				r.add(((TextView) personRow.getChildAt(i + 1)).getText().toString());
		}

		return r;
	}

	private ArrayList<String> getAllPersonNames() {
		
		int count = getPersonCount();
		ArrayList<String> r;

		if (count == 0)
			r = new ArrayList<>();
		else {
			r = new ArrayList<>(count);
			for (int i = 0; i < count; ++i)
				r.add(((TextView) personRow.getChildAt(i + 1)).getText().toString());
		}

		return r;
	}

	public ArrayList<String> getEventNames() {

		int count = getEventCount();
		ArrayList<String> r;

		if (count == 0)
			r = new ArrayList<>();
		else {
			r = new ArrayList<>(count);
			for (int i = 0; i < count; ++i)
				r.add(((TextView) getEventRow(i).getChildAt(0)).getText().toString());
		}

		return r;
	}
	
	private int getGroupStart(int groupIndex) {

		int r = 0;
		
		if (groupIndex != 0)
			for (int i = 0; i < groupIndex; ++i)
				r += columnCounts.get(i);

		return r;
	}
	
	private ArrayList<Integer> getColumns() {
		// Returns the live list itself, not a copy.
		return columnCounts;
	}
	
	public DataHolder getDataHolderAt(int row, int column) {
		return (DataHolder) getEventRow(row).getChildAt(column + 1);
	}
	
	public void focus(int row, int column) {
		getDataHolderAt(row, column).focus();
	}
	
	/**
	 * Counts only groups that have persons, which are the ones with a cell in the group row.
	 */
	public int getRealGroupCount() {
		
		int realGroupCount = 0;

		for (Integer x : columnCounts)
			if (x != 0)
				++realGroupCount;
		
		return realGroupCount;
	}
	
	public int getPersonCount() {
		// Minus one for the label cell at view 0.
		return personRow.getChildCount() - 1;
	}
	
	public int getEventCount() {
		// Minus the header, group and person rows.
		return getChildCount() - 3;
	}

	private TableRow.LayoutParams getParams(View v) {
		return (TableRow.LayoutParams) v.getLayoutParams();
	}
	
	public DataManager.TableData getTableData() {

        logDebug("Mode_GROUP " + mode);

		return new DataManager.TableData(tableName, mode, getColumns(), getGroupNames(), getAllPersonNames(), getEventNames(), getData(), time);
	}
	
	private TableRow addCell(TableRow row, String label, int position, int type) {
		TextView cell = createCell(label, type);
        // The height and margins are set on this same params object after addView. The view holds
        // that object, so they still take effect at the next layout.
        TableRow.LayoutParams params = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		row.addView(cell, position, params);
		applyMargins(params, context);
		params.height = MIN_HEIGHT;
		return row;
	}
	
	private TextView createCell(String label, int type) {
		
		TextView cell = new TextView(context);
		cell.setTextSize(18);
		cell.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		cell.setGravity(Gravity.CENTER);
		cell.setText(label);
		cell.setOnClickListener(clickListener);
		cell.setLines(1);
		cell.setSingleLine();
		cell.setMinWidth(COLUMN_MIN_WIDTH);

		switch(type) {
	
		case 0: // table
			cell.setBackgroundResource(R.drawable.selector_header);
			cell.setTextColor(Color.WHITE);
			break;
		case TYPE_GROUP:
			cell.setBackgroundResource(R.drawable.selector_group);
			cell.setTextColor(Color.WHITE);
			break;
		case TYPE_PERSON:
			cell.setBackgroundResource(R.drawable.selector_person);
            cell.setTextColor(Color.DKGRAY);
			break;
		case TYPE_EVENT:
			cell.setTextColor(Color.DKGRAY);
			cell.setBackgroundResource(R.drawable.drawable_data_holder);
			break;
		}

		return cell;
	}
	
	private void addDataCell(TableRow row, int position) {
		DataHolder holder = new DataHolder(context, textWatcher, checkedListener, keyListener);
        TableRow.LayoutParams params = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		row.addView(holder, position, params);
		applyMargins(params, context);
	}
	
	public boolean isInGroupMode() {
		return mode == 1;
	}

	/**
	 * Removing and re-adding the view with the changed params makes the row lay out again with the
	 * new span. The count can be negative to shrink the span.
	 */
	private static void extendSpan(TableRow r, int index, int count, int minus1) {
		TextView view = (TextView) r.getChildAt(index);
		TableRow.LayoutParams params = (TableRow.LayoutParams) view.getLayoutParams();
		r.removeViewAt(index);
		params.span += count;
		r.addView(view, index, params);
	}

	private static String typeLabel(int type) {
		
		switch (type) {
	
		case 0:
			return "Table";
			
		case TYPE_GROUP: 
			return "Group";
			
		case TYPE_PERSON:
			return "Person";
			
		case TYPE_EVENT:
			return "Event";
		}
		// Null means the type is not one of the four known kinds.
		return null;
	}
	
	public static int dpToPixel(int dp, Context context) {
		
		if (density < 0)
			density = context.getResources().getDisplayMetrics().density;
		
		// For example, 40 dp at density 2.0 gives 80 px. The cast drops any fraction.
		return (int) (dp * density);
	}
	
	private static void applyMargins(TableRow.LayoutParams params, Context context){
		params.rightMargin = dpToPixel(1, context);
		params.bottomMargin = dpToPixel(1, context);
	}

	private static void logDebug(String s) {
		Log.d("Layout", s);
	}

	public static TableRow getPersonRow(TableLayoutAdvanced instance) {
		return instance.personRow;
	}

	public static void print(String tag, String message) {
		Log.d(tag, message);
	}

	public static TextView getTitleView(TableLayoutAdvanced instance) {
		return instance.titleView;
	}

	public static String getTypeName(int type) {
		return typeLabel(type);
	}

	public static void removeEntry(TableLayoutAdvanced instance, int type, int position) {
		instance.removeEntryAt(type, position);
	}

	public static void renameItem(TableLayoutAdvanced instance, int type, int position, String name) {
		instance.applyRename(type, position, name);
	}

	public static int groupIndexOf(TableLayoutAdvanced instance, int position) {
		return instance.findGroupIndex(position);
	}

	public static Context contextOf(TableLayoutAdvanced instance) {
		return instance.context;
	}

	public static TableActions getChangeListener(TableLayoutAdvanced instance) {
		return instance.changeListener;
	}
}
