package buffers;

/**
 * A pool of buffers of one size, given in bytes.
 */
public final class SizedBufferPool {
  public final int bufferSize;

  public SizedBufferPool(int bufferSize) {
    this.bufferSize = bufferSize;
  }
}
