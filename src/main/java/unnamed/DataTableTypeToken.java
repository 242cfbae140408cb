/*
 * Gson type token that captures DataManager.TableData so the full type can be passed to Gson; it
 * also keeps a reference to the result screen.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import process.kadambini.sharebill.DataManager;
import process.kadambini.sharebill.ResultActivityTabbed;

public class DataTableTypeToken extends TypeToken<DataManager.TableData> {
    final ResultActivityTabbed tabbed;

    public DataTableTypeToken(ResultActivityTabbed tabbed) {
        this.tabbed = tabbed;
    }
}
