package com.tallezo.worksheet.player;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.controller.WmiDocumentType;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionChangeListener;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.components.WmiQuickHelp;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.WmiWorksheetDocumentType;
import com.tallezo.worksheet.model.WmiImmutableWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;

/**
 * The WmiPlayerWorksheetView class is the view used to display worksheets in the player.
 */
public class WmiPlayerWorksheetView extends WmiWorksheetView
{

    /**
     * Custom document type for the worksheet.
     */
    public static class WmiPlayerWorksheetType extends WmiWorksheetDocumentType {

        /**
         * Tag under which the player registers its own document type; getDocumentTagAfter maps it
         * back to the parent worksheet type.
         */
        public static final String DOCUMENT_TYPE = "Player Worksheet";
                
        /**
         * For information on the interface see the JavaDoc of the
         * interface WmiDocumentType.
         * The purpose of overriding this method is to allow that a 
         * DocumentTypeTree is a different one depending on the subclass.
         */
        public String getDocumentTagAfter(String document) {
            String result = null;

            // Asking what follows the player tag returns the parent worksheet type, so the player
            // tree falls back to the ordinary worksheet tree. Every other tag is resolved by the
            // parent.
            if (DOCUMENT_TYPE.equals(document)) {
                result = super.getDocumentType();
            }
            else {
                result = super.getDocumentTagAfter(document);
            }

            return result;
        }
        
        /**
         * For information on the interface see the JavaDoc of the
         * interface WmiDocumentType.
         * The purpose of overriding this method is to allow that a 
         * DocumentTypeTree is a different one depending on the subclass.
         */
        public String getDocumentType() {
            return DOCUMENT_TYPE;
        }        

    };

    /**
     * One type instance is shared by every player view.
     */
    private static final WmiDocumentType DOCUMENT_TYPE = new WmiPlayerWorksheetType();

    private static final long serialVersionUID = -4126158094736278757L;

    
    protected static Color s_backgroundColour = null;
    
	static {
		// Runs once per class load, so the view resource classes exist before any player view is
		// built.
		WmiResourcePackage viewPkg = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.view.resources.View");
		viewPkg.instantiateClasses();
	}

    /**
     * Worksheet view constructor.  A model instance will be created and used by the
     * view.
     */
    public WmiPlayerWorksheetView(boolean processADML) 
    {
        super(new WmiPlayerWorksheetModel(processADML), null);

        // Only this constructor installs the listener. Views built with the other constructors
        // never update selectionReadOnly.
        addSelectionChangeListener(new WmiSelectionChangeListener() {
           
            public void notifySelectionChange(WmiSelection selection) {
                if(getModel() instanceof WmiPlayerWorksheetModel) {
                    WmiPlayerWorksheetModel m = (WmiPlayerWorksheetModel)getModel();
                    // Reset first, so a null selection or a refused lock leaves the selection
                    // writable.
                    m.selectionReadOnly = false;
                    if (selection != null) {
                        WmiModel model = selection.getSourceDocument().getModel();
                        // The flag is refreshed only when the read lock on the selection's
                        // document model is obtained. Otherwise it stays false.
                        if (WmiModelLock.readLock(model, true)) {
                            try {
                                m.selectionReadOnly = selection.isReadOnly();
                            }
                            catch (WmiNoReadAccessException e) {
                                WmiConsoleLog.error("No read access while checking selection");
                            }                    
                            finally {
                                WmiModelLock.readUnlock(model);
                            }
                        }
                        
                    }
                }
            }            
        });
    }

    public WmiPlayerWorksheetView(boolean processADML, boolean isKorean) {
        super(new WmiPlayerWorksheetModel(processADML, isKorean), null, null, processADML, isKorean);
    }

    public WmiPlayerWorksheetView(boolean processADML, boolean isKorean, boolean licensed) {
        super(new WmiPlayerWorksheetModel(processADML, isKorean, licensed), null, null, processADML, isKorean);
    }


    /**
     * Returns the WmiDocumentType for this particular view which is used to
     * determine which document type tree this view uses.
     */
    public WmiDocumentType getDocumentType()
    {
        return DOCUMENT_TYPE;
    }


    /**
     * Create a new instance of the quick help popup
     * @return The quick help popup
     */
    public WmiQuickHelp createQuickHelpPopup() {
        return new WmiPlayerQuickHelpPopup(this);
    }

    
    /**
     * The player background is always white.
     */
    protected void determineBackgroundColours() {
        // The colour is cached in a static field shared by all player views, so it is set once and
        // then reused.
        if(s_backgroundColour == null) {
            s_backgroundColour = Color.white;
        }
        setBackground(s_backgroundColour);
    }
    
