package components;

/**
 * A container of components: gives the instance it holds for a type.
 */
public interface ComponentSource {
  <T> T get(Class<T> type);
}
