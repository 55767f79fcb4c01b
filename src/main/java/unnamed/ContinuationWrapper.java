/*
 * This continuation step re-enters SuspendSource.awaitNext, keeping the result, label and
 * completion flag between resumptions.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationStep {

    public Object result;
    public DeferredResult deferred;
    public final SuspendSource owner;
    public int label;
    public boolean completed;

    public ContinuationWrapper(SuspendSource owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // Setting the sign bit of label comes before re-entry with this step; for example, label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitNext(false, this);
    }
}
