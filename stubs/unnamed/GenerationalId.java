// Stands in for the background-work library's WorkGenerationalId.
package unnamed;

public final class GenerationalId {
    public final String workSpecId;

    public GenerationalId(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
