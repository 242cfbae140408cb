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

/**
 * Shows the solved bill as three swipeable pages: receivers, givers and a summary. The pages read
 * solvedData through the pager adapter.
 */
public class ResultActivityTabbed extends AppCompatActivity {
    private final String screenName ="Result";
    private ResultActivityTabbed$SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;
    Calculator$SolvedData solvedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the reverse transition in onBackPressed, so the screen slides in from one
        // side and out the other.
        overridePendingTransition(R.animator.trans_left_in, R.animator.trans_left_out);
        setContentView(R.layout.activity_result_tabbed);

        // The adapter keeps this activity and reads solvedData when each page is built, so
        // solvedData must be set before any page asks for it.
        sectionsPagerAdapter = new ResultActivityTabbed$SectionsPagerAdapter( this,
                getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        viewPager.setPageMargin(TableLayoutAdvanced.dpToPixel(16, getApplicationContext()));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setBackgroundResource(R.drawable.back1);
        fab.setOnClickListener(new BackButtonListener(this));

        Intent intent = getIntent();
        String tableDataSerialized = intent.getStringExtra("table_data");
        // The intent must carry "table_data" as JSON matching DataTableTypeToken's type. A missing
        // extra leaves nothing to solve.
        DataManager$TableData tableData = (new Gson()).fromJson(
                tableDataSerialized,new DataTableTypeToken(this).getType());
        // Solved once per creation. Every page gets its own serialized copy of this result.
        solvedData = Calculator.solve(tableData);
    }
    @Override
    protected void onResumeFragments() {
        ((MyApp)getApplication()).sendScreenName(screenName);
        ((MyApp)this.getApplication()).reportActivity(this, true);
        // Screen name and activity start are reported before the fragments resume, so the
        // activity-level report comes ahead of the per-page names sent in onCreateView.
        super.onResumeFragments();
    }
    @Override
    protected void onStop() {
        super.onStop();
        ((MyApp)this.getApplication()).reportActivity(this, false);
    }
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed() so the transition applies to the finish that call
        // starts.
        overridePendingTransition(R.animator.trans_right_in, R.animator.trans_right_out);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so no menu items appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }
    // True if any value is positive (containsPositives) or negative (otherwise)
    static boolean containsSign(double[] x, boolean containsPositives) {
        boolean result = false;
        for (double i : x) {
            if (containsPositives ? i > 0 : i < 0) {
                result = true;
                break;
            }
        }
        return result;
    }

}
