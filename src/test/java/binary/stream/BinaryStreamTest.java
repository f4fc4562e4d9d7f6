/*
 * Writes bytes with ByteBufferWriter or BigEndianWriter, wraps them in a ByteBufferReader and
 * reads them back through BinaryReader. The cases check which byte order each writer's buffer
 * uses, how tag matching moves the read position, and that openStream restarts at the first byte.
 */
package binary.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;

public class BinaryStreamTest {

    private static BinaryReader readerOf(ByteBufferWriter writer) {
        return new BinaryReader(new ByteBufferReader(ByteBuffer.wrap(writer.toByteArray())));
    }

    @Test
    public void writtenValuesReadBack() throws Exception {
        BigEndianWriter writer = new BigEndianWriter();
        writer.writeBytes("RIFF".getBytes("US-ASCII"));
        writer.writeIntLittleEndian(0x12345678);
        writer.writeIntBigEndian(0x12345678);
        writer.writeBytes(new byte[]{(byte) 0xFF, (byte) 0xFE});
        // 4 tag bytes, two 4-byte ints and 2 more bytes give 14.
        assertEquals(14, writer.size());

        BinaryReader reader = readerOf(writer);
        assertTrue(reader.matchesTag("RIFF"));
        assertEquals(0x12345678, reader.readIntLE());
        assertEquals(0x12345678, reader.readIntBE());
        // 0xFFFE read as a signed big-endian short is -2.
        assertEquals(-2, reader.readShortBE());
        assertEquals(14, reader.getPosition());
    }

    @Test
    public void byteOrderOfTheWriterDecidesTheReading() throws Exception {
        ByteBufferWriter little = new ByteBufferWriter();
        // This writes through the buffer field directly. Read back little-endian it gives the same
        // value, so this writer's buffer is little-endian.
        little.buffer.putInt(0x01020304);
        assertEquals(0x01020304, readerOf(little).readIntLE());

        BigEndianWriter big = new BigEndianWriter();
        big.buffer.putInt(0x01020304);
        BinaryReader reader = readerOf(big);
        assertEquals(0x01020304, reader.readIntBE());
        reader.rewind();
        // Read little-endian, the bytes 01 02 03 04 give 0x04030201.
        assertEquals(0x04030201, reader.readIntLE());
    }

    @Test
    public void tagMismatchAndBadTags() throws Exception {
        ByteBufferWriter writer = new ByteBufferWriter();
        writer.writeBytes("WAVEfmt ".getBytes("US-ASCII"));
        BinaryReader reader = readerOf(writer);
        assertFalse(reader.matchesTag("WAVX"));
        // A four-character tag that doesn't match still consumes four bytes.
        assertEquals(4, reader.getPosition());
        assertFalse(reader.matchesTag("fmt"));
        assertFalse(reader.matchesTag(null));
        // A tag of the wrong length, or null, fails without moving the position.
        assertEquals(4, reader.getPosition());
        assertTrue(reader.matchesTag("fmt "));
    }

    @Test
    public void streamStartsAtTheFirstByteAfterReads() throws Exception {
        ByteBufferWriter writer = new ByteBufferWriter();
        writer.writeByte((byte) 7);
        writer.writeByte((byte) 9);
        BinaryReader reader = readerOf(writer);
        reader.skip(1);
        assertEquals(9, reader.readByte());
        // openStream begins at byte 0 whatever was read before, and afterwards the reader's
        // position reads 0.
        assertEquals(7, reader.openStream().read());
        assertEquals(0, reader.getPosition());
    }
}
