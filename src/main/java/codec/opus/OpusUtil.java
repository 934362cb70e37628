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
        int[] iArr = new int[12];
        iArr[0] = android.R.attr.orientation;
        iArr[1] = android.R.attr.clipToPadding;
        iArr[2] = android.R.attr.descendantFocusability;
        iArr[3] = R.attr.fastScrollEnabled;
        iArr[4] = R.attr.fastScrollHorizontalThumbDrawable;
        iArr[5] = R.attr.fastScrollHorizontalTrackDrawable;
        iArr[6] = R.attr.fastScrollVerticalThumbDrawable;
        iArr[7] = R.attr.fastScrollVerticalTrackDrawable;
        iArr[8] = R.attr.layoutManager;
        iArr[9] = R.attr.reverseLayout;
        iArr[10] = R.attr.spanCount;
        iArr[11] = R.attr.stackFromEnd;
        recyclerViewAttrs = iArr;
    }

    public static List buildInitializationData(byte[] bArr) {
        // Bytes 10 and 11 form an unsigned 16-bit little-endian value; the array needs at least 12
        // bytes or this throws ArrayIndexOutOfBoundsException.
        long j = ((bArr[11] & 255) << 8) | (bArr[10] & 255);
        // The order is fixed: raw header first, then the two converted values as 8-byte arrays.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(bArr);
        arrayList.add(longToBytes(samplesToNanos(j)));
        arrayList.add(longToBytes(samplesToNanos(3840L)));
        return arrayList;
    }

    @Override
    public Object get() {
        return Integer.valueOf((int) SettingsRegistry.instance.get().getValue());
    }

    @Override
    public void onComplete(Task task) {
    }

    /**
     * The low two bits of the first byte give the frame count: 0 means 1, 1 or 2 mean 2, and 3
     * takes the low six bits of the second byte. Example: 0x03 and 0x05 give config 0, 5 frames,
     * 10000 each, returning 50000.
     */
    public static long packetDurationUs(byte b, byte b2) {
        long j;
        int i = b & 255;
        int i2 = i & 3;
        int i3 = 2;
        if (i2 == 0) {
            i3 = 1;
        } else if (!(i2 == 1 || i2 == 2)) {
            i3 = b2 & 63;
        }
        int i4 = i >> 3;
        int i5 = i4 & 3;
        // Bits 3-7 pick the config. At 16 and above the base is 2500 shifted by the low two bits.
        // From 12 to 15 only the lowest bit counts. Below 12, 10000, 20000 or 40000, and 60000
        // when the low bits are 3.
        if (i4 >= 16) {
            j = 2500 << i5;
        } else if (i4 >= 12) {
            j = 10000 << (i5 & 1);
        } else if (i5 == 3) {
            j = 60000;
        } else {
            j = 10000 << i5;
        }
        return j * i3;
    }

    public static long samplesToNanos(long j) {
        // Example: 48000 gives 1,000,000,000. The multiply overflows a long above about 9.2e9.
        return (j * 1000000000) / 48000;
    }

    public static byte[] longToBytes(long j) {
        // Native byte order, so the byte layout depends on the platform.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(j).array();
    }
}
