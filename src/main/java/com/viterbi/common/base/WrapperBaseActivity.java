package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * A screen whose layout includes view_toolbar: the left icon closes the screen, the right one goes
 * to onClickCallback.
 */
public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends IBasePresenter> extends BaseActivity<V, P> {

    public void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
        findViewById(R.id.iv_title_right).setOnClickListener(this::onClickCallback);
    }

    /**
     * null leaves the toolbar transparent.
     */
    public void setToolBarBg(Drawable background) {
        ((View) getTopicTitle().getParent()).setBackground(background);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_title_name);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_back);
    }
}
