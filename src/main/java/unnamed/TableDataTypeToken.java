/*
 * Gson type token capturing DataManager.TableData for deserialization; it also keeps its
 * DataManager.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import process.kadambini.sharebill.DataManager;

public class TableDataTypeToken extends TypeToken<DataManager.TableData> {
    public TableDataTypeToken(DataManager manager) {
        super();
        this.manager = manager;
    }

    final DataManager manager;
}
