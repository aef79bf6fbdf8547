/*
 * Builds and drives a Swing panel that edits one hyperlink of a worksheet view: its visible text,
 * the kind of target, the target path or URI, an optional bookmark and an optional image. The
 * constructor reads the current link from a WmiHyperlinkInfo and preselects the target kind from
 * the saved worksheet property or from the target's prefix. It attaches listeners only after that,
 * so this setup does not trigger a write. Edits flow through update and okAction, which run the
 * verify methods; these check the path field and also rewrite it into the prefixed form that is
 * copied back into the info and applied under the model's write lock. updateDialog and
 * updateBookmarks keep the shown controls and the bookmark list in step with the chosen target.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiImageUtilities;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.WmiContextPanelFieldFocusListener;
import com.tallezo.worksheet.controller.WmiContextPanelUpdater;
import com.tallezo.worksheet.controller.WmiHyperlinkController;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkFileChooser;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkInfo;
import com.tallezo.worksheet.controller.insert.WmiImageLoader;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;
import com.tallezo.worksheet.io.WmiImportBookmarkParser;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsByURI;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookURI;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriDialog;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriImage;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The class used to generate and drive the hyperlink properties dialogue.
 * 
 */
public class WmiHyperlinkPropertiesPanel implements WmiContextPanelUpdater
{

