/*
 * Shared base for statements bound to a connection and SQL text. close and reset both run
 * checkNotClosed, which raises a SQLite error once the closed flag is set.
 */
package unnamed;

public abstract class StatementBase implements Statement {
   public final DbConnection connection;
   public final String sql;
   public boolean closed;

   public StatementBase(DbConnection connection, String sql) {
      this.connection = connection;
      this.sql = sql;
   }

   @Override
   public void close() {
      this.checkNotClosed();
   }

   public final void checkNotClosed() {
      if (this.closed) {
         // 21 is SQLITE_MISUSE
         CoreUtils.throwSqliteError(21, "statement is closed");
         throw null;
      }
   }

   @Override
   public void reset() {
      this.checkNotClosed();
   }
}
