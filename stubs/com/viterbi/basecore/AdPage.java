/*
 * Stand-in for the ad service's page names (the ad service is not rebuilt here).
 */
package com.viterbi.basecore;

public enum AdPage {
    PAGE_ONE,
    PAGE_TWO,
    PAGE_THREE,
    PAGE_MINE
}
