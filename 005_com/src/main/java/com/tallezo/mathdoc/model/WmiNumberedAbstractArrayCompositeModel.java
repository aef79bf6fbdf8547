package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This class is the super-class of the array composite models that can carry a numbered caption label.
 */
public abstract class WmiNumberedAbstractArrayCompositeModel extends WmiAbstractArrayCompositeModel {

    public static final String BLANK_LABEL_DISPLAY = "";
    protected String theLabelValue;

	/**
	 * WmiNumberedAbstractArrayCompositeModel constructor
	 */
	public WmiNumberedAbstractArrayCompositeModel(WmiMathDocumentModel doc) {
		super(doc);
        
        // The label starts blank. A real number is only set later through setDisplayedLabel and a
        // commit.
        theLabelValue = BLANK_LABEL_DISPLAY;

        // Only a worksheet document yields a key. For any other document LABELREFERENCE is not
        // set, so getLabelKey returns null and reference lookups find nothing.
        String keyValue = createLabelKey(doc);
        
        if (keyValue != null) {
            attributes.addAttribute(WmiNumberedElementAttributeSet.LABELREFERENCE, keyValue);        
        }

        // Note that while the default value for this is false, we are initializing this
        // to be false because all models that fall into this classification (sequences,
        // blocks, and lists) only support the display of the caption (so defaulting to false
        // forces the default value in an explicit manner).
        attributes.addAttribute(WmiNumberedElementAttributeSet.DRAWCAPTION, false);
	}

    /**
     * Get the label key for this group
     *
     * This is the label string used to identify the given model
     * so that references can be looked up for the given label
     */
    public String getLabelKey() throws WmiNoReadAccessException {
        String ret = null;

        WmiAttributeSet set = getAttributesForRead();
        if (set != null) {
            Object val = set.getAttribute(WmiNumberedElementAttributeSet.LABELREFERENCE);
            // A value that is not a String is treated as no key.
            if (val instanceof String) {
                ret = (String)val;
            }
        }

        return ret;
    }

    public String getDisplayedCaption() throws WmiNoReadAccessException {

        String sepStr = null;

        String labelStr = getDisplayedLabel();
        String titleStr = getDisplayedTitle();

        // The separator is added only when both parts are non-empty. Label "2" and title "Results"
        // give "2: Results", while label "2" alone gives "2".
        if (labelStr != null && labelStr.length() > 0  &&
            titleStr != null && titleStr.length() > 0) {
            sepStr = ": ";
        } else {
            // one or the other is likely null, just concat what we have
            sepStr = "";
        }

        return labelStr + sepStr + titleStr;
    }

    /*
     * The title could be a static text string provided by the user (as the title should
     * be retained for an element). The label has semantic meaning and must be computed 
     * off a sheet wide analysis of the labels.
     *
     * @returns String which should not be null or user rendering will be messed up.
     */
    public String getDisplayedTitle() throws WmiNoReadAccessException {
        String title = WmiNumberedAbstractArrayCompositeModel.BLANK_LABEL_DISPLAY;


        // The stored title is ignored unless titles are shown, so a hidden title displays as
        // blank.
        if (showTitle()) {
            // Ok, if we are showing the caption, then we should see if there is a title. If not, 
            // no worries. Not all elements support titles. This will be the title for the 
            // element. 
            WmiAttributeSet set = getAttributesForRead();
            
            if (set != null) {
                Object obj = set.getAttribute(WmiNumberedElementAttributeSet.TITLE);
            
                if (obj instanceof String) {
                    String tVal = (String)obj;
                    if (tVal != null && tVal.length() > 0) {
                        title = tVal;
                    }
                }
            }
        }

        return title;
    }

    /*
     * The label value is for the reference label (i.e., the "2" if this is "Table 2"
     *
     * @returns String which should not be null or user rendering will be messed up.
     */
    public String getDisplayedLabel() throws WmiNoReadAccessException {
        String label = WmiNumberedAbstractArrayCompositeModel.BLANK_LABEL_DISPLAY;
        
        // The stored label is returned only while the caption is shown. Otherwise the result is
        // blank whatever was stored.
        if (showCaption()) {
            verifyReadLock();
    
            // During an edit the pending copy holds the newest label, so uncommitted changes are
            // visible to readers.
            if (usePending()) {
                label = ((WmiNumberedAbstractArrayCompositeModel)pending).theLabelValue;
            }  else {
                label = theLabelValue;
            }
        }        
    
        return label;
    }

