package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiImageUtilities;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.WmiHyperlinkController;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkFileChooser;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkInfo;
import com.tallezo.worksheet.controller.insert.WmiImageLoader;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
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
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Dialog for editing the properties of a hyperlink.
 * 
 */
public class WmiHyperlinkPropertiesDialog extends WmiWorksheetDialog {

    private static final long serialVersionUID = 2873472260135112488L;
    private static final String HYPERLINK_PROPERTIES = "Hyperlink_Properties";
    /**
     * The order must match the *_INDEX constants. The "Target Type" property stores a position in
     * this list, so reordering it changes which type a saved default selects.
     */
    private static final String TARGETS[] = { "Web_page",
                                              "Email",
                                              "Worksheet",
                                              "Help_Topic",
                                              "Task",
                                              "Dictionary_Topic",
                                              "Maplet",
                                              "Workbook"
                                              };

    /**
     * These are positions in TARGETS. updateDialog and the path key listener compare against the
     * same values as literal numbers.
     */
    private static final int WEB_PAGE_INDEX = 0;
    private static final int EMAIL_INDEX = 1;
    private static final int WORKSHEET_INDEX = 2;
    private static final int HELP_TOPIC_INDEX = 3;
    private static final int TASK_INDEX = 4;
    private static final int DICTIONARY_TOPIC_INDEX = 5;
    private static final int MAPLET_INDEX = 6;
    private static final int WORKBOOK_INDEX=7;
    /**
     * Used by the Dictionary item listener, which seeds the path as "Definition, " plus the link
     * text.
     */
    private static final String DICTIONARY_PREFIX = "Definition,";

    /**
     * Resource bundle path for resources used in this class.
     */
    private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";

    // as one would expect these are the components held by this dialog.
    private JTextField linkText;
    private JLabel linkTextLabel;
    private JComboBox<String> targetComboBox;
    protected JTextField pathText;
    private JButton browserButton;
    private JCheckBox absoluteBox;
    private JButton imageBrowserButton;
    private JCheckBox enableImageCheck;
    private WmiImagePreview imagePreview;
    private JComboBox<String> bookmarkList;

    private WmiHyperlinkInfo info;
    private WmiWorksheetView wksView;
    /**
     * Relative paths need the worksheet's own file as a base. Without one, Absolute starts checked
     * and disabled.
     */
    private final boolean thereIsExistingPath;

    /**
     * The image picked in this dialog or loaded from info. It is kept apart from the preview so
     * that unchecking and re-checking the image box can restore it.
     */
    private byte[] imageData;
    private String imageReference;
    private String imageName;

    /**
     * Creates the dialog for the given worksheet view and hyperlink.
     * 
     * @param view
     * @param info
     * @throws WmiNoReadAccessException 
     */
    public WmiHyperlinkPropertiesDialog(WmiWorksheetView view, WmiHyperlinkInfo info) 
      throws WmiNoReadAccessException {

        // thereIsExistingPath must be set before initializeComponents, which uses it for the
        // Absolute box. processTarget selects values in the components, so it runs after they
        // exist. view must not be null.
        wksView = view;

        this.info = info;
        this.thereIsExistingPath = this.wksView.getViewFilePath() != null;

        this.initializeComponents();
        this.layoutDialog();
        this.processTarget();
    }

    /**
     * Convenience method for showing an error dialog based on message keys. As
     * we often need to do the same thing in different processing steps.
     * 
     * @param p_caption
     * @param p_message
     */
    public static void showErrorDialog(String p_caption, String p_message) {
        showErrorDialog(p_caption, p_message, null);
    }

    public static void showErrorDialog(String p_caption, String p_message, String p_arg) {
        WmiMessageDialog msgDlg = new WmiMessageDialog(DLG_RESOURCES);
        msgDlg.setTitle(p_caption);
        msgDlg.setMessage(p_message, p_arg);
        msgDlg.setMessageType(102);
        msgDlg.show();
    }

    /**
     * Convenience method for show a "question dialog", as we call it some times
     * to determine if the user wants to change things or not.
     * 
     * @param p_caption
     * @param p_message
     * @param p_arg
     * @return
     */
    public static int showQuestionDialog(String p_caption, String p_message,
            String p_arg) {
        WmiMessageDialog msgDlg = new WmiMessageDialog(DLG_RESOURCES);
        msgDlg.setTitle(p_caption);
        msgDlg.setMessage(p_message, p_arg);
        msgDlg.setOptionType(3);
        msgDlg.setMessageType(104);
        return msgDlg.showDialog();
    }

	/**
	 * When editing is turned off, the image browse button follows whether the link already has an
	 * image. When it is turned on, the check box decides again.
	 */
	public void enableContentsEditors(boolean state) {
		linkText.setEditable(state);
		enableImageCheck.setEnabled(state);
		if (!state) {
			this.imageBrowserButton.setEnabled(this.info.hasImage());
		} else {
			setForImageEnabledState();
		}
	}
    
    /**
     * 
     * Updates the link text and image controls to match the image check box.
     */
    protected void setForImageEnabledState() {
    	// Image mode disables the link text. Unchecking clears only the preview; the dialog's
    	// copies are kept, so checking again brings the same image back.
    	boolean state = this.enableImageCheck.isSelected();
    	
    	imageBrowserButton.setEnabled(state);
    	if (state) {
			this.linkText.setEnabled(false);
			this.linkTextLabel.setEnabled(false);
			if (this.imageData != null) {
				this.imagePreview.setImage(this.imageData, this.imageReference,
						this.imageName);
			}
    	} else {
			this.linkText.setEnabled(true);
			this.linkTextLabel.setEnabled(true);
			this.imagePreview.setImage(null, null, null);
    	}
    }

