package unnamed;

import android.view.View;

import process.kadambini.sharebill.DataHolder;

/**
 * Focus handler for one DataHolder's input; losing focus changes nothing.
 */
public class DataHolderFocusListener implements android.view.View.OnFocusChangeListener {
    final DataHolder holder;


    public DataHolderFocusListener(DataHolder holder) {
        this.holder = holder;
    }


    
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {                         //in case cursor location is not at the end
            int textLength = DataHolder.getInput(holder).getText().length();
            // The cursor goes to the end first, and a zero value then widens this to the whole
            // text.
            DataHolder.getInput(holder).setSelection(textLength);
            if (DataHolder.readValueOf(holder) == 0.0) {  //select all in case value is 0;for furthur clearing
                DataHolder.getInput(holder).setSelection(0, textLength);
            }
        }
    }
}
