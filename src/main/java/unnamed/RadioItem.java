package unnamed;

/** One choice of a RadioGroupDialog: its id, the text it shows and the value it hands back. */
public final class RadioItem {
    public final int id;
    public final String title;
    public final Object value;

    public RadioItem(int id, String title, Object value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
