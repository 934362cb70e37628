package components;

/**
 * A component factory: creates a component from what the container holds.
 */
public interface ComponentCreator {
  Object create(ComponentSource container);
}
