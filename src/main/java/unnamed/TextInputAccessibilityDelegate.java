/*
 * Makes a TextInputLayout report itself to accessibility services under its own class name. Its
 * hint becomes spoken text and the node's text, and its inner edit field is the view it labels.
 * Any error shown marks the content as invalid, with that message.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    final TextInputLayout inputLayout;

    private TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    // Public entry point; the second argument is unused.
    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout, TextInputLayoutAccess access) {
        this(textInputLayout);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Uses the simple class name, not the fully qualified one.
        event.setClassName(TextInputLayout.class.getSimpleName());
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        CharSequence hint = this.inputLayout.getHint();
        // A null or empty hint adds nothing to the event.
        if (!TextUtils.isEmpty(hint)) {
            event.getText().add(hint);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(TextInputLayout.class.getSimpleName());
        CharSequence hint = this.inputLayout.getHint();
        if (!TextUtils.isEmpty(hint)) {
            info.setText(hint);
        }
        // Skipped when the layout holds no edit field.
        if (this.inputLayout.getEditText() != null) {
            info.setLabelFor(this.inputLayout.getEditText());
        }
        // The error is null when none is shown.
        CharSequence error = this.inputLayout.getError();
        if (!TextUtils.isEmpty(error)) {
            // Only a non-empty error marks the node invalid.
            info.setContentInvalid(true);
            info.setError(error);
        }
    }
}
