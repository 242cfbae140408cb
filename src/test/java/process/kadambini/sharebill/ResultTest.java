/*
 * Opens the result screen from a filled table and reads what each of its three pager pages shows:
 * receivers, givers and a summary. The result activity is built from the intent the main screen
 * started. A page's texts are gathered depth-first from the fragment whose section_number argument
 * matches the page, so each list keeps screen order.
 */
package process.kadambini.sharebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amit.whatstheshare.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultTest extends AppTestBase {

    /**
     * The main screen only starts the intent, so the result activity is built from it by hand and
     * made visible, which gives its fragments views.
     */
    private static ResultActivityTabbed openResult(MainActivity activity) {
        activity.findViewById(R.id.b_result).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(ResultActivityTabbed.class, intent).setup().visible().get();
    }

    private static List<String> page(ResultActivityTabbed result, int page) {
        ((ViewPager) result.findViewById(R.id.container)).setCurrentItem(page);
        // Idling lets the pager create the page's fragment before its views are searched.
        idle();
        List<String> texts = new ArrayList<>();
        for (Fragment fragment : result.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("section_number") == page) {
                collect(fragment.getView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Child 1 of a cell holder is the box that counts that person in for the event.
     */
    private static void untick(MainActivity activity, int row, int column) {
        ((CheckBox) table(activity).getDataHolderAt(row, column).getChildAt(1)).setChecked(false);
    }

    @Test
    public void friendsTableShowsReceiversGiversAndSummary() {
        MainActivity activity = start();
        newTable("Trip", 0);
        add(activity, R.id.rbPerson, "Asha, Bala, Chen", -1);
        add(activity, R.id.rbEvent, "Dinner, Taxi, Snacks, Gift", -1);
        // Worked example: Dinner 90 is paid by the first person and shared by all three, 30 each.
        // Taxi 30 is paid by the second person and shared by the first two, 15 each. Snacks gets
        // no amount. Gift 10 has every box cleared.
        setAmount(activity, 0, 0, "90");
        setAmount(activity, 1, 1, "30");
        untick(activity, 1, 2);
        setAmount(activity, 3, 0, "10");
        for (int person = 0; person < 3; person++) {
            untick(activity, 3, person);
        }
        ResultActivityTabbed result = openResult(activity);
        // Balances: the first person paid 90 and used 45, so gets 45; the second paid 30 and used
        // 45, so owes 15; the third used 30 and owes 30. The receiver's lines list the larger debt
        // first.
        assertEquals(Arrays.asList(" Asha will get", "30 from Chen ", "15 from Bala "), page(result, 0));
        assertEquals(Arrays.asList(" Chen will owe", "30 to Asha ", " Bala will owe", "15 to Asha "), page(result, 1));
        // The total of 120 leaves out Gift's 10, which has no consumer, and per head is 120 / 3 =
        // 40.
        assertEquals(Arrays.asList("Brief: ", "Total : 120", "Per Head (Simple) : 40", "Individual Event Total:",
                "Dinner 90", "Taxi 30", "Empty Event:", "Snacks", "No consumer:", "Gift"), page(result, 2));

        // The floating button finishes the result screen.
        result.findViewById(R.id.fab).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void familiesTableSettlesBetweenFamilies() {
        MainActivity activity = startWithTable();
        // Event 0 gets 90 on the third person, the only member of the second family.
        setAmount(activity, 0, 2, "90");
        ResultActivityTabbed result = openResult(activity);
        // With every box ticked, each of the three persons uses 30. The second family paid 90 and
        // used 30, so it gets 60 from the first family, whose two persons used 60. Per group is 90
        // / 2 = 45.
        assertEquals(Arrays.asList(" Shah will get", "60 from Kapoor "), page(result, 0));
        assertTrue(page(result, 2).contains("Per Group (Simple): 45"));
    }

    @Test
    public void tableWithoutAmountsShowsTheHints() {
        MainActivity activity = start();
        newTable("Trip", 0);
        add(activity, R.id.rbPerson, "Asha", -1);
        add(activity, R.id.rbEvent, "Dinner", -1);
        ResultActivityTabbed result = openResult(activity);
        // With persons and events but no amounts, each page shows only its hint.
        assertEquals(Arrays.asList("Check help section."), page(result, 0));
        assertEquals(Arrays.asList("Please."), page(result, 1));
        assertEquals(Arrays.asList("Press Back. Then Slide from Left...Click help"), page(result, 2));
    }
}
