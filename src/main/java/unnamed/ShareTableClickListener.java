/*
 * Opens ResultActivityTabbed for the current table: the layout's TableData is serialized to JSON
 * with Gson and passed as a string extra named table_data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import process.kadambini.sharebill.DataManager;
import process.kadambini.sharebill.MainActivity;
import process.kadambini.sharebill.ResultActivityTabbed;

public class ShareTableClickListener implements View.OnClickListener {
    final MainActivity activity;
    public ShareTableClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent new_intent = new Intent(activity, ResultActivityTabbed.class);
        DataManager.TableData tableData = MainActivity.getLayoutAdvanced(activity).getTableData();
        Gson gson = new Gson();
        // The receiving activity must read the table_data extra as a JSON string of
        // DataManager.TableData.
        String str = gson.toJson(tableData);
        new_intent.putExtra("table_data", str);
        activity.startActivity(new_intent);
    }
}
