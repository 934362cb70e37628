/*
 * Helpers for Opus audio. buildInitializationData turns an Opus header into a three-entry list:
 * the header itself, then its pre-skip and a fixed 3840-sample span, each converted by
 * samplesToNanos and packed by longToBytes. packetDurationUs derives a packet's length in
 * microseconds from its first (TOC) byte and, when needed, the frame-count byte. The class also
 * builds several static pools and two shared instances at class load, fills a RecyclerView
 * attribute id table, and, as a ValueSupplier, returns an int read from SettingsRegistry.
 */
package codec.opus;

import com.bridenia.calculator.cashcalculator.emicalc.R;

import buffers.BufferPool;
import buffers.SizedBufferPool;
import buffers.TimestampPool;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import settings.SettingsRegistry;

import config.ValueSupplier;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class OpusUtil implements OnCompleteListener, ValueSupplier {
    public static final BufferPool bufferPool = new BufferPool(0);
    public static OpusUtil cachedInstance = null;
    public static final int[] recyclerViewAttrs;
    public static final OpusUtil defaultInstance = new OpusUtil();
    public static final TimestampPool timestampPool = new TimestampPool();
    public static final SizedBufferPool smallBufferPool = new SizedBufferPool(2);
    public static final SizedBufferPool largeBufferPool = new SizedBufferPool(4);
    public static final OpusUtil sharedInstance = new OpusUtil();

    static {
        // RecyclerView styleable attributes
        int[] attrs = new int[12];
        // The array is filled position by position, so the index of each attribute in
        // recyclerViewAttrs is fixed by this order (orientation at 0 through stackFromEnd at 11).
        attrs[0] = android.R.attr.orientation;
        attrs[1] = android.R.attr.clipToPadding;
        attrs[2] = android.R.attr.descendantFocusability;
        attrs[3] = R.attr.fastScrollEnabled;
        attrs[4] = R.attr.fastScrollHorizontalThumbDrawable;
        attrs[5] = R.attr.fastScrollHorizontalTrackDrawable;
        attrs[6] = R.attr.fastScrollVerticalThumbDrawable;
        attrs[7] = R.attr.fastScrollVerticalTrackDrawable;
        attrs[8] = R.attr.layoutManager;
        attrs[9] = R.attr.reverseLayout;
        attrs[10] = R.attr.spanCount;
        attrs[11] = R.attr.stackFromEnd;
        recyclerViewAttrs = attrs;
    }

    /**
     * The header must be at least 12 bytes, or reading index 11 throws
     * ArrayIndexOutOfBoundsException; the same array object is stored as the first entry, not a
     * copy.
     */
    public static List buildInitializationData(byte[] header) {
        // Bytes 10 and 11 form a little-endian 16-bit count: byte 11 is the high byte, so bytes
        // 10=0x38 and 11=0x01 give 0x0138 = 312 samples, which becomes 6,500,000 ns.
        long preSkipSamples = ((header[11] & 255) << 8) | (header[10] & 255);
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(header);
        arrayList.add(longToBytes(samplesToNanos(preSkipSamples)));
        // The fixed 3840 samples convert to 3840 * 1,000,000,000 / 48000 = 80,000,000 ns.
        arrayList.add(longToBytes(samplesToNanos(3840L)));
        return arrayList;
    }

    @Override
    public Object get() {
        // Narrows the registry's current value to int before boxing, so any fractional or
        // out-of-range part is lost by the cast.
        return Integer.valueOf((int) SettingsRegistry.instance.get().getValue());
    }

    @Override
    public void onComplete(Task task) {
    }

    public static long packetDurationUs(byte tocByte, byte frameCountByte) {
        long frameDurationUs;
        int toc = tocByte & 255;
        // The low two bits give the frame count: 0 means one frame, 1 or 2 mean two frames, and 3
        // means the count is in the low six bits of frameCountByte (0x05 gives 5 frames).
        int frameCountCode = toc & 3;
        int frameCount = 2;
        if (frameCountCode == 0) {
            frameCount = 1;
        } else if (!(frameCountCode == 1 || frameCountCode == 2)) {
            frameCount = frameCountByte & 63;
        }
        // Config is the top five bits; for example TOC 0x78 has config 15 and code 0, takes the 12
        // to 15 branch with low bit 1, and returns 20000 * 1 = 20000 us.
        int config = toc >> 3;
        int configLowBits = config & 3;
        // Config 16 and up gives 2500, 5000, 10000 or 20000 us; 12 to 15 give 10000 or 20000 us;
        // below 12, low bits 0 to 2 give 10000, 20000 or 40000 us and 3 gives 60000 us.
        if (config >= 16) {
            frameDurationUs = 2500 << configLowBits;
        } else if (config >= 12) {
            frameDurationUs = 10000 << (configLowBits & 1);
        } else if (configLowBits == 3) {
            frameDurationUs = 60000;
        } else {
            frameDurationUs = 10000 << configLowBits;
        }
        return frameDurationUs * frameCount;
    }

    public static long samplesToNanos(long samples) {
        // Assumes 48000 samples per second and multiplies before dividing to keep precision; the
        // product exceeds the long range once samples pass about 9.2 billion.
        return (samples * 1000000000) / 48000;
    }

    public static byte[] longToBytes(long value) {
        // Uses the platform's native byte order, so the same value yields different byte sequences
        // on little- and big-endian hosts.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }
}
