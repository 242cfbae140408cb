package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import process.kadambini.sharebill.TableLayoutAdvanced;

/**
 * Rows of text for the result pages.
 */
public class RowViews {

    /**
     * Adds one full-width line of text on a background colour, with a margin (in dp) below it.
     */
    public static TextView addTextRow(LinearLayout parent, String text, int gravity, float textSize, int backgroundColorId, int textColor, int marginDp) {
        TextView row = new TextView(parent.getContext());
        row.setText(text);
        row.setGravity(gravity);
        // setTextSize(float) reads the size in sp.
        row.setTextSize(textSize);
        // backgroundColorId is a colour resource id, resolved here; textColor is already a colour
        // value.
        row.setBackgroundColor(ContextCompat.getColor(parent.getContext(), backgroundColorId));
        row.setTextColor(textColor);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converted from dp to pixels for the parent's screen.
        params.bottomMargin = TableLayoutAdvanced.dpToPixel(marginDp, parent.getContext());
        parent.addView(row, params);
        return row;
    }
}
