package com.tallezo.worksheet.controller.file;

import com.tallezo.client.ClientManager;
import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.dialog.ResourceFileChooser;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.QuickHelpPopup;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.ExecutionUtils;
import com.tallezo.worksheet.controller.format.StyleImportActions;
import com.tallezo.worksheet.dialog.PromptDialog;
import com.tallezo.worksheet.io.FormatVersionReader;
import com.tallezo.worksheet.io.WorksheetFormatFactory;
import com.tallezo.worksheet.io.classic.ClassicImporter;
import com.tallezo.worksheet.io.classic.ClassicXmlImporter;
import com.tallezo.worksheet.io.standard.AbstractStandardReader;
import com.tallezo.worksheet.io.standard.StandardWorksheetImporter;
import com.tallezo.worksheet.io.text.WmiMapleTextImportAction;
import com.tallezo.worksheet.io.text.WmiPlainTextImportAction;
import com.tallezo.worksheet.io.text.WmiTextFieldTextImportAction;
import com.tallezo.worksheet.model.ExecutionGroupModel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Command that opens worksheets and the other supported file types.
 */
public class WmiWorksheetFileOpen extends WmiWorksheetFileCommand {

    static {
        // Wait until every shortcut folder of the shell's file chooser has its icon
        if (RuntimePlatform.isWindows()) {
            try {
                Class shellFolderClass = Class.forName("sun.awt.shell.ShellFolder");
                Class[] getArgTypes = {String.class};
                Object[] getArgs = {"fileChooserShortcutPanelFolders"};
                Class[] iconArgTypes = {boolean.class};
                Object[] iconArgs = {new Boolean(true)};
                Method getMethod = shellFolderClass.getMethod("get", getArgTypes);
                boolean iconMissing;
                do {
                    iconMissing = false;
                    File[] folders = (File[]) getMethod.invoke(null, getArgs);
                    for (int i = 0; i < folders.length; i++) {
                        if (shellFolderClass.isInstance(folders[i])
                                && shellFolderClass.getMethod("getIcon", iconArgTypes).invoke(folders[i], iconArgs) == null) {
                            iconMissing = true;
                            break;
                        }
                    }
                } while (iconMissing);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                    | IllegalArgumentException | InvocationTargetException e) {
            }
        }
    }

    /**
     *  Initialize this action with its command names.
     */
    public WmiWorksheetFileOpen() {
        super("File.Open");
        addAlias("File.Load");
    }

