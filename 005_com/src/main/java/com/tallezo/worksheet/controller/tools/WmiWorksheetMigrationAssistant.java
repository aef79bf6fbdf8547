package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.util.WmiClassicToStandardConverter;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Scanner;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.filechooser.FileFilter;

/**
 * This dialog is a basic front end for the WmiClassicToStandardConverter
 */
public class WmiWorksheetMigrationAssistant extends WmiWorksheetDialog {
	private static final long serialVersionUID = 1L;
	
	protected static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.tools.resources.Tools";
	private static final String TITLE = "Title";
	private static final String START_TRANSLATE = "Start_Translation";
	private static final String STOP_TRANSLATE = "Stop_Translation";	
	private static final String HOW_TO_LOCATE = "How_To_Locate";
	private static final String SCAN_SPECIFIED_FOLDER = "Scan_Specified_Folder";
	private static final String READ_LIST_OF_FILES = "Read_List_Of_Files";
	private static final String SOURCE_FOLDER = "Source_Folder";
	private static final String SOURCE_LIST = "Source_List";
	private static final String BROWSE = "Browse";
	private static final String HOW_TO_TRANSLATE = "How_To_Translate";
	private static final String CONVERT = "Convert";
	private static final String CONVERT_1D_TO_2D = "Convert_1D_To_2D";
	private static final String DESTINATION_FOLDER = "Destination_Folder";
	private static final String SCAN_SUB_FOLDERS = "Scan_Sub_Folders";
	private static final String MWS_FILES = "Maple_Classic_Worksheet";
	private static final String TEXT_FILES = "Text_Files";

	private static final String MW_EXTENSION = ".mw";
	private static final String MWS_EXTENSION = ".mws";

	private static final int TEXT_FIELD_LENGTH = 50; // Width of the text boxes used for specifying the source and destination
	

	/**
	 * Volatile so that the conversion thread sees a stop request made on the event thread.
	 */
	private volatile boolean run = false;  // Set to false to stop a translation, which is being run in a separate thread
	private JRadioButton scanRadio;
	private JRadioButton readRadio;
	private FileFilter mwsFilter;          // Filter to allow only Classic Worksheet documents to be selected
	/**
	 * Starts empty, not null, so the list-mode check on source.length works before anything is
	 * chosen.
	 */
	private File[] source = new File[0];   // The source file or list of files to be converted.
	private String sourcePath;             // The parent path of the source directory or file. Used when creating the destination filename
	private String destinationPath = "";   // The directory under which the converted files are saved.
	private String sourceFolderLabel;
	private String sourceListLabel;
	private String startTranslationButtonText;
	private String stopTranslationButtonText;
	private JCheckBox scanSubFolderCheck;
	private JRadioButton convertRadio;
	private JRadioButton convert1Dto2DRadio;
	private JLabel sourceLabel;
	private JTextField sourceText;
	private JTextField destinationText;
	private JButton startButton;
	private String mwsFileDescription;
	private String textFileDescription;

	
	/**
	 * This class is used to allow the selection of only Classic Worksheet files.  It is
	 * used by the JFileChooser.
	 */
	protected class MWSFileFilter extends FileFilter {
		private static final String MWS = "mws";
		/**
		 * Directories are accepted so the chooser can navigate into them. addFile separately
		 * requires isFile before adding anything.
		 */
		public boolean accept(File file) {
			if (file.isDirectory()) {
				return true;
			}
			String extension = WmiFileFilter.getFileExtension(file);
	        if (extension != null && extension.equalsIgnoreCase(MWS)) {
	        	return true;
	        }
			return false;
		}

		public String getDescription() {
			return mwsFileDescription;
		}
	}
	
	/**
	 * This class is used to allow the selection of only Text file.  It is
	 * used by the JFileChooser.
	 */
	protected class TXTFileFilter extends FileFilter {
		private static final String TXT = "txt";
		public boolean accept(File file) {
			String extension = WmiFileFilter.getFileExtension(file);
	        if (extension != null && extension.equalsIgnoreCase(TXT)) {
	        	return true;
	        }
			return false;
		}

