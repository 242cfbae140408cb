package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import process.kadambini.sharebill.DialogFragmentSimple;
import process.kadambini.sharebill.MainActivity;

/**
 * Feedback dialog built from the activity passed in.
 */
public class SendFeedbackDialog extends DialogFragmentSimple{
    // Used by the framework when it brings the dialog back; onAttach then hands it the activity.
    public SendFeedbackDialog(){
    }

    public SendFeedbackDialog(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The context comes from the stored activity, not from getActivity().
        AlertDialog.Builder b = new android.app.AlertDialog.Builder(MainActivity.getContext(activity));
        b.setTitle("Send Feedback");
        // The message goes out through whichever mail or send app the user picks.
        final EditText message = new EditText(MainActivity.getContext(activity));
        message.setHint("Your message");
        b.setView(message);
        b.setPositiveButton("Send", (dialogInterface, which) -> activity.startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("message/rfc822").putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                        .putExtra(Intent.EXTRA_TEXT, message.getText().toString()), "Send Feedback")));
        b.setNegativeButton("Cancel", null);
        this.dialog = b.create();
        return this.dialog;
    }
}
