/*
 * Shows one tab and one MovieFragment page for each entry of TYPES, under the title passed to
 * start. TYPES drives both sides: the loop adds one page per type, and the mediator labels tab i
 * with TYPES[i]. Adding or reordering a type therefore changes the page and its label together.
 */
package com.eltato.data.ui.mime.movies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltato.data.databinding.ActivityMoviesMore02Binding;
import com.eltato.data.ui.mime.main.fra.MovieFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.meijux.yyt.R;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

/**
 * The movies by category: one tab and one list page per type.
 */
public class MoviesMoreActivity02 extends WrapperBaseActivity<ActivityMoviesMore02Binding, IBasePresenter> {

    /**
     * Each string is passed unchanged to MovieFragment.newInstance and also shown as the tab
     * label.
     */
    private static final String[] TYPES = {"战争", "喜剧", "爱情", "科幻", "悬疑", "历史"};

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, MoviesMoreActivity02.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar(getIntent().getStringExtra("title"));
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        for (String type : TYPES) {
            adapter.addFragment(MovieFragment.newInstance(type));
        }
        binding.viewPager.setAdapter(adapter);
        // attach links tab taps and pager swipes in both directions. It must come after
        // setAdapter, because the mediator throws if the pager has no adapter when it is attached.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(TYPES[position])).attach();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_movies_more_02);
    }
}
