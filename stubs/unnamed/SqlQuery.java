// Stands in for Room's pooled query; hands on to RoomSQLiteQuery.
package unnamed;

import androidx.room.RoomSQLiteQuery;

public final class SqlQuery {
    public final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlQuery acquire(String sql, int argumentCount) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /**
     * Value comes first here, index first in RoomSQLiteQuery.
     */
    public void bindString(String value, int index) {
        this.query.bindString(index, value);
    }

    public void release() {
        this.query.release();
    }
}
