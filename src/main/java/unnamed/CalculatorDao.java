package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * The calculator history table. Queries run on Executor's thread, never on the main thread.
 */
@Dao
public interface CalculatorDao {

    /** Newest first; the history loader reverses it. */
    @Query("SELECT * FROM history ORDER BY id DESC")
    List<HistoryEntry> getAll();

    @Insert
    void insert(HistoryEntry entry);

    @Query("DELETE FROM history")
    void deleteAll();
}
