package util.lists;

/**
 * A source of items, read in iteration order.
 */
public interface ItemIterable<T> extends Iterable<T> {
}
