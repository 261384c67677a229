/*
 * Pairs a table's column names with their JDBC type codes by position; size counts only the types
 * array, so both arrays must have the same length.
 */
package axs.importWs.client;

public class Columns {

    private final int[] types;
    private final String[] names;

    public Columns(int[] types, String[] names) {
        this.types = types;
        this.names = names;
    }

    public int size() {
        return this.types.length;
    }

    public int getType(int i) {
        return types[i];
    }

    public String getName(int i) {
        return names[i];
    }

}
