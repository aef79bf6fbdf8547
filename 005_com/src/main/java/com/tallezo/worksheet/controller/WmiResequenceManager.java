package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * <code>WmiResequenceManager</code> resequences a worksheet model by visiting
 * its models depth-first with a resequence visitor under a write lock.
 */
public abstract class WmiResequenceManager
{
	// The worksheet model that we operate on.
	private WmiWorksheetModel wksModel;

	/**
	 * Constructs a new instance of <code>WmiResequenceManager</code>.
	 * @param wksModel the worksheet model to operate on.
	 */
	public WmiResequenceManager(WmiWorksheetModel wksModel)
	{
		this.wksModel = wksModel;
	}

	/**
	 * Returns the worksheet model that this manager operates on.
	 * @return the worksheet model that this manager operates on.
	 */
	protected WmiWorksheetModel getWorksheetModel()
	{
		return this.wksModel;
	}
	
	/**
	 * Dereferences the worksheet model.
	 */
	public void release()
	{
		// After this call, resequence does nothing and getWorksheetModel returns null.
		this.wksModel = null;
	}
	
	/**
	 * Executes this resequence manager on the worksheet model.
	 */
	public void resequence()
	{
		if (this.wksModel != null){
			// Preparation runs even if the write lock is then not obtained.
			this.prepareForResequence();
			if (WmiModelLock.writeLock(this.wksModel, true)) {
				try {
					// Determine the optional model tag that visited models must match.
					WmiModelTag tag = this.getVisitTag();
					// A null tag from getVisitTag means every model is visited.
					WmiModelMatchCondition condition = WmiModelSearcher.matchAllModels();
					if (tag != null) {
						condition = WmiModelSearcher.matchModelTag(tag);
					}

					// Do the visit!
					WmiModelSearcher.visitDepthFirst(this.wksModel, condition,this.createResequenceVisitor());
				}
				catch (WmiModelException me) {
					// Model errors are logged and not rethrown. The finally block still releases
					// the lock.
					WmiErrorLog.log(me);
				}
				finally {
					WmiModelLock.writeUnlock(this.wksModel);
				}
			}
			// Runs after the unlock on every path: when the lock was refused, when the visit
			// threw, and on success.
			this.doPostResequence();
		}
	}
	
	/**
	 * Returns the tag that visited models must match.
	 * As a convenience, if no tag is returned then all models will be visited.
	 * @return the tag to be used for matching. Returns <code>null</code> when all
	 * models should be visted.
	 */
	protected WmiModelTag getVisitTag()
	{
		return null;
	}

	/**
	 * Prepares for performing resequencing.
	 */
	protected abstract void prepareForResequence();
	
	/**
	 * Does any processing required after the resequencing is completed.
	 */
	protected abstract void doPostResequence();
	
	/**
	 * Creates the resequence <code>WmiSearchVisitor</code>.
	 * @return the resequence <code>WmiSearchVisitor</code>.
	 */
	protected abstract WmiSearchVisitor createResequenceVisitor();
}
