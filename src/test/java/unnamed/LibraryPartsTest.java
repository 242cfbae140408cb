/*
 * Exercises helper classes of this package under Robolectric: date-format rules, the equality of
 * two key classes, two block processors acting on a state object, and wrappers around
 * support-library widgets. Each test builds its own inputs and checks results through the classes'
 * public calls. The state object is filled by reflection from a seeded Random, so each run repeats
 * exactly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.internal.zzai;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import process.kadambini.sharebill.ResultActivityTabbed;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void dateRulesFormatACalendar() {
        // A half-hour zone lets the offset rules show both hours and minutes. clear() empties
        // every field first, so only what set() gives is formatted, with seconds and milliseconds
        // zero.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-05:30"));
        calendar.clear();
        calendar.set(2007, Calendar.JANUARY, 2, 0, 7);
        // The rules append into one buffer in array order, each reading its own calendar field. At
        // seven past midnight the hour field is 0, yet the 12-hour wrapper prints 12 and the
        // 24-hour wrapper prints 24. MonthTwoDigitRule prints January as 01 and MonthRule prints
        // it as 1.
        FormatRule[] rules = {new TwoDigitFieldRule(Calendar.DAY_OF_MONTH), new LiteralRule("."), MonthTwoDigitRule.instance,
                new LiteralRule("."), Year2DigitRule.instance, new LiteralRule(" "), new Hour12Rule(new TwoDigitFieldRule(Calendar.HOUR)),
                new LiteralRule(":"), new TwoDigitFieldRule(Calendar.MINUTE), new LiteralRule(" "),
                new NameRule(Calendar.AM_PM, new String[]{"AM", "PM"}), new LiteralRule(" "), TimeZoneOffsetRule.withColon,
                new LiteralRule(" "), TimeZoneOffsetRule.withoutColon, new LiteralRule(" "), new Hour24Rule(new PaddedFieldRule(Calendar.HOUR_OF_DAY)),
                new LiteralRule(" "), MonthRule.instance, new LiteralRule(" "), new PaddedFieldRule(Calendar.YEAR)};
        StringBuffer buffer = new StringBuffer();
        for (FormatRule rule : rules) {
            rule.appendTo(buffer, calendar);
        }
        assertEquals("02.01.07 12:07 AM -05:30 -0530 24 1 2007", buffer.toString());
        // Both names are two characters long, and the estimate is 2.
        assertEquals(2, new NameRule(Calendar.AM_PM, new String[]{"AM", "PM"}).estimateLength());
    }

    @Test
    public void keysAndPairsCompareAsTheirCodeSays() {
        TimeZone zone = TimeZone.getTimeZone("UTC");
        assertEquals(new LocaleKey(zone, false, 3, Locale.UK), new LocaleKey(zone, false, 3, Locale.UK));
        // The boolean takes part in equality.
        assertNotEquals(new LocaleKey(zone, true, 3, Locale.UK), new LocaleKey(zone, false, 3, Locale.UK));
        LocaleKey otherZone = new LocaleKey(TimeZone.getTimeZone("GMT+1"), false, 3, Locale.UK);
        assertNotEquals(otherZone, new LocaleKey(zone, false, 3, Locale.UK));
        // The zone takes part in equals but not in these hash codes: the UTC and GMT+1 keys hash
        // alike, which is allowed because unequal objects may share a hash.
        assertEquals(otherZone.hashCode(), new LocaleKey(zone, false, 3, Locale.UK).hashCode());

        // Equality accepts a null first element.
        assertEquals(new Pair(null, "b"), new Pair(null, "b"));
        assertNotEquals(new Pair("a", "b"), new Pair("b", "a"));
        // Pair equality depends on order, yet swapping the elements keeps the hash code the same.
        assertEquals(new Pair("a", "b").hashCode(), new Pair("b", "a").hashCode());
        // toString writes [first:second], with null printed as null.
        assertEquals("[a:null]", new Pair("a", null).toString());
    }

    /**
     * getFields lists the public fields, and each gets the next int from a Random seeded by the
     * caller, so equal seeds give equal states. A field that cannot be set as an int would throw
     * here.
     */
    private static zzai randomState(long seed) throws IllegalAccessException {
        zzai state = new zzai();
        Random random = new Random(seed);
        for (Field field : zzai.class.getFields()) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    @Test
    public void blockProcessorsRewriteTheStateLaneByLane() throws IllegalAccessException {
        // Seed 1 gives a fixed start. Both arguments to process are null, so the result comes from
        // the state the processor was built with.
        zzai state = randomState(1);
        BlockProcessor processor = new BlockProcessor2(state, new BitsliceConfig());
        processor.process(null, null);
        // The last lines' identities: aL = ab & ~T, cb = T & ~ab.
        assertEquals(state.ab & ~state.T, state.aL);
        assertEquals(state.T & ~state.ab, state.cb);

        // Two equal states come from seed 2, and the second then has bit 0 of every field flipped.
        zzai first = randomState(2);
        zzai second = randomState(2);
        // Flip every field's lowest bit in one copy: only that lane may differ afterwards.
        for (Field field : zzai.class.getFields()) {
            field.setInt(second, field.getInt(second) ^ 1);
        }
        new BitslicedProcessor(first, new BitslicedProcessorAccess()).process(null, null);
        new BitslicedProcessor(second, new BitslicedProcessorAccess()).process(null, null);
        // A third copy from seed 2 keeps the starting values to compare against.
        zzai before = randomState(2);
        boolean changed = false;
        for (Field field : zzai.class.getFields()) {
            // Every field must match in all bits but bit 0, so a flip in one bit position never
            // spreads to the others; the field name labels any failing assert.
            assertEquals(field.getName(), field.getInt(first) & ~1, field.getInt(second) & ~1);
            // changed records whether any field moved from its start, so a processor that left the
            // state untouched would fail the check below.
            changed |= field.getInt(first) != field.getInt(before);
        }
        assertTrue(changed);
        // Its last lines: bV = (B | J) ^ aT, then bA = bV | af.
        assertEquals((first.B | first.J) ^ first.aT, first.bV);
        assertEquals(first.bV | first.af, first.bA);
    }

    @Test
    public void widgetHelpersActOnSupportLibraryWidgets() {
        // The activity is only constructed, not set up, and serves as a context. The AppCompat
        // theme is set because the design-library widgets below need one.
        Activity activity = Robolectric.buildActivity(ResultActivityTabbed.class).get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);

        Snackbar snackbar = Snackbar.make(root, "Saved", Snackbar.LENGTH_INDEFINITE);
        SnackbarController controller = new SnackbarWrapper(snackbar);
        // showFor sets the duration, 5000 ms here, and shows the bar.
        controller.showFor(5000);
        assertTrue(snackbar.isShownOrQueued());
        assertEquals(5000, snackbar.getDuration());
        controller.dismiss();
        // Dismissal completes on the main looper, so the looper is idled before checking.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(snackbar.isShownOrQueued());

        final boolean[] clicked = {false};
        snackbar.show();
        // The forwarder passes the click on to the given listener, and the bar is gone afterwards.
        new SnackbarClickForwarder(snackbar, view -> clicked[0] = true).onClick(root);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(clicked[0]);
        assertFalse(snackbar.isShownOrQueued());

        TextInputLayout layout = new TextInputLayout(activity);
        EditText input = new EditText(activity);
        layout.addView(input);
        layout.setHint("Amount");
        LayoutListener listener = new LayoutErrorListener(layout);
        // The error text given in ErrorInfo ends up as the layout's error.
        listener.applyError(new ErrorInfo("Too big"));
        assertEquals("Too big", layout.getError().toString());

        TextInputAccessibilityDelegate delegate = new TextInputAccessibilityDelegate(layout, new TextInputLayoutAccess());
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain());
        // The delegate fills the node from the layout: the hint as text, the error, and the
        // content-invalid flag.
        delegate.onInitializeAccessibilityNodeInfo(layout, info);
        assertEquals("Amount", info.getText().toString());
        assertEquals("Too big", info.getError().toString());
        assertTrue(info.isContentInvalid());
        AccessibilityEvent event = AccessibilityEvent.obtain();
        // The event's first text is the hint.
        delegate.onPopulateAccessibilityEvent(layout, event);
        assertEquals("Amount", event.getText().get(0).toString());
    }
}
