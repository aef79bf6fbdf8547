package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.edit.WmiCustomDeleteHandler;
import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultLineAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

/**
 * A class that represents the base document.
 *
 */
public class WmiMathDocumentModel
    extends WmiAbstractArrayCompositeModel
{

    /**
     * These codes select the listener callback in notifyModelListeners.
     */
    public static final int UPDATE_NOTIFY = 0;
    public static final int UPDATE_NOTIFY_COMPLETE = 1;
    public static final int UPDATE_NOTIFY_BEGIN = 2;
    public static final int CREATE_EDIT_NOTIFY = 3;
    public static final int END_EDIT_NOTIFY = 4;
    public static final int RELEASE_EDIT_NOTIFY = 5;
    public static final int UNDO_NOTIFY = 6;
    public static final int REDO_NOTIFY = 7;
    public static final int POSITION_NOTIFY = 8;
    
    
    public static final int DEFAULT_ZOOM = 100;
    // Styles
    public static final int FONT_STYLE = 0;
    public static final int LAYOUT_STYLE = 1;
    public static final int DRAWING_STYLE = 2;
    public static final int STYLE_COUNT = 3;
    private static final WmiMathDocumentHierarchyValidator DEFAULT_HIERARCHY_VALIDATOR = new WmiMathDocumentHierarchyValidator();
    
    private static final int MAX_UPDATE_ITERATIONS = 10;

    /**
     * Copy all attribute sets stored for each style family to the other model.
     * @param src is the document model to copy from.
     * @param dest is the document model to copy to.
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    public static void copyStyles(WmiMathDocumentModel src, WmiMathDocumentModel dest) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        WmiStyleAttributeSet style;
        
    	Iterator styleNames;
    	int stylesCount = src.getStyleFamilyCount();
    	
    	// Needs a read lock on src and a write lock on dest. dest must have at least as many style
    	// families as src. Each style arrives through getStyle, so dest receives copies rather
    	// than the sets src holds. A style already in dest with the same name is replaced.
    	for(int family=0;family<stylesCount;family++){
    	    styleNames = src.getStyleNames(family);

    		while(styleNames.hasNext()){
    			style = src.getStyle(family, (String)styleNames.next());
    			dest.setStyle(family, style);
    		}
    	}
     }
    
    /**
     * List of dirty child models in the syntax tree... 
     * We use a hash set because we want to have a unique collection, and 
     * we don't really care too much about the ordering.
     */
    
    private HashSet<WmiModel> dirtyModels;
    private ArrayList<WmiModelListener> listeners;
    private HashMap<String, WmiStyleAttributeSet>[] styles;
    
    protected WmiUndoManager undoManager = null;
    private WmiAddressableContentManager addressableContentManager = null;
    private WmiModelLock modelLock = null;
    private WmiInputLock inputLock = null;
    private boolean documentChangedSinceSave = false;
    private boolean documentChangedSinceAutosave = false;
    private WmiMetadataManager metadataManager = null;
    private boolean processMath = true;
    private boolean readOnly=false;

    private boolean released = false;
    private boolean isStandard2DMode = true;
    private boolean isEditorMode = false;
    
    /**
        Access to _pendingMCompleteResolves is
        protected by the _pendingMCompleteResolvesLock.

        If this number is greater than zero, 
        then there are pending requests to resolve
        the Searchability Text of MComplete4 nodes.
     */
    private Integer _pendingMCompleteResolves = new Integer( 0 );
    /**
     * The counter is a boxed Integer, and ++ and -- replace that object each time. Synchronizing
     * on the Integer would lock a different object on each call, so this separate final object
     * guards it instead.
     */
    private final Object _pendingMCompleteResolvesLock = new Object();
    private WmiExplorerNode explorerNode;

    /**
     *  Flag that indicates if we are in the parsing stage.
     */
    private boolean parsing = false;

    /**
     *  Flag that set true if SPACE should be replace with MULTIPLY dot.
     */
    private boolean isReplaceSpaceWithDot = true;
    
    public WmiMathDocumentModel(){
        super();
        dirtyModels = new HashSet<WmiModel>();
        listeners = new ArrayList<WmiModelListener>();
        undoManager = createUndoManager();
        metadataManager = new WmiMetadataManager(this);
        modelLock = new WmiModelLock(this);
        inputLock = new WmiInputLock(this);
        // This virtual call runs from the constructor, before a subclass's own fields are
        // initialized. An override must return a value that does not depend on subclass instance
        // state. The returned count fixes the size of the styles array for the life of the model.
        int stylesSize = getStyleFamilyCount();
        styles = new HashMap[stylesSize];
        for(int i=0;i<stylesSize;i++)
        {
            styles[i] = new HashMap<String, WmiStyleAttributeSet>();
        }
    
        this.activeDrawingAttributes = new G2DDefaultLineAttributeSet();
        this.activeDrawingAttributes.setOutline(G2DPaintValue.createFlatColorPaintValue(Color.BLACK.getRGB()));

        this.activeCanvasAttributes = this.createCanvasAttributeSet();
    }

    /**
     * Also called from the constructor. An override runs before the subclass's fields are
     * initialized.
     */
    protected WmiUndoManager createUndoManager()
    {
        return new WmiUndoManager(this);
    }
    
    
    public void release() throws WmiNoWriteAccessException{
        super.release();

        activeEditAttributes = null;
        editAttributesStack.clear();
        editAttributesStack = null;
        
        if (dirtyModels != null){
            dirtyModels.clear();
        }
        if (listeners != null){
            listeners.clear();
        }
        
        if (this.styles != null){
            for(int i=0;i<styles.length;i++){
                styles[i].clear();
            }
            styles = null;
        }
        undoManager = null;
        metadataManager = null;
        
        modelLock.disable();
        inputLock.disable();
        
        // Set last, after the locks are disabled and the shared structures are cleared.
        released = true;
    }

    
    public void debugPrintLight(WmiModelPathInterval interval)
    {
        if(WmiModelLock.readLock(this, true)){
            try {
                WmiModelWriter modelWriter = new WmiModelWriter(System.out);
                modelWriter.setProcessStyleTable(false);
                modelWriter.report(this, false, interval);
            }
            catch (WmiNoReadAccessException e) {
                // This shouldn't happen where output is going to System.out
            }
            finally{
                WmiModelLock.readUnlock(this);
            }
        }
    }
    
    public void debugPrintVerbose(WmiModelPathInterval interval){
        
        if(WmiModelLock.readLock(this, true)){
            try {
                WmiModelWriter modelWriter = new WmiModelWriter(System.out);
                modelWriter.setProcessStyleTable(false);
                modelWriter.setMaximumAttributeLength(100);
                modelWriter.report(this, true, interval);
            }
            catch (WmiNoReadAccessException e) {
                // This shouldn't happen where output is going to System.out
            }
            finally{
                WmiModelLock.readUnlock(this);
            }
        }
    }
    
    /**
     * This method is to enable style families to vary in number.
     */
    protected int getStyleFamilyCount(){
        return STYLE_COUNT;
    }
    
    private WmiFontAttributeSet activeEditAttributes = new WmiActiveEditAtttributeSet();

    public WmiFontAttributeSet getActiveEditAttributes() throws WmiNoReadAccessException
    {
        verifyReadLock();
        return this.activeEditAttributes;
    }
    
    private Stack<WmiFontAttributeSet> editAttributesStack = new Stack<WmiFontAttributeSet>();
    
    public WmiFontAttributeSet pushActiveEditAttributes() throws WmiNoWriteAccessException{
        
        verifyWriteLock();
        
        // A copy of the current state is saved, and the live set is returned. Changes a caller
        // makes to the returned set alter the active attributes until popActiveEditAttributes
        // restores the saved copy.
        WmiFontAttributeSet current = (WmiFontAttributeSet)activeEditAttributes.copyAttributes();
        //push the active attributes on the stack
        editAttributesStack.push(current);
        return activeEditAttributes;
    }
    
    public WmiFontAttributeSet pushAndUpdateActiveEditAttributes(WmiFontAttributeSet attributesToAdd) throws WmiNoWriteAccessException {
        verifyWriteLock();
        WmiFontAttributeSet current = pushActiveEditAttributes();
        
        if (current != null) {
            current.addAttributes(attributesToAdd);
        }
        return current;
    }
    

    
    public WmiFontAttributeSet popActiveEditAttributes() throws WmiNoWriteAccessException {
        verifyWriteLock();
        // With an empty stack, the active attributes are left unchanged and returned as they are.
        if(!editAttributesStack.empty())
            activeEditAttributes = editAttributesStack.pop();
        return activeEditAttributes;
    }
    
    private G2DAttributeSet activeDrawingAttributes;

    public G2DAttributeSet getActiveDrawingAttributes() throws WmiNoReadAccessException{
        verifyReadLock();         
        return this.activeDrawingAttributes;
    }

    
    private G2DCanvasAttributeSet activeCanvasAttributes;

    public G2DCanvasAttributeSet getActiveCanvasAttributes() throws WmiNoReadAccessException{
        verifyReadLock();         
        return this.activeCanvasAttributes;
    }

    
    public void setActiveCanvasAttributes(G2DCanvasAttributeSet canvasAttributes) throws WmiNoWriteAccessException{
        verifyWriteLock();
        this.activeCanvasAttributes = canvasAttributes;
    }

    
    public G2DCanvasAttributeSet createCanvasAttributeSet(){
        return new G2DCanvasAttributeSet();
    }

    
    public WmiStyleAttributeSet getStyle(int family, String styleName) throws WmiNoReadAccessException{
        
        verifyReadLock();
        WmiStyleAttributeSet style = null;
        if(styleName != null){
            // family indexes the styles array, from 0 to getStyleFamilyCount() - 1. Any other
            // value throws ArrayIndexOutOfBoundsException.
            WmiAttributeSet attrSet = styles[family].get(styleName);
            if (attrSet != null)
            {
                // A copy is returned. Changing it does not alter the stored style; call setStyle
                // to store the change.
                style = (WmiStyleAttributeSet)attrSet.copyAttributes();
            }
        }
        return style;
        
    }
    
    public Iterator<String> getStyleNames(int family) throws WmiNoReadAccessException{
        verifyReadLock();
        return styles[family].keySet().iterator();
    }

    public WmiFontAttributeSet getFontStyle(String styleName) throws WmiNoReadAccessException{
        return (WmiFontAttributeSet)getStyle(FONT_STYLE, styleName);
    }
    
    public Iterator<String> getFontStyleNames() throws WmiNoReadAccessException{
        return getStyleNames(FONT_STYLE);
    }
    
    public WmiLayoutAttributeSet getLayoutStyle(String styleName) throws WmiNoReadAccessException {
        return (WmiLayoutAttributeSet)getStyle(LAYOUT_STYLE, styleName);
    }
    
    public Iterator<String> getLayoutStyleNames() throws WmiNoReadAccessException {
        return getStyleNames(LAYOUT_STYLE);
    }

    public int getZoomFactor() throws WmiNoReadAccessException {
        int zoom = DEFAULT_ZOOM;
        // Zoom is assumed to be 100% unless specified
        return zoom;
    } 

    public int getZoom() {
        int zoom = DEFAULT_ZOOM;
        // DEFAULT_ZOOM is returned when the read lock cannot be obtained or getZoomFactor fails.
        if(WmiModelLock.readLock(this, true)){
            try {
              return this.getZoomFactor();
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally{
                WmiModelLock.readUnlock(this);
            }
        }
        return zoom;
    }
    
    public boolean isHidden(String viewId) throws WmiNoReadAccessException {
        return false;
    }
    
    public boolean isHidden(WmiModel model) throws WmiNoReadAccessException {
        return isHidden(model, true);
    }
    
    public boolean isHidden(WmiModel model, boolean deep) throws WmiNoReadAccessException {
        boolean isHidden = false;
        return isHidden;
    }
    
    public boolean isMutableModel(WmiModel model) throws WmiNoReadAccessException
    {
        boolean isMutable = true;
        if (model == null)
        {
            isMutable = false;
        }
        else if (model.getDocument() != this)
        {
            throw new IllegalArgumentException("Model belongs to another document.");
        }
        else
        {
            WmiAttributeSet atts = model.getAttributesForRead();
            if (atts != null)
            {
                // Only the exact string "true" makes a model read-only. A document marked
                // read-only makes every model in it immutable, whatever its attributes say.
                isMutable = "true".equals(atts.getAttribute("readonly")) ? false : true;
            }
            // there are other checks which place models into readonly mode that don't cause changes in any attribute set
            // we do those here
            if (isMutable)
            {
                isMutable = !this.isReadOnly();
            }
        }
        return isMutable;
    }

    public WmiCustomDeleteHandler getCustomDeleteHandler()
    {
        return null;
    }

    public boolean documentHasChangedSinceSave(){
        return this.documentChangedSinceSave;
    }

    public boolean documentHasChangedSinceAutosave(){
        return this.documentChangedSinceAutosave;
    }

    public void setDocumentChanged(){
    	WmiExplorerNode node = getExplorerNode();
    	if(node != null) {
            WorkbookModelProtocol.WorkbookModel.ModelType modelType = node.getModelType();
    		// Only worksheet explorer nodes are marked dirty here. documentSaved clears the dirty
    		// mark on any node type.
    		if(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET == modelType) {        		
    			node.setDirty(true, new WmiWorkbookCallback<Void>() {
					public void onResult(Void result) {}
    			});
    		}
    	}
        this.documentChangedSinceSave = true;
        this.documentChangedSinceAutosave = true;
    }

    public void documentSaved(){
    	WmiExplorerNode node = getExplorerNode();
    	if(node != null) {
    		node.setDirty(false, new WmiWorkbookCallback<Void>() {
				public void onResult(Void result) {}
			});
    	}
    	// The autosave flag is left set, so a save does not stop the next autosave. Likewise,
    	// documentAutosaved leaves the save flag set.
    	this.documentChangedSinceSave = false;
    }

    public void documentAutosaved(){
        this.documentChangedSinceAutosave = false;
    }
    
    public void resetStyleFamily(int family) throws WmiNoWriteAccessException{
        
        verifyWriteLock();

        styles[family].clear();
    }
    
    public void removeStyle(int family, Object styleName) throws WmiNoWriteAccessException{
     
        verifyWriteLock();
        
        if(styleName != null){
            styles[family].remove(styleName);
        }
    }

    public void setStyle(int family, WmiStyleAttributeSet style) throws WmiNoWriteAccessException{
 
        verifyWriteLock();

        if(style != null){
            String styleName = style.getStyleName();
            if(styleName != null){
               
                // Styles are keyed by name, so a style with an existing name replaces the earlier
                // one. The set passed in is stored as given. A null style or a style without a
                // name is ignored.
                styles[family].put(styleName, style);

            }
        }
    }
    
    public void setFontStyle(WmiFontAttributeSet style) throws WmiNoWriteAccessException {
        this.setStyle(FONT_STYLE, style);
    }
    
    public void setLayoutStyle(WmiLayoutAttributeSet style) throws WmiNoWriteAccessException {
        this.setStyle(LAYOUT_STYLE, style);
    }

    public WmiModelLock getLock(){
        return this.modelLock;
    }

    public WmiInputLock getInputLock(){
        return this.inputLock;
    }
    
    public WmiMathDocumentHierarchyValidator getModelHierarchyValidator()
    {
        return DEFAULT_HIERARCHY_VALIDATOR;
    }

    // controls whether math is processed when reading dotm files
    public void setProcessMathForDotm(boolean processMath)
    {
        this.processMath = processMath;
    }

    public boolean getProcessMathforDotm()
    {
        return this.processMath;
    }

    public boolean enableMapleSyntaxMappingInMath()
    {
        return true;
    }


    /*
     * Compliance with the Composite interface...
     */

    public WmiMathDocumentModel getDocument()
    {
        return this;
    }
   
    public WmiModelTag getTag(){
        return WmiModelTag.DOCUMENT;
    }
    
    public boolean isVisible() throws WmiNoReadAccessException
    {
        // always true for composite models
        return true;
    }
    
    public boolean isDeletionBoundary()
    {
        // always true for this implementation
        return true;
    }

    public boolean isStandard2DMode()
    {
        return this.isStandard2DMode;
    }
    
    public void setStandard2DMode(boolean isStandard2DMode)
    {
        this.isStandard2DMode = isStandard2DMode;
    }
    
    /**
     * Determines whether or not this document is in editor mode, 
     * which means that it contains 2D Math regions, but behaves like a 
     * document which only has plaintext formatting.
     * 
     * @return true if the document is in editor mode, false otherwise.
     */
    public boolean isEditorMode()
    {
        return this.isEditorMode;
    }
    
    /**
     * Sets the editor mode of the document
     * 
     * @param isEditorMode true if the document should be in editor mode, 
     *        and false otherwise.
     */
    public void setEditorMode(boolean isEditorMode)
    {
        // The flag is assigned before switching. switchEditorMode only runs on an actual change,
        // so a push on entering is matched by exactly one pop on leaving.
        boolean needsModeSwitch = this.isEditorMode != isEditorMode;
        this.isEditorMode = isEditorMode;
        
        if (needsModeSwitch)
        {
            this.switchEditorMode(isEditorMode);
        }
    }

    /**
     * Should editor mode be enabled or disabled in this document?  
     * Currently implemented as always being true for MathDocs
     * 
     * @return true if editor mode should be switchable, and false
     *              otherwise
     */
    public boolean isEditorModeSwitchable()
    {
        return true;
    }
    
    /*
     * Protected method which performs necessary state changes for switching
     * in and out of editor mode
     */
    protected void switchEditorMode(boolean enterMode)
    {
        if (!this.isEditorModeSwitchable())
        {
            // not allowed to switch, so do nothing
            return;
        }
        
        boolean needsWriteLockToRelease = WmiModelLock.writeLock(this, true);
        
        if (needsWriteLockToRelease)
        {
            try
            {                
                // Entering editor mode saves the current attributes first. The executable and
                // monospaced settings are then added to the live active set and applied to the
                // document. Leaving pops that saved copy, which discards them.
                if (enterMode)
                {
                    // push current settings of the math document
                    this.pushActiveEditAttributes();
                    // set the document into non-standard 2D mode
                    this.setStandard2DMode(false);
                    
                    // now set the active edit attributes to be for editor mode
                    WmiFontAttributeSet editAttrs = this.getActiveEditAttributes();
                    editAttrs.addAttribute("executable", "true");
                    editAttrs.addAttribute("family", "Monospaced");
                    
                    // apply the active edit attrs
                    this.addAttributes(editAttrs);
                }
                else
                {
                    // restore the settings to the active edit attrs
                    this.popActiveEditAttributes();
                    // restore to standard 2D mode
                    this.setStandard2DMode(true);
                    // active edit attrs restored, no more work required
                }
            }
            catch(WmiModelException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.writeUnlock(this);
            }
        }
    }
    
    /*
     * Methods for dirty model management and updating...
     */

    /**
     * This method marks the given model as being dirty.
     * @param theModel is the model that is dirty
     * @throws WmiNoWriteAccessException if the thread attempting this call does not have the write lock
     */
    
    public void markDirty(WmiModel theModel) throws WmiNoWriteAccessException{
        
        verifyWriteLock();
        
        // A model marked more than once stays a single entry, so it is updated once per pass.
        this.dirtyModels.add(theModel);
    }
    
    /**
     * This method marks the given model as being clean.
     * @throws WmiNoWriteAccessException 
     */ 
    public void markClean(WmiModel theModel) throws WmiNoWriteAccessException{
        verifyWriteLock();
        
        this.dirtyModels.remove(theModel);
    }
    
    /**
     * This method tells a caller whether or not the model had pending updates.
     * @return boolean true if there are some model's to be updated
     */
    public boolean isDirty() throws WmiNoReadAccessException
    {
        verifyReadLock();
        
        return !this.dirtyModels.isEmpty();
    }
    
    protected Set<WmiModel> getDirtyModels(){
        return this.dirtyModels;
    }
    
    /**
     * Updates the toplevel document by calling the update method of each
     * model currently marked as dirty.
     * @param updateID - the name of the undoable edit for this update.
     */
    
    public void update(String updateID) throws WmiNoUpdateAccessException{
        boolean updateLockAquired = false;
        boolean useSelf = false;
        
        try{
            this.verifyWriteLock();
            
        	boolean bIsEndingMustSupported = true;
            WmiCompositeUndoableEdit activeEdit=null;
            
            // try to start an undoable edit if none are currently in progress
            if (undoManager != null)
            {
                activeEdit = undoManager.getActiveEdit();
                if (updateID == null)
                {
                    if (activeEdit != null)
                    {
                        updateID = activeEdit.getName(); // use name of active edit
                    }
                }
                else if (activeEdit == null)
                {
                    // create edit for this update
                    activeEdit = undoManager.beginEdit(updateID);
                    // False only when this call began the edit. Only that case calls endEdit
                    // below, so an edit opened by a caller is left for the caller to end. When
                    // updateID is null and no edit is active, no edit is started and updateID
                    // stays null.
                    bIsEndingMustSupported = false;
                }
                else 
                {
                    bIsEndingMustSupported = true;
                }
            }
            
            this.notifyModelListeners(this, WmiMathDocumentModel.UPDATE_NOTIFY_BEGIN);
            
            updateLockAquired = WmiModelLock.updateLock(this, true);
            
            if(updateLockAquired){
                int counter = 0;
                
                // The document is marked changed only if models were dirty when the update began.
                // An update with nothing dirty leaves the save and autosave flags as they are.
                if( this.dirtyModels.size() > 0 ){
                    
                    this.setDocumentChanged();
                    
                    //we only want to flush the undo if there is no active undoable edit
                    if (activeEdit == null)
                    {
                        this.undoManager.flush();
                    }
                    
                    // Each pass snapshots the dirty set and clears it before updating, because a
                    // model's update may call markDirty, which adds to this same set. Models
                    // marked during a pass are handled in the next pass instead of breaking the
                    // iteration.
                    do{
                        if(this.dirtyModels.size() > 0){
                            Object [] dirtyModelsToUpdate = this.dirtyModels.toArray();
                            this.dirtyModels.clear();
                            // iterate and update models...
                            int modelCount = dirtyModelsToUpdate.length;
                            WmiModel currentModel;
                            
                            for(int i=0; i<modelCount; i++){
                                currentModel = (WmiModel)dirtyModelsToUpdate[i];
                                // only call updates on models that do exist
                                if( (currentModel == this) || (currentModel == null)){
                                    useSelf = true;
                                }else{
                                    currentModel.update(updateID);

                                    this.notifyModelListeners(currentModel, WmiMathDocumentModel.UPDATE_NOTIFY);
                                }
                            }
                        }
                        // The counter is checked after it is incremented, using greater-than, so
                        // at most MAX_UPDATE_ITERATIONS + 1 passes run. With a limit of 10 that is
                        // 11 passes. Models still dirty when the loop stops stay in the set for
                        // the next call to update.
                        counter++;
                        if(counter > MAX_UPDATE_ITERATIONS){
                            break;
                        }
                    } while(this.dirtyModels.size() > 0);
                }
                            
                if( useSelf == true ){
                   super.update(updateID);
                   notifyModelListeners(this, WmiMathDocumentModel.UPDATE_NOTIFY);
                }
                
               //only end the active edit if we started it
                if (!bIsEndingMustSupported)
                {
                    undoManager.endEdit();
                }
            }
        }
        catch(WmiNoWriteAccessException e){
            WmiErrorLog.log(e);
        }catch(WmiNoReadAccessException e){
            WmiErrorLog.log(e);
        }catch(NullPointerException e){
            WmiErrorLog.log(e);
        } finally {
            // release the update lock before
            // sending the updateComplete notification
            if( updateLockAquired == true ){
                WmiModelLock.updateUnlock(this);
            }
        }
    
        try{
            this.notifyModelListeners(this, WmiMathDocumentModel.UPDATE_NOTIFY_COMPLETE);

        }
        catch(WmiNoReadAccessException e){
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * This method is to be used after an exception has occurred during an update.
     * This method reverts all pending changes.
     * @throws WmiNoWriteAccessException 
     */ 

    public void revertPendingUpdates() throws WmiNoWriteAccessException{
        
        verifyWriteLock();
  
        if( this.dirtyModels.size() > 0){
            Iterator iterator = this.dirtyModels.iterator();
            WmiModel theModel;
            
            // Each model's revert runs while this set is being iterated, so revert must not mark
            // or clean models. The set is cleared only after every model has been reverted.
            while( iterator.hasNext() ){
                theModel = (WmiModel)iterator.next();
                theModel.revert();
            }
            this.dirtyModels.clear();
        }
    }
    
    public void addModelListener(WmiModelListener listener){
        // A listener already present, by equals, is not added again, so it is never notified twice
        // for one event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
    
    public void removeModelListener(WmiModelListener listener){
        listeners.remove(listener);
    }
    
    public void positionUpdateNotification(WmiModel changedModel, int oldPosition, boolean hasPreviousPositionBeenDeleted)
    throws WmiNoReadAccessException{
        Iterator listenerIterator = listeners.iterator();
        while(listenerIterator.hasNext()){
            WmiModelListener listener = (WmiModelListener)(listenerIterator.next());
            listener.positionUpdateNotify(changedModel, oldPosition, hasPreviousPositionBeenDeleted);
        }
    }
    
    public void notifyModelListeners(java.lang.Object sourceModel, int notifyType) throws WmiNoReadAccessException {
        // clone the list of listeners so that we don't get a ConcurrentModificationException
        ArrayList<WmiModelListener> safeListeners = new ArrayList<WmiModelListener>();
        
        Iterator<WmiModelListener> iter = listeners.iterator();
        while(iter.hasNext()) {
            safeListeners.add(iter.next());
        }
        
        for(WmiModelListener listener : safeListeners){
            // sourceModel must be a WmiModel for the update types and a WmiUndoableEdit for the
            // edit types, or the cast throws ClassCastException. POSITION_NOTIFY has no case here
            // and reaches the default branch; position changes go through
            // positionUpdateNotification.
            switch(notifyType){
                case UPDATE_NOTIFY:
                    listener.updateNotify((WmiModel)sourceModel);
                    break;
                case UPDATE_NOTIFY_COMPLETE:
                    listener.updateCompleteNotify((WmiModel)sourceModel);
                    break;
                case UPDATE_NOTIFY_BEGIN:
                    listener.updateBeginNotify((WmiModel)sourceModel);
                    break;
                case CREATE_EDIT_NOTIFY:
                    listener.createEditNotify((WmiUndoableEdit)sourceModel);
                    break;
                case END_EDIT_NOTIFY:
                    listener.endEditNotify((WmiUndoableEdit)sourceModel);
                    break;
                case RELEASE_EDIT_NOTIFY:
                    listener.releaseEditNotify((WmiUndoableEdit)sourceModel);
                    break;
                case UNDO_NOTIFY:
                    listener.undoNotify((WmiUndoableEdit)sourceModel);
                    break;
                case REDO_NOTIFY:
                    listener.redoNotify((WmiUndoableEdit)sourceModel);
                    break;
                default:
                    WmiErrorLog.log(new Exception("Invalid notification"));
            }
        }
    }

    /**
     * Links the plots of the document's tables for animation again, as reading a table does
     * (WmiTableImportAction). A table whose plots are already linked keeps its links.
     */
    public void restoreLinks()
    {
        ArrayList<WmiModel> tables = new ArrayList<WmiModel>();
        try {
            WmiModelUtil.collectModels(this, WmiTableModel.class, tables);
            for (WmiModel table : tables) {
                ((WmiTableModel) table).attachPlotsToLinker();
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * @return addressableContentManager provides a way to access addressed content in a MathDocument.
     */
    
    public WmiAddressableContentManager getAddressableContentManager()
    {
        return addressableContentManager;
    }
    
    protected void setAddressableContentManager(WmiAddressableContentManager addressableContentManager)
    {
        this.addressableContentManager = addressableContentManager;
    }
    
    public WmiUndoManager getUndoManager(){
        return this.undoManager;
    }
    
    public void startUndoableEdit(String presentationName){
        this.undoManager.beginEdit(presentationName);
    }
    
    public void endUndoableEdit(){
        this.undoManager.endEdit();
    }

    public boolean isReadOnly(){
        return this.readOnly;
    }
        
    public void setReadOnly(boolean readOnly)
    {
        this.readOnly=readOnly;
    }
    
    public boolean isReleased()
    {
        return released;
    }

    public boolean isExecutable()
    {
        return !this.isReadOnly();
    }
        
    public void setExecutable(boolean isExecutable)
    {
        // isExecutable is derived from isReadOnly, so executability is changed through
        // setReadOnly.
        throw new UnsupportedOperationException("Cannot set executability status for an instance of WmiMathDocumentModel.  Default implmentation of isExecutable returns !isReadOnly.  To set executable on WmiMathDocumentModel, call setReadOnly(!newIsExecutable).  If executable property and read-only property need to be divergent, you need to work with a subclass of WmiMathDocumentModel." );
    }


    
    public WmiMetadataManager getMetadataManager(){
        return this.metadataManager;
    }

    /**
     * Clears the semantics of the math models enclosing the given model.
     */
    public void refreshSemantics(WmiModel changedModel) throws WmiNoReadAccessException{
        WmiModel tempModel = changedModel;
        /*
         * Traverse up the chain of math models and set the semantics to null
         */
        if(!(tempModel instanceof WmiMathModel) && tempModel.getParent() != null && tempModel.getParent() instanceof WmiMathModel){
            tempModel = tempModel.getParent();
        }
        
        while(tempModel instanceof WmiMathModel){
            ((WmiMathModel)tempModel).setSemantics(null);
            tempModel = tempModel.getParent();
        }
    }

    /**
     * Does nothing by default.
     */
    public void resolveMCompleteTypesettingModel( WmiModel model, Dag dag ){

    }


    /**
     * Called when the Searchability Text of an MComplete4 node is about to be resolved.
     * When it is resolved, removePendingMCompleteResolve is called.
     */
    public void addPendingMCompleteResolve()
    {
        synchronized( _pendingMCompleteResolvesLock )
        {
            _pendingMCompleteResolves ++;
        }
    }
    
    /**
     * Called when the Searchability Text
     * for a MComplete4 node has just been resolved.
     */
    public void removePendingMCompleteResolve()
    {
        synchronized( _pendingMCompleteResolvesLock )
        {
            _pendingMCompleteResolves --;
            // Always constrain the count so it does not go below zero.
            if( _pendingMCompleteResolves < 0)
                _pendingMCompleteResolves = 0;
        }
    }


    /**
     * Returns true if there are still some pending calls to resolve Searchability Texts
     * for some MCompletes.
     */
    public boolean hasPendingMCompleteResolves()
    {
        boolean stillHasPendingResolves = false;
        synchronized( _pendingMCompleteResolvesLock )
        {
            stillHasPendingResolves = _pendingMCompleteResolves > 0;
        }
        return stillHasPendingResolves;
    }

    /**
     * Attach the document model to the explorer node.
     * @param explorerNode
     */
    public void setExplorerNode( WmiExplorerNode explorerNode )
    {
        this.explorerNode = explorerNode;
    }

    /**
     * gets the explorer node
     * @return the explorer node attached to this document, or null
     */
    public WmiExplorerNode getExplorerNode(){
    	return this.explorerNode;
    }

    public void setParsing(boolean parsing) {
        this.parsing = parsing;
    }

    public boolean isParsing() {
        return this.parsing;
    }

    /**
     * Attribute set holding the active edit attributes of the document.
     */
    private class WmiActiveEditAtttributeSet
        extends WmiMathAttributeSet
    {

        /**
         * This function always returns null.  Since this is not part of the document
         * structure, it is not maintained in a cache.
         */
        public HashMap getCache()
        {
            // No cache is kept, because this set is not part of the document structure.
            return null;
        }
        
        public WmiAbstractArrayAttributeSet pack()
        {
            // the active edit attributes don't have an array cache to pack
            return this;
        }
        
        public void addAttributes(WmiAttributeSet newAttributes)
        {
            // Any attribute change makes the cached semantics stale, so they are always cleared
            // after adding.
            super.addAttributes(newAttributes);
            // the semantics are no longer valid because our attributes changed
            // for the active edit attribute set, we always invalidate the semantics
            this.setSemantics(null);
        }
    }

    public boolean isReplaceSpaceWithDot() {
        return isReplaceSpaceWithDot;
    }

    public void setReplaceSpaceWithDot(boolean isReplaceSpaceWithDot) {
        this.isReplaceSpaceWithDot = isReplaceSpaceWithDot;
    }
}
