/*
 * Gson type token that captures Calculator.SolvedData so the full type can be passed to Gson; it
 * also holds a reference to a result-screen fragment.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import process.kadambini.sharebill.Calculator;
import process.kadambini.sharebill.ResultActivityTabbed;

public class SolvedDataTypeToken extends TypeToken<Calculator.SolvedData> {
    final ResultActivityTabbed.PlaceHolderFragment fragment;

    public SolvedDataTypeToken(ResultActivityTabbed.PlaceHolderFragment fragment) {
        this.fragment = fragment;
    }
}
