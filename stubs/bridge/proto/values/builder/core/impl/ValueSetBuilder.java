/*
 * Stand-in for the ad SDK's value set builder (the SDK can't be had here): collects values by
 * slot and builds a ValueSet that reads them back; also gives the empty value set and a bridge
 * that ignores every call.
 */
package bridge.proto.values.builder.core.impl;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

public class ValueSetBuilder {

    public static final ValueSet EMPTY_VALUES = new ValueSetBuilder(0).build();

    public static final Bridge EMPTY_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int eventId, ValueSet valueSet, Class<T> type) {
            return null;
        }

        @Override
        public ValueSet values() {
            return EMPTY_VALUES;
        }
    };

    private final Map<Integer, Object> values;

    private ValueSetBuilder(int capacity) {
        values = new HashMap<>(Math.max(capacity, 1));
    }

    public static ValueSetBuilder create(int capacity) {
        return new ValueSetBuilder(capacity);
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putInt(int key, int value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putString(int key, String value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putObject(int key, Object value) {
        values.put(key, value);
        return this;
    }

    /**
     * A snapshot: later puts do not change the built set.
     */
    public ValueSet build() {
        final Map<Integer, Object> snapshot = new HashMap<>(values);
        return new ValueSet() {
            @Override
            public boolean booleanValue(int key) {
                Object value = snapshot.get(key);
                return value instanceof Boolean && (Boolean) value;
            }

            @Override
            public int intValue(int key) {
                Object value = snapshot.get(key);
                return value instanceof Integer ? (Integer) value : 0;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = snapshot.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
