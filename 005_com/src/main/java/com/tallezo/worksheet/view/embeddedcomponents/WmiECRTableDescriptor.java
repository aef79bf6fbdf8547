/*
 * Describes an rtable's structure by sending two kernel queries for its handle, one for the
 * dimensions and one for the subtype, and storing the replies in inherited state. The kernel
 * queries go out only while the handle held in the data view's model still equals tableID.
 * DimensionAdapter fills the low and high bounds and, at EVALEND, sets each fixed value to that
 * dimension's minimum. SubtypeAdapter classifies the subtype text and, at its EVALEND, sets the
 * row and column flags and marks the descriptor initialized, which in turn notifies the data view.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableAccessException;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableDescriptor;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * An extension to WmiRTableDescriptor that uses the
 * RTABLE_QUERY command in order to query the structure of the
 * rtable.
 */
public class WmiECRTableDescriptor extends WmiRTableDescriptor {

	private WmiECRTableBrowserView dataView;

	/**
	 * The fields are assigned before initialize() so that any override it reaches, such as
	 * doKernelCalls or setInitialized, sees the document, table ID and data view.
	 */
	public WmiECRTableDescriptor(WmiWorksheetModel doc, WmiECRTableBrowserView dataView, String tableID) throws WmiRTableAccessException {
		super();

		this.doc = doc;
		this.tableID = tableID;
		this.dataView = dataView;

		initialize();
	}

	protected void setInitialized(boolean value) {
		super.setInitialized(value);
		// The parent state is updated first, so the view is notified about a descriptor that
		// already counts as initialized; a null view gets no notice.
		if (this.dataView != null) {
			// inform the Data View that we are initialized
			this.dataView.notifyKernelCallsComplete(this.tableID, this);
		}
	}

	protected void doKernelCalls() {
		String currentHandle = null;
		WmiModel model = this.dataView.getModel(); // handle stored in the data view's model
		// If the read lock cannot be taken, currentHandle stays null, the check below fails and no
		// queries are sent.
		if (WmiModelLock.readLock(model, true)) {
			try {
				currentHandle = (String) model.getAttributes().getAttribute("handle");
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(model);
			}
		}
		// On a mismatch, no query is sent, so SubtypeAdapter never calls setInitialized and the
		// data view gets no completion notice from this descriptor.
		if (this.tableID.equals(currentHandle)) {
			KernelProxy kernel = KernelProxy.getInstance();

			kernel.internalEvaluate(doc.getKernelID(), new DimensionAdapter(), getDimensionCommand());
			kernel.internalEvaluate(doc.getKernelID(), new SubtypeAdapter(this), getSubtypeCommand());
		} else {
			WmiConsoleLog.warning("rtable handle changed (curr=%s vs desc=%s), abandoning descriptor...", currentHandle, this.tableID);
		}
	}

	protected String getDimensionCommand() {
		// For a tableID of T1, this yields RTABLE_QUERY(T1,'dims'); with the ID spliced in as-is.
		return "RTABLE_QUERY(" + this.tableID + ",'dims');";
	}

	protected String getSubtypeCommand() {
		return "RTABLE_QUERY(" + this.tableID + ",'subtype');";
	}
	
	public int[] getPosition(int row, int column) {
		// A row vector has a single index, so the row is ignored; for example, column 2 with an
		// xMin of 1 gives {3}.
		if (this.isRowVector) {
			return new int[] { column + this.getXMin() };
		} else {
			return super.getPosition(row, column);
		}
		
	}
	
	
	
	protected class SubtypeAdapter extends KernelAdapter {
		public final static int ROW_VECTOR = 0;
		public final static int COLUMN_VECTOR = 1;
		public final static int RECTANGULAR_TABLE = 2;
		private int subType;
		private WmiECRTableDescriptor descriptor;
		
		public SubtypeAdapter(WmiECRTableDescriptor descriptor) {
			super();
			// With no usable reply, the subtype stays rectangular and neither vector flag is set.
			this.subType = RECTANGULAR_TABLE;
			this.descriptor = descriptor;
		}
		
		public boolean isRowVector() {
			return this.subType == ROW_VECTOR;
		}
		
		public boolean isColumnVector() {
			return this.subType == COLUMN_VECTOR;
		}
		
		public boolean processRealMath(KernelEvent evt) {
			Dag dag = evt.getDag();
			// 29: expression sequence
			if (dag != null && dag.getType() == 29) {
				if (dag.getLength() > 0) {
					String subtype = DagBuilder.lPrint(dag.getChild(0));
					if (subtype != null && subtype.length() != 0) {
						// The substring check for "row" runs before the one for "column"; null or
						// empty text leaves the previous subtype in place.
						if (subtype.indexOf("row") >= 0) {
							this.subType = ROW_VECTOR;
						} else if (subtype.indexOf("column") >= 0) {
							this.subType = COLUMN_VECTOR;
						} else {
							this.subType = RECTANGULAR_TABLE;
						}
					}
				}
			}
			return true;
		}
		
		public boolean processComputationStateChange(KernelEvent evt) {
			String streamName = evt.getStreamName();
			// An error only sets the inherited error flag, so EVALEND still pushes the flags and
			// marks the descriptor initialized.
			if ("EVALEND".equals(streamName) && this.descriptor != null) {
				this.descriptor.setRowVector(this.isRowVector());
				this.descriptor.setColumnVector(this.isColumnVector());
				this.descriptor.setInitialized(true);
			}
			return true;
		}
		
		public boolean processError(KernelEvent evt) {
			WmiConsoleLog.error(DagUtil.processError(evt));
			error = true;
			return true;
		}
		
	}
	
	protected class DimensionAdapter extends KernelAdapter {

		public boolean processRealMath(KernelEvent evt) {
			Dag dag = evt.getDag();
			// The instanceof test also rejects a null dag.
			if (dag instanceof Dag) {
				// 29: expression sequence
				if (dag.getType() == 29) {
					int size = dag.getLength();
					// The bounds arrays are replaced with one slot per child of the sequence, so
					// an empty sequence leaves zero dimensions.
					low = new int[size];
					high = new int[size];
					if (size > 0) {
						for (int i = 0; i < size; i++) {
							Dag subdag = dag.getChild(i);
							// 35: range
							if (subdag.getType() == 35) {
								low[i] = DagUtil.parseInt(subdag.getChild(0));
								high[i] = DagUtil.parseInt(subdag.getChild(1));
							} else {
								// A plain value counts as a single-point dimension; for example, 5
								// gives low 5 and high 5, while the range 1..3 gives low 1 and
								// high 3.
								low[i] = high[i] = DagUtil.parseInt(subdag);
							}
						}
					}
				}
			}
			return true;
		}
		
		public boolean processComputationStateChange(KernelEvent evt) {
			String streamName = evt.getStreamName();
			if ("EVALEND".equals(streamName)) {
				
				// The fixed array is sized from the inherited dimension count and starts at each
				// dimension's minimum.
				fixed = new int[getDimensionCount()];
				for (int i = 0; i < fixed.length; i++) {
					setFixedValue(i, getDimensionMinimum(i));
				}
			}
			return true;
		}
		
		public boolean processError(KernelEvent evt) {
			WmiConsoleLog.error(DagUtil.processError(evt));
			error = true;
			return true;
		}
	};

}
