package api;

import com.google.android.gms.common.api.Status;

/**
 * An exception carrying a Status; its message is the status message.
 */
public class StatusException extends Exception {
  public final Status status;

  public StatusException(Status status) {
    super(status.getStatusMessage());
    this.status = status;
  }
}
