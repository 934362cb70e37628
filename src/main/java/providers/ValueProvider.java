package providers;

/**
 * Provides a value of its type on each call.
 */
public interface ValueProvider<T> {
  T get();
}
