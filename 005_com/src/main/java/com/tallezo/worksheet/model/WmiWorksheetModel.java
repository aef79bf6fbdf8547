package com.tallezo.worksheet.model;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionEvent;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelInterfacePropertiesChangeAdapter;
import com.tallezo.client.KernelInterfacePropertiesChangeEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.edit.WmiCustomDeleteHandler;
import com.tallezo.mathdoc.controller.insert.WmiInsert2DMathCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.connection.KernelNameCollector;
import com.tallezo.worksheet.connection.WmiKernelInterfacePropertiesMapper;
import com.tallezo.worksheet.connection.WmiStartupKernelAdapter;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.WmiCaptionManager;
import com.tallezo.worksheet.controller.WmiLabelResequenceManager;
import com.tallezo.worksheet.controller.WmiNumberedListResequenceManager;
import com.tallezo.worksheet.controller.edit.WmiMCompleteEvaluator;
import com.tallezo.worksheet.controller.edit.WmiWorksheetCustomDeleteHandler;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiEmbeddedComponentManager;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveObserver;
import com.tallezo.worksheet.debugger.WmiDebuggerDialog;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseCommands;
import com.tallezo.worksheet.help.database.WmiHelpSearchFilters;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The WmiWorksheetModel is a "standard" implementation of a Math Document where all of the Maple components
 * and features are available.
 * In addition, the model stores a connection to the Kernel (through a KernelProxy) and contains all the
 * information required for the Kernel to evaluate the document.
 */
public class WmiWorksheetModel extends WmiMathDocumentModel implements DagRenderContext, KernelConnectionListener
{
    // Dotm strings
    private static final String GC = "gc();";
    /**
     * Sent together with SECURITY_SYNC by initializeSecuritySettings; the reply is parsed by
     * StartupDefaultsSecurityAdapter.
     */
    private static final String SECURITY_DEFAULTS = "Security:-Defaults();";
    /**
     * Appended after the gc command to form the default initial command in processConnection, and
     * after SECURITY_DEFAULTS in initializeSecuritySettings.
     */
    public static final String SECURITY_SYNC = "Security:-Sync();";

    /**
     * Returned both by the static getDefaultStyleCount and by the instance override
     * getStyleFamilyCount.
     */
    private static final int                            WORKSHEET_STYLE_COUNT = 5;
    /**
     * One validator instance is shared by every worksheet model through
     * getModelHierarchyValidator.
     */
    private static final WmiWorksheetHierarchyValidator DEFAULT_WORKSHEET_VALIDATOR = new WmiWorksheetHierarchyValidator();
    /**
     * Lower bound for the capacity of the map that clearLabeledGroups creates.
     */
    private static final int                            DEFAULT_HASHMAP_SIZE = 16;
    /**
     * Timeout in milliseconds for the wait in waitForConnection, so a caller blocks for at most 30
     * seconds.
     */
    private static final int                            KERNEL_CONNECTION_STARTUP_TIME = 30000;

    private static final boolean PRINT_TIMING_INFO = false;
    /**
     * Static, so the handler that getCustomDeleteHandler creates on first use is shared by all
     * worksheet models.
     */
    private static WmiCustomDeleteHandler customDeleteHandler = null;

    /**
     * Runs once when the class is loaded, so the two style name pairs are registered with the 2D
     * math insert command before any worksheet model exists.
     */
    static
    {
        WmiInsert2DMathCommand.addStyleMapping("Maple Input", "2D Input");
        WmiInsert2DMathCommand.addStyleMapping("Text", "2D Math");
    }

    /**
     * Gives the same count as getStyleFamilyCount without needing an instance.
     */
    public static int getDefaultStyleCount()
    {
        return WORKSHEET_STYLE_COUNT;
    }
   
    /**
     * Set by setConnection and cleared by clearKernelConnection and release; while it is null
     * every getInterfaceProperty variant returns null or its default.
     */
    protected KernelConnection  kernelConnection           = null;
    private KernelNameCollector nameCollector              = null;
    /**
     * Passed to every kernel proxy evaluation and to the shutdown in release; it stays at -999
     * until setKernelID is called.
     */
    private int                 kernelID = -999;
    /**
     * Created in the constructor and used as the parent listener for startup security replies,
     * rtable loads and data-table address updates.
     */
    protected WmiWorksheetKernelAdapter kernelListener            = null;
    protected ArrayList<WmiDocumentSaveStateListener> saveStateListeners = null;
    protected WmiTaskManager    taskManager                = null;
    protected WmiTaskManager    annotationManager = null;
    /**
     * Highest numeric label suffix known so far; createLabelReference counts up from it and
     * adjustLabelCount and addOrderedLabel only raise it.
     */
    protected int               labelCount                 = 0;
    /**
     * Maps a label such as "L3" to the group carrying it; addLabeledGroup fills it and
     * clearLabeledGroups replaces it.
     */
    protected HashMap<String, WmiAbstractArrayCompositeModel> labeledGroups = new HashMap<String, WmiAbstractArrayCompositeModel>();
    /**
     * Maps a label to the models that refer to it; getLabelReference prunes entries whose groups
     * are gone or no longer refer to the label.
     */
    protected HashMap<String, ArrayList<WmiCompositeModel>> labelReference = new HashMap<String, ArrayList<WmiCompositeModel>>();
    /**
     * Cache keyed by each task region's referring label, filled by cacheTaskRegion and rebuilt by
     * rebuildTaskRegionCache.
     */
    private HashMap<String, WmiTaskRegionModel> taskRegions = new HashMap<String, WmiTaskRegionModel>();
    /**
     * While true, each update rebuilds the task region cache before committing.
     */
    private boolean rebuildTaskRegions;
    // label resequencing is only run when it has been armed
    protected WmiLabelResequenceManager  resequencingManager;
    /**
     * Runs its label resequencing right after the label resequence manager, inside
     * runLabelResequencer.
     */
    protected WmiCaptionManager          captionManager;
    private   boolean                    labelResequencerArmed      = false;
    /**
     * Resequences numbered lists during update when numberedListResequencerArmed is set.
     */
    protected WmiNumberedListResequenceManager numberedListManager;
    private   boolean numberedListResequencerArmed  = false;

    // Startup Adapter
    protected WmiStartupKernelAdapter startupAdapter         = null;

    /**
     * Registered on the connection's interface properties by setConnection and removed from them
     * by clearKernelConnection.
     */
    protected WmiKernelPropertyUpdater kernelUpdater         = null;
    protected boolean                  isTogglingMapleTAMode = false;

    /**
     * Monitor guarding connected: markConnected sets the flag and calls notifyAll under it, and
     * waitForConnection waits on it.
     */
    protected Object                connectionLock                     = new Object();
    protected boolean               connected                          = false;
    /**
     * Static, so it turns true once any worksheet model connects and lets waitForConnection in
     * later models skip waiting.
     */
    protected static boolean        firstConnected                     = false;
    /**
     * Chooses the cloud property keys instead of the local ones in every security getter below.
     */
    protected boolean               isCloudContent = false;

    /**
     * Set by setKernelStartupComplete, which processConnection calls when the event's kernel state
     * is not 1.
     */
    private boolean kernelStartupComplete = false;

    // Initial current directory of the kernel; it can only be set once.
    private String intitialCurrentdirPath = null;
    /**
     * When null, getLanguage falls back to the first language of the help search filters.
     */
    private Locale language;

    /**
     * Starts true and only changes through setLicensed.
     */
    private boolean _isLicensed = true;

    /**
     * Final and never nulled, so update can notify its listeners even after release.
     */
    private final List<WmiWorksheetModelUpdateListener> updateListeners = new ArrayList<WmiWorksheetModelUpdateListener>();

    /**
     * Creates a new "standard" (non-viewer) worksheet model.
     */
    public WmiWorksheetModel()
    {
        // Delegates with isViewerModel false, so the helpers are built exactly as for an editable
        // worksheet.
        this(false);
    }

    /**
     * Creates a new worksheet model.
     *
     * @param isViewerModel whether the model is used by a viewer
     * @param isCloudContent whether the content of the model comes from the cloud
     */
    public WmiWorksheetModel(boolean isViewerModel, boolean isCloudContent)
    {
        // The one-argument constructor builds all helpers first; the cloud flag is assigned only
        // afterwards.
        this(isViewerModel);
        this.isCloudContent = isCloudContent;
    }
    
    /**
     * Creates a new worksheet model.
     *
     * @param isViewerModel whether the model is used by a viewer
     */
    public WmiWorksheetModel(boolean isViewerModel)
    {
        // Each helper receives this model; release later releases the resequencing managers and
        // kernel listener and drops the references.
        this.kernelListener = new WmiWorksheetKernelAdapter(this, isViewerModel);
        this.nameCollector  = new KernelNameCollector(this);
        this.saveStateListeners = new ArrayList<WmiDocumentSaveStateListener>();
        this.resequencingManager = new WmiLabelResequenceManager(this);
        this.captionManager = new WmiCaptionManager(this);
        this.numberedListManager = new WmiNumberedListResequenceManager(this);
        
        // Registers the embedded component manager with the superclass as the manager for
        // addressable content.
        this.setAddressableContentManager(new WmiEmbeddedComponentManager(this));

        // Make sure that the label string builder is initialized
        WmiLabelModel.initializeActionLabelBuilder();
    }


    /**
     * Releases all resources held by the worksheet model
     */
    public void release() throws WmiNoWriteAccessException
    {
        // The debugger dialog is a single shared instance, so it is closed only when it is showing
        // this document.
        WmiDebuggerDialog instance = WmiDebuggerDialog.getInstance();
        if (instance.getDocument() == this){
            instance.exitWindow();
        }
        // Each manager is released and nulled under a null check, so a second call to release
        // skips them.
        if (this.resequencingManager != null) {
            this.resequencingManager.release();
            this.resequencingManager = null;
        }
        
        if (this.captionManager != null) {
            this.captionManager.release();
            this.captionManager = null;
        }
        
        if (this.numberedListManager != null) {
            this.numberedListManager.release();
            this.numberedListManager = null;
        }
        // The kernel is asked to shut down this model's kernel ID before the connection reference
        // is dropped.
        if (this.kernelConnection != null) {
            this.kernelConnection.tryShutdown(this.kernelID);
            this.kernelConnection = null;
        }
        if (this.kernelListener != null) {
            this.kernelListener.release();
            this.kernelListener = null;
        }
        // These collections are nulled, so methods that use them directly, such as
        // addSaveStateChangeListener or addLabeledGroup, must not be called after release.
        this.saveStateListeners = null;
        this.taskManager = null;
        this.labeledGroups = null;
        this.labelReference = null;
        this.startupAdapter = null;
        this.kernelUpdater = null;
        // The superclass release runs last, after the worksheet-specific helpers are gone.
        super.release();
    }

