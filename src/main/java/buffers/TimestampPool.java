package buffers;

/**
 * A pool of reusable timestamps.
 */
public final class TimestampPool {
}
