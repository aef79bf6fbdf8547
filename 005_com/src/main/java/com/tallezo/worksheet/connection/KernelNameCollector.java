/*
 * Finds kernel table entries that the worksheet no longer uses and asks the kernel to unassign
 * them. Once armed, process runs at most once per timeout window and sends a query that lists the
 * kernel's table indices. The reply reaches a listener's processRealMath, which parses the indices
 * into an address array. That listener then walks the document under a lock, and its visitor
 * removes from the array each address the document still refers to. Every address left over is
 * passed to release, which sends an unassign command for it.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiWorksheetModel;

public class KernelNameCollector {
 

	/**
	 * Selectors for process(int), which choose the query and the listener.
	 */
	private final static int COLLECT_RTABLE_IDS = 1;	
	private final static int COLLECT_MTABLE_IDS = 2;	

	/**
	 * The minimum gap in milliseconds between two armed collections.
	 */
	private final static long CHECK_TIMEOUT = 10000; // 10 seconds

	private WmiWorksheetModel docModel;
	/**
	 * One listener per table kind is kept for the collector's lifetime, so its address array is
	 * reused from reply to reply.
	 */
	private KernelAdapter rtableListener = new RtableCollectionListener();
	private KernelAdapter mtableListener = new MtableCollectionListener();
	private long lastCheck = 0L;
	/**
	 * Each collection attempt disarms the collector, so a new attempt needs another arm call.
	 */
	private boolean armed = false;

	public KernelNameCollector(WmiWorksheetModel docModel) {
		this.docModel = docModel;
	}

	public void arm() {
		this.armed = true;
	}

	public boolean isArmed() {
		return this.armed;
	}

	/**
	 * The document whose table addresses the collector checks.
	 */
	static WmiWorksheetModel getModel(KernelNameCollector collector) {
		// Package-level access to the document without adding an instance getter.
		return collector.docModel;
	}

	public void process() {
		// lastCheck starts at 0, so the first armed call runs. After a check at time T, calls
		// before T + 10000 ms are skipped even if the collector is armed.
		long currentTime = System.currentTimeMillis();
		if (this.armed && currentTime > this.lastCheck + CHECK_TIMEOUT) {
			this.lastCheck = currentTime;
			this.process(COLLECT_RTABLE_IDS);
		}
	}

	/**
	 * Only the rtable kind is ever requested by process(); an unknown type would leave the
	 * listener and query null.
	 */
	private void process(int collectionType) {
		KernelProxy proxy = KernelProxy.getInstance();

		int kernelID = this.docModel.getKernelID();
		if (proxy.isKernelConnectionValid(kernelID)) {
			KernelAdapter listener = null;
			String query = null;
			switch (collectionType) {
			case COLLECT_RTABLE_IDS:
				listener = this.rtableListener;
				query = "indices(_rtable);";
				break;
			case COLLECT_MTABLE_IDS:
				listener = this.mtableListener;
				query = "indices(_mtable);";
				break;
			}
			// The evaluation is asynchronous: its reply arrives through the listener's
			// processRealMath.
			proxy.internalEvaluate(kernelID, listener, query, MapleNumbers.MRF_MapleEvaluateTextToDotm);
		}
		// The collector is disarmed even when the kernel connection is invalid and nothing is
		// sent.
		this.armed = false;
	}

	/**
	 * For type "_rtable" and address 123, the command text is unassign('_rtable[123]'):
	 */
	public void release(String tableAddressType, long address) {
		KernelProxy proxy = KernelProxy.getInstance();

		int kernelID = this.docModel.getKernelID();
		if (proxy.isKernelConnectionValid(kernelID)) {

			StringBuffer buff = new StringBuffer();
			buff.append("unassign('");
			buff.append(tableAddressType);
			buff.append("[");
			buff.append(address);
			buff.append("]'):");
			proxy.internalEvaluate(kernelID, this.docModel.getKernelListener(), buff.toString(),
					MapleNumbers.MRF_MapleEvaluateTextToDotm);
		}
	}

	/**
	 * Collects rtable addresses; its visitor removes the ones referenced by math semantics or by
	 * math-action rtableid attributes.
	 */
	private class RtableCollectionListener extends AddressCollectionListener {

		@Override
		protected WmiSearchVisitor getVisitor() {
			return new RtableVisitor();
		}

		@Override
		protected String getAddressType() {
			return "_rtable";
		}

		public class RtableVisitor implements WmiSearchVisitor {

			@Override
			public int visitMatch(Object match) {
				// Math models have their semantics checked and math actions have their rtableid
				// read; only math actions that could be read set the returned value to 1.
				WmiModel model = (WmiModel) match;
				boolean refinedMatch = false;
				WmiModelTag tag = model.getTag();
				if (tag == WmiModelTag.MATH) {

					if (model instanceof WmiMathWrapperModel) {
						try {
							// handles both the nullary and unary cases
							WmiMathWrapperModel mathModel = (WmiMathWrapperModel) model;
							WmiMathSemantics semantics = mathModel.getSemantics();

							// if we didn't get the semantics directly from
							// the
							// wrapper, maybe they are sitting in its child
							if (semantics == null) {
								// A wrapper with no semantics of its own falls back to those of
								// its first child, if it has one.
								WmiMathModel math = (WmiMathModel) mathModel
										.getChild(0);
								if (math != null) {
									semantics = math.getSemantics();
								}
							}

							if (semantics instanceof WmiAssignedSemantics) {
								WmiAssignedSemantics assignedSemantics = (WmiAssignedSemantics) semantics;

								// if this isn't stale, remove it from the
								// list
								if (!assignedSemantics.isStale()) {
									// Stale semantics are skipped, so their addresses stay in the
									// array and can be released.
									Dag dag = assignedSemantics
											.toDag(mathModel);
									processSemanticDag(dag);
								}
							}
						} catch (WmiNoReadAccessException nrae) {
							WmiErrorLog.log(nrae);
						}
					}
				} else if (tag == WmiModelTag.MATH_ACTION) {
					try {
						// The rtableid attribute is read as a decimal string and is absent on some
						// math actions.
						String rtID = (String) model.getAttributesForRead().getAttribute("rtableid");

						// not every math action carries an rtableid attribute
						long id = 0L;
						if (rtID != null) {
							id = Long.parseLong(rtID);
						}

						// An id of 0 means there was no attribute and is never removed.
						if (id != 0) {
							removeAddress(id);
						}

						refinedMatch = true;
					} catch (WmiNoReadAccessException nrae) {
						WmiErrorLog.log(nrae);
					}

				}

				return refinedMatch ? 1 : 0;
			}
		}

	}

	/**
	 * Collects mtable addresses, removing those referenced by non-stale math semantics; it returns
	 * 1 for every math model.
	 */
	private class MtableCollectionListener extends AddressCollectionListener {

		@Override
		protected WmiSearchVisitor getVisitor() {
			return new MtableVisitor();
		}

		@Override
		protected String getAddressType() {
			return "_mtable";
		}

		public class MtableVisitor implements WmiSearchVisitor {
			@Override
			public int visitMatch(Object match) {
				WmiModel model = (WmiModel) match;
				boolean refinedMatch = false;
				WmiModelTag tag = model.getTag();
				if (tag == WmiModelTag.MATH) {

					// for now, mtable ids aren't removed, so let them finish
					// the search
					refinedMatch = true;

					// determine if this is a wrapper model
					if (model instanceof WmiMathWrapperModel) {
						try {
							WmiMathWrapperModel mathWrapper = (WmiMathWrapperModel) model;
							WmiMathSemantics semantics = mathWrapper.getSemantics();
							if (semantics == null) {
								// this code assumes that a MathWrapper has
								// exactly one child
								semantics = ((WmiMathModel) mathWrapper.getChild(0)).getSemantics();
							}

							// get semantics and check if they are stale, if
							// they are not, get the Dag and process the
							// Dag
							if (semantics instanceof WmiAssignedSemantics) {
								WmiAssignedSemantics assignedSemantics = (WmiAssignedSemantics) semantics;
								if (!assignedSemantics.isStale()) {
									Dag dag = assignedSemantics.toDag(mathWrapper);
									processSemanticDag(dag);
								}
							}
						} catch (WmiNoReadAccessException nrae) {
							WmiErrorLog.log(nrae);
						}
					}

				}

				return refinedMatch ? 1 : 0;
			}
		}
	}

	/**
	 * length and addresses are filled by processRealMath and then shrunk by removeAddress while
	 * processAddresses runs the visitor, so each reply must be handled fully before the next one
	 * arrives.
	 */
	private abstract class AddressCollectionListener extends KernelAdapter {

		protected int length;
		protected long[] addresses;

		@Override
		public boolean processRealMath(KernelEvent evt) {
			Dag rootDag = evt.getDag();
			// A type-29 node with one child is unwrapped, so a single wrapped list is read as that
			// list.
			if (rootDag.getType() == 29) {
				if (rootDag.getLength() == 1) {
					rootDag = rootDag.getChild(0);
				}
			}

			if (rootDag.getType() == 30 || rootDag.getType() == 29) {
				this.length = rootDag.getLength();
				// The array is rebuilt from scratch for each reply of a matching type.
				this.addresses = new long[this.length];
				for (int i = 0; i < this.length; i++) {
					// Entries that do not yield a number stay -1 and are skipped at release time,
					// which only acts on positive values.
					this.addresses[i] = -1;
					Dag childDag = rootDag.getChild(i);

					// A single-child type-30 entry is unwrapped to reach its value.
					if (childDag.getType() == 30) {
						if (childDag.getLength() == 1) {
							childDag = childDag.getChild(0);
						}
					}

					if (childDag.getType() == 2) {
						try {
							// Data that is not numeric is logged and that entry stays -1.
							long id = Long.parseLong(childDag.getData());
							this.addresses[i] = id;
						} catch (NumberFormatException nfe) {
							WmiErrorLog.log(nfe);
						}
					}
				}
			}

			if (this.addresses != null) {
				processAddresses();
			}
			return true;
		}

		protected abstract WmiSearchVisitor getVisitor();

		protected abstract String getAddressType();

		/**
		 * Removal swaps in the last live entry and shortens the array, so order is not kept. For
		 * example, removing 5 from [5, 7, 9] gives [9, 7] with length 2, and the freed slot
		 * becomes 0.
		 */
		protected void removeAddress(long id) {
			for (int i = 0; i < this.length; i++) {
				if (this.addresses[i] == id) {
					if (i != this.length - 1) {
						this.addresses[i] = this.addresses[this.length - 1];
					}
					this.addresses[--this.length] = 0;
					break;
				}
			}
		}

		protected void processAddresses() {

			// checks the worksheet to see if the addresses captured from
			// the kernel match those held by the model
			WmiSearchVisitor visitor = getVisitor();
			// If the caller already holds the write lock, the search runs under it and no read
			// lock is taken or released.
			boolean lockHeld = WmiModelLock.ownsWriteLock(KernelNameCollector.this.docModel);
			if (lockHeld || WmiModelLock.readLock(KernelNameCollector.this.docModel, true)) {
				try {
					WmiModelSearcher.visitDepthFirst(KernelNameCollector.this.docModel, visitor);
				} catch (WmiNoReadAccessException nrae) {
					WmiErrorLog.log(nrae);
				} finally {
					// paired with the readLock above
					if (!lockHeld) {
						WmiModelLock
								.readUnlock(KernelNameCollector.this.docModel);
					}
				}
			} else {
				// Without a lock nothing is released, because the document could not be checked.
				return;
			}

			String tableType = getAddressType();
			// Addresses that the visitor did not remove are those the document no longer uses, and
			// each is unassigned.
			for (int i = 0; i < this.length; i++) {
				if (this.addresses[i] > 0) {
					KernelNameCollector.this.release(tableType, this.addresses[i]);
				}
			}

		}

		// recurses over a semantic dag, removing the table addresses it
		// still references
		protected void processSemanticDag(Dag rootDag) {
			// Dispatches on the node type: table references are handled directly and other nodes
			// are searched recursively.
			int rootLength = rootDag.getLength();
			if (rootDag.getType() == 20) {
				Dag childDag = rootDag.getChild(0);

				if (childDag.getType() == 8) {
					if ("%id".equals(childDag.getData())) {
						processTableSemantics(rootDag);
					} else {
						// A type-20 node is searched only when its first child is type 8; other
						// type-20 nodes are not searched at all.
						for (int i = 0; i < rootLength; i++) {
							processSemanticDag(rootDag.getChild(i));
						}
					}
				}
			} else if (rootDag.getType() == 10) {
				if (rootLength > 1) {

					Dag childDag = rootDag.getChild(0);
					// A type-10 node counts as a table reference only when its first child's data
					// equals this listener's address type, such as "_rtable".
					if (childDag.getType() == 8
							&& getAddressType().equals(childDag.getData())) {
						processTableSemantics(rootDag);
					}
				}
			} else {
				for (int i = 0; i < rootLength; i++) {
					processSemanticDag(rootDag.getChild(i));
				}
			}
		}

		private void processTableSemantics(Dag dag) {
			// the address is the second
			Dag childDag = dag.getChild(1);
			try {
				// The second child holds the address as text; an unparsable value is ignored and
				// nothing is removed.
				long address = Long.parseLong(childDag.getData());
				removeAddress(address);
			} catch (NumberFormatException nfe) {
			}

		}
	}
}
