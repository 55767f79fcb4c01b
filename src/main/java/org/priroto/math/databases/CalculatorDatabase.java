package org.priroto.math.databases;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.CalculatorDao;
import unnamed.HistoryEntry;

/**
 * The history database "calculator.db". AppHelpers.getCalculatorDao builds the single
 * instance; MainActivity drops it when it is destroyed for good.
 */
@Database(entities = {HistoryEntry.class}, version = 1)
public abstract class CalculatorDatabase extends RoomDatabase {
    public static volatile CalculatorDatabase instance;

    public abstract CalculatorDao calculatorDao();
}
