package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import process.kadambini.sharebill.DialogFragmentSimple;
import process.kadambini.sharebill.MainActivity;

/**
 * Feedback dialog built from the activity passed in.
 */
public class SendFeedbackDialog extends DialogFragmentSimple{
    final MainActivity activity;
    public SendFeedbackDialog(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The context comes from the stored activity, not from getActivity().
        AlertDialog.Builder b = new android.app.AlertDialog.Builder(MainActivity.getContext(activity));
        b.setTitle("Send Feedback");
        return null;
    }
}
