package buffers;

/**
 * A pool of reusable buffers, created with the number of buffers it starts with.
 */
public final class BufferPool {
  public final int initialCount;

  public BufferPool(int initialCount) {
    this.initialCount = initialCount;
  }
}
