package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * The base class for all model implementations.
 * <p>
 * This abstract class provides the support for the read/write lock
 * architecture.
 * </p>
 * 
 *
 */
public abstract class WmiAbstractModel implements WmiModel, Cloneable {
	
	/**
	 * An abstract model edit class that is used to support undo/redo of
	 * low-level model changes.  The intent with this much simpler base class
	 * it to make re-using these edits, and the mechanisms involved, to be
	 * used in situations where higher-level edits are overkill.
	 * 
	 *
	 */
	protected static class WmiAbstractModelEdit implements WmiUndoableEdit {
		
		/**
		 * Records parent and attribute set references before and after an update. Undo and redo
		 * reassign those same references without copying, and they bypass the pending model.
		 */
		protected WmiAbstractModel model;
		private WmiCompositeModel oldParent = null;
		private WmiCompositeModel newParent = null;
		private WmiAttributeSet oldAttributes = null;
		private WmiAttributeSet newAttributes = null;
		
		protected WmiAbstractModelEdit(WmiAbstractModel model) {
			super();
			
			this.model = model;
		}

		protected void setPreupdateProperties(WmiCompositeModel parent, WmiAttributeSet attributes) {
			this.oldParent = parent;
			this.oldAttributes = attributes;
		}
		
		protected void setPostupdateProperties(WmiCompositeModel parent, WmiAttributeSet attributes) {
			this.newParent = parent;
			this.newAttributes = attributes;
		}
		
		/**
		 * Undo the changes made to the model.
		 * 
		 * @throws WmiNoUpdateAccessException If the model does not have an
		 * 		update lock, or if it can't acquire one, then this update
		 * 		can't proceed.
		 */
		public void undo() throws WmiNoUpdateAccessException {
			this.model.verifyUpdateLock();
			this.model.parent = this.oldParent;
			this.model.attributes = this.oldAttributes;
			
			try {
				this.model.getDocument().notifyModelListeners(this.model, 0);
			} catch (WmiNoReadAccessException e) {
				// This shouldn't happen.
				WmiErrorLog.log(e);
			}
		}
		
		/**
		 * Redo the changes just performed the model.
		 * 
		 * @throws WmiNoUpdateAccessException If the model does not have an
		 * 		update lock, or if it can't acquire one, then this update
		 * 		can't proceed.
		 */
		public void redo() throws WmiNoUpdateAccessException {
			this.model.verifyUpdateLock();
			this.model.parent = this.newParent;
			this.model.attributes = this.newAttributes;
			
			try {
				this.model.getDocument().notifyModelListeners(this.model, 0);
			} catch (WmiNoReadAccessException e) {
				// This shouldn't happen.
				WmiErrorLog.log(e);
			}
		}
		
		public WmiModel getModel() {
			return this.model;
		}
		
		/**
		 * Compares references, so this is true only when the update installed a different
		 * attribute set object.
		 */
		public boolean containsAttributeEdit() {
			return (this.oldAttributes != this.newAttributes);
		}
	}
	
    /**
     * Reserved identifier attribute key; it is never stored in the attribute set.
     */
    private static final String ID_KEY = "wid";
    
    protected WmiCompositeModel parent = null;

    protected WmiAbstractModel pending = null;

    protected WmiMathDocumentModel document = null;

    protected WmiAttributeSet attributes = null;

    private WmiModelObserver observer;

    private static boolean enableDiagnostic = false;
    
    protected WmiAbstractModel() {
        super();
    }

    protected WmiAbstractModel(WmiMathDocumentModel document) {
        this.document = document;
        // A model built for a document starts with pending pointing to itself. This exempts it
        // from the write and read lock checks until the first update clears pending.
        this.pending = this;
        this.attributes = createCompatibleAttributeSet();
    }

    /**
     * Diagnostic only: it logs every model in the tree that still has uncommitted changes and
     * never throws.
     */
    public static void scanForPendingModel(WmiModel root) throws WmiNoReadAccessException {
        if ((root instanceof WmiAbstractModel) && (((WmiAbstractModel) root).pending != null)) {
            WmiErrorLog.log(new Exception("found model with pending update: " + root));
        }
        if (root instanceof WmiCompositeModel) {
            WmiCompositeModel cRoot = (WmiCompositeModel) root;
            int childCount = cRoot.getChildCount();
            for (int i = 0; i < childCount; i++) {
                scanForPendingModel(cRoot.getChild(i));
            }
        }
    }

    /**
     * Add an observer to the model.  The observer will be notified of
     * changes so that it can respond.
     * 
     * @param observer The model observer to be added.
     */
    public void addObserver(WmiModelObserver observer) {
    	// Observers form a singly linked list through setNextObserver, and new ones are pushed at
    	// the head. An observer already in the list is not added again.
    	if (this.observer == null) {
    		this.observer = observer;
    		observer.setNextObserver(null);
    	} else if (!containsObserver(observer)) {
    		observer.setNextObserver(this.observer);
    		this.observer = observer;
    	}
    }
    
