package unnamed;

/**
 * A colour picker that follows hue, saturation and value (BackgroundTask kind 3).
 */
public interface ColorTarget {
    /** Takes the HSV values as the picked colour and shows it. */
    void applyValues(float[] hsv);

    /** Tells the rest of the picker (the hex field) about the colour the HSV values give. */
    void notifyValues(float[] hsv);
}
