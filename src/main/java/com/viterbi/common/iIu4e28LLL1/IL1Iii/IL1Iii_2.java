package com.viterbi.common.iIu4e28LLL1.IL1Iii;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.viterbi.common.Ilil.Lu4e281u4e281u4e28I;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list under an anchor view, with the current entry checked; picking an entry closes it.
 */
public class IL1Iii_2 {

    private final Activity activity;

    public IL1Iii_2(Activity activity) {
        this.activity = activity;
    }

    public void I丨L(View anchor, List<Lu4e281u4e281u4e28I> entries, Lu4e281u4e281u4e28I current,
                    com.viterbi.common.baseUi.baseAdapter.IL1Iii_2 listener) {
        List<String> texts = new ArrayList<>();
        for (Lu4e281u4e281u4e28I entry : entries) {
            texts.add(entry.IL1Iii());
        }
        ListView list = new ListView(activity);
        list.setBackgroundColor(0xFFFFFFFF);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, texts));
        if (current != null) {
            list.setItemChecked(texts.indexOf(current.IL1Iii()), true);
        }
        PopupWindow popup = new PopupWindow(list, anchor.getWidth(), activity.getResources().getDisplayMetrics().heightPixels / 2, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            listener.IL1Iii(view, position, entries.get(position));
        });
        popup.showAsDropDown(anchor);
    }
}
