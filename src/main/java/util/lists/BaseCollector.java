package util.lists;

/**
 * The base of the collection helper classes.
 */
public abstract class BaseCollector {
}
