/*
 * Lets the user edit one hyperlink's visible text, optional image and typed target. The
 * constructor builds the widgets, then loadHyperlink reads the stored target by its prefix (a web
 * protocol, mailto:, Wks:, Help:, Dictionary: or Maplet:) and fills the type combo, the target
 * field and the bookmark combo. While the dialog is open, listeners keep widget states, the
 * bookmark list and relative or absolute file paths in step with the selected type, whose index
 * into targetTypes drives almost every branch. On OK, validateInput rewrites the target into its
 * prefixed form, and okAction appends any bookmark after '#' and writes text, target and image
 * back into the WmiHyperlinkInfo passed in. The nested ImagePanel holds the decoded preview whose
 * bytes become the link image.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.dialog.ResourceFileChooser;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.WmiHyperlinkController;
import com.tallezo.worksheet.controller.insert.ImageFileChooser;
import com.tallezo.worksheet.controller.insert.InsertFileChooser;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkInfo;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.io.WmiImportBookmarkParser;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
 * The <code>HyperlinkProperties</code> dialog get the information related to the Hyperlink: 
 *  - text displayed within the link 
 *  - type of the link (Web / an Email address / Worksheet...) 
 *  - target of this Hyperlink (URL / email address / worksheet name...) 
 *  - the optional image used within the link
 */
public class HyperlinkProperties extends BaseDialog
{
	/**
	 * Order matters: each entry's index is the number compared with getSelectedIndex throughout
	 * the dialog (0 web, 1 email, 2 worksheet, 3 help, 4 dictionary, 5 Maplet). It is also the
	 * value saved under the "Target Type" preference, so reordering or inserting entries changes
	 * both the branches taken and what stored preferences mean.
	 */
	final private static String[] targetTypes = { "Web_page", "Email", "Worksheet", "Help_Topic", "Dictionary_Topic", "Maplet" };
	
	private JTextField linkTextField;
	
	/**
	 * Assigned in addComponents, not initComponents; updateImageState greys it out together with
	 * linkTextField when an image replaces the text.
	 */
	private JLabel linkTextLabel;
	
	// type of Hyperlink
	private JComboBox targetTypeCombo;

	// target of the Hyperlink
	protected JTextField targetField;

	private JButton browseButton;

	private JCheckBox absoluteCheck;

	private JButton browseImageButton;

	private JCheckBox useImageCheck;

	private ImagePanel imagePanel;

	/**
	 * Editable, so getSelectedItem can return typed text that is not in the list while
	 * getSelectedIndex stays -1. okAction reads the item, but validateInput reads the index.
	 */
	private JComboBox bookmarkCombo;

	/**
	 * Edited in place: okAction writes visible text, target and image into it, and nothing is
	 * written while validation fails.
	 */
	private WmiHyperlinkInfo hyperlink;

	// Current Maple worksheet
	private WmiWorksheetView worksheetView;

	// Indicates whether the current worksheet is saved to disk
	private boolean hasFilePath;
	
	/**
	 * Bytes of the last image taken from the hyperlink or picked with the browse button. They are
	 * kept when the image check box is cleared, so re-checking the box lets updateImageState show
	 * the same image again.
	 */
	private byte[] imageData;

	public HyperlinkProperties(WmiWorksheetView worksheetView, WmiHyperlinkInfo hyperlink)
		throws WmiNoReadAccessException
	{
		this.worksheetView = worksheetView;
		this.hyperlink = hyperlink;
		// A relative target needs a base directory, so this flag gates the Absolute check box: an
		// unsaved worksheet has no path to be relative to.
		this.hasFilePath = this.worksheetView.getViewFilePath() != null;

		this.initComponents();
		this.layoutDialog();

		// loadHyperlink runs last because it selects combo items and toggles widget states, and
		// all of those widgets must already exist.
		this.loadHyperlink();
	}

	public static void showMessage(String titleKey, String messageKey)
	{
		showMessage(titleKey, messageKey, null);
	}

	public static void showMessage(String titleKey, String messageKey, String argument)
	{
		MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.controller.format.resources.Format");
		dialog.setTitle(titleKey);
		dialog.setMessage(messageKey, argument);
		dialog.setMessageType(102);
		dialog.show();
	}

	// Returns the choice made by the user
	public static int showChoiceDialog(String titleKey, String messageKey, String argument)
	{
		MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.controller.format.resources.Format");
		dialog.setTitle(titleKey);
		dialog.setMessage(messageKey, argument);
		dialog.setButtonType(3);
		dialog.setMessageType(104);
		// The returned value is what checkTypeMismatch inspects: 2 and 3 let validation continue,
		// any other value stops it.
		return dialog.showAndGetResult();
	}

	/**
	 * Disabling also disables the image check box, and validateImage only demands an image while
	 * that box is enabled. Re-enabling defers to updateImageState so that the browse button and
	 * text field follow the box's current selection.
	 */
	public void setLinkEnabled(boolean enabled)
	{
		this.linkTextField.setEnabled(enabled);
		this.linkTextField.setEditable(enabled);
		this.useImageCheck.setEnabled(enabled);

		if (!enabled)
		{
			this.browseImageButton.setEnabled(false);
		}
		else
		{
			this.updateImageState();
		}
	}

