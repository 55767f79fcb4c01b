/*
 * Passes a subscriber's values and final result on to a downstream ValueChannel, unwrapping each
 * result first. emit sets the value directly, while resume resumes the downstream through its
 * interceptor. It reports the downstream as its caller frame when the downstream is itself a
 * frame.
 */
package unnamed;

public class ForwardingSubscriber extends AbstractSubscriber implements CoroutineFrame {
    public final ValueChannel downstream;

    public ForwardingSubscriber(ContextNode context, ValueChannel downstream) {
        super(context, true);
        this.downstream = downstream;
    }

    @Override
    public final boolean isDirect() {
        return true;
    }

    @Override // unnamed.CoroutineFrame
    public final CoroutineFrame getCallerFrame() {
        ValueChannel valueChannel = this.downstream;
        if (valueChannel instanceof CoroutineFrame) {
            return (CoroutineFrame) valueChannel;
        }
        return null;
    }

    @Override
    public void emit(Object value) {
        this.downstream.setValue(ValueUtils.unwrapResult(value));
    }

    @Override
    public void resume(Object result) {
        CoreUtils.resumeWithResult(CoreUtils.intercepted(this.downstream), ValueUtils.unwrapResult(result));
    }
}
