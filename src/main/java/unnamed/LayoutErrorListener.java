/*
 * Implements LayoutListener by showing an ErrorInfo's value as the error text of the
 * TextInputLayout it was built with.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;

public class LayoutErrorListener implements LayoutListener {
    final TextInputLayout layout;


    public LayoutErrorListener(TextInputLayout layout) {
        this.layout = layout;
    }


    
    public void applyError(ErrorInfo error) {
        layout.setError(error.getValue());
    }
}
