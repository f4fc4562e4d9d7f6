/*
 * Accumulates bytes in a heap ByteBuffer whose position counts how many have been written.
 * allocate reuses the buffer unless a larger capacity is requested.
 */
package binary.stream;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferWriter implements Finishable {

    protected ByteBuffer buffer;

    public ByteBufferWriter() {
        allocate(1024 * 10);
    }

    public void writeBytes(byte[] bytes) {
        buffer.put(bytes);
    }

    public int size() {
        return buffer.position();
    }

    public void writeByte(byte b) {
        buffer.put(b);
    }

    public void allocate(int bytes) {
        // A request no larger than the current capacity keeps the old buffer and its byte order
        // and only clears it.
        if (buffer == null || bytes > buffer.capacity()) {
            buffer = ByteBuffer.allocate(bytes);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        ((Buffer) buffer).clear();
    }

    public byte[] toByteArray() {
        // Returns the whole backing array at full capacity, not just the size() bytes written so
        // far.
        return buffer.array();
    }

    public void advance(int bytes) {
        ((Buffer) buffer).position(size() + bytes);
    }

    @Override
    public void finish() {
    }
}
