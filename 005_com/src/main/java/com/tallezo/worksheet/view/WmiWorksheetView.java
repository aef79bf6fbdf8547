package com.tallezo.worksheet.view;

import com.tallezo.client.MapleServerSocket;
import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiControllerBuilder;
import com.tallezo.mathdoc.controller.WmiDocumentType;
import com.tallezo.mathdoc.controller.WmiInputMethodRequestHandler;
import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingController;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingListener;
import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiInteractiveDocumentView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDefaultDrawingListener;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.pen.controller.PenStrokeListener;
import com.tallezo.pen.view.PenDocumentStrokeListener;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiStartup;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.util.commandlineoptions.GeometryOptionHandler;
import com.tallezo.worksheet.application.WmiAutosaveManager;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiAutoCompletePopup;
import com.tallezo.worksheet.components.WmiQuickHelp;
import com.tallezo.worksheet.components.WmiQuickHelpPopup;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WksPlotExportFactory;
import com.tallezo.worksheet.controller.WmiBracketMatchPositionUpdateHandler;
import com.tallezo.worksheet.controller.WmiCursorStateListener;
import com.tallezo.worksheet.controller.WmiMathBoundsHighlightPainter;
import com.tallezo.worksheet.controller.WmiUnitBracketHidingController;
import com.tallezo.worksheet.controller.WmiWorksheetCanvasController;
import com.tallezo.worksheet.controller.WmiWorksheetClipboardManager;
import com.tallezo.worksheet.controller.WmiWorksheetDocumentType;
import com.tallezo.worksheet.controller.WmiWorksheetInputMethodRequestHandler;
import com.tallezo.worksheet.controller.WmiWorksheetViewFactory;
import com.tallezo.worksheet.controller.drawing.WmiDrawingContainerController;
import com.tallezo.worksheet.controller.drawing.WmiDrawingContext;
import com.tallezo.worksheet.controller.edit.WmiCodeEditor;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionAdapter;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionSelectionChangeListener;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut;
import com.tallezo.worksheet.controller.format.WmiAnnotationDialog;
import com.tallezo.worksheet.controller.navigation.WmiWorksheetNavigationSetup;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpPopupManager;
import com.tallezo.worksheet.model.WmiMapleTATextModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * WmiWorksheetView defines the view for a worksheet.
 * 
 */
public class WmiWorksheetView extends WmiInteractiveDocumentView implements WmiCursorStateListener
{

    private static final long serialVersionUID = 0L;
    public static final String RESOURCES = "com.tallezo.worksheet.view.resources.View";
    public static final WmiDocumentType DOCUMENT_TYPE = new WmiWorksheetDocumentType();
    private Cursor worksheetCursor = null; // the selected cursor for the
                                           // worksheet
    private static String undoZoomText;
    private boolean disableAutoexecuteWarning;
    private WmiWorksheetTestHelper testHelper;

    /**
     * Determines which file format to use when saving files.
     */
    private int fileFormat = -1;

    // the name of this view, used by the workbook explorer
    private String viewName = "(unnamed)";

    // the path of the file belonging to this view, if one exists, null
    // otherwise
    private String viewFilePath = null;

    // The stroke listener to capture user pen input
    private PenStrokeListener strokeListener = null;

    // The drawing listener to capture the user's actions that create the 2d
    // drawing components
    private G2DDrawingListener drawingListener = null;

    private WmiBracketMatchPositionUpdateHandler bracketMatchHandler = null;
    
    // Whether hyperlinks are clickable in this view.
    private boolean hyperlinksEnabled = true;

    // current QuickHelp
    private WmiQuickHelp quickHelp = null;

    // the "Quick Help" popup of this view, made on first use
    private WmiQuickHelpPopup quickHelpPopup = null;

    // if this key is set, then this view represents an active help page
    private WmiHelpKey activePageKey = null;

    private WmiAnnotationDialog currentAnnotationDialog = null;

    private WmiDrawingContext drawingContext;

    private boolean isMapleTAAssignmentMode = false;
    private boolean formatAtomicVariables = false;

    static {
        WmiStartup.progress("** ** ** WmiWorksheetView class loaded");
        try {
            // If the key is missing the error is logged and undoZoomText stays null. The setup
            // calls below still run, once per class load.
            WmiResourcePackage rp = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.view.resources.View");
            undoZoomText = rp.getStringForKey("ChangeZoom.undo");
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
        }
        WmiAutoCompletePopup.updateAutoCompleteSetting();
        WmiWorksheetNavigationSetup.setup();
        WmiWorkbookExplorerCommand.setup();
        WmiStartup.progress("** ** ** WmiWorksheetView static done");
    }


    public WmiWorksheetTestHelper getTestHelper(){
        return testHelper;
    }

    /**
     * Set/unset the assignment mode flag.
     *
     * @param flag
     */
    public void setMapleTAAssignmentMode(boolean flag) {
        isMapleTAAssignmentMode = flag;
    }

    /**
     * Determine whether this worksheet is a MapleTA Assignment.
     *
     * @return true if this is a MapleTA assignment
     */
    public boolean isMapleTAAssignmentMode() {
        return isMapleTAAssignmentMode;
    }

    /**
     * The "Quick Help" popup of this view, made on first use.
     */
    public WmiQuickHelpPopup getQuickHelpPopup() {
        if (quickHelpPopup == null) {
            quickHelpPopup = new WmiQuickHelpPopup(this);
        }
        return quickHelpPopup;
    }

