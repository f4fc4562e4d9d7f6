package com.viterbi.common.Ilil;

/**
 * An entry of a pick list: the text shown and the value it stands for.
 */
public class Lu4e281u4e281u4e28I {

    private final String text;
    private final String value;

    public Lu4e281u4e281u4e28I(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String IL1Iii() {
        return text;
    }
}
