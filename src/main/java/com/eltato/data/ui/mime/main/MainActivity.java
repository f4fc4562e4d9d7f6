/*
 * Builds the main screen's four pages into a ViewPager2 and ties four tab views to them. initView
 * adds the fragments in the same order as the tabs array, so a view's index in tabs is also its
 * page index. select moves the pager to that index and marks only the matching tab as selected.
 * Clicks reach onClickCallback through the binding's listener, which maps the clicked view back to
 * its index.
 */
package com.eltato.data.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.eltato.data.databinding.ActivityMainBinding;
import com.eltato.data.ui.mime.main.fra.MyMainFragment;
import com.eltato.data.ui.mime.main.fra.OneMainFragment;
import com.eltato.data.ui.mime.main.fra.ThreeMainFragment;
import com.eltato.data.ui.mime.main.fra.TwoMainFragment;
import com.meijux.yyt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

/**
 * The main screen: four pages (home, tools, grid, mine) that the bottom tabs switch between.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, IBasePresenter> {

    private View[] tabs;

    @Override
    public void initView() {
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(TwoMainFragment.newInstance());
        adapter.addFragment(ThreeMainFragment.newInstance());
        adapter.addFragment(MyMainFragment.newInstance());
        // Swiping is turned off, so tapping a tab is the only way to change page.
        binding.viewPager.setUserInputEnabled(false);
        // The pages are made to build their views once, so all four stay alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        // This order must match the fragment order added above, because select uses one index for
        // both the page and the tab.
        tabs = new View[]{binding.tvTabHome, binding.tvTabTools, binding.tvTabGrid, binding.tvTabMine};
        select(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // A click on a view that is not in tabs matches nothing and leaves the page unchanged.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                select(i);
            }
        }
    }

    private void select(int page) {
        // Passing false jumps straight to the page without the scroll animation.
        binding.viewPager.setCurrentItem(page, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == page);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDataBindingLayout runs initView before bindEvent, so tabs is already filled when
        // clicks are wired and onClickCallback never sees a null array.
        setDataBindingLayout(R.layout.activity_main);
    }
}