    /**
     * True only when the prettyprint interface property is above 1 and typesetting equals
     * "extended"; for example prettyprint 3 with "extended" gives true, while prettyprint 1 gives
     * false whatever the typesetting value, and without a connection prettyprint falls back to 0.
     */
    public boolean useTypesetting()
    {
        boolean result = false;
        if (this.getInterfaceProperty("prettyprint", 0) > 1) {
            result = "extended".equals(this.getInterfaceProperty("typesetting"));
        }
        return result;
    }

    /**
     * Keeps the tree editable at its end: document mode must end in a mutable leaf inside a
     * presentation block, worksheet mode must not end with a table, and an empty document gets one
     * starting child; read-only documents are left as they are.
     */
    protected void ensureMinimumContents() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	if (!isReadOnly()) {
	        boolean isDocumentMode = this.isDocumentMode();
	        // A lone presentation block without visible children is removed; the final check then
	        // finds zero children and appends a fresh block, so one empty block is replaced rather
	        // than kept.
	        if (isDocumentMode && this.getChildCount() == 1) {
                // see if there are any modifications to this block
                WmiModel block = this.getChild(0);
                if (block instanceof WmiPresentationBlockModel &&
                    !((WmiPresentationBlockModel)block).hasVisibleChildren())
                {
                    try {
                        this.removeChild(0);
                    } catch (WmiModelIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
	
	        // Descends through the last child of each composite until it reaches an output region,
	        // an empty composite or a leaf; only a mutable leaf avoids appending a new block, and
	        // a last child that is not a presentation block always gets one appended after it.
	        if (isDocumentMode) {
	            int count = this.getChildCount();
	            if (count > 0) {
	                WmiModel child = this.getChild(count - 1);
	                boolean needsNewBlock = true;
	                
	                if (child instanceof WmiPresentationBlockModel) {
	                    WmiCompositeModel childModel = (WmiCompositeModel)child;
	                    
	                    while (true) {
	                        // Content inside an output region can never be edited, so reaching one
	                        // forces a new block.
	                        if (childModel.getTag() == WmiWorksheetTag.OUTPUT_REGION) {
	                            child = null;
	                            break;

	                        }
	                        count = childModel.getChildCount();
	                        if (count <= 0) {
	                            child = null;
	                            break;

	                        }
	                        child = childModel.getChild(count - 1);
	                        if (!(child instanceof WmiCompositeModel)) {
	                            break;
	
	                        }
	                        childModel = (WmiCompositeModel)child;
	                    }
	                    
	                    if (child != null) {
	                        // For example a last text leaf in an ordinary paragraph is mutable and
	                        // needs nothing, while a leaf inside a locked region makes
	                        // isMutableModel false and a block is appended.
	                        needsNewBlock = !this.isMutableModel(child);
	                    }
	                }
	                
	                if (needsNewBlock) {
	                    WmiModel block = WmiPresentationBlockModel.createNewBlock(this, true);
	                    this.appendChild(block);
	                }
	            }
	        }
	        else {
	            // In worksheet mode a trailing table, or a null last child, gets a plain text
	            // paragraph appended after it so the document does not end with the table.
	            int count = this.getChildCount();
	            if (count > 0) {
	                WmiModel child = this.getChild(count - 1);
	
	                if (child == null || child.getTag() == WmiWorksheetTag.TABLE) {
	                    WmiTextFieldModel newParagraph = WmiTextFieldModel.createPlainTextParagraph(this);
	                    this.appendChild(newParagraph);
	                }
	            }
	        }

	        // An empty document receives a presentation block in document mode or a default input
	        // group in worksheet mode.
	        if (this.getChildCount() == 0) {
	            if (isDocumentMode) {
	                WmiModel block = WmiPresentationBlockModel.createNewBlock(this, true);
	                this.appendChild(block);
	            }
	            else {
	            	WmiModel inputGroup = WmiExecutionGroupModel.createDefaultInputGroup(this);
	                this.appendChild(inputGroup);
	            }
	        }
    	}
    }

    /**
     * Determines if this worksheet has document mode turned on.
     *
     * @return <code>true</code> if document mode is on, <code>false</code> otherwise
     * @throws WmiNoReadAccessException if read access is denied
     */
    public boolean isDocumentMode() throws WmiNoReadAccessException
    {
        // The presentation attribute must equal the string "true"; a missing attribute set, a
        // missing attribute or any other value gives false.
        boolean enabled = false;
        WmiAttributeSet attrs = this.getAttributesForRead();
        
        if (attrs != null) {
            enabled = "true".equals(attrs.getAttribute("presentation"));
        }
        
        return enabled;
    }

    /**
     * The arm flags are read and written under this model's monitor; markDirty arms them, and
     * update runs the matching resequencer and disarms it.
     */
    public synchronized void armNumberedListResequencer(){
        this.numberedListResequencerArmed = true;
    }
    
    private synchronized void disarmNumberedListResequencer(){
        this.numberedListResequencerArmed = false;
    }

    private synchronized boolean isNumberedListResequencerArmed(){
        return this.numberedListResequencerArmed;
    }

    /**
     * Synchronized like labelCountPlus, which createLabelReference uses to advance the count.
     */
    public synchronized int getLabelCount() {
        return this.labelCount;
    }

    public synchronized void labelCountPlus(){
        this.labelCount++;
    }

    public synchronized void armLabelResequencer(){
        this.labelResequencerArmed = true;
    }

    private synchronized void disarmLabelResequencer(){
        this.labelResequencerArmed = false;
    }
    private synchronized boolean isLabelResequencerArmed(){
        return this.labelResequencerArmed;
    }

    /**
     * Increments the count before building each candidate and skips any label already in
     * labeledGroups; with labelCount 4 and "L5" taken, it returns "L6" and leaves labelCount at 6.
     */
    public String createLabelReference(){
        labelCountPlus();
        String label = "L" + getLabelCount();
        while (labeledGroups.containsKey(label)){
            labelCountPlus();
            label = "L" + getLabelCount();
        }
        return label;
    }

    /**
     * Only raises the count; with labelCount 3, candidate 7 sets it to 7 and returns true, while
     * candidate 2 changes nothing and returns false.
     */
    public boolean adjustLabelCount(int candidate){
        boolean result = false;
        if (candidate > this.labelCount){
            labelCount = candidate;
            result = true;
        }
        return result;
    }

    public WmiWorksheetKernelAdapter getKernelListener(){
        return kernelListener;
    }

    public void setKernelListener(WmiWorksheetKernelAdapter adapter){
        kernelListener = adapter;
    }

    /**
     * Get the name collector associated with the model
     */
    public KernelNameCollector getNameCollector()
    {
        return this.nameCollector;
    }

    /**
     * Checks whether a task manager has been created for this worksheet.
     * 
     * @return true if the worksheet has a task manager
     */
    public boolean containsTaskData()
    {
        // Checks without creating, unlike getTaskManager.
        return taskManager != null;
    }
    
    /**
     * Gets the task manager for this worksheet. If there is not task manager,
     * one is created.
     *
     * @return  the task manager for this worksheet
     */
    public WmiTaskManager getTaskManager()
    {
        // Created lazily on first request and kept until release nulls it.
        if (this.taskManager == null) {
            this.taskManager = new WmiTaskManager(this);
        }
        
        return this.taskManager;
    }

    
    /**
     * Checks whether an annotation manager has been created for this worksheet.
     *
     * @return true if the worksheet has an annotation manager
     */
    public boolean containsAnnotationData()
    {
        // Checks without creating, unlike getAnnotationManager.
        return annotationManager != null;
    }
    
    /**
     * Gets the annotation manager for this worksheet. If there is no annotation manager,
     * one is created.
     * 
     * @return the annotation manager for this worksheet
     */
    public WmiTaskManager getAnnotationManager()
    {
        // Created lazily like the task manager, as a separate WmiTaskManager instance; release
        // does not null this field.
        if (this.annotationManager == null) {
            this.annotationManager = new WmiTaskManager(this);
        }

        return this.annotationManager;
    }

    /**
     * Returns the default user prompt. If no prompt was set by the user
     * the "> " Maple prompt is returned.
     *
     * @return the default user prompt
     */
    public Object getDefaultPrompt()
    {
        // The "> " default is kept when there is no connection or the kernel's prompt property is
        // null.
        Object prompt = "> ";
        Object setPrompt = getInterfaceProperty("prompt");
        if (setPrompt != null)
        {
            prompt = setPrompt;
        }
        return prompt;
    }

    /**
     * Sets the kernel interface properties
     *
     * @param props  the new properties to set
     */
    public void setInterfaceProperties(KernelInterfaceProperties props)
    {
        // Without a connection the call does nothing and the properties are dropped.
        if (this.kernelConnection != null) {
            this.kernelConnection.setInterfaceProperties(props);
        }
    }    
    
    
    public void setKernelID(int ID)
    {
        this.kernelID = ID;
    }

    /**
     * Adds a listener for save state changes to this worksheet.  If the listener
     * has already been added, no change will occur.
     *
     * @param listener  listens for changes in the state of a document's script
     */
    public void addSaveStateChangeListener(WmiDocumentSaveStateListener listener)
    {
        // The contains check ignores a listener that is already registered, so each listener is
        // notified once per change.
        if (!this.saveStateListeners.contains(listener)) {
            this.saveStateListeners.add(listener);
        }
    }

    /**
     * Removes a listener for save state changes to this worksheet.  If the
     * listener is not present, this method returns without making a change.
     *
     * @param listener  the listener to remove
     */
    public void removeSaveStateChangeListener(WmiDocumentSaveStateListener listener)
    {
        // Removing an absent listener leaves the list unchanged.
        if (this.saveStateListeners.contains(listener)) {
            this.saveStateListeners.remove(listener);
        }
    }

    /**
     * Notifies all save state change listeners that the save state may have
     * changed.
     */
    protected void notifySaveStateChangeListeners()
    {
        WmiDocumentSaveStateListener listener;
        
        // The null check covers calls after release, which nulls the list; null entries are
        // skipped.
        if (this.saveStateListeners != null) {
            for (int i = 0; i < this.saveStateListeners.size(); i++) {
                listener = this.saveStateListeners.get(i);
                if (listener != null) {
                    listener.notifyDocumentSaveStateChange(this);
                }
            }
        }
    }

    /**
     * Updates the factory with the new connected information
     */
    public void invalidateFactoryContext()
    {
        // Lets the math factory rebuild its context from this model's current connection and
        // interface properties.
        WmiMathFactory.updateContext(this);
    }

    /**
     * Gets the percentage zoom factor for this model
     *
     * @return  the zoom factor (as a percentage)
     * @throws WmiNoReadAccessException if read access is denied to the model
     */
    public int getZoomFactor() throws WmiNoReadAccessException
    {
        // Starts from the superclass zoom and overrides it with the Zoom attribute when that is an
        // Integer or parses as one; for example "150" gives 150, while "large" keeps the
        // superclass value.
        int zFactor = super.getZoomFactor();
        WmiAttributeSet attrs = this.getAttributesForRead();
        
        if (attrs != null) {
            Object rawZFactor = attrs.getAttribute("Zoom");
            if (rawZFactor instanceof Integer) {
                zFactor = ((Integer)rawZFactor).intValue();
            } else if (rawZFactor != null) {
                try {
                    zFactor = Integer.parseInt(rawZFactor.toString());
                } catch (NumberFormatException e) {
                    // do nothing, we will use the default value defined by the super class
                }
            }
        }
        
        return zFactor;
    }

    public boolean isCloudContent()
    {
        return isCloudContent;
    }
    
    
    /**
     * Toggle the value of the assignment mode attribute for this worksheet model
     */
    public void toggleAssignmentMode()
    {
        try {
            // Expects the assignment attribute to be present, since toString is called on it
            // directly; only the exact value "true" turns into "false", and any other value
            // becomes "true".
            WmiAttributeSet attrs = this.getAttributes();
            if (attrs != null) {
                String currentAssignmentMode = attrs.getAttribute("assignment")
                        .toString();
                if (currentAssignmentMode.equals("true")) {
                    attrs.addAttribute("assignment", "false");
                }
                else {
                    attrs.addAttribute("assignment", "true");
                }
                // The changed set is written back with setAttributes; access failures are only
                // logged.
                this.setAttributes(attrs);
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Get the value of the assignment mode attribute for this worksheet model
     *
     * @return true if assignment mode is on, false otherwise
     */
    public boolean isAssignmentMode() throws WmiNoReadAccessException
    {
        boolean result = false;

        // Takes its own read lock and returns false when the lock cannot be obtained.
        if (WmiModelLock.readLock(this, true)) {
            try {
                // read the attribute directly, without consulting the kernel interface properties
                WmiAttributeSet attrs = this.getAttributesForRead();
                if (attrs != null) {
                    result = ("true".equals(attrs.getAttribute("assignment")));
                }
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }

        return result;
    }

    /**
     * Set if the worksheet is in the middle of toggling
     * between MapleTA and Default Interface modes
     *
     * @param toggling is a boolean to toggle on or off
     */
    public void setTogglingMapleTAMode(boolean toggling)
    {
        // Plain flag that this model only stores; other code sets and reads it.
        this.isTogglingMapleTAMode = toggling;
    }

    /**
     * Check if the worksheet is in the middle of toggling
     * between MapleTA and Default Interface modes
     *
     * @return true if worksheet is toggling MapleTA Mode
     */
    public boolean isTogglingMapleTAMode()
    {
        return this.isTogglingMapleTAMode;
    }

    /**
     * Get the hidden status for the x object in the
     * provided attributeset.
     */
    protected static boolean isHidden(WmiAttributeSet attrset, String x)
    {
        // Treats the attribute as a show flag: the model is hidden only when the value equals the
        // string "false", so showinput="false" hides input, while an absent attribute or a
        // non-string value such as Boolean.FALSE does not.
        boolean hidden = false;

        if (attrset != null) {
            Object aObject = attrset.getAttribute(x);
            if (aObject != null) {
                hidden = aObject.equals(Boolean.FALSE.toString());
            }
        }
        return hidden;
    }
    
    /**
     * Get the hidden status for the x object.
     */
    public boolean isHidden(String x) throws WmiNoReadAccessException
    {
        // Reads this worksheet's own attributes, for example the "Input", "Output", "Graphics" or
        // "Spreadsheets" show flags chosen by isHidden with a model.
        return WmiWorksheetModel.isHidden(this.getAttributesForRead(), x);        
    }

    /**
     * Get the hidden status for the model n in the current model
     */
    public boolean isHidden(WmiModel n, boolean recursive) throws WmiNoReadAccessException
    {
        // Picks a worksheet-level show flag from the model's kind and, when recursive, lets the
        // enclosing table or execution group refine it; a model with a null tag is never hidden.
        boolean     hidden = false;
        String key = null;

        // A math node is judged by its enclosing math wrapper, since the wrapper carries the tag
        // that identifies input.
        if (n instanceof WmiMathModel) {
            WmiModel p = WmiModelSearcher.findFirstAncestor (n, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            
            if (p != null) {
                n = p;
            }
        }
        
        WmiModelTag tag = n.getTag();
        if (tag != null) {
            // Executable text, math or label content is input; otherwise output regions, the
            // graphics tags and spreadsheets each map to their own key, and every other tag leaves
            // the key null.
            if (!(tag.equals(WmiWorksheetTag.TEXT) || tag.equals(WmiWorksheetTag.MATH) || tag.equals(WmiWorksheetTag.LABEL)) || !WmiExecutionGroupModel.isExecutable(n)) {
                if (tag.equals(WmiWorksheetTag.OUTPUT_REGION)) {
                    key = "Output";
                } else if (tag.equals(WmiModelTag.PLOT) ||
                           tag.equals(WmiWorksheetTag.DRAWING_CANVAS) ||
                           tag.equals(WmiWorksheetTag.IMAGE) ||
                           tag.equals(WmiWorksheetTag.SKETCH) ||
                           tag.equals(PlotModelTag.PLOT_2D))
                {
                    key = "Graphics";
                } else if (tag.equals(WmiWorksheetTag.SPREADSHEET)) {
                    key = "Spreadsheets";
                }
            } else {
                key = "Input";
            }
            
            // Content with no key of its own inside an output region counts as output; a plot
            // inside an output region keeps "Graphics" and is hidden only by that flag.
            if (key == null && WmiModelSearcher.findFirstAncestor(n, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null) {
                key = "Output";
            }
            
            if (key != null) {
                hidden = this.isHidden(key);
            }

            if (recursive && !(hidden)) {
                // Input inside a table follows the table's showinput attribute; if that still
                // shows it, an execution group inside a presentation block decides through
                // showsPresentationInput.
                if ("Input".equals(key)) {
                    WmiModel r = WmiModelSearcher.findFirstAncestor (n, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
                    if (r != null) {
                        hidden = isHidden(r.getAttributesForRead (), "showinput");
                    }
                    if (!hidden) {
                        r = WmiModelSearcher.findFirstAncestor(n, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                        if (r != null && WmiModelSearcher.findFirstAncestor(r, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK)) != null)
                        {
                            hidden = !((WmiExecutionGroupModel)r).showsPresentationInput();
                        }
                    }
                } else if ("Output".equals(key)) {
                    // Output of a group inside a presentation block is hidden when the group hides
                    // output, except that an error output region stays visible.
                    WmiModel r = WmiModelSearcher.findFirstAncestor(n, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                    if (r != null && WmiModelSearcher.findFirstAncestor(r, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK)) != null)
                    {
                        WmiOutputRegionModel outputRegion = null;
                        if (n instanceof WmiOutputRegionModel) {
                            outputRegion = (WmiOutputRegionModel)n;
                        }
                        else {
                            outputRegion = (WmiOutputRegionModel) WmiModelSearcher.findFirstAncestor(n, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                        }
                        
                        hidden = !((WmiExecutionGroupModel)r).showsPresentationOutput() && (outputRegion == null || !outputRegion.isError());
                    }
                }
            }
        }

        return hidden;
    }

    /**
     * Checks if the worksheet model should be mutable
     */
    public boolean isMutableModel(WmiModel model)
    throws WmiNoReadAccessException
    {
        // The superclass decides first, and output regions themselves are never mutable; read-only
        // documents skip both ancestor walks below.
        boolean result = super.isMutableModel(model);
        
        if (result) {
            result = !(model instanceof WmiOutputRegionModel);
        }
    
        if (result && !isReadOnly()) {
            WmiModel parent = model;
    
            // Walks up the ancestors: a plot, spreadsheet or drawing canvas ends the walk and
            // keeps the model mutable even inside output, while reaching an output region first
            // makes it immutable.
            while (parent != null) {
                WmiModelTag tag = parent.getTag();
                
                if (tag == WmiModelTag.PLOT || tag == PlotModelTag.PLOT_2D || tag == WmiWorksheetTag.SPREADSHEET || tag == WmiWorksheetTag.DRAWING_CANVAS) {
                    break;
                } else if (tag == WmiWorksheetTag.OUTPUT_REGION) {
                    result = false;
                    break;
                }
                parent = parent.getParent();
            }
        }
    
        if (result && !isReadOnly()) {
            WmiModel parent = model;
            
            // The nearest lockable region ancestor below any embedded math container decides the
            // result directly through its isMutable.
            while (parent != null && !(parent instanceof WmiECMathContainerModel)) {
                if (parent instanceof WmiLockableRegionModel) {
                    return ((WmiLockableRegionModel)parent).isMutable();
                }
                
                parent = parent.getParent();
            }
        }
        
        return result;
    }
    
    
    /**
     * Gets the appropriate custom delete handler for this worksheet
     */
    public WmiCustomDeleteHandler getCustomDeleteHandler()
    {
        // Lazily creates the shared static handler, so every worksheet model returns the same
        // instance.
        if (customDeleteHandler == null) {
            customDeleteHandler = new WmiWorksheetCustomDeleteHandler();
        }

        return customDeleteHandler;
    }

    /**
     * @return The number of predefined styles in WmiWorksheetModel
     */
    protected int getStyleFamilyCount()
    {
        return WmiWorksheetModel.WORKSHEET_STYLE_COUNT;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiMathDocumentModel#setDocumentChanged()
     */
    public void setDocumentChanged()
    {
      // The superclass records the change first, so save-state listeners see the updated state
      // when notified.
      super.setDocumentChanged();
      this.notifySaveStateChangeListeners();
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiMathDocumentModel#documentSaved()
     */
    public void documentSaved()
    {
        super.documentSaved();
        this.notifySaveStateChangeListeners();
    }

    public void documentAutosaved()
    {
        super.documentAutosaved();
        this.notifySaveStateChangeListeners();
    }

    /**
     * @return The hierarchy validator for this model type
     */
    public WmiMathDocumentHierarchyValidator getModelHierarchyValidator()
    {
        return WmiWorksheetModel.DEFAULT_WORKSHEET_VALIDATOR;
    }

    /**
     * Creates a new paragraph with some text
     *
     * @param text The contents of the textual paragraph
     * @return a paragraph
     */
    public WmiCompositeModel createParagraph(String text) throws WmiNoWriteAccessException
    {
    	// Builds a text field with one text child; the paragraph is not inserted into this
    	// document.
    	WmiCompositeModel paragraph = new WmiTextFieldModel(this);
        paragraph.appendChild(new WmiTextModel(this, text));
        
        return paragraph;    
    }

     /**
     * Associates a label with an execution group.  This allows for tracking of labels and
     * cross references.
     * 
     * @param label         The label to add
     * @param executionGroup The execution group to map the label to
     */
    public void addLabeledGroup(String label, WmiAbstractArrayCompositeModel executionGroup)
    {
        // Besides mapping the label, addOrderedLabel raises labelCount to the label's number.
        this.labeledGroups.put(label, executionGroup);
        this.addOrderedLabel(label);
    }

    /**
     * Gets a model having a specific label
     *
     * @param labelName  the label to identify the model to return
     * @return the execution group that has the specified label, null if no
     *             such execution group exists
     */
    public WmiAbstractArrayCompositeModel getLabeledModel(String labelName)
    {
    	// Returns whatever model carries the label; getExecutionGroup narrows this to execution
    	// groups.
    	return this.labeledGroups.get(labelName);
    }

     /**
     * Gets an execution group having a specific label
     *
     * @param labelName
     *            the label to identify the group to return
     * @return the execution group that has the specified label, null if no such
     *         execution group exists
     */
    public WmiExecutionGroupModel getExecutionGroup(String labelName)
    {
        // A label mapped to a model that is not an execution group yields null, as does an unknown
        // label.
        WmiExecutionGroupModel executionGroup = null;
        WmiAbstractArrayCompositeModel grp = this.labeledGroups.get(labelName);

        if (grp instanceof WmiExecutionGroupModel) 
        {
            executionGroup = (WmiExecutionGroupModel) grp;
        }

        return executionGroup;
    }
    
    public WmiTaskRegionModel getTaskRegion(String labelName)
    {
        return this.taskRegions.get(labelName);
    }

    public void armRebuildTaskRegions()
    {
        this.rebuildTaskRegions = true;
    }
    
    public void rebuildTaskRegionCache() throws WmiNoReadAccessException
    {
        // Cleared and refilled in document order, so when two regions share a referring label the
        // later one wins.
        taskRegions.clear();
        for (WmiModel taskRegionModel : WmiModelSearcher.searchDepthFirstForward(this, WmiModelSearcher.matchAnyModelTag(new WmiModelTag[] {WmiWorksheetTag.TASK_REGION}))){
            WmiTaskRegionModel region = (WmiTaskRegionModel) taskRegionModel;
            String label = region.getReferringLabel();
            this.taskRegions.put(label, region);
        }
    }

    public void cacheTaskRegion(WmiTaskRegionModel model) throws WmiNoReadAccessException
    {
        // A null model is ignored.
        if (model != null){
            String label = model.getReferringLabel();
            taskRegions.put(label, model);
        }
    }

    /**
     * Mark the model as dirty (changed). This will propagate up the model tree.
     */
    public void markDirty(WmiModel model) throws WmiNoWriteAccessException
    {
        // The superclass marks the change first; the checks below only arm flags, and the
        // resequencing itself happens later in update.
        super.markDirty(model);

        // arm label resequencing if the change affects labeled models
        labelResequencing(model);
        
        // arm numbered list resequencing if the change affects text fields
        numberResequencing(model);
    }

    /**
     * Arms the label resequencer if the model needs to be resequenced
     */
    protected void labelResequencing(WmiModel model)
    {
        // Don't arm the resequencer if it's already armed
        if (!isLabelResequencerArmed()) {
            // Execution groups, numbered composites and task regions arm directly; other
            // composites arm only when they contain an execution group, table, image or drawing
            // canvas, leaf models never arm, and the search is skipped while already armed.
            if ((model instanceof WmiExecutionGroupModel) ||
                (model instanceof WmiNumberedAbstractArrayCompositeModel) ||
                (model instanceof WmiTaskRegionModel))
            {
                armLabelResequencer();
            } 
            else if (model instanceof WmiCompositeModel) {
                try {
                    if (WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchAnyModelTag(new WmiModelTag[] {WmiWorksheetTag.EXECUTION_GROUP, WmiWorksheetTag.TABLE, WmiWorksheetTag.IMAGE, WmiWorksheetTag.DRAWING_CANVAS})) != null) {
                        armLabelResequencer();
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        }        
    }

    
    protected void numberResequencing(WmiModel model)
    {
        // Text fields arm directly; other composites arm only when a text field lies beneath them,
        // and nothing is searched while already armed.
        if (!isNumberedListResequencerArmed()){
            if (model instanceof WmiTextFieldModel){
                armNumberedListResequencer();
            } else if (model instanceof WmiCompositeModel){
                try {
                    if (WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD)) != null){
                        armNumberedListResequencer();
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
    }

    public String getLanguage()
    {
        // Without an explicit locale, the first language of the help search filters is used.
        if (language == null) {
            return WmiHelpSearchFilters.getFirstLanguage();
        }
        else {
            return language.getLanguage();
        }
    }
    public void setLanguage(Locale lang)
    {
        this.language = lang;
    }

    // -- Methods from WmiModel
    public WmiModelTag getTag()
    {
        // Every worksheet model reports the worksheet tag.
        return WmiWorksheetTag.WORKSHEET;
    }

    /**
     * Since all the Worksheet "Standard" features are available
     * this only needs to return an instance of WmiWorksheetAttributeSet
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        // The superclass uses this to create attribute sets of the worksheet type.
        return new WmiWorksheetAttributeSet();
    }

    /**
     * De-associates a model from its kernel connection.
     */
    public void clearKernelConnection()
    {
    	// Unregisters the property updater and this connection listener before dropping both
    	// references; a later call finds a null connection and only nulls the fields again.
    	if(this.kernelConnection != null){
    		KernelInterfaceProperties interfaceProperties = this.kernelConnection.getInterfaceProperties();
    		if(interfaceProperties != null && this.kernelUpdater != null){
        		interfaceProperties.removeChangeListener(kernelUpdater);
    		}
    		this.kernelConnection.removeKernelConnectionListener(this);
    	}

        this.kernelConnection = null;
        this.kernelUpdater = null;
    }
    
    /**
     * Gets the connection for the associated model.
     * @return the kernel connection
     */
    public KernelConnection getConnection() 
    {
      // Null before setConnection and after clearKernelConnection or release.
      return this.kernelConnection;
    }

    /**
     * Gets the ID for the kernel proxy connection
     */
    public int getKernelID()
    {
    	// Returns -999 until setKernelID has been called.
    	return this.kernelID;
    }
    /**
     * Restarts the kernel
     */
    public void restart()
    {
        // Autoexecute and startup-code flags are cleared on the listener before the restart
        // command is queued, so the reply is handled by the listener with both flags off.
        KernelProxy proxy = KernelProxy.getInstance();
        this.kernelListener.setAutoexecute(false);
        this.kernelListener.setExecutingStartupCode(false);
        proxy.evaluate(this.getKernelID(), this.kernelListener, "restart;");
    }

    /**
     * This loads any help database libraries for the kernel to evaluate.
     */
    protected void loadHelpLibraries(KernelProxy proxy)
    {
        // The saved list is comma separated; each path that exists as a file gets its own library
        // command, evaluated through startupAdapter. For "a.help,b.help" with only a.help present,
        // one evaluation is queued. Paths are not trimmed.
        String savedDatabases = WmiHelpManager.getCustomSavedDatabases();
        if(savedDatabases != null){
            String[] databases = savedDatabases.split(",");
            for (int i=0; i<databases.length;i++){
                if (new File(databases[i]).exists()){
                    String command = WmiHelpDatabaseCommands.addLibraryCommands(databases[i]);
                    proxy.evaluate(this.getKernelID(), startupAdapter, command);
                }
            }
        }
    }
        
    /**
     * Implementation of the connection listener. When the model is connected to the kernel
     * this runs the startup commands, otherwise kernel startup is marked complete.
     */
    public void processConnection(KernelConnectionEvent event) 
    {
        // Kernel state 1 starts the startup sequence; any other state only marks startup complete.
        if (event.getKernelState() == 1) {

        	KernelProxy proxy = KernelProxy.getInstance();
            // The startup adapter is created first because the initial command and every help
            // library command are evaluated through it.
            this.startupAdapter = new WmiStartupKernelAdapter(this);
            // The default initial command is gc followed by the security sync; an existing-port
            // session with its own command replaces it.
            String initCmd = GC + SECURITY_SYNC;

            // check if we are using existing port
            if (WmiWorksheet.getInstance().isUsingExistingPort()){
                if (WmiWorksheet.getInstance().getCommand() != null){
                    initCmd = WmiWorksheet.getInstance().getCommand();
                }
            }
            
            // The initial command, the security defaults request and the help library commands are
            // queued in this order.
            proxy.evaluate(this.getKernelID(), startupAdapter, initCmd);
            initializeSecuritySettings(proxy);
            // load all help libraries that may exist to the kernel.
            loadHelpLibraries(proxy);
        } else {
            this.setKernelStartupComplete();
        }
    }

    /**
     * Requests the default security settings from the kernel if the Maple Cloud exec list is set to "default",
     * or if local security is enabled and no security settings are defined.
     * 
     * @param proxy the proxy used to evaluate the request
     */
    protected void initializeSecuritySettings(KernelProxy proxy)
    {
        // Asks the kernel for defaults when the cloud execute list is "default", or when local
        // security is on but getSecuritySettingDag yields nothing because the read or execute list
        // is empty.
        if (this.isDefaultCloudExecList() || (this.isLocalSecurityEnabled() && this.getSecuritySettingDag() == null)){
            String defaultsStr = SECURITY_DEFAULTS + SECURITY_SYNC;
            StartupDefaultsSecurityAdapter listener = new StartupDefaultsSecurityAdapter();
            proxy.evaluate(this.getKernelID(), listener, defaultsStr);
        }
    }

    /**
     * Cloud content never uses local security, and a profile that ignores security turns it off;
     * otherwise the KernelSecurity property decides.
     */
    boolean isLocalSecurityEnabled()
    {
        boolean localSecurity = false;
        if (!this.isCloudContent()){
            WmiWorksheetProperties wkProps = WmiWorksheet.getInstance().getProperties();
            if (wkProps != null && !wkProps.ignoreSecurity()){
                localSecurity = isEnableSecurity(wkProps);
            }
        }
        return localSecurity;
    }


    /**
     * Receives the kernel's security defaults and stores them as semicolon-separated lists in the
     * worksheet properties.
     */
    private class StartupDefaultsSecurityAdapter extends KernelAdapter
    {
        public KernelListener getParentListener()
        {
            // Ties replies for this adapter to the model's kernel listener.
            return kernelListener;
        }

        public boolean processRealMath(KernelEvent event)
        {
            WmiWorksheetProperties wkProps = WmiWorksheet.getInstance().getProperties();
            if (wkProps != null && !wkProps.ignoreSecurity()) {
                Dag dag = event.getDag();
                // The reply is read by position: children 0, 2 and 4 each hold the read, write and
                // execute list as their child 1.
                Dag readListDag = dag.getChild(0).getChild(1);
                Dag writeListDag = dag.getChild(2).getChild(1);
                Dag execListDag = dag.getChild(4).getChild(1);
                String read_list = getList(readListDag);
                String write_list = getList(writeListDag);
                String exec_list = getList(execListDag);

                // Local security stores all three lists; a default cloud execute list stores only
                // read and execute, so the cloud write list is left unchanged.
                if (isLocalSecurityEnabled()){
                    wkProps.setProperty("Worksheets", "KernelSecurityRead", read_list, true);
                    wkProps.setProperty("Worksheets", "KernelSecurityWrite", write_list, true);
                    wkProps.setProperty("Worksheets", "KernelSecurityExecute", exec_list, true);
                }

                if (isDefaultCloudExecList()) { // if the Maple Cloud exec list is set to "default" then populate it with the defaults
                    wkProps.setProperty("Worksheets", "CloudKernelSecurityRead", read_list, true);
                    wkProps.setProperty("Worksheets", "CloudKernelSecurityExecute", exec_list, true);
                }
            }

            // Returns true whether or not the lists were stored.
            return true;
        }
    }

    /**
     * Builds eight equations in a fixed order: read, no-read, write, no-write, external-call and
     * no-external-call lists, the system-call flag and the secure mode flag. Returns null when
     * properties are missing, security is ignored or off, or the read or execute list is empty.
     */
    public Dag getSecuritySettingDag()
    {
        Dag securityDag = null;
        WmiWorksheetProperties wkProps = WmiWorksheet.getInstance().getProperties();
        if (wkProps != null && !wkProps.ignoreSecurity()) {
            boolean enableSecurity = isEnableSecurity(wkProps);
            
            if (enableSecurity) {
                
                Dag[] equations = new Dag[8];
                
                // Securty settings
                String read_list  = getReadList(wkProps);
                String write_list = getWriteList(wkProps);
                String exec_list  = getExecuteList(wkProps);
                
                // The write list may be empty; only empty read or execute lists stop the Dag from
                // being built.
                if (read_list != null && exec_list != null && !read_list.equals("") && !exec_list.equals("")) {
                    
                    equations[0] = createList(read_list, "SECURE_READ_LIST");
                    equations[1] = createList("", "SECURE_NOREAD_LIST");
                    equations[2] = createList(write_list, "SECURE_WRITE_LIST");
                    equations[3] = createList("", "SECURE_NOWRITE_LIST");
                    equations[4] = createList(exec_list, "SECURE_EXTCALL_LIST");
    
                    // When sockets are allowed the no-external-call list is empty; otherwise it
                    // holds msock.dll under the maple.bin.path system property, joined with the
                    // platform's separator, such as "<bin>/msock.dll" on a non-Windows system.
                    if (isAllowMSock(wkProps)) {
                        equations[5] = createList("", "SECURE_NOEXTCALL_LIST");
                    } else {
                        String msockPath = System.getProperty("maple.bin.path");
                        equations[5] = createList(msockPath + (RuntimePlatform.isWindows() ? "\\" : "/") + "msock.dll", "SECURE_NOEXTCALL_LIST");
                    }
                    
                    // System calls enabled
                    String sysCallsEnabled = isAllowSystem(wkProps) ? "true" : "false";
                    
                    
                    // Create the general dag for system call configuration
                    Dag[] tempDag = new Dag[2];
                    tempDag[0] = DagUtil.createNameDag("SECURE_SYSCALL_ENABLED");
                    tempDag[1] = DagUtil.createNameDag(sysCallsEnabled);
    
                    equations[6] = DagUtil.createEquationDag(tempDag);
                    
                    // Always "true" here, since this branch is reached only when enableSecurity is
                    // true.
                    String securityOn = enableSecurity ? "true" : "false";
                    
                    tempDag = new Dag[2];
                    tempDag[0] = DagUtil.createNameDag("SECURE_MODE");
                    tempDag[1] = DagUtil.createNameDag(securityOn);
                    
                    equations[7] = DagUtil.createEquationDag(tempDag);
    
                    // Joins the eight equations into one expression sequence Dag.
                    securityDag = DagUtil.createExpSeqDag(equations);
                }
            }
        }

        return securityDag;
    }

    /**
     * Chooses the cloud or local KernelSecurity key by isCloudContent; both default to false.
     */
    public boolean isEnableSecurity(WmiWorksheetProperties wkProps)
    {
        if (isCloudContent()) {
            return wkProps.getPropertyAsBoolean("Worksheets", "CloudKernelSecurity", false, false);
        } else {
            return wkProps.getPropertyAsBoolean("Worksheets", "KernelSecurity", false, false);
        }
    }

    protected String getReadList(WmiWorksheetProperties wkProps)
    {
        // The read list also receives this worksheet's workbook database location, if any.
        StringBuilder readList = getList(wkProps, "KernelSecurityRead",
                "CloudKernelSecurityRead");
        appendWorkbookToList(readList);
        return readList.toString();
    }

    protected String getWriteList(WmiWorksheetProperties wkProps)
    {
        // The write list also receives this worksheet's workbook database location, if any.
        StringBuilder writeList = getList(wkProps, "KernelSecurityWrite",
                "CloudKernelSecurityWrite");
        appendWorkbookToList(writeList);
        return writeList.toString();
    }

    protected String getExecuteList(WmiWorksheetProperties wkProps)
    {
        // Unlike the read and write lists, no workbook location is appended here.
        return getList(wkProps, "KernelSecurityExecute",
                "CloudKernelSecurityExecute").toString();
    }

    /**
     * This returns a StringBuilder of the current list specified by the profile to allow the containing worksheet to append
     * its workbook to the list.
     * 
     */
    private StringBuilder getList(WmiWorksheetProperties wkProps, String keyLocal, String keyCloud)
    {
        // Returns a builder so that getReadList and getWriteList can append the workbook location
        // before converting it.
        StringBuilder listBuilder = new StringBuilder();
        if (isCloudContent()) {
            listBuilder.append(wkProps.getProperty("Worksheets", keyCloud, false));
        } else {
            listBuilder.append(wkProps.getProperty("Worksheets", keyLocal, false));
        }
        return listBuilder;
    }

    private void appendWorkbookToList(StringBuilder list)
    {
        // Only a worksheet with an explorer node whose workbook resolves to a location gets it
        // appended.
        WmiExplorerNode explorerNode = getExplorerNode();
        if (explorerNode != null) {
            String workbookLocation = new WmiGetWorkbookDatabase(explorerNode.getWorkbookName()).execute();
            if (workbookLocation != null) {
                // The semicolon is added only after existing entries, so "a;b" becomes "a;b;wb"
                // while an empty list becomes just "wb".
                if (list.length() > 0) {
                    list.append(";");
                }

                list.append(workbookLocation);
            }
        }
    }

    /**
     * Chooses the cloud or local socket key by isCloudContent; both default to false.
     */
    protected boolean isAllowMSock(WmiWorksheetProperties wkProps)
    {
        if (isCloudContent()){
            return wkProps.getPropertyAsBoolean("Worksheets", "CloudEnableMSocket", false, false);
        } else {
            return wkProps.getPropertyAsBoolean("Worksheets", "EnableMSocket", false, false);
        }
    }

    public boolean allowSystemCalls()
    {
        // System calls are allowed unless security is enabled and the system call property is
        // false; missing or ignored properties allow them.
        boolean allowSync = true;
        WmiWorksheetProperties prop = WmiWorksheet.getInstance().getProperties();
        if (prop != null && !prop.ignoreSecurity()){
            if (prop != null && !prop.ignoreSecurity()){
                if (isEnableSecurity(prop)){
                    allowSync = isAllowSystem(prop);
                }
            }
        }
        return allowSync;
    }

    /**
     * Chooses the cloud or local system call key by isCloudContent; both default to false.
     */
    protected boolean isAllowSystem(WmiWorksheetProperties wkProps)
    {
        if(isCloudContent()){
            return wkProps.getPropertyAsBoolean("Worksheets", "CloudEnableKernelSystem", false, false);
        } else {
            return wkProps.getPropertyAsBoolean("Worksheets", "EnableKernelSystem", false, false);
        }
    }    

    /**
     * Joins every child's data with semicolons and drops the final one, so children x, y and z
     * give "x;y;z" and no children give an empty string.
     */
    public String getList(Dag dag)
    {
        String returnString = "";
        for (int i = 0; i < dag.getLength(); i++) {
            returnString += dag.getChild(i).getData() + ";";
        }
        
        if (returnString.length() > 0) {
            returnString = returnString.substring(0, returnString.length() - 1);
        }
        
        return returnString;
    }
        
    /**
     * Builds the equation name = list of strings, splitting on semicolons; "a;b" gives a list of
     * "a" and "b", and a null value gives an empty list.
     */
    private Dag createList(String value, String name)
    {
        Dag retDag = null;
        Dag[] equations = new Dag[2];
            
        equations[0] = DagUtil.createNameDag(name);
        
        String[] split;
        if (value != null) {
           split = value.split(";");
        } else {
           split = new String[0]; 
        }
        Dag[] data = new Dag[split.length];
        
        for (int i = 0; i < split.length; i++) {
           data[i] = DagUtil.createStringDag(split[i]);
        }
        
        equations[1] = DagUtil.createListDag(data);
        retDag = DagUtil.createEquationDag(equations);
        
        return retDag;
    }

    /**
     * Set by setKernelStartupComplete; processConnection sets it only for a kernel state other
     * than 1.
     */
    public boolean isKernelStartupComplete(){
        return kernelStartupComplete;
    }

    public void setKernelStartupComplete()
    {
        this.kernelStartupComplete = true;
    }

    /**
     * True only when the cloud execute property equals "default"; missing worksheet properties
     * give false.
     */
    protected boolean isDefaultCloudExecList()
    {
        boolean defaultCloudExec = false;
        WmiWorksheetProperties wkProps = WmiWorksheet.getInstance().getProperties();
        if (wkProps != null) {
            String cloudExecProp  = wkProps.getProperty("Worksheets",
                "CloudKernelSecurityExecute", false);
            if ("default".equals(cloudExecProp)){
                defaultCloudExec = true;
            }            
        }
        return defaultCloudExec;
    }
    
    /**
     * Stub to be implemented if the class needs to do something when the
     * worksheet has been disconnected from the kernel.
     */
    public void processDisconnection(KernelConnectionEvent e) 
    {
    }

    /**
     * Set the underlying KernelConnection and listen for changes to its
     * interface properties.
     * @param connection the connection to attach
     */
    public void setConnection(KernelConnection connection) 
    {
      // The connection and its interface properties must not be null; each call creates and
      // registers a new property updater.
      this.kernelConnection = connection;
      this.kernelUpdater = new WmiKernelPropertyUpdater();
      this.kernelConnection.getInterfaceProperties().addChangeListener(this.kernelUpdater);      
    }
	
	/**
	 * Mark this model as being connected to a kernel 
	 */
	public void markConnected() 
	{
		// Only the first call does work; the flag is set and notifyAll is called under
		// connectionLock, which wakes threads blocked in waitForConnection.
		if (!this.connected) {
        	synchronized(this.connectionLock) {
        		
        		WmiKernelInterfacePropertiesMapper kernelProperties = WmiKernelInterfacePropertiesMapper.getInstance();
        		// The digit setting is pushed to the kernel for this model before it is marked
        		// connected.
        		kernelProperties.digitUpdate(this.kernelID, this.kernelListener);
        		
        		this.connected = true;
        		// The static flag lets later models skip waiting in waitForConnection.
        		WmiWorksheetModel.firstConnected = true;
        		
        		// notify anyone waiting for this model 
        		// to be connected that it is now connected
        		this.connectionLock.notifyAll();
        	}
            // The help manager is notified outside the lock.
            WmiHelpManager.getInstance().notifyConnectedModel();

		}
	}
	
    public boolean isConnected()
    {
        // Reads the flag under the same monitor that markConnected writes it under.
        synchronized(this.connectionLock) {
            return this.connected;
        }
    }

    public void waitForConnection()
    {
        // Delegates with checkWorksheetExec true, so the fast path for later models may apply.
        waitForConnection(true);
    }
    
    /**
     * Skips waiting when some model has connected before, checkWorksheetExec is true and the
     * Kernel Mode option equals 1, which is also its default; this model is then simply marked
     * connected.
     */
    public boolean waitForConnection(boolean checkWorksheetExec)
	{
		WmiWorksheetPropertiesManager manager = WmiWorksheetPropertiesManager.getInstance();
		WmiWorksheetProperties props = manager.getProperties();
		// Once a model has been connected and the kernel mode option is 1,
		// treat this model as connected without waiting
		if (WmiWorksheetModel.firstConnected && checkWorksheetExec &&
				props.getPropertyAsInt("Options", "Kernel Mode", false, 1) == 1) {
			this.connected = true;
		} else {
			// Otherwise waits up to KERNEL_CONNECTION_STARTUP_TIME unless already connected;
			// interruption ends the wait early.
			synchronized(this.connectionLock) {
				if (!this.connected) {
					try {					
						this.connectionLock.wait(KERNEL_CONNECTION_STARTUP_TIME);
					} catch (InterruptedException e) {
						// we don't care
					}
				}
			}
		}

		// The factory context is refreshed whatever the outcome, and the return value stays false
		// when the wait timed out.
		this.invalidateFactoryContext();

		return this.connected;
	}

	/**
	 * @return the interface properties associated with this model's connection to the kernel (if any).
	 */
    public KernelInterfaceProperties getInterfaceProperties()
    {
        // Null when no connection is attached.
        return (this.kernelConnection != null)? this.kernelConnection.getInterfaceProperties(): null;
    }

   /**
	 * Retrieve the interface property in a boolean representation.
	 * If there is no kernel interface properties defined, the default value is
	 * returned.
	 * @param key property key
	 * @param defaultVal value used if the property is not defined
	 * @return value represented as a boolean.
	 */
	public boolean getInterfaceProperty(String key, boolean defaultVal) 
	{
		// Only a Boolean TRUE value gives true; a string "true" or any other value gives false,
		// and the default is used only when the property is absent.
		boolean result = defaultVal;

		Object obj = getInterfaceProperty(key);
		if (obj != null) {
			result = obj.equals(Boolean.TRUE);
		}
		return result;
	}
	
	/**
	 * Retrieve the interface property in a int representation.
	 * If there is no kernel interface properties defined, the default value is
	 * returned.
	 * @param key property key
	 * @param defaultVal value used if the property is not defined or not an integer
	 * @return value represented as a int.
	 */
	public int getInterfaceProperty(String key, int defaultVal)
    {
        // The value "infinity" and values that do not parse as integers keep the default; for
        // example "25" gives 25, while "infinity" or "abc" give defaultVal.
        int result = defaultVal;

        Object obj = getInterfaceProperty(key);
        if (obj != null && !obj.equals("infinity")) {
            try {
                result = Integer.parseInt(obj.toString());
            } catch (NumberFormatException e) {} // just use the default if this
            // fails
            
        }
        return result;
    }
	
	/**
	 * Retrieve the interface property in an Object representation.
	 * @param key property key
	 * @return the Object value for the interface property.
	 */
	public Object getInterfaceProperty(String key)
    {
        // Without a connection the value is null; with one, the connection must supply interface
        // properties.
        Object value = null;
        if (this.kernelConnection != null) {
            KernelInterfaceProperties props = this.kernelConnection.getInterfaceProperties();
            value = props.getValue(key);
        }

        return value;
    }
	
    /**
     * Retrieve the interface property represented as a String.
     * @param property property key
     * @return String value of the property.
     */
    public String getInterfacePropertyAsString(String property)
    {
        // Null when the property is absent; otherwise the value's toString.
        Object property_object = this.getInterfaceProperty(property);
        return property_object == null? null : property_object.toString();
    }

    /**
     * Adds a listener that is notified each time the model has been updated.
     * @param listener listener to be added
     */
    public void addUpdateListener(WmiWorksheetModelUpdateListener listener){
    	// Listeners are called at the end of every update, and duplicates are not filtered.
    	updateListeners.add(listener);
    }
    
    /**
     * Removes a listener added with addUpdateListener.
     * @param listener listener to be removed
     */
    public void removeUpdateListener(WmiWorksheetModelUpdateListener listener){
    	updateListeners.remove(listener);
    }
    
    /**
     * Updates the model and then notifies the update listeners.
     */
	public void update(String editName) throws WmiNoUpdateAccessException {
        // The order matters: rtables are reloaded and minimum contents repaired first, so those
        // changes are part of the same update; attribute changes then mark models dirty, which may
        // arm resequencers before they are checked.
        try {
            long startTime = -1, startRunTime = -1, endTime=-1;
            
            // Throws before anything is touched when the caller does not hold the write lock.
            this.verifyWriteLock();
            this.refreshRTables(false);
            this.ensureMinimumContents();
    
            // check if the attributes have changed
            boolean attributesChanged =
                (this.pending != null) &&  // if we are in a write model, then write model
                (this.attributes != this.pending.getAttributesForRead());   // is it different than the read model?
            
            // Attributes count as changed when the pending write model holds a different attribute
            // set object than the committed one; the models affected by the difference are marked
            // dirty.
            if (attributesChanged) {
                HashSet<WmiModel> affectedModels = new HashSet<WmiModel>();
                
                // get those models that are affected
                WmiWorksheetAttributeSet.collectAffectedModels(this, 
                                                               (WmiWorksheetAttributeSet)this.attributes,
                                                               (WmiWorksheetAttributeSet)this.pending.getAttributesForRead(),
                                                               affectedModels);
                
                // inform the affected models of their dirty state
                for (WmiModel child : affectedModels){
                	this.markDirty(child);
                }
            }
            
            // if an undo edit is going to be needed, it needs to be started before the update
            // so that it encompasses attribute sets and text edits
            WmiUndoManager undoManager = this.getUndoManager();
            boolean addedEdit = false;
            
            // The attribute edit is recorded only when attributes changed and an edit name is
            // given; a new undo edit is opened only if none is active, and only that one is ended
            // below.
            if (attributesChanged && editName != null) {
                if (undoManager.getActiveEdit() == null) {
                    undoManager.beginEdit(editName);
                    addedEdit = true;
                }
                undoManager.addEdit(new WmiWorksheetAttributeEdit(this));
            }
    
    		// Labels and captions are resequenced before the superclass commits, then the flag is
    		// cleared so the next update does not repeat them.
    		if (this.isLabelResequencerArmed()){
    			this.runLabelResequencer();
    			this.disarmLabelResequencer();
    		}
    		
            if (this.isNumberedListResequencerArmed()){
                if (this.numberedListManager != null){
                    this.numberedListManager.resequence();
                }
                this.disarmNumberedListResequencer();
            }

            // The task region cache is rebuilt before the commit.
            if (this.rebuildTaskRegions) {
                this.rebuildTaskRegionCache();
            }
            
            // perform the actual update 
            super.update(editName);
            
    		if (addedEdit) {
            	undoManager.endEdit();
            }
            
        } catch (WmiNoWriteAccessException e) {
            // Access failures and null pointers are logged rather than thrown, so the listeners
            // below are still notified.
            WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (NullPointerException e) {
        	WmiErrorLog.log(e);
        }
        for (WmiWorksheetModelUpdateListener listener : updateListeners) {
			if (listener != null) {
				listener.onWorksheetModelUpdate();
			}
		}
	}
    
    /**
     * Each reference keeps its own list, created with capacity 2; a model already in the list is
     * not added again.
     */
    public void addLabelReference(String reference, WmiCompositeModel referenceModel){
        ArrayList<WmiCompositeModel> list = labelReference.get(reference);
        if (list == null){
            list = new ArrayList<WmiCompositeModel>(2);
        }
        if (!list.contains(referenceModel)){
            list.add(referenceModel);
            labelReference.put(reference, list);
        }
    }

    public void setUserLabelPrefix(String prefix){
        if (this.resequencingManager != null){
            // A null prefix is stored as an empty string; after release the call does nothing.
            if (prefix == null){
                prefix = "";
            }
            this.resequencingManager.setUserPrefix(prefix);
        }
    }

    public String getUserLabelPrefix(){
        // Returns an empty prefix once release has dropped the resequencing manager.
        String prefix = "";
        if (this.resequencingManager != null){
            prefix = this.resequencingManager.getUserPrefix();
        }
        return prefix;
    }

    /**
     * Labels are resequenced before captions; either step is skipped once its manager is released.
     */
    private void runLabelResequencer()
    {
        if (this.resequencingManager != null){
            this.resequencingManager.resequence();
        }
        if (this.captionManager != null){
            this.captionManager.runLabelResequencer();
        }
    }

    public void addOrderedLabel(String label)
    {
        // Expects a label made of one letter followed by an integer; "L12" with labelCount 9
        // raises it to 12, "L3" leaves it unchanged, and a non-numeric suffix throws
        // NumberFormatException.
        int currentLabelTemp = Integer.parseInt(label.substring(1));
        labelCount = (currentLabelTemp > labelCount)? currentLabelTemp : labelCount;
    }
    
    public WmiLabelResequenceManager getLabelResequenceManager()
    {
        return resequencingManager;
    }

    public WmiNumberedListResequenceManager getNumberedListManager()
    {
        return this.numberedListManager;
    }
    
    /**
     * Prunes execution groups that are no longer in their parent or no longer refer to the label,
     * iterating over an array copy so removals do not disturb the loop; models of other kinds
     * stay. An emptied list is removed from the map and null is returned.
     */
    public ArrayList<WmiCompositeModel> getLabelReference(String reference) throws WmiNoReadAccessException
    {
        ArrayList<WmiCompositeModel> referenceTargetList = labelReference.get(reference);
        if (referenceTargetList != null){
            Object[] array = referenceTargetList.toArray();
            for (int i=0; i< array.length; i++){
                if (array[i] instanceof WmiExecutionGroupModel){
                    WmiExecutionGroupModel group = (WmiExecutionGroupModel)array[i];
                    boolean notParentFlag = group.getParent().indexOf(group) < 0;
                    if (notParentFlag || !group.referencesLabel(reference)){
                        referenceTargetList.remove(group);
                    }
                }
            }
            if (referenceTargetList.size() == 0){
                labelReference.remove(reference);
                referenceTargetList = null;
            }
        }
        return referenceTargetList;
    }

    public Iterator<String> getExecutionGroupLabelReferences()
    {
        // Iterates the live key set, so adding or clearing labeled groups during iteration affects
        // it.
        return labeledGroups.keySet().iterator();
    }

    /**
     * Replaces the map with one of capacity at least 16, or at least the previous size; 40 entries
     * give a new map with capacity 40. labelCount is not reset.
     */
    public void clearLabeledGroups()
    {
        int defaultSize = DEFAULT_HASHMAP_SIZE;
        if (labeledGroups.size() > defaultSize){
            defaultSize = labeledGroups.size();
        }
        labeledGroups = new HashMap<String, WmiAbstractArrayCompositeModel>(defaultSize);
    }

    /**
     * Returns a reference to the startup listener
     */
    public WmiStartupKernelAdapter getStartupAdapter()
    {
        return this.startupAdapter;
    }

    /**
     * Clears the semantics of every math wrapper found; other math models are left alone and not
     * descended into, while other composites are searched recursively.
     */
    private void blowAwaySemantics(WmiModel modelToRefresh) throws WmiNoReadAccessException
    {
       if (modelToRefresh instanceof WmiMathWrapperModel) {
          ((WmiMathModel) modelToRefresh).setSemantics(null);
       } else if (modelToRefresh instanceof WmiMathModel) {
          // do nothing
       } else if (modelToRefresh instanceof WmiCompositeModel) {
          WmiCompositeModel composite = (WmiCompositeModel) modelToRefresh;
          for (int i = 0; i < composite.getChildCount(); i++) {
             blowAwaySemantics(composite.getChild(i));
          }
       }
    }

    /**
     * Collects embedded data tables whose handle attribute string equals the given handle; a null
     * handle gives an empty list.
     */
    protected List<WmiECRTableBrowserModel> getEmbeddedDataTable(String handle) throws WmiNoReadAccessException
    {
        List<WmiModel> tables = WmiModelSearcher.collectDescendants(this, WmiModelSearcher.matchModelClass(WmiECRTableBrowserModel.class));
        ArrayList<WmiECRTableBrowserModel> result = new ArrayList<WmiECRTableBrowserModel>();

        for (WmiModel table : tables) {
            if (table instanceof WmiECRTableBrowserModel) {
                WmiECRTableBrowserModel ectable = (WmiECRTableBrowserModel)table;

                WmiEmbeddedComponentAttributeSet attributeSet = (WmiEmbeddedComponentAttributeSet) ectable.getAttributes();
                Object tableId = attributeSet.getAttribute("handle");
                if ((handle != null) && handle.equals(tableId.toString()))
                {
                    result.add(ectable);
                }
            }
        }

        return result;
    }

    /**
     * Refresh the semantics of a model, then clear the semantics of the math
     * wrappers in its execution group.
     * @param model The model whose semantics need to be refreshed.
     * @throws WmiNoReadAccessException
     */
    public void refreshSemantics(WmiModel model) throws WmiNoReadAccessException
    {
        // After the superclass refresh, the semantics of every math wrapper in the model's
        // execution group are cleared; a model outside any execution group gets only the
        // superclass refresh.
        super.refreshSemantics(model);
        WmiExecutionGroupModel executionGroup = 
            (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
        if (executionGroup != null) {
           for (int i = 0; i < executionGroup.getChildCount(); i++) {
              blowAwaySemantics(executionGroup.getChild(i));
           }        
        }
    }    

    /**
     * Searches through the embedded data tables attached to the model
     * and tells them to update their addresses.
     */
    public void updateDataTableAddresses()
    {
        // Runs under a read lock and does nothing when the lock is not obtained; each embedded
        // data table is given this model's kernel ID and kernel listener.
        if (WmiModelLock.readLock(this, true)) {
            try {
                ArrayList<WmiModel> tables = WmiModelSearcher.collectDescendants(this, WmiModelSearcher.matchModelClass(WmiECRTableBrowserModel.class));
                
                int kernelID = this.getKernelID();
                for (WmiModel table : tables) {
                    if (table instanceof WmiECRTableBrowserModel) {
                        ((WmiECRTableBrowserModel) table).updateAddress(kernelID, this.getKernelListener());
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }
    }

    /**
     * Removes the top-level rtable models and reloads their data into the models referring to them.
     *
     * @param forceReload if true, the referring models are visited even if no rtable models were found
     */
    public void refreshRTables(boolean forceReload) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Walks the top-level children backwards so removing index i does not shift the children
        // still to be visited; nested rtable models are not collected.
        ArrayList<WmiModel> rtables = null;
        for (int i = this.getChildCount() - 1; i >= 0; i--) {
            WmiModel child = this.getChild(i);
            if (child != null && child.getTag() == WmiWorksheetTag.RTABLE) {
                if (rtables == null) {
                    rtables = new ArrayList<WmiModel>();
                }
                rtables.add(child);
                try {
                    this.removeChild(i);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            }
        }

        // The visitor runs only when rtables were removed or a reload is forced; with forceReload
        // and no rtables it receives a null list, which getRtableModel handles.
        if (rtables != null || forceReload) {
            WmiModelSearcher.visitDepthFirst(this, new RtableReloadVisitor(rtables));
        }
    }

    /**
     * Formats the document and returns the result, or a message describing the failure.
     */
    public String getVerificationString()
    {
        // Formats the whole document with the worksheet formatter and a save observer attached; a
        // non-zero result or an exception yields a short message, and when the read lock is not
        // obtained the writer's contents are returned unwritten.
        StringWriter writer = new StringWriter();
        WmiExportFormatter formatter = new WmiWorksheetFormatter();
        formatter.registerObserver(new WmiWorksheetFileSaveObserver());
        if (WmiModelLock.readLock(this, true)) {
            try {
                if (formatter.format(writer, this) != 0) {
                    return "Failure writing document.";
                }
            } catch (WmiNoReadAccessException e) {
                e.printStackTrace();
                return "No Read Access Exception";
            } catch (WmiFormatException e) {
                e.printStackTrace();
                return "Format Exception";
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }
        return writer.toString();
    }

    /**
     * Sets the initial current directory, unless it has already been set.
     *
     * @return true if the directory was set
     */
    public boolean setInitialCurrentdir(String path)
    {
        // Only the first non-null path is kept; setInitialCurrentdir("a") returns true, a later
        // setInitialCurrentdir("b") returns false, and getInitialCurrentdir gives "a".
        boolean notSet = this.intitialCurrentdirPath == null;
        if (notSet) {
            this.intitialCurrentdirPath = path;
        }
        return notSet;
    }

    public String getInitialCurrentdir()
    {
        return this.intitialCurrentdirPath;
    }

    public void resolveMCompleteTypesettingModel(WmiModel model, Dag dag)
    {
        // Queues the model and Dag for completion evaluation only when both are non-null.
        if (model != null && dag != null) {
            WmiMCompleteEvaluator.queueEvaluation(model, dag);
        }
    }

    public boolean isLicensed()
    {
        return this._isLicensed;
    }

    public void setLicensed(boolean licensed)
    {
        this._isLicensed = licensed;
    }

    /**
     * Reacts to the connection's interface property events: on connect, hands the worksheet
     * properties and the kernel interface properties to the mapper; on update, refreshes the math
     * factory context.
     */
    protected class WmiKernelPropertyUpdater extends KernelInterfacePropertiesChangeAdapter
    {
        public void processConnected(KernelInterfacePropertiesChangeEvent event)
        {
            // Reads kernelConnection from the outer model, so the connection must still be
            // attached when the event arrives.
            WmiKernelInterfacePropertiesMapper mapper = WmiKernelInterfacePropertiesMapper.getInstance();
            WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
            if (props != null) {
                mapper.map(props, kernelConnection.getInterfaceProperties());
            }
        }

        public void processPropertiesUpdated(KernelInterfacePropertiesChangeEvent event)
        {
            invalidateFactoryContext();
        }
    }
    
    /**
     * Blocking evaluation that sends an rtable's stored text to the kernel with the
     * MapleNumbers.MRF_MapleEvaluateDAG request number and keeps the semantic Dag from the reply.
     */
    private static class WmiRTableLoader extends BlockingEvaluation
    {
       private String rtableDotm;
       private Dag rtableSemantics;

       protected WmiRTableLoader(String dotm, WmiWorksheetModel model) 
       {
           super(model.getKernelID(), model.getKernelListener(),
                   MapleNumbers.MRF_MapleEvaluateDAG);
           rtableDotm = dotm;
       }

       protected String getCommand()
       {
          return rtableDotm;
       }

       /**
        * Nothing is updated after evaluation; callers read the result through getRTable.
        */
       protected void update()
       {
       }

       protected BlockingListener getBlockingListener() 
       {
           return new WmiRTableLoadListener(this);
       }

       /**
        * Null until a reply has been processed.
        */
       public Dag getRTable() 
       {
           return rtableSemantics;
       }
      
       protected class WmiRTableLoadListener extends BlockingEvaluation.BlockingListener
       {
           protected WmiRTableLoadListener(BlockingEvaluation asyncEval)
           {
               super(asyncEval);
           }

           public boolean processRealMath(KernelEvent event) 
           {
        	   // Unwraps the reply's expression sequence, takes the semantic data from its
        	   // printslash form and unwraps again before storing it.
        	   Dag dag = DagUtil.unwrapExpSeq(DagUtil.getSemanticDataFromPrintslash(DagUtil.unwrapExpSeq(event.getDag())));          
               WmiRTableLoader.this.rtableSemantics = dag;
               return true;
           }
       }
    }

    /**
     * Blocking evaluation that binds a worksheet variable to an existing kernel rtable by its ID.
     */
    private static class WmiRTablePointtoEvaluator extends BlockingEvaluation
    {
       String address;
       String variable;

       protected WmiRTablePointtoEvaluator(int kernelID, KernelListener listener, String address, String variable) 
       {
           super(kernelID, listener);
           this.address = address;
           this.variable = variable;
       }

       protected String getCommand()
       {
          // For variable "M" and address "123" the command is "M:=Array(`%id`=123)".
          String command = variable + ":=Array(`%id`=" + address + ")";
          return command;
       }

       protected void update()
       {
       }

       protected BlockingListener getBlockingListener() 
       {
           return new WmiRTablePointtoListener(this);
       }
      
       /**
        * Adds no handlers of its own, so the reply is handled entirely by the base blocking
        * listener.
        */
       protected class WmiRTablePointtoListener extends BlockingEvaluation.BlockingListener
       {
           protected WmiRTablePointtoListener(BlockingEvaluation asyncEval)
           {
               super(asyncEval);
           }
       }
    }
      
    public interface WmiWorksheetModelUpdateListener
    {
      public void onWorksheetModelUpdate();
    }

    /**
     * Undo entry for a change of the worksheet's own attributes; it captures the committed and the
     * pending attribute sets when created, so it must be built while a pending write model exists,
     * as update does.
     */
    protected static class WmiWorksheetAttributeEdit implements WmiUndoableEdit
    {
        private WmiWorksheetModel model;
        private WmiWorksheetAttributeSet oldAttributes = null;
        private WmiWorksheetAttributeSet newAttributes = null;
        
        
        protected WmiWorksheetAttributeEdit(WmiWorksheetModel model) throws WmiNoReadAccessException
        {
            this.model = model;
            this.oldAttributes = (WmiWorksheetAttributeSet) this.model.getAttributes();
            this.newAttributes = (WmiWorksheetAttributeSet) this.model.pending.getAttributesForRead();
        }
        
        
        /**
         * Collects the models whose rendering differs between the current and the old attributes
         * and notifies each one's listeners with code 0; the attribute sets themselves are not
         * assigned in this method.
         */
        public void undo() throws WmiNoUpdateAccessException {
            this.model.verifyUpdateLock();
            
            try {
                WmiWorksheetAttributeSet currentAttributes = (WmiWorksheetAttributeSet) this.model.getAttributes();
                HashSet<WmiModel> affectedModels = new HashSet<WmiModel>();
                
                WmiWorksheetAttributeSet.collectAffectedModels(this.model, 
                                                               currentAttributes, 
                                                               this.oldAttributes, 
                                                               affectedModels);
                
                Iterator<WmiModel> iter = affectedModels.iterator();
                while (iter.hasNext()) {
                    WmiModel model = iter.next();
                    this.model.notifyModelListeners(model, 0);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        /**
         * Mirrors undo, comparing the current attributes with the new ones captured at
         * construction.
         */
        public void redo() throws WmiNoUpdateAccessException {
            this.model.verifyUpdateLock();
            
            try {
                WmiWorksheetAttributeSet currentAttributes = (WmiWorksheetAttributeSet) this.model.getAttributes();
                HashSet<WmiModel> affectedModels = new HashSet<WmiModel>();
                
                WmiWorksheetAttributeSet.collectAffectedModels(this.model, 
                                                               currentAttributes, 
                                                               this.newAttributes, 
                                                               affectedModels);
                Iterator<WmiModel> iter = affectedModels.iterator();
                while (iter.hasNext()) {
                    WmiModel model = iter.next();
                    this.model.notifyModelListeners(model, 0);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }
    
    /**
     * Visits the document after top-level rtable models were removed, reloads each referenced
     * rtable once through the kernel and repoints math actions and embedded tables at the new
     * rtable ID.
     */
    public class RtableReloadVisitor implements WmiSearchVisitor
    {
        /**
         * Stripped from the front of stored rtable data, when present, before it is sent to the
         * kernel.
         */
        private static final String DOTM_HEADER = "M7R0";
        private ArrayList<WmiModel> models = null;
        /**
         * Caches the loaded Dag per old ID, so each rtable is evaluated at most once per visitor.
         */
        private HashMap<String, Dag> corrections = new HashMap<String, Dag>();
        
        public RtableReloadVisitor(ArrayList<WmiModel> models)
        {
            this.models = models;
        }
        
        /**
         * Only math actions and embedded rtable browsers are handled; the ID comes from rtableid,
         * else from handle, and a browser table with neither uses "0". The return value is always
         * 0.
         */
        public int visitMatch(Object obj)
        {
            WmiModel model = (WmiModel)obj;
            int result = 0;
            
            WmiModelTag tag = model.getTag();
            if ((tag == WmiModelTag.MATH_ACTION) || (tag == WmiWorksheetTag.EC_RTABLE_BROWSER)) {
                try {
                    WmiAttributeSet attributes = model.getAttributesForRead();
                    String actionType = (String)attributes.getAttribute("actiontype");
                    String id = (String)attributes.getAttribute("rtableid");
                    if (id == null) {
                        id = (String)attributes.getAttribute("handle");
                    }
                    
                    if (id != null) {
                        this.correctRTableID(model, id);
                    } else if ("browsertable".equals(actionType) || 
                               "browsertable".equals(actionType)) 
                    {
                        this.correctRTableID(model, "0");
                    }
                    
                }catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            
            
            return result;
        }
        
        /**
         * Uses the cached Dag or loads it from the removed rtable model with the same handle; with
         * a Dag, the model gets the new rtableid and, if it is math, the Dag's semantics, and
         * embedded tables with the old handle are rebound to the new ID.
         */
        private void correctRTableID(WmiModel model, String id) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Dag rtableDag = corrections.get(id);
            if ((rtableDag == null) && (id != null)) {
                WmiRTableModel rtableModel = this.getRtableModel(id);
                if (rtableModel != null) {
                    rtableDag = this.loadRTable(rtableModel);
                    if (rtableDag != null) {
                        corrections.put(id, rtableDag);
                    }
                } 
            }

            boolean correctedValues = false;
            if (rtableDag != null) {                
                String rtableID = this.extractRTableID(rtableDag);
                WmiAttributeSet attribs = model.getAttributes();
                attribs.addAttribute("rtableid", rtableID);
                
                Dag semanticsDag = DagUtil.getSemanticDataFromPrintslash(rtableDag);
                if (model instanceof WmiMathModel) {
                    WmiMathModel mathModel = (WmiMathModel)model;
                    mathModel.setSemantics(new WmiAssignedSemantics(semanticsDag));
                }
                correctedValues = true;
                model.setAttributes(attribs);
                
                List<WmiECRTableBrowserModel> embeddedTables = getEmbeddedDataTable(id);
                for (WmiECRTableBrowserModel ecModel : embeddedTables) {
                    WmiAttributeSet ecAttribs = ecModel.getAttributes();
                    String variable = ((WmiEmbeddedComponentAttributeSet)ecAttribs).getVariable();
                    // Each embedded table's variable is rebound in the kernel by a blocking
                    // evaluation before its handle attribute is updated.
                    WmiRTablePointtoEvaluator eval = new WmiRTablePointtoEvaluator(getKernelID(), getKernelListener(), rtableID, variable);
                    eval.process();
                    ecAttribs.addAttribute("handle", rtableID);
                    ecModel.setAttributes(ecAttribs);
                }
            }
            
            // refresh rendering
            WmiMathWrapperModel wrapper = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            if (wrapper != null) {
                wrapper.setSemantics(null);
                // this forces the group label to update, if necessary
                WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(wrapper, 
                                                                                                          WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                if (group != null && group.hasReference()) {
                    group.updateReferenceLabel();
                }
            
                int nChildren = wrapper.getChildCount();
                if (nChildren > 0) {
                    WmiMathModel math = (WmiMathModel)wrapper.getChild(0);
                    // The wrapper's first math child is cleared unless it is this model with
                    // freshly assigned semantics, which are kept.
                    if (math != model || !correctedValues) {
                        math.setSemantics(null);
                    }
                }
            }
        }
        
        /**
         * Returns the first removed rtable model whose handle attribute equals the ID; a null ID
         * or a null or empty list gives null.
         */
        private WmiRTableModel getRtableModel(String id) throws WmiNoReadAccessException
        {
            WmiRTableModel result = null;
            if ((id != null) && (models != null) && (!models.isEmpty())) {
                for (WmiModel rawModel : models) {
                    if (rawModel instanceof WmiRTableModel) {
                        WmiAttributeSet attributes = rawModel.getAttributesForRead();
                        Object rtable_id = attributes.getAttribute("handle");
                        if (id.equals(rtable_id)) {
                            result = (WmiRTableModel)rawModel;
                            break;
                        }
                    }
                }
            }
            
            return result;
        }
        
        /**
         * Sends the data attribute, without the header prefix, through a blocking loader; no data
         * attribute or no reply gives null.
         */
        private Dag loadRTable(WmiRTableModel model) throws WmiNoReadAccessException
        {
            Dag dag = null;
            
            Object data = model.getAttributesForRead().getAttribute("data");
            if (data != null) {
                String text = data.toString();
                if (text.startsWith(DOTM_HEADER)) {
                    text = text.substring(DOTM_HEADER.length());
                }
                WmiRTableLoader loader = new WmiRTableLoader(text, (WmiWorksheetModel)model.getDocument());
                loader.internalProcess();
                dag = loader.getRTable();
            }
            
            return dag;
        }
        
        /**
         * Descends by Dag type: types 18 and 20 into child 1, types 29 and 30 into child 0, and
         * type 2 returns its data; any other type yields "0". A type 18 Dag whose child 1 is a
         * type 2 Dag with data "X" gives "X".
         */
        private String extractRTableID(Dag rtableDag)
        {
            String result = "0";
            int child = -1;
            
            switch (rtableDag.getType()) {
                case 18:
                case 20:
                    child = 1;
                    break;
                case 29:
                case 30:
                    child = 0;
                    break;
                case 2:
                    result = rtableDag.getData();
                    break;      
            }
            
            if (child >= 0) {
                result = this.extractRTableID(rtableDag.getChild(child));
            }
            
            return result;
        }
    }
}
