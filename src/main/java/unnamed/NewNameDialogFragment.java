/*
 * Builds the new-record dialog entirely in code, inside a scroll view. It holds a name field that
 * starts with a sample name and rejects existing database names, and two radios for individual and
 * family mode. Below them, an image switcher and an instruction line follow the chosen mode. The
 * radios share no RadioGroup, so the mode listener unchecks the other radio itself. The Create
 * button is rewired on show, so an invalid name keeps the dialog open.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.amit.whatstheshare.R;

import process.kadambini.sharebill.DialogFragmentSimple;
import process.kadambini.sharebill.EditTextString;
import process.kadambini.sharebill.MainActivity;

public class NewNameDialogFragment extends DialogFragmentSimple {

    // Used by the framework when it brings the dialog back; onAttach then hands it the activity.
    public NewNameDialogFragment() {
    }

    public NewNameDialogFragment(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.getContext(this.activity));
        ScrollView scrollView = new ScrollView(MainActivity.getContext(this.activity));
        LinearLayout mainLayout = new LinearLayout(MainActivity.getContext(this.activity));
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        TextView tvName = new TextView(MainActivity.getContext(this.activity));
        tvName.setText(R.string.ma_dialog_new_tv_title);
        EditTextString et = new EditTextString(MainActivity.getContext(this.activity));
        // Existing database names are rejected, so a new record cannot reuse a stored name.
        et.setCannotBe(MainActivity.getDataManager(this.activity).getDBNames());

        // Starts with a sample name the user can overwrite.
        et.setText("Sunday Movie");
        LinearLayout rbLayout = new LinearLayout(MainActivity.getContext(this.activity));
        // The two mode radios sit side by side.
        rbLayout.setOrientation(LinearLayout.HORIZONTAL);
        RadioButton rbNormal = new RadioButton(MainActivity.getContext(this.activity));
        rbNormal.setText(R.string.ma_dialog_new_b_friends);
        RadioButton rbAdvance = new RadioButton(MainActivity.getContext(this.activity));
        rbAdvance.setText(R.string.ma_dialog_new_b_families);
        ViewSwitcher vs = new ViewSwitcher(MainActivity.getContext(this.activity));
        ImageView ivNormal = new ImageView(MainActivity.getContext(this.activity));
        ivNormal.setImageResource(R.drawable.mode1_2);
        ImageView ivAdvance = new ImageView(MainActivity.getContext(this.activity));
        ivAdvance.setImageResource(R.drawable.mode2_2);
        TextView tvInstruction = new TextView(MainActivity.getContext(this.activity));
        tvInstruction.setGravity(Gravity.CENTER);
        // Child 0 is the individual image and child 1 the family image; the mode listener picks by
        // these indexes, so this add order matters.
        vs.addView(ivNormal);
        vs.addView(ivAdvance);
        CompoundButton.OnCheckedChangeListener rbChecker = new NewNameModeListener(this, rbNormal, rbAdvance, vs, tvInstruction);
        rbNormal.setOnCheckedChangeListener(rbChecker);
        rbAdvance.setOnCheckedChangeListener(rbChecker);
        // Checked only after the listener is attached, so the first check already fills in the
        // image and instruction for individual mode.
        rbNormal.setChecked(true);
        mainLayout.addView(tvName);
        mainLayout.addView(et);
        // Weight 1 gives each radio half the row.
        rbLayout.addView(rbNormal, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        rbLayout.addView(rbAdvance, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        mainLayout.addView(rbLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mainLayout.addView(vs);
        mainLayout.addView(tvInstruction);
        // The scroll view lets the content scroll when it is taller than the screen.
        scrollView.addView(mainLayout);
        builder.setView(scrollView);
        builder.setTitle("New");
        // A null listener here; the show listener installs the real handler.
        builder.setPositiveButton(R.string.button_create, null);
        builder.setNegativeButton(R.string.button_cancel, new NewNameCancelListener(this));
        this.dialog = builder.create();
        // The input and radios are handed to the show listener, which passes them on to the
        // confirm handler.
        this.dialog.setOnShowListener(new NewNameShowListener(this, et, rbNormal, rbAdvance));
        return this.dialog;
    }
}
