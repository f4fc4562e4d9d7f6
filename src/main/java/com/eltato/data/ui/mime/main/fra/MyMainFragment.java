/*
 * Builds the settings page. A switch reads and writes the ad manager's personalized-ads flag, and
 * rows open the agreement, privacy, about and feedback screens. Clicks from the binding go to
 * onClickCallback, which picks the target by view id. onResume reports the page to the ad manager
 * each time it becomes visible.
 */
package com.eltato.data.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.meijux.yyt.R;
import com.eltato.data.common.App;
import com.eltato.data.databinding.FraMainMyBinding;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.dialog.CcpaDialog;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }



    @Override
    public void bindEvent() {
        // Gives the binding one shared listener; onClickCallback then tells the rows apart by view
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        // The switch starts from the stored setting, so its state matches what is saved.
        boolean isOpenNoti= AdManager.getInstance().isPersonalizedEnabled(getActivity());


        // The checked state is set before the listener is attached, so this first setChecked does
        // not write the value back through setPersonalizedEnabled.
        binding.stGxh.setChecked(isOpenNoti);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPersonalizedEnabled(getActivity(),isChecked);
            }
        });


        // While this row stays hidden, its CcpaDialog branch in onClickCallback receives no
        // clicks.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The agreement and privacy rows open the same activity and differ in the page-type extra;
        // only the privacy branch also passes the channel and privacy values from App.
        if (id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
            intent.putExtra("replayCompanyName", "示例软件工作室");
            intent.putExtra("replayAppName", "美剧侠播放器");
            startActivity(intent);
        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);

        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);

        } else if (id == R.id.ll_yinsi_setting) {
            CcpaDialog ccpaDialog=new CcpaDialog(getActivity());
            ccpaDialog.show();

        } else if (id == R.id.ll_mine_yinsi) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
            intent.putExtra("replayCompanyName", "示例软件工作室");
            intent.putExtra("replayAppName", "美剧侠播放器");
            // 添加渠道
            intent.putExtra("channelType", App.CHANNEL_TYPE);
            intent.putExtra("app_privacy", App.APP_PRIVACY);
            startActivity(intent);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display, so returning from any screen opened
        // here reports the page again.
        AdManager.getInstance().onPageShow(getActivity(), AdPage.PAGE_MINE);
    }
}
