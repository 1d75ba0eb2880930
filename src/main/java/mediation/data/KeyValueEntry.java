package mediation.data;

/**
 * One key and value pair, as AdapterUtils collects them. The natural order is by value.
 */
public class KeyValueEntry implements Comparable<KeyValueEntry> {
    public String key;
    public String value;

    @Override
    public int compareTo(KeyValueEntry other) {
        // Both values must be non-null. Entries sort by value, not by key.
        return value.compareTo(other.value);
    }
}
