/*
 * Contract for a rewindable byte source that reads, skips, reports its position and remaining
 * bytes, and can hand its data out as an InputStream.
 */
package binary.stream;

import java.io.IOException;
import java.io.InputStream;

public interface BinaryInput {
    
    void rewind() throws IOException;
    
    byte readByte() throws IOException;
    
    int readBytes(byte[] buffer, int offset, int length) throws IOException;
    
    long skip(long n) throws IOException;

    InputStream openStream() throws IOException;

    void close() throws IOException;

    int getPosition();

    int available() throws IOException;

}