    private static final long serialVersionUID = 2873472260135112488L;
    private final static String HYPERLINK_PROPERTIES = "Hyperlink_Label"; //$NON-NLS-1$
    /**
     * Display order of the target kinds. Each entry's position must match the *_INDEX constants
     * below, and that same position is what okAction saves as the "Target Type" property and
     * processTarget reads back. The entries are resource keys, which createComboBox replaces in
     * place with their localized text.
     */
    private final static String[] TARGETS = { 
        "Web_page", "Email", "Worksheet",  "Help_Topic", "Task",  "Dictionary_Topic", "Maplet", "Workbook" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$  //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    };
    /**
     * Index into TARGETS and the combo box; Web page is also the fallback when the saved target
     * type is out of range.
     */
    private final static int WEB_PAGE_INDEX = 0;
    private final static int EMAIL_INDEX = 1;
    private final static int WORKSHEET_INDEX = 2;
    private final static int HELP_TOPIC_INDEX = 3;
    private final static int TASK_INDEX = 4;
    private final static int DICTIONARY_TOPIC_INDEX = 5;
    private final static int MAPLET_INDEX = 6;
    private final static int WORKBOOK_INDEX = 7;
    /**
     * Prefix a dictionary target carries after "Dictionary:". It seeds the path field when
     * Dictionary topic is chosen with an empty path, and processTarget removes it when loading.
     */
    private final static String DICTIONARY_PREFIX = "Definition,"; //$NON-NLS-1$
    private final static String RESOURCE_PATH = "com.tallezo.worksheet.controller.format.resources.Format"; //$NON-NLS-1$
    /**
     * Shared string lookup for labels, button text and the message keys passed to
     * WmiMessageDialog.
     */
    private static final WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
    private JLabel visibleText;
    private JLabel linkTextLabel;
    private JComboBox<String> targetComboBox;
    /**
     * Holds the editable target; the verify methods rewrite it into its stored form and okAction
     * reads it from here.
     */
    protected JTextField pathText;
    private JButton browserButton;
    private JCheckBox absoluteBox;
    // Image controls
    private JButton imageBrowserButton;
    /**
     * Image option; verifyImageData only checks the preview when this box is both enabled and
     * selected.
     */
    private JCheckBox enableImageCheck;
    private WmiImagePreview imagePreview;
    private JComboBox<String> bookmarkList;
    /**
     * Link being edited; read during construction and written back only by okAction.
     */
    private WmiHyperlinkInfo info;
    private WmiWorksheetView wksView;
    /**
     * True when the edited worksheet has a file path. Relative paths are resolved against that
     * file, so without one the Absolute box starts checked and stays disabled.
     */
    private final boolean thereIsExistingPath;

    /**
     * Image last loaded by the image browser or from the existing link. It is kept when the image
     * box is unchecked, so checking it again restores the preview.
     */
    private byte[] imageData;
    /**
     * Workbook URI of the loaded image, or null when the image came from a local file.
     */
    private String imageReference;
    private String imageName;
    private JPanel panel = new JPanel();
    /**
     * Its visibility follows the bookmark list's enabled state at the end of updateDialog.
     */
    private WmiDialogLabel bookmarkLabel = new WmiDialogLabel(resources.getStringForKey("Bookmark")); //$NON-NLS-1$
    /**
     * okAction only proceeds while this is false, and it sets this to true before writing the
     * hyperlink.
     */
    private boolean isUpdating = false;

    /**
     * Order matters here. Components must exist before addComponents lays them out. processTarget
     * fills the fields before addComponentListeners runs, so its programmatic combo box and
     * bookmark selections do not fire okAction. Because no listener runs during this setup,
     * processTarget calls updateDialog itself. A WmiNoReadAccessException while reading bookmarks
     * aborts construction.
     */
    public WmiHyperlinkPropertiesPanel(WmiWorksheetView view, WmiHyperlinkInfo theInfo) throws WmiNoReadAccessException
    {
        this.wksView = view;
        this.info = theInfo;
        // Computed before initializeComponents, which uses it for the Absolute box's default and
        // enabled state.
        thereIsExistingPath = wksView.getViewFilePath() != null;
        initializeComponents();
        addComponents();
        processTarget();
        addComponentListeners();
    }

    public static void showErrorDialog(String title, String msg)
    {
        showErrorDialog(title, msg, null);
    }
    
    /**
     * Shows a message dialog built from the RESOURCE_PATH bundle; msg is passed together with arg
     * to setMessage.
     */
    public static void showErrorDialog(String title, String msg, String arg)
    {
        WmiMessageDialog dlg = new WmiMessageDialog(RESOURCE_PATH);
        dlg.setTitle(title);
        dlg.setMessage(msg, arg);
        dlg.setMessageType(102);
        dlg.show();
    }

    /**
     * Same dialog setup with an option type added. It returns the value of showDialog, which
     * verifyTargetType compares against the answers it handles.
     */
    public static int showQuestionDialog(String title, String msg, String arg)
    {
        WmiMessageDialog dlg = new WmiMessageDialog(RESOURCE_PATH);
        dlg.setTitle(title);
        dlg.setMessage(msg, arg);
        dlg.setOptionType(3);
        dlg.setMessageType(104);
        return dlg.showDialog();
    }

    public JPanel getPanel()
    {
        return panel;
    }

    /**
     * Looks up each item as a resource key and, when a string is found, writes the localized text
     * back into the given array before building the combo box; keys without a translation stay as
     * they are. It is called with TARGETS, so that static array holds display text afterwards.
     */
    protected JComboBox<String> createComboBox(String[] items)
    {
        for (int i = 0; i < items.length; i++)
        {
            String s = resources.getStringForKey(items[i]);
            if (s != null)
            {
                items[i] = s;
            }
        }

        return new JComboBox<String>(items);
    }

    /**
     * Turns the image controls on or off for the context panel. When disabling, the image browse
     * button still follows whether the link already has an image, rather than the checkbox.
     */
    public void enableContentsEditors(boolean enable)
    {
        enableImageCheck.setEnabled(enable);
        if (!enable)
        {
            imageBrowserButton.setEnabled(info.hasImage());
        }
        else
        {
            setForImageEnabledState();
        }
    }

    /**
     * Applies the image checkbox. When it is checked, the visible text label is greyed out and the
     * last loaded image is shown. When it is unchecked, only the preview is cleared; imageData,
     * its name and its reference stay, so a later check restores them.
     */
    protected void setForImageEnabledState()
    {
        imageBrowserButton.setEnabled(enableImageCheck.isSelected());
        if (enableImageCheck.isSelected())
        {
            visibleText.setEnabled(false);
            linkTextLabel.setEnabled(false);
            if (imageData != null)
            {
                imagePreview.setImage(imageData, imageReference, imageName);
            }
        }
        else
        {
            visibleText.setEnabled(true);
            linkTextLabel.setEnabled(true);
            imagePreview.setImage(null, null, null);
        }

    }

    /**
     * Adds various listeners to the components within the properties panel.
     */
    private void addComponentListeners()
    {
        // Toggling Absolute converts the path field between absolute and relative form and then
        // applies the link through update. Workbook URIs and plain file paths take separate
        // routes.
        absoluteBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String path = pathText.getText();
                // Make sure that maple URIs still work
                if (path.startsWith("maple://") || path.startsWith("this://")) //$NON-NLS-1$ //$NON-NLS-2$
                {
                    if (absoluteBox.isSelected())
                    {
                        if (path.startsWith("this://") && wksView.getExplorerNode() != null) { //$NON-NLS-1$
                            File file = new File(wksView.getViewFilePath());
                            String canonicalPath;
                            try {
                                canonicalPath = file.getCanonicalPath();
                            } catch (IOException ioEx) {
                                canonicalPath = file.getAbsolutePath();
                            }
                            if (!path.startsWith("this:///")) {
                                // Add a trailing slash
                                canonicalPath += "/";
                            }
                            path = "maple://"+canonicalPath+path.substring("this://".length());
                        }
                        // Any workbook URI still relative is resolved by the controller; a null
                        // result leaves the path as built above.
                        String absoluteURI = WmiHyperlinkController.getAbsoluteURI(path, wksView);
                        if( absoluteURI != null ) {
                            path = absoluteURI;
                        }
                    }
                    else
                    {
                        // Only the file part of an absolute workbook URI can be made relative. The
                        // text is split right after the workbook file extension: the piece before
                        // it is the workbook file, and the rest names the part inside the
                        // workbook.
                        if (path.startsWith("maple://"))
                        {
                            String prefix = "maple://";
                            String pathPart = path.substring(prefix.length(), 
                                       path.indexOf(".maple")+".maple".length());
                            String workbookPart = path.substring(path.indexOf(".maple")+".maple".length());
                            
                            File currentFile = new File(wksView.getViewFilePath());
                            if (currentFile != null && currentFile.equals(WmiWorkbookClient.getWorkbookFileForURI(path)))
                            {
                                path = "this://"+workbookPart;
                            }
                            else
                            {
                                pathPart = findRelativePath(pathPart, wksView.getViewFilePath());
                                path = prefix + pathPart + workbookPart;
                            }
                        }
                    }
                }
                else
                {
                    // Plain file path: checking Absolute resolves it against the view's file and
                    // canonicalizes it. On an I/O failure an error is shown and the field keeps
                    // its old text.
                    if (absoluteBox.isSelected())
                    {
                        try
                        {
                            File file = WmiHyperlinkController.resolvePath(path, wksView.getViewFilePath());
                            path = file.getCanonicalPath();
                        }
                        catch (IOException ioEx)
                        {
                            showErrorDialog(HYPERLINK_PROPERTIES, "Invalid_File"); //$NON-NLS-1$
                        }
                    }
                    else
                    {
                        // Unchecking rewrites the path relative to the view's file;
                        // findRelativePath explains the steps.
                        path = findRelativePath(path, wksView.getViewFilePath());
                    }
                }
                // The converted text is written back and applied straight away.
                pathText.setText(path);
                update();
            }
        });

        browserButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Only the Worksheet target needs a refresh after browsing, because its bookmark
                // list depends on the chosen file. For non-Maplet targets, browse has already
                // applied the link itself.
                browse();
                if (targetComboBox.getSelectedIndex() == WORKSHEET_INDEX)
                {
                    try
                    {
                        updateDialog();
                    }
                    catch (WmiNoReadAccessException readE)
                    {
                        WmiErrorLog.log(readE);
                    }

                }
            }
        });

        // Re-applies the enabled or disabled look of the text and image controls.
        enableImageCheck.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                setForImageEnabledState();
            }
        });

        imageBrowserButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // Image picker. The chosen URI is first tried as a local file and is otherwise
                // fetched from the workbook of the active view. The image reference is recorded
                // only in the workbook case. The image name comes from the file name or from the
                // workbook node's display name.
                WmiWorkbookUriDialog dialog = new WmiWorkbookUriDialog(new WmiWorkbookUriImage(""));
                WmiWorkbookURI uri = dialog.showDialog();

                WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
                String workbookName = null;
                if (view != null) {
                    WmiExplorerNode explorerNode = view.getExplorerNode();
                    if (explorerNode != null) {
                        workbookName = explorerNode.getWorkbookName();
                    }
                }
                
                // A non-empty choice drops any earlier workbook reference, so an image from a
                // local file does not keep the old one.
                if (uri != null && uri.toString() != null && !uri.toString().isEmpty()) {
                    imageReference = null;
                }

                File file = new File(uri.toString());
                InputStream stream = null;
                if (file.exists())
                {
                    try
                    {
                        stream = new FileInputStream(file);
                        imageName = file.getName();
                    }
                    catch (FileNotFoundException e)
                    {
                        WmiConsoleLog.error("File not found: " + file.getAbsolutePath());
                    }
                }
                else
                {

                    // Not a file on disk: the URI is read as workbook content using the active
                    // view's workbook name, and its node is then looked up for a display name.
                    WmiGetWorkbookModelContentsByURI cmd = new WmiGetWorkbookModelContentsByURI(workbookName, uri.toString(),null);
                    byte[] content = cmd.execute();

                    if (content != null)
                    {
                        stream = new ByteArrayInputStream(content);
                        imageReference = uri.toString();

                        WmiGetWorkbookModelByURI getModelCmd = new WmiGetWorkbookModelByURI(workbookName, imageReference);
                        WmiExplorerNode node = getModelCmd.execute();
                        imageName = node.getDisplayName();
                    }
                }

                // Bytes are read through WmiImageLoader and kept in imageData, the same field
                // setForImageEnabledState uses to restore the preview. A read failure is only
                // logged.
                if (stream != null)
                {
                    try
                    {
                        imageData = WmiImageLoader.convertStream(stream);
                        imagePreview.setImage(imageData, imageReference, imageName);
                    }
                    catch (IOException exception)
                    {
                        WmiErrorLog.log(exception);
                    }
                }
            }
        });

        // Choosing or typing a bookmark applies the link at once.
        bookmarkList.addItemListener(e -> okAction());

        // Changing the target kind refreshes which controls are shown and reloads the bookmark
        // list.
        targetComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                try
                {
                    updateDialog();
                }
                catch (WmiNoReadAccessException readE)
                {
                    WmiErrorLog.log(readE);
                }
                // Selecting Dictionary topic with an empty path seeds it with the prefix, a space
                // and the link's visible text. Example: a link labelled term gets the path
                // "Definition, term".
                if (e.getItem() == targetComboBox.getItemAt(DICTIONARY_TOPIC_INDEX))
                {
                    if (e.getStateChange() == ItemEvent.SELECTED)
                    {
                        if ("".equals(pathText.getText())) //$NON-NLS-1$
                        {
                            String text = DICTIONARY_PREFIX + " " + visibleText.getText(); //$NON-NLS-1$
                            pathText.setText(text);
                        }
                    }
                    else
                    {
                        String text = DICTIONARY_PREFIX + " " + visibleText.getText(); //$NON-NLS-1$
                        if (DICTIONARY_PREFIX.equals(text))
                        {
                            pathText.setText(""); //$NON-NLS-1$
                        }
                    }

                }
            }
        });

        // For Worksheet and Workbook targets, whose bookmarks depend on the path, the bookmark
        // list is refreshed on each key release in the path field.
        pathText.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent e)
            {
                if (targetComboBox.getSelectedIndex() == WORKSHEET_INDEX
					|| targetComboBox.getSelectedIndex() == WORKBOOK_INDEX)
                {
                    try
                    {
                        updateDialog();
                    }
                    catch (WmiNoReadAccessException readE)
                    {
                        WmiErrorLog.log(readE);
                    }
                }
            }
        });

        // Enter in the path field applies the link; the focus listener below is also handed this
        // panel as its updater.
        pathText.addActionListener(e -> update());
        
        pathText.addFocusListener(new WmiContextPanelFieldFocusListener(this));
    }

    /**
     * Handles the case where the user clicks on the 'Browse' button. An appropriate file dialog will appear and, based
     * on what the user intends to link to, some information in the panel will be updated based on what the user chooses
     * in the dialogue.
     */
    protected void browse()
    {
        // Maplet targets use a plain file chooser filtered to maplet files and store the chosen
        // absolute path without applying it. Every other target uses the workbook URI dialog.
        int target = targetComboBox.getSelectedIndex();
        if (target == MAPLET_INDEX)
        {
            String[] filters = WmiHyperlinkFileChooser.MAPLET_FILTERS;
            WmiFileChooser chooser = new WmiHyperlinkFileChooser(filters);
            int returnVal = chooser.showOpenDialog(WmiWorksheet.getWindowFrame());
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                String worksheetPath = chooser.getSelectedFile().getAbsolutePath();
                if (worksheetPath != null)
                {
                    pathText.setText(worksheetPath);
                    pathText.requestFocus();
                }
            }
        }
        else
        {
        	boolean acceptFiles = false;
        	ModelType[] modelTypes = null;
        		
        	// Workbook targets may pick any of the four attachment model types. Worksheet targets
        	// pick worksheet models and also set acceptFiles, which is passed as two of the
        	// dialog's flags. Other targets pass no type filter.
        	if (target == WORKBOOK_INDEX) {
        		modelTypes = new ModelType[] { ModelType.MPLWB_ATTACHMENT, ModelType.MPLWB_IMAGEATTACHMENT, ModelType.MPLWB_VIDEOATTACHMENT, ModelType.MPLWB_MAPLEATTACHMENT };
        	} else if (target == WORKSHEET_INDEX) {
        		acceptFiles = true;
        		modelTypes = new ModelType[] { ModelType.MPLWB_WORKSHEET };
        	}
        		
            WmiWorkbookUriDialog dialog = new WmiWorkbookUriDialog(new WmiWorkbookURI(""), acceptFiles, acceptFiles, null, modelTypes);
            WmiWorkbookURI uri = dialog.showDialog();
            // An empty choice leaves the field untouched; a non-empty one replaces the path and
            // applies the link.
            if (uri.toString() != null && !uri.toString().isEmpty()) {
                pathText.setText(uri.toString());
                update();
                pathText.requestFocus();
            }
        }
    }

    /**
     * Builds a path to absolute relative to the directory of the file named by path, after
     * canonicalizing both. Both are split on the platform separator and their common leading
     * components are skipped. One ../ is then added for each remaining directory of path, followed
     * by the remaining components of absolute joined by /. Example: path /home/u/docs/a.mw and
     * absolute /home/u/pics/b.mw share ["", home, u], giving ../pics/b.mw.
     */
    protected String findRelativePath(String absolute, String path)
    {
        String relativePath = absolute;
        try
        {
            File curFile = (new File(path)).getCanonicalFile();
            File selectedFile = (new File(absolute)).getCanonicalFile();

            // The separator is escaped because split takes a regular expression; a lone backslash
            // separator would otherwise be an invalid pattern.
            String[] curPaths = curFile.getAbsolutePath().split("\\" + File.separator); //$NON-NLS-1$
            String[] selectedPaths = selectedFile.getAbsolutePath().split("\\" + File.separator); //$NON-NLS-1$

            // A different first component, such as another drive, means no relative form exists,
            // and absolute is returned unchanged.
            if (selectedPaths[0] == null ? curPaths[0] == null : selectedPaths[0].equals(curPaths[0]))
            {
                int firstDiff = 0;
                while (selectedPaths.length > firstDiff && curPaths.length > firstDiff)
                {
                    if (selectedPaths[firstDiff] != null ? selectedPaths[firstDiff].equals(curPaths[firstDiff])
                            : curPaths[firstDiff] == null)
                    {
                        firstDiff++;
                    }
                    else
                    {
                        break;
                    }
                }

                // When absolute is the same file as path, every component matches and the result
                // is just the file name.
                relativePath = ""; //$NON-NLS-1$
                for (int i = firstDiff; i < curPaths.length - 1; i++)
                {
                    relativePath += "../"; //$NON-NLS-1$
                }

                for (int i = firstDiff; i < selectedPaths.length - 1; i++)
                {
                    relativePath += selectedPaths[i] + "/"; //$NON-NLS-1$
                }
                if (selectedPaths.length > 0)
                {
                    relativePath += selectedPaths[selectedPaths.length - 1];
                }
            }
        }
        catch (IOException e)
        {
            // If either path cannot be canonicalized, an error dialog is shown and the input is
            // returned as given.
            showErrorDialog(HYPERLINK_PROPERTIES, "Invalid_File"); //$NON-NLS-1$
        }

        return relativePath;
    }

    /**
     * Creates the controls from the link in info. The path field starts with the raw stored
     * target, which processTarget later reduces to its editable form. The bookmark list starts
     * disabled but editable, so a bookmark name can be typed as well as picked.
     */
    private void initializeComponents() throws WmiNoReadAccessException
    {

        //initialize components
        visibleText = new JLabel(info.getVisibleText());
        targetComboBox = createComboBox(TARGETS);
        pathText = new JTextField(10);
        pathText.setText(info.getTarget());
        browserButton = new WmiDialogButton(resources.getStringForKey("Browse"));
        // Without a file path there is nothing to be relative to, so Absolute starts checked and
        // cannot be changed.
        absoluteBox = new WmiDialogCheckBox(resources.getStringForKey("Absolute"), (!thereIsExistingPath)); //$NON-NLS-1$
        absoluteBox.setEnabled(thereIsExistingPath);
        enableImageCheck = new WmiDialogCheckBox(resources.getStringForKey("Use_Image_Check"), (false));
        imageBrowserButton = new WmiDialogButton(resources.getStringForKey("Browse_Image"));
        imagePreview = new WmiImagePreview();
        imageBrowserButton.setEnabled(false);
        bookmarkList = new JComboBox<String>();
        bookmarkList.setEditable(true);
        bookmarkList.setEnabled(false);
        bookmarkList.setAutoscrolls(true);
        bookmarkList.setMaximumRowCount(3);

        // Loads bookmarks for the raw target. absoluteBox must already exist at this point,
        // because updateBookmarks reads it.
        updateBookmarks(info.getTarget());
    }

    /**
     * True only when target is a workbook URI that resolves, made absolute where possible, to a
     * worksheet node. Any other text returns false without a lookup.
     */
    private boolean isWorksheetInWorkbook(String target)
    {
    	boolean isWorksheetInWorkbook = false;
        if (target.startsWith("maple://") || target.startsWith("this://")) {
            // Try to retrieve the document and determine if it can be opened
        	String tempTarget = WmiHyperlinkController.getAbsoluteURI(target, wksView);
            WmiGetWorkbookModelByURI cmd = new WmiGetWorkbookModelByURI(getWorkbookNameIfNecessary(target), tempTarget == null ? target : tempTarget);
            final WmiExplorerNode node = cmd.execute();
            if ((node != null) && (ModelType.MPLWB_WORKSHEET == node.getModelType())) {
            	isWorksheetInWorkbook = true;
		    } 
        }
        return isWorksheetInWorkbook; 
    }
    
    /**
     * Chooses the target kind and fills the path and bookmark fields from the target stored in
     * info. The saved "Target Type" property is applied first, and a recognised prefix then
     * overrides it, so the property only decides the kind for targets that match none of the
     * branches. An existing image is loaded last into the preview and the image controls.
     */
    private void processTarget() throws WmiNoReadAccessException
    {
        String target = info.getTarget();

        WmiWorksheetProperties prop = WmiWorksheet.getInstance().getProperties();
        if (prop != null)
        {
            int type = prop.getPropertyAsInt("Hyperlink", "Target Type", true, WEB_PAGE_INDEX); //$NON-NLS-1$ //$NON-NLS-2$
            // Fall back to the web page target if the stored type is out of range
            if ((type >= 0) && (type < targetComboBox.getItemCount()))
            {
                targetComboBox.setSelectedIndex(type);
            }
            else
            {
                // The out-of-range stored value is also overwritten, so it is not read again.
                prop.setProperty("Hyperlink", "Target Type", Integer.toString(WEB_PAGE_INDEX), true); //$NON-NLS-1$ //$NON-NLS-2$
                targetComboBox.setSelectedIndex(WEB_PAGE_INDEX);
            }
        }

        // Web, file and ftp URLs are kept whole as a Web page target.
        if (target.startsWith("http://") || target.startsWith("https://") || target.startsWith("file://") || target.startsWith("ftp://")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        {
            pathText.setText(target);
            targetComboBox.setSelectedIndex(WEB_PAGE_INDEX);
            updateDialog();
        }
        else if (target.startsWith("mailto:")) //$NON-NLS-1$
        {
            // The mailto: prefix is dropped for editing; verifyEmailTarget adds it back.
            pathText.setText(target.substring("mailto:".length())); //$NON-NLS-1$
            targetComboBox.setSelectedIndex(EMAIL_INDEX);
            updateDialog();
        }
        else if (isWorksheetInWorkbook(target))
        {
            targetComboBox.setSelectedIndex(WORKSHEET_INDEX);
            String uri = target;
            String bookmark = null;

            int numbersign = uri.indexOf("#"); //$NON-NLS-1$
            if (numbersign >= 0)
            {
                bookmark = uri.substring(numbersign + 1);
                uri = uri.substring(0, numbersign);
            }
            
            pathText.setText(uri);
            if ((bookmark != null) && (bookmark.length() > 0))
            {
                bookmarkList.setSelectedItem(bookmark);
            }
            updateDialog();
        }
        else if (target.startsWith("Wks:")) //$NON-NLS-1$
        {
            // Wks: targets come in two forms. Wks:#name links to a bookmark in the current
            // worksheet and leaves the path empty. Wks:file#name is split into a file and a
            // bookmark, and the Absolute box is set from whether the file part is an absolute
            // path. updateDialog runs again once the path is known, so the bookmarks come from
            // that file.
            targetComboBox.setSelectedIndex(WORKSHEET_INDEX);
            updateDialog();

            if (target.startsWith("Wks:#")) //$NON-NLS-1$
            {
                bookmarkList.setSelectedItem(target.substring("Wks:".length() + "#".length())); //$NON-NLS-1$ //$NON-NLS-2$
            }
            else
            {
                String filename = target.substring("Wks:".length()); //$NON-NLS-1$
                String bookmark = null;

                int numbersign = filename.indexOf("#"); //$NON-NLS-1$
                if (numbersign >= 0)
                {
                    bookmark = filename.substring(numbersign + 1, filename.length());
                    filename = filename.substring(0, numbersign);
                }
                pathText.setText(filename);
                if (filename != null)
                {
                    File testAbsFile = new File(filename);
                    absoluteBox.setSelected(testAbsFile.isAbsolute());
                }
                if ((bookmark != null) && (bookmark.length() > 0))
                {
                    bookmarkList.setSelectedItem(bookmark);
                }
            }
            updateDialog();
        }
        else if (target.startsWith("Help:")) //$NON-NLS-1$
        {
            // Help: targets follow the same pattern: the topic goes into the path, any text after
            // # becomes the selected bookmark, and updateDialog is repeated after the fields are
            // filled.
            targetComboBox.setSelectedIndex(HELP_TOPIC_INDEX);
            updateDialog();

            if (target.startsWith("Help:#")) //$NON-NLS-1$
            {
                bookmarkList.setSelectedItem(target.substring("Help:".length() + "#".length())); //$NON-NLS-1$ //$NON-NLS-2$
            }
            else
            {
                String filename = target.substring("Help:".length()); //$NON-NLS-1$
                String bookmark = null;

                int numbersign = filename.indexOf("#"); //$NON-NLS-1$
                if (numbersign >= 0)
                {
                    bookmark = filename.substring(numbersign + 1, filename.length());
                    filename = filename.substring(0, numbersign);
                }
                pathText.setText(filename);
                if ((bookmark != null) && (bookmark.length() > 0))
                {
                    bookmarkList.setSelectedItem(bookmark);
                }
            }
            updateDialog();
        }
        else if (target.startsWith("Task:")) //$NON-NLS-1$
        {
            targetComboBox.setSelectedIndex(TASK_INDEX);
            updateDialog();

            if (target.startsWith("Help:#")) //$NON-NLS-1$
            {
                bookmarkList.setSelectedItem(target.substring("Help:".length() + "#".length())); //$NON-NLS-1$ //$NON-NLS-2$
            }
            else
            {
                String filename = target.substring("Help:".length()); //$NON-NLS-1$
                String bookmark = null;

                int numbersign = filename.indexOf("#"); //$NON-NLS-1$
                if (numbersign >= 0)
                {
                    bookmark = filename.substring(numbersign + 1, filename.length());
                    filename = filename.substring(0, numbersign);
                }
                pathText.setText(filename);
                if ((bookmark != null) && (bookmark.length() > 0))
                {
                    bookmarkList.setSelectedItem(bookmark);
                }
            }
        }
        else if (target.startsWith("Dictionary:")) //$NON-NLS-1$
        {
            targetComboBox.setSelectedIndex(DICTIONARY_TOPIC_INDEX);
            updateDialog();

            if (target.startsWith("Dictionary:Definition,#")) //$NON-NLS-1$
            {
                bookmarkList.setSelectedItem(target.substring("Dictionary:".length() + 1)); //$NON-NLS-1$
            }
            else
            {
                // For other dictionary targets, both Dictionary: and the definition prefix are
                // removed before any bookmark is split off.
                String filename = target.substring("Dictionary:".length() + DICTIONARY_PREFIX.length()); //$NON-NLS-1$
                String bookmark = null;

                int numbersign = filename.indexOf("#"); //$NON-NLS-1$
                if (numbersign >= 0)
                {
                    bookmark = filename.substring(numbersign + 1, filename.length());
                    filename = filename.substring(0, numbersign);
                }
                pathText.setText(filename);
                if ((bookmark != null) && (bookmark.length() > 0))
                {
                    bookmarkList.setSelectedItem(bookmark);
                }
            }
        }
        else if (target.startsWith("Maplet:")) //$NON-NLS-1$
        {
            // Maplet: is stripped for editing; verifyMapletTarget adds it back.
            targetComboBox.setSelectedIndex(MAPLET_INDEX);
            updateDialog();
            pathText.setText(target.substring("Maplet:".length()));
        }
        else if (target.startsWith("maple://") || target.startsWith("this://")) //$NON-NLS-1$ //$NON-NLS-2$
        {
            // A workbook URI that is not a worksheet is edited as a Workbook target.
            pathText.setText(target);
            targetComboBox.setSelectedIndex(WORKBOOK_INDEX);
            updateDialog();
        }
        else
        {
            // Unrecognised targets keep the kind chosen from the saved property and the path as it
            // was initialised.
            updateDialog();
        }
        // An existing image turns on the image check and button and fills the same fields the
        // image browser writes.
        if (info.hasImage())
        {
            enableImageCheck.setSelected(true);
            imageBrowserButton.setEnabled(true);
            imageData = info.getImageData();
            imageReference = info.getImageReference();
            imageName = info.getImageName();
            imagePreview.setImage(imageData, imageReference, imageName);
        }
    }

    /**
     * Given a valid target file, uses a parser to retrieve the bookmarks and update the bookmark comboBox.
     */
    private void updateBookmarks(String path) throws WmiNoReadAccessException
    {
        Iterator<String> it = null;
        // Workbook URIs: the content is fetched from the workbook and handed to the bookmark
        // parser chosen for it.
        if (path != null && (path.startsWith("maple://") || path.startsWith("this://"))) {
            WmiGetWorkbookModelContentsByURI getContentsCmd = new WmiGetWorkbookModelContentsByURI(getWorkbookNameIfNecessary(path), path);
            byte[] bytes = getContentsCmd.execute();
            if (bytes != null) {
                Reader testReader = new StringReader(new String(bytes));
                WmiImportBookmarkParser parser = WmiWorksheetInterface.getBookmarkParser(testReader);
                ArrayList<String> bookmarks = new ArrayList<String>();
                if (parser != null)
                {
                    try
                    {
                        parser.parse(testReader, bookmarks);
                    }
                    catch (WmiParseException e)
                    {
                        WmiConsoleLog.error("Error parsing bookmarks from document");
                    }
                    it = bookmarks.iterator();
                }
            }
        } else
        {
            // A path written relative to the view's file is resolved before it is opened. When
            // resolving fails, the unresolved text is tried as a file name.
            if (absoluteBox.isSelected() == false)
            {
                File file;
                try
                {
                    file = WmiHyperlinkController.resolvePath(path, wksView.getViewFilePath());
                    path = file.getCanonicalPath();
                }
                catch (IOException ioEx)
                {
                    // keep the unresolved path
                }
            }
            // A read or parse failure is only logged. It counts the same as finding no bookmarks,
            // and the list is then left as it was.
            if (path != null && path.trim().length() > 0)
            {
                // One reader picks the parser, the other is parsed
                try (FileReader reader = new FileReader(path.trim()))
                {
                    try (FileReader testReader = new FileReader(path.trim()))
                    {
                        WmiImportBookmarkParser parser = WmiWorksheetInterface.getBookmarkParser(testReader);
                        ArrayList<String> bookmarks = new ArrayList<String>();
                        if (parser != null)
                        {
                            parser.parse(reader, bookmarks);
                            it = bookmarks.iterator();
                        }
                    }
                }
                catch (IOException | WmiParseException e)
                {
                    WmiConsoleLog.error("IOException on " + path); //$NON-NLS-1$
                }
            }
            else
            {
                // An empty path means the link points into the current worksheet, so bookmarks are
                // collected from its own model and sorted by WmiBookmarkManager.
                HashMap<String, WmiTextFieldModel> bookmarks = new HashMap<String, WmiTextFieldModel>();

                WmiBookmarkManager.parseBookmarks(wksView.getModel(), bookmarks);

                Vector<String> sortedBookmarks = new Vector<String>();

                WmiBookmarkManager.sortBookmarks(bookmarks, sortedBookmarks);
                it = sortedBookmarks.iterator();
            }
        }

        // populate the bookmark menu with the results
        if (it != null)
        {
            Object selectedItem = null;
            int selectedIndex = -1;

            // The text currently in the editable list is remembered before the list is cleared,
            // and it is reselected if a bookmark of the same name is loaded; otherwise index -1
            // leaves nothing selected. Example: with intro typed and new bookmarks [a, intro],
            // intro becomes selected at index 1.
            selectedItem = ((JTextField) bookmarkList.getEditor().getEditorComponent()).getText();
            bookmarkList.removeAllItems();

            while (it.hasNext())
            {
                String name = it.next();
                bookmarkList.addItem(name);

                if (name.equals(selectedItem))
                {
                    selectedIndex = bookmarkList.getItemCount() - 1;
                }
            }

            bookmarkList.setSelectedIndex(selectedIndex);
        }
        else if (path != null && path.startsWith("Help:")) // bring in some generic help bookmark templates
        {
            // When no bookmarks could be read, Help: targets get the generic section names, and
            // any text after # in the target is selected.
            loadGenericHelpBookmarks();

            // try to set a bookmark
            if (path.contains("#"))
            {
                String existingBookmark = path.substring(path.indexOf("#") + 1);
                bookmarkList.setSelectedItem(existingBookmark);
            }
        }
    }

    /**
     * Loads a short set of document agnostic help bookmarks into the bookmarks list
     */
    protected void loadGenericHelpBookmarks()
    {
        bookmarkList.addItem("usage");
        bookmarkList.addItem("synopsis");
        bookmarkList.addItem("examples");
        bookmarkList.addItem("seealso");
        // Leaves nothing selected, so okAction appends a bookmark to the target only if the user
        // picks one.
        bookmarkList.setSelectedIndex(-1);
    }

    /**
     * Handles the case where the properties panel 'changes' based on a user's selection. Specifically, this method
     * updates the visibility of components in the dialog.
     */
    protected void updateDialog() throws WmiNoReadAccessException
    {
        int target = targetComboBox.getSelectedIndex();
        if (target == WORKSHEET_INDEX)
        {
            browserButton.setEnabled(true);

            String text = pathText.getText();
            // Absolute is only offered when the view has a file path and the text does not contain
            // the install-directory placeholder.
            absoluteBox.setEnabled(thereIsExistingPath && (text == null || !text.contains("{MAPLE_INSTALL_DIR}")));
            bookmarkList.setEnabled(true);

            // Reloads bookmarks for whatever is typed, so this runs on each key release in the
            // path field.
            updateBookmarks(text);
        }
        else if (target == HELP_TOPIC_INDEX)
        {
            browserButton.setEnabled(false);
            absoluteBox.setEnabled(false);
            bookmarkList.setEnabled(true);
            bookmarkList.removeAllItems();
            // Help bookmarks are rebuilt from the original stored target, not from the path field.
            updateBookmarks(info.getTarget());
        }
        else if (target == TASK_INDEX)
        {
            browserButton.setEnabled(false);
            absoluteBox.setEnabled(false);
            bookmarkList.setEnabled(false);
        }
        else if (target == DICTIONARY_TOPIC_INDEX)
        {
            browserButton.setEnabled(false);
            absoluteBox.setEnabled(false);
            bookmarkList.setEnabled(true);
            bookmarkList.removeAllItems();
        }
        else if (target == MAPLET_INDEX)
        {
            browserButton.setEnabled(true);
            absoluteBox.setEnabled(false);
            bookmarkList.setEnabled(false);
        }
        else if (target == WORKBOOK_INDEX)
        {
            browserButton.setEnabled(true);

            String text = pathText.getText();
            absoluteBox.setEnabled(thereIsExistingPath && (text == null || !text.contains("{MAPLE_INSTALL_DIR}")));

            bookmarkList.setEnabled(false);
        } else {
            absoluteBox.setEnabled(false);
            browserButton.setEnabled(false);
            bookmarkList.setEnabled(false);
        }

        // Each control is shown exactly when it is enabled, so the branches above only need to set
        // the enabled state.
        absoluteBox.setVisible(absoluteBox.isEnabled());
        browserButton.setVisible(browserButton.isEnabled());
        bookmarkList.setVisible(bookmarkList.isEnabled());
        bookmarkLabel.setVisible(bookmarkList.isEnabled());
    }

    /**
     * Verifies that the information in the fields is correct. When a user clicks on on the 'OK' button this information
     * will be automatically checked. The user will be informed of any errors that occur within the fields.
     */
    private boolean verifyInformation()
    {
        boolean valid = false;
        if (verifyTargetType() == false)
        {
            return false;
        }

        // A blank path is an error for every target except Worksheet with a bookmark selected,
        // which stands for a link into the current worksheet.
        int target = targetComboBox.getSelectedIndex();
        if (pathText.getText().trim().length() == 0)
        {
            if (target == WEB_PAGE_INDEX)
            {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Weblink"); //$NON-NLS-1$
                valid = false;
            }
			else if (target == WORKBOOK_INDEX)
            {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Workbook_URI"); //$NON-NLS-1$
                valid = false;
            }
            else if (target == WORKSHEET_INDEX)
            {
                if (bookmarkList.getSelectedIndex() == -1)
                {
                    showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Worksheet_Link"); //$NON-NLS-1$
                    valid = false;
                }
                else
                {
                    valid = verifyWorksheetTarget();
                }
            }
            else if (target == EMAIL_INDEX)
            {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Email", null); //$NON-NLS-1$
                valid = false;
            }
            else if (target == HELP_TOPIC_INDEX)
            {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Help_Topic"); //$NON-NLS-1$
                valid = false;
            }
            else if (target == DICTIONARY_TOPIC_INDEX)
            {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Dictionary_Topic"); //$NON-NLS-1$
                valid = false;
            }
            else
            {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Maplet"); //$NON-NLS-1$
                valid = false;
            }
        }
        else
        {
            // Each verify method below may also rewrite the path field into the prefixed form that
            // okAction stores, such as Help: or Wks:.
            if (target == WORKSHEET_INDEX)
            {
                valid = verifyWorksheetTarget();
            }
            else if (target == EMAIL_INDEX)
            {
                valid = verifyEmailTarget();
            }
            else if (target == HELP_TOPIC_INDEX)
            {
                valid = verifyHelpTopicTarget();
            }
            else if (target == DICTIONARY_TOPIC_INDEX)
            {
                valid = verifyDictionaryTopicTarget();
            }
            else if (target == WEB_PAGE_INDEX)
            {
                valid = verifyWebPageTarget();
            } else if (target == MAPLET_INDEX)
            {
                valid = verifyMapletTarget();
            } else if (target == TASK_INDEX)
            {
                valid = verifyTaskTarget();
            }
            else if (target == WORKBOOK_INDEX)
            {
                valid = verifyWorkbookTarget();
            }
        }
        // The image is checked only after the target passes, and only when the image option is
        // enabled and checked; the preview must have decoded.
        if (valid)
        {
            valid = verifyImageData();
            if (!valid)
            {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Image"); //$NON-NLS-1$
            }
        }
        return valid;
    }

    /**
     * Compares the path's scheme with the chosen target kind. Web, file and ftp URLs belong to Web
     * page. A workbook URI belongs to Worksheet when it resolves to a worksheet node, and to
     * Workbook otherwise. On a mismatch the user is asked through showQuestionDialog, and one
     * answer switches the combo box to the matching kind. Text with neither kind of prefix is not
     * checked here.
     */
    private boolean verifyTargetType()
    {
        boolean success = true;
        String target = pathText.getText();

        if (!(target.startsWith("http://") || target.startsWith("https://") || target.startsWith("file://") || target.startsWith("ftp://"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        {
            if ((target.startsWith("maple://") || target.startsWith("this://"))) {
            	String tempTarget = WmiHyperlinkController.getAbsoluteURI(target, wksView);
		        WmiGetWorkbookModelByURI cmd = new WmiGetWorkbookModelByURI(getWorkbookNameIfNecessary(target), tempTarget == null ? target : tempTarget);
		        final WmiExplorerNode node = cmd.execute();
		        if ((node != null) && (ModelType.MPLWB_WORKSHEET == node.getModelType())) {
		            if (targetComboBox.getSelectedIndex() != WORKSHEET_INDEX)
		            {
		                int rv = showQuestionDialog(HYPERLINK_PROPERTIES, "Type_Mismatch", resources.getStringForKey("Type_Mismatch_Worksheet")); //$NON-NLS-1$
		                if (rv == 2)
		                {
		                    targetComboBox.setSelectedIndex(WORKSHEET_INDEX);
		                    success = true;
		                }
		                else if (rv == 3)
		                {
		                    success = true;
		                }
		                success = false;
		            }
		        } else {
		            if (targetComboBox.getSelectedIndex() != WORKBOOK_INDEX)
		            {
		                int rv = showQuestionDialog(HYPERLINK_PROPERTIES, "Type_Mismatch", resources.getStringForKey("Type_Mismatch_Workbook")); //$NON-NLS-1$
		                if (rv == 2)
		                {
		                    targetComboBox.setSelectedIndex(WORKBOOK_INDEX);
		                    success = true;
		                }
		                else if (rv == 3)
		                {
		                    success = true;
		                }
		                success = false;
		            }
		        }
            }
        }
        else
        {
            if (targetComboBox.getSelectedIndex() != WEB_PAGE_INDEX)
            {
                int rv = showQuestionDialog(HYPERLINK_PROPERTIES, "Type_Mismatch", resources.getStringForKey("Type_Mismatch_Web_page")); //$NON-NLS-1$
                if (rv == 2)
                {
                    targetComboBox.setSelectedIndex(WEB_PAGE_INDEX);
                    success = true;
                }
                else if (rv == 3)
                {
                    success = true;
                }
                success = false;
            }
        }

        return success;
    }

    private boolean verifyImageData()
    {
        boolean result = true;
        if (enableImageCheck.isEnabled() && enableImageCheck.isSelected())
        {
            result = imagePreview.verifyData();
        }

        return result;
    }

    /**
     * Strips every leading ? and always prepends Dictionary:. Example: ?Definition, term becomes
     * Dictionary:Definition, term. Always accepts.
     */
    private boolean verifyDictionaryTopicTarget()
    {
        String helpTopicTargetText = pathText.getText().trim();
        while (helpTopicTargetText.startsWith("?")) //$NON-NLS-1$
        {
            helpTopicTargetText = helpTopicTargetText.substring(1);
        }
        helpTopicTargetText = "Dictionary:" + helpTopicTargetText; //$NON-NLS-1$

        pathText.setText(helpTopicTargetText);

        return true;
    }

    private boolean verifyEmailTarget()
    {
        String emailTargetText = pathText.getText().trim();
        boolean valid = false;
        // The first @ must have at least one character before and after it. Example: a@b passes
        // because index 1 lies between 0 and 2, while @b and a@ fail. mailto: is added when
        // missing.
        if (emailTargetText.indexOf('@') > 0 && emailTargetText.indexOf('@') < emailTargetText.length() - 1)
        {
            if (!emailTargetText.startsWith("mailto:")) //$NON-NLS-1$
            {
                emailTargetText = "mailto:" + emailTargetText; //$NON-NLS-1$
                pathText.setText(emailTargetText);
            }
            valid = true;
        }
        else
        {
            showErrorDialog("Hyperlink Properties", "Invalid_Email_Address"); //$NON-NLS-1$
        }
        return valid;
    }

    /**
     * Strips every leading ? and adds Help: when absent, so ??plot becomes Help:plot. Always
     * accepts.
     */
    private boolean verifyHelpTopicTarget()
    {
        String helpTopicTargetText = pathText.getText().trim();
        while (helpTopicTargetText.startsWith("?")) //$NON-NLS-1$
        {
            helpTopicTargetText = helpTopicTargetText.substring(1);
        }
        if (!helpTopicTargetText.startsWith("Help:")) //$NON-NLS-1$
        {
            helpTopicTargetText = "Help:" + helpTopicTargetText; //$NON-NLS-1$
        }

        pathText.setText(helpTopicTargetText);
        return true;
    }

    /**
     * Unlike the help form, only one leading ? is removed here. Example: ?Task,Intro loses the ?
     * and the Task, prefix and becomes Task:Intro.
     */
    private boolean verifyTaskTarget()
    {
        String taskTargetText = pathText.getText().trim();

        // Strip off any leading question mark
        if (taskTargetText.startsWith("?")) //$NON-NLS-1$
        {
            taskTargetText = taskTargetText.substring(1);
        }

        // Strip off any leading task string (they may have entered "Task,tasktitle")
        if (taskTargetText.startsWith("Task,")) { //$NON-NLS-1$
            taskTargetText = taskTargetText.replaceFirst("Task\\,", ""); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Prepend the correct property prefix
        taskTargetText = "Task:" + taskTargetText;
        pathText.setText(taskTargetText);
        return true;
    }

    /**
     * Adds Maplet: unless it is already present. Always accepts.
     */
    private boolean verifyMapletTarget()
    {
        String mapletTargetText = pathText.getText().trim();
        if (!mapletTargetText.startsWith("Maplet:")) //$NON-NLS-1$
        {
            mapletTargetText = "Maplet:" + mapletTargetText; //$NON-NLS-1$
        }
        pathText.setText(mapletTargetText);

        return true;
    }

    private boolean verifyWebPageTarget()
    {
        boolean valid = false;
        String webPageTargetText = pathText.getText().trim();
        if (!(webPageTargetText.startsWith("http://") || webPageTargetText.startsWith("https://") || webPageTargetText.startsWith("file://") || webPageTargetText.startsWith("ftp://"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        {
            webPageTargetText = "http://" + webPageTargetText; //$NON-NLS-1$
            pathText.setText(webPageTargetText);

            valid = true;
        }
        else
        {
            StringBuffer targetBuf = new StringBuffer();
            WmiHyperlinkAttributeSet.isolateTargetAndType(webPageTargetText, null, targetBuf);
            if (targetBuf.length() == 0)
            {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Weblink"); //$NON-NLS-1$
            }
            else
            {
                valid = true;
            }
        }
        return valid;
    }
    
    /**
     * Only the two workbook schemes are accepted, and the isolated target must be non-empty. Any
     * other text shows the invalid-URI error.
     */
    private boolean verifyWorkbookTarget()
    {
        boolean valid = false;
        String workbookTargetText = pathText.getText().trim();
        if (workbookTargetText.startsWith("maple://") || workbookTargetText.startsWith("this://"))
            {
            StringBuffer targetBuf = new StringBuffer();
            WmiHyperlinkAttributeSet.isolateTargetAndType(workbookTargetText, null, targetBuf);
            if (targetBuf.length() == 0)
            {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Workbook_URI"); //$NON-NLS-1$
            }
            else
            {
                valid = true;
            }
        } else {
            showErrorDialog("Hyperlink Properties", "Invalid_Workbook_URI"); //$NON-NLS-1$
        }
        return valid;
    }
    private String getWorkbookNameIfNecessary(String target) {
    	String workbookName = null;
    	if (target.startsWith("this://")) {
    		final WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
    		if (view != null) {
    			final WmiExplorerNode node = view.getExplorerNode();
    			if (node != null) {
    				workbookName = node.getWorkbookName();
    			}
    		}
    	}
    	return workbookName;
    }

    /**
     * Accepts, in order, three cases. A workbook URI whose node is a worksheet is left unchanged.
     * A path ending in one of the listed extensions gets the Wks: prefix, so docs/a.mw becomes
     * Wks:docs/a.mw. An empty path with a bookmark selected is stored as just Wks:, so okAction
     * yields Wks:#bookmark. Anything else shows the extension error.
     */
    private boolean verifyWorksheetTarget()
    {
        String worksheetTargetText = pathText.getText().trim();
        if (worksheetTargetText.startsWith("maple://") || worksheetTargetText.startsWith("this://"))
        {
            // Try to retrieve the document and determine if it can be opened
            String tempTargetText = WmiHyperlinkController.getAbsoluteURI(worksheetTargetText, wksView);
            WmiGetWorkbookModelByURI cmd = new WmiGetWorkbookModelByURI(getWorkbookNameIfNecessary(worksheetTargetText),
                    tempTargetText == null ? worksheetTargetText : tempTargetText);
            final WmiExplorerNode node = cmd.execute();
            if ((node != null) && (ModelType.MPLWB_WORKSHEET == node.getModelType()))
            {
                return true;
            }
        }

        if (worksheetTargetText.endsWith(".maple") || worksheetTargetText.endsWith(".mw") || worksheetTargetText.endsWith(".mws") || //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        worksheetTargetText.endsWith(".mpl") || worksheetTargetText.endsWith(".xml") || worksheetTargetText.endsWith(".maplet") || //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        worksheetTargetText.endsWith(".txt") || worksheetTargetText.endsWith(".mwz") )//$NON-NLS-1$ //$NON-NLS-2$
        {
            worksheetTargetText = "Wks:" + worksheetTargetText; //$NON-NLS-1$
            pathText.setText(worksheetTargetText);
            return true;
        }
        else if (worksheetTargetText.length() == 0 && bookmarkList.getSelectedIndex() != -1)
        {
            worksheetTargetText = "Wks:"; //$NON-NLS-1$
            pathText.setText(worksheetTargetText);
            return true;
        }

        showErrorDialog(HYPERLINK_PROPERTIES, "Invalid_Worksheet_Extension"); //$NON-NLS-1$
        return false;

    }

    /**
     * Adds all the components to the panel.
     */
    protected void addComponents()
    {
        // Stacks the rows top to bottom in the order they are added below. The NORTH position
        // keeps the stack at its preferred height at the top of the panel.
        JPanel subPanel = new JPanel();
        subPanel.setLayout(new BoxLayout(subPanel, BoxLayout.Y_AXIS));

        String title = resources.getStringForKey(HYPERLINK_PROPERTIES);
        JLabel titleLabel = new JLabel(title);

        JPanel titlePanel = new JPanel();
        titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
        titlePanel.add(titleLabel);

        subPanel.add(titlePanel);

        JPanel linkPanel = new JPanel();
        linkPanel.setLayout(new BoxLayout(linkPanel, BoxLayout.X_AXIS));
        linkPanel.add(this.visibleText);
        subPanel.add(linkPanel);

        //create targetLabel
        WmiDialogLabel targetLabel = new WmiDialogLabel(resources.getStringForKey("Link_Target"));

        Box targetLabelBox = getLeadingBox(targetLabel);
        subPanel.add(targetLabelBox);

        subPanel.add(targetComboBox);

        Box pathBox = getLeadingBox(pathText);
        subPanel.add(pathBox);

        Box absolutePanel = getLeadingBox(absoluteBox);
        // The browse button is appended after the Absolute box and its glue, so it sits at the
        // right end of the row.
        absolutePanel.add(browserButton, absolutePanel.getComponentCount());

        subPanel.add(absolutePanel);

        Box bookmarkBox = getLeadingBox(this.bookmarkLabel);
        subPanel.add(bookmarkBox);

        subPanel.add(bookmarkList);

        panel.setLayout(new BorderLayout());
        panel.add(subPanel, BorderLayout.NORTH);
    }

    /**
     * Wraps a component in a horizontal box followed by glue, which pushes the component to the
     * left edge of its row.
     */
    public Box getLeadingBox(JComponent comp)
    {
        Box xBox = Box.createHorizontalBox();
        xBox.add(comp);
        xBox.add(Box.createGlue());
        return xBox;
    }

    /**
     * Verifies first, because verification rewrites the path field into its stored form. It then
     * copies the chosen kind, target, text and image into info and applies them to the worksheet.
     */
    protected void okAction()
    {
        if (!isUpdating && verifyInformation())
        {
            isUpdating = true;
            WmiWorksheetProperties prop = WmiWorksheet.getInstance().getProperties();
            if (prop != null)
            {
                // Saved so that processTarget preselects the same kind next time for targets whose
                // prefix does not decide it.
                prop.setProperty("Hyperlink", "Target Type", Integer.toString(targetComboBox.getSelectedIndex()), true); //$NON-NLS-1$ //$NON-NLS-2$
            }

            StringBuffer target = new StringBuffer(pathText.getText().trim());

            Object selectedBmk = bookmarkList.getSelectedItem();
            // Only Worksheet and Help targets carry a bookmark, appended after #. Example:
            // Wks:docs/a.mw with bookmark intro becomes Wks:docs/a.mw#intro.
            if ((targetComboBox.getSelectedIndex() == WORKSHEET_INDEX || targetComboBox.getSelectedIndex() == HELP_TOPIC_INDEX)
                    && selectedBmk != null)
            {
                target.append("#"); //$NON-NLS-1$
                target.append(selectedBmk.toString());
            }

            boolean enableImage = enableImageCheck.isSelected(); 
            info.enableImage(enableImage);
            if (enableImage)
            {
                // The image comes from the preview, which holds what it last displayed, not from
                // this panel's own imageData field.
                info.setImageData(imagePreview.getImageData(), imagePreview.getImageReference(), imagePreview
                        .getImageName());
            }
            info.setVisibleText(visibleText.getText().trim());
            info.setTarget(target.toString());
            // The hyperlink is updated while holding the model's write lock, which
            // try-with-resources releases. Any failure, errors included, is logged rather than
            // thrown.
            try (WmiModelLock.CloseableLock c = WmiModelLock.writeLock(wksView.getModel())) {
                info.updateHyperlink(wksView, ""); //$NON-NLS-1$
            } catch(Throwable e)
            {
                WmiErrorLog.log(e);
            }

            // Refreshes the context menu so it reflects the changed link.
            WmiActions.immediateUpdateContextMenu(wksView);
        }
    }

    
    protected String getResourcePath()
    {
        return RESOURCE_PATH;
    }

    /**
     * Context-panel entry point; it simply runs okAction.
     */
    @Override
    public void update()
    {
        okAction();
    }

    /**
     * Fixed 60 by 60 panel that shows a scaled preview of image bytes and keeps those bytes, with
     * their reference and name, for okAction.
     */
    private static class WmiImagePreview extends JPanel
    {
        
        private static final long serialVersionUID = -5489803243048065726L;
        private int height = 60;
        private int width = 60;

        private BufferedImage preview = null;
        private byte[] imageData;
        private String imageReference;
        private String imageName;

        private WmiImagePreview()
        {
            super();

            Dimension dim = new Dimension(this.width, this.height);

            this.setBorder(BorderFactory.createEtchedBorder());
            this.setOpaque(true);
            this.setPreferredSize(dim);
            this.setMinimumSize(dim);
            this.setMaximumSize(dim);
        }

        /**
         * Null data clears all state. Otherwise the bytes are decoded under a wait cursor, which
         * finally restores, and the preview is scaled to fit the 60 by 60 box with bilinear
         * interpolation. A decode IOException clears all state and is rethrown as
         * IllegalArgumentException.
         */
        private void setImage(byte[] data, String reference, String name) throws IllegalArgumentException
        {
            if (data == null)
            {
                this.preview = null;
                this.imageData = null;
                this.imageReference = null;
                this.imageName = null;
            }
            else
            {
                Cursor cursor = getCursor();
                try
                {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    BufferedImage img;
                    img = WmiImageView.createBufferedImage(data);
                    if (img != null)
                    {
                        this.preview = WmiImageUtilities.getScaledInstance(img, width, height,
                                RenderingHints.VALUE_INTERPOLATION_BILINEAR, true);
                    }
                    this.imageData = data;
                    this.imageReference = reference;
                    this.imageName = name;
                }
                catch (IOException e)
                {
                    this.preview = null;
                    this.imageData = null;
                    this.imageReference = null;
                    this.imageName = null;
                    throw new IllegalArgumentException("Unable to convert image data");
                }
                finally
                {
                    setCursor(cursor);
                }
            }
            this.repaint();
        }

        /**
         * An image counts as valid only when a preview was produced.
         */
        private boolean verifyData()
        {
            return preview != null;
        }

        private byte[] getImageData()
        {
            return this.imageData;
        }

        private String getImageReference()
        {
            return this.imageReference;
        }

        private String getImageName()
        {
            return this.imageName;
        }

        @Override
        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);

            if (this.preview != null)
            {
                Graphics2D g2d = (Graphics2D) g;
                // Draws the scaled preview at the top-left corner, over the background painted by
                // super.
                g2d.drawImage(this.preview, (BufferedImageOp) null, 0, 0);
            }
        }
    }
}
