package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;

import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**************************************************************************
* The <code>G2DToolManager</code> class controls the installed drawing tools.
*
*/
public class G2DToolManager {
    private G2DSelectionTool selectionTool;

    /**
     * Starts at 0, so getCurrentTool throws until at least one tool has been added.
     */
    private int currentToolIndex = 0;

    /**
     * Tools are kept in index order; a tool's list position is the index passed to setCurrentTool
     * and reported to listeners.
     */
    private List tools = new ArrayList();

    private List listeners = new ArrayList();

    /**
     * Holds at most one highlighter factory per ModelType; a later setToolState for the same type
     * replaces the earlier one.
     */
    private Map toolStates = new HashMap();

    /**
     * While true, the current drawing tool holds an uncommitted edit, and the drawing controller
     * keeps tab, meta and secondary-button input on that tool instead of the selection tool.
     */
    private boolean pendingCommit = false;

    private boolean selectionEnabled = true;

    private WmiMathDocumentView documentView;

    public G2DToolManager(WmiMathDocumentView documentView) {
        this.documentView = documentView;
    }

    /**
     * Adds the specified tool change listener to the manager. These listeners
     * are notified when the current tool changes.
     *
     * @param listener a listener to be notified when the selected tool changes.
     */
    public void addListener(IndexChangeListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Removes the specified tool change listener.
     *
     * @param listener the listener to remove.
     */
    public void removeListener(IndexChangeListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Notifies the tool listeners of the current tool and its index.
     */
    public void fireToolChanged() {

        for (int i = 0; i < this.listeners.size(); i++) {
            IndexChangeListener listener = (IndexChangeListener)this.listeners.get(i);
            listener.onIndexSelected(this.getCurrentTool(), this.getCurrentToolIndex());
        }
    }

    /**
     * Notifies the listeners that the given tool is deselected.
     * @param tool the deselected tool
     */
    public void notifyToolRemoved(InputListenerProvider tool) {
        // The index is -1 when the tool is not in the list; listeners are still notified.
        int index = this.tools.indexOf(tool);
        for (int i = 0; i < this.listeners.size(); i++) {
            IndexChangeListener listener = (IndexChangeListener)this.listeners.get(i);
            listener.onIndexDeselected(tool, index);
        }
    }

    /**
     * Adds a new <code>InputListenerProvider</code> tool to the manager.
     *
     * @param tool the input listener tool
     * @param idx the tool's index. If the index equals the current number of
     * tools, the tool will be appended.
     */
    public void addTool(InputListenerProvider tool, int idx) {
        // idx must be in 0..size. Inserting shifts later tools up by one without adjusting
        // currentToolIndex. For example, with current index 2, adding at 1 makes index 2 name the
        // tool that was at 1.
        if (idx == this.tools.size()) {
            this.tools.add(tool);
        } else {
            this.tools.add(idx, tool);
        }

        // Deal with special cases
        if (tool instanceof G2DSelectionTool) {
            // If more than one selection tool is added, the last one is used.
            this.selectionTool = (G2DSelectionTool)tool;
        }
    }

    /**
     * Call this to commit a pending edit.
     */
    void commitPendingEdit() {
        // The flag is cleared even when the current tool is not a drawing tool or the write lock
        // is not acquired, so no later call retries that edit.
        if (this.pendingCommit) {
            InputListenerProvider tool = getCurrentTool();
            if (tool instanceof G2DDrawingTool) {
                    // The drawing tool commits only while the model write lock is held. The lock
                    // is released in finally even if the commit throws.
                    if (WmiModelLock.writeLock(this.documentView.getModel(), true)){
                        {
                            try {
                                ((G2DDrawingTool)tool).notifyToolLostFocus();
                            } catch (WmiNoWriteAccessException e) {
                                ExceptionDialog.report(e);
                            }  finally {
                                WmiModelLock.writeUnlock(this.documentView.getModel());
                            }
                        }
                    }
                }
            this.pendingCommit = false;
        }
    }

    /**
     * Sets the currently active tool
     * 
     * @param idx - the tool's index
     */
    public void setCurrentTool(int idx) {
        if ((idx < 0) || (idx >= tools.size())) {
            throw new IllegalArgumentException("Invalid tool: " + idx);
        }
        // Reselecting the same index keeps the pending edit. No listeners are fired here; callers
        // use fireToolChanged.
        if (idx != this.currentToolIndex) {
            this.commitPendingEdit();
        }
        this.currentToolIndex = idx;
    }

    public InputListenerProvider getCurrentTool() {
        return (InputListenerProvider)this.tools.get(this.currentToolIndex);
    }

    public int getCurrentToolIndex() {
        return this.currentToolIndex;
    }

    public InputListenerProvider getTool(int index) {
        return (InputListenerProvider)this.tools.get(index);
    }

    public G2DSelectionTool getSelectionTool() {
        return this.selectionTool;
    }

    /**
     * Stores a tool's state in the manager. Each tool state is associated with a
     * {@link ModelType} type.
     * 
     * @param type
     *            the model's type
     * @param highlighterFactory
     *            the tool's state provider
     */
    public void setToolState(ModelType type, G2DHighlighterFactory highlighterFactory) {
        this.toolStates.put(type, highlighterFactory);
    }

    /**
     * Retrieve the tool state for the given model type, or null if there
     * is no stored state.
     * @param type the model's type
     * @return the stored tool state, or null
     */
    public G2DHighlighterFactory getToolState(ModelType type) {
        return (G2DHighlighterFactory) this.toolStates.get(type);
    }

    public void setPendingCommit(boolean pendingCommit) {
        this.pendingCommit = pendingCommit;
    }

    public boolean isPendingCommit() {
        return pendingCommit;
    }

    public boolean isSelectionEnabled() {
        return this.selectionEnabled;
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    /**
     * Selects a view
     * @param canvas the canvas containing the view.
     * @param view the view to select.
     */
    public void selectViewInCanvas(G2DCanvasView canvas, G2DView view) {

        // When selection is disabled this is a no-op.
        if (!isSelectionEnabled()){
            return;
        }

        // Builds a selection holding only this view. A selection tool must have been added, or the
        // call below fails.
        G2DSelection selection = (G2DSelection)this.documentView.getSelectionManager().createAggregateSelection(null);
        selection.add(view);

        getSelectionTool().setSelection(canvas, selection);
    }

    /**
     * Receives key events that the tools left unconsumed; this implementation
     * does nothing.
     */
    public void onInputEvent(InputEvent e) {
        // do nothing
    }

    protected WmiMathDocumentView getDocumentView() {
        return documentView;
    }

}
