/*
 * Shows a three-tab result screen for a shared bill. onCreate reads a JSON string extra named
 * "table_data", parses it with Gson, solves it with Calculator.solve and keeps the result in
 * solvedData. SectionsPagerAdapter reads that field each time it builds a page, not when the
 * adapter is constructed. Each PlaceHolderFragment gets the solved data re-serialized into its
 * arguments and parses it back in onCreateView. Tabs 0 and 1 list who receives and who owes from
 * the settlements matrix, and tab 2 lists totals and event groups. Lifecycle hooks report screen
 * names and visibility to the MyApp application object.
 */
package process.kadambini.sharebill;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.amit.whatstheshare.R;
import com.google.gson.Gson;

import unnamed.BackButtonListener;
import unnamed.DataTableTypeToken;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import unnamed.RowViews;
import unnamed.SolvedDataTypeToken;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ResultActivityTabbed extends AppCompatActivity {
    /**
     * Sent to MyApp as the screen name each time the fragments resume.
     */
    private final String screenName ="Result";
    private ResultActivityTabbed.SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;
    /**
     * Set at the end of onCreate and read by SectionsPagerAdapter.getItem, which passes it to
     * every page.
     */
    Calculator.SolvedData solvedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slide-in animation; onBackPressed plays the matching right-hand pair when leaving.
        overridePendingTransition(R.animator.trans_left_in, R.animator.trans_left_out);
        setContentView(R.layout.activity_result_tabbed);

        sectionsPagerAdapter = new ResultActivityTabbed.SectionsPagerAdapter( this,
                getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        // The 16 dp gap between pages is converted to pixels before being given to the pager.
        viewPager.setPageMargin(TableLayoutAdvanced.dpToPixel(16, getApplicationContext()));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tab labels come from SectionsPagerAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setBackgroundResource(R.drawable.back1);
        // The floating button acts as the back control through BackButtonListener.
        fab.setOnClickListener(new BackButtonListener(this));

        Intent intent = getIntent();
        String tableDataSerialized = intent.getStringExtra("table_data");
        // DataTableTypeToken supplies the generic target type, which Gson needs because a plain
        // class literal loses type arguments.
        DataManager.TableData tableData = (new Gson()).fromJson(
                tableDataSerialized,new DataTableTypeToken(this).getType());
        // A recreated activity solves the data again from the same intent extra.
        solvedData = Calculator.solve(tableData);
    }
    /**
     * Reports the screen name and marks the activity active on MyApp before the fragments resume;
     * onStop reports it inactive again.
     */
    @Override
    protected void onResumeFragments() {
        ((MyApp)getApplication()).sendScreenName(screenName);
        ((MyApp)this.getApplication()).reportActivity(this, true);
        super.onResumeFragments();
    }
    @Override
    protected void onStop() {
        super.onStop();
        ((MyApp)this.getApplication()).reportActivity(this, false);
    }
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.animator.trans_right_in, R.animator.trans_right_out);

    }

    /**
     * Returns true without inflating any items, so the options menu stays empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    // True if any value is positive (containsPositives) or negative (otherwise)
    static boolean containsSign(double[] x, boolean containsPositives) {
        // Example: for {0, -5, 3}, containsPositives=true stops at 3 and false stops at -5; zeros
        // never count, and an empty array gives false.
        boolean result = false;
        for (double i : x) {
            if (containsPositives ? i > 0 : i < 0) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Builds the content of one tab; the two-element arrays below are indexed by page number, with
     * 0 for receivers and 1 for givers.
     */
    public static class PlaceHolderFragment extends Fragment {
        private final String[] verbPhrases = {" will get", " will owe"};
        private final String[] prepositions = {" from ", " to "};
        /**
         * Chooses which settlement entries qualify for a page: positive entries on the receivers
         * page, negative ones on the givers page.
         */
        private final Boolean[] receiverFlags = {true, false};
        /**
         * Multiplies amounts before display so that negative entries on the givers page appear as
         * positive sums.
         */
        private final int[] signs = {1, -1};
        private final String[] pageNames = {"ReceiversPage", "GiversPage", "SummaryPage"};

        /**
         * Stores the page number and a JSON copy of the solved data in the arguments, so the
         * framework can recreate the fragment from its Bundle.
         */
        public static ResultActivityTabbed.PlaceHolderFragment newInstance(int sectionNumber, Calculator.SolvedData solvedData) {
            ResultActivityTabbed.PlaceHolderFragment fragment = new PlaceHolderFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            Gson gson = new Gson();
            String serializedData = gson.toJson(solvedData);
            args.putString("solved_data", serializedData);
            fragment.setArguments(args);
            return fragment;
        }

        public void onResume() {
            super.onResume();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
            View rootView = null;
            // pageNum is 0, 1 or 2 and also indexes pageNames for the screen-name report.
            int pageNum = getArguments().getInt("section_number");
            Gson gson = new Gson();
            Calculator.SolvedData solvedData =  gson.fromJson(getArguments().getString("solved_data"),
                    new SolvedDataTypeToken(this).getType());
            ((MyApp)getActivity().getApplication()).sendScreenName(pageNames[pageNum]);

            int nRows = solvedData.rowNames.size();
            Context context = getContext();

            // With no active events, each page shows a short help text instead of results; only
            // page 2 keeps the default text size.
            if (solvedData.activeIndices.size() == 0) {
                switch (pageNum) {
                    case 0:
                        TextView noReceivers = new TextView(context);
                        noReceivers.setText("Check help section.");
                        noReceivers.setTextSize(22.f);
                        rootView = noReceivers;
                        break;
                    case 1:
                        TextView noGivers = new TextView(context);
                        noGivers.setText("Please.");
                        noGivers.setTextSize(22.f);
                        rootView = noGivers;
                        break;
                    case 2:
                        TextView noSummary = new TextView(context);
                        noSummary.setText("Press Back. Then Slide from Left...Click help");
                        rootView = noSummary;
                        break;
                }
            }
            else {
                ScrollView scrollView = new ScrollView(context);
                LinearLayout parent = new LinearLayout(context);
                parent.setOrientation(LinearLayout.VERTICAL);
                scrollView.addView(parent,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                switch (pageNum) {
                    case 0:
                    case 1:
                        int verbIndex = pageNum;
                        double[][] settlements = solvedData.settlements;
                        for (int i = 0; i < nRows; i++) {
                            double[] row = settlements[i];
                            // A person gets a heading only when their row holds an entry of this
                            // page's sign. Example: row {0, 50, -20} for A with columns A, B, C
                            // gives "A will get" then "50 from B" on page 0, and "A will owe" then
                            // "20 to C" on page 1.
                            if (ResultActivityTabbed.containsSign(row, receiverFlags[verbIndex])) {
                                RowViews.addTextRow(parent, " " + solvedData.rowNames.get(i) + verbPhrases[verbIndex],
                                        Gravity.START, 18, R.color.LLGray, Color.DKGRAY, 1);
                                for (int j = 0; j < nRows; j++) {
                                    // Skips zeros and entries of the opposite sign, so every
                                    // listed amount is strictly positive after the sign flip.
                                    if ((receiverFlags[verbIndex] && row[j] <= 0) || (!receiverFlags[verbIndex] && row[j] >= 0 )) continue;
                                    else {
                                        RowViews.addTextRow(parent, DataHolder.getAppropriateString(row[j] * signs[verbIndex]) +
                                                        prepositions[verbIndex] + solvedData.rowNames.get(j) + " ",
                                                Gravity.RIGHT, 18, R.color.LLLGray, Color.DKGRAY, 1);
                                    }
                                }
                            }
                        }
                        rootView = scrollView;
                        break;
                    case 2:
                        int totalZeroWeightMembers = solvedData.zeroWeightIndices.size();
                        int totalZeroEventIndices = solvedData.zeroAmountIndices.size();
                        double simpleSumTotal = 0;
                        // The simple per-head figure divides the plain sum of eventTotals; because
                        // the divisions are in double, a zero personCount or groupCount gives
                        // Infinity or NaN rather than an exception.
                        for (double n : solvedData.eventTotals) simpleSumTotal += n;
                        RowViews.addTextRow(parent, "Brief: ", Gravity.CENTER_HORIZONTAL, 20, R.color.Gray, Color.WHITE, 1);
                        RowViews.addTextRow(parent, "Total : " + DataHolder.getAppropriateString(solvedData.totalAmount), Gravity.CENTER_HORIZONTAL, 18, R.color.LLLGray, Color.GRAY, 1);
                        RowViews.addTextRow(parent, "Per Head (Simple) : " + DataHolder.getAppropriateString(simpleSumTotal / solvedData.personCount), Gravity.CENTER_HORIZONTAL, 18, R.color.LLLGray, Color.GRAY, 1);
                        // The per-group line appears only when modeGroup equals 1.
                        if (solvedData.modeGroup == 1) {
                            RowViews.addTextRow(parent, "Per Group (Simple): " + DataHolder.getAppropriateString(simpleSumTotal / solvedData.groupCount), Gravity.CENTER_HORIZONTAL, 18, R.color.LLLGray, Color.GRAY, 1);
                        }
                        RowViews.addTextRow(parent, "Individual Event Total:", Gravity.CENTER_HORIZONTAL, 20, R.color.Gray, Color.WHITE, 1);
                        // Only events in activeIndices get a total line, listed in that list's
                        // order.
                        for (Integer i : solvedData.activeIndices) {
                            RowViews.addTextRow(parent, solvedData.eventNames.get(i) + " " + DataHolder.getAppropriateString(solvedData.eventTotals[i]), Gravity.CENTER_HORIZONTAL, 18,R.color.LLLGray, Color.GRAY, 1);
                        }
                        // Events with a zero amount are listed under their own heading, and the
                        // heading is left out when there are none.
                        if (totalZeroEventIndices != 0) {
                            RowViews.addTextRow(parent, "Empty Event:", Gravity.CENTER_HORIZONTAL, 20, R.color.Gray, Color.WHITE, 1);
                            for (int i = 0; i < totalZeroEventIndices; i++) {
                                RowViews.addTextRow(parent, solvedData.eventNames.get(solvedData.zeroAmountIndices.get(i)), Gravity.CENTER_HORIZONTAL, 18, R.color.LLLGray, Color.GRAY, 1);
                            }
                        }
                        // Names are looked up in eventNames using the positions in
                        // zeroWeightIndices.
                        if (totalZeroWeightMembers != 0) {
                            RowViews.addTextRow(parent, "No consumer:", Gravity.CENTER_HORIZONTAL, 20, R.color.Gray, Color.WHITE, 1);
                            for (int i = 0; i < totalZeroWeightMembers; i++) {
                                RowViews.addTextRow(parent, solvedData.eventNames.get(solvedData.zeroWeightIndices.get(i)), Gravity.CENTER_HORIZONTAL,
                                        18, R.color.LLLGray, Color.GRAY, 1);
                            }
                        }
                        rootView = scrollView;
                        break;
                }
            }
            return rootView;
        }
    }

    /**
     * Supplies the three result tabs, creating each page's fragment from the activity's current
     * solvedData.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {
        final ResultActivityTabbed activity;
        public SectionsPagerAdapter(ResultActivityTabbed activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
        }

        /**
         * Each new fragment receives its own serialized snapshot, so pages keep the data they were
         * created with.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return ResultActivityTabbed.PlaceHolderFragment.newInstance(position, activity.solvedData);
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        /**
         * Positions outside 0 to 2 give a null title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Receivers";
                case 1:
                    return "Givers";
                case 2:
                    return "Summary";
            }
            return null;
        }
    }
}
