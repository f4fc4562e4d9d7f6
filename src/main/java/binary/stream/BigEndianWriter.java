/*
 * Writes 32-bit ints into the inherited buffer one byte at a time, in big-endian or little-endian
 * order as each method's name says.
 */
package binary.stream;

import java.nio.ByteOrder;

public class BigEndianWriter extends ByteBufferWriter {

  @Override
  public void allocate(int bytes) {
    super.allocate(bytes);
    // This also runs from the superclass constructor, so every buffer, new or reused, ends up
    // big-endian instead of keeping the parent's little-endian order.
    buffer.order(ByteOrder.BIG_ENDIAN);
  }

  public void writeIntBigEndian(int v) {
    writeByte((byte) ((v >> 24) & 0xFF));
    writeByte((byte) ((v >> 16) & 0xFF));
    writeByte((byte) ((v >> 8) & 0xFF));
    writeByte((byte) (v & 0xFF));
  }

  public void writeIntLittleEndian(int v) {
    writeByte((byte) (v & 0xFF));
    writeByte((byte) ((v >> 8) & 0xFF));
    writeByte((byte) ((v >> 16) & 0xFF));
    writeByte((byte) ((v >> 24) & 0xFF));
  }
}
