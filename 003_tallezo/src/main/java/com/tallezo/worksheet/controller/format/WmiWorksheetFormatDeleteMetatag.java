/*
 * Removes the metadata wrapper that getMetatagWrapper finds for a document view. doCommand reads
 * the wrapper's tag id and continues only if the registry from getMetadata holds a labeled node
 * for that id. It then unwraps the tags and commits the change with applyEdit. Index and
 * update-access failures are reported through ExceptionDialog, and any missing step ends the
 * command without a change.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiWorksheetFormatDeleteMetatag extends WmiWorksheetFormatMetadataCommand {

    public WmiWorksheetFormatDeleteMetatag() {
        super("DeleteMetadata");
    }

    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        Object evtSrc = e.getSource();
        // Events whose source is not a WmiView do nothing.
        WmiView view = evtSrc instanceof WmiView ? (WmiView) evtSrc : null;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            // The edit is committed on the owner of the view's model.
            DocumentModel docModel = docView.getModel().getOwner();

            WmiMetatagWrapperView wrapperView = getMetatagWrapper(docView);
            if (wrapperView != null) {
                TagElement wrapperModel = (TagElement) wrapperView.getModel();
                String tagId = wrapperModel.getTagId();
                if (tagId != null) {
                    MetatagRegistry metadata = getMetadata(docView);
                    LabeledNode label = metadata.getNode(tagId);
                    // The registry lookup only decides whether the unwrap happens; the node itself
                    // is not used afterwards.
                    if (label != null) {
                        try {
                            TagElement.unwrapTags(wrapperModel);
                            docModel.applyEdit(getEditLabel(5));
                        } catch (ModelIndexOutOfBoundsException ex) {
                            ExceptionDialog.report(ex);
                        } catch (NoUpdateAccessException ex) {
                            ExceptionDialog.report(ex);
                        }
                    }
                }
            }
        }
    }
}
