// Stands in for the UI toolkit's indication.
package unnamed;

public final class IndicationSpec {
}
