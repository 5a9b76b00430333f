package app.collect;

/**
 * Utility class to assist in determining reasonable table sizes for data structures.
 */
public final class TableSizes {

    /**
     * Determines the next power of 2 that is greater or equal to the table size
     * @param newTableSize The requested size of a hash based table
     * @return the power of 2 table size
     */
    public static int tableSizeFor(final int newTableSize) {
        // Rounds up to a power of two: 17 gives 32, 16 stays 16, and 1 gives 1.
        return (1 << (32 - Integer.numberOfLeadingZeros(newTableSize - 1)));
    }
}
