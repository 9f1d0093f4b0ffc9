// Stands in for the UI runtime's composition locals: each provided value over those before it.
package unnamed;

public final class LocalMap {
    public final LocalMap parent;
    public final Object key;
    public final Object value;

    public LocalMap(LocalMap parent, Object key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }

    public Object get(Object key) {
        for (LocalMap map = this; map != null; map = map.parent) {
            if (key.equals(map.key)) {
                return map.value;
            }
        }
        return null;
    }
}
