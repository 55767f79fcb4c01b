package unnamed;

/** Failure paths of the kotlin-stdlib helpers that their callers check inline. */
public final class Preconditions {

    /** The range check of kotlin-stdlib CharSequence.removeRange. */
    public static void failIndexRange(String prefix, int end, String middle, int start) {
        throw new IndexOutOfBoundsException(prefix + end + middle + start + ").");
    }

    /** The resource-closing outlines (DigitUtils.closeResource): a value of no releasable kind. */
    public static void unsupported() {
        throw new IllegalArgumentException("Not a releasable resource");
    }

    /** DigitUtils.requireNull: a value that had to be null was not. */
    public static void unexpectedNonNull() {
        throw new IllegalStateException("Expected null");
    }
}
