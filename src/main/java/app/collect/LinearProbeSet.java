package app.collect;

/**
 * Set implementation backed by an open addressed hash table.
 * This implementation uses linear probing for collision resolution.
 * It is not thread safe.
 */
public final class LinearProbeSet<T> {

    //=============================================================================================
    // Fields
    //=============================================================================================

    int size;
    /**
     * Kept so resize can recompute the threshold for each doubled table.
     */
    final float loadFactor;
    /** A mask for the power of 2 sized table that simulates modulo */
    int mask;
    /** The threshold for resizing */
    int threshold;
    /** The hashed elements */
    T[] table;

    //=============================================================================================
    // Constructors
    //=============================================================================================

    /**
     * Constructor. initial capacity of 16 with load factor of 0.75 is used.
     */
    public LinearProbeSet() {
        // Gives a 16 slot table with threshold (int) (0.75 * 16) = 12. The add that brings size to
        // 12 doubles the table to 32 slots.
        this(16, 0.75f);
    }

    /**
     * Constructor
     * @param initialCapacity The initial expected capacity
     * @param loadFactor The maximum fraction of load before a resize happens
     */
    public LinearProbeSet(final int initialCapacity, final float loadFactor) {
        this.loadFactor = loadFactor;
        // Rounded up to a power of two so that "& mask" can stand in for modulo. A capacity of 20
        // gives 32 slots and mask 31.
        final int initialTableSize = TableSizes.tableSizeFor(initialCapacity);
        mask = initialTableSize - 1;
        // With 32 slots and load factor 0.75, the table grows once it holds 24 elements.
        threshold = (int) (loadFactor * initialTableSize);
        table = (T[]) new Object[initialTableSize];
    }

    //=============================================================================================
    // Methods
    //=============================================================================================

    /**
     * Adds a value to the set.
     * @param value The value to add. Must be non null.
     * @return true if value was added. False if it already was in the set.
     */
    public boolean add(final T value) {
        int index;

        T[] table = this.table;
        final int mask = this.mask;

        // Hash first and check for a quick repeat hit otherwise fallback to equals checking
        index = hash(value.hashCode()) & mask;

        {
            final T elem = table[index];

            if (elem == null) {
                table[index] = value;

                // Growing as soon as size reaches the threshold keeps empty slots in the table.
                // Every probe loop in this class relies on those to stop.
                if (++size >= threshold) {
                    resize();
                }

                return true;
            } else if (elem.equals(value)) {
                return false;
            }
        }

        // Linear probe to find either an empty spot or quit if it is already contained.
        while (true) {
            // The mask wraps the probe from the last slot back to slot 0.
            index = (index + 1) & mask;

            final T elem = table[index];

            if (elem == null) {
                table[index] = value;

                if (++size >= threshold) {
                    resize();
                }

                return true;
            } else if (elem.equals(value)) {
                return false;
            }
        }
    }

    /**
     * Resizes the hash table to support growing data.
     */
    void resize() {
        T[] table = this.table;
        int index;

        // Expand to a new table
        final int oldLength = table.length;
        // Doubling keeps the length a power of two: 16 slots become 32, with mask 31.
        final int newLength = oldLength << 1;
        final int newMask = newLength - 1;
        final T[] newTable = (T[]) new Object[newLength];

        // Insert the old data into the new table
        int oldIndex = oldLength;
        // Exactly size entries are copied, scanning the old table from the top down. The scan
        // stops after the last one is found, so size must equal the number of non-null slots.
        int i = size;
        while (i-- != 0) {

            // Find a non empty value in the old table
            do { /*empty*/ } while (table[--oldIndex] == null);

            // Find where the value should go in the new table
            index = hash(table[oldIndex].hashCode()) & newMask;

            // No equality check is needed here, because the entries of the old table are already
            // distinct.
            if (newTable[index] != null) {
                do {
                    index = (index + 1) & newMask;
                } while(newTable[index] != null);
            }

            newTable[index] = table[oldIndex];
        }

        this.mask = newMask;
        this.threshold = (int) (newLength * loadFactor);
        this.table = newTable;
    }

    /**
     * Removes a value from the set.
     * @param value The value to remove.
     * @return true if removed, false if not found.
     */
    public boolean remove(final T value) {
        int index;

        T[] table = this.table;
        final int mask = this.mask;

        // Find first the index
        index = hash(value.hashCode()) & mask;
        // Deletion shifts entries back and leaves no tombstones, so an empty home slot means the
        // value is absent.
        final T possibility = table[index];

        // Return failure if empty
        if (possibility == null) {
            return false;
        }

        // Check for a quick miss hit first and otherwise do a linear probe
        if (possibility.equals(value)) {
            return shiftBackFrom(index, table, mask);
        }

        // Linear probe to look for the element or an empty slot.
        while (true) {

            index = (index + 1) & mask;

            final T elem = table[index];

            if (elem == null) {
                return false;
            } else if (elem.equals(value)) {
                return shiftBackFrom(index, table, mask);
            }
        }
    }

    /**
     * Removes the element at index by shifting later members of its probe chain back into the gap,
     * so every element stays reachable from its home slot. index must hold the element being
     * removed. Always returns true.
     */
    boolean shiftBackFrom(int index, final T[] table, final int mask) {
        // Shift back values until nil or in the right slot
        size--;

        while (true) {

            int next = index + 1;

            while (true) {
                next &= mask;

                final T elem = table[next];

                if (elem == null) {
                    // Clear the last freed slot
                    table[index] = null;
                    return true;
                }

                // Home slot of the candidate element.
                final int k = hash(elem.hashCode()) & mask;

                // The element may move back unless its home slot lies cyclically within (index, next]
                final boolean movable;
                // Example with mask 7, index 6 and next 1 (wrapped): an element with home 7 lies
                // within (6, 1] and must stay. One with home 5 may move into slot 6.
                if (index <= next) {
                    movable = index >= k || k > next;
                } else {
                    movable = index >= k && k > next;
                }

                if (movable) {
                    // The moved element's old slot becomes the new gap to fill.
                    table[index] = elem;
                    index = next;
                    break;
                }

                // This element must stay where it is; keep scanning the chain for one that can
                // fill the gap.
                next++;
            }
        }
    }

    /**
     * Hash function 32bit
     * @param i The hashcode from an object
     * @return A hashed number
     */
    static int hash(final int i) {
        // Multiplying spreads the low input bits into the high bits. The xor then folds the high
        // half back into the low bits, which the mask keeps.
        final int h = i * 0x9E3779B9;
        return h ^ (h >>> 16);
    }


    /**
     * Gets the internal table.
     * @return the internal table
     */
    public Object[] getTable() {
        // Returns the live backing array, so writes through it bypass size and threshold
        // bookkeeping.
        return table;
    }

}
