/*
 * Takes a video path from its Intent and previews it in the VideoView, with the play control wired
 * to that view. On confirm it runs an ffmpeg compression through runAndSave, naming the output
 * with the text typed in etName.
 */
package com.eltato.data.ui.mime.compress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.eltato.data.databinding.VbvActivityVideoCompress2Binding;
import com.meijux.yyt.R;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

/**
 * Compresses the video of the "videoPath" extra: H.264 at a lower quality and AAC sound at 64k,
 * saved as an mp4 under the typed name.
 */
public class CompressVideo2Activity extends FFmpegSaveActivity<VbvActivityVideoCompress2Binding> {

    private String videoPath;

    /**
     * Puts the path under "videoPath", which initView reads back, and the key under "key".
     */
    public static void startActivity(Context context, String videoPath, String key) {
        Intent intent = new Intent(context, CompressVideo2Activity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar("视频压缩");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        initProgressDialog();
        videoPath = getIntent().getStringExtra("videoPath");
        // Only loads the source; playback starts when the play button is pressed.
        binding.videoView.setVideoPath(videoPath);
    }

    @Override
    public void bindEvent() {
        // Gives the play control its VideoView, which is what attaches the play button's click
        // handler on the next bind.
        binding.videoProgress.setVideoView(binding.videoView);
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_confirm) {
            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    // The name is read at confirm time. CRF 30 with libx264 gives up quality for a
                    // smaller file, and veryfast favours speed. The single argument fills the
                    // input %s, while runAndSave fills the output one.
                    runAndSave("视频压缩", binding.etName.getText().toString(), ".mp4",
                            "ffmpeg -y -i %s -vcodec libx264 -crf 30 -preset veryfast -acodec aac -b:a 64k %s", videoPath);
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_compress_2);
    }
}