    /**
     * @param focusedView the focusedView to set
     */
    public void setFocusedView(WmiView focusedView) {
        super.setFocusedView(focusedView);
        // Read-only state follows focus and is recomputed every time the focused view changes.
        updateReadOnly(focusedView);
    }
    
    protected void updateReadOnly(WmiView focusedView) {
        if (getModel() instanceof WmiPlayerWorksheetModel) {
            WmiPlayerWorksheetModel pm = (WmiPlayerWorksheetModel)getModel();
            // The default is read-only. Only a focused view whose model passes isMutableModel
            // clears it, so a null focus or a refused lock keeps it read-only.
            pm.readOnly = true;
            if (focusedView != null && WmiModelLock.readLock(pm, true)) {
                try {                 
                    if (pm.isMutableModel(focusedView.getModel())) {
                        pm.readOnly = false;
                    }
                }
                catch (WmiNoReadAccessException e){
                    WmiErrorLog.log(e);
                    // The finally block still runs after this return, so the lock is released and
                    // readOnly stays true.
                    return;
                }
                finally {
                    WmiModelLock.readUnlock(pm);
                }
            }
        }
    }
    
    /**
     * forceWritable overrides both read-only flags in isReadOnly and makes isMutableModel defer to
     * the parent. The cast fails with ClassCastException if the model is not a player model.
     */
    public void setReadOnly(boolean readOnly) {
        ((WmiPlayerWorksheetModel)getModel()).forceWritable = !readOnly;
    }
    
    /**
     * Override method from parent
     * @return False - Player does not show markers
     */
    public boolean isVisibleMarkers() {
        return false;
    }
    
    /**
     * Worksheet model for the player. Only math inside embedded components is editable, unless
     * forceWritable is set.
     */
    public static class WmiPlayerWorksheetModel extends WmiImmutableWorksheetModel {
    
    	private boolean forceWritable = false;
        private boolean readOnly = true;
        private boolean selectionReadOnly = false; 
        //Used to store the document type of the original document on load
        private String ORIGINAL_DOC_TYPE = null;
        
        public WmiPlayerWorksheetModel() {
            this(false);
        }
        
        public WmiPlayerWorksheetModel(boolean processADML) {
            this(processADML, false);
        }
    
        public WmiPlayerWorksheetModel(boolean processADML, boolean isKorean) {
            this(processADML, isKorean, false);
        }
        
        public WmiPlayerWorksheetModel(boolean processADML, boolean isKorean, boolean licensed) {
            super(processADML, isKorean);
            
            // The player adapter must exist before setLicensed, which forwards the licence flag to
            // the kernel listener.
            kernelListener = new WmiPlayerWorksheetKernelAdapter(this, processADML);
            
            setLicensed(licensed);
        }
    
        
		public void setLicensed(boolean licensed) {
			// ADML processing in the kernel adapter follows the licence flag. A null adapter is
			// skipped.
			super.setLicensed(licensed);
			WmiWorksheetKernelAdapter kernel = getKernelListener();
			if(kernel!=null){
				kernel.setProcessADML(licensed);
			}
		}

		public boolean isReadOnly() {
        	// Example: readOnly=false and selectionReadOnly=true with forceWritable=false gives
        	// true. Any state with forceWritable=true gives false.
        	return (readOnly || selectionReadOnly) && !forceWritable;
        }
                
        public boolean isMutableModel(WmiModel model) throws WmiNoReadAccessException {
            // When the model is forced writable, the parent's rules apply unchanged.
            if (forceWritable) {
                return super.isMutableModel(model);
            }
            
            boolean result = false;
            // Otherwise only math models with an embedded component ancestor are mutable.
            // Everything else, including null, is immutable.
            if (model instanceof WmiMathModel) {
                WmiModel searcher = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiEmbeddedComponentModel.class));

                if (searcher != null) {
                    result = true;
                }
            }
            return result;
        }
        
        
        /**
         * Help libraries are not loaded in the player.
         */
        protected void loadHelpLibraries(KernelProxy kp)
        {
        }
        
        
       /**
    	 * Gets the document type of the original document.
    	 * @return the original document type
    	 */
    	public String getOriginalDocType() {
    		return ORIGINAL_DOC_TYPE;
    	}
        
    	/**
    	 * Sets the document type of the original document.
    	 * @param new_ORIGINAL_DOC_TYPE
    	 */
    	public void setOriginalDocType(String new_ORIGINAL_DOC_TYPE) {
    		ORIGINAL_DOC_TYPE = new_ORIGINAL_DOC_TYPE;
    	}
    }

}
