/*
 * Click handler that makes a view act like the Back key on the result screen by calling its
 * onBackPressed.
 */
package unnamed;

import android.view.View;

import process.kadambini.sharebill.ResultActivityTabbed;

public class BackButtonListener implements View.OnClickListener {
    final ResultActivityTabbed activity;

    public BackButtonListener(ResultActivityTabbed activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
