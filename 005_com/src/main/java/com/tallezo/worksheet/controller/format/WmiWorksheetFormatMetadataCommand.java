package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.controller.metadata.WmiMetatagEditorDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiDefaultSelectionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetTableCellModel;
import com.tallezo.worksheet.view.WmiWorksheetSelectionBuilder;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

/**
 * Abstract base class used to assist with operations on selected metadata
 */
public abstract class WmiWorksheetFormatMetadataCommand extends WmiWorksheetFormatConvertTo {
        
    /**
     * Metatag wrapper model used by the command, where applicable
     */
    protected WmiMetatagWrapperModel wrapper;
    
    /**
     * Prefixed to every subclass name by the constructor, so "Edit" would become
     * "Format.Metadata.Edit".
     */
    public static final String COMMAND_NAME_ROOT = "Format.Metadata.";

    /**
     * Get the {@link WmiMetadataManager} for the document in the provided view
     *  
     * @param documentView
     * 
     * @return null if this view doesn't seem to be part of a document containing 
     *          a metadata manager
     */
    @SuppressWarnings("unused")
    protected static WmiMetadataManager getMetadataManagerForView(WmiMathDocumentView documentView) { 
        WmiMetadataManager mgr = null;
        // The cast requires the view's model to be a math document model. A null model yields a
        // null manager.
        WmiMathDocumentModel mdModel = (WmiMathDocumentModel)documentView.getModel();
        if(mdModel!=null) {
            mgr = mdModel.getMetadataManager();
        }
        return mgr;
    }
    
    /**
     * Constructor with name for command 
     * @param sName
     */
    public WmiWorksheetFormatMetadataCommand(String sName) {
        super(COMMAND_NAME_ROOT+sName);
    }
    
    /**
     * Is this command enabled in the provided view?
     */
    public boolean isEnabled(WmiView view){
        boolean bIsEnabled = false;
        if (null != view) {
            WmiMathDocumentView docView = view.getDocumentView();
            if (null != docView) {
                // The command is enabled only while the position marker sits inside a metatag
                // wrapper view.
                bIsEnabled = (findEnclosingMetatag(docView) != null);
            }
        }
        return bIsEnabled;
    }

    //These base class hooks are not used by this command
    
    @Override
    protected boolean canConvertModel(WmiModel model) {
        return false;
    }
    