    private void addComponentListeners() {

        /**
         * An action listener for the absolute check box converts the path
         * between its absolute and relative forms.
         */
        this.absoluteBox.addActionListener(new ActionListener() {

            // Converts the path text between its absolute and relative forms. Workbook URIs and
            // file paths are handled separately.
            public void actionPerformed(ActionEvent p_evt) {
                String newPath = pathText.getText();
                if (newPath.startsWith("maple://") || newPath.startsWith("this://")) {
                    // Workbook hyperlinks
                    if (absoluteBox.isSelected()) {
                        // Maple URIs for the "this" scheme must be mapped to the complete directory path
                        if (newPath.startsWith("this://")
                                && wksView.getExplorerNode() != null) {
                            File worksheetFile = new File(wksView.getViewFilePath());
                            // Get the fully qualified path
                            String path;
                            // If the canonical path cannot be found, the absolute path is used
                            // instead.
                            try {
                                path = worksheetFile.getCanonicalPath();
                            } catch (IOException ex) {
                                path = worksheetFile.getAbsolutePath();
                            }
                            // The pseudo-"this" host part should be replaced by that path
                            if (!newPath.startsWith("this:///"))
                                // It's like maple://this#
                                path += '/';
                            newPath = "maple://" + path + newPath.substring("this://".length());
                        }
                        
                        // Attempt to map the document URI to a beautified URI for the same object.
                        String newBeautifiedPath = WmiHyperlinkController.getAbsoluteURI(newPath, wksView);
                        // A null result means there is no beautified form, so the mapped URI is
                        // kept.
                        if (newBeautifiedPath != null)
                            newPath = newBeautifiedPath;
                    } else {
                        // The path will be a Maple URI
                        if (newPath.startsWith("maple://")) {
                            String documentPath;
                            String anchor;
                            String anchorFileExt = ".maple";
                            documentPath = newPath.substring("maple://".length(), newPath.indexOf(anchorFileExt) + anchorFileExt.length());
                            anchor = newPath.substring(newPath.indexOf(anchorFileExt) + anchorFileExt.length());

                            File worksheetFile = new File(wksView.getViewFilePath());
                            if (worksheetFile != null
                                    && worksheetFile.equals(WmiWorkbookClient.getWorkbookFileForURI(newPath))) {
                                // Self-anchor
                                // Replace the fully qualified path with pseudo-"this" host in the beautified form
                                newPath = "this://" + anchor;
                            } else {
                                // Maple URI
                                String path = findRelativePath(documentPath, wksView.getViewFilePath());
                                newPath = "maple://" + path + anchor;
                            }
                        }
                    }
                } else {
                    // Traditional hyperlinks
                    if (absoluteBox.isSelected()) {
                        // If the target is relative, replace it with the absolute, canonical path (if possible)
                        try {
                            // A relative file path is resolved against the worksheet's path before
                            // it is made canonical. If that fails, an error is shown and the field
                            // keeps its old text.
                            newPath = WmiHyperlinkController.resolvePath(newPath,
                                    wksView.getViewFilePath()).getCanonicalPath();
                        } catch (IOException e) {
                            showErrorDialog(HYPERLINK_PROPERTIES, "Invalid_File"); //$NON-NLS-1$
                        }
                    } else {
                        // Use relative path, if possible
                        newPath = findRelativePath(newPath, wksView.getViewFilePath());
                    }
                }
                pathText.setText(newPath);
            }
        });

        this.browserButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent p_evt) {
                browse();

                // For a worksheet target, the newly chosen document's bookmarks are loaded.
                if (targetComboBox.getSelectedIndex() == WORKSHEET_INDEX) {
                    try {
                        // we have a worksheet. Fill in the bookmarks.
                        updateDialog();
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
        });
        
		this.enableImageCheck.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				setForImageEnabledState();
			}
		});

		this.imageBrowserButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				// A local file path is read from disk. Anything else is fetched from the active
				// view's workbook by URI, and that URI becomes the image reference. Cancelling the
				// chooser changes nothing.
				WmiWorkbookURI uri = new WmiWorkbookUriDialog(
						new WmiWorkbookUriImage("")).showDialog();
				String activeWorkbookName = null;
				WmiMathDocumentView activeView = WmiMathDocumentView
						.getActiveDocumentView();
				if (activeView != null) {
					WmiExplorerNode viewNode = activeView.getExplorerNode();
					if (viewNode != null) {
						activeWorkbookName = viewNode.getWorkbookName();
					}
				}
				if (uri == null) {
					return;
				}
				if (uri.toString() != null && !uri.toString().isEmpty()) {
					// Any earlier workbook reference is dropped for a non-empty choice. It is set
					// again only when the image really comes from the workbook.
					imageReference = null;
				}
				File uriFile = new File(uri.toString());
				InputStream inputStream = null;
				if (uriFile.exists()) {
					try {
						inputStream = new FileInputStream(uriFile);
						imageName = uriFile.getName();
					} catch (FileNotFoundException ex) {
						WmiConsoleLog.error("File not found: "
								+ uriFile.getAbsolutePath());
					}
				} else {
					WmiGetWorkbookModelContentsByURI getFromUri = new WmiGetWorkbookModelContentsByURI(
							activeWorkbookName, uri.toString(),
							null);
					byte[] contents = getFromUri.execute();
					if (contents != null) {
						inputStream = new ByteArrayInputStream(contents);
						imageReference = uri.toString();

						WmiGetWorkbookModelByURI getUri = new WmiGetWorkbookModelByURI(
								activeWorkbookName, imageReference);
						WmiExplorerNode node = getUri.execute();
						imageName = node.getDisplayName();
					}
				}
				// If nothing could be opened, the previous image stays in place.
				if (inputStream != null) {
					try {
						imageData = WmiImageLoader.convertStream(inputStream);
						imagePreview.setImage(imageData, imageReference,
								imageName);
					} catch (IOException ioex) {
						WmiErrorLog.log(ioex);
					}
				}
			}
		});

        this.targetComboBox.addPopupMenuListener(new PopupMenuListener() {

            public void popupMenuCanceled(PopupMenuEvent p_evt) {
            }

            // When the type list closes, the controls are refreshed for the new type and the path
            // is selected so it can be retyped.
            public void popupMenuWillBecomeInvisible(PopupMenuEvent p_evt) {
                try {
                    updateDialog();
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                pathText.requestFocus();
                pathText.setSelectionStart(0);
                pathText.setSelectionEnd(pathText.getText().length());
            }

            public void popupMenuWillBecomeVisible(PopupMenuEvent p_evt) {
            }
        });

        this.targetComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                Object item = event.getItem();

                // Compared by identity with the item stored at the Dictionary position; the event
                // carries that same instance. Swing sends a DESELECTED event for the old item and
                // a SELECTED event for the new one.
                if (item == targetComboBox.getItemAt(DICTIONARY_TOPIC_INDEX)) {
                    if (event.getStateChange() == ItemEvent.SELECTED) {
                        // Only modify the path text area if the link text is in synch
                        if ("".equals(pathText.getText())) {
                            // Example: link text "matrix" gives the path "Definition, matrix".
                            StringBuffer resultantTarget = new StringBuffer();
                            resultantTarget.append(DICTIONARY_PREFIX + " ");
                            resultantTarget.append(linkText.getText());
                            pathText.setText(resultantTarget.toString());
                        }
                    } else {
                        // We are no longer editing dictionary topics
                        StringBuffer resultantTarget = new StringBuffer();
                        resultantTarget.append(DICTIONARY_PREFIX + " ");
                        resultantTarget.append(linkText.getText());
                        if (DICTIONARY_PREFIX.equals(resultantTarget.toString())) {
                            // authors have not done anything, so blank out the path.
                            pathText.setText("");
                        }
                    }
                }
            }
        });
        
        this.pathText.addKeyListener(new KeyAdapter() {

            /* (non-Javadoc)
             * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
             */
            public void keyReleased(KeyEvent arg0) {
                // Worksheet and Workbook targets refresh on every key release, so each keystroke
                // can re-read the target document for its bookmarks.
                if (targetComboBox.getSelectedIndex() == 2 | 
                        targetComboBox.getSelectedIndex() == 7) {
                    try {
                        updateDialog();
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    }
                }
                
            }
            
        });
    }

    /**
     * Browse the file system to find the hyperlink target.
     */
    protected void browse() {

    	// Maplet targets use a file chooser and store an absolute file name. All other types use
    	// the workbook URI chooser. Workbook targets see only attachment models, and Worksheet
    	// targets see worksheets with includeGroups set. Other types pass no model filter.
    	int selectedIndex=this.targetComboBox.getSelectedIndex();
    	/**
    	 * if we are a Maplet target, use the hyperlink file chooser.
    	 */
        if (selectedIndex==MAPLET_INDEX) {
            String[] filters = WmiHyperlinkFileChooser.MAPLET_FILTERS;
            WmiFileChooser chooser = new WmiHyperlinkFileChooser(filters);
            int result = chooser.showOpenDialog(WmiWorksheet.getWindowFrame());

            if (result == JFileChooser.APPROVE_OPTION) {
                String filename = chooser.getSelectedFile().getAbsolutePath();
                if (filename != null) {
                    pathText.setText(filename);
                    pathText.requestFocus();
                }
            }
        } else {
        	WorkbookModelProtocol.WorkbookModel.ModelType[] modelTypes = null;
        	boolean includeGroups=false;
        	if (selectedIndex==this.WORKBOOK_INDEX) {
        		modelTypes=new WorkbookModelProtocol.WorkbookModel.ModelType[] {
        				WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ATTACHMENT,
        				WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_IMAGEATTACHMENT,
        				WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_VIDEOATTACHMENT,
        				WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_MAPLEATTACHMENT
        		};
        	} else if (selectedIndex==this.WORKSHEET_INDEX) {
        		includeGroups=true;
        		modelTypes=new WorkbookModelProtocol.WorkbookModel.ModelType[] {
        				WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET,
        		};
        	}
            WmiWorkbookURI result = new WmiWorkbookUriDialog(new WmiWorkbookURI(""),includeGroups,includeGroups,null,
            		modelTypes).showDialog();
            
            // A cancelled or empty choice leaves the path unchanged.
            if (result != null && result.toString() != null && !result.toString().isEmpty()) {
                pathText.setText(result.toString());
                pathText.requestFocus();
            }
        }
    }

    /**
     * Builds a path to absolutePath relative to the file basePath, using '/' separators. Both are
     * made canonical first, so "." and ".." elements in either do not throw off the comparison. If
     * the first elements differ (for example two different drive letters), or canonicalization
     * fails, the original absolutePath is returned unchanged. Example: base /a/b/doc.mw and target
     * /a/c/x.mw split into ["", "a", "b", "doc.mw"] and ["", "a", "c", "x.mw"]. The common prefix
     * has length 2, so the result is "../c/x.mw".
     */
    protected String findRelativePath(String absolutePath, String basePath) {
        String result = absolutePath;
        
        try {
            // Get the canonical paths so that we fully resolve any ".." and "." elements
            File base = new File(basePath).getCanonicalFile();
            File absolute = new File(absolutePath).getCanonicalFile();
            // The separator is escaped because split takes a regular expression. On Windows, "\\"
            // + "\\" gives the regex \\, which matches a single backslash.
            String[] basePathElements = base.getAbsolutePath().split("\\" + File.separator);
            String[] absolutePathElements = absolute.getAbsolutePath().split("\\" + File.separator);
            
            // Match drive letters, if there are any
            boolean haveAnswer = (null == absolutePathElements[0]) ? (null == basePathElements[0]) : absolutePathElements[0].equals(basePathElements[0]);
            if (haveAnswer) {
                int i = 0;
                
                // Skip the common portion of the path
                while (absolutePathElements.length > i && basePathElements.length > i && 
                       ((absolutePathElements[i] != null) ? absolutePathElements[i].equals(basePathElements[i]) : (null == basePathElements[i]))) {
                    i++;
                }
                
                // Write a series of '../' to get from the base path one level deeper than the divergence point to the basePath's corresponding file or folder
                result = "";
                // The base is treated as a file, so its last element does not count as a level to
                // climb out of. When target and base are the same file, i reaches the end of both
                // arrays and the result is just the file name.
                for (int j = i; j < basePathElements.length - 1; j++)
                    result += "../";
                
                // Write the remainder of the absolutePath, not including the matching directory structure from above
                for (int j = i; j < absolutePathElements.length - 1; j++)
                    result += absolutePathElements[j] + '/';
                // Include the (possibly file) name element from the end of the absolute path
                if (absolutePathElements.length > 0)
                    result += absolutePathElements[absolutePathElements.length - 1];
            }
            }
        catch (IOException e)
        {
            showErrorDialog(HYPERLINK_PROPERTIES, "Invalid_File"); //$NON-NLS-1$
        }
        return result;
    }

    private void initializeComponents() {
        this.setTitle(HYPERLINK_PROPERTIES);
        this.setSize(350, 220);
        this.linkText = new JTextField(15);
        this.linkText.setText(this.info.getVisibleText());
        this.targetComboBox = this.createComboBox(TARGETS);
        this.bookmarkList = new JComboBox<String>();
        // The list is editable so a bookmark name that is not listed can be typed. It stays
        // disabled until updateDialog enables it for a type.
        this.bookmarkList.setEditable(true);

        this.bookmarkList.setEnabled(false);
        this.bookmarkList.setAutoscrolls(true);
        this.bookmarkList.setMaximumRowCount(3);
        this.browserButton = this.createButton("Browse"); //$NON-NLS-1$
        this.browserButton.setEnabled(false);
        // The check box starts selected exactly when it is disabled, that is, when the worksheet
        // has no file path.
        this.absoluteBox = this.createCheckbox("Absolute", !this.thereIsExistingPath);
        this.absoluteBox.setEnabled(this.thereIsExistingPath);

        this.enableImageCheck = createCheckbox("Use_Image_Check", false);
        this.imageBrowserButton = createButton("Browse_Image");
        this.imagePreview = new WmiImagePreview();
        this.imageBrowserButton.setEnabled(false);
        
        this.pathText = new JTextField(30);
        this.createOKButton();
        this.getRootPane().setDefaultButton(this.okButton);
        this.createCancelButton();
    }

    /**
     * This method answers the question is a given link target is a worksheet
     * inside a workbook (returning true in this case) or not.  We look up the workbook model for the target.
     */
    private boolean isWorksheetInWorkbook(String path) {
        boolean result = false;
        if (path.startsWith("maple://")
                || path.startsWith("this://")) {
            String uri = WmiHyperlinkController.getAbsoluteURI(path, this.wksView);
            WmiGetWorkbookModelByURI getByURI = new WmiGetWorkbookModelByURI(
                    getWorkbookNameIfNecessary(path), uri == null ? path : uri);
            WmiExplorerNode node = getByURI.execute();
            if (node != null
                    && WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET == node.getModelType()) {
                result = true;
            }
        }
        return result;
    }

    private void processTarget() throws WmiNoReadAccessException {

        String target = this.info.getTarget();
        WmiWorksheet w = WmiWorksheet.getInstance();
        WmiWorksheetProperties props = w.getProperties();
        
        if (props != null) {
            //the property values are tested for validity to prevent an array index out of bounds exception
            int targetTypeIndex = props.getPropertyAsInt("Hyperlink", "Target Type", true, WEB_PAGE_INDEX);
            if ((targetTypeIndex >= 0) && (targetTypeIndex < this.targetComboBox.getItemCount())) {
                this.targetComboBox.setSelectedIndex(targetTypeIndex);
            } else {
                props.setProperty("Hyperlink", "Target Type", Integer.toString(WEB_PAGE_INDEX), true);
                this.targetComboBox.setSelectedIndex(WEB_PAGE_INDEX);
            }
        }

        // A new hyperlink with no target keeps the remembered type and an empty path.
        if (target == null) {
            this.updateDialog();
            return;
        }
        
        if (target.startsWith("http://") || target.startsWith("https://") || target.startsWith("file://") || target.startsWith("ftp://")) {

            this.pathText.setText(target);
            this.targetComboBox.setSelectedIndex(WEB_PAGE_INDEX);
            this.updateDialog();
        }
        else if (target.startsWith("mailto:")) {    //$NON-NLS-1$

            // "mailto:" is 7 characters, so only the address is shown. verifyEmailTarget adds the
            // prefix back.
            this.pathText.setText(target.substring(7));
            this.targetComboBox.setSelectedIndex(EMAIL_INDEX);
            this.updateDialog();
        }
        else if ( this.isWorksheetInWorkbook(target) ) {
        	/*
        	 * the target is a worksheet inside a workbook
        	 */
            this.targetComboBox.setSelectedIndex(WORKSHEET_INDEX);

            // try and separate any of the anchor/target off from the pathname.
            String path = target;
            String refName = null;
            int pound = path.indexOf("#");    //$NON-NLS-1$
            if (pound >= 0) {
                refName = path.substring(pound + 1);
                path = path.substring(0, pound);
            }
            this.pathText.setText(path);
            if (refName != null && refName.length() > 0) {
                this.bookmarkList.setSelectedItem(refName);
            }
            // The bookmark is put into the editor before updateDialog runs. updateBookmarks reads
            // the editor text back and reselects it in the rebuilt list. A name not found in the
            // list leaves the selection at index -1.
            this.updateDialog();
        }
        else if (target.startsWith("Wks:")) {  //$NON-NLS-1$

            this.targetComboBox.setSelectedIndex(WORKSHEET_INDEX);
            this.updateDialog();

            // "Wks:#name" is a bookmark in the current worksheet, with no path. This is the form
            // verifyWorksheetTarget and okAction produce for an empty path plus a bookmark.
            if (target.startsWith("Wks:#")) {         //no path name //$NON-NLS-1$

                // The Wks:#name syntax is converted for display.
                this.bookmarkList.setSelectedItem(target.substring(
                        "Wks:".length() + "#".length()));    //$NON-NLS-1$ //$NON-NLS-2$
            }
            else {

                String path = target.substring("Wks:".length());    //$NON-NLS-1$
                File file;
                String refName = null;

                // Only the first '#' splits the text. Example: "Wks:dir/a.mw#intro" gives path
                // "dir/a.mw" and bookmark "intro".
                int pound = path.indexOf("#");    //$NON-NLS-1$
                if (pound >= 0) {

                    refName = path.substring(pound + 1, path.length());
                    path = path.substring(0, pound);
                }
                this.pathText.setText(path);

                if (path != null) {
                    file = new File(path);
                    // The check box follows the stored path form, so toggling it converts from the
                    // right starting point.
                    this.absoluteBox.setSelected(file.isAbsolute());
                }

                if (refName != null && refName.length() > 0) {
                    this.bookmarkList.setSelectedItem(refName);
                }
            }
            this.updateDialog();
        }
        else if (target.startsWith("Help:")) { //$NON-NLS-1$

            this.targetComboBox.setSelectedIndex(HELP_TOPIC_INDEX);
            this.updateDialog();

            // Example: "Help:plot#examples" shows "plot" as the path and "examples" as the
            // section. "Help:#examples" fills only the section.
            if (target.startsWith("Help:#")) {    //no path name //$NON-NLS-1$

                // The Help:#name syntax is converted for display.
                this.bookmarkList.setSelectedItem(target.substring(
                        "Help:".length() + "#".length()));  //$NON-NLS-1$//$NON-NLS-2$
            }
            else {

                String path = target.substring("Help:".length());   //$NON-NLS-1$
                String refName = null;
                int pound = path.indexOf("#");    //$NON-NLS-1$
                if (pound >= 0) {
                    refName = path.substring(pound + 1, path.length());
                    path = path.substring(0, pound);
                }
                this.pathText.setText(path);

                if (refName != null && refName.length() > 0) {
                    this.bookmarkList.setSelectedItem(refName);
                }
            }
            Object helpSection = this.bookmarkList.getSelectedItem();
            this.updateDialog();
            this.bookmarkList.setSelectedItem(helpSection);
        }
        else if (target.startsWith("Task:")) { //$NON-NLS-1$

            this.targetComboBox.setSelectedIndex(TASK_INDEX);
            this.updateDialog();

            if (target.startsWith("Help:#")) {    //no path name //$NON-NLS-1$

                // The Help:#name syntax is converted for display.
                this.bookmarkList.setSelectedItem(target.substring(
                        "Help:".length() + "#".length()));  //$NON-NLS-1$//$NON-NLS-2$
            }
            else {

                String path = target.substring("Help:".length());   //$NON-NLS-1$
                String refName = null;
                int pound = path.indexOf("#");    //$NON-NLS-1$
                if (pound >= 0) {
                    refName = path.substring(pound + 1, path.length());
                    path = path.substring(0, pound);
                }
                this.pathText.setText(path);

                if (refName != null && refName.length() > 0) {
                    this.bookmarkList.setSelectedItem(refName);
                }
            }
        }
        else if (target.startsWith("Dictionary:")) { //$NON-NLS-1$

            this.targetComboBox.setSelectedIndex(DICTIONARY_TOPIC_INDEX);
            this.updateDialog();

            if (target.startsWith("Dictionary:#")) {   //no path name //$NON-NLS-1$

                // The Dictionary:#name syntax is converted for display.
                int dictIndex = "Dictionary:".length();    //$NON-NLS-1$
                // The + 1 skips the '#' after "Dictionary:".
                this.bookmarkList.setSelectedItem(target.substring(dictIndex + 1));
            }
            else {

                String path = target.substring("Dictionary:".length());  //$NON-NLS-1$
                String refName = null;
                int pound = path.indexOf("#");    //$NON-NLS-1$
                if (pound >= 0) {

                    refName = path.substring(pound + 1, path.length());
                    path = path.substring(0, pound);
                }
                this.pathText.setText(path);

                if (refName != null && refName.length() > 0) {
                    this.bookmarkList.setSelectedItem(refName);
                }
            }
        }
        else if (target.startsWith("Maplet:")) { //$NON-NLS-1$

            this.targetComboBox.setSelectedIndex(MAPLET_INDEX);
            this.updateDialog();
            this.pathText.setText(target.substring("Maplet:".length()));    //$NON-NLS-1$
        }
        else if (target.startsWith("maple://")
                || target.startsWith("this://")) {
            this.pathText.setText(target);
            this.targetComboBox.setSelectedIndex(WORKBOOK_INDEX);
            this.updateDialog();
        }
        else {

            this.updateDialog();
        }

        // The image state is loaded last, after the target type has been set. It fills both the
        // dialog's own copies and the preview.
        if (this.info.hasImage()) {
        	this.enableImageCheck.setSelected(true);
        	this.imageBrowserButton.setEnabled(true);
        	this.imageData=this.info.getImageData();
        	this.imageReference=this.info.getImageReference();
        	this.imageName=this.info.getImageName();
        	this.imagePreview.setImage(this.imageData, this.imageReference,
        			this.imageName);
        }
        
    }

    private void updateBookmarks() throws WmiNoReadAccessException  {
        final String filename = this.pathText.getText();
        Iterator<String> l = null;

        if (filename != null && (filename.startsWith("maple://")
                || filename.startsWith("this://"))) {
            WmiGetWorkbookModelContentsByURI getContents = new WmiGetWorkbookModelContentsByURI(getWorkbookNameIfNecessary(filename),filename);
            byte[] contents= getContents.execute();
            if (contents!=null) {
                StringReader sr = new StringReader( new String(contents));
                WmiImportBookmarkParser parser = WmiWorksheetInterface.getBookmarkParser(sr);
                ArrayList<String> names = new ArrayList<String>();
                if (parser != null) {
                    try {
                        parser.parse(sr, names);
                    } catch (WmiParseException e) {
                        WmiConsoleLog.error("Error parsing bookmarks from document");
                    }
                    // After a parse error, whatever names were collected before the error are
                    // still shown.
                    l = names.iterator();
                }
            }
        } else {
            String path = filename;
            if (this.absoluteBox.isSelected() == false) {
                try
                {
                    path = WmiHyperlinkController.resolvePath(path ,
                        wksView.getViewFilePath()).getCanonicalPath();
                    }
                catch (IOException e)
                {
                    // Failed to resolve the relative path. If it's a glitch, the attempt
                    // to open the file will fail
                }
            }
            if ((path != null) && (path.trim().length() > 0)) {
                FileReader sr = null;
                FileReader testReader = null;
                try {
                    // this method is only called if the current target is a worksheet.
                    path = path.trim();
                    sr = new FileReader(path);
                    testReader = new FileReader(path);
                    WmiImportBookmarkParser parser = WmiWorksheetInterface.getBookmarkParser(testReader);

                    ArrayList<String> names = new ArrayList<String>();
                    if (parser != null) {

                        parser.parse(sr, names);
                        l = names.iterator();
                    }
                }
                catch (WmiParseException pe) {
                }
                catch (FileNotFoundException pe) {
                }
                finally {
                    // the key listener calls this on every keystroke: release both files
                    try {
                        if (sr != null) sr.close();
                        if (testReader != null) testReader.close();
                    }
                    catch (IOException e) {
                    }
                }
            }
            else {
                //this is an empty filename, so find and add the current worksheet's bookmarks
                HashMap<String, WmiTextFieldModel> bookmarkTable = new HashMap<String, WmiTextFieldModel>();

                WmiBookmarkManager.parseBookmarks(this.wksView.getModel(), bookmarkTable);

                Vector<String> bookmarks = new Vector<String>();

                WmiBookmarkManager.sortBookmarks(bookmarkTable, bookmarks);

                l = bookmarks.iterator();
            }
        }

        if (l != null) {

            String pickedBookmark = null;
            int matchingIndex = -1;

            // The typed or selected name is saved before removeAllItems, which changes the
            // selection. It is reselected only on an exact match, otherwise the selection becomes
            // index -1.
            JTextField editorField = (JTextField) this.bookmarkList.getEditor().getEditorComponent();
            String oldSelection = editorField.getText();

            this.bookmarkList.removeAllItems();
            while (l.hasNext()) {

                pickedBookmark = l.next();

                this.bookmarkList.addItem(pickedBookmark);

                if (pickedBookmark.equals(oldSelection)) {
                    matchingIndex = this.bookmarkList.getItemCount() - 1;
                }
            }
            this.bookmarkList.setSelectedIndex(matchingIndex);
        }
    }

    /**
     * Enables the browse button, Absolute box and bookmark list to suit the selected type. The
     * literal indices 2 to 7 stand for WORKSHEET_INDEX through WORKBOOK_INDEX and must be kept in
     * step with those constants.
     */
    protected void updateDialog() throws WmiNoReadAccessException {
    	
        int targetIndex = this.targetComboBox.getSelectedIndex();

        if (targetIndex == 2) {
            // worksheet
            this.browserButton.setEnabled(true);
            boolean enableAbsolute = this.thereIsExistingPath;  // Enable absolute button only if the worksheet has a path and the target isn't in the Maple install directory
            String newPath = this.pathText.getText();
            enableAbsolute = enableAbsolute && (newPath == null || !newPath.contains("{MAPLE_INSTALL_DIR}"));
            this.absoluteBox.setEnabled(enableAbsolute); 
            this.bookmarkList.setEnabled(true);
            this.updateBookmarks();
        }
        else if (targetIndex == 3) {
            this.browserButton.setEnabled(false);
            this.absoluteBox.setEnabled(false);
            this.bookmarkList.setEnabled(true);

            // Help targets offer a fixed list of section names with nothing selected. okAction
            // appends the chosen one as "#section".
            this.bookmarkList.removeAllItems();
            this.bookmarkList.addItem("usage");
            this.bookmarkList.addItem("synopsis");
            this.bookmarkList.addItem("examples");
            this.bookmarkList.addItem("seealso");
            this.bookmarkList.setSelectedIndex(-1);
        }
        else if (targetIndex == 4) { // Task:
            this.browserButton.setEnabled(false);
            this.absoluteBox.setEnabled(false);
            this.bookmarkList.setEnabled(false);

        }
        else if (targetIndex == 5) {
            this.browserButton.setEnabled(false);
            this.absoluteBox.setEnabled(false);
            this.bookmarkList.setEnabled(true);

            // Dictionary targets start with an empty list that is still enabled, so a name can be
            // typed in.
            this.bookmarkList.removeAllItems();
        }
        else if (targetIndex == 6) {
            this.browserButton.setEnabled(true);
            this.absoluteBox.setEnabled(false);
            this.bookmarkList.setEnabled(false);
        }
        else if (targetIndex == 7) {
            this.browserButton.setEnabled(true);
            // Only enable absolute button if the worksheet has a path and the target isn't in the Maple install directory
            boolean enableAbsolute = this.thereIsExistingPath;
            String newPath = pathText.getText();
            enableAbsolute = enableAbsolute && (newPath == null || !newPath.contains("{MAPLE_INSTALL_DIR}"));
            this.absoluteBox.setEnabled(enableAbsolute); 
            this.bookmarkList.setEnabled(false);
        }
        else {

            this.absoluteBox.setEnabled(false);
            this.browserButton.setEnabled(false);
            this.bookmarkList.setEnabled(false);
        }
    }

    /**
     * Check the information in the fields. Make sure that the data is in the
     * proper format.
     * 
     * @return true if all data is sufficient for a hyperlink.
     */
    private boolean verifyInformation() {

        // The LINK_TEXT does not reside in the drop down. We need to
        // make sure that it is not blank.
        boolean result = false;
        // Blank link text is accepted while the field is disabled, which setForImageEnabledState
        // does in image mode, or while it is not editable.
        if (this.linkText.isEnabled() && (this.linkText.getText().trim().length() == 0)
                    && this.linkText.isEditable()) {
                showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Hyperlink");
            result = false;
        }
        else {
            // make sure the target is the correct type of target.
            if (!this.verifyTargetType()) {
                // if this is the case, the warning has already been given, and
                // there is no error to report here.
                return false;
            }
            int targetType = this.targetComboBox.getSelectedIndex();

            if (this.pathText.getText().trim().length() == 0) {
                // Handle the case where there is not text in the path box.
                if (targetType == WEB_PAGE_INDEX) {
                    // this is not allowed for a web page
                    showErrorDialog(HYPERLINK_PROPERTIES,"Blank_Weblink");
                    result = false;
                }
                else if (targetType == WORKBOOK_INDEX) {
                    showErrorDialog(HYPERLINK_PROPERTIES,"Blank_Workbook_URI");
                    result = false;
                }
                else if (targetType == WORKSHEET_INDEX) {
                    // this is usually allowed, but only if there is
                    // a bookmark
                    if (this.bookmarkList.getSelectedIndex() == -1) {
                        // give a warning.
                        showErrorDialog(HYPERLINK_PROPERTIES,"Blank_Worksheet_Link");
                        result = false;
                    }
                    else {
                        // An empty path with a selected bookmark is a link to a bookmark in the
                        // current worksheet.
                        result = this.verifyWorksheetTarget();
                    }
                }
                else if (targetType == EMAIL_INDEX) {
                    showErrorDialog(HYPERLINK_PROPERTIES,"Blank_Email", null);
                    result = false;
                }
                else if (targetType == HELP_TOPIC_INDEX) {
                    showErrorDialog(HYPERLINK_PROPERTIES,"Blank_Help_Topic");
                    result = false;
                }
                else if (targetType == DICTIONARY_TOPIC_INDEX) {
                    showErrorDialog(HYPERLINK_PROPERTIES,"Blank_Dictionary_Topic");
                    result = false;
                }
                else {
                    showErrorDialog(HYPERLINK_PROPERTIES,"Blank_Maplet");
                    result = false;
                }
            }
            else {
                // we have some text in the path box.
                // we do need to verify this information for each target
                // type.
                if (targetType == WORKSHEET_INDEX) {
                    result = this.verifyWorksheetTarget();
                }
                else if (targetType == EMAIL_INDEX) {
                    result = this.verifyEmailTarget();
                }
                else if (targetType == HELP_TOPIC_INDEX) {
                    this.verifyHelpTopicTarget();
                    result = true;
                }
                else if (targetType == DICTIONARY_TOPIC_INDEX) {
                    this.verifyDictionaryTopicTarget();
                    result = true;
                }
                else if (targetType == WEB_PAGE_INDEX) {
                    result = this.verifyWebPageTarget();
                }
                else if (targetType == MAPLET_INDEX) {
                    result = this.verifyMapletTarget();
                }
                else if (targetType == TASK_INDEX) {
                    this.verifyTaskTarget();
                    result = true;
                }
                else if (targetType == WORKBOOK_INDEX) {
                    result = this.verifyWorkbookTarget();
                }
            }
        }

        // The image check runs only after every other check has passed, so at most one error
        // dialog appears per OK.
        if (result==true) {
        	result=verifyImageData();
        	if (result==false) {
        		showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Image");
        	}
        }
        
        return result;
    }

    /**
     * 
     * This method is used to determine if the protocol is correct for the
     * specified target type (i.e. it asks the question Is the right type chosen
     * based on the protocol of the URL?) If there is not a match, then ask the
     * user if they want to make things work properly.
     * 
     * 
     * @return true if things are acceptable, and false if not.
     */
    private boolean verifyTargetType() {
    	
    	// answer never set to true.
    	boolean answer=true;
    	
        // Only URL-like text and workbook URIs are compared with the chosen type. Any other text
        // passes this check.
        String filename = this.pathText.getText();

        if (filename.startsWith("http://") || filename.startsWith("https://") || filename.startsWith("file://") || filename.startsWith("ftp://")) {

            // is this a web page
            if (this.targetComboBox.getSelectedIndex() != WEB_PAGE_INDEX) {

                int selection = showQuestionDialog(HYPERLINK_PROPERTIES,
                        "Type_Mismatch", mapResourceKey("Type_Mismatch_Web_page"));
                if (selection == 2) {

                    // they have said YES to changing the type.
                    this.targetComboBox.setSelectedIndex(0);
                }
                // false is returned whether or not the user accepts the type change. The dialog
                // stays open so the new type can be reviewed before pressing OK again.
                answer = false;
            }
        }
        else if (filename.startsWith("maple://") || filename.startsWith("this://")) {
            String absoluteFilename = WmiHyperlinkController.getAbsoluteURI(
                    filename, this.wksView);
            WmiGetWorkbookModelByURI getModelByURI = new WmiGetWorkbookModelByURI(getWorkbookNameIfNecessary(filename),
                    absoluteFilename==null?filename:absoluteFilename);
            WmiExplorerNode modelNode = getModelByURI.execute();
            // this is a worksheet acording to the workbook and repeat
            // the worksheet check but from a Workbook-based perspective
            if (modelNode!=null && WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET == modelNode.getModelType()) {
                // is this a worksheet?
                if (this.targetComboBox.getSelectedIndex() != WORKSHEET_INDEX) {

                    int selection = showQuestionDialog(HYPERLINK_PROPERTIES,
                            "Type_Mismatch", mapResourceKey("Type_Mismatch_Worksheet"));

                    if (selection == 2) {

                        this.targetComboBox.setSelectedIndex(WORKSHEET_INDEX);
                    }
                    answer = false;
                }
            }
            else {
                // This is not a worksheet

                    if (this.targetComboBox.getSelectedIndex() != WORKBOOK_INDEX) {
                        int selection = showQuestionDialog(HYPERLINK_PROPERTIES,
                                "Type_Mismatch", mapResourceKey("Type_Mismatch_Workbook"));
                        if (selection == 2) {

                            // they have said YES to changing the type.
                            this.targetComboBox.setSelectedIndex(WORKBOOK_INDEX);
                        }
                        answer = false;
                    }

            }
        }

        return answer;
    }

    /**
     * Check to make sure that the image data is not blank. This should run last
     * so that we don't get multiple errors, and we want to show all the other
     * errors before the image data error.
     * 
     * @return
     */
    private boolean verifyImageData() {
        boolean answer = true;

        if (this.enableImageCheck.isEnabled()) {
            if (this.enableImageCheck.isSelected()) {
                answer=imagePreview.verifyData();
            } 
        }

        return answer;
    }

    /**
     * Strips any leading '?' characters from the dictionary topic and prefixes
     * the target with "Dictionary:".
     * 
     * @return
     */
    private boolean verifyDictionaryTopicTarget() {
        // Leading '?' characters are all removed. Example: "??matrix" becomes "Dictionary:matrix".
        boolean answer = true;
        String target = this.pathText.getText().trim();

        while (target.startsWith("?")) {
            target = target.substring(1);
        }

        StringBuffer newText = new StringBuffer();
        // a second OK after a failed check finds the prefix already there
        if (!target.startsWith("Dictionary:")) {
            newText.append("Dictionary:");
        }
        newText.append(target);

        this.pathText.setText(newText.toString());

        return answer;
    }

    /**
     * This method looks to verify that the email target is valid, that is that
     * it has an address before and after the @ sign. A missing 'mailto:' is added.
     * 
     * @return true if the email looks properly formed. false if there is no
     *         'to' email address, or if there is no part after the @ sign.
     */
    private boolean verifyEmailTarget() {
        String target = this.pathText.getText().trim();

        boolean answer = false;
        StringBuffer newText = new StringBuffer();
        int atIndex = target.indexOf('@');

        // The first '@' must have at least one character before it and one after it. "a@b" passes,
        // while "@b" and "a@" fail. "mailto:" is added only if it is missing.
        if ((atIndex > 0) && (atIndex < (target.length() - 1))) {
            if (target.startsWith("mailto:") == false) {
                newText.append("mailto:");
                newText.append(target);
                this.pathText.setText(newText.toString());
            }
            answer = true;
        } else {
			showErrorDialog("Hyperlink Properties",
					"Invalid_Email_Address");
        }
        return answer;
    }

    /**
     * HelpTopic checks only need to make sure that the target is not null, and
     * that the target contains a topic to search for. there is no longer a need
     * for a leading ?, so we can just strip that off if necessary.
     * 
     * perform checks here that can only be performed on help topics.
     * 
     * @return
     */
    private boolean verifyHelpTopicTarget() {
        String target = this.pathText.getText().trim();

        // Example: "?plot" becomes "Help:plot".
        while (target.startsWith("?")) {
            target = target.substring(1);
        }

        StringBuffer newBuff = new StringBuffer();
        if (!target.startsWith("Help:")) {
            newBuff.append("Help:");
        }
        newBuff.append(target);
        this.pathText.setText(newBuff.toString());

        return true;
    }

    /**
     * @return
     */
    private boolean verifyTaskTarget() {
        String target = this.pathText.getText().trim();

        // Only one leading '?' and one leading "Task," are removed. Example: "?Task,foo" becomes
        // "Task:foo".
        if (target.startsWith("?")) {
            target = target.substring(1);
        }

        if (target.startsWith("Task,")) {
            target = target.replaceFirst("Task\\,", "");
        }

        StringBuffer newBuff = new StringBuffer();
        if (!target.startsWith("Task:")) {
            newBuff.append("Task:");
        }
        newBuff.append(target);
        this.pathText.setText(newBuff.toString());

        return true;
    }

    /**
     * perform checks here that can only be performed on mapletTarget
     * 
     * @return
     */
    private boolean verifyMapletTarget() {
        String target = this.pathText.getText().trim();
        if (!target.startsWith("Maplet:")) {
            StringBuffer text = new StringBuffer();
            text.append("Maplet:");
            text.append(target);
            target = text.toString();
        }
        this.pathText.setText(target);
        return true;
    }

    /**
     * @return
     */
    private boolean verifyWebPageTarget() {
        String filename = this.pathText.getText().trim();

        boolean answer = false;

        if (filename.startsWith("http://") || filename.startsWith("https://") || filename.startsWith("file://") || filename.startsWith("ftp://")) {
            StringBuffer target = new StringBuffer();
            WmiHyperlinkAttributeSet.isolateTargetAndType(filename, null,
                    target);
            if (target.length() == 0) {
                // nothing usable in the target. warn them, and let them fix it.
                showErrorDialog(HYPERLINK_PROPERTIES,"Blank_Weblink");
            }
            else {
                answer = true;
            }
        }
        else {

            StringBuffer newText = new StringBuffer();
            newText.append("http://");
            newText.append(filename);
            this.pathText.setText(newText.toString());
            answer = true;
        }
        return answer;
    }

	private boolean verifyWorkbookTarget() {
		String target = this.pathText.getText().trim();
		boolean answer = false;
		boolean filenameIsOK=false;

		if (target.startsWith("maple://")
				|| target.startsWith("this://")) {
			filenameIsOK=true;
		} else {
			showErrorDialog("Hyperlink Properties", "Invalid_Workbook_URI");
		}
		if (filenameIsOK) {
			StringBuffer targetFileName = new StringBuffer();
			WmiHyperlinkAttributeSet.isolateTargetAndType(target, null,targetFileName);
			if (targetFileName.length() == 0) {
				showErrorDialog(HYPERLINK_PROPERTIES, "Blank_Workbook_URI");
			} else {
				answer = true;
			}
		}
		return answer;
	}


    private String getWorkbookNameIfNecessary (String target) {
        String modelSetName = null;
        if (target.startsWith("this://")) {
            // This : scenario when there is missing model resource in document,
            // modelSetName is already set in exlorer node
            WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();
            if (activeView != null) {
                WmiExplorerNode node = activeView.getExplorerNode();
                if (node != null) {
                    modelSetName = node.getWorkbookName();
                }
            }
        }
        return modelSetName;
    }
    /**
     * Checks the worksheet target and prefixes it with "Wks:" when it is a
     * worksheet file. If the pathText is not specified, then there
     * is a good chance that the user clicked the browse button and did not find
     * a legal worksheet. The encompassing if statement will display a
     * warning/error dialog when this is the case.
     * 
     * @return
     */
    private boolean verifyWorksheetTarget() {
        String target = this.pathText.getText().trim();
        if (target.startsWith("Wks:")) {
            target = target.substring("Wks:".length());
        }

        boolean answer = false;

        // A workbook URI that resolves to a worksheet node is accepted as it is, with no "Wks:"
        // prefix.
        if (target.startsWith("maple://") || target.startsWith("this://")) {
            // There is a corresponding node for this URI, thus this is
            // required to be a worksheet
            String absoluteFilename = WmiHyperlinkController.getAbsoluteURI(target, this.wksView);
            WmiGetWorkbookModelByURI getModelByURI = new WmiGetWorkbookModelByURI(getWorkbookNameIfNecessary(target), absoluteFilename == null ? target : absoluteFilename);
            WmiExplorerNode modelNode = getModelByURI.execute();
            // If the modelNode is not a Worksheet, we can catch that below.
            if (modelNode != null && WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET == modelNode.getModelType())
                // If this is a worksheet, then the config is good and we can return.
                return true;
        }
        // Any other target must end in one of these extensions before it is stored as a worksheet
        // file link.
        if (!target.endsWith(".maple") && !target.endsWith(".mw") && !target.endsWith(".mws")
                  && !target.endsWith(".mpl") && !target.endsWith(".xml")
                  && !target.endsWith(".maplet") && !target.endsWith(".txt")
                  && !target.endsWith(".mwz")
                  ) {

            // An empty path with a bookmark becomes "Wks:". okAction then appends "#name", giving
            // "Wks:#name", which processTarget parses back.
            if ((target.length() == 0) && this.bookmarkList.getSelectedIndex() != -1) {
                // we have a bookmark reference in the same worksheet
                StringBuffer buffer = new StringBuffer();
                buffer.append("Wks:");
                this.pathText.setText(buffer.toString());
                answer = true;
            }
            else {

                showErrorDialog(HYPERLINK_PROPERTIES,"Invalid_Worksheet_Extension");
                answer = false;
            }
        }
        else {
            // we need to add 'wks:' to beginning of text.
        	String what="Wks:";
            // Example: "dir/a.mw" becomes "Wks:dir/a.mw".
            StringBuffer buffer = new StringBuffer();
            buffer.append(what);
            buffer.append(target);
            this.pathText.setText(buffer.toString());
            answer = true;
        }

        return answer;
    }

    protected boolean makeResizable() {
    	return true;
    }

    /**
     * place the items into the dialog. This dialog uses a GridBagLayoutManager.
     * 
     */
    protected void addComponents() {

        GridBagLayout gbag = new GridBagLayout();
        JPanel controlPanel = new JPanel();
        controlPanel.setLayout(gbag);
        GridBagConstraints gbcPanel = new GridBagConstraints();

        gbcPanel.gridx = 0;
        gbcPanel.gridy = 0;
        gbcPanel.gridwidth = 1;
        gbcPanel.gridheight = 1;
        gbcPanel.weightx = 0;
        gbcPanel.fill = GridBagConstraints.NONE;
        gbcPanel.anchor = GridBagConstraints.EAST;
        gbcPanel.insets = new Insets(0, 0, 4, 4);

        this.linkTextLabel=this.createLabel("Link_Text");
        controlPanel.add(this.linkTextLabel, gbcPanel);

        gbcPanel.gridy = 1;
        gbcPanel.anchor = GridBagConstraints.NORTHEAST;
        controlPanel.add(this.enableImageCheck, gbcPanel);
        
        gbcPanel.gridx = 1;
        gbcPanel.gridy = 0;
        gbcPanel.gridwidth = 2;
        gbcPanel.weightx = 1;
        gbcPanel.anchor = GridBagConstraints.WEST;
        gbcPanel.fill = GridBagConstraints.HORIZONTAL;
        gbcPanel.insets = new Insets(0, 0, 8, 0);
        controlPanel.add(this.linkText, gbcPanel);


        JPanel imagePanel=new JPanel();
        GridBagConstraints gbcImagePanel=new GridBagConstraints();
        imagePanel.setLayout(gbag);
        gbcImagePanel.gridx=0;
        gbcImagePanel.gridy=0;
        gbcImagePanel.gridwidth=1;
        gbcImagePanel.gridheight=2;
        gbcImagePanel.insets=new Insets(0,0,0,8);
        imagePanel.add(this.imagePreview, gbcImagePanel);

        gbcImagePanel.gridx=1;
        gbcImagePanel.gridy=0;
        gbcImagePanel.gridheight=1;
        gbcImagePanel.anchor=GridBagConstraints.WEST;
        gbcImagePanel.fill=GridBagConstraints.NONE;
        gbcImagePanel.weightx=1.;
        JLabel warning=this.createLabel("Link_Text_Warning");
        warning.setFont(WmiFontResolver.getSmallerFont(warning.getFont()));
        imagePanel.add(warning,gbcImagePanel);
        
        gbcImagePanel.gridx=1;
        gbcImagePanel.gridy=1;
        imagePanel.add(this.imageBrowserButton, gbcImagePanel);
        
        gbcPanel.gridy++;
        gbcPanel.gridwidth=2;
        controlPanel.add(imagePanel,gbcPanel);
        
        gbcPanel.gridx = 0;
        gbcPanel.gridy++;
        gbcPanel.weightx = 0;
        gbcPanel.gridwidth = 1;
        gbcPanel.fill = GridBagConstraints.NONE;
        gbcPanel.anchor = GridBagConstraints.EAST;
        gbcPanel.insets = new Insets(0, 0, 4, 4);
        controlPanel.add(this.createLabel("Link_Target_Type"), gbcPanel);

        gbcPanel.gridy++;
        controlPanel.add(this.createLabel("Link_Target"), gbcPanel);

        // gridy goes back to 2 because the labels above moved it on to 3. The type list sits
        // beside the Link_Target_Type label, and the path field and browse button sit beside
        // Link_Target.
        gbcPanel.gridx = 1;
        gbcPanel.gridy = 2;
        gbcPanel.weightx = 1;
        gbcPanel.gridwidth = 1;
        gbcPanel.anchor = GridBagConstraints.WEST;
        gbcPanel.fill = GridBagConstraints.NONE;
        gbcPanel.insets = new Insets(0, 0, 4, 0);
        controlPanel.add(this.targetComboBox, gbcPanel);

        gbcPanel.gridy++;
        gbcPanel.weightx = 1;
        gbcPanel.gridwidth = 1;
        gbcPanel.fill = GridBagConstraints.HORIZONTAL;
        gbcPanel.insets = new Insets(0, 0, 4, 4);
        controlPanel.add(this.pathText, gbcPanel);

        gbcPanel.gridx = 2;
        gbcPanel.weightx = 0;
        gbcPanel.gridwidth = 1;
        gbcPanel.fill = GridBagConstraints.NONE;
        gbcPanel.insets = new Insets(0, 0, 4, 0);

        controlPanel.add(this.browserButton, gbcPanel);

        gbcPanel.gridx = 1;
        gbcPanel.gridy++;
        controlPanel.add(this.absoluteBox, gbcPanel);

        gbcPanel.gridy++;
        gbcPanel.gridx = 0;
        gbcPanel.fill = GridBagConstraints.NONE;
        gbcPanel.anchor = GridBagConstraints.EAST;
        gbcPanel.insets = new Insets(0, 0, 4, 4);

        controlPanel.add(this.createLabel("Bookmark"), gbcPanel);

        gbcPanel.gridx = 1;
        gbcPanel.gridwidth = 2;
        gbcPanel.weightx = 1;
        gbcPanel.fill = GridBagConstraints.HORIZONTAL;
        gbcPanel.anchor = GridBagConstraints.WEST;
        gbcPanel.insets = new Insets(0, 0, 8, 0);
        controlPanel.add(this.bookmarkList, gbcPanel);

        gbcPanel.gridy++;
        gbcPanel.gridx = 0;
        gbcPanel.gridwidth = 3;
        gbcPanel.fill = GridBagConstraints.NONE;
        gbcPanel.anchor = GridBagConstraints.EAST;
        gbcPanel.insets = new Insets(0, 0, 4, 0);
        controlPanel.add(this.createDefaultButtonsPanel(), gbcPanel);

        this.getContentPane().add(controlPanel);

        // Listeners are added last because setForImageEnabledState uses linkTextLabel, which is
        // only created above.
        this.addComponentListeners();
    }

    /**
     * OK has been selected. Update the hyperlink info data structure.
     */
    protected void okAction() {
        // Nothing is written back to info unless every check passes, and all of info is filled in
        // before super.okAction runs.
        if (verifyInformation()) {

            // one last thing. update the default target type.
        	WmiWorksheet w = WmiWorksheet.getInstance();
        	WmiWorksheetProperties props = w.getProperties();

        	// The chosen type index is saved as the default that processTarget restores the next
        	// time the dialog opens.
        	if (props!=null) {
        		props.setProperty("Hyperlink", "Target Type", 
                        Integer.toString(this.targetComboBox.getSelectedIndex()), true);
        	}

            StringBuffer target = new StringBuffer(
                    this.pathText.getText().trim());
            Object section = this.bookmarkList.getSelectedItem();

            // Only Worksheet and Help targets carry a "#section" suffix. Example: "Wks:a.mw" with
            // bookmark "intro" becomes "Wks:a.mw#intro".
            if ((this.targetComboBox.getSelectedIndex() == WORKSHEET_INDEX || this.targetComboBox.getSelectedIndex() == HELP_TOPIC_INDEX)
                    && (section != null)) {
                target.append("#");
                target.append(section.toString());
            }
            
            boolean hasImage = this.enableImageCheck.isSelected();

            this.info.enableImage(hasImage);
            if (hasImage) {
            	
            	// The image comes from the preview, which holds the image that was last shown
            	// successfully.
            	this.info.setImageData(this.imagePreview.getImageData(), this.imagePreview.getImageReference(),
            			this.imagePreview.getImageName());
            }
            
            this.info.setVisibleText(this.linkText.getText().trim());
            this.info.setTarget(target.toString());
            super.okAction();
        }
    }

    protected String getResourcePath() {
        return DLG_RESOURCES;
    }
    
	/**
	 * A fixed 60 by 60 thumbnail that also holds the image bytes, reference and name that okAction
	 * copies into the hyperlink.
	 */
	private static class WmiImagePreview extends JPanel {

		private static final long serialVersionUID = -5489803243048065726L;
		private int height, width;
		private BufferedImage preview;
		private byte[] imageData;
		private String imageReference;
		private String imageName;
		
		private WmiImagePreview() {
			super();
			height=60;
			width=60;
			preview=null;
			Dimension realSize = new Dimension(width, height);
			this.setBorder(BorderFactory.createEtchedBorder());
			this.setOpaque(true);
			this.setPreferredSize(realSize);
			this.setMinimumSize(realSize);
			this.setMaximumSize(realSize);
		}
		
		private void setImage(byte[] imageData,String reference, String name) 
			throws IllegalArgumentException {
			
			// null clears everything. Bytes that cannot be decoded also clear everything and cause
			// an IllegalArgumentException.
			if (imageData==null) {
				this.preview=null;
				this.imageData=null;
				this.imageReference=null;
				this.imageName=null;
			} else {
				/*
				 * show that we are thinking by putting the wait, or hourglass,
				 * cursor somewhere
				 */
				Cursor prevailing = this.getCursor();
				try {
					this.setCursor(Cursor
							.getPredefinedCursor(Cursor.WAIT_CURSOR));

					// update the preview image.
					BufferedImage theImage = WmiImageView.createBufferedImage(
							imageData);
					if (theImage != null) {
						this.preview = WmiImageUtilities.getScaledInstance(theImage,
								this.width, this.height,
								RenderingHints.VALUE_INTERPOLATION_BILINEAR, true);
					}
					this.imageData=imageData;
					this.imageReference=reference;
					this.imageName=name;
					
				} catch (IOException ioex) {
					this.preview=null;
					this.imageData=null;
					this.imageReference=null;
					this.imageName=null;
					throw new IllegalArgumentException(
							"Unable to convert image data");
				} finally {
					/*
					 * restore the cursor to something sane
					 */
					this.setCursor(prevailing);
				}
			}
			this.repaint();
		}

		/**
		 * verified if we have valid data.
		 * (right now we only look at the preview)
		 * @return
		 */
		private boolean verifyData() {
			// Only a decoded preview counts as valid data, so bytes that could not be shown fail
			// the check.
			boolean answer=false;
			if (this.preview!=null) {
				answer=true;
			}
			return answer;
		}
		
		private byte[] getImageData() {
			return this.imageData;
		}
	
		private String getImageReference() {
			return this.imageReference;
		}

		private String getImageName() {
			return this.imageName;
		}

		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
	
			if (this.preview!=null) {
				((Graphics2D)g).drawImage(this.preview, null, 0, 0);
			}
		}
		
	}
}
