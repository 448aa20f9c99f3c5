/*
 * Feeds a fixed list of fragments to a pager: page n is fragments.get(n), and the page count is
 * the list size.
 */
package stark.app.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页各页面的适配器，页序即列表顺序。
 */
public class FragmentIndexAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    public FragmentIndexAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so later changes to it show through getItem and getCount.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