    /**
     * Check that the given observer is actually attached to this model.
     * 
     * @param observer The observer to check
     * @return True if the observer is part of the model's list of
     * 		observers.  False otherwise.
     */
    public boolean containsObserver(WmiModelObserver observer) {
    	boolean found = false;
    	WmiModelObserver next = this.observer;
    	while (next != null) {
    		if (next == observer) {
    			found = true;
    			break;
    		}
    		next = next.getNextObserver();
    	}
    	return found;
    }
    
    /**
     * Remove the given observer from this model's list of observers.
     * 
     * @param observer To observer to remove. If the observer is not part of
     * 		the list, then the remove operation is ignored.
     */
    public void releaseObserver(WmiModelObserver observer) {
    	// Removing an observer that is not in the list does nothing. The removed observer's own
    	// next link is left unchanged.
    	if (this.observer == observer) {
    		this.observer = observer.getNextObserver();
    		return;
    	}
    	
    	WmiModelObserver next = this.observer;
    	while (next != null) {
    		WmiModelObserver tmp = next.getNextObserver();
    		if (tmp == observer) {
    			next.setNextObserver(tmp.getNextObserver());
    			break;
    		}
    		next = next.getNextObserver();
    	}
    }
    
    /**
     * This returns the front of the model observer list.  The other observers
     * can be obtained by walking the list (via the getNextObserver method of
     * the observers) until the list terminates in a null pointer.
     * 
     * @return The head of observer list.
     */
    public WmiModelObserver getObserver() {
    	return this.observer;
    }
    
    /**
     * The reserved id is dropped, but the pending model is still created and the document marked
     * dirty.
     */
    public void addAttribute(Object name, Object value) throws WmiNoWriteAccessException {
        prepareForAttributeAddition();

        // we don't want the reserved ids to propagate down to the attribute
        // set
        if (!ID_KEY.equals(name)) {
            this.pending.attributes.addAttribute(name, value);
        }
    }

    public void addAttributes(WmiAttributeSet values) throws WmiNoWriteAccessException {
        prepareForAttributeAddition();
        this.pending.attributes.addAttributes(values);
    }

    /**
     * This method is called prior to attribute addition.  It ensures that the
     * model can be written to and checks to make sure the pending attribute
     * set is set to be independent of the actual attribute set.  This allows
     * changes to be made to the pending without affecting the original.
     */
    protected void prepareForAttributeAddition() throws WmiNoWriteAccessException {
        this.verifyWriteLock();
        createPendingModel();

        // Copy-on-write: pending shares the committed attribute set until the first change, and
        // that change copies it. Without the copy, edits would reach the committed attributes
        // before update.
        if (this.pending != null) {
            if (this.pending.attributes == null) {
                this.pending.attributes = createCompatibleAttributeSet();
            } else if (this.pending.attributes == this.attributes) {
                // We need to replace the attributes, so they are not
                // the same
                this.pending.attributes = this.attributes.copyAttributes();
            }
        } else {
            throw new WmiNoWriteAccessException(this);
        }
    }

