/*
 * Forwards selection requests from views to a replaceable WmiSelectionBuilder and returns null, or
 * does nothing, whenever no builder is set. The root document view is shared state: setRootView
 * stores it and passes it to the builder as its document, and updateSelection locks that root's
 * model while the builder works. Because updateSelection reads the root's model, setRootView must
 * have been called first. After release, every request here yields null until setSelectionBuilder
 * installs a new builder.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionBuilder;
import com.tallezo.mathdoc.view.WmiView;

import java.util.Set;

public class WmiSelectionManager {

    /**
     * Stays null until setRootView is called.
     */
    private WmiMathDocumentView root = null;
    private WmiSelectionBuilder selectionBuilder = null;

    public WmiSelectionManager() {
        // The root is still null at this point, so the builder starts without a document;
        // setRootView supplies it later through setDocument.
        selectionBuilder = new WmiSelectionBuilder(root);
    }

    /**
     * If the read lock on the root model is not granted, the update is skipped. A
     * WmiNoReadAccessException from the builder is logged, not rethrown, and the finally block
     * always releases the lock.
     */
    public void updateSelection(WmiView currentView, int currentMark) {
        if (this.selectionBuilder != null) {
            WmiModel rootModel = this.root.getModel();
            if (WmiModelLock.readLock(rootModel, true)) {
                try {
                    this.selectionBuilder.updateSelection(currentView, currentMark);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(rootModel);
                }
            }
        }
    }

    public WmiSelection createSelection(WmiModelPosition startPosition, WmiModelPosition endPosition)
            throws WmiNoReadAccessException {
        WmiSelection wmiSelection = null;
        if (this.selectionBuilder != null) {
            // Each position is split into its model and offset for the builder's four-argument
            // form.
            wmiSelection = this.selectionBuilder.createSelection(startPosition.getModel(), startPosition.getOffset(),
                    endPosition.getModel(), endPosition.getOffset());
        }
        return wmiSelection;
    }

    public WmiSelection createSelection(WmiModel startModel, int initialMark, WmiModel markModel, int currentMark)
            throws WmiNoReadAccessException {
        WmiSelection wmiSelection = null;
        if (this.selectionBuilder != null) {
            wmiSelection = this.selectionBuilder.createSelection(startModel, initialMark, markModel, currentMark);
        }
        return wmiSelection;
    }

    public WmiSelection selectModel(WmiModel model) throws WmiNoReadAccessException {
        WmiSelection wmiSelection = null;
        if (this.selectionBuilder != null) {
            wmiSelection = this.selectionBuilder.selectModel(model);
        }
        return wmiSelection;
    }

    public WmiSelection createAggregateSelection(Set<? extends WmiModel> models) {
        WmiSelection wmiSelection = null;
        if (this.selectionBuilder != null) {
            wmiSelection = this.selectionBuilder.createAggregateSelection(models);
        }
        return wmiSelection;

    }

    public void setSelectionBuilder(WmiSelectionBuilder builder) {
        this.selectionBuilder = builder;
    }

    public WmiSelectionBuilder getSelectionBuilder() {
        return this.selectionBuilder;
    }

    /**
     * The builder's document is cleared before the reference is dropped. Afterwards the create and
     * select methods return null and updateSelection does nothing.
     */
    public void release() {
        if (this.selectionBuilder != null) {
            this.selectionBuilder.setDocument(null);
            this.selectionBuilder = null;
        }
    }

    /**
     * With no builder set, the root is only stored; a builder installed later through
     * setSelectionBuilder is not given it here.
     */
    public void setRootView(WmiMathDocumentView root) {
        this.root = root;
        if (this.selectionBuilder != null) {
            this.selectionBuilder.setDocument(this.root);
        }
    }
}
