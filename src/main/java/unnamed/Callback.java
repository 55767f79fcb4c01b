package unnamed;

/** Receives the result of a deferred job, such as the shared theme BackgroundTask kind 4 reads. */
public interface Callback {
    void onResult(Object result);
}
