/*
 * Decodes fixed-width integers and four-character tags from a wrapped BinaryInput. Each value's
 * bytes are read into a per-thread four-byte scratch array and then assembled with shifts. Every
 * read goes through the forwarding readBytes, so it advances the delegate's position.
 */
package binary.stream;

import android.text.TextUtils;

import java.io.IOException;

public class BinaryReader extends ForwardingBinaryInput {

    /**
     * Each thread lazily gets its own 4-byte array, reused by every read on that thread, so
     * decoding allocates nothing after the first call.
     */
    private static ThreadLocal<byte[]> scratchBuffers = new ThreadLocal<>();
    
    protected static byte[] scratch() {
        byte[] scratch = scratchBuffers.get();
        if (scratch == null) {
            scratch = new byte[4];
            scratchBuffers.set(scratch);
        }
        return scratch;
    }

    public BinaryReader(BinaryInput reader) {
        super(reader);
    }

    public boolean matchesTag(String tag) throws IOException {
        // A tag that is null, empty or not exactly four characters fails here without consuming
        // any input.
        if (TextUtils.isEmpty(tag) || tag.length() != 4) {
            return false;
        }
        // The tag's characters are compared with the bytes of a little-endian int, lowest byte first
        int i = this.readIntLE();
        for (int j = 0; j < 4; j++) {
            int b = (i >> (j * 8)) & 0xFF;
            // Example: the bytes 'A','B','C','D' read as 0x44434241, and j=0 extracts 0x41, the
            // first character 'A', so the tag "ABCD" matches.
            if (b != tag.charAt(j)) {
                return false;
            }
        }
        return true;
    }

    public int readIntBE() throws IOException {
        byte[] scratch = scratch();
        this.readBytes(scratch, 0, 4);
        // Example: the bytes 12 34 56 78 give 0x12345678.
        return ((scratch[3] & 0xFF)
                | ((scratch[2] & 0xFF) << 8)
                | ((scratch[1] & 0xFF) << 16)
                | ((scratch[0] & 0xFF) << 24));
    }

    public int readIntLE() throws IOException {
        byte[] scratch = scratch();
        this.readBytes(scratch, 0, 4);
        // Example: the bytes 12 34 56 78 give 0x78563412.
        return ((scratch[0] & 0xFF)
                | ((scratch[1] & 0xFF) << 8)
                | ((scratch[2] & 0xFF) << 16)
                | ((scratch[3] & 0xFF) << 24));
    }

    public short readShortBE() throws IOException {
        byte[] scratch = scratch();
        this.readBytes(scratch, 0, 2);
        // The cast to short keeps the sign, so the bytes FF FE give -2.
        return (short) ((scratch[1] & 0xFF)
                | ((scratch[0] & 0xFF) << 8));
    }
}
