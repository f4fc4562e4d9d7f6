/*
 * Exposes a ByteBuffer as a BinaryInput. Reads, skips and position queries all map onto the
 * buffer's own position, which the constructor and rewind reset to zero.
 */
package binary.stream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferReader implements BinaryInput {

    private final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        ((Buffer) this.buffer).position(0);
    }

    @Override
    public void rewind() throws IOException {
        ((Buffer) this.buffer).position(0);
    }

    @Override
    public byte readByte() throws IOException {
        // Throws BufferUnderflowException when no bytes remain, rather than returning an end
        // marker.
        return buffer.get();
    }

    @Override
    public int readBytes(byte[] buffer, int offset, int length) throws IOException {
        // This either copies all length bytes or throws BufferUnderflowException, so returning
        // length reports the full count.
        this.buffer.get(buffer, offset, length);
        return length;
    }

    @Override
    public long skip(long n) throws IOException {
        ((Buffer) buffer).position((int) (buffer.position() + n));
        // n is reported in full because setting a position beyond the limit throws
        // IllegalArgumentException instead of skipping fewer bytes.
        return n;
    }

    @Override
    public InputStream openStream() throws IOException {
        // The stream covers the whole backing array from index zero, whatever the current position
        // and limit.
        return new ByteArrayInputStream(buffer.array());
    }

    @Override
    public void close() throws IOException {

    }

    @Override
    public int getPosition() {
        return buffer.position();
    }

    @Override
    public int available() throws IOException {
        // Example: limit 10 at position 4 gives 6.
        return buffer.limit() - buffer.position();
    }
}
