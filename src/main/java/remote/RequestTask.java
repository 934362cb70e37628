package remote;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request run against a bound service. An exception thrown by execute fails the source instead
 * of escaping the thread that runs the task.
 */
public abstract class RequestTask implements Runnable {
  public final TaskCompletionSource source;

  public RequestTask(TaskCompletionSource source) {
    this.source = source;
  }

  public abstract void execute();

  @Override
  public final void run() {
    try {
      execute();
    } catch (Exception e) {
      source.trySetException(e);
    }
  }
}
