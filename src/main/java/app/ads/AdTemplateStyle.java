package app.ads;

/**
 * Styling handed to an AdTemplateView before its ad is set. It carries no settings of its own, so
 * the template keeps the look its layout gives it.
 */
public final class AdTemplateStyle {
}
