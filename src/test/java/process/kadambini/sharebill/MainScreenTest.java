package process.kadambini.sharebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.amit.whatstheshare.R;

import org.junit.Test;

public class MainScreenTest extends AppTestBase {

    @Test
    public void startShowsMainScreenWithTheNewOrLoadChooser() {
        MainActivity activity = start();
        AlertDialog chooser = latestDialog();
        assertTrue(chooser.isShowing());
        assertEquals("Select", shadowOf(chooser).getTitle().toString());
        // Nothing saved yet: only New.
        assertEquals(1, chooser.getListView().getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.b_add).getVisibility());
    }

    @Test
    public void drawerItemsOpenTheirDialogs() {
        MainActivity activity = start();
        String[] titles = {"Select", "Help", "Send Feedback"};
        for (int i = 0; i < titles.length; i++) {
            latestDialog().dismiss();
            idle();
            openDrawerItem(activity, i);
            assertTrue(latestDialog().isShowing());
            assertEquals(titles[i], shadowOf(latestDialog()).getTitle().toString());
        }
    }
}