    /**
     * The label is written only to the pending copy under a write lock. The model's own value
     * changes when prepareForEditCommit copies it over.
     */
    public void setDisplayedLabel(String label) throws WmiNoWriteAccessException {
        verifyWriteLock();
        createPendingModel();
        
        ((WmiNumberedAbstractArrayCompositeModel)pending).theLabelValue = label;
    }

    public void clearDisplayedLabel() throws WmiNoWriteAccessException {
        setDisplayedLabel(BLANK_LABEL_DISPLAY);
    }


    /**
     * prepareForEditCommit is intended to place the data from the backed model
     * into the primary model.
     *
     * @throws WmiNoUpdateAccessException is thrown when this model does not provide
     * the correct permissions for this operation.
     */    
    @Override
    public void prepareForEditCommit() throws WmiNoUpdateAccessException {
        // The superclass commit runs first. Then the label is carried over from the pending copy.
        // A commit with no pending copy keeps the current label.
        super.prepareForEditCommit();

        if (pending != null) {
            theLabelValue = ((WmiNumberedAbstractArrayCompositeModel)pending).theLabelValue;
        }
    }

    /*
     * The determination as to whether the caption should be drawn is rather convoluted now
	 * that the caption is in the attribute collection and the WmiWorksheetModel proxy no 
	 * longer is a convenient source of information for individual model types.
	 * The following logic should be found to be consistent:
	 *	  1) WmiWorksheetModel.View Captions == true
	 *    2) Specifying that this model should not use labels (for instance this is a math model element
	 *		 that just happens to have the same supertype as this element, an example would be 
	 *		 WmiSequenceCompositeModel.	
	 */
    public boolean showCaption() throws WmiNoReadAccessException {
		// The caption shows only when all three hold: DRAWCAPTION is enabled, the document's "View
		// Captions" is "true", and an Integer labelscheme, if present, is above 0.
		boolean showCaption = isAttributeEnabled(true, WmiNumberedElementAttributeSet.DRAWCAPTION);
        boolean viewCaption = isViewCaption();

        showCaption = showCaption && viewCaption;
        
        if (showCaption) {
            // One last consideration, to draw the caption we must not have the Labelling Scheme set to
            // hidden. 
            WmiWorksheetAttributeSet docSet = (WmiWorksheetAttributeSet)getDocument().getAttributesForRead();
            
            if (docSet != null) {
                Object obj = docSet.getAttribute("labelscheme");
                
                // A missing or non-Integer labelscheme does not hide the caption.
                if (obj instanceof Integer) {        
                    int val = ((Integer)obj).intValue();
                    
                    showCaption &= (val > 0);
                }
            }
        }
        return showCaption;
    }
    
    public boolean showTitle() throws WmiNoReadAccessException {
        boolean showTitle = isAttributeEnabled(true, WmiNumberedElementAttributeSet.DRAWTITLE);
        // A missing DRAWTITLE counts as enabled. The "ShowTitles" worksheet property can still
        // switch titles off.
        showTitle = showTitle && isPropertyEnabled("ShowTitles", false, true);
        
        return showTitle;
    }
    
    /**
     * Since these are all boolean off the attribute set and they have the same default value
     * whenever the data is known to not be specified, this method provides a useful common
     * implementation for reuse.
     */
    private boolean isAttributeEnabled(boolean defaultValue, String attributeName) 
                                                    throws WmiNoReadAccessException {
        boolean showAttribute = defaultValue;
        WmiAttributeSet set = getAttributesForRead();
        
        if (set != null) {
			Object obj = set.getAttribute(attributeName);
			// String values must equal "true" exactly, so "TRUE" reads as false. Values of any
			// other type fall back to the default.
			if (obj instanceof String) {
                showAttribute = Boolean.TRUE.toString().equals(obj);
            } else if (obj instanceof Boolean) {
                showAttribute = ((Boolean)obj).booleanValue();
            }
        }

        return showAttribute;
    }

