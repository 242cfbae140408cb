package process.kadambini.sharebill;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Supplies the three result pages, each built from the activity's current solvedData.
 */
public class ResultActivityTabbed$SectionsPagerAdapter extends FragmentPagerAdapter {
    final ResultActivityTabbed activity;
    public ResultActivityTabbed$SectionsPagerAdapter(ResultActivityTabbed activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Fragment fragment = ResultActivityTabbed$PlaceHolderFragment.newInstance(position, activity.solvedData);
        return fragment;
    }

    @Override
    public int getCount() {
        // Show 3 total pages.
        return 3;
    }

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
        // Reached only for positions past the three pages.
        return null;
    }
}
