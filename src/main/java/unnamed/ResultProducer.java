/*
 * Contract for producing a result within a scope, or trying to deliver one straight to a channel.
 */
package unnamed;

public interface ResultProducer extends ContextResult {
    Object produce(ProduceScope context, FoldOperation op, ResultContinuation chain);

    Boolean tryProduce(ValueChannel channel);
}
