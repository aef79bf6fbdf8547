package com.tallezo.client.dag;

import java.util.Arrays;

/** BackrefBuilder manages the mapping of Dags to integers for backref output. A BackrefBuilder is associated with a single Dag at a
 * time.
 * 
 * 
 * 
 * The class works by maintaining a simple hash table. The table stores the DAGs at their hash code. Entries are stored as the index
 * in the list where they where put. The table is grown to double the size of the outputted Dag and grown as neede in put(). */
public class BackrefBuilder
{
    /** Stores the DAGs at their position in the hash table */
    private Dag[] references;
    /** Stores the index in the references array where the given Dag was placed in a position corresponding to its hash. A value of
     * -1 indicates that no Dag was stored at that index. */
    private int[] indices;

    /**
     * The index table is this many times the capacity of references. Growth happens at 3/4 of that
     * capacity, so indices is never more than 3/8 full and a linear probe always reaches a -1
     * slot.
     */
    private static final int HASH_INFLATION = 2;
    /** The minumim size of the hash table */
    private static final int MIN_TABLE_SIZE = 10;
    /** The number of entries placed into the table so far */
    private int entries;
    /** The size of the hash table */
    int tableSize;

    /** Create a BackrefBuilder for the Dag dag.
     * 
     * @param dag The dag to create this BackrefBuilder for. */
    public BackrefBuilder(Dag dag)
    {
        // This counts the root plus every non-null descendant. A subtree reached twice is counted
        // twice, so the estimate errs on the large side.
        tableSize = computeDagSize(dag);

        if (tableSize < MIN_TABLE_SIZE) {
            tableSize = MIN_TABLE_SIZE;
        }

        this.references = new Dag[tableSize];
        // For example, a 4-node Dag is raised to 10 reference slots and then gets 20 index slots.
        tableSize = tableSize * HASH_INFLATION;
        this.indices = new int[tableSize];
        Arrays.fill(this.indices, -1);
        this.entries = 0;
    }

    /** Test if a given Dag has been outputted already. If it has return a backref, if not return 0;
     * 
     * @param dag The Dag to test.
     * @return A zero if the Dag has not been output, and its one-based index if it has. */

    public int get(Dag dag)
    {
        int position;
        int i;
        int found = -1;

        // floorMod keeps the start in [0, tableSize) even when hashCode is negative.
        position = Math.floorMod(dag.hashCode(), this.tableSize);

        i = position;
        // linear probe
        while (this.indices[i] != -1) 
        {
            // Matching uses equals, not identity, so an equal but distinct Dag also yields a
            // backref.
            if (this.references[this.indices[i]].equals(dag)) 
            {
                found = this.indices[i];
                break;
            }
            i++;
            if (i == this.tableSize) 
            {
                i = 0;
            }
        }

        // found stays -1 on a miss, giving 0. The first Dag put, stored at index 0, is reported as
        // backref 1.
        return found + 1;
    }

    /** Put a Dag into the table, so that future calls to get will return backrefs.
     * 
     * @param dag The Dag to put. */

    public void put(Dag dag)
    {

        // The check comes before the insert, and after growing the same Dag is put again. With 10
        // reference slots, growth happens once 7 entries are stored. A null Dag is ignored.
        if (this.entries >= (3 * this.references.length / 4)) {
            growTables();
            put(dag);
        }
        else if (dag != null) 
        {

            // use the hashCode
            int position = Math.floorMod(dag.hashCode(), this.tableSize);

            int i = position;

            // linear probe
            while (this.indices[i] != -1) 
            {
                i++;
                if (i == this.tableSize) 
                {
                    i = 0;
                }
            }

            // indices holds the insertion order, so backref numbers follow the order of put calls.
            this.indices[i] = this.entries;
            this.references[this.entries++] = dag;
        }
    }

    /** Grow the tables so that entries will fit comfortably.*/
    private void growTables() {

        Dag[] oldReferences = this.references;
        // entries restarts at 0 because every old reference is put again in its original order,
        // which keeps every backref number unchanged. For example, 10 references and 20 index
        // slots become 20 and 40.
        this.entries = 0;

        this.references = new Dag[this.tableSize];
        this.tableSize = this.tableSize * HASH_INFLATION;
        this.indices = new int[this.tableSize];
        Arrays.fill(this.indices, -1);

        // repopulate the hashes
        for (Dag oldReference : oldReferences) {

            // Unused tail slots of the old array are null and are skipped by put. Re-adding cannot
            // trigger another growth, because the old count is below 3/4 of the new capacity.
            put(oldReference);
        }

    }

    /** Compute the size of the DAG tree rooted on the DAG dag.
     * 
     * @param dag The Dag to compute the size for
     * @return The number of DAGs in the tree. */
    private int computeDagSize(Dag dag)
    {
        int size = 1;
        Dag tempChild;

        int childCount = dag.getLength();

        for (int childNumber = 0; childNumber < childCount; childNumber++) 
        {
            tempChild = dag.getChild(childNumber);

            if (tempChild != null) 
            {
                size += computeDagSize(tempChild);
            }
        }

        return size;
    }
}
