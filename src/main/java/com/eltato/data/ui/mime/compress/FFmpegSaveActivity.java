package com.eltato.data.ui.mime.compress;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.eltato.data.ui.mime.play.VideoPlayActivity;
import com.eltato.data.utils.VTBStringUtils;
import com.eltato.data.utils.VTBTimeUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.meijux.yyt.R;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.ToastUtil;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A tool screen that makes a new video with ffmpeg the way the convert screen does: in the app's
 * save folder, under the typed name (a time suffix when it is taken, the time when it is empty),
 * with a progress dialog; the result is registered and opened in the player.
 */
abstract class FFmpegSaveActivity<V extends ViewDataBinding> extends WrapperBaseActivity<V, IBasePresenter> {

    private final FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    protected void initProgressDialog() {
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
    }

    /**
     * @param cmdFormat the ffmpeg command; its last %s is the output file, the others take args
     */
    protected void runAndSave(String title, String typedName, String extName, String cmdFormat, Object... args) {
        builder.setTitle(title);
        dialog.show();
        Observable.fromCallable(() -> {
            try {
                String mFilePath = FileUtil.getSaveFolder(mContext, getString(R.string.file_name));
                String name = VTBStringUtils.getSaveFileName(typedName);
                if (StringUtils.isEmpty(name)) {
                    name = "" + VTBTimeUtils.currentDateParserLong();
                } else if (VTBStringUtils.isPathExist(mFilePath + File.separator + name + extName)) {
                    name = name + VTBTimeUtils.currentDateParserLong();
                }
                String outFile = mFilePath + File.separator + name + extName;
                Object[] cmdArgs = new Object[args.length + 1];
                System.arraycopy(args, 0, cmdArgs, 0, args.length);
                cmdArgs[args.length] = outFile;
                ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(cmdFormat, cmdArgs), new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onProgress(int progress, int progressTime) {
                        mContext.runOnUiThread(() -> builder.setProgress(progress));
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {
                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        // A failed run ends in the catch below, which reports the failure.
                        if (result != 0) {
                            throw new IllegalStateException(msg);
                        }
                    }
                });
                return outFile;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(outFile -> {
            dialog.dismiss();
            if (!StringUtils.isEmpty(outFile)) {
                ToastUtil.show("保存成功");
                FileUtil.scanFile(mContext, outFile);
                VideoPlayActivity.startActivity(mContext, outFile);
                finish();
            } else {
                ToastUtil.show(String.format(getString(R.string.vbv_toast_warn_error_04), title));
            }
        });
    }
}
