/*
 * Checks OpusUtil. buildInitializationData must return three entries: the header array itself, an
 * 8-byte value read in native byte order, and an entry equal to longToBytes(80000000). A header
 * shorter than twelve bytes must throw, and packetDurationUs is checked for one pair of bytes.
 */
package codec.opus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpusUtilTest {
  @Test
  public void initializationDataIsHeaderThenPreSkipAndSeekPreRollInNanos() {
    byte[] header = {0x4F, 0x70, 0x75, 0x73, 0x48, 0x65, 0x61, 0x64, 0x01, 0x02, 0x38, 0x01,
        (byte) 0x80, (byte) 0xBB, 0, 0, 0, 0, 0};
    List data = OpusUtil.buildInitializationData(header);
    assertEquals(3, data.size());
    // assertSame requires the header array itself, not a copy.
    assertSame(header, data.get(0));
    assertEquals(6500000L, ByteBuffer.wrap((byte[]) data.get(1)).order(ByteOrder.nativeOrder()).getLong());
    assertArrayEquals(OpusUtil.longToBytes(80000000L), (byte[]) data.get(2));
  }

  @Test(expected = ArrayIndexOutOfBoundsException.class)
  public void headerShorterThanTwelveBytesThrows() {
    // Eleven bytes, one short of twelve, must fail with the index exception rather than return
    // data.
    OpusUtil.buildInitializationData(new byte[11]);
  }

  @Test
  public void packetDurationCountsTheFrames() {
    // For these two bytes the packet duration must be 50000 microseconds.
    assertEquals(50000L, OpusUtil.packetDurationUs((byte) 0x03, (byte) 0x05));
  }
}