    /**
     * Create a QuickHelp popup.
     * @return the new QuickHelp instance
     */
    public WmiQuickHelp createQuickHelpPopup() {
        return createQuickHelpPopup(false);
    }
    
    /**
     * Create a QuickHelp popup.
     * @param partialKeyWord whether the search was for partial matches
     * @return the new QuickHelp instance
     */
    public WmiQuickHelp createQuickHelpPopup(final boolean partialKeyWord) {
        // The previous QuickHelp reference is replaced without being hidden here.
        quickHelp = new WmiQuickHelp(this, partialKeyWord);
        return quickHelp;
    }

    /**
     * WmiWorksheetView constructor.
     * 
     */
    public WmiWorksheetView() {
        this(null, null, null, false);
    }

    public WmiWorksheetView(boolean readOnly) {
        this(null, null, null, readOnly);
    }

    public WmiWorksheetView(boolean readOnly, boolean promptForPackages) {
        this(null, null, null, readOnly, promptForPackages);
    }

    public WmiWorksheetView(WmiMathDocumentModel model, WmiViewFactory factory) {
        this(model, factory, null, true);
    }
    
    public WmiWorksheetView(WmiWorksheetContextManager contextManager, boolean singleRange)
    {
        this(null, null, contextManager, singleRange);
    }

    public WmiWorksheetView(WmiMathDocumentModel model, WmiViewFactory factory, WmiWorksheetContextManager contextManager,
                            boolean isValid) {
        super(model != null ? model : new WmiWorksheetModel(isValid),
              factory != null ? factory : new WmiWorksheetViewFactory(), null, true);

        wmiWorksheetView_init(contextManager, isValid);
    }

    public WmiWorksheetView(WmiMathDocumentModel model, WmiViewFactory factory, WmiWorksheetContextManager contextManager,
            boolean isValid, boolean promptForPackages)
    {
        super(model != null ? model : new WmiWorksheetModel(isValid, promptForPackages),
              factory != null ? factory : new WmiWorksheetViewFactory(), null, true);

        wmiWorksheetView_init(contextManager, isValid);
    }

    private void wmiWorksheetView_init(WmiWorksheetContextManager contextManager, boolean isValid) {

        WmiWorksheet.progress("WmiWorksheetView constructor starts");
        
        setContextManager(contextManager);
        
        if (isAutosaveable()) {
            // Handle autosaving
            WmiAutosaveManager autosaveManager = WmiWorksheet.getInstance().getAutosaveManager();
            if (autosaveManager != null) {
                autosaveManager.startAutosave(this);
            }
        }

        // The handler must exist before readProperties runs, because setBracketMatching
        // dereferences it.
        bracketMatchHandler = new WmiBracketMatchPositionUpdateHandler(this);
        addPositionUpdateHandler(new WmiMathBoundsHighlightPainter(this));
        addPositionUpdateHandler(new WmiUnitBracketHidingController(this));

        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        if (props != null) {
            readProperties(props);
        }

        // TODO: Can we move it out of the constructor?
        new WmiWorksheetEditCut();
        new WmiWorksheetEditCopy();

        // Set up the pen stroke listening
        this.drawingContext = new WmiDrawingContext(this);
        // Just create and register a listener. There's a reference here and at the drawingContext,
        // but we have the reference for later removal only
        this.strokeListener = new PenDocumentStrokeListener(this);
        drawingContext.addStrokeListener(strokeListener);

        // Set up the 2D drawing listening
        // Just create and register a listener. There's a reference here and at the drawingContext,
        // but we have the reference for later removal only
        this.drawingListener = new G2DDefaultDrawingListener(this);
        drawingContext.addDrawingListener(drawingListener);

        // The selection builder and listener are attached only after the controller mappings are
        // in place.
        setupViewFactory();
        getSelectionManager().setSelectionBuilder(new WmiWorksheetSelectionBuilder(this));

        addSelectionChangeListener(new WmiSubexpressionSelectionChangeListener(this));

        // sets the default cursor
        setCursor(getDefaultCursor());

        this.testHelper = new WmiWorksheetTestHelper(this);

        WmiWorksheet.progress("WmiWorksheetView constructor ends");
    }

    private void readProperties(WmiWorksheetProperties props) {
        setBracketMatching(props.getPropertyAsBoolean("Options", "Bracket Matching", false, true));

        boolean spaceToDot = props.getPropertyAsBoolean("Options", "Space to Dot Operator", false, true);
        WmiWorksheetModel worksheetModel = (WmiWorksheetModel) getModel();
        if (worksheetModel != null) {
            worksheetModel.setReplaceSpaceWithDot(spaceToDot);
        }

        // The code editor setting is read, but the code editor stays switched off
        props.getPropertyAsBoolean("Options", "Code Editor", false, true);
        WmiInsertTokenCommand.USE_CODE_EDITOR = false;
        // These values are written to static fields shared by all views. The last view constructed
        // therefore sets them for every worksheet. The tab width defaults to whatever value the
        // field already holds.
        WmiInsertTokenCommand.SPACES_PER_TAB = Integer.valueOf(props.getPropertyAsInt("Options",
                "Code Editor Spaces Per Tab", false, WmiInsertTokenCommand.SPACES_PER_TAB));
        WmiCodeEditorView.isLineNumbers = props.getPropertyAsBoolean("Options", "Code Editor Line Numbers", false,
                false);
        WmiCodeEditor.setExecuteOnSave(props.getPropertyAsBoolean("Options", "Code Editor Execute Code On Save",
                false, false));
        WmiCodeEditor.setAutoSyntax(props.getPropertyAsBoolean("Options", "Code Editor Auto Check Syntax", false,
                true));
        PlotMainView.setRolloverHighlighting(props.getPropertyAsBoolean("Worksheets",
                "Enable Plot Rollover Highlights", false, false));
        // Hardware acceleration is attempted unless the property is exactly "SOFTWARE". A missing
        // property also selects hardware, because equals returns false for null.
        Plot3DCanvasView.setTryHardwareAcceleration(!"SOFTWARE"
                .equals(props.getProperty("Worksheets", "PlotRenderer", false)));
    }

