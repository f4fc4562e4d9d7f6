/*
 * Tool page that routes taps to video actions: play a chosen video, compress it, convert its
 * format, adjust its size, or open the web video screen. The actions that need a video go through
 * start, which asks for storage permissions first and opens a video gallery picker only if every
 * permission is granted. The path of the picked item is resolved by VTBStringUtils and passed to
 * the target activity. Size adjustment and web video open their screens directly, without picking.
 */
package com.eltato.data.ui.mime.main.fra;

import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meijux.yyt.R;
import com.eltato.data.databinding.FraMain02Binding;
import com.eltato.data.ui.mime.compress.CompressProportionActivity;
import com.eltato.data.ui.mime.compress.CompressVideo2Activity;
import com.eltato.data.ui.mime.play.Format2Activity;
import com.eltato.data.ui.mime.play.VideoPlayActivity;
import com.eltato.data.ui.mime.play.WebVideoActivity;
import com.eltato.data.utils.GlideEngine2;
import com.eltato.data.utils.VTBStringUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.dialog.PermissionHelper;

import java.util.ArrayList;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        //展示广告
        AdManager.getInstance().showBannerAd(getActivity(),binding.container);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }


    @Override
    public void onClickCallback(View v) {

        int id = v.getId();
        if(id==R.id.iv_04) { //选择视频
            // The one-argument start opens the picker with isZip false and plays the picked video.
            start(1);
        }else if (id==R.id.iv_02){ //视频压缩
            start(1, true, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only the first picked item is used; a maxSelectNum of 1 limits the picker to
                    // one video.
                    String videPath=VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                    CompressVideo2Activity.startActivity(mContext,videPath,"");
                }

                @Override
                public void onCancel() {
                }
            });
        }else if (id==R.id.iv_05){ //视频转换
            start(1, true, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    String videPath=VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                    Format2Activity.startActivity(mContext, videPath,"");
                }

                @Override
                public void onCancel() {
                }
            });
        }else if (id==R.id.iv_01){ //尺寸调整
            skipAct(CompressProportionActivity.class);

        } else if (id==R.id.iv_03) { //视频网址
            skipAct(WebVideoActivity.class);

        }

    }

    /**
     * Shared picker entry. The permission callback opens the picker only when allGranted is true;
     * if any permission is denied, the picker does not open and callBack is never called.
     */
    private void start(int maxSelectNum, boolean isZip,OnResultCallbackListener<LocalMedia> callBack) {

        PermissionHelper.requestPermissions(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.OnPermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (allGranted) {
                            // maxSelectNum and isZip are the only values chosen by the caller in
                            // this chain; callBack receives the picked items when the user
                            // confirms.
                            PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo()).setMaxSelectNum(maxSelectNum).ILil(false).I1I(isZip).setImageEngine(GlideEngine2.createGlideEngine()).forResult(callBack);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Overload used for playing: it picks one video with isZip false and opens VideoPlayActivity
     * with its path.
     */
    private void start(int maxSelectNum) {

        start(maxSelectNum,false,new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                String videPath=VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                VideoPlayActivity.startActivity(mContext,videPath);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the page is reported to the ad manager each time it returns to
        // view.
        super.onResume();
        //可加载广告
        AdManager.getInstance().onPageShow(getActivity(),AdPage.PAGE_TWO);
    }
}
