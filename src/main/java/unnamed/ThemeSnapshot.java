package unnamed;

/**
 * One row of the shared theme, as BackgroundTask kind 4 reads it from the theme provider. The
 * row's theme type, update time and font name are handed in too but not kept: nothing reads them.
 */
public final class ThemeSnapshot {
    public final int textColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int accentColor;
    public final int appIconColor;
    public final boolean showCheckmarksOnSwitches;
    /** -1 when the row has no font. */
    public final int fontType;

    public ThemeSnapshot(int themeType, int textColor, int backgroundColor, int primaryColor, int accentColor, int appIconColor,
            boolean showCheckmarksOnSwitches, int lastUpdatedTs, int fontType, String fontName) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.appIconColor = appIconColor;
        this.showCheckmarksOnSwitches = showCheckmarksOnSwitches;
        this.fontType = fontType;
    }
}
