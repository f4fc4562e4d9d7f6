/*
 * Stand-in for the ad SDK's value set (the SDK can't be had here): values read back by slot.
 */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {

    /** false for an empty slot or one that holds no boolean. */
    boolean booleanValue(int key);

    /** 0 for an empty slot or one that holds no int. */
    int intValue(int key);

    /** null for an empty slot or one that holds no value of that type. */
    <T> T objectValue(int key, Class<T> type);
}
