package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved calculation: the expression as shown when it was evaluated, and its result.
 */
@Entity(tableName = "history")
public final class HistoryEntry {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public String expression;

    @NonNull
    public String result;

    public HistoryEntry(@NonNull String expression, @NonNull String result) {
        this.expression = expression;
        this.result = result;
    }
}
