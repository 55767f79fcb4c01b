// Stand-in for kotlin.Pair under the name some callers use (the same class as Pair).
package unnamed;

public class EvaluationResult extends Pair {

    public EvaluationResult(Object first, Object second) {
        super(first, second);
    }
}
