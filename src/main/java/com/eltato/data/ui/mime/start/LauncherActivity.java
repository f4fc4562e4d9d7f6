/*
 * Shows the launch layout for SHOW_MS milliseconds, then opens MainActivity and finishes itself,
 * so pressing back does not return here.
 */
package com.eltato.data.ui.mime.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.eltato.data.databinding.ActivityLauncherBinding;
import com.eltato.data.ui.mime.main.MainActivity;
import com.meijux.yyt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;

/**
 * The launch screen: shown for a moment, then replaced by the main screen.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, IBasePresenter> {

    private static final long SHOW_MS = 1000;

    /**
     * The handler is bound to the main looper, so the delayed task runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initView() {
        handler.postDelayed(() -> {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }, SHOW_MS);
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
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending task stops a screen closed during the delay from still opening the
        // main screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
