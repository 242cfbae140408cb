/*
 * Gson type token capturing ArrayList<Integer>, so a JSON list is read back with Integer elements
 * rather than Gson's default Double; it also holds its DataManager2.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import process.kadambini.sharebill.DataManager2;

public class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
    public IntegerListTypeToken(DataManager2 manager) {
        super();
        this.manager = manager;
    }

    final DataManager2 manager;
}