    /**
     * Returns a copy, so callers cannot change the model through it. A write-lock holder reads the
     * pending set and may create the pending model, marking the document dirty. Without the lock
     * the result can be null.
     */
    public WmiAttributeSet getAttributes() throws WmiNoReadAccessException {
        verifyReadLock();
        boolean ownsWriteLock = WmiModelLock.ownsWriteLock(this);
        WmiAttributeSet s = ownsWriteLock && (this.pending != null) ? this.pending.attributes : this.attributes;
        WmiAttributeSet attrSet = null;
        if ((s == null) && ownsWriteLock) {
            try {
                createPendingModel();
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            if (this.pending != null) {
                if (this.pending.attributes == null) {
                    this.pending.attributes = createCompatibleAttributeSet();
                }
                s = this.pending.attributes;
            }
        }
        
        if (s != null) {
        	attrSet = s.copyAttributes();
        }
        return attrSet;
    }

    /**
     * Returns the live set without copying, so callers must not change it.
     */
    public WmiAttributeSet getAttributesForRead() throws WmiNoReadAccessException {
        WmiAttributeSet s = this.attributes;
        verifyReadLock();
        if (usePending() && (this.pending.attributes != null)){
            s = this.pending.attributes;
        }

        return s;
    }

    public void setAttributes(WmiAttributeSet values) throws WmiNoWriteAccessException {
        verifyWriteLock();
        createPendingModel();
        if (this.pending != null) {
            // Replaces the whole pending set, so attribute changes made earlier in this edit are
            // discarded.
            this.pending.attributes = createCompatibleAttributeSet();
            this.pending.attributes.addAttributes(values);
        }
    }

    /**
     * Commits the pending parent and attributes into this model and clears pending. Only a
     * non-null editName records an undo edit of the before and after references.
     */
    public void update(String editName) throws WmiNoUpdateAccessException {
        verifyUpdateLock();
        if (this.pending != null) {
        	WmiAbstractModelEdit redoableEdit = null;
        	
            if (editName != null) {
            	getDocument().getUndoManager();
            	redoableEdit = (WmiAbstractModelEdit)createUndoableEdit();
            	redoableEdit.setPreupdateProperties(this.parent, this.attributes);
            }
            if (this.parent != this.pending.parent) {
                this.parent = this.pending.parent;
            }
            if (this.attributes != this.pending.attributes) {
                this.attributes = this.pending.attributes;
            }
            this.pending = null;
            
            if (redoableEdit != null) {
            	redoableEdit.setPostupdateProperties(this.parent, this.attributes);
            	WmiUndoManager manager = getDocument().getUndoManager();
            	manager.addEdit(redoableEdit);
            }
        }
    }

    /**
     * Discards uncommitted changes only. The dirty mark set when pending was created stays.
     */
    public void revert() throws WmiNoWriteAccessException {
        verifyWriteLock();
        this.pending = null;
    }

    /**
     * Create a new undoable edit providing undo/redo support for this
     * model.
     * <p>
     * This method is intended to be used by the update method to create
     * a re-doable edit object that can be used to support undo/redo features.
     * </p>
     * 
     * @return An edit object, linked to the model's most recent update,
     * 		which can be used for undo/redo support.
     */
    public WmiUndoableEdit createUndoableEdit() {
    	return new WmiAbstractModelEdit(this);
    }
    
    /**
     * This method should be called when a model can be cleaned up.
     * This sets all the references to null.
     */
    public void release() throws WmiNoWriteAccessException {
        this.parent = null;
        this.pending = null;
        this.document = null;
        this.attributes = null;
    }

    public WmiCompositeModel getParent() throws WmiNoReadAccessException {
        verifyReadLock();
        return usePending() ? this.pending.parent : this.parent;
    }

    public void setParent(WmiCompositeModel parent) throws WmiNoWriteAccessException {
        // we can set the parent on models which have not yet been attached to the
        // document
        if ((this.parent == null) && (this.pending == null)) {
            this.parent = parent;
        } else {
            verifyWriteLock();
            createPendingModel();
            if (this.pending != null) {
                this.pending.parent = parent;
            } else {
                throw new WmiNoWriteAccessException(this);
            }
        }
    }

    public WmiMathDocumentModel getDocument() {
        return this.document;
    }

    public boolean isCrossBoundarySubselectable() {
        return true;
    }
    
    public boolean isSubselectable() {
        return isCrossBoundarySubselectable();
    }

    public boolean isComposite() {
        return false;
    }

    public final void verifyUpdateLock() throws WmiNoUpdateAccessException {
    	// All three lock checks do nothing unless enableDiagnostic is true, and it starts false.
    	if (enableDiagnostic && !WmiModelLock.hasLock(this, 3)) {
            throw new WmiNoUpdateAccessException(this);
        }
    }

    public final void verifyWriteLock() throws WmiNoWriteAccessException {
        if (enableDiagnostic && (this.pending != this) && !WmiModelLock.ownsWriteLock(this)) {
            throw new WmiNoWriteAccessException(this);
        }
    }

    public final void verifyReadLock() throws WmiNoReadAccessException {
        if (enableDiagnostic && (this.pending != this) && !WmiModelLock.ownsWriteLock(this) && !WmiModelLock.hasLock(this, 1)) {
            throw new WmiNoReadAccessException(this);
        }
    }

    protected final boolean usePending() {
        return (this.pending != null) && WmiModelLock.ownsWriteLock(this);
    }
    
    protected void createPendingModel() throws WmiNoWriteAccessException {
        if (this.pending == null) {
            boolean success = false;
            WmiMathDocumentModel doc = getDocument();
            // The document is marked dirty before cloning, so it stays dirty even when the clone
            // fails.
            if (doc != null) {
            	doc.markDirty(this);  
            }
            try {
                Object obj = clone();
                if (obj instanceof WmiAbstractModel) {
                    this.pending = (WmiAbstractModel) obj;
                    success = true;
                }
            } catch (CloneNotSupportedException e) {
                WmiErrorLog.log(e);
            }
            if (!success) {
                throw new WmiNoWriteAccessException(this);
            }
        }
    }

    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiGenericAttributeSet();
    }

    public String toString() {
        WmiModelTag tag = this.getTag();
        return (tag == null) ? this.getClass().getName() : tag.toString();
    }

    /**
     * The default implementation for isDeletionBoundary() returns false.
     */
    public boolean isDeletionBoundary() throws WmiNoReadAccessException {
        return false;
}
    
    /**
     * The default implementation for kerningPoints() returns 0.
     */
    public int kerningPoints() throws WmiNoReadAccessException {
        return 0;
    }

    /**
     * The copy gets its own attribute set and has no parent and no observers, so it is detached
     * from the tree. A pending model is cloned separately.
     */
    protected Object deepCopy() throws CloneNotSupportedException {
        WmiAbstractModel cloned = (WmiAbstractModel) super.clone();
        if (this.pending != null) {
            cloned.pending = (WmiAbstractModel)this.pending.clone();		
            cloned.pending.parent = null;
            if (this.pending.attributes != null) {
                cloned.pending.attributes = this.pending.attributes.copyAttributes();
            }
        }
        cloned.attributes = this.createCompatibleAttributeSet();
        cloned.attributes.addAttributes(this.attributes);
        cloned.observer = null;
        cloned.parent = null;
        return cloned;
    }

}
