/*
 * Shows help as a dialog that pages through drawable images. The ids are set with setDrawableIds
 * before showing, saved in onSaveInstanceState and read back in onCreate, which also records the
 * screen size. onCreateDialog builds an AlertDialog at least three quarters of the screen in each
 * direction, shows the first image, tags the ImageView with its index and labels the buttons
 * through makeButtonLabel. The static accessors give the ids, count and labels to code outside the
 * class.
 */
package process.kadambini.sharebill;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amit.whatstheshare.R;

import unnamed.HelpShowListener;

public class DialogFragmentHelp extends DialogFragmentSimple {
    private int[] drawableIds;
    private int drawableCount;
    public int screenWidth;
    public int screenHeight;

    public static int getDrawableCount(DialogFragmentHelp dialogFragment) {
        return dialogFragment.drawableCount;
    }

    public static String buttonLabel(int direction, int drawableCount, int drawableIndex) {
        return makeButtonLabel(direction, drawableCount, drawableIndex);
    }

    public static int[] getDrawableIds(DialogFragmentHelp dialogFragment) {
        return dialogFragment.drawableIds;
    }


    /**
     * Call with at least one id before the dialog is built, since onCreateDialog shows
     * drawableIds[0].
     */
    public void setDrawableIds(int... ids) {
        drawableIds = ids;
        drawableCount = ids.length;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the ids only when saved state exists; otherwise the ids set before showing stay
        // in place.
        if (savedInstanceState != null)
            setDrawableIds(savedInstanceState.getIntArray("drawableIds"));
        this.setStyle(STYLE_NORMAL, R.style.DialogStyle);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // getWidth and getHeight are called before SDK 13, and getSize, which SDK 13 added, on
        // later ones.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            screenWidth = windowManager.getDefaultDisplay().getWidth();
            screenHeight = windowManager.getDefaultDisplay().getHeight();
        } else {
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("drawableIds", drawableIds);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Help");
        LinearLayout layout = new LinearLayout(context);
        // The minimum size is three quarters of the screen, so a 1080 by 1920 screen gives at
        // least 810 wide and 1440 tall.
        layout.setMinimumHeight(screenHeight * 3 / 4);
        layout.setMinimumWidth(screenWidth * 3 / 4);
        ImageView imageView = new ImageView(context);
        layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(layout);
        // Labels start from index 0: the forward button reads "Next", or "Done" when there is only
        // one image, and the backward button reads "Close".
        builder.setPositiveButton(makeButtonLabel(1, drawableCount, 0), null);
        builder.setNegativeButton(makeButtonLabel(-1, drawableCount, 0), null);
        dialog = builder.create();
        // HelpShowListener gets the ImageView and does the paging once the dialog is shown.
        dialog.setOnShowListener(new HelpShowListener(this,imageView));
        imageView.setImageResource(drawableIds[0]);
        imageView.setTag(0);//index of the image shown
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    // direction: 1 for the forward button, -1 for the backward button
    private static String makeButtonLabel(int direction, int drawableCount, int drawableIndex) {
        String s = "Click";
        if (direction == 1) {
            int d = drawableCount - drawableIndex - 1;
            s = (d == 0) ? "Done" : "Next";
        } else if (direction == -1) {
            s = (drawableIndex == 0) ? "Close" : "Back";
        }
        return s;
    }
}
