/*
 * Base dialog fragment that keeps its instance across configuration changes, keeps the attached
 * activity as a MainActivity, and ignores a show call that comes within 400 ms of the one before.
 */
package process.kadambini.sharebill;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class DialogFragmentSimple extends DialogFragment{
    public AlertDialog dialog;
    public String title;
    /**
     * The activity that shows the dialog; onAttach hands it the new one after a rotation or a
     * restore.
     */
    public MainActivity activity;
    long lastShowTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MainActivity) activity;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // lastShowTime resets on every call, even an ignored one, so taps 300 ms apart keep being
        // ignored.
        if (System.currentTimeMillis() - lastShowTime > 400) super.show(manager, tag);
        lastShowTime = System.currentTimeMillis();
    }
}