		public String getDescription() {
			return textFileDescription;
		}
	}
	
	
	/**
	 * The listeners below refer to sourceLabel, scanSubFolderCheck and the text fields, which are
	 * only created further down. This works because those listeners run only on user action, after
	 * construction has finished.
	 */
	public WmiWorksheetMigrationAssistant() {
		setTitle(TITLE);
		Border emptyBorder = BorderFactory.createEmptyBorder(0, 0, 5, 0);
		
	    // Create the controls for selecting the source folder/text file
		JLabel howToLocateLabel = createLabel(HOW_TO_LOCATE);
		howToLocateLabel.setBorder(emptyBorder);
		scanRadio = createRadioButton(SCAN_SPECIFIED_FOLDER);
		readRadio = createRadioButton(READ_LIST_OF_FILES);
		ButtonGroup locateGroup = new ButtonGroup();
		locateGroup.add(scanRadio);
		locateGroup.add(readRadio);
		sourceFolderLabel = mapResourceKey(SOURCE_FOLDER);
		sourceListLabel = mapResourceKey(SOURCE_LIST);
		startTranslationButtonText = mapResourceKey(START_TRANSLATE);
		stopTranslationButtonText = mapResourceKey(STOP_TRANSLATE);
		mwsFileDescription = mapResourceKey(MWS_FILES);
		textFileDescription = mapResourceKey(TEXT_FILES);
		
		// Switching the locate mode throws away the previous selection and clears both fields.
		// Otherwise a folder selection could later be parsed as a text file list, or the other way
		// round.
		scanRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sourceLabel.setText(sourceFolderLabel);
				scanSubFolderCheck.setVisible(true);
				source = new File[0];
				clearText();
			}
		});
		readRadio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sourceLabel.setText(sourceListLabel);
				scanSubFolderCheck.setVisible(false);
				source = new File[0];
				clearText();
			}
		});
		
		JPanel radioPanel = new JPanel(new BorderLayout());
		radioPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 20, 0));
		radioPanel.add(howToLocateLabel, BorderLayout.NORTH);
		radioPanel.add(scanRadio, BorderLayout.CENTER);
		radioPanel.add(readRadio, BorderLayout.SOUTH);
		// setSelected does not fire an ActionEvent, so the listener above does not run here. The
		// source label starts on the folder text because of how it is created further down.
		scanRadio.setSelected(true);
		
		// Create browse and start translation buttons
		JButton sourceBrowseButton = createButton(BROWSE);
		JButton destinationBrowseButton = createButton(BROWSE);
		startButton = createButton(START_TRANSLATE);
		
		//----- Register listeners for ActionEvents -----
		
		sourceBrowseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (readRadio.isSelected()) {
					source = getTextFile();
				} else {
					source = getSelectedFolders();
				}
			} 
		});
		
		destinationBrowseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				destinationPath = getDestinationDirectory();
				destinationText.setText(destinationPath);
			} 
		});
		
		// The button's label doubles as the run state. This relies on the text set by createButton
		// for START_TRANSLATE matching startTranslationButtonText. Stopping only clears the flag,
		// so the file currently being converted still finishes.
		startButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (startButton.getText().equals(startTranslationButtonText)) {
					translateFiles();
				} else if (startButton.getText().equals(stopTranslationButtonText)) {
					run = false;
				} 
			} 
		});
	
		// Create the controls for selecting the translation type
		JLabel howToTranslateLabel = createLabel(HOW_TO_TRANSLATE);
		howToTranslateLabel.setBorder(emptyBorder);
		convertRadio = createRadioButton(CONVERT);
		convert1Dto2DRadio = createRadioButton(CONVERT_1D_TO_2D);
		ButtonGroup translateGroup = new ButtonGroup();
		translateGroup.add(convertRadio);
		translateGroup.add(convert1Dto2DRadio);
		// Converting 1-D input to 2-D is the default translation mode.
		convert1Dto2DRadio.setSelected(true);
		
		// Create the source/destination labels, text fields, and browse buttons
		
		sourceLabel = createLabel(SOURCE_FOLDER);
		WmiDialogLabel destinationLabel = createLabel(DESTINATION_FOLDER);
		JPanel labelPanel = new JPanel(new GridLayout(3, 1, 10, 10));
		labelPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
		labelPanel.add(sourceLabel);
		labelPanel.add(new JPanel());
		labelPanel.add(destinationLabel);
		
		sourceText = new JTextField(TEXT_FIELD_LENGTH);
		destinationText = new JTextField(TEXT_FIELD_LENGTH);
		scanSubFolderCheck = createCheckbox(SCAN_SUB_FOLDERS, true);
		JPanel textPanel = new JPanel(new GridLayout(3, 1, 10, 10));
		textPanel.add(sourceText);
		textPanel.add(scanSubFolderCheck);
		textPanel.add(destinationText);
		
		JPanel buttonPanel = new JPanel(new GridLayout(3, 1, 10, 10));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
		buttonPanel.add(sourceBrowseButton);
		buttonPanel.add(new JPanel());
		buttonPanel.add(destinationBrowseButton);

		JPanel translatePanelCenter = new JPanel(new BorderLayout());
		translatePanelCenter.add(labelPanel, BorderLayout.WEST);
		translatePanelCenter.add(textPanel, BorderLayout.CENTER);
		translatePanelCenter.add(buttonPanel, BorderLayout.EAST);
		
		JPanel translatePanelNorth = new JPanel(new BorderLayout());
		translatePanelNorth.setBorder(BorderFactory.createEmptyBorder(0, 0, 20, 0));
		translatePanelNorth.add(howToTranslateLabel, BorderLayout.NORTH);
		translatePanelNorth.add(convertRadio, BorderLayout.CENTER);
		translatePanelNorth.add(convert1Dto2DRadio, BorderLayout.SOUTH);
		
		JPanel translatePanelSouth = new JPanel(new BorderLayout());
		translatePanelSouth.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 0));
		translatePanelSouth.add(translatePanelNorth, BorderLayout.NORTH);
		translatePanelSouth.add(startButton, BorderLayout.EAST);
	
		add(radioPanel, BorderLayout.NORTH);
		add(translatePanelCenter, BorderLayout.CENTER);
		add(translatePanelSouth, BorderLayout.SOUTH);
		mwsFilter = new MWSFileFilter();
	}

	/**
	 * Look up the dialog resources in this package
	 */
	protected String getResourcePath() {
		return DLG_RESOURCES;
	}

	/**
	 * Nothing is added here because all components are built and added in the constructor.
	 */
	protected void addComponents() {
	}

	/**
	 * Clear out both the source and destination text fields
	 */
	private void clearText() {
		this.sourceText.setText("");
		this.destinationText.setText("");
	}

	/**
	 * Return the destination directory selected by the user
	 * 
	 * @return the destination directory
	 */
	private String getDestinationDirectory() {
		String selectedfile = "";
		File file = null;
		JFileChooser fc = new JFileChooser();
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		int returnVal = fc.showOpenDialog(this);
	    if (returnVal == JFileChooser.APPROVE_OPTION) {
	    	file = fc.getSelectedFile();
	    	selectedfile = file.getAbsolutePath();
	    }
	    return selectedfile;
	}
	
	/**
	 * Return the text file selected by the user
	 * 
	 * @return the text file
	 */
	private File[] getTextFile() {
		File[] files = new File[0];
		File selectedFile = null;
		JFileChooser fc = new JFileChooser();
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fc.setFileFilter(new TXTFileFilter());
		int returnVal = fc.showOpenDialog(this);
	    if (returnVal == JFileChooser.APPROVE_OPTION) {
	    	selectedFile = fc.getSelectedFile();
	    	files = new File[] { selectedFile };
	    	sourcePath = selectedFile.getParent();
	    	sourceText.setText(selectedFile.getAbsolutePath());
	    }
	    return files;
	}
	
	/**
	 * Read the list of files from the specified text file
	 * 
	 * @param textFile The source of the filenames
	 * @return An array of all the filenames selected by the user
	 */
	private File[] parseTextFile(File textFile) {
		// Each line is taken as one path. Lines naming something unreadable are skipped without
		// notice, so an empty or all-invalid list yields an empty array, and nothing is
		// translated.
		Vector<File> fileList = new Vector<File>();
		if (textFile.canRead()) {
			Scanner scanner = null;
			try {
				scanner =  new Scanner( new BufferedReader(new FileReader(textFile)));
				scanner.useDelimiter("\n");
				while (scanner.hasNextLine()) {
					String filename = scanner.nextLine();
					File file = new File(filename);
					if (file.canRead()) {
						fileList.add(file);
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				if (scanner != null) {
					scanner.close();
				}
			}
		}
		return fileList.toArray(new File[0]);
	}
	
	/**
	 * Return the list of source files/folders selected by the user
	 * 
	 * @return an array of the source files/folders
	 */
	private File[] getSelectedFolders() {
		File[] selectedFiles = new File[0];
		JFileChooser fc = new JFileChooser();
		fc.setMultiSelectionEnabled(true);
		fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		fc.setFileFilter(new MWSFileFilter());
		int returnVal = fc.showOpenDialog(this);
	    if (returnVal == JFileChooser.APPROVE_OPTION) {
	    	selectedFiles = fc.getSelectedFiles();
	    	sourcePath = this.getPath(selectedFiles);
	    	sourceText.setText(getFileNames(selectedFiles));
	    }
	    return selectedFiles;
	}
	
	/**
	 * Get a list of all the filenames
	 * 
	 * @param files the files to use for getting filenames 
	 * @return A string containing all the filenames, separated by quotes and a space
	 */
	private String getFileNames(File[] files) {
		String filenames = "";
		for (File file : files) {
			filenames = filenames.concat("\"" + file.getName() + "\" ");
		}
		return filenames;
	}
	
	/**
	 * @param files the selected files or folders to get the directory from
	 * @return If more than one file was selected, the directory the selected files were in.
	 *         If one directory was selected, it is returned.
	 *         If one file was selected, the parent directory is returned. 
	 */
	private String getPath(File[] files) {
		// With several files selected, only the parent of the first one is used. An empty array
		// gives "".
		String path = "";
		if (files.length > 1) {
			path = files[0].getParent();
		} else if (files.length == 1) {
			if (files[0].isDirectory()) {
				path = files[0].getPath();
			} else {
				path = files[0].getParent();
			}
		}
		return path;
	}
	
	protected File[] getFilesToConvert() {
		Vector<File> mwsFiles = new Vector<File>();
		for (File folder : this.source)	{
				scanFolder(folder, mwsFiles);
		}
		return mwsFiles.toArray(new File[0]);
	}
	
	/**
	 * Looks through all the files in the specified directory for Classic Worksheet files 
	 * 
	 * @param file the source file or directory to scan
	 * @param mwsFiles the list of Classic Worksheet files found
	 */
	protected void scanFolder(File file, Vector<File> mwsFiles) {
		// With subfolders enabled, every entry recurses, and plain files reach addFile through the
		// else branch below. Without it, only this directory's direct entries are checked, and
		// nested folders are ignored.
		if (file.isDirectory()) {
			// Scan through all the files in this directory
			File[] fileList = file.listFiles();
			for (File f2 : fileList) {
				if (scanSubFolderCheck.isSelected()) {
					// If scanning subfolders, call this function
					scanFolder(f2, mwsFiles);
				} else {
					// else add only the .mws files (if any)
					addFile(f2, mwsFiles);
				}
			}
		} else {
			addFile(file, mwsFiles);
		}
	}

	/**
	 * Adds the file only if it is a Classic Worksheet file
	 * 
	 * @param file the file to check
	 * @param mwsList the list of all files found
	 */
	protected void addFile(File file, Vector<File> mwsList ) {
		if (file.isFile() && mwsFilter.accept(file)) {
			mwsList.add(file);
		}
	}
	
	/**
	 * Creates the Standard worksheet file using the specified path/filename
	 * 
	 * @param destinationPath The filename and path for the Standard worksheet file
	 * @return the new file object
	 */
	private File createFile(String destinationPath) {
		// Only missing parent directories are created here. The file itself is left for the
		// converter to write.
		File dest = new File(destinationPath );
		if (!dest.exists()) {
			// Make sure the parent directory exists
			String parent = dest.getParent();
			new File(parent).mkdirs();
			dest = new File(destinationPath);
		}
		return dest;
	}
	
	/**
	 * Gets the destination filename and path of the Standard worksheet
	 * 
	 * @param source the source file to get the filename and path from
	 * @return the destination filename and path
	 */
	private String getDestinationPath(File source) {
		// An empty destination falls back to the source path. The assignment persists, so every
		// later file and run uses that fallback until the user picks a destination.
		String destinationFileName;
		if (destinationPath.equals("")) {
			destinationPath = sourcePath;
		}
		// For example, with sourcePath "/src", destination "/out" and source "/src/x/a.mws", the
		// result is "/out/x/a.mw". In list mode, the same file gives "/out/a.mw".
		if (this.readRadio.isSelected()) {
			// If a list of filenames are given, append the filename to the end of the destination
			destinationFileName = destinationPath + File.separator + source.getName();
		} else {
			// Else replace the folder of source tree with the destination folder
			destinationFileName = source.getAbsolutePath().replace(sourcePath, destinationPath);
		}
		return destinationFileName.replaceAll("(?i)" + Pattern.quote(MWS_EXTENSION) + "$", MW_EXTENSION); // Change the extension from .mws to .mw
	}
	
	/**
	 * Translate all the files specified.  Each file is converted with
	 * WmiClassicToStandardConverter.processFile().
	 * This operation can take a significant amount of time, so this function creates a thread
	 * to do all the processing on instead of blocking all the other GUI.
	 */
	private void translateFiles() {
		// The mode is read on the event thread before the worker starts, so changing the radio
		// buttons mid-run does not affect the batch. With no files found, no thread is started.
		File[] files = getSourceFiles();
		if (files != null && files.length > 0) {
			final boolean convert = convert1Dto2DRadio.isSelected();
			Thread conversionThread = new Thread() {
				public void run() {
					processFiles(files, convert);
				}
			};
			conversionThread.start();
		}
	}
	
	/**
	 * Run through each file and perform the translation
	 * 
	 * @param files the files to process
	 */
	private void processFiles(File[] files, boolean convert) {
		// The flag is set on the worker thread itself. It is checked before each file, so a stop
		// request takes effect between files.
		startButton.setText(stopTranslationButtonText);
		run = true;
		int i = 0;
		while (run && i < files.length) {
			try {
				File dest = createFile(getDestinationPath(files[i]));
				WmiClassicToStandardConverter.processFile(files[i], dest, convert);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			i++;
		}
		// The flag and the label are reset whether the loop ended normally or was stopped, so the
		// button can start a new run.
		run = false;
		startButton.setText(startTranslationButtonText);
	}
	
	/**
	 * Returns a list of file/files specified by this object. If the source specified is a text file,
	 * the list of files/folders is read from the text file.
	 * 
	 * @return an array of source files/folders
	 */
	private File[] getSourceFiles() {
		File[] files = null;
		// Folder mode expands the chosen folders into worksheet files. List mode reads only the
		// first selected file as the list.
		if (scanRadio.isSelected()) {
			//  read through source folder tree
			files = getFilesToConvert();
		} else if (source.length > 0) {
			// Specifying a text file containing a list of worksheets to convert
			files = parseTextFile(source[0]);
		}
		return files;
	}
}