    /**
     * View Captions is specified as an attribute of the document model.
     */
    private boolean isViewCaption() {
        boolean viewCaptions = false;
        
        WmiModel doc = getDocument();
        
        // When the document's read lock is not obtained, captions are treated as not viewed. The
        // lock is released in finally only after it was taken.
        if (WmiModelLock.readLock(doc, false)) {
            try {
                WmiAttributeSet docSet = doc.getAttributesForRead();
                if (docSet != null && docSet instanceof WmiWorksheetAttributeSet) {
                    WmiWorksheetAttributeSet docStyleSet = (WmiWorksheetAttributeSet)docSet;
                    String viewSetting = (String)docStyleSet.getAttribute("View Captions");
                    // Only the exact string "true" enables viewing.
                    if (viewSetting != null && viewSetting.equals("true")) {
                        viewCaptions = true;
                    }
                }
            } catch (WmiNoReadAccessException rae) {
                WmiErrorLog.log(rae);
            } finally {
                WmiModelLock.readUnlock(doc);
            }
        }
            
        return viewCaptions;
    }
    private boolean isPropertyEnabled(String property, boolean defValue, boolean enabled) {
        WmiWorksheetPropertiesManager manager = WmiWorksheetPropertiesManager.getInstance();
        WmiWorksheetProperties properties = manager.getProperties();
        
        // With no worksheet properties available, the passed-in value is returned unchanged.
        if (properties != null) {
            enabled = properties.getPropertyAsBoolean( "Worksheets", property, 
                                                       defValue, enabled );
        }
        
        return enabled;
    }
    
    /**
    * Add the default porperties from the captions table. 
    *
    * @param style - the name of the style to check for the alignment/position
    */
    public void setDefaultWorksheetAttributes(String style) throws WmiNoWriteAccessException {
		// Both values fall back to the defaults, position below and alignment left, when the
		// document's captions table has no entry for the style.
		int position = getWorksheetCaptionAttribute(WmiNumberedElementAttributeSet.CAPTION_POSITION, 
                                                    WmiNumberedElementAttributeSet.DEFAULT_POSITION, style);
		int alignment = getWorksheetCaptionAttribute(WmiNumberedElementAttributeSet.CAPTION_ALIGNMENT, 
                                                     WmiNumberedElementAttributeSet.DEFAULT_ALIGNMENT, style);

        addAttribute(WmiNumberedElementAttributeSet.CAPTION_POSITION, position);
        addAttribute(WmiNumberedElementAttributeSet.CAPTION_ALIGNMENT, alignment);
    }

    public int getWorksheetCaptionAttribute(String name, int dfltVal, String style ) {
        int position = dfltVal;
        WmiMathDocumentModel docModel = getDocument();

        // The caption attributes are imported into the Document Model
        try {
            WmiAttributeSet set = docModel.getAttributes();
			Object obj = set.getAttribute( "captions" );
            // The captions attribute is used only when it is a Hashtable. Any other value leaves
            // the default in place.
            Hashtable table = getCaptionMap( obj );
            if( table != null ) {
                // look up the correct style in the tables (which is stored in the 
                // captions attribute of the document)
                Object valueObj = table.get( style );
                if( valueObj instanceof WmiAttributeSet ) {
                    // and finally grab the alignment or position value (keyed with name)
					obj = ((WmiAttributeSet) valueObj).getAttribute( name );
                    if( obj instanceof Integer ) {
                        position = ((Integer) obj).intValue();
                    } else if( obj instanceof String ) {
                        try {
                            position = Integer.parseInt( obj.toString() );
                        } catch( NumberFormatException nfe ) {
                        }
                    }
                }
            }

        } catch( WmiNoReadAccessException rae ) {
            WmiErrorLog.log( rae );
        }

        return position;
    }

    private Hashtable<String,WmiAttributeSet> getCaptionMap(Object obj) {
        Hashtable<String,WmiAttributeSet> map = null;

        if (obj instanceof Hashtable) {
            // The entry types are not checked here, so callers test each value with instanceof.
            map = (Hashtable<String,WmiAttributeSet>) obj;
        }

        return map;
    }

    /**
     * Does this model contain label references elsewhere in the document.
     */
    public boolean hasReference() throws WmiNoReadAccessException {
        boolean hasRef = false;

        String key = getLabelKey();

        if (key != null) {
            WmiMathDocumentModel docModel = getDocument();
            if (docModel instanceof WmiWorksheetModel) {
                WmiWorksheetModel worksheetModel = (WmiWorksheetModel)docModel;
                // This returns true only when the worksheet holds a reference entry for this
                // model's key.
                hasRef = (worksheetModel.getLabelReference(key) != null);                
            }
        }

        return hasRef;
    }

    /**
     * Invalidates all labels that reference this object in the document model
     * By invalidating we generate a model_increment_change that will trigger update
     * of labels from this model.
     */
    public void invalidateReferencingLabels(boolean showAll) throws 
        WmiNoReadAccessException, WmiNoWriteAccessException {
        
        ArrayList refs = getReferenceGroups();
        // A model without a key, or one outside a worksheet, has no references, so nothing is
        // invalidated.
        if (refs != null) {
            int len = refs.size();

            for (int index = 0; index < len; index++) {
                WmiModel model = (WmiModel)refs.get(index);
                invalidateLabels(model, showAll);
            }
        }
    }