    protected void setupViewFactory() {
        // We replace the standard equation controller for the drawing root with the more
        // specialized drawing controller

        WmiViewFactory factory = getViewFactory();

        // Set up the drawing controller
        final G2DDrawingController drawingCtr = new G2DDrawingController(drawingContext);
        // Each builder returns one shared controller instance, so every view of the mapped tags in
        // this factory uses the same controller object. The canvas builder serves both IMAGE and
        // DRAWING_CANVAS.
        final WmiWorksheetCanvasController canvasCtr = new WmiWorksheetCanvasController(drawingCtr);

        WmiControllerBuilder canvasBuilder = new WmiControllerBuilder() {

            public WmiController createController() {
                return canvasCtr;
            }

        };

        WmiControllerBuilder drawingBuilder = new WmiControllerBuilder() {
            public WmiController createController() {
                return drawingCtr;
            }
        };

        factory.addControllerMapping(WmiWorksheetTag.DRAWING_ROOT, drawingBuilder);

        // We replace the standard equation controller for the drawing textbox with the more
        // specialized drawing container controller
        final WmiDrawingContainerController drawingTextboxController = new WmiDrawingContainerController();

        WmiControllerBuilder containerBuilder = new WmiControllerBuilder() {

            public WmiController createController() {
                return drawingTextboxController;
            }

        };

        factory.addControllerMapping(WmiWorksheetTag.IMAGE, canvasBuilder);
        factory.addControllerMapping(WmiWorksheetTag.DRAWING_CANVAS, canvasBuilder);
        factory.addControllerMapping(WmiWorksheetTag.DRAWING_CONTAINER, containerBuilder);
        
        WmiWorksheet.progress("WmiWorksheetView controller mapping done");

    }

    @Override
    protected WmiInputMethodRequestHandler createInputMethodRequestHandler() {
        WmiInputMethodRequestHandler inputMethodRequestHandler = null;

        // Only Windows and Mac get an input method handler
        if (RuntimePlatform.isWindows() || RuntimePlatform.isMac()) {
            inputMethodRequestHandler = new WmiWorksheetInputMethodRequestHandler(this);
        }
        return inputMethodRequestHandler;
    }

    /** 
     * Initializes configures variables based on startup arguments. 
     * @param argv the command line arguments. 
     * @return the possibly modified initial view size 
     */ 
    public static Dimension setStartupArguments(String[] argv, Dimension vsize) throws CommandOptionException{ 
         
        CommandOptionParser commandParser = MapleServerSocket.getCommandOptionParser(); 
        GeometryOptionHandler geometryHandler = new GeometryOptionHandler(); 
 
        // The geometry handler is added to the shared parser on every call. The size passed in is
        // returned unchanged unless a geometry option was given. Parse errors propagate as
        // CommandOptionException.
        commandParser.addHandler(geometryHandler); 
        commandParser.process(argv); 
 
        if (geometryHandler.isConfigured()){ 
            vsize = new Dimension(geometryHandler.getWidth(), geometryHandler.getHeight()); 
        } 
         
        return vsize; 
    }

