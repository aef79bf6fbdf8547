package com.tallezo.spellchecker;

/**
 * Implementation of a 'MaxHeap' for maintaining a fixed-capacity set of matches to a spell
 * checker's query.  The item with the largest key is always found at the top of the heap.
 * This implementation uses two arrays (one for the keys, and one for values).
 *
 */
public class MaxHeap {

	/**
	 * Total size of our heap
	 */
	private int capacity;

	/**
	 * Current size of our heap
	 */
	private int count;

	/**
	 * Items stored in heap
	 */
	private Object[] items;

	/**
	 * Keys used to sort heap
	 */
	private double[] keys;

	/**
	 * C'tor
	 * 
	 * @param heapCapacity
	 */
	MaxHeap(int heapCapacity) {
		// Capacity is fixed; the arrays never grow.
		capacity = heapCapacity;
		// create speficic, fixed-sized arrays
		items = new Object[heapCapacity];
		keys = new double[heapCapacity];
		count = 0;
	}

	/**
	 * Inserts a key into the heap. If the heap is full, the top of the heap is removed
	 * when the key is smaller than it; otherwise the key is ignored.
	 * 
	 * @param key
	 * @param item
	 */
	public void insert(double key, Object item) {
		// When full, the heap keeps the smallest keys seen. The current largest key is evicted
		// only if the new key is smaller; otherwise the new item is dropped.
		boolean doInsert = true;

		if (count == capacity) {
			if (key < keys[0]) {
				removeTop();
			} else {
				doInsert = false;
			}
		}

		if (doInsert) {
			items[count] = item;
			keys[count] = key;

			// restore heap property
			int child = count;
			// For the root, (0 - 1) >> 1 = -1, so the sift-up loop stops there. For child 4, the
			// parent is 1.
			int parent = (child-1) >> 1;

			while ((parent >= 0) && (keys[parent] < keys[child])) {
				swap(parent, child);
				child = parent;
				parent = (child-1) >> 1;
			}

			// update count
			count++;
		}

		// check heap property
		isValidHeap();
	}

	/**
	 * Returns the item at the given position, or null if there is none.
	 * 
	 */
	public Object getItem(int i) {
		// Indexes the heap array directly, so only index 0 is ordered by key.
		return (count > i) ? items[i] : null;
	}

	/**
	 * Removes the top of the heap
	 * 
	 */
	public void removeTop() {
		// The last element moves to the root and is sifted down toward the larger child.
		count--;
		items[0] = items[count];
		keys[0] = keys[count];
		items[count] = null;
	
		int parent = 0;
		int child = 2*parent+1;
		
		while (child <= count) {
			if (child < count && keys[child+1] > keys[child]) {
				child++;
			}
			if ( keys[child] > keys[parent]) {
				swap(child,parent);

				// advance down the tree
				parent = child;
				child = 2*parent+1;
			} else {
				break;
			}
		}
    
		// check heap property
		isValidHeap();
	}

	/**
	 * Empties the heap
	 * 
	 */
	public void clear() {
		// Item references are released for garbage collection. Keys are left as they are, since
		// count bounds every read.
		int i;
    
		for (i = 0; i < count; i++) {
			items[i] = null;
		}
    
		count = 0;
	}

	/**
	 * Method size.
	 * @return int
	 */
	public int size() {
		return count;
	}

	/**
	 * Determines whether the current heap satisfies the max heap property.  This
	 * method is for debugging mostly.
	 * 
	 * @return <code>true</code> if the heap property is satisfied, <code>false</code>
	 * 		  otherwise. 
	 */
	public boolean isValidHeap() {
		int i;
		boolean valid = true;
    
		for (i = 1; i < count; i++) {
			// Parent of i is (i - 1) / 2. For example, slots 3 and 4 both check slot 1.
			if ( keys[ (i-1)/2 ] < keys[i]) {
				valid = false;
				break;
			}
		}
    
		return valid;
	}

	/**
	 * Swaps the value of two elements in the heap
	 * 
	 * @param x
	 * @param y
	 */
	private void swap(int x, int y) {
		double tmpKey = keys[x];
		keys[x] = keys[y];
		keys[y] = tmpKey;
    
		Object tmpItem = items[x];
		items[x] = items[y];
		items[y] = tmpItem;
	}

}
