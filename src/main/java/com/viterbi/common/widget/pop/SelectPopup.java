/*
 * Shows the entries' texts as a single-choice list in a PopupWindow dropped below the anchor. The
 * popup is as wide as the anchor and half the screen tall. The current entry is pre-checked. A tap
 * closes the popup, then hands the listener the tapped row, its position and the entry at that
 * position.
 */
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list under an anchor view, with the current entry checked; picking an entry closes it.
 */
public class SelectPopup {

    private final Activity activity;

    public SelectPopup(Activity activity) {
        this.activity = activity;
    }

    public void show(View anchor, List<SelectEntity> entries, SelectEntity current,
                     OnItemClickListener listener) {
        List<String> texts = new ArrayList<>();
        for (SelectEntity entry : entries) {
            texts.add(entry.getText());
        }
        ListView list = new ListView(activity);
        list.setBackgroundColor(Color.WHITE);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, texts));
        if (current != null) {
            // Matching is by text, so when texts repeat, the first equal one is checked.
            list.setItemChecked(texts.indexOf(current.getText()), true);
        }
        PopupWindow popup = new PopupWindow(list, anchor.getWidth(), activity.getResources().getDisplayMetrics().heightPixels / 2, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            // texts was built from entries in the same order, so a list position indexes entries
            // directly.
            listener.onItemClick(view, position, entries.get(position));
        });
        popup.showAsDropDown(anchor);
    }
}
