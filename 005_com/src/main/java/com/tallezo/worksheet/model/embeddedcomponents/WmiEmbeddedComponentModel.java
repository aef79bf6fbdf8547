package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiBadPropertyNameException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiPropertyException;
import com.tallezo.mathdoc.model.WmiAddressableContent;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiPropertyManager;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.help.WmiHelpWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This Model is the superclass for embedded components.
 *
 */
public abstract class WmiEmbeddedComponentModel extends WmiNumberedAbstractArrayCompositeModel implements WmiAddressableContent, WmiECKernelAdapter.KernelAdapterChangeListener {
    
    static {
		// The delete code needs to know that an EC_COMPONENT deletion should not
		// also delete other parsed models to the right of the start of this model.
		WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_COMPONENT);
    }
    
    /**
     * Property names are matched ignoring case, underscores and hyphens. For example,
     * "pixel-width" becomes "pixelwidth" and "Image_Name" becomes "imagename". A null name is
     * returned unchanged.
     */
    private static String normalizeAttributeName(String name) {
        if (name == null) {
            return name;
        }
        return name.toLowerCase().replaceAll("[_-]","");
    }
    
    //Default properties (if any -- but subclasses may override).
    protected static final boolean DEFAULT_CLICK_DEFAULT = false;
    
    //Events (stored as children)
    public static final String CLICK_EVENT 			= "click-event-handler";
    public static final String DRAG_EVENT 			= "drag-event-handler";
    public static final String DRAG_END_EVENT 		= "drag-end-event-handler";
    public static final String HOVER_EVENT 			= "hover-handler";
    public static final String SELECTION_EVENT 		= "selection-event-handler";
    public static final String CONTENT_CHANGE_EVENT = "content-event-handler";
    public static final String POSITION_CHANGE_EVENT = "position-event-handler";
    /**
     * The last three event names have no constants of their own.
     */
    public static final String[] ALL_EVENTS = {CLICK_EVENT, DRAG_EVENT, DRAG_END_EVENT, HOVER_EVENT, 
                                                SELECTION_EVENT, CONTENT_CHANGE_EVENT, POSITION_CHANGE_EVENT,
                                                "on_start_handler", 
                                                "on_stop_handler", 
                                                "on_data_handler"};
    
    public static final String EXPANDED = "expanded";
    public static final String AUTOEXPAND = "autoexpand";
    
    //Actions (stored as children, used for events above, in general).
    public static final String MAPLE_CODE 			= "code";
    public static final String MAPLE_CODE_CLICK     = "codeclick";
    public static final String MAPLE_CODE_DRAG      = "codedrag";
    public static final String MAPLE_CODE_DRAG_END  = "codedragend";
    public static final String MAPLE_CODE_HOVER     = "codehover";
    
    //EC Property names (stored as attributes).
    public static final String VALUE_PROPERTY       = "value";
    public static final String VARIABLE_PROPERTY    = "variablename";
    public static final String EXPRESSION_PROPERTY  = "expression";
    public static final String UPDATE_PROPERTY      = "update";
    public static final String COLUMNS_NAMES_PROPERTY  = "columnnames";
    public static final String ROW_NAMES_PROPERTY   = "rownames";
    public static final String COLUMN_HEADER_PROPERTY  = "columnheader";
    public static final String ROW_HEADER_PROPERTY  = "rowheader";
    public static final String COLUMN_WIDTHS_PROPERTY  = "columnwidths";
    public static final String ENABLED_PROPERTY     = "enabled";
    public static final String INPUT_ENABLED_PROPERTY     = "inputenabled";
    public static final String VISIBLE_PROPERTY     = "visible";
    public static final String CAPTION_PROPERTY     = "caption";
    public static final String LINK_TARGET_PROPERTY = "linktarget";
    public static final String TOOLTIP_PROPERTY     = "tooltip";
    public static final String IMAGE_PROPERTY       = "image";
    /**
     * Normalizes to "imagereference", so it cannot collide with IMAGE_PROPERTY's "image".
     */
    public static final String IMAGE_REFERENCE      = "image_reference";
    public static final String IMAGE_NAME           = "image_name";
    public static final String IMAGE_SELECTED_PROPERTY = "imageselected";
    public static final String IMAGE_SELECTED_REFERENCE	= "selected_image_reference";
    public static final String IMAGE_SELECTED_NAME		= "selected_image_name";
    public static final String VISIBLE_WIDTH_PROPERTY = "visiblecharacterwidth";
    public static final String VISIBLE_ROWS_PROPERTY  = "visiblerows";
    public static final String VISIBLE_COLUMNS_PROPERTY  = "visiblecolumns";
    public static final String ITEM_LIST_PROPERTY       = "itemlist";
    public static final String SELECTED_ITEM_LIST_PROPERTY = "selecteditemlist";
    public static final String SELECTED_INDEX_PROPERTY  = "selectedindex";
    public static final String SELECTED_INDICES_PROPERTY = "selectedindices";
    public static final String EDITABLE_PROPERTY        = "editable";
    public static final String FILLED_PROPERTY          = "filled";
    public static final String LOWER_BOUND_PROPERTY = "lower";
    public static final String UPPER_BOUND_PROPERTY = "upper";
    public static final String MAJOR_TICKS_PROPERTY = "majorticks";
    public static final String MINOR_TICKS_PROPERTY = "minorticks";
    public static final String VERTICAL_ORIENTATION_PROPERTY = "vertical";
    public static final String SHOW_LABELS_PROPERTY = "showlabels";
    public static final String SHOW_TICKS_PROPERTY = "showticks";
    public static final String SHOW_BORDERS_PROPERTY = "showborders";
    public static final String SNAP_TO_TICKS_PROPERTY = "snaptoticks";
	/**
	 * Hyphens are stripped on lookup, so "pixelwidth" and "PIXEL_WIDTH" find this property too.
	 */
	public static final String PIXEL_WIDTH_PROPERTY     = "pixel-width";
	public static final String PIXEL_HEIGHT_PROPERTY    = "pixel-height";
	public static final String USE_SPECIFIED_SIZE_PROPERTY = "usespecifiedsize";
	public static final String USE_SPECIFIED_WIDTH_PROPERTY = "usespecifiedwidth";
    //Options unique to recording device
    public static final String RECORDING_STATE   = "record";
    /**
     * Shares "value" with VALUE_PROPERTY and PLAYBACK_DATA. They all normalize to the same key, so
     * a component holds only one manager for it. The same applies to the shared rate, stereo,
     * device and devicelist names.
     */
    public static final String RECORDING_DATA    = "value";
    public static final String RECORDING_RATE   = "samplerate";
    public static final String RECORDING_STEREO = "stereo";
    public static final String RECORDING_DEVICE = "device";
    public static final String RECORDING_DEVICELIST = "devicelist";
    
    //Options unique to playback device
    public static final String PLAYBACK_DATA    = "value";
    public static final String PLAYBACK_RATE   = "samplerate";
    public static final String PLAYBACK_STEREO   = "stereo";
    public static final String PLAYBACK_DEVICE   = "device";
    public static final String PLAYBACK_DEVICELIST = "devicelist";
    public static final String PLAYBACK_VOLUME = "volume";
    public static final String PLAYBACK_MUTE = "mute";
    
    //Options shared by record and playback
    public static final String RECORDING_ONSTART  = "onstart";
    public static final String RECORDING_ONSTOP  = "onstop";
    public static final String RECORDING_ONDATA    = "ondata";

    public static final String COMPONENT_TYPE_PROPERTY  = "type";
    public static final String GROUPNAME_PROPERTY       = "groupname";
    public static final String WRAPPING_PROPERTY        = "wrapping";
    public static final String CONTINUOUSUPDATE_PROPERTY        = "continuousupdate";
    public static final String SELECTMULTIPLE_PROPERTY        = "selectmultiple";
    
    /**
     * These camelCase names normalize to lowercase, for example "codelinenumbers", so lookups in
     * any case reach the same manager.
     */
    public static final String CODE_LINE_NUMBERS_PROPERTY = "codeLineNumbers";
    public static final String CODE_LINE_WRAP_PROPERTY = "codeLineWrap";
    
    //MathML expression constants
    public static final String MATH_ML_PREFIX = "<math";
    public static final String MATH_ML_SUFFIX = "/math>";
    
    public static final String EMPTY_MATHML_EXPRESSION = "<math><mrow><mi></mi></mrow></math>";
    
    public static final String NULL_DAG = "(null)";

    /*  This is the hashtable that contains the property name/property managers
     *   objects. These property managers are used to set property values
     *   and notify components of their change.
     */
    protected HashMap<String, WmiPropertyManager> propManagers = null;
    
    // Maps each normalized property name to the name it was registered with.
    protected Map<String, String> unnormailze = new HashMap<String, String>(); 
    
    // The model that contains this embedded component.
    protected WmiWorksheetModel docModel = null;

    // Maintain a kernel adapter for any evaluations pushed to the kernel, but which do not do so
    // for any other purpose (such as evaluating in-place equations). By doing this, we can have 
    // a single worksheet kernel listener, and still keep track of which EC instance should be
    // managing any requested updates.
    protected WmiECKernelAdapter ecEventKernelAdapter = null;
    
    /**
     * Constructor
     *
     */
    public WmiEmbeddedComponentModel(WmiMathDocumentModel model) {

        super(model);
        // Field initializers run only after super(model) returns, so the fields are set here in
        // the body. docModel is null for documents that are not worksheets. Then getKernelID
        // returns -999 and getParentListener returns null, so executeCommand never evaluates.
        docModel = ((model instanceof WmiWorksheetModel) ? (WmiWorksheetModel) model : null);
        // This must be created before the addPropertyManager calls below, which read the map.
        propManagers = new HashMap<String, WmiPropertyManager>();
        
        // Add the default property managers. 
        addPropertyManager(ENABLED_PROPERTY, new WmiEmbeddedComponentPropertyManagers.EnabledPropertyManager(this));
        addPropertyManager(VISIBLE_PROPERTY, new WmiEmbeddedComponentPropertyManagers.VisiblePropertyManager(this));
        addPropertyManager(CAPTION_PROPERTY, new WmiEmbeddedComponentPropertyManagers.CaptionPropertyManager(this));
        addPropertyManager(TOOLTIP_PROPERTY, new WmiEmbeddedComponentPropertyManagers.TooltipPropertyManager(this));
        addPropertyManager(COMPONENT_TYPE_PROPERTY, new WmiEmbeddedComponentPropertyManagers.TypePropertyManager(this));
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getAttributeKeys()
     */
    public WmiAttributeKey[] getAttributeKeys() {
        return new WmiAttributeKey[0];
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_COMPONENT;
    }
    
    public boolean isCrossBoundarySubselectable() {
        return false;
    }
    
    /**
     * Should be implemented by subclasses.
     * @return UI label string (not camelCase).
     */
    public abstract String getComponentType();
    
    /**
     * Should be implemented by subclasses, but the default
     * is to return null (which will use 'getComponentType()').
     * Should supply a default label depending on the type of component,
     * which gives a shorter, meaningful, camelCase name, 
     * like 'nav1.'
     * @return default camelCase label string.
     */
    public String getDefaultComponentLabel() {
    	return null;
    }
    
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }
    
    /**
     * Each subclass of this class can define specific actions, and if they
     * want to, they can override this so that the actions (lazily) appear
     * in the context menu (so they can be executed later).  The default is 
     * <CODE>null</CODE>, which is "no actions available".
     * @return an array of actions available for this EC component.
     */
    public String[] getActions() {
    	return null;
    }
    
    protected int getKernelID() {
        // Any negative ID stops executeCommand from evaluating.
        int kernelId = -999; // no kernel available
        if (docModel != null) {
            kernelId = docModel.getKernelID();
        }
        return kernelId;
    }
    
    protected KernelListener getParentListener() {
        WmiWorksheetKernelAdapter adapter = null;
        if(docModel != null) {
            adapter = docModel.getKernelListener();
        }
        return adapter;
    }

    /**
     * WmiAddressableContent::getComponentID()
     */
    public String getComponentID() throws WmiNoReadAccessException {

        verifyReadLock();
        String id = null; 
        WmiEmbeddedComponentAttributeSet attributesForRead = (WmiEmbeddedComponentAttributeSet) getAttributesForRead();
        if (attributesForRead != null) {
            id = attributesForRead.getID();
        }
        return id;
    }    
    
    /**
     * WmiAddressableContent::setComponentID(String)
     */
    public void setComponentID(String id) throws WmiNoWriteAccessException {

        verifyWriteLock();
        // The ID is trimmed before it is stored, so " nav1 " is stored as "nav1". A null ID is
        // stored as null.
        addAttribute("id", id == null ? id : id.trim());
    }    
    
    /**
     * Get the code associated with this action. Note that if you ask
     * for null (unspecified) action, you will get the first
     * code model with non-empty code instead.
     * 
     * @param action
     * @return code
     * @throws WmiNoReadAccessException 
     */
    public String getCode(String action) throws WmiNoReadAccessException {

        String code = null;
        verifyReadLock();
        WmiMapleCodeModel model = findCodeModel(action);
        if (model != null) {
            code = model.getCode();
        }
        return code;
    }
    
    /**
     * Get the text (not necessarily the evaluated code or CDATA,
     * but what appears on the command line) 
     * 
     * @param action
     * @return code
     * @throws WmiNoReadAccessException 
     */
    public String getText(String action) throws WmiNoReadAccessException {

        String text = null;
        verifyReadLock();
        WmiMapleCodeModel model = findCodeModel(action);
        if (model != null) {
            text = model.getText();
        }
        return text;
    }
    
    /**
     * Executes the code associated with the given action.
     * @param action
     */
    protected void executeCode(String action) {
    	// Not for help pages
    	if (docModel instanceof WmiHelpWorksheetModel) {
    		return;
    	}
    	// readLock returns false when the lock cannot be taken. In that case nothing runs, and the
    	// finally block is not reached, so no unlock happens without a matching lock.
    	if (WmiModelLock.readLock(this, true)) {
	        try {
	            // If action is null, this runs the first code model with non-empty code. If there
	            // is no such model, the null code is ignored by executeCommand.
	            executeCommand(getCode(action));
	        } catch (WmiNoReadAccessException ex) {
	            WmiErrorLog.log(ex);
	        } finally {
	            WmiModelLock.readUnlock(this);
	        }
    	}
    }

    /** 
     * 
     * Executes the given command within the appropriate kernel context.
     * The evaluated result is not picked up.
     * Note that this should generally not be given annotations.
     * 
     * @param command - the command to be evaluated.
     * @throws WmiNoReadAccessException 
     */    
    public void executeCommand(String command) throws WmiNoReadAccessException {
        
        // This method takes no lock itself, but processSelfIdentifiers reads the component ID
        // under verifyReadLock. Callers must therefore hold the read lock, or
        // WmiNoReadAccessException is thrown for any non-blank command that reaches it. Null and
        // whitespace-only commands are ignored.
        if(command != null && command.trim().length() > 0) {
            int kernelID = getKernelID();
            // Only one evaluation is in flight per component. While ecEventKernelAdapter is
            // non-null, further commands are dropped without notice until processComputationStart
            // clears it. A kernel ID of -999, or any other negative ID, also drops the command.
            if(kernelID >= 0 && ecEventKernelAdapter == null) {
                KernelProxy instance = KernelProxy.getInstance();
                if(instance != null) {
                    
                    command = command.trim();
                    
                    // The adapter is stored before evaluate is called, so a second executeCommand
                    // that arrives before processComputationStart finds it set and does nothing.
                    ecEventKernelAdapter = new WmiECKernelAdapter(this, new ECPlotKernelListener(getParentListener()), this);
                    command = processSelfIdentifiers(command);
                    instance.evaluate(kernelID, ecEventKernelAdapter, command);
                }
            }
        }
    }
    
    /**
     * Gets the specified interface property.
     * 
     * @param propertyName
     * @return the property value if defined; null otherwise.
     */
    private String getInterfaceProperty(String propertyName) {
        // The document must be a WmiWorksheetModel, or the cast throws ClassCastException.
        return ((WmiWorksheetModel)getDocument()).getInterfacePropertyAsString(propertyName);
    }
        
    /**
     * Clearing the adapter is what lets executeCommand start another evaluation. It is
     * synchronized, but executeCommand reads and writes the field without synchronization.
     */
    public synchronized void processComputationStart() {
        // we do not re-use any kernel adapters associated with ICs evaluated via the EC interface.
        ecEventKernelAdapter = null;
    }
    
    public void processComputationComplete() {
    }
    
    /**
     * 
     * @param action - the action to be associated with the code; must not be null.
     * @param code - the text to associate with this action.  Note the the action/text pair must match
     *               a code attribute/action pair found as a child element in the original xml for an
     *               embedded component.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException 
     */
    public void setCode(String action, String code) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        verifyWriteLock();
        
        // This is checked only when assertions are enabled. Otherwise a null action goes to
        // findCodeModel(null), which returns the first model with non-empty code, and that model's
        // code is overwritten.
        assert action != null : "Tried to set code on an unspecified action.";
        
        // When no child has this action, a new code model is appended as the last child. It is
        // therefore found only after any earlier children.
        WmiModel model = findCodeModel(action);
        if (model == null) {
            model = new WmiMapleCodeModel(getDocument());
            model.addAttribute("action", action);
            appendChild(model);
        }
        
        if (model != null) {
            ((WmiMapleCodeModel)model).setCode(code);
        }
    }

    /**
     * 
     * @param action - the action to be associated with the text; must not be null.
     * @param text - the text to associate with this action.  Note the the action/text pair must match
     *               a codei (text) attribute/action pair found as a child element in the original xml for an
     *               embedded component.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException 
     */
    public void setText(String action, String text) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        verifyWriteLock();
        
        assert action != null : "Tried to set code on an unspecified action.";
        
        // An existing model keeps its action and only its "text" attribute changes. A new model is
        // given both attributes in one attribute set before it is appended.
        WmiModel model = findCodeModel(action);
        if (model == null) {
            model = new WmiMapleCodeModel(getDocument());
            WmiAttributeSet atts = model.getAttributes();
            atts.addAttribute("action", action);
            atts.addAttribute("text", text);
            model.setAttributes(atts);
            appendChild(model);
        } else {
            model.addAttribute("text", text);
        }
    }
    
    /**
     * 
     * @param list - an already allocated String list in which to accumulate possible actions
     *              from MAPLE_CODE elements in this EC component.
     *              Note that the first one is likely to correspond to the "click" event,
     *              but this is not strictly guaranteed, nor is membership guaranteed.
     * @throws WmiNoReadAccessException 
     */
    public void getActionList(List<String> list) throws WmiNoReadAccessException {
        
        verifyReadLock();
        // The list is appended to, not cleared. A code child with no action attribute adds a null
        // entry.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
        	WmiModel child = getChild(i);
        	if (child.getTag() == WmiModelTag.MAPLE_CODE) {
        		WmiAttributeSet childAttrs = child.getAttributesForRead();
        		if (childAttrs != null) {
        			list.add((String)childAttrs.getAttribute("action"));
        		}
        	}
        }

    }
    
    public String getAltText() {
        // Used when the caption attribute is not a String. It is also used when read access fails,
        // because that exception is swallowed.
        String altText = "Embedded component";
        try {
            WmiAttributeSet as = getAttributesForRead();
            Object temp = as.getAttribute(CAPTION_PROPERTY);
            if (temp instanceof String) { 
                altText = (String)temp;
            }
        } catch (WmiNoReadAccessException ex) {
            // If we have nor read access at this point
            // something is broken elsewhere!
        }
        return altText;
    }
    
    /**
     * 
     * @param action
     * @return the MOST APPROPRIATE code model element (as a WmiMapleCodeModel).
     *         Note that if you ask for the default action (null) then you could
     *         end up getting the CDATA instead. 
     * @throws WmiNoReadAccessException 
     */
    protected WmiMapleCodeModel findCodeModel(String action) throws WmiNoReadAccessException {

        verifyReadLock();
        WmiMapleCodeModel model = null;
        int childCount = getChildCount();
        boolean searchFinished = false;
        // Children are scanned in order and the first match wins. With duplicate actions, later
        // code models are never found. A child with null attributes is skipped. Every MAPLE_CODE
        // child is cast to WmiMapleCodeModel.
        for (int i = 0; i < childCount && !searchFinished; i++) {
        	WmiModel child = getChild(i);
        	if (child.getTag() == WmiModelTag.MAPLE_CODE) {
        		WmiAttributeSet childAttrs = child.getAttributesForRead();
        		if (childAttrs != null) {
        			// A null action ignores the action attribute entirely and selects the first
        			// code model whose code is non-null and non-empty.
        			if (action == null) {
        				// Here and _only_ here is where we produce the search for an unspecified action.  Code models
        				// whose code is empty are skipped.
	        			String myCode = ((WmiMapleCodeModel)child).getCode();
	        			if (myCode != null && myCode.length() > 0) {
	        				model = (WmiMapleCodeModel)child;
	            			searchFinished = true;
	        			}
	        		} else {
	        			String actionAttribute = (String)childAttrs.getAttribute("action");
	        			if (action.equals(actionAttribute)) {
	        				model = (WmiMapleCodeModel)child;
	            			searchFinished = true;
	        			}
	        		}
        		}
        	}
        }
        return model;
    }
    
    /**
     * Adds an entry into the propManagers hashtable in order to link a
     * specific property manager to a property.
     * 
     *@param name            property 
     *@param manager         WmiPropertyManager obejct
     * 
     */
    public void addPropertyManager(String name, WmiPropertyManager manager) {
        
        String normalizedName = normalizeAttributeName(name);
        // The first manager registered under a normalized name wins; later ones, and null
        // managers, are ignored. The defaults added in the constructor run before any subclass
        // constructor body. A subclass must call removePropertyManager first to replace one of
        // them.
        if ((!propManagers.containsKey(normalizedName)) && (manager != null)) {
            propManagers.put(normalizedName, manager);
            // Remembers the spelling used at registration. For example, "pixelwidth" maps back to
            // "pixel-width".
            unnormailze.put(normalizedName, name);
        }
    }
    
    public void removePropertyManager(String name) {
        name = normalizeAttributeName(name);
        propManagers.remove(name);
    }

    /**
     * Sets a property's value, after error checking and host
     * internal processing. This method does not
     * throw a WmiPropertyException, instead it returns a boolean
     * value to indicate success or failure to set the property.
     * 
     * The related setPropertyInteractively(String property, Object value)
     * performs the same processing and raises a WmiPropertyException 
     * should any of the known problems occur.
     * 
     * @param String name of the desired property being set
     * @param Object value to set the property to
     * @return boolean indicating success or failure setting the property
     */
    public boolean setProperty(String name, Object value) 
            throws WmiNoReadAccessException, WmiNoWriteAccessException {

        name = normalizeAttributeName(name);
        boolean result = false;
        // An unknown name and a WmiPropertyException both yield false. Lock exceptions still
        // propagate to the caller.
        WmiPropertyManager manager = propManagers.get(name);
        if(manager  != null) {
            try {
                result = manager.setProperty(value);
            } catch(WmiPropertyException e) {
                // Known exception occurred processing the property, so we return false;
            }
        }
        return result;
    }
    

    /**
     * Sets a property's value, after error checking and host
     * internal processing. Previously identified problems, if 
     * encountered, cause a WmiPropertyException to be raised. 
     * 
     * The related setProperty(String property, Object value) 
     * performs the same processing and returns a boolean indicating
     * success or failure to set the property.
     * 
     * @param String name of the desired property being accessed
     * @param Object value to set the property to
     * @throws WmiPropertyException
     * @throws WmiNoReadAccessException 
     * @throws WmiNoWriteAccessException 
     */
    public void setPropertyInteractively(String name, Object value) 
            throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {

        name = normalizeAttributeName(name);    
        // Unlike setProperty, an unknown name raises WmiBadPropertyNameException here.
        WmiPropertyManager manager = propManagers.get(name);
        if(manager  != null) {
            manager.setProperty(value);
        } else {
            throw new WmiBadPropertyNameException("Unknown property name.");
        }
    }

    /** 
     * Resets a property to its default value (if applicable). Results
     * of setting the property are returned in a boolean (true for
     * success, false for failure).
     * 
     * @param String name of the desired property being set
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    public boolean resetProperty(String name) 
            throws WmiNoReadAccessException, WmiNoWriteAccessException {

        name = normalizeAttributeName(name);
        boolean result = false;
        // An unknown name and a WmiPropertyException both yield false.
        WmiPropertyManager manager = propManagers.get(name);
        if(manager  != null) {
            try {
                result = manager.resetProperty();
            } catch(WmiPropertyException e) {
                // Known exception occurred processing the property, so we return false;
            }
        }
        return result;
    }
    

    /**
     * Gets the value for the desired property. Returns null 
     * if the property is not found.
     * 
     * @param String name of the desired property being accessed
     * @return Object value, null if the property does not exist
     * @throws WmiNoReadAccessException 
     */
    public Object getProperty(String name) throws WmiNoReadAccessException {

        name = normalizeAttributeName(name);
        Object value = null;
        // An unknown name and a WmiPropertyException both yield null, so a null result cannot tell
        // them apart from a null value.
        WmiPropertyManager manager = propManagers.get(name);
        if(manager  != null) {
            try {
                value = manager.getProperty();
            } catch(WmiPropertyException e) {
                // Known exception occurred processing the property, so we return null;
            }
        }
        return value;
    }
    

    /**
     * Gets the value for the desired property. Returns null if the
     * property is not found; a WmiPropertyException raised by the
     * property manager is passed on.
     * 
     * @param String name of the desired property being accessed
     * @return Object value, null if no value is set for property or the property does not exist
     * @throws WmiPropertyException if the property manager fails to get the value
     * @throws WmiNoReadAccessException 
     */
    public Object getPropertyInteractively(String name)  
        throws WmiPropertyException, WmiNoReadAccessException {

        name = normalizeAttributeName(name);
        Object value = null;
        // Unlike setPropertyInteractively, an unknown name returns null here rather than throwing.
        // Only manager failures surface as WmiPropertyException.
        WmiPropertyManager manager = propManagers.get(name);
        if(manager  != null) {
            value = manager.getProperty();
        }
        return value;
    }

    /**
     * Parse string for %this, which indicates that the component's 
     * ComponentID should be substitued in.
     * 
     * @param expr - string to parse for Id
     * @return new string with Id replaced.
     * @throws WmiNoReadAccessException 
     */
    public String processSelfIdentifiers(String expr) throws WmiNoReadAccessException {
    	// The ID is used as a regex replacement string, so a '$' or '\' in it takes its special
    	// meaning. Every occurrence of %this is replaced, for example "Do(%this)" becomes
    	// "Do(Slider0)" when the ID is "Slider0". The expr argument must not be null;
    	// executeCommand only passes non-null text.
    	return expr.replaceAll("%this", getComponentID());
    }
    
    /*************************
     *  Inner class: 
     * 		ECPlotKernelListener - exports embedded component plot events to the interface plot device
     ***************************/
    
    private class ECPlotKernelListener extends KernelAdapter 
    {
        private static final String PLOTDEVICE = "plotdevice";
        
        // possible interface plot device values
        private static final String INLINE = "inline";
        private static final String JACKPLOT = "jack";
        private static final String MAPLETPLOT = "maplet";
        private static final String WINDOWPLOT = "window";
        
        private KernelListener parent;
        
        public ECPlotKernelListener( KernelListener parent ){
            this.parent = parent;
        }
        
        public KernelListener getParentListener() {
            return parent;
        }
        
        /**
         * checks whether the interface plot device is an export device
         * (anything other than JACKPLOT, MAPLETPLOT, WINDOWPLOT or INLINE)
         * @return true if the plot event should be exported, false otherwise.
         */
        private boolean isExportPlotDevice() {
            boolean result = false;
            
            String plotDevice = getInterfaceProperty(PLOTDEVICE);
            if( plotDevice != null ) {
                // Only exact, case-sensitive matches count as non-export devices. A null plot
                // device property means the plot is not exported.
                result = !plotDevice.equals(JACKPLOT) && 
                         !plotDevice.equals(MAPLETPLOT) && 
                         !plotDevice.equals(WINDOWPLOT) &&
                         !plotDevice.equals(INLINE);
            }
            return result;
        }
        
        /**
         * exports a plot event to the interface plot device.
         * (@see WmiGroupKernelAdapter for more info)
         * 
         * @param dag
         */
        private void exportPlot( Dag dag, boolean is2DPlot ) {
            
            WmiGroupKernelAdapter.exportPlot(docModel, dag, is2DPlot, null, getInterfaceProperty(PLOTDEVICE));
        }
        
        public boolean processPlot( KernelEvent evt ) {
            
            // Returns true only after the plot has been handed to the export device.
            if( isExportPlotDevice() ) {
                // The flag is true for 2D plots here and false for 3D plots in processPlot3D.
                exportPlot(evt.getDag(), true);
                return true;
            }
            return false;
         }
        
        public boolean processPlot3D( KernelEvent evt ) {

            if( isExportPlotDevice() ) {
                exportPlot(evt.getDag(), false);
                return true;
            }
            return false;
        }
    }
}
