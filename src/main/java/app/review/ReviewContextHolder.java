package app.review;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

/**
 * What a review request needs: the app's package name and the connection to the review service.
 */
public final class ReviewContextHolder {
  public static final Logger logger = new Logger("ReviewService");

  public final String packageName;
  public final Connection connection = new Connection();

  public ReviewContextHolder(Context context) {
    this.packageName = context.getPackageName();
  }

  /** The connection to the review service; service is null while it is not bound. */
  public static final class Connection {
    public volatile Object service;
  }

  /** Writes to the Android log under its tag. */
  public static final class Logger {
    private final String tag;

    public Logger(String tag) {
      this.tag = tag;
    }

    public void logError(Throwable error, String format, Object... args) {
      Log.e(tag, String.format(Locale.US, format, args), error);
    }
  }
}
