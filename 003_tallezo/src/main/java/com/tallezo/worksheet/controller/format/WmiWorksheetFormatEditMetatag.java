/*
 * Finds the metadata tag wrapper for a document view and passes the registry and the wrapper's
 * labeled node to applyMetadata. doCommand goes from the wrapper view to its tag id and then to
 * the registry node, and stops without effect if any of them is missing.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiWorksheetFormatEditMetatag extends WmiWorksheetFormatMetadataCommand {

    public WmiWorksheetFormatEditMetatag() {
        super("EditMetadata");
    }

    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        Object evtSrc = e.getSource();
        // Events whose source is not a WmiView do nothing.
        WmiView view = evtSrc instanceof WmiView ? (WmiView) evtSrc : null;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();

            WmiMetatagWrapperView wrapperView = getMetatagWrapper(docView);
            if (wrapperView != null) {
                TagElement wrapperModel = (TagElement) wrapperView.getModel();
                String tagId = wrapperModel.getTagId();
                if (tagId != null) {
                    MetatagRegistry metadata = getMetadata(docView);
                    LabeledNode label = metadata.getNode(tagId);
                    // No edit is committed here, so whatever applyMetadata does with the registry
                    // and node is the command's whole effect.
                    if (label != null) {
                        applyMetadata(metadata, label);
                    }
                }
            }
        }
    }
}