    @Override
    protected WmiModel[] createModels(WmiMathDocumentModel documentModel, List<? extends WmiModel> models) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return null;
    }
    
    @Override
    protected String getParagraphFontStyleName() {
        return null;
    }
    
    @Override
    protected boolean createsExecutable() {
        return false;
    }
    
    @Override
    protected String getLeafFontStyleName() {
        return null;
    }
    
    /**
     * Overridden to perform command sequence instead of format 
     */
    @Override
    protected boolean adjustAndFormatSelection(WmiWorksheetView wsView, WmiSelection selection) throws WmiInvalidModelInitializationException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
        //Grab the start and end of the selection
        
        WmiModelPosition selectionStart, selectionEnd;
        selectionStart = selection.getIntervalStart();
        selectionEnd = selection.getIntervalEnd();
        
        //
        //split the text model when the selection lies within a single text model
        //
        if (selectionStart.getModel().getTag().equals(WmiModelTag.TEXT) && selectionEnd.getModel() == selectionStart.getModel()) {
            // Splitting happens only when both ends share one text model. A selection spanning
            // several models keeps its text models intact.
            WmiModelPosition.splitTextModels(selectionStart, selectionEnd);
        }
        
        
        //If the selection crosses a table we may need to fix up here
        WmiTableModel table = (WmiTableModel)WmiModelSearcher.findFirstAncestor(selectionStart.getModel(), WmiModelSearcher.matchModelClass(WmiTableModel.class));

        // Only the start position's ancestors are searched. A selection that starts outside a
        // table and ends inside one is not adjusted here.
        if(table!=null){
            WmiWorksheetTableCellModel startCell = (WmiWorksheetTableCellModel)WmiModelSearcher.findFirstAncestor(selectionStart.getModel(), WmiModelSearcher.matchModelClass(WmiWorksheetTableCellModel.class));
            WmiWorksheetTableCellModel endCell   = (WmiWorksheetTableCellModel)WmiModelSearcher.findFirstAncestor(selectionEnd .getModel(), WmiModelSearcher.matchModelClass(WmiWorksheetTableCellModel.class));
            
            // When the position's own model is a cell, that cell is used in place of the ancestor
            // search result. The same applies to the end position below.
            if(selectionStart.getModel() instanceof WmiWorksheetTableCellModel) {
                startCell = (WmiWorksheetTableCellModel)selectionStart.getModel();
            }
            if(selectionEnd.getModel() instanceof WmiWorksheetTableCellModel) {
                endCell = (WmiWorksheetTableCellModel)selectionEnd.getModel();
            }
            
            // Differing cells mean the selection spans more than one cell, or one end lies outside
            // any cell. The selection is then collapsed onto the table's slot in its parent, so
            // the whole table is handled as one child. When both cells are null they compare equal
            // and nothing changes.
            if(startCell!=endCell){        
                WmiCompositeModel compositeParent = table.getParent();
                int tableIndex = compositeParent.indexOf(table);
                // Move the start position to the table's index in its parent.
                selectionStart = new WmiModelPosition(compositeParent, tableIndex);
                if (tableIndex == compositeParent.getChildCount() - 1) {
                    // The table is the last child: end at offset -1 of the parent.
                    selectionEnd = new WmiModelPosition(compositeParent, -1);
                } else {
                    // Otherwise end at the table's index as well.
                    selectionEnd = new WmiModelPosition(compositeParent, tableIndex);
                }
            }
        }
        
        WmiModelPosition firstPosition =  selectionStart; //Might or might not have changed
        WmiModelPosition lastPosition =  selectionEnd; //Might or might not have changed
        
        //Look for nearest ancestor section title
        WmiSectionTitleModel startSectionTitle = (WmiSectionTitleModel)WmiModelSearcher.findFirstAncestor(firstPosition.getModel(),WmiModelSearcher.matchModelClass(WmiSectionTitleModel.class));
        // A position sitting directly on a section title counts as being in that title.
        if(firstPosition.getModel() instanceof WmiSectionTitleModel) {
            startSectionTitle = (WmiSectionTitleModel)firstPosition.getModel();
        }
        
        WmiSectionTitleModel endSectionTitle = (WmiSectionTitleModel)WmiModelSearcher.findFirstAncestor(lastPosition.getModel(),WmiModelSearcher.matchModelClass(WmiSectionTitleModel.class));
        if(lastPosition.getModel() instanceof WmiSectionTitleModel) {
            endSectionTitle = (WmiSectionTitleModel)lastPosition.getModel();
        }
        
        
        //If the selection starts in a section title, it may need to cover the whole section
        if(startSectionTitle != null) {
            //If the two titles match do nothing
            if(endSectionTitle != startSectionTitle) {
                //The selection leaves the title, so move the start to the section itself
                WmiSectionModel section = (WmiSectionModel)startSectionTitle.getParent();
                // The casts require the title's parent to be a section and the section's parent to
                // be composite. Starting at the section's index pulls the whole section, title
                // included, into the formatted range.
                WmiCompositeModel enclosingCompositeModel = section.getParent();
                firstPosition = new WmiModelPosition(enclosingCompositeModel, enclosingCompositeModel.indexOf(section));
            }
        }
        // Paths are taken before formatting because formatting can restructure the model and leave
        // these positions stale. The paths are resolved again after the update below.
        WmiModelPath firstPath = new WmiModelPath(firstPosition);
        WmiModelPath lastPath = new WmiModelPath(lastPosition);

        //Format the models between the two paths
        boolean selectionChanged = formatSelection(wsView, firstPath, lastPath);
        
        //Sets a handler to change the selection once the update is finished.
        WmiModelPosition realFirstModelPosition = null;
        WmiModelPosition realLastModelPosition  = null;
       
       // The document is updated and the selection rebuilt only when formatting reported a change.
       // Otherwise the current selection is left as it is.
       if (selectionChanged) {
           WmiMathDocumentModel documentModel = (WmiMathDocumentModel)wsView.getModel();
           
           // Update, so we can find the positions based on our calculated paths.
           try {
               // A failed update is only logged. The selection is still rebuilt from the paths
               // against the model as it stands.
               documentModel.update(null);
           } catch (WmiNoUpdateAccessException e) {
               WmiErrorLog.log(e);
           }
           
           //use the paths to establish a range for the selection
           WmiWorksheetSelectionBuilder selectionBuilder = new WmiWorksheetSelectionBuilder(wsView);
           
           // Resolved against the updated model, so these positions reflect the formatted
           // structure.
           realFirstModelPosition = firstPath.getModelPosition(documentModel);
           realLastModelPosition = lastPath.getModelPosition(documentModel);
           WmiSelection modifiedSelection = selectionBuilder.createSelection(realFirstModelPosition.getModel(), realFirstModelPosition.getOffset(), 
                   realLastModelPosition.getModel(), realLastModelPosition.getOffset());
           // Set the pending position update handler to update the selection after the paths are updated. 
           wsView.setPendingPositionUpdateHandler(new WmiDefaultSelectionUpdateHandler(wsView, modifiedSelection));
        }
        
        return selectionChanged;
    }
    
    /**
     * Derived classes supply the metatag to edit.
     * 
     * @param view
     * @return metatag to edit
     */
    protected abstract WmiMetatag getTagToEdit(WmiMathDocumentView view);
    
    /**
     * Let the user edit the metadata that is being tagged
     * (this is blocking until the user cancels/OK the tag).
     *  
     * @return false if the dialog was cancelled.
     */
    protected boolean editMetatag( WmiMetadataManager mdMgr, WmiMetatag tag ) { 
        // The dialog has no owner window. The call blocks until the user closes it.
        WmiMetatagEditorDialog dlg = new WmiMetatagEditorDialog(null, mdMgr, tag );     
        return dlg.editTag();
    }

    /**
     * Find the metatag wrapper for the marker, if any.
     * 
     * @param docView from the marker
     * @return the metatag wrapper view, if any
     */
    protected WmiMetatagWrapperView findEnclosingMetatag(WmiMathDocumentView docView) {
        // The search starts from the position marker's view, not from the selection.
        WmiView view = docView.getPositionMarker().getView();
        return findEnclosingMetatag(view);        
    }
    
    /**
     * Find the metatag wrapper for the view, if any.
     * 
     * @param view the view to start from
     * @return the metatag wrapper view, if any
     */
    protected WmiMetatagWrapperView findEnclosingMetatag(WmiView view) {
        WmiMetatagWrapperView md = null;
        if( view != null ) { 
            WmiCompositeView container = WmiViewSearcher.findFirstAncestor(
                    view,
	                    WmiViewSearcher.matchViewClass(WmiMetatagWrapperView.class)
	            );
            // The instanceof check also covers a null result when no wrapper ancestor exists.
            if( container instanceof WmiMetatagWrapperView){
                md = (WmiMetatagWrapperView)container;
            }
        }
        return md;
    }
}
