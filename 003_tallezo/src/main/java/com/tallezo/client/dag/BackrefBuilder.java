/*
 * Assigns 1-based positions to dags in the order they are added and finds an equal dag by hash
 * with linear probing. table holds positions into data, with -1 for an empty slot, and stays twice
 * the length of data. Since count is kept below three quarters of data, the table is at most three
 * eighths full, so probing always reaches an empty slot.
 */
package com.tallezo.client.dag;

import java.util.Arrays;

/**
 * Open-addressing hash table of the dags already written, used to
 * find back references.
 */

public class BackrefBuilder {
    private Dag data[];
    private int table[];
    int tableSize;
    private int count;

    public BackrefBuilder(Dag root) {
        tableSize = countNodes(root);
	// For a root of four nodes the size is raised to 10, giving 10 data slots and 20 table slots.
	if (tableSize < 10) {
            tableSize = 10;
        }

	data = new Dag[tableSize];
	tableSize *= 2;
	table = new int[tableSize];

	Arrays.fill(table, -1);	// marks a slot never used

	count = 0;
    }

    public int indexOf(Dag dag) {
        int result = -1;

	int h = dag.hashCode();
        int i = (h & 0x7fffffff) % tableSize;

	while (table[i] != -1) {	// slot in use
            if (data[table[i]].equals(dag)) {
		result = table[i];
		break;
	    }

	    if (++i == tableSize) {
		i = 0;
            }
	}

        return result + 1; // +1 turns array coordinates into our universe (0 == not found)
    }

    public void add(Dag dag) {
        // Rehashing starts once count reaches three quarters of data, which is 7 for 10 slots. It
        // grows data to the old table size and doubles the table, then re-adds the old entries in
        // order, so their positions are unchanged.
        if (count >= (3*data.length)/4) {
            rehash();
	    add(dag); // right after a rehash, never recurses
        } else if (dag != null) {
	    int h = dag.hashCode();
	    int i = (h & 0x7fffffff) % tableSize;

	    while (table[i] != -1) {
	        if (++i == tableSize) {
		    i = 0;
                }
            }

	    table[i] = count;
	    data[count++] = dag;
        }
    }

    private void rehash() {
        Dag oldData[] = data;
        data = new Dag[tableSize];

        count = 0;
	tableSize *= 2;
	table = new int[tableSize];

	Arrays.fill(table, -1);

	// Slots past the old count hold null, and add ignores null, so only stored dags are re-added.
	for (Dag d : oldData) {
            add(d);
        }
    }

    private int countNodes(Dag node) {
        int result = 1;
        int childCount = node.getChildCount();
        
        for (int i=0; i<childCount; i++) {
            Dag child = node.getChild(i);
    
            if (child != null)
                result += countNodes(child);
        }   
            
        return result;
    }
}
