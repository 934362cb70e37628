package views;

/**
 * Data kept for a view.
 */
public final class ViewTagData {
}
