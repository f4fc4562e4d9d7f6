/*
 * Lets the user submit feedback text, which is trimmed and checked before anything is stored. Each
 * submission becomes its own entry in the "feedback" preferences file, keyed by the current time
 * in milliseconds, so entries add up instead of replacing one another.
 */
package com.viterbi.common.baseUi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtil;

/**
 * Takes a written feedback and keeps it in the app's preferences; an empty text is refused.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Trimming first means text made only of spaces counts as empty.
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtil.show(getString(R.string.feedback_empty));
                return;
            }
            SharedPreferences preferences = getSharedPreferences("feedback", MODE_PRIVATE);
            // apply writes the entry to disk in the background, so the screen can finish right
            // away.
            preferences.edit().putString(String.valueOf(System.currentTimeMillis()), text).apply();
            ToastUtil.show(getString(R.string.feedback_thanks));
            finish();
        });
    }
}
