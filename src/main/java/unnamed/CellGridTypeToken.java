/*
 * Gson type token capturing the two-dimensional CellData array type for deserialization; it also
 * keeps its DataManager2.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import process.kadambini.sharebill.DataManager2;

public class CellGridTypeToken extends TypeToken<CellData[][]> {
    public CellGridTypeToken(DataManager2 manager) {
        super();
        this.manager = manager;
    }

    final DataManager2 manager;
}
