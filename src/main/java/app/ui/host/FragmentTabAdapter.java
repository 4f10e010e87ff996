package app.ui.host;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import o.p.b.y_2;

/**
 * A pager adapter backed by a list of fragments.
 */
public final class FragmentTabAdapter extends y_2 {
    /**
     * Callers add fragments directly to this list, and d() reports its current size.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {

        super(fragmentManager, 1);

        new ArrayList<>();
    }

    @Override
    public final int d() {
        return fragments.size();
    }
}
