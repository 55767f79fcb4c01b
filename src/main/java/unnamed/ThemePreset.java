package unnamed;

/**
 * One predefined theme of the customization screen: its name and colours. The app icon colour is
 * read when the preset is picked, so a preset can keep the icon the user has.
 */
public final class ThemePreset {
    public final int labelId;
    public final int textColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int accentColor;
    /** Gives the app icon colour (an Integer) of the preset. */
    public final ValueSource appIconColor;

    public ThemePreset(int labelId, int textColor, int backgroundColor, int primaryColor, int accentColor, ValueSource appIconColor) {
        this.labelId = labelId;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.appIconColor = appIconColor;
    }
}
