// Stands in for the background-work library's work-spec queries of a WorkDatabase.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecQueries {
    public final WorkDatabase database;

    public WorkSpecQueries(WorkDatabase database) {
        this.database = database;
    }
}
