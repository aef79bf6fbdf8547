/*
 * A base class for authoring commands. handleAction groups the whole operation in one undoable
 * edit, first applies metadata through a WmiAuthoringApplyMetatag built for this command, and then
 * calls the performAuthoring hook only if that metadata was applied. Subclasses supply
 * applyMetadata and buildModel and may override performAuthoring and needsParagraphSelection.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * This abstract class encapsulates the code common to all forms of
 * anotations: some combination of the metadata, model placement,
 * and annotation tag commands.
 * 
 */
public abstract class WmiWorksheetAuthoringCommand extends WmiWorksheetFormatCommand {

    protected WmiWorksheetAuthoringCommand(String command) {
		super(command);
    }



    /**
     * The default does nothing, so a subclass that does not override it only applies metadata.
     */
    protected void performAuthoring(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
        // do nothing.
    }

    public void handleAction(ActionEvent evt) {
 
        try {
            // A source that is not a worksheet view throws ClassCastException here, which the
            // catch below does not handle.
            WmiWorksheetView view = (WmiWorksheetView) evt.getSource();
            DocumentModel doc = view.getModel().getDocument();
            
            // group the whole authoring operation in one undoable edit
            doc.beginUndo(getUndoName(5));
            // The inner try makes sure endUndo runs even if applying metadata or performAuthoring
            // throws. If beginUndo itself throws, endUndo is not reached.
            try {
            
            // firstly, we apply the metadata.
            WmiAuthoringApplyMetatag command = new WmiAuthoringApplyMetatag(this);
            command.handleAction(evt);
            // When the metadata is not applied, performAuthoring is skipped, but the undo group is
            // still closed.
            if (command.wasApplied()) {
                this.performAuthoring(evt);
            }
            } finally {
                doc.endUndo();
            }
        } catch (ModelException me) {
            // handleAction declares no checked exceptions, so the read and write access failures
            // from the calls above must be caught here as ModelException and are reported rather
            // than propagated.
            ExceptionDialog.report(me);
        }
    }

    public boolean isEnabledFor(WmiView view) {
       // Enabled for any non-null view, whether or not its document is dirty.
       return (view != null);
    }
    
    /**
     * The default is false; a subclass returns true when it needs a paragraph selection.
     */
    protected boolean needsParagraphSelection() {
    	return false;
    }

    protected abstract void applyMetadata(MetatagRegistry reg, LabeledNode container);

    protected abstract TagElement buildModel(boolean isMath, DocumentModel doc,
			NodePath startPath, NodePath endPath, Metatag annotationAttributes)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException;
}
