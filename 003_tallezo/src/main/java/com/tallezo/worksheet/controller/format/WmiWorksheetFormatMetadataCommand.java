/*
 * Base command for applying metadata to the current selection in a worksheet view. isEnabled
 * depends on the position marker's view having a WmiMetatagWrapperView ancestor. applyToSelection
 * turns the view selection into model positions and widens them when the ends fall under different
 * aB or R ancestors. It then passes the range to the inherited applyToRange, commits the edit and
 * queues the selection to be rebuilt. Subclasses override the hook methods, whose defaults return
 * false or null. Class objects used for ancestor lookups are loaded on first use and cached in
 * static fields shared by every instance.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetadataEditorDialog;
import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.Z;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.PositionPath;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.view.WmiDefaultSelectionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.R;
import com.tallezo.worksheet.model.aB;
import com.tallezo.worksheet.view.WmiWorksheetSelectionBuilder;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ArrayList;

public abstract class WmiWorksheetFormatMetadataCommand extends WmiWorksheetFormatConvertTo {

    /**
     * Convenience routine to get the document metadata for the view.
     */
    protected static MetatagRegistry getMetadata(WmiMathDocumentView documentView) {
        // Stays null when the view has no model, so callers must handle a null registry.
        MetatagRegistry metadata = null;
        
        DocumentModel docModel = (DocumentModel)documentView.getModel();
        if (docModel != null) {
            metadata = docModel.getMetadata();
        }
        
        return metadata;
    }

    protected TagElement metadata;

    public WmiWorksheetFormatMetadataCommand(String commandName) {
        // The prefix fixes the command's full name; for example, "Author" gives
        // "Format.Metadata.Author".
        super("Format.Metadata." + commandName);
    }

    public boolean isEnabled(WmiView targetView) {
        boolean isEnabled;

        isEnabled = false;

        // We only care about MathDocumentView; if the view has none,
        // assume the command is not enabled.
            
        if (targetView != null) {
            WmiMathDocumentView documentView = targetView.getDocumentView();
            if (documentView != null) {
                // The command is enabled only when an ancestor wrapper is found for the marker's
                // view; any view without a document view stays disabled.
                isEnabled = getMetatagWrapper(documentView) != null;
            }
        }

        return isEnabled;
    }
    
    /**
     * Convenience method to determine if the model node meets the metadata
     * criteria. Returns false by default.
     */
    protected boolean isApplicable(ModelNode node){
    	return false;
    }

    /**
     * When finding the target nodes to apply metadata to, certain elements may
     * need to create a different model path to return the selected nodes. In
     * this case, there can be a hook in a subclass to make that determination.
     * If the default target nodes are correct, then just return <code>null</code>.
     */
    protected ModelNode[] getTargets(DocumentModel docModel, ArrayList targets) throws NoReadAccessException, NoWriteAccessException {
        return null;
    }
    
    /**
     * Subclasses should override this method when necessary
     */
    protected boolean allowsEmptySelection() {
        return false;
    }

    /**
     * @return The metadata key that this command offers
     */
    protected String getMetadataKey() {
        return null;
    }
    
    /**
     * Some metadata have a name that is not the same as the metadata key.
     * If this is required then override this method.
     * @return The string name of the initial metadata.
     */
    protected String getMetadataName() {
        return null;
    }

    /**
     * The metadata can be applied to the selection one model node at a time.
     */
    protected boolean applyToSelection(WmiWorksheetView view, WmiSelection selection) throws InvalidModelInitException, ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        boolean success = false;
        WmiViewPath startPath = selection.getSelectionStartPath();
        WmiViewPath endPath = selection.getSelectionEndPath();

        // Both ends are converted against the same view, so the positions refer to the model shown
        // in it.
        ModelPosition startPos = startPath.createModelPosition(view);
        ModelPosition endPos = endPath.createModelPosition(view);
        // ModelPosition.normalize is called only when both ends lie in the same TEXT node.
        if (startPos.getNode().getType().equals(ModelType.TEXT) && 
            endPos.getNode() == startPos.getNode()) {
            ModelPosition.normalize(startPos, endPos);
        }

        int maxOffset = 0;

        // If the selection spans more than one table cell, select the whole table.
        AssessmentSection assessmentSection = null;
        // The Z class is loaded once, on first use, and kept in mathDocModelClass; the same
        // pattern caches the aB and R lookups below.
        Z tableModel = (Z) MathTreeUtils.findAncestorOfClass(startPos.getNode(),
                (mathDocModelClass == null) ? (mathDocModelClass = loadClass("com.tallezo.mathdoc.model.Z")) : mathDocModelClass);
        if (tableModel != null) {
            aB startCell = (aB) MathTreeUtils.findAncestorOfClass(
                    startPos.getNode(), (worksheetModelClass == null) ? (worksheetModelClass = loadClass("com.tallezo.worksheet.model.aB"))
                            : worksheetModelClass);
            aB endCell = (aB) MathTreeUtils.findAncestorOfClass(
                    endPos.getNode(), (worksheetModelClass == null) ? (worksheetModelClass = loadClass("com.tallezo.worksheet.model.aB"))
                            : worksheetModelClass);
            // When a position's node is itself an aB, that node takes precedence over the ancestor
            // found above.
            if (startPos.getNode() instanceof aB) {
                startCell = (aB) startPos.getNode();
            }
            if (endPos.getNode() instanceof aB) {
                endCell = (aB) endPos.getNode();
            }

            // Different aB nodes, including one found and one null, move both ends into the Z
            // node's parent at its index. For example, if the Z node is child 2 of 5, the result
            // is start (parent, 2) and end (parent, 2). If it is child 4 of 5, the end becomes
            // (parent, -1).
            if (startCell != endCell) {
                CompositeModel table = tableModel.getParent();
                int index = table.indexOf(tableModel);
                startPos = new ModelPosition(table, index);
                // If the table is the last element in the composite,
                // the end offset is set to -1.
                if (index == table.getChildCount() - 1) {
                    endPos = new ModelPosition(table, -1);
                }
                else {
                    endPos = new ModelPosition(table, index);
                }
            }
        }

        ModelNode startNode = startPos.getNode();
        ModelNode endNode = endPos.getNode();
        // The start node itself counts as the section when it is an R; otherwise its nearest R
        // ancestor is used.
        R startSection = (startNode instanceof R) ?
            (R)startNode :
            (R)MathTreeUtils.findAncestorOfClass(startNode,
                (modelRClass == null ? (modelRClass = loadClass("com.tallezo.worksheet.model.R")) : modelRClass));
        if (startSection != null) {
            R endSection = (endNode instanceof R) ?
                (R)endNode :
                (R)MathTreeUtils.findAncestorOfClass(endNode,
                    (modelRClass == null ? (modelRClass = loadClass("com.tallezo.worksheet.model.R")) : modelRClass));
            // When the ends lie in different R nodes, only the start moves: to the index of the
            // start R's parent within its own parent. The end position is kept, and that parent is
            // assumed to be an AssessmentSection.
            if (endSection != startSection) {
                ModelNode heading = startSection.getParent();
                AssessmentSection assess = (AssessmentSection)heading;
                CompositeModel table = assess.getParent();
                int index = table.indexOf(assess);
                startPos = new ModelPosition(table, index);
            }
        }
        
        // Positions are stored as paths so they can be located again in the model after
        // applyToRange has changed it.
        PositionPath startPath2 = new PositionPath(startPos);
        PositionPath endPath2 = new PositionPath(endPos);
        
        // The actual metadata change happens in the inherited applyToRange; nothing below runs
        // unless it reports success.
        success = applyToRange(view, startPath2, endPath2);
        
        if (success) {
            DocumentModel docModel = (DocumentModel) view.getModel();
            try {
                // A failed commit is reported in a dialog rather than thrown, and the selection is
                // still rebuilt afterwards.
                docModel.applyEdit(null);
            }
            catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            }
            WmiWorksheetSelectionBuilder selectionBuilder = new WmiWorksheetSelectionBuilder(view);
            ModelPosition startPos2 = startPath2.locate(docModel);
            ModelPosition endPos2 = endPath2.locate(docModel);
            // The new selection spans the same stored paths, now resolved against the edited
            // model.
            WmiSelection newSelection = selectionBuilder.createSelection(startPos2.getNode(), startPos2.getOffset(), endPos2.getNode(), endPos2.getOffset());
            WmiDefaultSelectionUpdateHandler selectionHandler = new WmiDefaultSelectionUpdateHandler(view, newSelection);
            // The selection is handed to the view as a pending position update handler rather than
            // set directly.
            view.setPendingPositionUpdateHandler(selectionHandler);
        }
        return success;
    }
    
    protected boolean applyMetadata(MetatagRegistry metadata, LabeledNode node) {
        // The dialog is created with no parent and edits the given node against the registry; its
        // showDialog result becomes this method's return value.
        MetadataEditorDialog dialog = new MetadataEditorDialog(null, metadata, node);
        return dialog.showDialog();
    }
    
    protected WmiMetatagWrapperView getMetatagWrapper(WmiMathDocumentView docView) {
        // The lookup starts from the view under the document's position marker.
        WmiPositionMarker marker = docView.getPositionMarker();
        WmiMetatagWrapperView wrapper = null;
        wrapper = findMetatagWrapper(marker.getView());
        return wrapper;
    }
    
    protected WmiMetatagWrapperView findMetatagWrapper(WmiView view) {
        WmiMetatagWrapperView wrapper = null;

        if (view != null) {
            Object ancestor =  WmiViewUtil.findAncestorOfClass(view,
                (metatagWrapperViewClass == null ? (metatagWrapperViewClass = loadClass("com.tallezo.mathdoc.view.WmiMetatagWrapperView")) : metatagWrapperViewClass));
            // Returns null when the view is null or no ancestor of the wrapper class is found.
            wrapper = (ancestor instanceof WmiMetatagWrapperView ? (WmiMetatagWrapperView) ancestor : null);
        }

        return wrapper;
    }
    
    /**
     * These fields are null until their first lookup, and the ternary expressions at each use fill
     * them.
     */
    static Class metatagWrapperViewClass;
    static Class mathDocModelClass;
    static Class modelRClass;
    static Class worksheetModelClass;

    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError that keeps the
     * original as its cause. This lets the lookup run inline inside expressions without a throws
     * clause.
     */
    static Class loadClass(String className) {
        Class clazz;

        try {
            clazz = Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            NoClassDefFoundError e2 = new NoClassDefFoundError();
            throw (NoClassDefFoundError)e2.initCause(e);
        }

        return clazz;
    }

}