    /**
     * Loads a *.mla library: the current input group is filled with the
     * command that adds the library to Maple, and the group is executed
     * if the preferences allow it.
     * @param view The view being used to visually represent the worksheet model
     * @param file The library file
     */
    private static void openMlaInView(WmiWorksheetView view, File file)
    {
        final DocumentModel model = (DocumentModel) view.getModel();
        boolean granted = ModelLock.acquireWrite(model, true);
        if (granted) {
            try {
                ExecutionGroupModel group = null;
                ModelNode inputTag = null;
                ModelNode textNode = null;
                group = WmiExecutionGroupView.getCurrentGroup(view);
                if (group  == null) {
                    group = (ExecutionGroupModel) MathTreeUtils.findNextWithAttribute(model, ModelType.GROUP);
                }
                if (group != null) {
                    inputTag = MathTreeUtils.findPreviousWithTag(group, ModelType.INPUT);
                    if (inputTag != null) {
                        textNode = MathTreeUtils.findPreviousWithTag(inputTag, ModelType.TEXT_FIELD);
                        if (textNode != null) {
                            String content = "march('open',\"" + StringTools.escapeBackslashes(file.getAbsolutePath()) + "\");";
                            TextNode newNode = new TextNode(model, content, model.getStyle("Maple Input"));
                            ((TextFieldModel)textNode).appendChild(newNode);
                            try {
                                model.applyEdit(null);
                            } catch (NoUpdateAccessException e) {
                                ExceptionDialog.report(e);
                            }
                            // execute the group automatically if turned on in preferences
                            String enableMla = WorksheetApplication.getInstance().getPreferences().getValue("Worksheets", "EnableMLA", false);
                            boolean enable = false;
                            if ("enable".equals(enableMla)) {
                                enable = true;
                            }
                            else if ("warn".equals(enableMla)) {
                                int option = (new MlaWarningDialog()).showAndGetResult();
                                if (option == 2) {
                                    enable = true;
                                } 
                            }
                            
                            if (enable) {
                                ExecutionUtils.executeGroup(group, true, 1, true);
                            }
                        }
                    }
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (NoWriteAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseWrite(model);
            }
        }
    }
    
    /**
     * If a WorksheetWindow is passed in then we will get the view associated with it, or if there is no
     * view then we need to create one and attach it to the passed-in window.  If there is no WorksheetWindow
     * passed in then we need to create it with both a view and window.
     * @param window containing the view that we need to use or create for opening a file.
     * @return WmiWorksheetView object to be used for opening the file.
     */
    private static WmiWorksheetView getOrCreateView(WorksheetWindow window) {

        WmiWorksheetView ret = null; 

        if (window == null) {
            WorksheetWindow newWindow = WmiWorksheetFileNewWorksheet.newWorksheet(true, true);
            ret = (newWindow != null ? newWindow.getWorksheetView() : null);
        } else {
            ret = window.getWorksheetView();
            if (ret == null) {
                if (openNewWorksheet(window)) {
                    ret = window.getWorksheetView();
                }
            } 
        }
        return ret;
   }
    
    private static boolean isMlaFile(File file) {
        boolean ret = false;

        if (file.getAbsolutePath().endsWith("mla")) {
            try {
				ret = (new FileInputStream(file)).read() == '\u0002';

            } catch (final Exception e) {
                ret = false;
            }
        }
        return ret;
    }
   
    private static boolean isNotebookFile(File file) {
        return file.getAbsolutePath().endsWith("nb");
    }
    
    
    /**
     * Reads the version of a Classic worksheet file and hands it to the
     * update loader.
     */
    protected static void loadClassicWorksheet(ImportSession importer, File file) {
        if (importer instanceof ClassicImporter) {
            ClassicImporter classic = (ClassicImporter) importer;
            try {
                int version = classic.readVersion(new FileReader(file));
                (new WorksheetUpdateLoader()).handleLegacyVersion(version, classic);
            } catch (IOException e2) {
                ExceptionDialog.report(e2);
            }
        }
    }

    /**
     * Checks the format version of the file when the importer can read one;
     * files for other importers are accepted.
     */
    protected static boolean loadWithFormat(ImportSession importer, File file) {
        
        boolean ret = true; // go with ret == true so that even 'legacy' text file formats will open
       
        if (importer instanceof FormatVersionReader) {
            FormatVersionReader reader = (FormatVersionReader) importer;
            try {
                ret = WorksheetUpdateLoader.checkVersion(reader, new FileReader(file));
            } catch (IOException ioe) {
                ExceptionDialog.report(ioe);
            }
        } 
        return ret;
    }

    /**
     * Given a file, we have to figure out what the format is.  If we can't
     * find the appropriate format of file (i.e. it is not a worksheet file)
     * then the user is asked how the file should be read as text.
     * 
     * @param chosenFile the file to open, presumably.
     */
    protected static ImportSession detectFormat(File chosenFile) {
        ImportSession importer = null;
        FileReader reader;
        try {
            reader = new FileReader(chosenFile);
            importer = WorksheetFormatFactory.createImporter(reader);
            if (importer == null) {
                String filename = chosenFile.getName();
                if (filename != null && (filename.endsWith("maplet") || filename.endsWith("mpl"))) {
                    importer = new WmiTextFieldTextImportAction();
                } else {
                    // let the user choose how the text is read
                    OpenTextDialog dialog = new OpenTextDialog();
                    dialog.show();
                    int selection = dialog.getChoice();
                    switch (selection) {
                        case 2:
                            importer = new WmiPlainTextImportAction();
                            break;
                        case 3:
                            importer = new WmiMapleTextImportAction();
                            break;
                        case 4:
                        case 5:
                            importer = new WmiTextFieldTextImportAction();
                            break;
                    }
                }
            }
            reader.close();
            reader = null;
        } catch (FileNotFoundException fnfe) {
            ExceptionDialog.report(new Exception("Error finding file: " + chosenFile));
        } catch (IOException ioe) {
            ExceptionDialog.report(ioe);
        }
        return importer;
    }

    
    /**
     * Open up a document if it can be imported properly.  We need to ensure
     * though that we don't open it twice.  If it's already open, then bring
     * the already-open worksheet to the front.
     * @param window containing the view that the document will be opened in
     * @param posn a position information object, either a String for bookmark 
     * or Point for specific visible position
     * @return The view into which the document was opened
     */
    protected static WmiMathDocumentView openDocument(File file, WorksheetWindow window, Object posn) {
        
        WorksheetManagerApi manager = WorksheetApplication.getInstance().getWorksheetManager();
        if (file != null && manager != null && manager.hasWindow(file.getAbsolutePath())) {
            WorksheetWindow toShow = manager.findWindow(file.getAbsolutePath());
            manager.bringToFront(toShow);
            WmiWorksheetView view = toShow.findView(file.getAbsolutePath());
            toShow.activateView(view, false);
            view.activateView();
            view.requestFocus();
            if (posn instanceof Point) {
                Point vp = (Point) posn;
                toShow.getWorksheetView().setVisibleRegion(vp.x, vp.y);
            } else if (posn instanceof String) {
                WmiWorksheetView wv = toShow.getWorksheetView();
                if (ModelLock.acquireWrite(wv.getModel(), false)) {
                    try {
                        WmiBookmarkManager.goToBookmark(wv, (String)posn);
                    } catch (NoReadAccessException e) {
                        ExceptionDialog.report(e);
                    } catch (NoWriteAccessException e) {
                        ExceptionDialog.report(e);
                    } finally {
                        ModelLock.releaseWrite(wv.getModel());
                    }
                }
            }
            return toShow.getWorksheetView();
        }
        WmiWorksheetView view = null;
        if (WmiWorksheetFileLoader.checkFileExists(file)) {
            if (isMlaFile(file)) {
                view = getOrCreateView(window);
                openMlaInView((WmiWorksheetView)view, file);
            } else if (isNotebookFile(file)) { // For a Mma notebook, we don't load it into a Maple Worksheet window
                view = (WmiWorksheetView)WmiWorksheetView.getActiveDocumentView();
                WorksheetModel model = (WorksheetModel)view.getModel();
                ClientManager.getDefault().evaluate(model.getKernelId(),
                         model.getKernelListener(),
                         "MmaTranslator:-FromMmaNotebook(\"" + StringTools.escapeBackslashes(file.getAbsolutePath()) + "\", display);");
            } else {
                ImportSession importer = detectFormat(file);

                if (importer != null && loadWithFormat(importer, file)) {
                    boolean importable = false;
                    importable = importer.canImport(file);
                    if (importable) {
                        loadClassicWorksheet(importer, file);
                        view = getOrCreateView(window);
                        if (view != null) {
                            loadDocumentView(view, importer, file, posn);
                        }
                    }
                }
            }
            
            if (!file.canWrite()) {
                PromptDialog promptDialog = new PromptDialog("File.Open", "com.tallezo.worksheet.controller.file.resources.File");
                promptDialog.setMessageKey("Read_Only_Message");
                promptDialog.setTitle("Read_Only_Title");
                promptDialog.setMessageType(103);
                promptDialog.showAndGetResult();
            }

        }
        
        if (view != null) {
            QuickHelpPopup popup = view.getQuickHelpPopup();
            if (popup != null && popup.isPopupVisible()) {
                popup.setPopupVisible(false);
            }
        }
        return view;
    }

    
    /**
     * A single file was already chosen and any errors that needed to
     * be handled were dealt with.  So we simply go ahead and load
     * the file according to what the importer has determined to be
     * the format type.
     * 
     * @param importer the importer that reads the file
     */
    protected static void loadDocumentView(final WmiMathDocumentView view, ImportSession importer, File chosenFile, Object optionalData) {
        WmiWorksheetFileLoader load = new WmiWorksheetFileLoader(chosenFile, importer);

        view.setPositionMarker(null);

        WorksheetManagerApi manager = WorksheetApplication.getInstance().getWorksheetManager();
        if (manager != null) {
            manager.setViewNameAndPath((WmiWorksheetView)view, chosenFile.getName(), chosenFile.getAbsolutePath());
        }
        ContextActionEvent contextEvent = new ContextActionEvent(view, 1001, "", optionalData);
        load.actionPerformed(contextEvent);
    }
    

	/**
     * Method to open a file into a new worksheet without the usual loading
     * into the view.
     * @param file file to open.
     * @return The view that the file was loaded into
     */

	public static WmiMathDocumentView openInHiddenWorksheet( File file) {
		WmiMathDocumentView view = null;
		if ( file!=null && file.exists() ) {
			WorksheetWindow newWindow = WmiWorksheetFileNewWorksheet.newWorksheet(true, true);
			view = newWindow.getWorksheetView();
            WmiWorksheetFileLoader loader = new WmiWorksheetFileLoader(file, new StandardWorksheetImporter()) {
                @Override
                protected void loadIntoView(WmiWorksheetView loadview) {
                    // intentionally does nothing
                }
            };
            view.setPositionMarker(null);
            ContextActionEvent contextEvent = new ContextActionEvent(view, 1001, "", null);
            loader.actionPerformed(contextEvent);
		}
        return view;
	}

	/**
	 * Method to open a file into a new worksheet window.
	 * 
	 * @param file The file to open
	 * @return The view that the file was loaded into
	 */
	public static WmiMathDocumentView openFile(File file) {
		return openDocument(file, (WorksheetWindow)null, null);
	}
    
    /**
     * Method to open a file as a new tab in association with the WorksheetWindow 
     * passed in.  The content position will be at the posn showing the bookmark with the 
     * given name, if such a bookmark can be found.
     * @param file The file to open
     * @param window Probably the currently active worksheet to open it into, so that the opened file can be in a tab.
     * @param bmName The name of the bookmark to go to in the view.  
     * @return The view that the file was loaded into
     */
    public static WmiMathDocumentView openFileAtBookmark(File file, WorksheetWindow window, String bmName) {
        return openDocument(file, window, bmName);
    }
    
    /**
     * Method to open a file as a new tab in association with the WorksheetWindow 
     * passed in.  The content position will be at the posn given.
     * @param file The file to open
     * @param window Probably the currently active worksheet to open it into, so that the opened file can be in a tab.
     * @param posn The visible position to go to in the view.  
     * @return The view that the file was loaded into
     */
    public static WmiMathDocumentView openFileAtPoint(File file, WorksheetWindow window, Point posn) {
        return openDocument(file, window, posn);
    }
    
    /**
     *  Reads the style template for the current locale into the model, and
     *  for Classic importers the Classic style template as well.
     */
    public static void applyStyleTemplates(ImportSession importer, DocumentModel model) throws ReaderException,
            ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {

        boolean styleGroupRead = false;
        StyleImportActions styleImport;
        boolean resourceStream = false;

        if (importer instanceof AbstractStandardReader) {
            styleImport = (AbstractStandardReader) importer;
        } else {
            styleImport = new StyleImportActions();
        }
        // get the Styles Template from the.jar
        InputStream jarFileStream = null;
        String templateFile = null;
        
        final Locale chosenLocale = RuntimeLocale.getRequestedLocale();
        if (RuntimeLocale.isSameLocale(chosenLocale, Locale.JAPANESE)) {
            templateFile = "com/tallezo/worksheet/io/standard/resources/StylesTemplate.mw";
        } else if (RuntimeLocale.isSameLocale(chosenLocale, Locale.KOREAN)) {
            templateFile = "com/tallezo/worksheet/io/standard/resources/StylesTemplateK.mw";
        } else if (RuntimeLocale.isSameLocale(chosenLocale, Locale.SIMPLIFIED_CHINESE)) {
            templateFile = "com/tallezo/worksheet/io/standard/resources/StylesTemplateSimplifiedChinese.mw";
        } else {
            templateFile = "com/tallezo/worksheet/io/standard/resources/StylesTemplate.mw";
        }

        
        jarFileStream = ResourceLoader.openResourceStream(templateFile);
        if (jarFileStream != null) {
            styleGroupRead = styleImport
                    .readDocument(new InputStreamReader(jarFileStream), model, 0);
        }
        if (styleGroupRead) {
            //add stroke styles
            jarFileStream = ResourceLoader.openResourceStream("com/tallezo/pen/io/resources/StrokeStylesTemplate.mw");
            if (jarFileStream != null) {
                styleImport.readDocument(new InputStreamReader(jarFileStream),
                        model, 0);
            }

        }
        if (importer instanceof ClassicImporter) {
            styleGroupRead = false;
            jarFileStream = ResourceLoader.openResourceStream("com/tallezo/worksheet/io/classic/resources/ClassicStylesTemplate.mws");
            if (jarFileStream != null) {
                styleGroupRead = importer.readDocument(
                        new InputStreamReader(jarFileStream), model, 0);
            }

        } else if (importer instanceof ClassicXmlImporter) {
            styleGroupRead = false;
            jarFileStream = ResourceLoader.openResourceStream("com/tallezo/worksheet/io/classic/resources/ClassicStylesTemplate.xml");
            if (jarFileStream != null) {
                styleGroupRead = importer.readDocument(
                        new InputStreamReader(jarFileStream), model, 0);
            }
        }

    }
    
    /**
     *  Reads the template file into the model.
     * 
     * @return <code>true</code> if the template file was read
     */
    public static boolean readTemplateFile(StyleImportActions styleImport, DocumentModel model,
            String templateFile) throws FileNotFoundException, ReaderException, NoReadAccessException,
                    NoWriteAccessException {
        boolean styleGroupRead = false;
        if ((styleImport != null) && (model != null) && (templateFile != null)) {
            FileReader reader;
            reader = new FileReader(templateFile);
            try {
                styleGroupRead = styleImport
                        .readDocument(reader, model, 0);
            } catch (ModelIndexOutOfBoundsException moobe) {
            }
        }
        return styleGroupRead;

    }

    
    /**
     * Applies the style templates and the template file from the preferences
     * to the model.
     * 
     * @throws NoWriteAccessException when the model can't be written to
     */
    public static boolean applyTemplate(ImportSession importer, DocumentModel model) throws NoWriteAccessException {
        StyleImportActions styleImport = null;
        boolean styleGroupRead = true;
        boolean acquired = false;
        WorksheetModel templateModel = new WorksheetModel();

        acquired = ModelLock.acquireWrite(templateModel, true);
        try {
            try {
                applyStyleTemplates(importer, templateModel);
                
                String templateFile = null;
                PreferenceStore preferenceStore = WorksheetApplication.getInstance().getPreferences();
                if (preferenceStore != null) {
                    //get the name of the template file from the preference store
                    templateFile = preferenceStore.getValue("Files", "Template", true);
                    if (templateFile != null) {
                        templateFile = templateFile.trim();
                    }
                }
                
                if ((templateFile != null) && (templateFile.length() > 0)) {
                    styleGroupRead = false;
                    if (importer instanceof StyleImportActions) {
                        styleImport = (StyleImportActions)importer;
                    } else {
                        styleImport = new StyleImportActions();
                    }
                    try {
                        styleGroupRead = WmiWorksheetFileOpen.readTemplateFile(styleImport,templateModel, templateFile);
                    } catch (FileNotFoundException fe) {
                    }
                }
            } catch (NoReadAccessException noRead) {
            } catch (NoWriteAccessException noWrite) {
            }
            try {
                DocumentModel.copyTo(templateModel, model);
            } catch (NoReadAccessException noRead) {
            }
        } catch (ModelIndexOutOfBoundsException me) {
            return false;
        } catch (ReaderException re) {
            return false;
        } finally {
            if (acquired) {
                ModelLock.releaseWrite(templateModel);
            }
        }
        return styleGroupRead;
    }
    
    /**
     * Behaviour that is similar to what we would do for creating a new 
     * tab on the Worksheet associated with the WorksheetWindow passed in.
     * There are no checks for acquiring any locks to the model, that will have
     * to be done by the caller.
     * 
     */
    public static boolean openNewWorksheet(WorksheetWindow window)
    {
        boolean success = true;
        
        WmiWorksheetView view = new WmiWorksheetView(true);
        int workgroupId = WorksheetApplication.getInstance().newKernelId();
        if (workgroupId < 0) {
            success = false;
        } else {
            WorksheetModel model = (WorksheetModel)view.getModel();
            model.setKernelId(workgroupId);
            WorksheetApplication.registerModel(model);
            window.addView(view, true);
        }
        return success;
    }
    
    
    
    /**
     * Lets the user choose files and opens each of them.
     *
     * @param event    Action event
     */
    public void doCommand(ActionEvent event) {

        Object sourceObj = event.getSource();
        WmiView source = (sourceObj instanceof WmiView ? (WmiView) sourceObj : null);
        Container container = null;
        if (source != null) {
            container = (WmiWorksheetView) source.getDocumentView();
        }
        if (container == null) {
            container = WorksheetApplication.getActiveWindow();
        }
        if (container != null) {
            ArrayList selectedFiles = (new OpenFileChooser(container)).selectedFiles;

            if (selectedFiles != null) {
                for (int counter = 0; counter < selectedFiles.size(); counter++) {

                    File chosenFile = (File)selectedFiles.get(counter);
                    if (chosenFile != null) {
                        WmiWorksheetFileOpen.openFile(chosenFile);
                    }
                }
            }
        }
    }
    
    /**
     *  This action is always enabled.
     *
     * @param source renderer view
     * @return always <B>true</B>
     */
    public boolean isEnabled(WmiView source) {
        return true;
    }

    /**
     * Asks whether a library archive may be loaded.
     */
    private static class MlaWarningDialog extends MessageDialog {

        private MlaWarningDialog() {
            super("com.tallezo.worksheet.controller.file.resources.File");
            initialize();
        }

        private void initialize() {
            setTitle("Warn_Open_MLA.title");
            setMessageKey("Warn_Open_MLA.message");
            setMessageType(105);
            setButtonType(2);
        }

        protected String getResourcePath() {
            return "com.tallezo.worksheet.controller.file.resources.File";
        }
    }

    /**
     * This class is used for getting the user to select some 
     * worksheets to open.
     */
    public static class OpenFileChooser extends ResourceFileChooser {

        private static final String[] fileTypeTable = {
            "mw", "Maple Worksheet",
            "mws", "Maple Classic Worksheet",
            "xml", "Maple Classic Worksheet As XML",
            "mwz", "Maple Compressed Worksheet",
            "maplet", "Maplet",
            "mpl", "Maple Input",
            "txt", "Text",
            "nb", "Mathematica Notebook",
            "mla", "Maple Library Archive"
        };

        private static final String[] worksheetExtensions = {
            "mw", "mws", "ms", "mwz"
        };

        private ArrayList selectedFiles = new ArrayList();

        /**
         * Create the file chooser, set up the file
         * filters and show it
         *
         * @param component
         */
        protected OpenFileChooser(Component component) {
            super("Open_Title");
            setMultiSelectionEnabled(true);
            ExtensionFileFilter fileFilter = new ExtensionFileFilter(worksheetExtensions, "All Worksheets");

            addChoosableFileFilter(fileFilter);

            if (RuntimePlatform.isMac()) {
                // A single filter covering every supported extension
                String[] withoutDescriptions = new String[fileTypeTable.length / 2];
                for (int i = 0; i < withoutDescriptions.length; i++ ) {
                    withoutDescriptions[i] = fileTypeTable[i * 2];
                }
                setFileFilter(new ExtensionFileFilter(withoutDescriptions, "All Worksheets"));
            } else {
                for (int i = 0; i < fileTypeTable.length; i += 2) {
                    addChoosableFileFilter(new ExtensionFileFilter(fileTypeTable[i], fileTypeTable[i + 1]));
                }
                // By default the "all worksheets" filter is selected
                setFileFilter(fileFilter);
            }

            PreferenceStore preferences = WorksheetApplication.getInstance().getPreferences();
            if (preferences != null) {
                String directoryName = preferences.getValue("Files", "Open", true);
                if (directoryName != null && directoryName.length() > 0) {
                    File directoryFile = new File(directoryName);
                    setCurrentDirectory(directoryFile);
                    rescanCurrentDirectory();
                }
            }
            showOpenDialog(component);
        }

        /**
         * Called as the user finishes with the file chooser
         * dialog. This method saves the name of the
         * directory the user has just looked in, and saves
         * the name of the file chosen, then it returns
         * <code>true</code> indicating the file is
         * acceptable
         *
         * @param file File chosen by the user
         * @return <code>true</code> if the file can be
         * opened, or <code>false</code> otherwise
         */
        public boolean acceptFile(File file) {
            if (file == null || !file.exists()) {
                selectedFiles.clear();
                return false;
            } else {
                File selectedDirectory = getCurrentDirectory();
                if (selectedDirectory != null) {
                    String directoryName = selectedDirectory.getAbsolutePath();
                    if (directoryName != null) {
                        PreferenceStore preferences = WorksheetApplication.getInstance().getPreferences();
                        if (preferences != null) {
                            preferences.setValue("Files", "Open", directoryName, true);
                        }
                    }
                }
                if (file != null) {
                    // Here is where we add the file to the ArrayList.
                    selectedFiles.add(file);
                }
                return true;
            }
        }

        public String getBundleName() {
            return "com.tallezo.worksheet.controller.file.resources.File";
        }
    }
}