	/**
	 * This method updates the state of the browseImageButton and the linkTextField.<br>
	 * The linkTextField should be disabled if the use images check box is selected otherwise 
	 * the linkTextField is always enabled.
	 * The browseImageButton is always disabled, unless the use image check box is selected.
	 */
	protected void updateImageState()
	{
		this.browseImageButton.setEnabled(this.useImageCheck.isSelected());

		// While an image is used the text field is disabled, and validateInput only demands link
		// text from an enabled field, so an image link may keep blank visible text.
		if (this.useImageCheck.isSelected())
		{
			this.linkTextField.setEnabled(false);
			this.linkTextLabel.setEnabled(false);
			if (this.imageData != null)
			{
				this.imagePanel.setImageData(this.imageData);
			}
		}
		else
		{
			this.linkTextField.setEnabled(true);
			this.linkTextLabel.setEnabled(true);
			// Only the preview is cleared here; the imageData field keeps its bytes for a later
			// re-check.
			this.imagePanel.setImageData(null);
		}
	}

	private void addListeners()
	{
		// Converts the current target between absolute and relative forms whenever the box is
		// toggled. Checking it resolves the text against the worksheet's own path and
		// canonicalises the result; unchecking it passes the text to makeRelativePath. On an
		// IOException the message is shown and the field is written back with its unchanged text.
		this.absoluteCheck.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String filePath = HyperlinkProperties.this.targetField.getText();
				if (HyperlinkProperties.this.absoluteCheck.isSelected())
				{
					try
					{
						filePath = WmiHyperlinkController.resolvePath(filePath, HyperlinkProperties.this.worksheetView.getViewFilePath()).getCanonicalPath();
					}
					catch (IOException e1)
					{
						HyperlinkProperties.showMessage("Hyperlink_Properties", "Invalid_File");
					}
				}
				else
				{
					filePath = HyperlinkProperties.this.makeRelativePath(filePath, HyperlinkProperties.this.worksheetView
						.getViewFilePath());
				}
				HyperlinkProperties.this.targetField.setText(filePath);
			}
		});

		this.browseButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				HyperlinkProperties.this.browseTarget();
				// A newly picked worksheet file changes where bookmarks come from, so for the
				// Worksheet type the list is reloaded from that file.
				if (HyperlinkProperties.this.targetTypeCombo.getSelectedIndex() == 2)
				{
					try
					{
						HyperlinkProperties.this.loadBookmarks();
					}
					catch (WmiNoReadAccessException e1)
					{
						ExceptionDialog.report(e1);
					}					
				}
			}
		});

		this.useImageCheck.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				HyperlinkProperties.this.updateImageState();
			}
		});

		this.browseImageButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				ImageFileChooser imageFileChooser = new ImageFileChooser();
				// Only the first chosen stream is read; an empty list leaves the current image as
				// it was.
				ArrayList streams = imageFileChooser.getStreams();
				if (streams.size() > 0)
				{
					try
					{
						FileInputStream is = (FileInputStream) streams.get(0);
						HyperlinkProperties.this.imageData = ImageFileChooser.readStreamBytes(is);
						HyperlinkProperties.this.imagePanel.setImageData(HyperlinkProperties.this.imageData);
					}
					catch (IOException e1)
					{
						ExceptionDialog.report(e1);
					}
				}
			}
		});

		// The type-dependent widget state is refreshed when the drop-down closes. The whole target
		// text is then selected, so typing replaces it.
		this.targetTypeCombo.addPopupMenuListener(new PopupMenuListener()
		{
			public void popupMenuWillBecomeVisible(PopupMenuEvent e)
			{
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
			{
				try
				{
					HyperlinkProperties.this.updateTargetType();
				}
				catch (WmiNoReadAccessException e1)
				{
					ExceptionDialog.report(e1);
				}

				HyperlinkProperties.this.targetField.requestFocus();
				HyperlinkProperties.this.targetField.setSelectionStart(0);
				HyperlinkProperties.this.targetField.setSelectionEnd(HyperlinkProperties.this.targetField.getText().length());
			}

			public void popupMenuCanceled(PopupMenuEvent e)
			{
			}
		});

		this.targetTypeCombo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				// Only the Dictionary_Topic entry, index 4 in targetTypes, is handled; selection
				// changes of other types are ignored here.
				if (evt.getItem() == HyperlinkProperties.this.targetTypeCombo.getItemAt(4)) // Dictionary_Topic
				{
					if (evt.getStateChange() == ItemEvent.SELECTED)
					{
						if ("".equals(HyperlinkProperties.this.targetField.getText()))
						{
							// A default is filled in only when the target is empty; for example,
							// link text "slope" gives "Definition, slope".
							String defaultTopic = "Definition," + " " + HyperlinkProperties.this.linkTextField.getText();
							HyperlinkProperties.this.targetField.setText(defaultTopic);
						}
					}
					else
					{
						// deselecting the Dictionary Topic type
						String defaultTopic = "Definition," + " " + HyperlinkProperties.this.linkTextField.getText();
						// The target is cleared only if it still equals the generated default, so
						// a topic the user edited survives switching to another type.
						if (defaultTopic.equals(HyperlinkProperties.this.targetField.getText()))
						{
							HyperlinkProperties.this.targetField.setText("");
						}
					}
				}
			}
		});
		
		// For worksheet links, every key release re-reads the bookmark list: from the typed file,
		// or from the current worksheet while the field is blank.
		this.targetField.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				if (HyperlinkProperties.this.targetTypeCombo.getSelectedIndex() == 2)
				{
					try
					{
						HyperlinkProperties.this.loadBookmarks();
					}
					catch (WmiNoReadAccessException e1)
					{
						ExceptionDialog.report(e1);
					}
				}
			}
		});
	}

	protected void browseTarget()
	{
		// Maplet targets browse for Maplet files, all others for worksheet files.
		String[] fileTypes = InsertFileChooser.WORKSHEET_FORMATS;
		// Index 5 is the Maplet type.
		if (5 == this.targetTypeCombo.getSelectedIndex())
		{
			fileTypes = InsertFileChooser.MAPLET_FORMATS;
		}
		
		ResourceFileChooser fileChooser = new InsertFileChooser(fileTypes);
		int returnVal = fileChooser.showOpenDialog(WmiWorksheet.getWindowFrame());
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			String filePath = fileChooser.getSelectedFile().getAbsolutePath();
			// The path is made relative unless Absolute is checked; makeRelativePath hands back
			// the absolute path unchanged when it cannot relate the two.
			if (!this.absoluteCheck.isSelected())
			{
				filePath = this.makeRelativePath(filePath, this.worksheetView.getViewFilePath());
			}
			if (filePath != null)
			{
				this.targetField.setText(filePath);
				this.targetField.requestFocus();
			}
		}
	}

	/**
	 * Writes target relative to the directory that holds the file source, using "/" separators.
	 * Both paths are canonicalised and split on the platform separator. If their first components
	 * (root or drive) differ, target is returned as given. For example, /work/docs/a.mw and
	 * /work/lib/b.mw split into ["","work","docs","a.mw"] and ["","work","lib","b.mw"]; they
	 * diverge at 2, which gives one "../", then "lib/", then "b.mw". On an IOException the message
	 * is shown and target comes back unchanged.
	 */
	protected String makeRelativePath(String target, String source)
	{
		String result = target;

		try
		{
			File sourceFile = new File(source).getCanonicalFile();
			File targetFile = new File(target).getCanonicalFile();
			String[] sourcePath = sourceFile.getAbsolutePath().split("\\" + File.separator);
			String[] targetPath = targetFile.getAbsolutePath().split("\\" + File.separator);

			if (targetPath[0] != null ? targetPath[0].equals(sourcePath[0]) : sourcePath[0] == null)
			{
				// On same drive
				int position = 0;

				// Find the point of divergence
				while ((targetPath.length > position) && (sourcePath.length > position) && (targetPath[position] != null ? targetPath[position].equals(sourcePath[position]) : sourcePath[position] == null))
				{
					// For identical paths, position runs to the full length and only the file name
					// is returned.
					position++;
				}

				result = "";

				// insert relative ../ matching to the number of directories
				for (int j = position; j < sourcePath.length - 1; j++)
				{
					// One step up for each source directory below the common part; the source's
					// last component is its file name, so the loop stops before it.
					result = result + "../";
				}

				// Insert default directory path
				for (int i = position; i < targetPath.length - 1; i++)
				{
					result = result + targetPath[i] + "/";
				}

				// Append filename
				if (targetPath.length > 0)
				{
					result = result + targetPath[targetPath.length - 1];
				}
			}
		}
		catch (IOException e)
		{
			HyperlinkProperties.showMessage("Hyperlink_Properties", "Invalid_File");
		}
		return result;
	}

	private void initComponents()
	{
		this.setTitle("Hyperlink_Properties");
		this.setSize(350, 220);

		this.linkTextField = new JTextField(15); // columns
		this.linkTextField.setText(this.hyperlink.getVisibleText());

		this.targetTypeCombo = this.createComboBox(targetTypes);

		this.bookmarkCombo = new JComboBox<Object>();
		this.bookmarkCombo.setEditable(true);
		this.bookmarkCombo.setEnabled(false);
		this.bookmarkCombo.setAutoscrolls(true);
		this.bookmarkCombo.setMaximumRowCount(3);

		this.browseButton = this.createButton("Browse");
		this.browseButton.setEnabled(false);

		// Starts checked; the box can only be changed when the worksheet has a file path.
		this.absoluteCheck = this.createCheckbox("Absolute", true);
		this.absoluteCheck.setEnabled(this.hasFilePath);

		this.useImageCheck = this.createCheckbox("Use_Image_Check", false);
		this.browseImageButton = this.createButton("Browse_Image");
		this.imagePanel = new ImagePanel();
		this.browseImageButton.setEnabled(false);
		
		this.targetField = new JTextField(20); // columns

		this.createOKButton();
		// Enter triggers OK, and so the validation in okAction.
		this.getRootPane().setDefaultButton(this.okButton);
		this.createCancelButton();
	}

	/**
	 * Seeds the type combo from the stored preference, then overrides it from the target's prefix
	 * and fills the target and bookmark fields from the remainder. A target with an unknown prefix
	 * keeps the preferred type and leaves the target field empty.
	 */
	private void loadHyperlink() throws WmiNoReadAccessException
	{
		String value = this.hyperlink.getTarget();

		WmiWorksheetProperties preferenceStore = WmiWorksheet.getInstance().getProperties();
		if (preferenceStore != null)
		{
			int defaultTargetType = preferenceStore.getPropertyAsInt("Hyperlink", "Target Type", true, 0);
			// An out-of-range stored index is reset to 0 in the store as well, so the bad value is
			// not read again.
			if (defaultTargetType >= 0 && defaultTargetType < this.targetTypeCombo.getItemCount())
			{
				this.targetTypeCombo.setSelectedIndex(defaultTargetType);
			}
			else
			{
				preferenceStore.setProperty("Hyperlink", "Target Type", Integer.toString(0), true);
				this.targetTypeCombo.setSelectedIndex(0);
			}
		}

		// A link without a target only gets the widget state of the preferred type.
		if (value == null)
		{
			this.updateTargetType();
			return;
		}

		if (value.startsWith("http://") || value.startsWith("https://") || value.startsWith("file://") || value.startsWith("ftp://"))
		{
			this.targetField.setText(value);
			this.targetTypeCombo.setSelectedIndex(0);
			updateTargetType();
		}
		else if (value.startsWith("mailto:"))
		{
			this.targetField.setText(value.substring("mailto:".length()));
			this.targetTypeCombo.setSelectedIndex(1);
			updateTargetType();
		}
		else if (value.startsWith("Wks:"))
		{
			// updateTargetType comes before any bookmark is selected because it clears and reloads
			// the bookmark list, which would drop an earlier selection.
			this.targetTypeCombo.setSelectedIndex(2);
			updateTargetType();
			if (value.startsWith("Wks:#"))
			{
				// "Wks:#intro" names a bookmark in the current worksheet: the combo gets "intro"
				// and the target field stays empty.
				this.bookmarkCombo.setSelectedItem(value.substring("Wks:".length() + "#".length()));
			}
			else
			{
				String fileDirectory = value.substring("Wks:".length());
				String fileBookmark = null;
				int indexOfSharp = fileDirectory.indexOf("#");
				if (indexOfSharp >= 0)
				{
					// The split happens at the first '#': "Wks:notes.mw#intro" gives the file
					// "notes.mw" and the bookmark "intro".
					fileBookmark = fileDirectory.substring(indexOfSharp + 1, fileDirectory.length());
					fileDirectory = fileDirectory.substring(0, indexOfSharp);
				}
				this.targetField.setText(fileDirectory);
				
				if (fileDirectory != null)
				{
					File file = new File(fileDirectory);
					// The Absolute box mirrors the form of the stored path, so toggling it later
					// converts from the right starting point.
					this.absoluteCheck.setSelected(file.isAbsolute());
				}

				if (fileBookmark != null && fileBookmark.length() > 0)
				{
					this.bookmarkCombo.setSelectedItem(fileBookmark);
				}
			}
		}
		else if (value.startsWith("Help:"))
		{
			this.targetTypeCombo.setSelectedIndex(3);
			updateTargetType();
			if (value.startsWith("Help:#"))
			{
				this.bookmarkCombo.setSelectedItem(value.substring("Help:".length() + "#".length()));
			}
			else
			{
				String fileDirectory = value.substring("Help:".length());
				String fileBookmark = null;
				int indexOfSharp = fileDirectory.indexOf("#");
				if (indexOfSharp >= 0)
				{
					fileBookmark = fileDirectory.substring(indexOfSharp + 1, fileDirectory.length());
					fileDirectory = fileDirectory.substring(0, indexOfSharp);
				}
				this.targetField.setText(fileDirectory);

				if (fileBookmark != null && fileBookmark.length() > 0)
				{
					this.bookmarkCombo.setSelectedItem(fileBookmark);
				}
			}
		}
		else if (value.startsWith("Dictionary:"))
		{
			this.targetTypeCombo.setSelectedIndex(4);
			updateTargetType();
			if (value.startsWith("Dictionary:#"))
			{
				// The added 1 skips the '#' after "Dictionary:".
				this.bookmarkCombo.setSelectedItem(value.substring("Dictionary:".length() + 1));
			}
			else
			{
				String fileDirectory = value.substring("Dictionary:".length());
				String fileBookmark = null;
				int indexOfSharp = fileDirectory.indexOf("#");
				if (indexOfSharp >= 0)
				{
					fileBookmark = fileDirectory.substring(indexOfSharp + 1, fileDirectory.length());
					fileDirectory = fileDirectory.substring(0, indexOfSharp);
				}
				this.targetField.setText(fileDirectory);

				if (fileBookmark != null && fileBookmark.length() > 0)
				{
					this.bookmarkCombo.setSelectedItem(fileBookmark);
				}
			}
		}
		else if (value.startsWith("Maplet:"))
		{
			this.targetTypeCombo.setSelectedIndex(5);
			updateTargetType();
			this.targetField.setText(value.substring("Maplet:".length()));
		}
		else
		{
			this.updateTargetType();
		}
		
		// The image is loaded last, so updateImageState sees the selected check box and disables
		// the text field.
		if (this.hyperlink.hasImage())
		{
			this.useImageCheck.setSelected(true);
			this.browseImageButton.setEnabled(true);
			this.imageData = this.hyperlink.getImageData();
			this.imagePanel.setImageData(this.imageData);
			this.updateImageState();
		}
	}

	private void loadBookmarks() throws WmiNoReadAccessException
	{
		// Clears and refills the list. A blank target field lists the sorted bookmarks of the
		// worksheet being edited; otherwise the trimmed text is opened as a file path.
		this.bookmarkCombo.removeAllItems();
		Iterator iterator = null;
		String fileName = this.targetField.getText();
		if (fileName == null || fileName.trim().length() <= 0)
		{
			HashMap bookmarksMap = new HashMap();
			WmiBookmarkManager.parseBookmarks(this.worksheetView.getModel(), bookmarksMap);
			Vector vectorHeading = new Vector();
			WmiBookmarkManager.sortBookmarks(bookmarksMap, vectorHeading);
			iterator = vectorHeading.iterator();
		}
		else
		{
			Reader reader = null;
			Reader probeReader = null;
			try
			{
				fileName = fileName.trim();
				reader = new FileReader(fileName);
				// Two readers are opened over the same file: one goes to getBookmarkParser to
				// choose a parser, and the other is parsed from the start of the file.
				probeReader = new FileReader(fileName);
				WmiImportBookmarkParser loader = WmiWorksheetInterface.getBookmarkParser(probeReader);
				List bookmarksList = new ArrayList();
				// If no parser is found the list stays empty, as it also does on the parse error
				// and missing-file cases caught below.
				if (loader != null)
				{
					loader.parse(reader, bookmarksList);
					iterator = bookmarksList.iterator();
				}
			}
			catch (WmiParseException e)
			{
			}
			catch (FileNotFoundException e)
			{
			}
			finally
			{
				// Both readers are closed in finally, whichever path was taken.
				closeReader(reader);
				closeReader(probeReader);
			}
		}

		if (iterator != null)
		{
			while (iterator.hasNext())
			{
				String bookmarkName = (String) iterator.next();
				this.bookmarkCombo.addItem(bookmarkName);
			}
		}
		// No bookmark is preselected. okAction appends any selected item to the target, so a
		// leftover selection would add a bookmark the user did not choose.
		this.bookmarkCombo.setSelectedIndex(-1);
	}

	/**
	 * Ignores a null reader and swallows errors from closing.
	 */
	private static void closeReader(Reader reader)
	{
		if (reader != null)
		{
			try
			{
				reader.close();
			}
			catch (IOException e)
			{
			}
		}
	}

	/**
	 * Sets widget states for the selected type. Worksheet gets browse, bookmarks and Absolute
	 * (only when the worksheet is saved); Help gets a fixed section list; Dictionary an empty
	 * editable bookmark box; Maplet only browse; web and email none of these.
	 */
	protected void updateTargetType() throws WmiNoReadAccessException
	{
		int selectedIndex = this.targetTypeCombo.getSelectedIndex();
		if (selectedIndex == 2) // Worksheet
		{
			this.browseButton.setEnabled(true);
			this.absoluteCheck.setEnabled(this.hasFilePath);

			this.bookmarkCombo.setEnabled(true);
			this.loadBookmarks();
		}
		else if (selectedIndex == 3) // Help_Topic
		{
			this.browseButton.setEnabled(false);
			this.absoluteCheck.setEnabled(false);

			this.bookmarkCombo.setEnabled(true);
			this.bookmarkCombo.removeAllItems();
			this.bookmarkCombo.addItem("usage");
			this.bookmarkCombo.addItem("synopsis");
			this.bookmarkCombo.addItem("examples");
			this.bookmarkCombo.addItem("seealso");
			this.bookmarkCombo.setSelectedIndex(-1);
		}
		else if (selectedIndex == 4) // Dictionary_Topic
		{
			this.browseButton.setEnabled(false);
			this.absoluteCheck.setEnabled(false);

			this.bookmarkCombo.setEnabled(true);
			this.bookmarkCombo.removeAllItems();
		}
		else if (selectedIndex == 5) // Maplet
		{
			this.browseButton.setEnabled(true);
			this.absoluteCheck.setEnabled(false);

			this.bookmarkCombo.setEnabled(false);
		}
		else
		{
			// web or email
			this.absoluteCheck.setEnabled(false);
			this.browseButton.setEnabled(false);
			this.bookmarkCombo.setEnabled(false);
		}
	}

	private boolean validateInput()
	{
		// isValid starts false, so every branch that shows a message rejects. The order of checks
		// is: link text (unless an image replaces it), checkTypeMismatch, a non-blank target
		// rewritten by the matching prepare method, and finally a required image.
		boolean isValid = false;
		if (this.linkTextField.isEnabled() && this.linkTextField.getText().trim().length() == 0)
		{
			showMessage("Hyperlink_Properties", "Blank_Hyperlink");
			isValid = false;
		}
		else if (this.checkTypeMismatch())
		{
			// Read after checkTypeMismatch, which may have just switched the type to Web_page, so
			// the web branch then applies.
			int selectedIndex = this.targetTypeCombo.getSelectedIndex();
			// We check empty targetField cases first
			if (this.targetField.getText().trim().length() == 0)
			{
				if (selectedIndex == 0) // Web page
				{
					showMessage("Hyperlink_Properties", "Blank_Weblink");
					isValid = false;
				}
				else if (selectedIndex == 2) // Worksheet
				{
					// A worksheet link may omit the file only when a bookmark chosen from the list
					// is selected; typed text that is not in the list leaves the index at -1.
					if (this.bookmarkCombo.getSelectedIndex() == -1)
					{
						showMessage("Hyperlink_Properties", "Blank_Worksheet_Link");
						isValid = false;
					}
					else
					{
						// everything is fine, just modify the resource location if
						// needed
						isValid = this.prepareWorksheetTarget();
					}
				}
				else if (selectedIndex == 1) // Email
				{
					showMessage("Hyperlink_Properties", "Blank_Email", null);
					isValid = false;
				}
				else if (selectedIndex == 3) // Help_Topic
				{
					showMessage("Hyperlink_Properties", "Blank_Help_Topic");
					isValid = false;
				}
				else if (selectedIndex == 4)
				{
					showMessage("Hyperlink_Properties", "Blank_Dictionary_Topic");
					isValid = false;
				}
				else
				{
					showMessage("Hyperlink_Properties", "Blank_Maplet");
					isValid = false;
				}
			}
			else
			{
				if (selectedIndex == 2) // Worksheet
				{
					isValid = this.prepareWorksheetTarget();
				}
				else if (selectedIndex == 1) // Email
				{
					isValid = this.prepareEmailTarget();
				}
				else if (selectedIndex == 3) // Help_Topic
				{
					isValid = this.prepareHelpTarget();
				}
				else if (selectedIndex == 4) // Dictionary_Topic
				{
					isValid = this.prepareDictionaryTarget();
				}
				else if (selectedIndex == 0) // Web_page
				{
					isValid = this.prepareWebTarget();
				}
				else if (selectedIndex == 5) // Maplet
				{
					isValid = this.prepareMapletTarget();
				}
			}
		}
		
		if (isValid)
		{
			// The image is checked only after the target has been accepted, so the blank-image
			// message never joins a target error.
			isValid = this.validateImage();
			if (!isValid)
			{
				showMessage("Hyperlink_Properties", "Blank_Image");
			}
		}
		
		return isValid;
	}


	/**
	 * Returns false only when the target starts with a web protocol, another type is selected, and
	 * the choice dialog returns neither 2 nor 3. A result of 2 switches the type to Web_page
	 * before continuing, and 3 continues with the current type.
	 */
	private boolean checkTypeMismatch()
	{
		String targetString = this.targetField.getText();
		if ((targetString.startsWith("http://") || 
			targetString.startsWith("https://") ||
			targetString.startsWith("file://") || 
			targetString.startsWith("ftp://")) && 
			this.targetTypeCombo.getSelectedIndex() != 0)
		{
			int choice = showChoiceDialog("Hyperlink_Properties", "Type_Mismatch", "Web_page");
			if (choice == 2)
			{
				this.targetTypeCombo.setSelectedIndex(0);
				return true;
			}
			else if (choice == 3)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		return true;
	}

	private boolean validateImage()
	{
		boolean isValid = true;
		// An image is required only while the check box is both enabled and selected, and it
		// counts as present only if the preview decoded it.
		if (this.useImageCheck.isEnabled() && this.useImageCheck.isSelected())
		{
			isValid = this.imagePanel.hasImage();
		}
		return isValid;
	}

	private boolean prepareDictionaryTarget()
	{
		boolean isValid = true;
		String targetLocation = this.targetField.getText().trim();
		// Leading '?' characters are dropped, so "??plot" becomes "Dictionary:plot". The prefix is
		// added unless already present.
		while (targetLocation.startsWith("?"))
		{
			targetLocation = targetLocation.substring(1);
		}
		// A target that already carries the prefix keeps it unchanged, so running validation again
		// does not double it.
		if (!targetLocation.startsWith("Dictionary:"))
		{
			targetLocation = "Dictionary:" + targetLocation;
		}
		this.targetField.setText(targetLocation);

		return isValid;
	}

	private boolean prepareEmailTarget()
	{
		String targetLocation = this.targetField.getText().trim();
		boolean isValid = false;
		
		// The first '@' must be neither the first nor the last character: "a@b" passes, while "@b"
		// and "a@" fail.
		if ((targetLocation.indexOf('@') > 0) && (targetLocation.indexOf('@') < targetLocation.length() - 1))
		{
			
			// It is a correct email address. Let's see if we need to add mailto:
			// prefix to it.
			if (!targetLocation.startsWith("mailto:"))
			{
				targetLocation = "mailto:" + targetLocation;
				this.targetField.setText(targetLocation);
			}
			
			// At this point, we are sure that the email address is valid
			isValid = true;
		}
		else
		{
			showMessage("Hyperlink Properties", "Invalid_Email_Address");
		}
		return isValid;
	}

	private boolean prepareHelpTarget()
	{
		boolean isValid = true;
		String targetLocation = this.targetField.getText().trim();
		// Same rewriting as for dictionary topics: "?plot" becomes "Help:plot". okAction later
		// appends "#section" for a chosen bookmark, and loadHyperlink splits that off again.
		while (targetLocation.startsWith("?"))
		{
			targetLocation = targetLocation.substring(1);
		}
		if (!targetLocation.startsWith("Help:"))
		{
			targetLocation = "Help:" + targetLocation;
		}
		this.targetField.setText(targetLocation);
		return isValid;
	}

	private boolean prepareMapletTarget()
	{
		boolean isValid = true;
		String targetLocation = this.targetField.getText().trim();
		// The prefix is added only once, so validating twice gives the same text.
		if (!targetLocation.startsWith("Maplet:"))
		{
			targetLocation = "Maplet:" + targetLocation;
		}
		this.targetField.setText(targetLocation);
		return isValid;
	}

	private boolean prepareWebTarget()
	{
		boolean isValid = false;
		String targetLocation = this.targetField.getText().trim();
		// Here misMatch means a recognised protocol is already present.
		boolean misMatch = (targetLocation.startsWith("http://") || targetLocation.startsWith("https://") || targetLocation.startsWith("file://") || targetLocation.startsWith("ftp://"));

		if (misMatch == false) // inserts http:// at the beginning
		{
			targetLocation = "http://" + targetLocation;
			this.targetField.setText(targetLocation);
			isValid = true;
		}
		else
		{
			// checks if the User inserted just the URL protocol or nothing at
			// all
			StringBuffer buffer = new StringBuffer();
			WmiHyperlinkAttributeSet.isolateTargetAndType(targetLocation, null, buffer);
			if (buffer.length() == 0)
			{
				showMessage("Hyperlink_Properties", "Blank_Weblink");
			}
			else
			{
				isValid = true;
			}
		}
		
		return isValid;
	}

	private boolean prepareWorksheetTarget()
	{
		boolean isValid = false;
		String targetLocation = this.targetField.getText().trim();
		// Any existing "Wks:" is stripped first, so the prefix is not doubled when it is put back
		// below.
		if (targetLocation.startsWith("Wks:"))
		{
			targetLocation = targetLocation.substring("Wks:".length());
		}
		// Here misMatch means an accepted file extension: "notes.mw" becomes "Wks:notes.mw", while
		// "notes.doc" is rejected.
		boolean misMatch = (targetLocation.endsWith(".mw") 
				|| targetLocation.endsWith(".mws")
				|| targetLocation.endsWith(".mpl")
				|| targetLocation.endsWith(".xml") 
				|| targetLocation.endsWith(".maplet")
				|| targetLocation.endsWith(".txt")
				|| targetLocation.endsWith(".mwz"));

		if (misMatch)
		{
			targetLocation = "Wks:" + targetLocation;
			this.targetField.setText(targetLocation);
			isValid = true;
		}
		else if (targetLocation.length() == 0 && this.bookmarkCombo.getSelectedIndex() != -1)
		{
			// For a bookmark-only link, okAction appends "#" and the bookmark, giving
			// "Wks:#intro", which loadHyperlink reads back as a bookmark in the current worksheet.
			this.targetField.setText("Wks:");
			isValid = true;
		}
		else
		{
			showMessage("Hyperlink_Properties", "Invalid_Worksheet_Extension");
		}
		return isValid;
	}

	protected void addComponents()
	{
		// Three-column grid: row 0 holds the link text; row 1 the image check box and a nested
		// panel with preview, warning and browse button; rows 2 and 3 the type and target, with
		// the browse button in column 2; row 4 Absolute; row 5 the bookmark; row 6 OK and Cancel.
		GridBagLayout gridbag = new GridBagLayout();
		JPanel layoutPanel = new JPanel();

		layoutPanel.setLayout(gridbag);

		GridBagConstraints c = new GridBagConstraints();

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(0, 0, 4, 4);
		this.linkTextLabel = this.createLabel("Link_Text");
		layoutPanel.add(this.linkTextLabel, c);

		c.gridy = 1;
		c.anchor = GridBagConstraints.NORTHEAST;
		layoutPanel.add(this.useImageCheck, c);

		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 8, 0);
		layoutPanel.add(this.linkTextField, c);
		
		// This local panel hides the field of the same name; this.imagePanel is the preview it
		// contains.
		JPanel imagePanel = new JPanel();
		GridBagConstraints imagePanelConstraints = new GridBagConstraints();
		imagePanel.setLayout(gridbag);
		
		imagePanelConstraints.gridx = 0;
		imagePanelConstraints.gridy = 0;
		imagePanelConstraints.gridwidth = 1;
		imagePanelConstraints.gridheight = 2;
		imagePanelConstraints.insets = new Insets(0, 0, 0, 8);
		imagePanel.add(this.imagePanel, imagePanelConstraints);
		
		imagePanelConstraints.gridx = 1;
		imagePanelConstraints.gridy = 0;
		imagePanelConstraints.gridheight = 1;
		imagePanelConstraints.anchor = GridBagConstraints.WEST;
		imagePanelConstraints.fill = GridBagConstraints.NONE;
		imagePanelConstraints.weightx = 1.0;
		
		JLabel warningLabel = this.createLabel("Link_Text_Warning");
		Font font = warningLabel.getFont();
		warningLabel.setFont(font.deriveFont(11f));
		imagePanel.add(warningLabel, imagePanelConstraints);
		
		imagePanelConstraints.gridx = 1;
		imagePanelConstraints.gridy = 1;
		imagePanel.add(this.browseImageButton, imagePanelConstraints);
		
		c.gridy++;
		c.gridwidth = 2;
		layoutPanel.add(imagePanel, c);

		c.gridx = 0;
		c.gridy++;
		c.weightx = 0.0;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(0, 0, 4, 4);
		JLabel typeLabel = this.createLabel("Link_Target_Type");
		layoutPanel.add(typeLabel, c);

		c.gridy++;
		JLabel targetLabel = this.createLabel("Link_Target");
		layoutPanel.add(targetLabel, c);

		c.gridx = 1;
		// gridy goes back to 2 to put the combo beside the type label that the left-column pass
		// placed in row 2.
		c.gridy = 2;
		c.weightx = 1.0;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, 4, 0);
		layoutPanel.add(this.targetTypeCombo, c);

		c.gridy++;
		c.weightx = 1.0;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 4, 4);
		layoutPanel.add(this.targetField, c);

		c.gridx = 2;
		c.weightx = 0.0;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 0, 4, 0);
		layoutPanel.add(this.browseButton, c);

		// absolute resource location
		c.gridx = 1;
		c.gridy++;
		layoutPanel.add(this.absoluteCheck, c);

		c.gridy++;
		c.gridx = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(0, 0, 4, 4);
		JLabel bookmarkLabel = this.createLabel("Bookmark");
		layoutPanel.add(bookmarkLabel, c);

		c.gridx = 1;
		c.gridwidth = 2;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, 8, 0);
		layoutPanel.add(this.bookmarkCombo, c);

		// Add a row for the OK & Cancel buttons
		c.gridy++;
		c.gridx = 0;
		c.gridwidth = 3;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(0, 0, 4, 0);
		layoutPanel.add(this.createDefaultButtonsPanel(), c);

		this.getContentPane().add(layoutPanel);

		// Listeners are attached only after every widget they refer to has been created and
		// placed.
		this.addListeners();
	}

	protected void okAction()
	{
		// Nothing is stored or written unless validation passes; a valid type then becomes the
		// default for the next dialog.
		if (this.validateInput())
		{
			WmiWorksheetProperties preferenceStore = WmiWorksheet.getInstance().getProperties();
			if (preferenceStore != null)
			{
				preferenceStore.setProperty("Hyperlink", "Target Type", Integer.toString(this.targetTypeCombo.getSelectedIndex()), true);
			}

			StringBuffer targetBuffer = new StringBuffer(this.targetField.getText().trim());
			Object bookmark = this.bookmarkCombo.getSelectedItem();
			// Bookmarks are appended only for Worksheet and Help: "Wks:notes.mw" with "intro"
			// becomes "Wks:notes.mw#intro". A Dictionary bookmark is not appended.
			if ((this.targetTypeCombo.getSelectedIndex() == 2 || this.targetTypeCombo.getSelectedIndex() == 3) && bookmark != null) // Worksheet or Help_Topic
			{
				targetBuffer.append("#");
				targetBuffer.append(bookmark.toString());
			}
			
			boolean useImage = this.useImageCheck.isSelected();
			this.hyperlink.enableImage(useImage);
			if (useImage)
			{
				// The bytes come from the preview, which holds only the last successfully decoded
				// image.
				this.hyperlink.setImageData(this.imagePanel.getImageData(), null, null);
			}
			
			this.hyperlink.setVisibleText(this.linkTextField.getText().trim());
			this.hyperlink.setTarget(targetBuffer.toString());

			super.okAction();
		}
	}

	protected String getResourcePath()
	{
		return "com.tallezo.worksheet.controller.format.resources.Format";
	}
	
	/**
	 * Fixed 60 by 60 preview that decodes image bytes and paints them stretched to fill the box.
	 */
	private static class ImagePanel extends JPanel
	{
		// Use square dimensions or we must do additional calculations
		// to scale the image
		protected int height = 60;
		protected int width = 60;
		protected RenderedImage image = null;
		protected byte[] imageData;
	
		ImagePanel()
		{
			Dimension dim = new Dimension(this.width, this.height);
			this.setBorder(BorderFactory.createEtchedBorder());
			this.setOpaque(true);
			this.setPreferredSize(dim);
			this.setMinimumSize(dim);
			this.setMaximumSize(dim);
		}
	
		/**
		 * Null clears the preview. A decoding failure also clears it and raises
		 * IllegalArgumentException, and the previous cursor is restored in finally either way.
		 */
		public void setImageData(byte[] imageData) throws IllegalArgumentException
		{
			if (imageData == null)
			{
				this.image = null;
				this.imageData = null;
			}
			else
			{
				// Show the wait cursor during the conversion and restore the
				// original cursor afterwards
				Cursor origin = this.getCursor();
				try
				{
					this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					this.image = WmiImageView.createBufferedImage(imageData);
					this.imageData = imageData;
				}
				catch (IOException ioe)
				{
					this.image = null;
					this.imageData = null;
					throw new IllegalArgumentException("Unable to convert image data");
				}
				finally
				{
					this.setCursor(origin);
				}
			}
			this.repaint();
		}
	
		public boolean hasImage()
		{
			// Becomes true only after a successful decode.
			return this.image != null;
		}
		
		public byte[] getImageData()
		{
			return this.imageData;
		}
	
		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
	
			if (this.image != null)
			{
				// Scale the image to fill the box
				float boxHeight = (float) this.height;
				float boxWidth = (float) this.width;
	
				float imageHeight = (float) this.image.getHeight();
				float imageWidth = (float) this.image.getWidth();
	
				// Each axis is scaled on its own, so the aspect ratio is not kept: a 120 by 30
				// image gets 0.5 and 2.0 and fills the whole box.
				float heightScale = boxHeight / imageHeight;
				float widthScale = boxWidth / imageWidth;
	
				AffineTransform trans = new AffineTransform();
				trans.scale(widthScale, heightScale);
	
				((Graphics2D) g).drawRenderedImage(this.image, trans);
			}
		}
	}
}
