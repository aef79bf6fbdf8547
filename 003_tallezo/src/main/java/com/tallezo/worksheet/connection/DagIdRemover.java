package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.util.WmiSearchVisitor;

/**
 * Abstract base class for subclasses that remove ids from the session table.
 */
abstract class DagIdRemover extends KernelAdapter {

	// The number of ids that must be deleted.
	protected int count;
	
	// The ids to be deleted;
	protected long ids[];

	// The cleaner that receives the ids to delete.
	private final KernelNameCollector cleaner;

	private DagIdRemover(KernelNameCollector cleaner) {
		this.cleaner = cleaner;
	}

	/**
	 * The marker argument is unused. DagIdRemoverMarker is package-private, so only code in this
	 * package can call this constructor.
	 */
	DagIdRemover(KernelNameCollector cleaner, DagIdRemoverMarker marker) {
		this(cleaner);
	}
	
	/**
	 * Takes the Dag that was received back from the kernel and collects the
	 * ids it lists.  Overrides the processRealMath() method of the
	 * KernelAdapter.
	 */
	public boolean processRealMath(KernelEvent expr) {
		// A type-29 node with exactly one child is unwrapped once before the list is read.
		Dag dag = expr.getDag();
		if (dag.getType() == 29 && dag.getLength() == 1) {
			dag = dag.getChild(0);
		}
		
		if (dag.getType() == 30 || 
				dag.getType() == 29) {
			
			count = dag.getLength();
			ids = new long[count];
			for (int j = 0; j < count; j++) {
				// The -1 stays for any entry that is not a parseable type-2 leaf. deleteIds skips
				// non-positive ids, so these slots are never sent.
				ids[j] = -1;
				Dag curveref = dag.getChild(j);
				if (curveref.getType() == 30 && 
						curveref.getLength() == 1) {
					curveref = curveref.getChild(0);
				}
				
				if (curveref.getType() == 2) {
					try {
						long number = Long.parseLong(curveref.getData());
						ids[j] = number;
					} catch (NumberFormatException f) {
						ExceptionDialog.report(f);
					}
				}
			}
		}
		
		if (ids != null) {
			deleteIds();
		}
		return true;
	}

	/**
	 * Removes an id, if it should be removed.
	 * @param value the long to be checked against the list of ids to delete.
	 */
	protected void removeId(long value) {
		// Swap-remove that drops only the first match, without keeping order. ids {5,7,9}, count
		// 3, removeId(5) gives {9,7,0}, count 2.
		for (int i = 0; i < count; i++) {
			if (ids[i] == value) {
				if (i != count - 1) {
					ids[i] = ids[count - 1];
				}
				ids[count - 1] = 0;
				count--;
				break;
			}
		}
	}
	
	/**
	 * Searches the document model with the subclass's visitor, then deletes
	 * the remaining ids.
	 */
	protected void deleteIds() {
		WmiSearchVisitor visitor = createVisitor();
		// If this thread already holds the write lock, no read lock is taken or released. If
		// acquireRead fails, the search is skipped and every id still listed is sent.
		boolean writeLocked = WmiModelLock.ownsWriteLock(KernelNameCollector.getModel(cleaner));
		
		if (writeLocked || WmiModelLock.readLock(KernelNameCollector.getModel(cleaner), true)) {
        	try {
        		WmiModelSearcher.visitDepthFirst(KernelNameCollector.getModel(cleaner),visitor);
        	} catch (WmiNoReadAccessException n) {
                ExceptionDialog.report(n);
        	} finally {
                if (!writeLocked) {
                    WmiModelLock.readUnlock(KernelNameCollector.getModel(cleaner));
                }
        	}
		}
		
		// Ids removed during the search are not sent. Only positive ids among the first count
		// slots reach cleaner.release.
		String label = getOwnerKey();
		for (int i = 0; i < count; i++) {
			if (ids[i] <= 0) {
				// Leave the placeholder as it is, if the index is bad
				continue;
			}
            
            // Send the notice to the cleaner.
			cleaner.release(label, ids[i]);
		}

	}
	
	/**
	 * Recursively scans the maple expression, trying to remove all
	 * ids for a given label.
	 * @param dag the Dag expression that may, or may not, contain ids.
	 */
	protected void scan(Dag dag) {
		int numChildren = dag.getLength();
		// A type-20 node is searched only when child 0 is a type-8 name. "%id" goes to
		// handleIdNode; any other name recurses into all children. Type-10 nodes are never
		// descended into.
		if (dag.getType() == 20) {
			Dag leftHandChild = dag.getChild(0);
			if (leftHandChild.getType() == 8) {
				String var = leftHandChild.getData();
				if ("%id".equals(var)) {
					handleIdNode(dag);
				} else {
					for (int i = 0; i < numChildren; i++) {
						scan(dag.getChild(i));
					}
				}
			}
		} else if (dag.getType() == 10) {
			if (numChildren > 1) {
				Dag leftHandChild = dag.getChild(0);
				if (leftHandChild.getType() == 8) {
					String var = leftHandChild.getData();
					if (getOwnerKey().equals(var)) {
						handleIdNode(dag);
					}
				}
			}
		} else {
			for (int i = 0; i < numChildren; i++) {
				scan(dag.getChild(i));
			}
		}
		
	}
	
	/**
	 * Deletes the ids for an assignment instance of a %id node.
	 * @param dag the Dag node that is a %id.
	 */
	private void handleIdNode(Dag dag) {
		// Child 1 must carry the id as a decimal label.
		Dag sub = dag.getChild(1);
		try {
			long number = Long.parseLong(sub.getData());
			removeId(number);
		} catch (NumberFormatException e) {
			// Not a numeric id; ignored
		}
	}
	
	/**
	 * The cleanup class will use this method to create a visitor that searches
	 * the document model, based on the subclass's specification of what must
	 * be found.
	 * @return the new visitor used to remove the ids.
	 */
	protected abstract WmiSearchVisitor createVisitor();
	
	/**
	 * Determines the owner of the ids.
	 * @return the name associated with the id.
	 */
	protected abstract String getOwnerKey();
	
}
