/*
 * Removes the metatag wrapper around the current position in a document view, when the command's
 * event comes from a view. doCommand goes from the event source to its document view and finds the
 * enclosing wrapper. It deletes the wrapper only if the wrapper's id resolves to a tag in that
 * view's metadata manager, then updates the document so the change shows. Index and update
 * failures are logged rather than thrown.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiWorksheetFormatDeleteMetatag extends WmiWorksheetFormatMetadataCommand{
   public static final String COMMAND_NAME = "DeleteMetadata";

    public WmiWorksheetFormatDeleteMetatag(){
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object source = e.getSource();
        // Any other event source leaves v null, and the command then does nothing.
        WmiView v = (source instanceof WmiView ? (WmiView) source: null);

        if(v != null){
            WmiMathDocumentView view = v.getDocumentView();
            // The update after the removal is made on this document model, not on the wrapper
            // itself.
            WmiMathDocumentModel model = view.getModel().getDocument();

            WmiMetatagWrapperView enclosingTagView = findEnclosingMetatag(view);
            if(enclosingTagView != null){
                WmiMetatagWrapperModel enclosingTag = (WmiMetatagWrapperModel) enclosingTagView.getModel();

                String id = enclosingTag.getMetatagId();
                // A wrapper without an id, or with an id the metadata manager does not know, is
                // left in place.
                if(id != null){
                    WmiMetadataManager metadataManager = getMetadataManagerForView(view);

                    WmiMetatag tag = metadataManager.findMetatag(id);

                    if(tag != null){
                        try{
                            // The removal comes before the update so that the refreshed document
                            // no longer shows the wrapper.
                            WmiMetatagWrapperModel.removeWrapper(enclosingTag);
                            model.update(getResource(5));
                        }catch (WmiModelIndexOutOfBoundsException e1){
                            // Both failures are only logged, so the command returns normally even
                            // when the wrapper was not removed or the document was not refreshed.
                            WmiErrorLog.log(e1);
                        } catch (WmiNoUpdateAccessException e2){
                            WmiErrorLog.log(e2);
                        }
                    }
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatMetadataCommand#getTagToEdit(com.tallezo.mathdoc.view.WmiMathDocumentView)
     */
    protected WmiMetatag getTagToEdit(WmiMathDocumentView docView) {
        // Not used in this class
        return null;
    }
}
