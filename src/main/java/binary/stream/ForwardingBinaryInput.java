/*
 * Wraps another BinaryInput and passes each call straight to it. Subclasses can add decoding
 * methods on top while sharing the delegate's position. openStream is the one call that also moves
 * that position, because it rewinds first.
 */
package binary.stream;

import java.io.IOException;
import java.io.InputStream;

public class ForwardingBinaryInput implements BinaryInput {

    /**
     * Protected so that subclasses can reach the wrapped input directly.
     */
    protected BinaryInput delegate;

    public ForwardingBinaryInput(BinaryInput reader) {
        this.delegate = reader;
    }

    @Override
    public void rewind() throws IOException {
        delegate.rewind();
    }

    @Override
    public byte readByte() throws IOException {
        return delegate.readByte();
    }

    @Override
    public int readBytes(byte[] buffer, int offset, int length) throws IOException {
        return delegate.readBytes(buffer, offset, length);
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    @Override
    public InputStream openStream() throws IOException {
        // Rewinding first means a delegate whose stream depends on its current position starts at
        // the beginning, and the read position is left at zero as a result.
        rewind();
        return delegate.openStream();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public int getPosition() {
        return delegate.getPosition();
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }
}