    /**
     * Returns the list of WmiCompositeModel labels with the same key as this model
     * @return the list of references
     */
    public ArrayList<WmiCompositeModel> getReferenceGroups() throws WmiNoReadAccessException {
        ArrayList<WmiCompositeModel> refs = null;
        // Get the key used to reference ourself
        String key = getLabelKey();

        if (key != null) {
            // get referenced labelgroup for the given label key
            WmiMathDocumentModel docModel = getDocument();
            if (docModel instanceof WmiWorksheetModel) {
                WmiWorksheetModel worksheetModel = (WmiWorksheetModel)docModel;
                refs = worksheetModel.getLabelReference(key);
            }

        }

        return refs;
    }


    protected void invalidateLabels(WmiModel model, boolean showAll) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // Label models are checked before composites, so the children of a label model are never
        // visited.
        if (model instanceof WmiLabelModel) {

            WmiMathDocumentModel docModel = model.getDocument();

            if (docModel != null) {
                WmiLabelModel labelModel = (WmiLabelModel)model;
                boolean propertyEnabled = labelModel.showOutput();

                // A label that hides its output is marked dirty only when showAll is set.
                if (showAll || propertyEnabled) {
                    docModel.markDirty(model);
                }
            }

        } else if (model instanceof WmiCompositeModel) {
            WmiCompositeModel composite = ((WmiCompositeModel)model);

            int count = composite.getChildCount();
            for (int i = 0; i < count; i++) {
                invalidateLabels(((WmiCompositeModel)model).getChild(i), showAll);
            }
        }
    }


    protected String createLabelKey(WmiMathDocumentModel doc) {
        String refValue = null;

        if (doc instanceof WmiWorksheetModel) {
            WmiWorksheetModel worksheet = (WmiWorksheetModel)doc;

			// Increment the labels count and then do the prefix and concatenate the number
            worksheet.labelCountPlus();

        	refValue = WmiNumberedElementAttributeSet.LABELREFERENCESTART + 
                       worksheet.getLabelCount();
        }

        return refValue;
    }

    /**
     * Need to set all appropriate captions (labels) to be dirty. This is
     * specific only to those models that derive from this model.
     *
     * @param docModel The document model to process
     */
    public static void invalidateCaptionsForDocument(WmiMathDocumentModel docModel) 
                                                                    throws WmiNoReadAccessException {
        // Setup the search visitor and the Searcher utility to do the scanning work. The 
        // "visitor" interface is used to process those items found during the search. The 
        // charter for this bucket of work is the make sure all the referenced labels should be
        // capable of provide the correct count once this refresh is done.
        WmiCaptionInvalidator visitor = new WmiCaptionInvalidator(docModel);
        // Every numbered model in the document is marked dirty during a depth-first walk.
        WmiModelSearcher.visitDepthFirst(docModel, visitor);
    }

    /**
     * Used to force table captions to refresh, and therefore (hopefully) get
     * the labels in order.
     */
    protected static class WmiCaptionInvalidator implements WmiSearchVisitor {

        private WmiMathDocumentModel docModel = null;

        public WmiCaptionInvalidator(WmiMathDocumentModel d) {
            docModel = d;
        }

        /**
         * Invoked for each model visited during the search, to allow the visitor to
         * process the found work.
         *
         * @param obj the Object corresponding to the WmiModel for this match.
         * @return 1 if the object was marked dirty, 0 otherwise
         */
        @Override
        public int visitMatch(Object obj) {
            boolean visited = false;

            if (obj instanceof WmiNumberedAbstractArrayCompositeModel) {
                // With no document model, nothing is marked and the visit returns 0.
                if (docModel != null) {
                    try {
                        docModel.markDirty((WmiModel)obj);
                        visited = true;
                    } catch (WmiNoWriteAccessException e) {
                        // We really don't expect to have to deal with failures to mark things
                        // as dirty, but just in case the mechanism fails, log the error.
                        WmiErrorLog.log(e);
                        // A failed mark is logged but still counts as a visit, so the visit
                        // returns 1 either way.
                        visited = true;
                    }
                }
            }

            return visited ? 1 : 0;
        }
    }

	/*
	 * getDefaultComponentLabel: helper method to retrieve the default label of the component.
	 */
    public String getDefaultComponentLabel() {
       // The base implementation reports no default label and no component type.
       return null; 
    };
    public String getComponentType(){
       return null;
       
    };
}
