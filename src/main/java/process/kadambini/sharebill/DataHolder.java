/*
 * A horizontal row that edits one table cell: an EditText holds the amount and a CheckBox holds
 * whether the person takes part. setData writes a CellData into both views, and getData reads them
 * back as CellData(amount, count), with count 1 when the box is checked and 0 otherwise. The text
 * and check listeners passed to the constructor are attached to those two views, so the owner
 * hears of each edit. getDefaultData builds a starting grid of such cells.
 */
package process.kadambini.sharebill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.amit.whatstheshare.R;

import java.util.Locale;
import java.util.Random;

import unnamed.DataHolderFocusListener;
import unnamed.CellData;

public class DataHolder extends LinearLayout {
    private EditText input;
    private CheckBox countBox;
    /**
     * A new cell shows "0" with the box checked, so getData on it returns CellData(0, 1), the same
     * value getDefaultData puts in every cell.
     */
    public DataHolder(Context context, TextWatcher textWatcher, CompoundButton.OnCheckedChangeListener checkedListener, View.OnKeyListener onKeyListener) {
        super(context);
        this.setOrientation(HORIZONTAL);
        this.setMinimumWidth(TableLayoutAdvanced.COLUMN_MIN_WIDTH);
        input = new EditText(context);
        input.setText("0");
        input.setGravity(Gravity.LEFT);
        input.setPadding(TableLayoutAdvanced.dpToPixel(15, context), 0, 0, 0);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setLines(1);
        input.setSingleLine();
        // Selecting all on focus lets typing replace the current amount instead of adding digits
        // to it.
        input.setSelectAllOnFocus(true);
        input.setOnFocusChangeListener(new DataHolderFocusListener(this));
        input.addTextChangedListener(textWatcher);
        input.setNextFocusDownId(View.NO_ID);
        input.setTextColor(Color.BLACK);
        countBox = new CheckBox(context);
        countBox.setChecked(true);
        countBox.setOnCheckedChangeListener(checkedListener);
        this.setBackgroundResource(R.drawable.drawable_data_holder);
        this.addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));
        this.addView(countBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static EditText getInput(DataHolder dataHolder) {
        return dataHolder.input;
    }

    public static double readValueOf(DataHolder dataHolder) {
        return dataHolder.getValue();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /**
     * Both background setters also style the input, so one call colours the whole cell; the
     * constructor's setBackgroundResource call relies on this.
     */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        input.setBackgroundColor(color);
    }

    public void focus() {input.requestFocus();}
    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        input.setBackgroundResource(resid);
    }

    public void setData(CellData cellData) {
        this.setValue(cellData.amount);
        this.setCount(cellData.count);
    }

    /**
     * getValue may rewrite the text to "0" before the CellData is built, so reading a cell can
     * change what it shows.
     */
    public CellData getData() {
        double value = getValue();
        int count = getCount();
        return new CellData(value, count);
    }

    private int getCount() {
        return countBox.isChecked() ? 1 : 0;
    }

    /**
     * If Double.valueOf rejects the text, for example an empty field or a lone ".", the field is
     * reset to "0" and 0 is returned, so the field and the returned value agree; that setText also
     * reaches the text watcher.
     */
    private double getValue() {
        double d;
        try {
            d = Double.valueOf(input.getText().toString());
        } catch (Exception e) {
            input.setText("0");
            d = 0;
        }

        return d;
    }
    /**
     * Whole numbers are shown without a fraction, so 20.0 becomes "20", and others get two
     * decimals, so 12.5 becomes "12.50"; Locale.US keeps '.' as the separator, which
     * Double.valueOf in getValue can parse back.
     */
    private void setValue(double d) {
        if (d % 1 == 0) input.setText(String.valueOf((int) d));
        else input.setText(String.format(Locale.US, "%.2f", d));
    }

    /**
     * Only a count of exactly 1 checks the box; any other count leaves it unchecked, so getData
     * later returns 0 for that cell.
     */
    private void setCount(int count) {
        countBox.setChecked(count == 1);
    }


    /**
     * Every cell starts as amount 0 with count 1, then each row gets one amount from 10 to 100 in
     * steps of 10 in a random column; nextInt(10) returning 3 gives 40. columnCount must be above
     * zero when rowCount is, because nextInt(0) throws.
     */
    public static CellData[][] getDefaultData(int rowCount, int columnCount) {
        CellData[][] cellData = new CellData[rowCount][columnCount];
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                cellData[i][j] = new CellData(0, 1);
            }
        }
        int a;
        Random random = new Random();
        for (int i = 0; i < rowCount; i++) {
            a = (random.nextInt( 10) + 1) * 10;
            cellData[i][random.nextInt(columnCount)].amount = a;
            Log.d("tag", "data " + a);
        }
        return cellData;
    }

    /**
     * Formats like setValue but with the default locale, so the decimal separator can differ from
     * what setValue writes.
     */
    public static String getAppropriateString(double rate) {
        return rate % 1 == 0 ? String.valueOf((int) rate) : String.format("%.2f", rate) ;
    }
}
