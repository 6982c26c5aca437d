package com.ixretro.abegal.main.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixretro.abegal.main.ui.main.fragment.MainEmptyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the main page's ViewPager2: devices, mall, mine. A null page (the mall tab, which opens
 * its own screen) shows an empty fragment.
 */
public class MainPageAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<Long> mIds = new ArrayList<>();
    private long mNextId = 0;

    public MainPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
        mIds.add(mNextId++);
        notifyItemInserted(mFragments.size() - 1);
    }

    /**
     * A new id makes the pager drop the old page and create the new one.
     */
    public void replaceFragment(int position, Fragment fragment) {
        mFragments.set(position, fragment);
        mIds.set(position, mNextId++);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = mFragments.get(position);
        return fragment != null ? fragment : new MainEmptyFragment();
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return mIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return mIds.contains(itemId);
    }
}