    /**
     * Retrieves the model to be deleted when an attempt to delete the
     * specified model is made.
     * 
     * @param model the model for which the delete request is made.
     * 
     * @return the model to delete, or null if there is no special boundary
     * 
     * @throws WmiNoReadAccessException when read access cannot be acquired to
     *             the models
     */
    public WmiCompositeModel getDeleteBoundary(WmiCompositeModel model) throws WmiNoReadAccessException {
        WmiCompositeModel boundaryModel = null;
        WmiCompositeModel deletionModel = null;

        // If the selection is on a text field, check to make sure it is not in
        // a presentation block. If it is, we just want to delete the selection
        // and not the entire text field, so we don't do any further stuff.
        WmiCompositeModel pres = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
        // By operator precedence, a text container qualifies even inside a presentation block,
        // while a text field qualifies only outside one.
        if ((pres == null && model.getTag() == WmiWorksheetTag.TEXT_FIELD) || model.getTag() == WmiModelTag.TEXT_CONTAINER) {

            // If the selection is in a text-field occurring directly in an
            // input region, we want to delete the text-field.
            WmiCompositeModel parentModel = model.getParent();
            // The text field is deleted whole only when it is the sole child of an input region.
            // Otherwise the search falls through to the enclosing table cell, math container or
            // code editor group, checked in that fixed order.
            if (parentModel != null && parentModel.getChildCount() == 1 &&
                parentModel.getTag() == WmiWorksheetTag.INPUT_REGION) {
                 deletionModel = model;
            }
        } else if (model.getTag() == WmiWorksheetTag.TABLE_CELL) {
            // The entire cell/row/column selection actually selects the cell model.
            deletionModel = model;
        }

        // If the selection is inside a table cell, the cell is the boundary.
        if (deletionModel == null) {
            WmiCompositeModel ancestor = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
            if (ancestor != null) {
                deletionModel = ancestor;
            }
        }

        if (deletionModel == null) {

            // If the selection is in an embedded component, we want to delete
            // embedded component model
            WmiCompositeModel ecAncestor = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EC_MATHCONTAINER));
            if (ecAncestor != null) {
                deletionModel = ecAncestor;
            }
        }

        if (deletionModel == null) {

            // If the selection is in a code editor group, we want to delete
            // the code editor group model
            WmiCompositeModel codeAncestor = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.CODEEDITOR_EXECGROUP));
            if (codeAncestor != null) {
                deletionModel = codeAncestor;
            }
        }

        // Stays null when no rule matched, meaning no special boundary applies.
        boundaryModel = deletionModel;
        
        return boundaryModel;
    }

    public void setCurrentAnnotationDialog(WmiAnnotationDialog dialog) {
        // Any open dialog is closed before it is replaced. Passing null just closes the current
        // one.
        if (currentAnnotationDialog != null) {
            currentAnnotationDialog.dialogExit();
        }
        currentAnnotationDialog = dialog;
    }

    /**
     * Returns the type of document that this view displays
     * 
     * @return the type of document that this view displays
     */
    public WmiDocumentType getDocumentType() {
        return DOCUMENT_TYPE;
    }

    /**
     * Method to be invoked when the document (document view) receives input.
     * This method will ensure that the document is recorded as the active
     * document so that input can be directed to the most recent document
     * 
     */
    public void activateView() {
        WmiMathDocumentView.setActiveDocumentView(this);

        // force the doc to recalculate the layout context prior to inserting.
        WmiWorksheetModel worksheetModel = (WmiWorksheetModel) getModel();
        if (worksheetModel != null) {
            worksheetModel.invalidateFactoryContext();
        }
    }

    /**
     * Returns the active text-field model
     * 
     */
    public WmiTextFieldModel getTextFieldModel() {

        // First try to find the text-field model based on the position marker
        WmiTextFieldModel textFieldModel = null;
        WmiPositionMarker pm = getPositionMarker();

        if (pm != null) {
            WmiView view = pm.getView();

            if (!(view instanceof WmiTextFieldView)) {
                view = WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiTextFieldView.class));
            }

            if (view != null) {
                WmiModel model = view.getModel();
                if (model instanceof WmiTextFieldModel) {
                    textFieldModel = (WmiTextFieldModel) model;
                }
            }
        }

        return textFieldModel;
    }
    public WmiParagraphModel getCurrentParagraphModel() {

        // First try to find the paragraph model based on the position marker
        WmiParagraphModel paragraphModel = null;
        WmiPositionMarker pm = getPositionMarker();

        if (pm != null) {
            WmiView view = pm.getView();

            if (!(view instanceof WmiParagraphView)) {
                view = WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiParagraphView.class));
            }

            if (view != null) {
                WmiModel model = view.getModel();
                if (model instanceof WmiParagraphModel) {
                    paragraphModel = (WmiParagraphModel) model;
                }
            }
        }

        return paragraphModel;
    }

    /**
     * Returns the file format number for the file format that WmiWorksheet uses
     * to save files.
     * 
     * @return the file format number
     */
    public int getFileFormat() {
        return this.fileFormat;
    }

    /**
     * Returns true if this view can be autosaved.
     * 
     * @return true if this view can be autosaved, false otherwise
     */
    public boolean isAutosaveable() {
        // Worksheets can be autosaved
        return true;
    }

    /**
     * Makes the specified zoom factor the current one.
     * 
     * @param zoom The new zoom factor
     * 
     * @throws WmiNoReadAccessException If the model cannot be read
     * @throws WmiNoWriteAccessException Cannot add attribute
     */
    public void setZoomFactor(int zoom) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        ZoomScroll scrollHack = null;
        // Setting the current zoom again does nothing, so no model update is recorded.
        if (zoom != getZoom()) {
            WmiModel model = getModel();
            if (model != null) {
                Container container = getParent();
                WmiViewPosition pos = null;
                if (container instanceof JViewport) {
                    // Remember the visible location so it can be scrolled back to after zooming
                    Point screenLoc = ((JViewport) container).getViewPosition();
                    pos = WmiViewUtil.findNearestView(this, screenLoc);
                    scrollHack = new ZoomScroll(pos);
                }

                model.addAttribute("Zoom", new Integer(zoom));
                try {
                    model.update(WmiWorksheetView.undoZoomText);
                    WmiWorksheetChangeEvent evt = new WmiWorksheetChangeEvent(this, 11);
                    WmiWorksheet.getInstance().fireWorksheetEvent(evt);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }

                if (scrollHack != null) {
                    // The scroll is queued on the event thread, so it runs after this call returns
                    // rather than against the layout from before the update. It is queued even
                    // when the update itself failed and was logged.
                    SwingUtilities.invokeLater(scrollHack);
                }
            }
        }
    }

    /**
     * Sets the file format number for this worksheet document to be saved as.
     * 
     * @param fileFormat the file format number
     */
    public void setFileFormat(int fileFormat) {
        this.fileFormat = fileFormat;
    }

    /**
     * The handler's visibility is set before it is added or removed, so it is already in the right
     * state when it next receives position updates.
     */
    public void setBracketMatching(boolean isEnabled) {
        bracketMatchHandler.setVisible(isEnabled);

        if (isEnabled) {
            addPositionUpdateHandler(bracketMatchHandler);
        } else {
            removePositionUpdateHandler(bracketMatchHandler);
        }

    }
    
    public void setFormatAtomicVariables(boolean enabled) {
        formatAtomicVariables = enabled;
    }

    public boolean isFormatAtomicVariables() {
        return this.formatAtomicVariables;
    }
    
    @Override
    public WmiFontAttributeSet getSpecialFormattingAttributeSet(WmiModel model) 
        throws WmiNoReadAccessException 
    {
        // Returns null when atomic-variable formatting is off. When it is on but the model is not
        // atomic, or the document has no "2D Input" style, the model's own attribute set is
        // returned unchanged.
        if (!formatAtomicVariables){
            return null;
        }
        WmiFontAttributeSet attributes = (WmiFontAttributeSet)model.getAttributesForRead();
        // for elements tagged as semantically atomic
        Object semanticIdent = attributes.getAttribute("Typesetting:-msemantics");
        boolean isAtomic = (semanticIdent != null && semanticIdent.toString().equals("atomic"));
        // or model is a descendent of a semantically atomic element
        WmiModel atomicAncestor = WmiModelSearcher.findFirstAncestor(model, 
                WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "atomic"));
        if (isAtomic || (atomicAncestor != null)) {
            // set font style for current attributeset, preserving font size from 
            // Maple file
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)getModel();
            WmiFontAttributeSet derived2DInputSet = docModel.getFontStyle("2D Input");
            if (derived2DInputSet != null){
                derived2DInputSet.setFontStyleName("Atomic Variable");
                // update font style with extended styles in the mw file
                WmiFontAttributeSet atomicAttrs = docModel.getFontStyle("Atomic Variable");
                int currentExtended = atomicAttrs.getExtendedStyle();
                int targetExtended = attributes.getExtendedStyle(); 
                // The model's own extended bits are OR-ed into the atomic style, so bits already
                // set are kept. Style 1 merged with model bits 4 gives 5.
                currentExtended = currentExtended | targetExtended;
                atomicAttrs.setExtendedStyle(currentExtended);
                // The size comes from the model's attributes, so the atomic style keeps the font
                // size stored in the file.
                atomicAttrs.setSize(attributes.getSize());
                // is descendent, special check for subscript
                if (atomicAncestor != null && atomicAncestor.getTag() == WmiModelTag.MATH_SUBSCRIPT){
                    WmiSubscriptModel subModel = (WmiSubscriptModel)atomicAncestor;
                    // toggle the sub/superscript style bit for the script argument
                    if (subModel.getChildCount() >= 2){
                        WmiModel sup = subModel.getChild(1);
                        if (model == sup || WmiModelUtil.isModelAncestorOfModel(sup, model)){
                            // XOR flips only the bit with value 2 and leaves the others alone. An
                            // extended style of 5 becomes 7, and 7 becomes 5. This happens only
                            // when the model is the second child of an atomic subscript, or inside
                            // that child.
                            atomicAttrs.setExtendedStyle(currentExtended ^ 2);
                        }
                    }
                }
                derived2DInputSet.addAttributes(atomicAttrs);
                attributes = derived2DInputSet;
            }
        }
        return attributes;
    }

    /**
     * The clipboard manager is created on first request and reused after that.
     */
    public WmiClipboardManager getClipboardManager() {
        if (this.clipboardManager == null) {
            this.clipboardManager = new WmiWorksheetClipboardManager(this);
        }

        return this.clipboardManager;
    }
    
    protected Vector<WmiCodeEditor> componentCodeEditors = new Vector<WmiCodeEditor>();
    
    public Vector<WmiCodeEditor> getComponentCodeEditors() {
    	return componentCodeEditors;
    }
    
    public void addComponentCodeEditor(WmiCodeEditor ce) {
    	componentCodeEditors.add(ce);
    }
    
    public void removeComponentCodeEditor(WmiCodeEditor ce) {
    	componentCodeEditors.remove(ce);
    }
    
    /*
     * Notifies any observers that the location of the marker for this view has
     * changed. If this is overridden remember to call the base method.
     */
    public void notifyMarkerPositionChanged() {
        WmiPositionMarker marker = getPositionMarker();        
        
    	if (marker != null) {
            // If the cursor is near to a spreadsheet, we should up-date the 
            // "active spreadsheet" (if there is one) to the spreadsheet closest
            // to the cursor.
            WmiView markerView = marker.getView();            
        	// The active spreadsheet is updated before observers are notified through the
        	// inherited call, so they see the new one.
        	WmiSpreadsheetComponent.updateActiveSpreadsheet(markerView);            
        }
        
        super.notifyMarkerPositionChanged();
    }

    /**
     * Retrieve the value of the hyperlinksEnabled flag.
     * 
     * @return a boolean flag, where true indicates that hyperlinks in this view
     *         are clickable
     */
    public boolean getHyperlinksEnabled() {
        return this.hyperlinksEnabled;
    }

    /**
     * Set the value of the hyperlinksEnabled flag for this view.
     * 
     * @param b a boolean flag, where true indicates that hyperlinks in this
     *            view are clickable
     */
    public void setHyperlinksEnabled(boolean b) {
        this.hyperlinksEnabled = b;
    }
    
    /**
     * Get the drawing context managed by this view
     */
    public G2DDrawingContext getDrawingContext(){
        return this.drawingContext;
    }
    
    public void setContextManager(WmiContextManager contextManager)
    {
        // The drawing context is moved as a context listener from the old manager to the new one.
        // Managers that are not worksheet context managers are left without it.
        if(this.contextManager instanceof WmiWorksheetContextManager)
        {
            ((WmiWorksheetContextManager)this.contextManager).removeContextListener(this.drawingContext);
        }
        
        super.setContextManager(contextManager);
        
        if(this.contextManager instanceof WmiWorksheetContextManager)
        {
            ((WmiWorksheetContextManager)this.contextManager).addContextListener(this.drawingContext);
        }
    }

    /**
     * Sets the appropriate worksheet cursor for this view.
     * 
     * @param type the type of cursor for this view
     */
    public void selectCursor(int type) {
        switch (type) {
            // Types 0 and 1 both select the default cursor.
            case 0:
            case 1:
                worksheetCursor = getDefaultCursor();
                break;
            case 2:
                worksheetCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
                break;
            case 3:
                worksheetCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                break;
            case 4:
                // keeps the current cursor
                worksheetCursor = getCursor();
                break;
            // An unknown type leaves the stored cursor unchanged, and that cursor is applied again
            // below.
            default:
                break;
        }

        // On Mac the cursor change is deferred. The runnable reads the field when it runs, so a
        // later selectCursor call made before then decides the cursor shown.
        if(RuntimePlatform.isMac()) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    setCursor(worksheetCursor);
                }

            });
        } else {
            setCursor(worksheetCursor);
        }
    }
    
    protected void revalidateLayout()
        throws WmiNoReadAccessException
    {
        // these view types need to be forced to update their layout each time the
        // layout is changed
        invalidate(WmiWorksheetTag.TEXT_FIELD);
        invalidate(WmiWorksheetTag.TABLE);
        invalidate(WmiWorksheetTag.PAGEBREAK);
        invalidate(WmiWorksheetTag.LABEL);
        super.revalidateLayout();
    }


    /**
     * Call to signal that the document is no longer using this view.
     * 
     */
    public void release() {

        // Stop autosaving this view.
        WmiAutosaveManager autosaveManager = WmiWorksheet.getInstance().getAutosaveManager();
        if (autosaveManager != null) {
            autosaveManager.stopAutosave(this);
        }

        // Both listeners were registered on the drawing context in the constructor, and are
        // removed here so the context stops calling into a released view.
        if (drawingContext != null) {
            // Don't leak the stroke and drawing listeners.
            if (strokeListener != null) {
                drawingContext.removeStrokeListener(strokeListener);
            }
            if (drawingListener != null) {
                drawingContext.removeDrawingListener(drawingListener);
            }
        }

        // Drop the reference to the match listener
        bracketMatchHandler = null;

        super.release();
    }

    public void notifyMousePressed(MouseEvent e) {
        // The inherited handling runs before the popups and the annotation dialog are closed.
        super.notifyMousePressed(e);

        // Kill the subexpression and autocomplete popups
        WmiSubexpressionAdapter.killPopup();
        WmiAutoCompletePopup.killAutoCompletePopup();

        // Kills the current expandable popup
        WmiHelpPopupManager.getInstance().destroyPopup(e);

        if (currentAnnotationDialog != null) {
            currentAnnotationDialog.dialogExit();
            currentAnnotationDialog = null;
        }
    }

    /**
     * Notifies the context manager of the popup request, killing the
     * autocompletion popup if necessary. Override of the super method specific
     * to worksheets.
     * 
     * @param view the view for which a popup request is issued
     * @param e the mouse event that triggered the popup
     */
    public void notifyPopupRequest(WmiView view, MouseEvent e) {
        // Without a context manager the request is ignored entirely, including the inherited
        // handling.
        if (contextManager != null) {
            // Kill the current subexpression popup.
            WmiSubexpressionAdapter.killPopup();

            // We don't want to kill the autocomplete popup for either
            // a SpreadSheet context nor a G2D menu popup request. Otherwise,
            // call the super method to kill the autocomplete popup.
            if (!(view instanceof WmiSpreadsheetView) && !(view instanceof G2DView)) {
                super.notifyPopupRequest(view, e);
            }
            contextManager.popupRequestNotification(view, e);
        }
    }


    /**
     * Sets this view to be representative of an active help page
     * @param key the help key for the expanded page
     */
    public void setActiveHelpPageKey(WmiHelpKey key) {
        activePageKey = key;
    }

    /**
     * Checks whether this worksheet represents an active help page
     * @return true if this view represents a help view, false otherwise
     */
    public boolean isActiveHelpPage() {
        return (activePageKey != null);
    }

    /**
     * Retrieves the built-in key for an active help page
     * @return the key of the active page, or <code>null</code> if this is not a help page view
     */
    public WmiHelpKey getActiveHelpPageKey() {
        return activePageKey;
    }

    /**
     * Retrieves the filepath for the file (if any) that this view is currently storing
     * @return the filepath, or null if no file is being stored
     */
    public String getViewFilePath() {
        return viewFilePath;
    }

    /**
     * Sets the filepath for the file (if any) that this view is currently storing
     * @param path the filepath of the file attached to this view, or
     *             null if this view is not attached to a file
     */
    public void setViewFilePath(String path) {
        viewFilePath = path;
    }

    /**
     * Returns the name for this view, as it is displayed in the workbook
     * explorer. If the view is attached to a file, this is likely the same as
     * the file name.
     * 
     * @return a name for this view
     */
    public String getViewName() {
        return viewName;
    }

    /**
     * Sets name of the view in the workbook explorer.
     * 
     * @param name the desired name of this view as it appears in the workbook
     *            explorer
     */
    public void setViewName(String name)
    {
    	this.setViewName(name, result -> {});
    }

    public void setViewName(final String name, final WmiWorkbookCallback<String> callback)
    {
    	final String oldViewName = viewName;
    	
    	viewName = name;
        
        final WmiExplorerNode explorerNode = getExplorerNode();
        
        // With no explorer node the new name stands and the callback is never invoked. The
        // name-only overload passes a callback that does nothing.
        if (explorerNode != null) {
            explorerNode.setDisplayName(name, result -> 
            {
                viewName = oldViewName;
                callback.onResult(result);
            });
        }
        
    }

    public boolean autoExecuteWarningDisabled() {
        return disableAutoexecuteWarning;
    }

    /**
     * Determines whether the autoexecuting warning dialog should be shown for
     * this worksheet.
     * @param disable whether to disable the dialog.  false enables the dialog,
     *                true disables the dialog
     */
    public void disableAutoexecutingWarning(boolean disable) {
        this.disableAutoexecuteWarning = disable;
    }
    
    /**
     * Adjusts the focused view, but only if it does not disturb the focus for
     * any other active views.
     * 
     * @param focusView
     */
    public void setFocusedView(WmiView focusView) {
        // The field and the key listener are always updated. The inherited focus change happens
        // only for a non-null view, and only when there is no active worksheet window or the
        // active window shows this view.
        this.focusView = focusView;

        boolean changeFocus = false;

        if (focusView != null) {

            WmiWorksheetWindow activeWorksheet = WmiWorksheet.getInstance().getActiveWorksheet();

            if (activeWorksheet == null || activeWorksheet.getWorksheetView() == this) {
                changeFocus = true;
            }
        }

        if (changeFocus) {
            super.setFocusedView(focusView);
        }

        WmiMathDocumentKeyListener keyListener = getKeyListener();
        if (keyListener != null) {
            keyListener.setFocus(focusView);
        }

    }

    public void updatePosition(WmiModelPosition newPosition, int posMode) throws WmiNoReadAccessException {
        boolean handled = false;
        if (newPosition != null) {
            WmiModel model = newPosition.getModel();

            // Only a position at or before the start of the worksheet model itself is redirected.
            // Positions in any other model take the embedded-component, spreadsheet and MapleTA
            // checks below.
            if(model instanceof WmiWorksheetModel && newPosition.getOffset() <= 0) {
                // Go into the first text model to ensure quick typing functionality
                WmiCompositeModel tfModel = (WmiCompositeModel) WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
                
                if(tfModel != null) {
                    // Find the first non-empty leaf model of the text field
                    model = WmiModelSearcher.findFirstDescendantForward(tfModel, WmiModelSearcher.matchLeafModel());

                    // Empty text leaves are skipped, but the loop stops at the first non-text leaf
                    // even if that leaf is empty. If every leaf is empty text, model ends as null
                    // and the original position is kept.
                    while (model instanceof WmiTextModel && ((WmiTextModel) model).getLength() == 0) {
                        model = WmiModelSearcher.findNextDescendantForwards(tfModel, model, WmiModelSearcher.matchLeafModel());
                    }
                    
                    if(model != null) {
                        newPosition = new WmiModelPosition(model, 0);
                    }
                }
            } else {
                WmiModel compModel = model instanceof WmiEmbeddedComponentModel ? model : WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiEmbeddedComponentModel.class));
    
                // Models inside a 2D plot drawing container skip the embedded-component handling
                // even when an embedded component encloses them. They fall through to the
                // spreadsheet test and then to the default positioning.
                if (compModel != null && WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_DRAWING_CONTAINER)) == null) { // Container models should be treated differently
                    // Embedded components need the marker placed in them,
                    // not just in the view for their contents. Math containers
                    // and code components instead get a position in their first leaf.
                    if (compModel instanceof WmiECMathContainerModel || compModel instanceof WmiECCodeModel) {
                        // Only a position on the component model itself is moved. It is moved down
                        // the chain of first children to the deepest one, stopping at a composite
                        // with no children. Positions already inside the component are kept.
                        if (model == compModel) {
                            compModel = model;
                            while (compModel instanceof WmiCompositeModel) {
                                WmiCompositeModel compositeModel = (WmiCompositeModel) compModel;
                                if (compositeModel.getChildCount() > 0) {
                                    compModel = compositeModel.getChild(0);
                                } else {
                                    break;
                                }
                            }

                            newPosition = new WmiModelPosition(compModel, 0);
                        }
                    } else {
                        // Other embedded components take the marker on their own view at offset 0.
                        // posMode 1 scrolls the marker into view, posMode 2 scrolls it to the top,
                        // and any other mode leaves scrolling alone. Setting handled skips the
                        // default positioning.
                        WmiView view = WmiViewUtil.modelToView(this, compModel, 0);
                        if (view instanceof WmiPositionedView) {
                            ((WmiPositionedView) view).setPositionMarker(0);
                            WmiPositionMarker positionMarker = getPositionMarker();
                            if (positionMarker != null) {
                                if (posMode == 1) {
                                    positionMarker.scrollVisible();
                                } else if (posMode == 2) {
                                    positionMarker.scrollToTop();
                                }
                            }
                            handled = true;
                        }
                    }
                } else if (model instanceof WmiSpreadsheetModel) {
                    // Spreadsheets also take the marker on their own view and skip the default
                    // positioning, but they are not scrolled here.
                    WmiView view = WmiViewUtil.modelToView(this, model, 0);
                    if (view != null) {
                        ((WmiSpreadsheetView) view).setPositionMarker(0);
                        handled = true;
                    }
                }
    
                // A MapleTA text model is redirected to its current model, keeping the requested
                // offset.
                if (model instanceof WmiMapleTATextModel) {
                    newPosition = new WmiModelPosition(((WmiMapleTATextModel) model).getCurrentModel(), newPosition.getOffset());
                }
            }
        }

        // The default positioning runs whenever nothing above placed the marker directly,
        // including for a null position.
        if (!handled) {
            super.updatePosition(newPosition, posMode);
        }
    }

    public void updateNotify() {
        super.updateNotify();

        // remove current quickhelp, if any
        if (quickHelp != null && quickHelp.isVisible()) {
            quickHelp.setPopupMenuVisible(false);
            // Drop the reference so the hidden QuickHelp is not reused
            quickHelp = null;
        }
    }

    /**
     * Checks whether any equation labels, that
     * result from the display labels for 1D equations in this
     * worksheet view, will appear in the view
     * <p>
     * A correct value is guaranteed only after the view
     * has had its layout updated.
     * 
     * @return whether equation labels will appear in this view
     */
    public boolean equationLabelsVisible() {
        boolean visible = false;
        WmiMathDocumentModel docModel = (WmiMathDocumentModel) getModel();

        // The unlock in the finally block is reached only when readLock returned true, so every
        // unlock has a matching lock. If the lock is not obtained, the result stays false.
        if (WmiModelLock.readLock(docModel, false)) {
            try {
                WmiAttributeSet currentAttributes = docModel.getAttributesForRead();

                if (currentAttributes != null) {
                    Integer labelScheme = (Integer) currentAttributes.getAttribute("labelscheme");
                    visible = (labelScheme.intValue() != 0);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(docModel);
            }
        }

        return visible;
    }

    /**
     * Checks whether any equation labels, that
     * result from the display labels for 1D equations in the
     * active worksheet,
     * will appear in the view
     * <p>
     * A correct value is guaranteed only after the view
     * has had its layout updated.
     * 
     * @return whether equation labels will appear in the current worksheet
     */
    public static boolean activeWorksheetShowsLabels() {
        boolean visible = false;

        // Returns false when there is no worksheet manager, no active window, or no view in it.
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();

        if(manager != null) {
            WmiWorksheetWindow worksheet =
                    manager.getActiveWindow();

            if(worksheet != null) {
                WmiWorksheetView documentView =
                        worksheet.getWorksheetView();

                if(documentView instanceof WmiWorksheetView) {
                    visible =
                        documentView.equationLabelsVisible();
                }
            }
        }

        return visible;
    }

    /**
     * Returns the factory for this document that can be used for exporting
     * charts.
     * 
     * @return the factory
     */
    public PlotExportFactory getPlotExportFactory() {
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)getModel();
        return new WksPlotExportFactory(docModel);
    }
    
    
    @Override
    public void notifyUsing3DSoftwareRenderer() 
    {
        super.notifyUsing3DSoftwareRenderer();
        final WmiWorksheetWindow win = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(this);
        // The warning dialog is built and shown later on the event thread, not inside this
        // notification.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                WmiDontBugMeDialog dialog = new WmiDontBugMeDialog("SoftwareRendererWarningDialog", "com.tallezo.worksheet.view.resources.View", win.getFrameWindow());
                dialog.setMessage("SoftwareRendererMessage");
                dialog.setTitle("SoftwareRendererWarning");
                dialog.setMessageType(103);
                dialog.setOptionType(0);
                dialog.showDialog();
            }
        });
    }
    
    /**
     * ZoomScroll implements scroll-to after running a zoom operation.
     * The model offset of the previously visible location is mapped
     * back into the new view, to get the right spot.
     */
    private static class ZoomScroll implements Runnable {

        WmiMathDocumentView docView;
        WmiModel model;
        int offset;

        private ZoomScroll(WmiViewPosition pos) {
            WmiView view = pos.getView();
            this.docView = view.getDocumentView();
            this.model = view.getModel();
            this.offset = pos.getOffset();

            // Text views report offsets relative to their own start. The start offset is added so
            // the stored value is a model offset: a view starting at 10 with a position offset of
            // 3 gives 13. The model and offset pair still holds after the zoom rebuilds the views,
            // and run() maps it back into the new layout.
            if (view instanceof WmiTextView) {
                this.offset += ((WmiTextView) view).getStartOffset();
            }
        }

        /**
         * Nothing is scrolled when the captured view had no document view.
         */
        public void run() {
            if (this.docView == null) {
                return;
            }
            WmiModel docModel = this.docView.getModel();

            try {
                WmiModelLock.readLock(docModel, true);

                // Calculate the new screen location for the model/offset pair
                WmiPositionedView posView = (WmiPositionedView) WmiViewUtil.modelToView(this.docView, this.model, this.offset);
                Point newScreenLoc = WmiViewUtil.getAbsoluteOffset(posView);

                Rectangle visArea = this.docView.getVisibleRegion();

                int newYLoc = newScreenLoc.y;

                // 1. If we go over the document's known height, we have to scroll up
                int docHeight = this.docView.getHeight();
                // Clamp so the visible area never runs past the end of the document. With
                // docHeight 1000 and a visible height of 300, a target y of 800 becomes 700, so
                // the last 300 pixels fill the viewport.
                if (newYLoc + visArea.height > docHeight) {
                    newYLoc = docHeight - visArea.height;
                }

                // 2. Never scroll above the page
                if (newYLoc < 0) {
                    newYLoc = 0;
                }
                this.docView.setScrollPosition(0, newYLoc);
            } catch (WmiNoReadAccessException nrae) {
                WmiErrorLog.log(nrae);
            } finally {
                WmiModelLock.readUnlock(docModel);
            }
        }
    }
}
