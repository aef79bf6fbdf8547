/*
 * Opens editing of the metadata tag whose wrapper encloses the current position in the document
 * view that fired the command. doCommand goes from the event source view to the enclosing wrapper,
 * then to the wrapper's id, then to the tag in that view's metadata manager. editMetatag is called
 * only when every step gives a non-null result.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiWorksheetFormatEditMetatag extends WmiWorksheetFormatMetadataCommand {
    
    public static final String COMMAND_NAME = "EditMetadata";

    public WmiWorksheetFormatEditMetatag() {
        super(WmiWorksheetFormatEditMetatag.COMMAND_NAME);
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object source = e.getSource();
        // Events whose source is not a WmiView leave v null, so nothing happens.
        WmiView v = (source instanceof WmiView ? (WmiView) source: null);
        
        if(v != null){
            WmiMathDocumentView view = v.getDocumentView();
            
            WmiMetatagWrapperView enclosingTagView = this.findEnclosingMetatag(view);
            if(enclosingTagView != null){
                WmiMetatagWrapperModel enclosingTag = (WmiMetatagWrapperModel) enclosingTagView.getModel();
                String id = enclosingTag.getMetatagId();
                
                // If the wrapper has no id, or the manager has no tag for it, the edit is skipped
                // without any message.
                if(id != null){
                    WmiMetadataManager metadataManager = this.getMetadataManagerForView(view);

                    WmiMetatag tag = metadataManager.findMetatag(id);
                    
                    if(tag != null){
                        this.editMetatag(metadataManager, tag); 
                    }
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatMetadataCommand#getTagToEdit(com.tallezo.mathdoc.view.WmiMathDocumentView)
     */
    protected WmiMetatag getTagToEdit(WmiMathDocumentView docView) {
        // doCommand picks the tag through the enclosing wrapper rather than through this method,
        // which always returns null.
        return null;
    }

}
