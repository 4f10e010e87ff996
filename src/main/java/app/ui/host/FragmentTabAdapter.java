package app.ui.host;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A pager adapter backed by a list of fragments.
 */
public final class FragmentTabAdapter extends FragmentPagerAdapter {
    /**
     * Callers add fragments directly to this list, and getCount() reports its current size.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {

        super(fragmentManager, 1);

        new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
