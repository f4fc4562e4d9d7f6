package com.viterbi.common.entity;

/**
 * An entry of a pick list: the text shown and the value it stands for.
 */
public class SelectEntity {

    private final String text;
    private final String value;

    public SelectEntity(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }
}
