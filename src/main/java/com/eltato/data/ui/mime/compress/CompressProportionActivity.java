/*
 * Lets the user pick one video from the gallery and choose a scale of 25, 50 or 75 percent. After
 * a confirm dialog, it hands an ffmpeg scale command to runAndSave. The picked path is kept in
 * videoPath and shown in tvPath; confirming before a pick only shows a toast. The command gets the
 * path, then the factor twice, and runAndSave appends the output file as its last argument.
 */
package com.eltato.data.ui.mime.compress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.eltato.data.databinding.VbpActivityCompressProportionBinding;
import com.eltato.data.utils.GlideEngine2;
import com.eltato.data.utils.VTBStringUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meijux.yyt.R;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;

/**
 * Resizes a picked video to the chosen proportion of its width and height (kept even, as H.264
 * needs).
 */
public class CompressProportionActivity extends FFmpegSaveActivity<VbpActivityCompressProportionBinding> {

    /**
     * Null until a gallery pick succeeds; the confirm branch checks it before building the
     * command.
     */
    private String videoPath;

    @Override
    public void initView() {
        initToolBar("尺寸调整");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        initProgressDialog();
    }

    @Override
    public void bindEvent() {
        // The same listener serves every clickable view bound to it; onClickCallback tells
        // tv_select and tv_confirm apart by id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_select) {
            // Limited to one video, so the first item of the result list is the pick.
            PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo()).setMaxSelectNum(1).ILil(false).I1I(false)
                    .setImageEngine(GlideEngine2.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Turns the selected LocalMedia into a file path that ffmpeg can open,
                            // then displays it.
                            videoPath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                            binding.tvPath.setText(videoPath);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (view.getId() == R.id.tv_confirm) {
            if (videoPath == null) {
                ToastUtil.show(getString(R.string.select_video_first));
                return;
            }
            // Read when confirm is pressed, before the dialog opens, so changing the radio choice
            // while the dialog is showing does not affect this run.
            String proportion = proportion();
            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    // Example: factor 0.5 on 1279x720 gives trunc(1279*0.5/2)*2 = 638 by
                    // trunc(720*0.5/2)*2 = 360; halving, truncating and doubling keeps both sides
                    // even. No typed name is passed, so runAndSave's own naming rules pick the
                    // output name.
                    runAndSave("尺寸调整", "", ".mp4",
                            "ffmpeg -y -i %s -vf scale=trunc(iw*%s/2)*2:trunc(ih*%s/2)*2 -vcodec libx264 -acodec aac %s",
                            videoPath, proportion, proportion);
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    /**
     * Maps the checked radio id to factor text: rb_25 gives 0.25, rb_50 gives 0.5, and anything
     * else, including no checked button (-1), falls through to 0.75.
     */
    private String proportion() {
        int checked = binding.rgProportion.getCheckedRadioButtonId();
        if (checked == R.id.rb_25) {
            return "0.25";
        } else if (checked == R.id.rb_50) {
            return "0.5";
        }
        return "0.75";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_compress_proportion);
    }
}
