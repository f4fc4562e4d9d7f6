/*
 * Stand-in for the ad SDK's bridge interface (the SDK can't be had here): an event channel that
 * takes an event id with its values, and exposes values of its own.
 */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {

    <T> T call(int eventId, ValueSet valueSet, Class<T> type);

    ValueSet values();
}
