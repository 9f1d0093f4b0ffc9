// Stands in for the background-work library's WorkSpec helpers.
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class WorkSpecs {
    public static GenerationalId generationalId(WorkSpec spec) {
        // This drops the generation, which the library's GenerationalId also carries.
        return new GenerationalId(spec.id);
    }
}
