/*
 * Exercises the rows of the mine tab. These cover the personalized-ads switch and its stored
 * state, the agreement and privacy screens, the about screen, feedback checking and storage, and a
 * row that is hidden by default and opens a dialog. minePage() builds a new MainActivity on each
 * call, so a second call checks what a fresh screen reads back. open() clicks a row, asserts which
 * screen the captured intent targets, and starts that screen with the same intent.
 */
package com.eltato.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.eltato.data.ui.mime.main.MainActivity;
import com.meijux.yyt.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    private static MainActivity minePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle after the tab click lets the mine fragment attach before its rows are looked
        // up.
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <T extends Activity> T open(MainActivity main, int row, Class<T> screen) {
        main.findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the captured intent keeps the extras the row set, such as which
        // text to show.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void personalizedAdsSwitchKeepsItsState() {
        Switch personalized = minePage().findViewById(R.id.st_gxh);
        // The switch starts checked when nothing has been stored yet.
        assertTrue(personalized.isChecked());
        personalized.setChecked(false);

        // A second MainActivity instance must read back the unchecked state instead of the
        // default.
        Switch afterRestart = minePage().findViewById(R.id.st_gxh);
        assertFalse(afterRestart.isChecked());
        // The default of true is passed to getBoolean, so a false result proves the switch wrote
        // its new state under this key.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("ad_settings", Context.MODE_PRIVATE)
                .getBoolean("personalized_enabled", true));
    }

    @Test
    public void agreementAndPrivacyShowTheirTexts() {
        MainActivity main = minePage();
        // The agreement and privacy rows open the same activity class. Only the title and body,
        // chosen by the row's intent, tell them apart.
        UserPrivacyOrAgreementActivity agreement = open(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        assertTrue(text(agreement, R.id.tv_content).startsWith("欢迎使用美剧侠播放器。本协议是您与示例软件工作室之间"));

        UserPrivacyOrAgreementActivity privacy = open(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        assertTrue(text(privacy, R.id.tv_content).startsWith("示例软件工作室重视您的隐私。美剧侠播放器"));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = open(minePage(), R.id.ll_mine_about_us, AboutActivity.class);
        assertEquals("美剧侠播放器", text(about, R.id.tv_app_name));
        assertEquals("版本 1.0", text(about, R.id.tv_version));
    }

    @Test
    public void feedbackRefusesEmptyTextAndKeepsAWrittenOne() {
        FeedbackActivity feedback = open(minePage(), R.id.ll_mine_message, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("   ");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加倍速播放");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The stored key is not checked, only that some entry in the feedback preferences holds
        // the submitted text.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("feedback", Context.MODE_PRIVATE)
                .getAll().containsValue("希望增加倍速播放"));
    }

    @Test
    public void ccpaRowIsHiddenAndShowsItsDialogWhenShown() {
        MainActivity main = minePage();
        View row = main.findViewById(R.id.ll_yinsi_setting);
        // The row is GONE by default.
        assertEquals(View.GONE, row.getVisibility());
        // It is made visible here so that its click handler can be exercised.
        row.setVisibility(View.VISIBLE);
        row.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The title of the latest alert dialog identifies which dialog the row opened.
        assertEquals("加州隐私权利", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
