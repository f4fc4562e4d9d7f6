/*
 * Plays a web video by loading a URL into the layout's web view, either from the web_path extra at
 * start or from a link typed into the edit box. A typed link is loaded only after AdHelper reports
 * its ad is done. Loading hides the input controls. The back key walks back through the web view's
 * history before it leaves the screen.
 */
package com.eltato.data.ui.mime.play;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.meijux.yyt.R;
import com.eltato.data.databinding.ActivityWebVideoBinding;
import com.tencent.smtt.sdk.QbSdk;
import com.viterbi.basecore.AdHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.utils.ToastUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebVideoActivity extends BaseActivity<ActivityWebVideoBinding, IBasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // With no web_path extra, setWebVideo returns false and the input box stays visible.
        String webPath = getIntent().getStringExtra("web_path");
        setWebVideo(webPath);
        AdHelper.getInstance().showContainerAd(this, binding.container);

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back_web) {
            finish();
        } else if (view.getId() == R.id.tv_web_config) {
            String s = binding.editWebVideo.getText().toString();
            // An empty field gets a toast and returns before any ad is shown.
            if (StringUtils.isEmpty(s)) {
                ToastUtil.show("请先输入链接");
                return;
            }
            AdHelper.getInstance().showAdBeforeAction(this, new AdHelper.OnAdDoneListener() {
                @Override
                public void onAdDone() {
                    if (setWebVideo(s)) {
                        insert(s);
                    }
                }
            });


        }
    }

    private boolean setWebVideo(String s) {
        // A null or empty string changes nothing and returns false. Otherwise the input controls
        // are hidden and the URL is loaded.
        if (s != null && s.length() > 0) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.editWebVideo.setVisibility(View.GONE);
            binding.tvWebConfig.setVisibility(View.GONE);
            Pattern pattern = Pattern.compile("(mp4|flv|avi|rm|rmvb|wmv)");
            Matcher matcher = pattern.matcher(s);
            if (matcher.find()) {
                ToastUtil.show("准备视频中...");
            } else {
                ToastUtil.show("非视频链接，解析网址中...");
            }
            binding.webView.loadUrl(s);
            return true;
        }
        return false;
    }

    private void insert(String webPath) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_web_video);
        // Two loader settings are passed to QbSdk while the activity is created.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy runs.
        if (binding.webView != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps back through the web view's history. Only when there is none does
            // the default handling close the screen.
            if (binding.webView != null && binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

}
