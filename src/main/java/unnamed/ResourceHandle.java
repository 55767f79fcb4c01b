package unnamed;

/**
 * What DigitUtils.closeResource takes: a resource released through close(), or, for the other
 * kinds it tests, by their own release call.
 */
public interface ResourceHandle extends AutoCloseable {
}
