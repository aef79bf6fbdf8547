package com.tallezo.worksheet.controller.tools.dataimport;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.Slashifier;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.io.CSVReader;
import com.tallezo.worksheet.io.WmiExcelUtils;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.Stack;
import java.util.TreeMap;

import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * <p>
 * Utility dialog box for importing data into Maple. This box is designed for the import of several different types of files. 
 * A FileChooser is used to select the filename and ask for the appropriate file extension. The extension is used to dispatch 
 * processing to the correct panels.
 * </p>
 * <p>
 * This dialog produces a line of Maple code (or a Dag) that executes the requested import operation.
 * </p>
 */

public class WmiDataImportDialog extends WmiWorksheetDialog {

	private static final long serialVersionUID = 0L;
	/**
	 * Returned by createImportCommand in place of a command when nothing is to be imported.
	 */
	public final static String CANCELED = "CANCEL";
	
	private static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.tools.resources.DataImport";
	private static final String ANY_FORMAT_KEY = "AnyFormat";
    private static final String AUDIO_FORMAT_KEY = "AudioFormat";
    private static final String CSV_FORMAT_KEY = "CSVFormat";
    private static final String DELIMITED_FORMAT_KEY = "DelimitedFormat";
    private static final String EXCEL_FORMAT_KEY = "ExcelFormat";
    private static final String GRAPH_FORMAT_KEY = "GraphFormat";
    private static final String IMAGE_FORMAT_KEY = "ImageFormat";
    private static final String RECTANGULARDATA_FORMAT_KEY = "RectangularDataFormat";
    private static final String VECTORGRAPHICS_FORMAT_KEY = "VectorGraphicsFormat";
	private final static String NEXT_BUTTON = "Next";
	private final static String DONE_BUTTON = "Done";
	private final static String PREV_BUTTON = "Prev";
	private static final String TITLE_KEY = "Title";
	
	// File Extensions associated with each Filter.
	private static final String[] AUDIO_EXT = { "wav", "wave" };
	private static final String[] CSV_EXT = { "csv" };
	private static final String[] EXCEL_EXT = { "xls", "xlsx" };
	private static final String[] GRAPH_EXT = { "dgml", "col", "dot", "dv", "g6", "gml", "graphml", "gxl", "gw", "lgr", "net", "s6", "tgf" };
	private static final String[] IMAGE_EXT = { "bmp", "dib", "jpeg", "jpg", "jpe", "jeg", "tif", "tiff" }; 
	/**
	 * "csv" also appears in CSV_EXT; specializeFileFormat resolves it to CSV.
	 */
	private static final String[] RECTANGULARDATA_EXT = { "csv", "dif", "mat", "mtx", "ods", "sxc", "tsv", "xport" };
	private static final String[] VECTORGRAPHICS_EXT = { "byu", "jvx", "obj", "off", "ply", "shp", "stl", "vtk" };

	// Persist last settings.
	private static String lastFilename = null;
	/**
	 * Shared by all dialog instances; restored in initializeComponents and written in closeDialog.
	 */
	private static FileFormat lastFormat = null;

	// this object is used by the subpanels to report validity changes.
	PanelValidityListener panelListener = new PanelValidityListener();

	// Panels used in the dialog.
	
	// file type selection panel
	private FilePanel filePanel = null;
	
	// Excel-specific panels.
	private ExcelChoicePanel excelPanel = null;
	private SkipPanel skipPanel = null;
	
	// panel for setting the format of the data in a spreadsheet (matrix).
	private FormatPanel formatPanel = null;

	// panel for specifying a delimiter type and character for plain text files.
	private DelimiterPanel delimiterPanel = null;
		
	// panel for setting the name of the variable in which to store the data.
	private VariablePanel variablePanel = null;

	// choose between rectangular source, sparse by rows, or sparse by columns.
	private PatternPanel patternPanel = null;

	// current subpanel visible in the dialog.
	private DataImportPanel currentPanel = null;
	
	// overall content of the dialog between the buttons at the bottom
	private JPanel contents;
	
	// stack of panels defining the sequence of guided steps through the dialog.
	private Stack<PanelIndex> panelIndex = new Stack<PanelIndex>();	
	
	// File type filter for the chooser.
	private ExtensionFileFilter formatType = null;
	
	// Buttons at the bottom of the dialog.
	private JButton prevButton;
	private JButton nextButton;
	
	// this filename will persist when changing panels.
	private File currentFile = null;
	// this file format will persist when changing panels.
	private FileFormat currentFormat = null;
	
	// true iff the settings in this dialog are the ones to use.
	private boolean okPressed = false;
	
	// strings for Excel: sheet names and range names in the workbook.
	private ArrayList<String> excelSheets = null;
	private ArrayList<String> excelRanges = null;

	// lists of all the the data in the selected file.
	private Object[][] matrixContents = null;
	
	// number of cells to be skipped in front of the upper-left spreadsheet cell.
	private int skipColumns = 0;
	private int skipRows = 0;

	// a guess for the intended datatype, based on the first matrixContents values..
	private GeneralDataType dataType = GeneralDataType.UNKNOWN;

	// true iff the variable panel may be shown to assign the imported data.
	boolean allowAssignment = true;
	
	/**
	 * guessTypeAndSkips scans row and column indices 0 to MAX_HEADERS (21 of each). It treats text
	 * at indices up to NORMAL_HEADERS (the first 11) as headers.
	 */
	private static final int MAX_HEADERS = 20; // the maximum number of rows or columns to tolerate as headers
	private static final int NORMAL_HEADERS = 10; // the typical number of rows or columns to tolerate as headers

    /**
     * Creates the default dialog, but does not set the filename yet.
     * 
     * @param frame							Application root frame.
     * @param worksheetView					The worksheet in which to insert the data.
     */
	public WmiDataImportDialog(JFrame frame, WmiWorksheetView worksheetView)
    {
		super(frame);

		setTitle(TITLE_KEY);
		
        addComponents();
    }
	
    /**
     * Creates the default dialog and suggests a default filename.
     * 
     * @param frame						Application root frame.
     * @param worksheetView				Worksheet in which to insert the data.
     * @param selectedFile				File specification to propose.
     */
	public WmiDataImportDialog(JFrame frame, WmiWorksheetView worksheetView, File selectedFile)
    {
		this(frame, worksheetView);
		
		// set the filename in the chooser, which will propose it to the user.
		filePanel.setSelectedFile(selectedFile);
    }

	public void setSelectedFile(File selectedFile)
	{
		if (filePanel != null && selectedFile != null)
		{
			filePanel.setSelectedFile(selectedFile);
		}
	}
	
	/**
	 * Creates the initial panels of the wizard.
	 */
	private void initializeComponents()
    {
        filePanel = new FilePanel();
        
        if (lastFilename != null)
        {
        	File lastFile = new File(lastFilename);
        	filePanel.setSelectedFile(lastFile);
        }
        if (lastFormat != null)
        {
        	filePanel.setFileFilter(lastFormat);
        }
    }
	
    /**
     * Add components to the dialog.
     */
	protected void addComponents()
    {

    	// Creates filePanel; the File constructor and setSelectedFile expect it to exist after
    	// construction.
    	initializeComponents();
    	
        //
        // contents holds the main panel.
        //
		contents = new JPanel(new BorderLayout());
        
        //
        // bottom holds the navigation buttons at the bottom.
        //
        JPanel bottom = new JPanel( new GridBagLayout() );

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;

		nextButton = createButton(NEXT_BUTTON);
		nextButton.addActionListener(new NextButtonListener());
		prevButton = createButton(PREV_BUTTON);
		prevButton.addActionListener(new PrevButtonListener());
		WmiDialogButton cancelButton = createCancelButton();
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		// The cancel button takes the spare width of its cell and sits at its east edge. The three
		// buttons therefore group on the right, with a 10-pixel gap before Prev.
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(10, 0, 0, 10);
        bottom.add(cancelButton, gbc);
		
		gbc.insets = new Insets(10, 0, 0, 0);
		gbc.gridx = 1;
		gbc.weightx = 0.0;
        bottom.add(prevButton, gbc);
        
		gbc.gridx = 2;
        bottom.add(nextButton, gbc);

        //
        // fill in all of the panels
        // 
		Container cp = getContentPane();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
        cp.setLayout(new GridBagLayout());
        cp.add(contents, gbc);
		
		gbc.gridy++;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.EAST;
		cp.add(bottom, gbc);
		
		contents.setLayout(new BorderLayout());
		
		// FILE must be on the stack before updatePanel, which peeks at it.
		panelIndex.push(PanelIndex.FILE);
		updatePanel();
		
        // Sized once while the file chooser shows, then fixed, so every later step is laid out in
        // that size.
        pack();
		setResizable(false);
    }

    /**
     * Create a DAG for the currently selected file and options.
     *
     * @return AST containing the file spec and options.
     */
	public Dag createImportCommandDag()
    {
    	Dag ast = null;
    	
        // Returns null when the dialog was not accepted or no file is selected; callers must
        // check.
        if (!okPressed)
        {
        	return null;
        }

    	File selectedFile = getFile();
        if (selectedFile == null || selectedFile.getAbsolutePath() == null)
        {
        	return null;
        }
        String filename = Slashifier.slashify(selectedFile.getAbsolutePath());

        FileFormat fileFormat = getFileFormat();
        List<Dag> exprs = new ArrayList<Dag>();
        
        if (fileFormat == FileFormat.EXCEL)
        {
            exprs.add(DagUtil.createStringDag(filename));

    		String sheetRange = excelPanel.getSheetName();
    		// Range and skip arguments follow the sheet name by position, so they are added only
    		// when a sheet is named. In named-range mode the sheet name is null and the range name
    		// is passed in its place.
    		if (sheetRange != null && !sheetRange.equals(""))
            {
            	exprs.add(DagUtil.createStringDag(sheetRange));

        		int skipRows = getSkipRows();
        		int skipColumns = getSkipColumns();
        		String cellRange = excelPanel.getCellRange();

        		if (cellRange != null)
        		{
            		try
					{
            			WmiExcelUtils.SheetRange range = null; // ignored result
        				range = WmiExcelUtils.parseRange(cellRange, range);
            			// The parsed range's top-left corner moves by the skip counts while its
            			// bottom-right stays. Skipping 2 rows and 1 column moves the first cell
            			// down 2 and right 1. A range that fails to parse adds no range argument.
            			range.firstColumn += skipColumns;
            			range.firstRow += skipRows;
            			
            			String rangeString = WmiExcelUtils.rangeString(range.firstRow, range.firstColumn, range.lastRow, range.lastColumn);
            			if (rangeString != null)
            			{
                            exprs.add(DagUtil.createStringDag(rangeString));
            			}
					}
            		catch (WmiExcelUtils.ExcelImportException e)
					{
						// let the server handle this.
					}
        		}
        		else
        		{
        			if (skipRows > 0 || skipColumns > 0)
        			{
        				// Rows and columns count from 1 here, so skipping 2 rows and 1 column
        				// starts the open range at row 3, column 2.
        				String rangeString = WmiExcelUtils.rangeString(skipRows + 1, skipColumns + 1);
                        exprs.add(DagUtil.createStringDag(rangeString));
        			}
        		}
            }

            String rangeName = excelPanel.getRangeName();
            if (rangeName != null && !rangeName.equals(""))
            {
                exprs.add(DagUtil.createStringDag(rangeName));
            }
            
        	// add the format and transpose options.
            appendFormatDags(exprs);
            appendModifierDags(exprs);

            ast = DagUtil.createFunctionDag("ExcelTools:-Import", exprs.toArray(new Dag[exprs.size()]));
        }
        else if (fileFormat == FileFormat.GRAPH
        	|| fileFormat == FileFormat.RECTANGULARDATA
        	|| fileFormat == FileFormat.UNKNOWN
        	|| fileFormat == FileFormat.VECTORGRAPHICS)
        {
            exprs.add(DagUtil.createStringDag(filename));
            
            ast = DagUtil.createFunctionDag("Import", exprs.toArray(new Dag[exprs.size()]));
        }
        else if (fileFormat == FileFormat.IMAGE)
        {
            exprs.add(DagUtil.createStringDag(filename));
            
        	// Note: formatPanel, skipPanel, and transpose checkbox are NOT used.

            ast = DagUtil.createFunctionDag("ImageTools:-Read", exprs.toArray(new Dag[exprs.size()]));
        }
        else if (fileFormat == FileFormat.AUDIO)
        {
            exprs.add(DagUtil.createStringDag(filename));
            
            // Note: formatPanel, skipPanel, and transpose checkbox are NOT used.

            ast = DagUtil.createFunctionDag("AudioTools:-Read", exprs.toArray(new Dag[exprs.size()]));
        }
        else if (fileFormat == FileFormat.CSV)
        {
            exprs.add(DagUtil.createStringDag(filename));

            // specify the CSV source.
            exprs.add(DagUtil.createEquationDag(DagUtil.createNameDag("source"), DagUtil.createNameDag("csv")));

        	// add the format and transpose options.
           	appendFormatDags(exprs);
            appendModifierDags(exprs);

            ast = DagUtil.createFunctionDag("ImportMatrix", exprs.toArray(new Dag[exprs.size()]));
        }
        else if (fileFormat == FileFormat.DELIMITED)
        {
            exprs.add(DagUtil.createStringDag(filename));
            
            // specify the source type and delimiter character.
            exprs.add(DagUtil.createEquationDag(DagUtil.createNameDag("source"), DagUtil.createNameDag("delimited")));
			
			assert delimiterPanel != null: "Delimiter panel has not been executed during the dialog.";
            char delimiter = ',';
			delimiter = delimiterPanel.getDelimiterChar();
            // Passed as a one-character string; the panel supplies ',' when nothing else is
            // chosen.
            exprs.add(DagUtil.createEquationDag(DagUtil.createNameDag("delimiter"), DagUtil.createStringDag(String.valueOf(delimiter))));

        	// add the format and transpose options.
		  	appendFormatDags(exprs);
		  	appendModifierDags(exprs);

			ast = DagUtil.createFunctionDag("ImportMatrix", exprs.toArray(new Dag[exprs.size()]));
        }
        
        return ast;
    }
    
    
    /**
     * Create a Maple expression for the currently selected file and options.
     *
     * @return String containing the Maple code to import and optionally assign the file.
     */
	public String createImportCommand()
    {
    	StringBuffer callBuffer = null;

    	// if the person cancelled the dialog.
        if (!okPressed)
        {
        	// CANCELED covers both an unaccepted dialog and a missing file, so callers compare
        	// against this one constant.
        	callBuffer = new StringBuffer(CANCELED);
        }
        else
        {
	        File selectedFile = getFile();
	        if (selectedFile != null && selectedFile.getAbsolutePath() != null)
	        {
		        String filename = Slashifier.slashify(selectedFile.getAbsolutePath());
		        
		        // This text form takes its format from getFileFormat, with the same
		        // chooser-filter fallback as the Dag form.
		        FileFormat fileFormat = getFileFormat();
		        if (fileFormat == FileFormat.EXCEL)
                {
		            callBuffer = new StringBuffer("ExcelTools:-Import(\"");
		            callBuffer.append(filename);
		            callBuffer.append("\"");
		            
		            // from the Excel panel
		            String sheetRange = excelPanel.getSheetName();
		            if (sheetRange != null && !sheetRange.equals(""))
		            {
		                callBuffer.append(", \"");
		                callBuffer.append(escapeString(sheetRange));
		                callBuffer.append("\"");
		                
		                // from the skip panel
		                int skipRows = getSkipRows();
		        		int skipColumns = getSkipColumns();
		                String cellRange = excelPanel.getCellRange();
		                if (cellRange != null)
		                {
		                	try
		                	{
		            			WmiExcelUtils.SheetRange range = null; // ignored result
		        				range = WmiExcelUtils.parseRange(cellRange, range);
		            			range.firstColumn += skipColumns;
		            			range.firstRow += skipRows;
		                		
		            			String rangeString = WmiExcelUtils.rangeString(range.firstRow, range.firstColumn, range.lastRow, range.lastColumn);
		                		if (rangeString != null)
		                		{
					                callBuffer.append(", \"");
					                callBuffer.append(rangeString);
					                callBuffer.append("\"");
		                		}
		                	}
		                	catch(WmiExcelUtils.ExcelImportException xie)
		                	{
		                		// ignore and let the server validate the range
		                	}
		                }
		                else
		                {
		                	if (skipRows > 0 || skipColumns > 0)
		                	{
		                		String rangeString = WmiExcelUtils.rangeString(skipRows + 1, skipColumns + 1);
				                callBuffer.append(", \"");
				                callBuffer.append(rangeString);
				                callBuffer.append("\"");
		                	}
		                }
		            }

		        	// The sheet and the named range are exclusive, since getSheetName is null in
		        	// range mode and getRangeName is null in sheet mode.
		        	String rangeName = excelPanel.getRangeName();
		        	if (rangeName != null && !rangeName.equals(""))
		        	{
		                callBuffer.append(", \"");
		                callBuffer.append(escapeString(rangeName));
		                callBuffer.append("\"");
		        	}

		            appendFormat(callBuffer);
		            appendModifiers(callBuffer);
                }
                else if (fileFormat == FileFormat.IMAGE)
                {
		            callBuffer = new StringBuffer("ImageTools:-Read(\"");
		            callBuffer.append(filename);
		            callBuffer.append("\"");
		            
		        	// formatPane, skipPanel, and transpose checkbox are NOT used, so nothing to add here
                }
                else if (fileFormat == FileFormat.AUDIO)
                {
		            callBuffer = new StringBuffer("AudioTools:-Read(\"");
		            callBuffer.append(filename);
		            callBuffer.append("\"");
		            
		        	// formatPane, skipPanel, and transpose checkbox are NOT used, so nothing to add here
                }
		        else if (fileFormat == FileFormat.UNKNOWN
		        	|| fileFormat == FileFormat.GRAPH
		        	|| fileFormat == FileFormat.RECTANGULARDATA
		        	|| fileFormat == FileFormat.VECTORGRAPHICS)
		        {
		        	callBuffer = new StringBuffer("Import(\"");
		            callBuffer.append(filename);
		            callBuffer.append("\"");
		        }
		        else if (fileFormat == FileFormat.CSV)
		        {
		        	callBuffer = new StringBuffer("ImportMatrix(\"");
		            callBuffer.append(filename);
		            callBuffer.append("\", source=csv[standard]");
		        	
		            appendFormat(callBuffer);
		            appendModifiers(callBuffer);
		        }
		        else if (fileFormat == FileFormat.DELIMITED)
		        {
		        	callBuffer = new StringBuffer("ImportMatrix(\"");
		            callBuffer.append(filename);
		            callBuffer.append("\", source=delimited");
		            
					assert delimiterPanel != null: "Delimiter panel has not been executed during the dialog.";

		            char delimiter = ',';
					delimiter = delimiterPanel.getDelimiterChar();

		            callBuffer.append(",delimiter=\"");
		            callBuffer.append(delimiter);
		            callBuffer.append('\"');
		            
		            appendFormat(callBuffer);
		            appendModifiers(callBuffer);
		        }

		        
		        // Every FileFormat value has a branch above, so callBuffer is set when this closes
		        // the call.
		        callBuffer.append(")");
		    }
	        else
        	{
	        	callBuffer = new StringBuffer(CANCELED);
	        }
        }

        if (callBuffer == null)
        {
        	return null;
        }
        
        String variable = null;
    	if (variablePanel != null)
    	{
    		variable = variablePanel.getVariableName();
    	}

        if (variable != null)
        {
        	// An entered variable is prefixed as an assignment, as in "M:=ImportMatrix(...)".
        	// Without a VARIABLE step or with a blank name, the bare call is returned.
        	return variable + ":=" + callBuffer.toString();
        }
        else
        {
            return callBuffer.toString();
        }
    }
    
    
    /*
     * Escape backslashes and double quotes for use inside a Maple string literal.
     */
    private static String escapeString(String s)
    {
    	return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private void appendModifiers(StringBuffer callBuffer)
    {
    	// transpose: see if the matrix needs to be transposed upon read.
        if (formatPanel != null)
        {
        	boolean transpose = formatPanel.getTranspose();
            if (transpose)
            {
	            callBuffer.append(", transpose=true");
            }
        }

        if (getSkipRows() > 0)
        {
            callBuffer.append(", skiplines=" + getSkipRows());
        }
    }
	

    
    private void appendFormat(StringBuffer callBuffer)
    {
        if (formatPanel != null)
        {
            // compute the format.
            String formatString = formatPanel.getFormat(); // e.g., "integer[4]"
            if (formatString != null)
            {
                callBuffer.append(",datatype=" + formatString);
            }
        }    
	}
    
    
    private void appendModifierDags(List<? super Dag> exprs)
    {
    	// transpose: see if the matrix needs to be transposed upon read.
        if (formatPanel != null)
        {
        	boolean transpose = formatPanel.getTranspose();
            if (transpose)
            {
	            exprs.add(DagUtil.createEquationDag(DagUtil.createNameDag("transpose"), DagUtil.createBooleanDag(true)));
            }
        }

        if (getSkipRows() > 0)
        {
            exprs.add(DagUtil.createEquationDag(DagUtil.createNameDag("skiplines"), DagUtil.createIntDag(getSkipRows()))); 
        }
    }
    
    private void appendFormatDags(List<? super Dag> exprs)
    {
        if (formatPanel != null)
        {
            // compute the format.
            String formatString = formatPanel.getFormat(); // e.g., "integer[4]"
            if (formatString != null)
            {
                exprs.add(DagUtil.createEquationDag(DagUtil.createNameDag("datatype"), DagUtil.createStringDag(formatString)));
            }
        }    
	}
    

    /*
     * If the skip panel is non-null, get the number of rows to skip or take the default (0).
     */
    private int getSkipRows()
    {
    	if (skipPanel != null)
    	{
    		return skipPanel.getSkipRows();
    	}
    	return 0;
    }
    

    /*
     * If the skip panel is non-null, get the number of columns to skip or take the default (0).
     */
    private int getSkipColumns()
    {
    	if (skipPanel != null)
    	{
    		return skipPanel.getSkipColumns();
    	}
    	return 0;
    }

    /*
     * Select the Excel filter in the file chooser.
     */
    public void setExcelFilter()
    {
    	filePanel.setExcelFilter();
    }
    
    /*
     * get the file format from the selected file's extension first; if that is unknown, then use the
     * format of the chooser's filter.
     */
    private FileFormat getFileFormat()
    {
        String filename = null;
        File file = filePanel.getSelectedFile();
        if (file != null)
        {
            filename = file.getAbsolutePath();
        }
    	FileFormat specificType = specializeFileFormat(filename);
    	// The extension wins over the active filter: "data.xls" is EXCEL even with the image
    	// filter chosen. Only an UNKNOWN extension falls back to the filter's format. That is how
    	// a ".txt" file picked under the delimited filter becomes DELIMITED.
    	if (specificType == FileFormat.UNKNOWN
    		&& this.formatType != null)
    	{
    		specificType = this.formatType.getFileFormat();
    	}
    	return specificType;
    }
    
    
    /*
     * Analyze an input filename and try to specialize the file format level.
     */
    private static FileFormat specializeFileFormat(String filenameString)
    {
    	// Maps a file name to a format by its extension alone, and a null name yields UNKNOWN.
    	// DELIMITED has no extension list, so it is never returned here; it can only come from the
    	// chooser's filter in getFileFormat.
    	FileFormat fileFormat = FileFormat.UNKNOWN;
    	
    	//
    	// use the file name if a filter call does not specialize.
    	//
    	if (filenameString != null)
	    {
	        // The extension is the text after the last dot of the whole path, lower-cased, so
	        // "Book1.XLSX" gives "xlsx" and then EXCEL. A path with no dot is compared whole, and
	        // a path ending in a dot stays UNKNOWN.
	        int last = filenameString.lastIndexOf('.');
	        if (last < 0 || last < filenameString.length() - 1)
	        {
	            filenameString = filenameString.toLowerCase(); // don't require an exact case match
	            String filenameExtension = filenameString.substring(last + 1);
	            
	            // check audio
	            for (int i = 0; i < WmiDataImportDialog.AUDIO_EXT.length; i++)
	            {
	                if (WmiDataImportDialog.AUDIO_EXT[i].equals(filenameExtension))
	                {
	                	fileFormat = FileFormat.AUDIO;
	                }
	            }
	    
	            //  check image
	            for (int i = 0; i < WmiDataImportDialog.IMAGE_EXT.length; i++)
	            {
	                if (WmiDataImportDialog.IMAGE_EXT[i].equals(filenameExtension))
	                {
	                	fileFormat = FileFormat.IMAGE;
	                }
	            }
	            
	            //  check rectangular data
	            for (int i = 0; i < WmiDataImportDialog.RECTANGULARDATA_EXT.length; i++)
	            {
	                if (WmiDataImportDialog.RECTANGULARDATA_EXT[i].equals(filenameExtension))
	                {
	                	fileFormat = FileFormat.RECTANGULARDATA;
	                }
	            }

	            // check excel
	            for (int i = 0; i < WmiDataImportDialog.EXCEL_EXT.length; i++)
	            {
	                if (WmiDataImportDialog.EXCEL_EXT[i].equals(filenameExtension))
	                {
	                	fileFormat = FileFormat.EXCEL;
	                }
	            }
	            
	            //  check csv
	            for (int i = 0; i < WmiDataImportDialog.CSV_EXT.length; i++)
	            {
	                // Every list is checked and a later match overrides an earlier one, so the
	                // order of these loops decides shared extensions. "csv" is in both
	                // RECTANGULARDATA_EXT and CSV_EXT and ends up CSV because this loop runs
	                // later.
	                if (WmiDataImportDialog.CSV_EXT[i].equals(filenameExtension))
	                {
	                	fileFormat = FileFormat.CSV;
	                }
	            }
	
	            // 	check graph
	            for (int i = 0; i < WmiDataImportDialog.GRAPH_EXT.length; i++)
	            {
	                if (WmiDataImportDialog.GRAPH_EXT[i].equals(filenameExtension))
	                {
	                	fileFormat = FileFormat.GRAPH;
	                }
	            }
	
	            // 	check vector graphics
	            for (int i = 0; i < WmiDataImportDialog.VECTORGRAPHICS_EXT.length; i++)
	            {
	                if (WmiDataImportDialog.VECTORGRAPHICS_EXT[i].equals(filenameExtension))
	                {
	                	fileFormat = FileFormat.VECTORGRAPHICS;
	                }
	            }
	        }
	    }	
    	return fileFormat;
    }

    
    protected String getResourcePath()
    {
    	return WmiDataImportDialog.RESOURCE_PATH;
    }
    

	/**
	 * Get the filename in the file dialog.
	 * 
	 * @return		Name of the file to be imported, or <code>null</code>
	 * if no file is selected.
	 */
	private File getFile()
    {
    	return filePanel.getSelectedFile();
    }
    

    /**
     * Take action when the user hits 'Cancel'.
     */
	protected void cancelAction()
    {
        super.cancelAction();
    }
    
    
	private void previousPanel()
	{
		// remove one level of refinement.
		panelIndex.pop();
    	updatePanel();
        repaint();
	}
	
	/**
	 * Advance to the next panel by putting an additional
	 * panel index onto the end of the stack. If there is 
	 * no following panel, then close the dialog with the current settings.
	 */
	private void nextPanel()
	{
		// Steps form a stack: Next pushes the following step and Prev pops one. CSV runs FILE,
		// FORMAT, SKIP, PATTERN, VARIABLE, and delimited text adds DELIMITER before FORMAT. Excel
		// runs FILE, EXCEL, PATTERN, VARIABLE. Other formats reach FORMAT only for csv, mat or mtx
		// names, otherwise VARIABLE. VARIABLE is replaced by closing when allowAssignment is
		// false. If nothing is pushed, updatePanel shows the current step again.
		PanelIndex currentIndex = panelIndex.peek();
		if (currentIndex == PanelIndex.FORMAT)
		{
			// The format panel is shown only when the file type is a simple csv or text.
			currentFormat = getFileFormat();
			// Must agree with the FORMAT case in updatePanel, which decides whether the button
			// reads Done.
			if (currentFormat == FileFormat.DELIMITED 
					|| currentFormat == FileFormat.EXCEL
					|| currentFormat == FileFormat.CSV)
			{
				// fall through to skip panel, then to the pattern panel
				panelIndex.push(PanelIndex.SKIP);
			}
			else if (allowAssignment)
			{
				panelIndex.push(PanelIndex.VARIABLE);
			}
			else 
			{
		        closeDialog();
			}
		}
		else if (currentIndex == PanelIndex.FILE)
		{
			// the selected filename is now current AND its extension has guided the access to the file.
	        currentFormat = getFileFormat();
	        switch (currentFormat)
			{
		    	// push subpanel: format -- this is the tail of a chain of guides; then choose the destination; then close.
				case CSV:
				{
		    		try
					{
						currentFile = getFile();
						// A read failure is only printed. matrixContents keeps its previous value,
						// possibly null, and FORMAT is still pushed; updatePanel skips guessing
						// when it is null.
						matrixContents = readDelimited(currentFile.getAbsolutePath(), ',');
					}
					catch (FileNotFoundException e)
					{
						e.printStackTrace();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
	        		panelIndex.push(PanelIndex.FORMAT);
					break;
				}
				
		        // push subpanel: delimiter panel
				case DELIMITED:
				{
					currentFile = getFile();
					panelIndex.push(PanelIndex.DELIMITER);
					break;
				}
				
				// csv, mat and mtx files go to the format panel; others to the variable panel or close the dialog
				case AUDIO:
				case IMAGE:
				case GRAPH:
				case RECTANGULARDATA:
		        case UNKNOWN:
				case VECTORGRAPHICS:
				{
					currentFile = getFile();
					String fileString = currentFile.toString().toLowerCase();
					// endsWith tests the whole path, so a name with no extension such as "datacsv"
					// also qualifies. Real .csv files never get here because their extension
					// already makes them CSV.
					if (fileString.endsWith("csv"))
					{
			    		try
						{
							matrixContents = readDelimited(currentFile.getAbsolutePath(), ',');
						}
						catch (FileNotFoundException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
		        		panelIndex.push(PanelIndex.FORMAT);
					}
					else if (fileString.endsWith("mat") || fileString.endsWith("mtx"))
					{
		        		// mat and mtx files reach the format step without preview data.
		        		panelIndex.push(PanelIndex.FORMAT);
					}
					else if (allowAssignment)
					{
			        	panelIndex.push(PanelIndex.VARIABLE);
					}
			        else 
		        	{
				        closeDialog();
		        	}
					break;
				}

		        // set up the excel choose panel.
				case EXCEL:
				{
			        try
					{
						currentFile = getFile();
						ArrayList<String> sheetNames = new ArrayList<String>();
						ArrayList<String> rangeNames = new ArrayList<String>();
						// On an IOException nothing is pushed and the stored sheet lists are kept,
						// so the file chooser stays in place.
						WmiExcelUtils.readSheetsAndRanges(currentFile.getAbsolutePath(), sheetNames, rangeNames);
			        	panelIndex.push(PanelIndex.EXCEL);
			        	excelSheets = sheetNames;
			        	excelRanges = rangeNames;
                    }
			        catch (IOException e1)
					{
			        	// the user will know that no progress happened.
						e1.printStackTrace();
					}
					break;
				}
			}
		}
		else if (currentIndex == PanelIndex.DELIMITER)
		{
    		try
			{
				// Re-reads with the delimiter now chosen, replacing earlier data. A failure is
				// only printed and FORMAT is still pushed.
				matrixContents = readDelimited(currentFile.getAbsolutePath(), delimiterPanel.getDelimiterChar());
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
    		panelIndex.push(PanelIndex.FORMAT);
		}
		else if (currentIndex == PanelIndex.EXCEL)
		{
        	if (excelPanel == null)
        	{
        		excelPanel = new ExcelChoicePanel();
                excelPanel.addListener(panelListener);        		
        	}
        	String rangeName = excelPanel.getRangeName();
        	
        	// A selected named range is read instead of the sheet; the typed cell range does not
        	// affect this preview.
        	if (rangeName != null)
        	{
        		// default is to read the entire range.
            	try
                {
    				matrixContents = WmiExcelUtils.readRange(currentFile.getAbsolutePath(), rangeName);
                }
                catch (IOException e)
                {
    				e.printStackTrace();
                }
        	}
        	else
        	{
	    		String sheetName = excelPanel.getSheetName();

	    		// default is to read the entire matrix 
	    		matrixContents = WmiExcelUtils.readSheet(currentFile.getAbsolutePath(), sheetName);
        	}	
    		// Excel skips the FORMAT and SKIP steps, so formatPanel and skipPanel exist only if
    		// this dialog created them on an earlier path.
    		panelIndex.push(PanelIndex.PATTERN);
		}
		else if (currentIndex == PanelIndex.SKIP)
		{
			panelIndex.push(PanelIndex.PATTERN);
		}
		else if (currentIndex == PanelIndex.PATTERN)
		{
			if (allowAssignment)
			{
				panelIndex.push(PanelIndex.VARIABLE);
			}
	        else 
        	{
		        closeDialog();
        	}
		}
		else if (currentIndex == PanelIndex.VARIABLE)
		{
	        closeDialog();
		}
		// Also runs after closeDialog, on the disposed dialog, with the top of the stack
		// unchanged.
		updatePanel();
        repaint();
	}
	
	/**
	 * Replace the content panel with the current panel.
	 */
	private void updatePanel()
	{
		// Rebuilds the visible step from the top of the stack on every Next and Prev. Panels are
		// created once and reused, so values entered earlier survive going back.
		PanelIndex currentIndex = panelIndex.peek();

		if (currentIndex == PanelIndex.VARIABLE)
		{
	        nextButton.setText(mapResourceKey(DONE_BUTTON));
		}
		else
		{
			nextButton.setText(mapResourceKey(NEXT_BUTTON));
		}
		
		// set invisible for the file panel, which has its own navigation buttons.
		prevButton.setVisible(true);
		nextButton.setVisible(true);
		cancelButton.setVisible(true);

		switch (currentIndex)
		{
			case FILE:
				if (filePanel == null)
				{
					filePanel = new FilePanel();
                    contents.add(filePanel, BorderLayout.CENTER);	
                    filePanel.addListener(panelListener);
				}
				currentPanel = filePanel;
		        prevButton.setVisible(false);
		        nextButton.setVisible(false);
		        cancelButton.setVisible(false);
				break;
				
			case FORMAT:
				// Guessing needs data; mat and mtx files reach FORMAT without it, so the previous
				// guess stays.
				if (matrixContents != null)
				{
					guessTypeAndSkips();
				}
				if (formatPanel == null)
				{
					formatPanel = new FormatPanel();
                    formatPanel.addListener(panelListener);
				}
				currentPanel = formatPanel;
				formatPanel.setDefaultFormat(this.dataType);
				// The label becomes Done only when Next on this step closes the dialog, i.e. for a
				// non-tabular format with assignment disallowed, as decided in nextPanel.
				if ((currentFormat == FileFormat.EXCEL 
						|| currentFormat == FileFormat.DELIMITED
						|| currentFormat == FileFormat.CSV))
				{
					// keep 'next' enabled
				}
				else if (allowAssignment)
				{
					// keep 'next' enabled
				}
				else
				{
					nextButton.setText(mapResourceKey(DONE_BUTTON));
				}
				break;
				
			case EXCEL:
				if (excelPanel == null)
				{
					excelPanel = new ExcelChoicePanel();
                    excelPanel.addListener(panelListener);
				}
				currentPanel = excelPanel;
				if (excelSheets != null && excelRanges != null)
				{
					excelPanel.setValues(excelSheets, excelRanges);
				}
				break;
				
			case DELIMITER:
				if (delimiterPanel == null)
				{
					delimiterPanel = new DelimiterPanel();
                    delimiterPanel.addListener(panelListener);
				}
				currentPanel = delimiterPanel;
				// The preview is reread from currentFile each time this step shows, and setPreview
				// then overwrites the delimiter choice with its guess.
				String preview = previewTextFile(currentFile);
				delimiterPanel.setPreview(preview);
				break;
				
			case SKIP:
				if (skipPanel == null)
				{
					skipPanel = new SkipPanel();
                    skipPanel.addListener(panelListener);
				}
				currentPanel = skipPanel;
				// The spinners are reset to the guessed counts each time this step shows,
				// replacing values entered before going back.
				skipPanel.setSkipGuesses(skipRows, skipColumns, matrixContents);
				break;
				
			case PATTERN:
				if (patternPanel == null)
				{
					patternPanel = new PatternPanel();
                    patternPanel.addListener(panelListener);
				}
				currentPanel = patternPanel;
				patternPanel.setContents(matrixContents, skipRows, skipColumns);
				// Next closes the dialog from this step when assignment is disallowed.
				if (!allowAssignment)
				{
					nextButton.setText(mapResourceKey(DONE_BUTTON));
				}
				break;
				
			case VARIABLE:
				if (variablePanel == null)
				{
					variablePanel = new VariablePanel();
                    contents.add(variablePanel, BorderLayout.CENTER);	
				}
				currentPanel = variablePanel;
		        nextButton.setText(mapResourceKey(DONE_BUTTON));
				break;
				
			default:
				// PREVIEW and COMMAND have no panel and end up here.
				throw new IllegalStateException("Unrecognised panel index.");
		}
		
		// The BorderLayout centre holds one component, so the previous step's panel is removed and
		// the container revalidated.
		contents.removeAll();
        contents.add(currentPanel, BorderLayout.CENTER);

        currentPanel.setVisible(true);
    	currentPanel.invalidate();
    	currentPanel.validate();
    	contents.invalidate();
    	contents.validate();
    	
        prevButton.setEnabled(!panelIndex.isEmpty());
    }
    
    /**
     * Remember the last file and format, mark the settings as accepted, and then close the dialog.
     */
    private void closeDialog()
    {
	    // Kept in static fields shared by every instance, so the next dialog reopens with this
	    // file and filter.
	    lastFilename = getFile().getAbsolutePath();
	    if (filePanel != null)
	    {
	    	lastFormat = formatType.getFileFormat();
	    }
	    // Must be set before dispose: createImportCommand returns CANCELED and
	    // createImportCommandDag returns null until it is true.
	    okPressed = true;
	    dispose();
    }

    
    /*
     * based on the current matrixContents, guess at typing information, and also compute the rows and columns 
     * to skip to get to data that is all of the same type. The basic approach is to find a strip of text containing
     * values that are not also in a second strip of the same text. The first strip gathers headers while the second
     * strip defines the upper left cell of the starting data.
     */
    private void guessTypeAndSkips()
    {
    	// The guess starts at INTEGER and can only move to FLOAT or STRING. skipRows and
    	// skipColumns are only raised here, except that the STRING case resets both to 0. With an
    	// empty matrix no cell is visited, so the guess stays INTEGER and the skips are unchanged.
    	dataType = GeneralDataType.INTEGER;
    	// go backwards so that the last detected diagonal will win.
    	for (int rowIndex = Math.min(MAX_HEADERS, matrixContents.length - 1); rowIndex >= 0 ; rowIndex--)
    	{
    		// Rows shorter than the window are scanned from their own last cell, and an empty row
    		// starts at -1 and is skipped.
    		for (int columnIndex = Math.min(MAX_HEADERS, matrixContents[rowIndex].length - 1); columnIndex >= 0 ; columnIndex--)
    		{
        		if (matrixContents[rowIndex][columnIndex] instanceof Number)
        		{
        			if (dataType == GeneralDataType.INTEGER && !(matrixContents[rowIndex][columnIndex] instanceof Integer))
        			{
        				// demote the type to FLOAT as soon as we hit a decimal value.
        				double value = ((Number)matrixContents[rowIndex][columnIndex]).doubleValue();
            			// Math.floor equals the value only for whole numbers, so a Double 3.0
            			// keeps INTEGER while 2.5 makes it FLOAT. Once the guess is FLOAT, later
            			// numbers are not tested.
            			if (Math.floor(value) != value)
            			{
            				dataType = GeneralDataType.FLOAT;
            			}
        			}
        		}
        		else if (columnIndex <= NORMAL_HEADERS && columnIndex < matrixContents[rowIndex].length - 1)
        		{
        			if (columnIndex + 1 > skipColumns)
        			{
        				skipColumns = columnIndex + 1;
        			}
        			break;
        		}
        		else if (rowIndex <= NORMAL_HEADERS)
        		{
        			if (rowIndex + 1 > skipRows)
        			{
        				skipRows = rowIndex + 1;
        			}
        			return;
        		}
        		else
        		{
                	dataType = GeneralDataType.STRING;
        			skipRows = 0;
        			skipColumns = 0;
        			return;
        		}
    		}
    	}
    }
    
    
    private static Object[][] readDelimited(String filename, char delimiter) throws FileNotFoundException, IOException
    {
		// Reads the whole file into rows of Integer, Double or String cells, one row per record
		// returned by CSVReader. Rows keep their own lengths, so ragged input gives a ragged
		// array.
		FileReader fileReader = new FileReader(filename);
		CSVReader csvReader = new CSVReader(fileReader, delimiter);
		
		@SuppressWarnings("unchecked")
		List<String[]> entries = csvReader.readAll();
		
		List<Object[]> objectList = new ArrayList<Object[]>();
		
		for (String[] entry: entries)
		{
			Object[] objects = new Object[entry.length];
			for (int i = 0; i < entry.length; i++)
			{
				// Each trimmed field becomes an Integer if it fits an int, else a Double if
				// Double.parseDouble accepts it, else the original untrimmed text. For example, "
				// 42 " gives 42, "3.5" gives 3.5, and "2147483648" is too big for int and gives
				// the Double 2.147483648E9. "NaN" and "1e3" also become Doubles. guessTypeAndSkips
				// and PatternPanel depend on the Integer versus other-Number distinction.
				String trimmed = entry[i].trim();
				
				// try to parse the string as a value string.
				try
				{
					Number value = Integer.parseInt(trimmed);
					objects[i] = value;
				}
				catch (NumberFormatException ex)
				{
					// fail silently and test the next format.
				}
				if (objects[i] == null)
				{
					try
					{
						Number value = Double.parseDouble(trimmed);
						objects[i] = value;
					}
					catch (NumberFormatException ex)
					{
						// fail silently and assign a string value.
					}
				}
				if (objects[i] == null)
				{
					objects[i] = entry[i];
				}
			}
			objectList.add(objects);
		}
		fileReader.close();
		
		Object[][] result = new Object[objectList.size()][];
		result = objectList.toArray(result);
		
		return result;
    }
    
    
    String previewTextFile(File file)
    {
    	StringBuffer preview = new StringBuffer();
    	try
		{
			FileReader reader = new FileReader(file);
			int lines = 0;
			// Collects characters up to and including the 12th newline (5 * 2 + 2 lines) or end of
			// file. A read error returns whatever was collected, possibly an empty string, which
			// gives guessDelimiter nothing to count.
			while (lines < 5 * 2 + 2)
			{
				int c = reader.read();
				if (c < 0)
				{
					break;
				}
				if (c == '\n')
				{
					lines++;
				}
				preview.append((char)c);
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return preview.toString();
    }

	public void setAssignmentAllowed(boolean allowAssignment)
	{
		// Read at each later step decision in nextPanel and updatePanel.
		this.allowAssignment = allowAssignment;
	}
    
	/*
	 * the notification subpanels invoke a common listener with a common API -- they don't appear to synchronize at all.
	 */
	class PanelValidityListener
	{
		void panelChanged()
		{
			// this should be on the AWT event dispatch thread
			if (currentPanel != null)
			{
				// Next follows the validity of the panel now showing, whichever panel fired.
				nextButton.setEnabled(currentPanel.isPanelValid());
			}
		}
	}
	
    
    /*
     * Take action when the user hits 'Next' or 'Done'.
     */
	private class NextButtonListener implements ActionListener
    {
        /**
         * Empty ActionListener constructor.
         */
        public NextButtonListener()
        {
            super();
        }


        /**
         * Accept current file specification, format, or other choice.
         * 
         * @param e	Not used.
         */
        public void actionPerformed(ActionEvent e)
        {
	        nextPanel();
        }
    }
    
    
	/**
	 * Go back to the previous panel.
	 */
	private class PrevButtonListener implements ActionListener
	{
		/**
		 * Empty ActionListener constructor.
		 */
		public PrevButtonListener()
		{
			super();
		}

		/**
		 * Take action when the user hits the 'Prev' button -- take the previous step in the guide.
		 * 
		 * @param e
		 *            Not used.
		 */
		public void actionPerformed(ActionEvent e)
		{
			previousPanel();
			repaint();
		}
	}
    
    
    /**
     * File filter accepting directories and files with one of the valid extensions.
     * The last filter asked to accept a file is remembered as the dialog's format type.
     */
    private class ExtensionFileFilter extends FileFilter
    {
        private String title;
        private String[] validExtensions;
        private FileFormat filterType;

        /**
         * Create a FileFilter with a short description and a list of valid extensions.
         * 
         * @param descriptionKey				Resource key for the file type.
         * @param validExtensions			File extensions (without a preceding period) associated with this FileFilter.
         * @param filterType  				One of the enumerated values specifying the file type.
         */
        public ExtensionFileFilter(String descriptionKey, String[] validExtensions, FileFormat filterType)
        {
            // The description is looked up once, when the filter is built.
            this.title = WmiResourcePackage.getResourcePackage(getResourcePath()).getStringForKey(descriptionKey);
            this.validExtensions = validExtensions;
            this.filterType = filterType;
        }

        /**
         * Accepts files that either contain a valid extension or represent 
         * the name of a directory.
         * 
         * @param f				Filename to be tested for validity, based on its extension.
         * @return	True iff the incoming filename is valid for import.
         */
        public boolean accept(File f)
        {
            // Side effect: every accept call records this filter as the dialog's formatType. So
            // formatType follows whichever filter the chooser consulted last, normally the active
            // one, and getFileFormat and closeDialog rely on it. A null extension list, used by
            // the any-format and delimited filters, accepts every file. Directories are always
            // accepted so the user can navigate.
            formatType = this;
            boolean result = false;
            if (validExtensions == null || f.isDirectory())
            {
                result = true;
            }
            else
            {
            	// check the extension: this may need to be trimmed and inspected.
                String name = f.getName();
                int last = name.lastIndexOf('.');
		        // A name without a dot is compared whole, and a name ending in a dot is rejected.
		        // This comparison is case-sensitive, so "DATA.CSV" does not match "csv" here.
		        if (last < 0 || last < name.length() - 1)
		        {
                    String filenameExtension = name.substring(last + 1);

                    // check the simple extension for a match with one of the valid extensions
                    for (int i = 0; i < this.validExtensions.length; i++)
                    {
                        if (filenameExtension.equals(this.validExtensions[i]))
                        {
                            result = true;
                            break;
                        }
                    }
		        }
            }
            return result;
        }
        
        /**
         * Return the description of this filter.
         * 
         * @return Description.
         */
        public String getDescription()
        {
            return this.title;
        }
        
        /*
         * Get the datatype enabled by this filter.
         */
        FileFormat getFileFormat()
        {
        	return this.filterType;
        }
    }
    

	class FilePanel extends DataImportPanel
	{
		private static final long serialVersionUID = 1L;

		private final ExtensionFileFilter anyFilter = new ExtensionFileFilter(ANY_FORMAT_KEY, null, FileFormat.UNKNOWN);
		private final ExtensionFileFilter excelFilter = new ExtensionFileFilter(EXCEL_FORMAT_KEY, EXCEL_EXT, FileFormat.EXCEL);

	    private JFileChooser fileChooser;
    	boolean closing = false;
    	
			FilePanel()
			{
				setLayout(new BorderLayout());
				
				fileChooser = new JFileChooser();
				
				add(fileChooser, BorderLayout.CENTER);

				// The library's accept-all filter is replaced by anyFilter, an ExtensionFileFilter
				// with no extension list. That way the active filter always sets formatType, to
				// UNKNOWN in this case. The order of the additions is the order of the chooser's
				// filter list.
				fileChooser.removeChoosableFileFilter(fileChooser.getAcceptAllFileFilter());
				fileChooser.addChoosableFileFilter(anyFilter);
				fileChooser.addChoosableFileFilter(new ExtensionFileFilter(AUDIO_FORMAT_KEY, AUDIO_EXT, FileFormat.AUDIO));
				fileChooser.addChoosableFileFilter(new ExtensionFileFilter(CSV_FORMAT_KEY, CSV_EXT, FileFormat.CSV));
				fileChooser.addChoosableFileFilter(excelFilter);
				fileChooser.addChoosableFileFilter(new ExtensionFileFilter(DELIMITED_FORMAT_KEY, null, FileFormat.DELIMITED));
				fileChooser.addChoosableFileFilter(new ExtensionFileFilter(GRAPH_FORMAT_KEY, GRAPH_EXT, FileFormat.GRAPH));
				fileChooser.addChoosableFileFilter(new ExtensionFileFilter(IMAGE_FORMAT_KEY, IMAGE_EXT, FileFormat.IMAGE));
				fileChooser.addChoosableFileFilter(new ExtensionFileFilter(RECTANGULARDATA_FORMAT_KEY, RECTANGULARDATA_EXT, FileFormat.RECTANGULARDATA));
				fileChooser.addChoosableFileFilter(new ExtensionFileFilter(VECTORGRAPHICS_FORMAT_KEY, VECTORGRAPHICS_EXT, FileFormat.VECTORGRAPHICS));

				fileChooser.setControlButtonsAreShown(true);
				// The chooser's own approve button acts as Next on the first step, which is why
				// updatePanel hides the dialog's buttons there.
				fileChooser.setApproveButtonText(mapResourceKey(NEXT_BUTTON));
				
				fileChooser.setFileFilter(anyFilter);
				
				fileChooser.addActionListener(new ActionListener() {
					
					public void actionPerformed(ActionEvent ae)
					{
						// getSelectedFile runs the chooser's approve action while nextPanel is
						// already handling an approve event, and that action can raise another
						// approve event. This flag drops such nested events so nextPanel is not
						// entered twice. Any command other than APPROVE_SELECTION, which means the
						// chooser's own cancel, cancels the whole dialog.
						if (!closing)
						{
							closing = true;
							if (JFileChooser.APPROVE_SELECTION.equals(ae.getActionCommand()))
							{
								nextPanel();
							}
							else
							{
								cancelAction();
							}
							closing = false;
						}
					}
				});
			}
		
			public void setSelectedFile(File file)
			{
				fileChooser.setSelectedFile(file);
			}
	
			/*
			 * check valid selection has taken place
			 **/
			boolean isPanelValid()
			{
				return fileChooser.getName() != null;
			}
			
			/*
			 * Select the Excel file filter.
			 */
			void setExcelFilter()
			{
				fileChooser.setFileFilter(excelFilter);
			}
			
			void setFileFilter(FileFormat lastFilter)
			{
				// Matches by the FileFormat a filter stands for, because each instance builds
				// fresh filter objects. With no match the current filter stays.
				for (FileFilter filter: fileChooser.getChoosableFileFilters())
				{
					if (filter instanceof WmiDataImportDialog.ExtensionFileFilter
						&& ((ExtensionFileFilter)filter).getFileFormat().equals(lastFilter))
					{
						fileChooser.setFileFilter(filter);
						break;
					}
				}
			}

	        /**
	         * @return File specification.
	         */
	        private File getSelectedFile()
	        {
	        	// Running the look-and-feel's approve action first moves a name typed into the
	        	// chooser's text field into the selected file. Without it, the previous selection
	        	// would be returned. Only BasicFileChooserUI exposes that action; with any other
	        	// UI the chooser's current selection is returned unchanged.
	        	if (fileChooser.getUI() instanceof BasicFileChooserUI)
	        	{
	        		// simulate the ActionListener that is bound to the approve button...
	        		((BasicFileChooserUI)fileChooser.getUI()).getApproveSelectionAction().actionPerformed(null);
	        	}
	        	
	            File file = fileChooser.getSelectedFile();

	            return file;
	        }
    }

	/**
	 * Base class for subpanels to fire a change event to registered listeners.
	 */
	abstract class DataImportPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;
		private List<PanelValidityListener> listeners = new ArrayList<PanelValidityListener>();
		
		void addListener(PanelValidityListener listener)
		{
			listeners.add(listener);
		}
		
		void removeListener(PanelValidityListener listener)
		{
			listeners.remove(listener);
		}

		/**
		 * Report a change to any registered listeners.
		 */
		protected void fireListeners()
		{
			for (PanelValidityListener listener: listeners)
			{
				listener.panelChanged();
			}
		}
		
		/**
		 * 
		 * Indicate whether the current panel is valid, since the last change.
		 * 
		 * @return true if a listener should enable the 'Next' button.
		 */
		abstract boolean isPanelValid();
	}
	
	
	public class ExcelChoicePanel extends DataImportPanel
	{
		private static final long serialVersionUID = 1L;
		
	    private SheetPanel sheetPanel = null;
	    private RangeSheetPanel rangeSheetPanel = null;
	    
		/**
		 * 
		 * Let the user select a sheet or a range of the workbook.
		 */
		public ExcelChoicePanel()
		{
			super();
			initComponents();
			
			messageField.setBackground(this.getBackground());
			messageField.setFont(this.getFont());
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		boolean isPanelValid()
		{
			// True while no sub-panel exists yet.
			boolean valid = true;
			if (sheetPanel != null)
			{
				valid &= sheetPanel.isPanelValid();
			}
			if (rangeSheetPanel != null)
			{
				valid &= rangeSheetPanel.isPanelValid();
			}
			return valid;
		}
		
	    /**
	     * Set the panel's value given the sheet names and range names.
	     * 
	     * @param sheetNames				List of sheet names.
	     * @param rangeNames				List of range names defined by the Excel spreadsheet.
	     * @return 							false if there are neither range names nor sheet names, else true.
	     */
		public boolean setValues(List<String> sheetNames, List<String> rangeNames)
		{
			assert sheetNames.size() > 0: "Must have at least one sheet.";

			contentsPanel.setLayout(new BorderLayout());
		
			// Without named ranges only a sheet list is shown; with at least one named range the
			// user picks a sheet or a range. This runs every time the EXCEL step is shown, so the
			// sub-panel is rebuilt and its lists start again at the first entry.
			if (rangeNames.size() == 0)
			{
				// at least one sheet to choose from.
				if (sheetNames.size() < 1)
				{
					return false;
				}
				// show the sheets and let the user choose
				sheetPanel = new SheetPanel();
				rangeSheetPanel = null;
				sheetPanel.setValues(sheetNames);

	            contentsPanel.removeAll();
	            contentsPanel.add(sheetPanel, BorderLayout.CENTER);
	            
	            sheetPanel.setVisible(true);
	            sheetPanel.invalidate();
	            sheetPanel.validate();
	            
				messageField.setText(mapResourceKey("ChooseSheet"));
			}
			else
			{
				rangeSheetPanel = new RangeSheetPanel();
				sheetPanel = null;
				rangeSheetPanel.setValues(sheetNames, rangeNames);

				contentsPanel.removeAll();
	            contentsPanel.add(rangeSheetPanel, BorderLayout.CENTER);
	            
	            rangeSheetPanel.setVisible(true);
	            rangeSheetPanel.invalidate();
	            rangeSheetPanel.validate();
	            rangeSheetPanel.repaint();

	            messageField.setText(mapResourceKey("ChooseSheetRange"));
			}
			
	    	contentsPanel.invalidate();
	    	contentsPanel.validate();
	    	contentsPanel.repaint();
	    	
	    	invalidate();
	    	validate();
	    	repaint();
	    	
			return true;
		}
		
		/**
		 * Return the name of a selected worksheet.
		 * 
		 * @return	String containing the selected name, else <code>null</code>.
		 */
		public String getSheetName()
		{
			if (sheetPanel != null)
			{
				return sheetPanel.getSheetName();
			}
			if (rangeSheetPanel != null)
			{
				return rangeSheetPanel.getSheetName();
			}
			return null;
		}
		
		/**
		 * Return the name of a selected range.
		 * 
		 * @return	String containing the selected name, else <code>null</code>.
		 */
		public String getRangeName()
		{
			if (rangeSheetPanel != null)
			{
				return rangeSheetPanel.getRangeName();
			}
			return null;
		}
		
		/**
		 * Return the validated cell range.
		 * 
		 * @return	String containing the cell range, else <code>null</code>.
		 */
		public String getCellRange()
		{
			assert rangeSheetPanel != null || sheetPanel != null: "No subpanel exists on ExcelChoicePanel";
			
			if (rangeSheetPanel != null)
			{
				return rangeSheetPanel.getCellRange();
			}
			return sheetPanel.getCellRange();
		}
		
	    /**
	     * Choose one sheet among many.
	     */
	    public class SheetPanel extends JPanel
	    {
			private static final long serialVersionUID = 1L;

	        public SheetPanel()
	        {
	            super();
	            initComponents();
	        }
	    
	        /**
	         * Set the values that can be chosen from the list.
	         * 
	         * @param sheets
	         */
	        public void setValues(List<String> sheets)
	        {
	            choiceList.removeAll();
	            String[] listData = sheets.toArray(new String[sheets.size()]);
				choiceList.setListData(listData);
	            choiceList.setSelectedIndex(0);
	        }
	        
	        /**
	         * Get the name of the selected worksheet.
	         * 
	         * @return A String specifying the worksheet name.
	         */
	        public String getSheetName()
	        {
	    		String str = choiceList.getSelectedValue().toString();
	    		return str;
	        }
	        
	        /**
	         * Get the cell range specification.
	         * 
	         * @return A String cell specification that has been validated.
	         */
	        public String getCellRange()
	        {
	        	String str = cellRangeField.getText();
	        	// An empty or unverifiable cell range gives null, which leaves the imported range
	        	// to the skip counts alone.
	        	if (str == null || str.length() == 0)
	        	{
	        		return null;
	        	}
	        	else if (WmiExcelUtils.verifyRange(str))
	        	{
	        		return str;
	        	}
	        	else
	        	{
	        		return null;
	        	}
	        }
	    
	        /*
	         * Checking validity of value pair.
	         */
	        private boolean isCellRangeValid()
	        {
	        	String str = cellRangeField.getText().trim();
	        	if (str.length() == 0)
	        	{
	        		return true;
	        	}
	        	return WmiExcelUtils.verifyRange(str);
	        }
	        
			boolean isPanelValid()
			{
				// check the cell range field
	        	String str = cellRangeField.getText();
				return isCellRangeValid();
			}
			
			private Runnable actionRunnable = new Runnable()
			{
				public void run()
				{
					fireListeners();
				}
			};
	        
	        /** This method is called from within the constructor to
	         * initialize the form.
	         */
	        private void initComponents()
	        {
	        	jScrollPane1 = new javax.swing.JScrollPane();
	        	choiceList = new javax.swing.JList();
	        	cellRangeField = new javax.swing.JTextField();
	        	cellRangeLabel = new javax.swing.JLabel();
	        	sheetlabel = new javax.swing.JLabel();

	        	jScrollPane1.setViewportView(choiceList);

	            cellRangeLabel.setText(mapResourceKey("CellRange"));

	            cellRangeField.setToolTipText(mapResourceKey("CellTooltip"));
	            
	        	sheetlabel.setText(mapResourceKey("Sheet"));
	        	
	            cellRangeField.addActionListener(
	        		new ActionListener()
	        		{
						public void actionPerformed(ActionEvent e)
						{
							SwingUtilities.invokeLater(actionRunnable);
						}
	        		}
	            );
	            
	            cellRangeField.addKeyListener(
	        		new KeyAdapter()
	        		{
						public void keyTyped(KeyEvent e)
						{
							// Deferred for the same reason as in DelimiterPanel: the field text is
							// not yet updated when keyTyped fires.
							SwingUtilities.invokeLater(actionRunnable);
						}
	        		}
	            );
	            
	        	org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	        	this.setLayout(layout);
	        	layout.setHorizontalGroup(
	        		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        		.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
	        			.addContainerGap()
	        			.add(sheetlabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 119, Short.MAX_VALUE)
	        			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	        			.add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 239, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	        			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	        			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
	        				.add(cellRangeLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	        				.add(cellRangeField, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
	        			)
	        		.addContainerGap())
	        	);
	        	layout.setVerticalGroup(
	        		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        		.add(layout.createSequentialGroup()
	        			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        				.add(layout.createSequentialGroup()
	        					.add(124, 124, 124)
	        					.add(sheetlabel)
	        				)
	        				.add(layout.createSequentialGroup()
	        					.add(115, 115, 115)
	        					.add(cellRangeLabel)
	        					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	        					.add(cellRangeField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	        				)
	        				.add(layout.createSequentialGroup()
	        					.add(71, 71, 71)
	        					.add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	        				)
	        			)
	        			.addContainerGap(99, Short.MAX_VALUE)
	        		)
	        	);
	            
	        }
	        
	        private javax.swing.JTextField cellRangeField;
	        private javax.swing.JLabel cellRangeLabel;
	        private javax.swing.JList choiceList;
	        private javax.swing.JScrollPane jScrollPane1;
	        private javax.swing.JLabel sheetlabel;
	    }

	    
	    private class RangeSheetPanel extends JPanel
	    {
			private static final long serialVersionUID = 1L;
			
			private Runnable actionRunnable = new Runnable()
			{
				public void run()
				{
					fireListeners();
				}
			};
			
			public RangeSheetPanel()
	        {
	            super();
	            initComponents();
	        }
	    
	        /**
	         * Set the values that can be chosen from the lists.
	         * 
	         * @param sheets Sheet names to be listed.
	         * @param ranges Range names to be listed.
	         */
	        public void setValues(List<String> sheets, List<String> ranges)
	        {
				assert sheets.size() > 1 && ranges.size() > 0: "Invalid choice to RangeSheetPanel";
				
				sheetList.removeAll();
				sheetList.setListData(sheets.toArray());
				sheetList.setSelectedIndex(0);

				rangeList.removeAll();
				rangeList.setListData(ranges.toArray());
				rangeList.setSelectedIndex(0);
	        }
	        
	        /**
	         * @return	String containing the selected sheet name.
	         */
	        public String getSheetName()
	        {
	        	if (sheetButton.isSelected())
	        	{
		    		String str = sheetList.getSelectedValue().toString();
		    		return str;
	        	}
	        	return null;
	        }
	        
	        /**
	         * @return	String containing the selected range name.
	         */
	        public String getRangeName()
	        {
	        	if (rangeButton.isSelected())
	        	{
		    		String str = rangeList.getSelectedValue().toString();
		    		return str;
	        	}
	        	return null;
	        }
	        
	        /**
	         * @return	String containing the cell range string, or <code>null</code> when a valid cell range string has not been
	         * indicated by the user.
	         */
	        public String getCellRange()
	        {
	  	  		String str = cellRangeField.getText();
	  	  		
	  	  		// A cell range applies only in sheet mode; in range mode this is null whatever the
	  	  		// field holds.
	  	  		if (sheetButton.isSelected())
	  	  		{
	  	  			if (str == null || str.length() == 0)
	  	  			{
	  	  				return null;
	  	  			}
	  	  			else if (WmiExcelUtils.verifyRange(str))
  		  			{
  		  				return str;
  		  			}
  		  		}

	  	  		return null;
	        }
	    
			boolean isPanelValid()
			{
				// check the cell range field
	        	String str = cellRangeField.getText().trim();
	        	// Blank or space-only text is valid and means no cell range.
	        	boolean result = true;
	        	if (str.length() > 0)
	        	{
					result = WmiExcelUtils.verifyRange(str);
	        	}
	        	return result;
			}

	        /** This method is called from within the constructor to
	         * initialize the form.
	         */
	        private void initComponents(){
	        	sheetButton = new javax.swing.JRadioButton();
	        	rangeButton = new javax.swing.JRadioButton();
	        	jScrollPane1 = new javax.swing.JScrollPane();
	        	sheetList = new javax.swing.JList();
	        	jScrollPane2 = new javax.swing.JScrollPane();
	        	rangeList = new javax.swing.JList();
	        	cellRangeField = new javax.swing.JTextField();
	        	cellRangeLabel = new javax.swing.JLabel();

	        	sheetButton.setSelected(true);
	        	sheetButton.setText(mapResourceKey("ReadWorksheet"));
	        	sheetButton.addActionListener(new ActionListener() {
	        		public void actionPerformed(ActionEvent evt) {
	        			sheetButtonActionPerformed(evt);
	        		}
	        	});

	        	rangeButton.setText(mapResourceKey("ReadRange"));
	        	rangeList.setEnabled(false);
	        	rangeButton.addActionListener(new ActionListener() {
	        		public void actionPerformed(ActionEvent evt) {
	        			rangeButtonActionPerformed(evt);
	        		}
	        	});

	        	cellRangeField.addActionListener(
            		new ActionListener()
            		{
    					public void actionPerformed(ActionEvent e)
    					{
    						SwingUtilities.invokeLater(actionRunnable);
    					}
            		}
	            );
	            
	        	cellRangeField.addKeyListener(
            		new KeyAdapter()
            		{
    					public void keyTyped(KeyEvent e)
    					{
    						// Deferred so that fireListeners runs after the typed character has
    						// reached the field.
    						SwingUtilities.invokeLater(actionRunnable);
    					}
            		}
	            );
            
	        	cellRangeLabel.setText(mapResourceKey("CellRange"));
	        	cellRangeField.setToolTipText(mapResourceKey("CellTooltip"));

	        	jScrollPane1.setViewportView(sheetList);
	        	jScrollPane2.setViewportView(rangeList);

	        	org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	        	this.setLayout(layout);
	        	layout.setHorizontalGroup(
	        		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        		.add(layout.createSequentialGroup()
	        			.addContainerGap()
	        			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        				.add(sheetButton)
	        				.add(rangeButton)
	        			)
	        			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	        			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
	        				.add(jScrollPane2)
	        				.add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
	        			)
	        			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	        			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        				.add(cellRangeLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	        				.add(cellRangeField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 99, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	        			)
	        		.addContainerGap())
	        	);

	        	layout.linkSize(new java.awt.Component[] {rangeButton, sheetButton}, org.jdesktop.layout.GroupLayout.HORIZONTAL);
	        	layout.linkSize(new java.awt.Component[] {cellRangeField, cellRangeLabel}, org.jdesktop.layout.GroupLayout.HORIZONTAL);
	        	layout.linkSize(new java.awt.Component[] {jScrollPane1, jScrollPane2}, org.jdesktop.layout.GroupLayout.HORIZONTAL);
	        	
	        	layout.setVerticalGroup(
	        		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        		.add(layout.createSequentialGroup()
	        			.addContainerGap()
	        			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        				.add(layout.createSequentialGroup()
	        					.add(cellRangeLabel)
	        					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	        					.add(cellRangeField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	        				)
	        				.add(layout.createSequentialGroup()
	        					.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        						.add(sheetButton)
	        	        			.add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 119, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	        					)
	        					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	        					.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        						.add(jScrollPane2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	        						.add(rangeButton)
	        					)
	        				)
	        			)
	        		.addContainerGap(34, Short.MAX_VALUE))
	        	);
	        
	        }

	        private void sheetButtonActionPerformed(java.awt.event.ActionEvent evt) {                                            
	            // The two radio buttons are not in a ButtonGroup, so a click can also deselect the
	            // clicked button. Each handler sets the other button to the opposite state so
	            // exactly one stays selected. The cell-range field is enabled only in sheet mode.
	            boolean isSelected = sheetButton.isSelected();
				sheetList.setEnabled(isSelected);
	            rangeList.setEnabled(!isSelected);
	            rangeButton.setSelected(!isSelected);
	            cellRangeLabel.setEnabled(isSelected);
	            cellRangeField.setEnabled(isSelected);
	        }                                           

	        private void rangeButtonActionPerformed(java.awt.event.ActionEvent evt) {                                            
	            boolean isSelected = rangeButton.isSelected();
				rangeList.setEnabled(isSelected);
	            sheetList.setEnabled(!isSelected);
	            sheetButton.setSelected(!isSelected);
	            cellRangeLabel.setEnabled(!isSelected);
	            cellRangeField.setEnabled(!isSelected);
	        }
	        
	    	// Variables declaration
	        private javax.swing.JTextField cellRangeField;
	        private javax.swing.JLabel cellRangeLabel;
	        private javax.swing.JScrollPane jScrollPane1;
	        private javax.swing.JScrollPane jScrollPane2;
	        private javax.swing.JRadioButton rangeButton;
	        private javax.swing.JList rangeList;
	        private javax.swing.JRadioButton sheetButton;
	        private javax.swing.JList sheetList;
	        // End of variables declaration
	    }
	    
		// Variables declaration
	    private javax.swing.JScrollPane jScrollPane1;
	    private javax.swing.JTextArea messageField;
	    private javax.swing.JPanel contentsPanel;
		// End of variables declaration
	
	    /** This method is called from within the constructor to
	     * initialize the form.
	     */
	    private void initComponents()
	    {
	    	jScrollPane1 = new javax.swing.JScrollPane();
	    	messageField = new javax.swing.JTextArea();
	    	contentsPanel = new javax.swing.JPanel();

	        messageField.setColumns(20);
	        messageField.setEditable(false);
	        messageField.setLineWrap(true);
	        messageField.setRows(3);
	        messageField.setAutoscrolls(false);
	        jScrollPane1.setViewportView(messageField);

	    	org.jdesktop.layout.GroupLayout contentsLayout = new org.jdesktop.layout.GroupLayout(contentsPanel);
	    	contentsPanel.setLayout(contentsLayout);

	    	contentsLayout.setHorizontalGroup(
	    		contentsLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 380, Short.MAX_VALUE)
	    	);
	    	
	    	contentsLayout.setVerticalGroup(
	    		contentsLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 212, Short.MAX_VALUE)
	    	);

	    	org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	    	this.setLayout(layout);

	    	layout.setHorizontalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 400, Short.MAX_VALUE)
	    		.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
	    				.add(org.jdesktop.layout.GroupLayout.LEADING, contentsPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	    				.add(org.jdesktop.layout.GroupLayout.LEADING, jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
	    			.addContainerGap()
	    		)
	    	);

	    	layout.setVerticalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 300, Short.MAX_VALUE)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    			.add(contentsPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	    			.addContainerGap()
	    		)
	    	);
	    }

	}
	
	
    
    /**
     * Panel used to specify the method of importing values from the file.
     * The user chooses from the available data types.
     */
    public class FormatPanel extends DataImportPanel
    {
		private static final long serialVersionUID = 1L;

        /**
         * These entries must stay in the same order as the SpecificDataType constants.
         * setDefaultFormat selects by ordinal() and getFormat maps the selected index back through
         * fromIndex, so inserting an entry here alone shifts every datatype by one.
         */
        private String[] formatChoices = new String[]
    	   	{
				mapResourceKey("Int1"), 
				mapResourceKey("Int2"), 
				mapResourceKey("Int4"), 
				mapResourceKey("Int8"), 
				mapResourceKey("IntS"), 
				mapResourceKey("Float4"), 
				mapResourceKey("Float8"), 
				mapResourceKey("FloatS"), 
				mapResourceKey("Complex8"),
				mapResourceKey("ComplexS"), 
				mapResourceKey("String"), 
				mapResourceKey("Anything")
    		};
    	   
	    /** Creates new form FormatPanel */
	    public FormatPanel()
	    {
	        super();
	        initComponents();
	        
	        descriptorArea.setBackground(this.getBackground());
	        descriptorArea.setFont(this.getFont());
	    }
	    
		/**
		 * @return always true.
		 */
		boolean isPanelValid()
		{
			return true;
		}

	    /**
	     * Mark a list entry as the default, based on the guessed general data type.
	     * @param dataType
	     */
	    void setDefaultFormat(GeneralDataType dataType)
	    {
	    	switch (dataType)
	    	{
	    		case FLOAT:
	    			dataTypeList.setSelectedIndex(SpecificDataType.FLOAT8.ordinal());
	    			break;
	    		case INTEGER:
	    			dataTypeList.setSelectedIndex(SpecificDataType.INT4.ordinal());
	    			break;
	    		case STRING:
	    			dataTypeList.setSelectedIndex(SpecificDataType.ANYTHING.ordinal());
	    			break;
	    		default:
	    			// unlimited range for numeric guess is "anything"
	    			dataTypeList.setSelectedIndex(SpecificDataType.ANYTHING.ordinal());   			
	    	}
	        // The list shows only a few entries, so the selected default is scrolled into view.
	        // "anything" sits at index 11.
	        dataTypeList.scrollRectToVisible(new Rectangle(dataTypeList.indexToLocation(dataTypeList.getSelectedIndex())));
	    }
	    
	    /**
	     * Get the datatype argument of the selected list entry.
	     * @return datatype argument, e.g. "integer[4]".
	     */
	    String getFormat()
	    {
	    	return SpecificDataType.fromIndex(dataTypeList.getSelectedIndex()).arg();
	    }
	    
	    /**
	     * @return true iff the imported matrix should be transposed.
	     */
	    boolean getTranspose()
	    {
	    	return transposeCheckbox.isSelected();
	    }
	    
	    /** This method is called from within the constructor to
	     * initialize the form.
	     */
	    private void initComponents(){
	    	jScrollPane1 = new javax.swing.JScrollPane();
	    	dataTypeList = new javax.swing.JList();
	    	dataTypeLabel = new javax.swing.JLabel();
	    	jScrollPane2 = new javax.swing.JScrollPane();
	    	descriptorArea = new javax.swing.JTextArea();
	    	transposeCheckbox = new javax.swing.JCheckBox();

	    	dataTypeLabel.setText(mapResourceKey("DataType"));

	    	dataTypeList.setModel(new javax.swing.AbstractListModel() {
				private static final long serialVersionUID = 1L;
				
				public int getSize() { return formatChoices.length; }
	    		public Object getElementAt(int i) { return formatChoices[i]; }
	    	});
	    	dataTypeList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	    	jScrollPane1.setViewportView(dataTypeList);

	        descriptorArea.setColumns(20);
	        descriptorArea.setEditable(false);
	        descriptorArea.setRows(2);
	        descriptorArea.setText(mapResourceKey("ChooseDataType"));
	        descriptorArea.setAutoscrolls(false);
	        jScrollPane2.setViewportView(descriptorArea);

	        transposeCheckbox.setText(mapResourceKey("Transpose"));

	    	org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	    	this.setLayout(layout);
	    	layout.setHorizontalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    				.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
	    					.add(dataTypeLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	    					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    					.add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 371, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
	    				.add(jScrollPane2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 455, Short.MAX_VALUE)
	    				.add(layout.createSequentialGroup()
	    					.add(transposeCheckbox, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 447, Short.MAX_VALUE)
	    					.add(8, 8, 8)
	    				))
	    			.addContainerGap())
	        );

	    	layout.setVerticalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(jScrollPane2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 64, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    			.add(18, 18, 18)
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    				.add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 69, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    				.add(dataTypeLabel))
	    			.addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
	    			.add(transposeCheckbox)
	    			.addContainerGap(108, Short.MAX_VALUE))
	        );
	    
	    }
	    
	    // Variables declaration
	    private javax.swing.JLabel dataTypeLabel;
	    private javax.swing.JList dataTypeList;
	    private javax.swing.JTextArea descriptorArea;
	    private javax.swing.JScrollPane jScrollPane1;
	    private javax.swing.JScrollPane jScrollPane2;
	    private javax.swing.JCheckBox transposeCheckbox;
	    // End of variables declaration
	    
	}	    
	
	
	public class PatternPanel extends DataImportPanel
	{
		private static final long serialVersionUID = 1L;

	    private boolean sparseRowsValid = true;
	    private boolean sparseColumnsValid = true;
	    private String rectDescription = mapResourceKey("RectDesc");
	    private String sparseDescription = null;
	    private String vectorDescription = null;
	    
	    public PatternPanel()
	    {
	        super();
	        initComponents();
	        
	        headerArea.setBackground(this.getBackground());
	        headerArea.setFont(this.getFont());
	        descriptorArea.setBackground(this.getBackground());
	        descriptorArea.setFont(this.getFont());
	        
	        diagnosticArea.setBackground(this.getBackground());
	        
	        sparseDescription = mapResourceKey("SparseDesc");
	        vectorDescription = mapResourceKey("VectorDesc");
	    }
	    
		/**
		 * @return true iff a valide sparse option is selected.
		 */
		boolean isPanelValid()
		{
			// Rectangular is always valid; a sparse choice is valid only if setContents left its
			// flag set.
			return (!sparseColumnButton.isSelected() || sparseColumnsValid)
					&& (!sparseRowButton.isSelected() || sparseRowsValid);
		}

		private static final int MAX_TESTS = 20;

		public void setContents(Object[][] matrixContents, int skipRows, int skipColumns)
		{
			if (matrixContents.length == 0)
			{
			    sparseRowsValid = false;
			    sparseColumnsValid = false;
				return;
			}
			
			// Column-wise sparse data needs exactly 3 rows after the skipped ones. Row-wise sparse
			// data needs exactly 3 columns in the first row after the skipped ones. For example,
			// 10 data rows of width 3 keep sparseRowsValid but clear sparseColumnsValid.
			if (matrixContents.length - skipRows != 3)
			{
				sparseColumnsValid = false;
			}
			if (matrixContents[0].length - skipColumns != 3)
			{
				sparseRowsValid = false;
			}
			// The bound is on the absolute row index, so with skipRows 2 only rows 2 to 19 are
			// tested. The first data column must hold Integers in all of them. The next loop
			// applies the same test along the first data row.
			for (int i = skipRows; i < matrixContents.length && i < MAX_TESTS; i++)
			{
				if (! (matrixContents[i][skipColumns] instanceof Integer))
				{
					sparseRowsValid = false;
					break;
				}
			}
			for (int i = skipColumns; skipRows < matrixContents.length && i < matrixContents[skipRows].length && i < MAX_TESTS; i++)
			{
				if (! (matrixContents[skipRows][i] instanceof Integer))
				{
					sparseColumnsValid = false;
					break;
				}
			}
		}
    
	    
	    
		/** This method is called from within the constructor to
	     * initialize the form.
	     */
	    private void initComponents(){
	    	buttonGroup1 = new javax.swing.ButtonGroup();
	    	rectangularButton = new javax.swing.JRadioButton();
	    	sparseRowButton = new javax.swing.JRadioButton();
	    	sparseColumnButton = new javax.swing.JRadioButton();
	    	jScrollPane2 = new javax.swing.JScrollPane();
	    	headerArea = new javax.swing.JTextArea();
	    	jScrollPane3 = new javax.swing.JScrollPane();
	    	descriptorArea = new javax.swing.JTextArea();
	    	jScrollPane4 = new javax.swing.JScrollPane();
	    	diagnosticArea = new javax.swing.JTextArea();

	    	buttonGroup1.add(rectangularButton);
	    	rectangularButton.setSelected(true);
	    	rectangularButton.setText(mapResourceKey("RectSource"));
	    	rectangularButton.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent evt) {
	    			rectangularButtonActionPerformed(evt);
	    		}
	    	});

	    	buttonGroup1.add(sparseRowButton);
	    	sparseRowButton.setText(mapResourceKey("SparseSource"));
	    	sparseRowButton.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent evt) {
	    			sparseRowButtonActionPerformed(evt);
	    		}
	    	});

	    	buttonGroup1.add(sparseColumnButton);
	    	sparseColumnButton.setText(mapResourceKey("VectorSource"));
	    	sparseColumnButton.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent evt) {
	    			sparseColumnButtonActionPerformed(evt);
	    		}
	    	});

	        headerArea.setColumns(20);
	        headerArea.setEditable(false);
	        headerArea.setRows(2);
	        headerArea.setText(mapResourceKey("SourcePattern"));
	        headerArea.setAutoscrolls(false);
	        jScrollPane2.setViewportView(headerArea);

	        descriptorArea.setColumns(20);
	        descriptorArea.setLineWrap(true);
	        descriptorArea.setRows(3);
	        descriptorArea.setText(rectDescription);
	        descriptorArea.setWrapStyleWord(true);
	        descriptorArea.setAutoscrolls(false);
	        jScrollPane3.setViewportView(descriptorArea);

	        diagnosticArea.setColumns(20);
	        diagnosticArea.setForeground(new java.awt.Color(255, 0, 0));
	        diagnosticArea.setLineWrap(true);
	        diagnosticArea.setRows(3);
	        diagnosticArea.setWrapStyleWord(true);
	        diagnosticArea.setAutoscrolls(false);
	        diagnosticArea.setBorder(null);
	        jScrollPane4.setViewportView(diagnosticArea);

	    	org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	    	this.setLayout(layout);
	    	layout.setHorizontalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 400, Short.MAX_VALUE)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    				.add(org.jdesktop.layout.GroupLayout.TRAILING, jScrollPane2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
	    				.add(layout.createSequentialGroup()
	    					.add(sparseRowButton)
	    					.add(18, 18, 18)
	    					.add(jScrollPane4, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 277, Short.MAX_VALUE))
	    				.add(sparseColumnButton)
	    				.add(layout.createSequentialGroup()
	    					.add(rectangularButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 167, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    					.add(18, 18, 18)
	    					.add(jScrollPane3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE)))
	    			.addContainerGap())
	    	);
	    	layout.setVerticalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 300, Short.MAX_VALUE)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(jScrollPane2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    				.add(rectangularButton)
	    				.add(jScrollPane3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
	    			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    				.add(sparseRowButton)
	    				.add(jScrollPane4, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
	    			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    			.add(sparseColumnButton)
	    			.addContainerGap(77, Short.MAX_VALUE))
	    	);
	    }

	    private void rectangularButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                  
	    	descriptorArea.setText(rectDescription);
	    	diagnosticArea.setText("");
	    	fireListeners();
	    }
	    
	    private void sparseRowButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                      
	    	descriptorArea.setText(sparseDescription);
	    	if (sparseColumnsValid)
	    	{
	    		diagnosticArea.setText("");
	    	}
	    	else
	    	{
		    	diagnosticArea.setText(mapResourceKey("SparseInvalid"));	    		
	    	}
	    	fireListeners();
	    }                                                     

	    private void sparseColumnButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                         
	    	descriptorArea.setText(vectorDescription);
	    	if (sparseRowsValid)
	    	{
		    	diagnosticArea.setText("");
	    	}
	    	else
	    	{
		    	diagnosticArea.setText(mapResourceKey("VectorInvalid"));	    		
	    	}
	    	fireListeners();
	    }                                                        

	    // Variables declaration
	    private javax.swing.JRadioButton sparseRowButton;
	    private javax.swing.ButtonGroup buttonGroup1;
	    private javax.swing.JTextArea descriptorArea;
	    private javax.swing.JTextArea diagnosticArea;
	    private javax.swing.JTextArea headerArea;
	    private javax.swing.JScrollPane jScrollPane2;
	    private javax.swing.JScrollPane jScrollPane3;
	    private javax.swing.JScrollPane jScrollPane4;
	    private javax.swing.JRadioButton rectangularButton;
	    private javax.swing.JRadioButton sparseColumnButton;
	    // End of variables declaration    

	}
	

    public class DelimiterPanel extends DataImportPanel
    {
		private static final long serialVersionUID = 1L;

		/**
		 * Entry positions are fixed. getDelimiterChar and setPreview use indices 0 to 5 for comma,
		 * semicolon, colon, tab, space and other, and DELIMITER_CASES_NEEDED (5) is the "other"
		 * entry.
		 */
		String[] delimiterChoices =
		{
			mapResourceKey("SeparatorComma"),
			mapResourceKey("SeparatorSemicolon"),
			mapResourceKey("SeparatorColon"),
			mapResourceKey("SeparatorTab"),
			mapResourceKey("SeparatorSpace"),
			mapResourceKey("SeparatorOther")
		};
	    
	    /** Creates new form DelimiterPanel */
	    public DelimiterPanel()
	    {
	    	super();
	        initComponents();
	        headerArea.setBackground(this.getBackground());
	        headerArea.setFont(this.getFont());
	        
	        delimiterCharacterField.setInputVerifier(new DelimiterCharacterVerifier());
	    }
	    
	    /*
	     * Input verifier for the delimiter character text field. Returns true iff the input text has at most 1 character.
	     */
	    private class DelimiterCharacterVerifier extends InputVerifier
	    {
			/*
			 * Verify that there is a single character or the empty string.
			 * (non-Javadoc)
			 * @see javax.swing.InputVerifier#verify(javax.swing.JComponent)
			 */
			@Override
			public boolean verify(JComponent input)
			{
				String inputText = ((JTextField)input).getText();
				// Accepts an empty field as well as a single character, so focus can leave an
				// empty field. The key handler and isPanelValid still treat an empty field as
				// invalid for the "other" choice.
				boolean valid = inputText.length() <= 1;
				if (!valid)
	        	{
	        		input.setForeground(Color.RED);
	        	}
		        else
		        {
		       		input.setForeground(Color.BLACK);
		        }
				return valid;
			}

	    }
	    
		/**
		 * @return true unless the 'other' separator is chosen without exactly one character.
		 */
		boolean isPanelValid()
		{
			String str = delimiterCharacterField.getText();
			// Only the "other" entry depends on the text field, and it then needs exactly one
			// character.
			return delimiterChoiceCombo.getSelectedIndex() != DELIMITER_CASES_NEEDED || str.length() == 1;
		}

		
		/** This method is called from within the constructor to
	     * initialize the form.
	     */
	    private void initComponents(){
	    	jScrollPane2 = new javax.swing.JScrollPane();
	    	headerArea = new javax.swing.JTextArea();
	    	delimiterChoiceLabel = new javax.swing.JLabel();
	    	delimiterChoiceCombo = new javax.swing.JComboBox();
	    	delimiterCharacterField = new javax.swing.JTextField();
	    	delimiterCharacterLabel = new javax.swing.JLabel();
	    	jScrollPane1 = new javax.swing.JScrollPane();
	    	previewArea = new javax.swing.JTextArea();

	        headerArea.setColumns(20);
	        headerArea.setEditable(false);
	        headerArea.setLineWrap(true);
	        headerArea.setRows(3);
	        headerArea.setText(mapResourceKey("SeparatorChoice"));
	        headerArea.setAutoscrolls(false);
	        jScrollPane2.setViewportView(headerArea);

	        delimiterChoiceLabel.setText(mapResourceKey("Separator"));

	        delimiterChoiceCombo.setModel(new javax.swing.DefaultComboBoxModel(delimiterChoices));
	        delimiterChoiceCombo.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                delimiterChoiceComboActionPerformed(evt);
	            }
	        });

	        delimiterCharacterField.setText("");
	        delimiterCharacterField.setEnabled(false);
	        delimiterCharacterField.addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	                delimiterCharacterFieldActionPerformed(evt);
	            }
	        });
	        delimiterCharacterField.addKeyListener(new java.awt.event.KeyAdapter() {
	            public void keyTyped(java.awt.event.KeyEvent evt) {
	                delimiterCharacterFieldKeyTyped(evt);
	            }
	        });

	        delimiterCharacterLabel.setText(mapResourceKey("SeparatorCharacter"));
	        delimiterCharacterLabel.setEnabled(false);

	        previewArea.setColumns(20);
	        previewArea.setRows(5);
	        jScrollPane1.setViewportView(previewArea);

	    	org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	    	this.setLayout(layout);
	    	layout.setHorizontalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 400, Short.MAX_VALUE)
	    		.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
	    				.add(org.jdesktop.layout.GroupLayout.LEADING, jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
	    				.add(org.jdesktop.layout.GroupLayout.LEADING, layout.createSequentialGroup()
	    					.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    						.add(layout.createSequentialGroup()
	    							.add(4, 4, 4)
	    							.add(delimiterCharacterLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 139, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
	    						.add(delimiterChoiceLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 80, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
	    					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    					.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
	    						.add(delimiterCharacterField)
	    						.add(delimiterChoiceCombo, 0, 177, Short.MAX_VALUE)))
	    				.add(org.jdesktop.layout.GroupLayout.LEADING, jScrollPane2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
	    			.addContainerGap())
	        );
	    	layout.setVerticalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 300, Short.MAX_VALUE)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(jScrollPane2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 72, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
	    				.add(delimiterCharacterLabel)
	    				.add(layout.createSequentialGroup()
	    					.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
	    						.add(delimiterChoiceCombo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    						.add(delimiterChoiceLabel))
	    					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    					.add(delimiterCharacterField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
	    			.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    			.add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 148, Short.MAX_VALUE)
	    			.addContainerGap())
	        );
	    }

	    private void delimiterChoiceComboActionPerformed(java.awt.event.ActionEvent evt) {                                                     
	    	boolean userChoice = delimiterChoiceCombo.getSelectedIndex() == DELIMITER_CASES_NEEDED;
	    	delimiterCharacterLabel.setEnabled(userChoice);
			delimiterCharacterField.setEnabled(userChoice);
			fireListeners();
	    }                                                    

	    private void delimiterCharacterFieldActionPerformed(java.awt.event.ActionEvent evt) {                                                        
	        SwingUtilities.invokeLater(actionRunnable);
	    }
	    

	    private void delimiterCharacterFieldKeyTyped(java.awt.event.KeyEvent evt) {                                                 
	        // keyTyped arrives before the typed character is inserted into the field, so the check
	        // is deferred with invokeLater to see the updated text.
	        SwingUtilities.invokeLater(actionRunnable);
	    }

	    private Runnable actionRunnable = new Runnable() {
	  			public void run()
	  			{
	  				// mark the field red unless it holds exactly one character
	  				String inputText = delimiterCharacterField.getText();
					boolean valid = inputText.length() == 1;
					if (!valid)
		        	{
		        		delimiterCharacterField.setForeground(Color.RED);
		        	}
			        else
			        {
			        	delimiterCharacterField.setForeground(Color.BLACK);
			        }
	  				
					fireListeners();
	  			}
	         };
	         
	         /*
	          * @return the character to be used as the delimiter.
	          */
	         char getDelimiterChar()
	         {
	     		// ',' is the result when the "other" entry has an empty field or no entry is
	     		// selected. Only the first character of the field is used.
	     		char delimiterChar = ',';
				 switch (delimiterChoiceCombo.getSelectedIndex())
		   		   {
		   			   case 0:
		   				   delimiterChar = ',';
		   				   break;
		   			   case 1:
		   				   delimiterChar = ';';
		   				   break;
		   			   case 2:
		   				   delimiterChar = ':';
		   				   break;
		   			   case 3:
		   				   delimiterChar = '\t';
		   				   break;
		   			   case 4:
		   				   delimiterChar = ' ';
		   				   break;
		   			   case 5:
		   				   String str = delimiterCharacterField.getText();
		   				   if (str.length() > 0)
		   				   {
		   					   delimiterChar = str.charAt(0);
		   				   }
		   				   break;
		   		   }

	     		return delimiterChar;
	         }
	         
	         
	         void setPreview(String preview)
	         {
	        	 previewArea.setText(preview);
	        	 char selected = guessDelimiter(preview);
	    		 // '\0' from guessDelimiter, meaning no guess, selects the "other" entry and
	    		 // leaves its field as it was.
	    		 if (selected == ',')
		   		 {
	    			 delimiterChoiceCombo.setSelectedIndex(0);
		   		 }
		   		 else if (selected == ';')
		   		 {
		   			 delimiterChoiceCombo.setSelectedIndex(1);
		   		 }
		   		 else if (selected == ':')
		   		 {
		   			 delimiterChoiceCombo.setSelectedIndex(2);
		   		 }
		   		 else if (selected == '\t')
		   		 {
		   			 delimiterChoiceCombo.setSelectedIndex(3);
		   		 }
		   		 else if (selected == ' ')
		   		 {
		   			 delimiterChoiceCombo.setSelectedIndex(4);
		   		 }
		   		 else
		   		 {
		   			 delimiterChoiceCombo.setSelectedIndex(5);
		   		 }
	         }
	         
	         private static final int DELIMITER_CASES_NEEDED = 5;
	         
	         private char guessDelimiter(String preview)
	         {
	        	 int commaCount = countOccurrences(preview, ',');
	        	 int colonCount = countOccurrences(preview, ':');
	        	 int semicolonCount = countOccurrences(preview, ';');
	        	 int tabCount = countOccurrences(preview, '\t');
	        	 
	        	 // sorted map from counts to the associated character...
	        	 SortedMap<Integer,Character> countMap = new TreeMap<Integer,Character>();
	        	 
	        	 // ... negative counts ensure higher counts sort before lower counts.
	        	 if (commaCount > 0)
	        	 {
	        		 countMap.put(-commaCount, ',');
	        	 }
	        	 if (colonCount > 0)
	        	 {
	        		 countMap.put(-colonCount, ':');
	        	 }
	        	 if (semicolonCount > 0)
	        	 {
	        		 countMap.put(-semicolonCount, ';');
	        	 }
	        	 if (tabCount > 0)
	        	 {
	        		 countMap.put(-tabCount, '\t');
	        	 }
	        	 // the most frequent character used more than 5 times around numbers...
	        	 for (Character reasonableDelimiter: countMap.values())
	        	 {
	        		 // A candidate is accepted only when more than 5 tokens next to it, i.e. at
	        		 // least 6, parse as numbers, so a character that is frequent only inside text
	        		 // does not qualify. Space is not in the map and is tried only after all the
	        		 // others. '\0' means no guess and makes setPreview select the "other" entry.
	        		 if (countDelimiterUses(preview, reasonableDelimiter) > 5)
	        		 {
	        			 return reasonableDelimiter;
	        		 }
	        	 }
	        	 if (countDelimiterUses(preview, ' ') > 5)
	        		 {
	        			 return ' ';
	        	 }
	        	 return '\0';
	         }
	         
	         /*
	          * Count the number of times that the delimiter is used in the preview 
	          * both before and after Double.parseable strings.
	          */
	         private int countDelimiterUses(String preview, char delimiter)
	         {
	        	 int lastNewline = -1;
	        	 int uses = 0;
	        	 int delimiterIndex = 0;
	        	 do
	        	 {
	        		// Walks the preview token by token. A token ends at the next delimiter or
	        		// newline, whichever comes first, and tokens that parse as a double are
	        		// counted. Example: "1,2\n3,4\n" with ',' gives the tokens "1", "2", "3" and
	        		// "4", so 4 uses. Text after the last delimiter or newline is never tested,
	        		// and the loop ends once neither is found.
	        		delimiterIndex = preview.indexOf(delimiter, lastNewline + 1);
					int newlineIndex = preview.indexOf('\n', lastNewline + 1);
					int nextIndex = -1;
					
					if (newlineIndex >= 0)
					{
						// choose between newline and delimiter
						if (delimiterIndex >= 0)
						{
							nextIndex = Math.min(newlineIndex, delimiterIndex);
						}
						else
						{
							nextIndex = newlineIndex;
						}
					}
					else
					{
						nextIndex = delimiterIndex;
					}
					// nextIndex is -1 at the end of the text, and 0 when the preview starts with a
					// separator; neither gives a token to test. An empty token between two
					// separators fails to parse and is not counted.
					if (nextIndex > 0)
					{
						try
						{
							// Double.parseDouble ignores surrounding whitespace, so a token such
							// as "4\r" from CR-LF line endings still counts.
							Double.parseDouble(preview.substring(lastNewline + 1, nextIndex));
							uses++;
						} catch (NumberFormatException e)
						{
							// The substring isn't a double, and nor it is it preceded by a delimiter.
						}
					}
					lastNewline = nextIndex;
	        	 } while (lastNewline >= 0);
				 return uses;
	         }
	         
	         private int countOccurrences(String preview, char c)
	         {
	        	 int index = -1;
	        	 int count = 0;
	        	 do
	        	 {
	        		 index = preview.indexOf(c, index + 1);
	        		 if (index >= 0)
	        		 {
	        			 count++;
	        		 }
	        	 } while (index >= 0);
	        	 return count;
	         }

	    // Variables declaration
	    private javax.swing.JTextField delimiterCharacterField;
	    private javax.swing.JLabel delimiterCharacterLabel;
	    private javax.swing.JComboBox delimiterChoiceCombo;
	    private javax.swing.JLabel delimiterChoiceLabel;
	    private javax.swing.JTextArea headerArea;
	    private javax.swing.JScrollPane jScrollPane1;
	    private javax.swing.JScrollPane jScrollPane2;
	    private javax.swing.JTextArea previewArea;
	    // End of variables declaration
	}
	
	
	/**
	 * Panel to allow partial import with row and column skipping.
	 */
    public class SkipPanel extends DataImportPanel {
    	private static final long serialVersionUID = 1L;
    	
    	private int skipRows = 0;
    	private int skipColumns = 0;
    	
	    /** Creates new form SkipPanel */
	    public SkipPanel() {
	        super();
	        initComponents();
	        messageArea.setBackground(this.getBackground());
	        messageArea.setFont(this.getFont());
	    }
	    
		/**
		 * Every choice on this panel is valid.
		 */
		boolean isPanelValid()
		{
			return true;
		}
	    
	    /** This method is called from within the constructor to
	     * initialize the form.
	     */
	    private void initComponents()
	    {
	    	jScrollPane1 = new javax.swing.JScrollPane();
	    	table = new javax.swing.JTable();
	    	rowSpinner = new javax.swing.JSpinner();
	    	rowLabel = new javax.swing.JLabel();
	    	columnSpinner = new javax.swing.JSpinner();
	    	columnLabel = new javax.swing.JLabel();
	    	jScrollPane2 = new javax.swing.JScrollPane();
	    	messageArea = new javax.swing.JTextArea();

	        setModel(new String[][]{});

	        table.setFocusable(false);
	        table.setRowSelectionAllowed(false);
	        jScrollPane1.setViewportView(table);

	        rowSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
	            public void stateChanged(javax.swing.event.ChangeEvent evt) {
	                rowSpinnerStateChanged(evt);
	            }
	        });

	        rowLabel.setText(mapResourceKey("SkipRows"));

	        columnSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
	            public void stateChanged(javax.swing.event.ChangeEvent evt) {
	                columnSpinnerStateChanged(evt);
	            }
	        });

	        columnLabel.setText(mapResourceKey("SkipColumns"));

	        messageArea.setColumns(20);
	        messageArea.setLineWrap(true);
	        messageArea.setRows(2);
	        messageArea.setAutoscrolls(false);
	        jScrollPane2.setViewportView(messageArea);

	        messageArea.setText(mapResourceKey("SkipMessage"));

	    	org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	    	this.setLayout(layout);
	    	layout.setHorizontalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 400, Short.MAX_VALUE)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
	    				.add(layout.createSequentialGroup()
	    					.add(jScrollPane2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 251, Short.MAX_VALUE)
	    					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    					.add(rowLabel)
	    					.add(18, 18, 18)
	    					.add(rowSpinner, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 62, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
	    				.add(org.jdesktop.layout.GroupLayout.LEADING, layout.createSequentialGroup()
	    					.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
	    						.add(columnLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	    						.add(columnSpinner, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE))
	    					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    					.add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)))
	    			.addContainerGap())
	    	);
	    	layout.setVerticalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 300, Short.MAX_VALUE)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
	    				.add(layout.createSequentialGroup()
	    					.add(jScrollPane2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED))
	    				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
	    					.add(rowSpinner, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    					.add(rowLabel)))
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
	    				.add(layout.createSequentialGroup()
	    					.add(columnLabel)
	    					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    					.add(columnSpinner, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    					.add(172, 172, 172))
	    				.add(layout.createSequentialGroup()
	    					.add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
	    					.addContainerGap())))
	    	);
	    }

	    private void rowSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {                                                
	    }                              

	    private void columnSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {                                                   
	    }                              
    
	    /*
	     * Use at most the first 20 rows and 5 columns in the table display -- that's enough to see the remaining structure.
	     */
	    public void setSkipGuesses(int skipRows, int skipColumns, Object[][] contents)
	    {
	    	// SpinnerNumberModel rejects an initial value outside its bounds; guessTypeAndSkips
	    	// keeps skipRows at most the row count. The column bound comes from the first row
	    	// only, and contents must have at least one row.
	    	rowSpinner.setModel(new javax.swing.SpinnerNumberModel(skipRows, 0, Math.max(0, contents.length), 1));
	    	columnSpinner.setModel(new javax.swing.SpinnerNumberModel(skipColumns, 0, Math.max(0, contents[0].length), 1));
	    	setModel(contents);
	    }
	    
	    
	    private static final int NORMAL_TABLE_ROWS = 20;
	    private static final int NORMAL_TABLE_COLUMNS = 5;
	    
	    private void setModel(Object[][] objectContents)
	    {
	    	// The preview shows at most 20 rows by 5 columns, read-only, each cell as its
	    	// toString() text. The blank column headers take their count from the first shown row.
	    	String[][] stringContents = new String[Math.min(objectContents.length, NORMAL_TABLE_ROWS)][];
	    	for (int i = 0; i < stringContents.length; i++)
	    	{
		    	stringContents[i] = new String[Math.min(objectContents[i].length, NORMAL_TABLE_COLUMNS)];
	    		for (int j = 0; j < stringContents[i].length; j++)
	    		{
	    			stringContents[i][j] = objectContents[i][j].toString();
	    		}
	    	}
	    	
	    	table.setModel(new javax.swing.table.DefaultTableModel(
	            stringContents, new String[stringContents.length == 0 ? 0 : stringContents[0].length])
                {
	    			private static final long serialVersionUID = 1L;
	                
	                public Class<?> getColumnClass(int columnIndex) {
	                    return String.class;
	                }

	                public boolean isCellEditable(int rowIndex, int columnIndex) {
	                    return false;
	                }
            });
	    }
	    
	    public int getSkipRows()
	    {
	    	Object amount = rowSpinner.getValue();
	    	if (amount instanceof Number)
	    	{
	    		return ((Number)amount).intValue();
	    	}
	    	return 0;
	    }
	    
	    public int getSkipColumns()
	    {
	    	Object amount = columnSpinner.getValue();
	    	if (amount instanceof Number)
	    	{
	    		return ((Number)amount).intValue();
	    	}
	    	return 0;
	    }
	    
	    
	    // Variables declaration
	    private javax.swing.JLabel columnLabel;
	    private javax.swing.JSpinner columnSpinner;
	    private javax.swing.JScrollPane jScrollPane1;
	    private javax.swing.JScrollPane jScrollPane2;
	    private javax.swing.JTextArea messageArea;
	    private javax.swing.JLabel rowLabel;
	    private javax.swing.JSpinner rowSpinner;
	    private javax.swing.JTable table;
	    // End of variables declaration

	}
	

	
    
    
    public enum GeneralDataType
    {
    	STRING,
    	FLOAT,
    	INTEGER,
    	UNKNOWN,
    }
    
    /*
     * Data import arguments for Import() and ImportMatrix() datatype parameter.
     */
    private enum SpecificDataType
    {
    	/**
    	 * arg() is inserted verbatim after "datatype=", so INT4 gives ",datatype=integer[4]" in
    	 * the command text.
    	 */
    	INT1("integer[1]"),
    	INT2("integer[2]"),
    	INT4("integer[4]"),
    	INT8("integer[8]"),
    	INTS("integer"),
    	FLOAT4("float[4]"),
    	FLOAT8("float[8]"),
    	FLOATS("float"),
    	COMPLEX8("complex[8]"),
    	COMPLEXS("complex"),
    	STRING("string"),
    	ANYTHING("anything");
    	
    	private String arg;
    	
    	// precompute argument string values
    	private SpecificDataType(String arg)
    	{
    		this.arg = arg;
    	}
    	
    	public String arg()
    	{
    		return this.arg;
    	}
    	
    	public static SpecificDataType fromIndex(int index)
    	{
    		// Index order matches the declaration order and formatChoices. Any index outside
    		// 0..11, such as -1 for no selection, gives null.
    		switch (index)
    		{
	    		case 0:
	    			return INT1;
	    		case 1:
	    			return INT2;
	    		case 2:
	    			return INT4;
	    		case 3:
	    			return INT8;
	    		case 4:
	    			return INTS;
	    		case 5:
	    			return FLOAT4;
	    		case 6:
	    			return FLOAT8;
	    		case 7:
	    			return FLOATS;
	    		case 8:
	    			return COMPLEX8;
	    		case 9:
	    			return COMPLEXS;
	    		case 10:
	    			return STRING;
	    		case 11:
	    			return ANYTHING;
    		}
    		return null;
    	}
    }
    

    // File formats recognised by the dialog.
    private enum FileFormat
    {
    	UNKNOWN,
    	AUDIO,
    	CSV,
    	DELIMITED,
    	EXCEL,
    	GRAPH,
    	IMAGE,
    	RECTANGULARDATA,
    	VECTORGRAPHICS
    }
    
    private enum PanelIndex
    {
    	FILE,
    	FORMAT,
    	PREVIEW,
    	EXCEL,
    	SKIP,
    	COMMAND,
    	DELIMITER,
    	VARIABLE,
    	PATTERN
    }
	
	public class VariablePanel extends DataImportPanel
	{
		private static final long serialVersionUID = 1L;

		/** Creates new form VariablePanel */
	    public VariablePanel()
	    {
	        super();
	        initComponents();
	        headerArea.setBackground(this.getBackground());
	        headerArea.setFont(this.getFont());
	        
	        // allowAssignment is read once here; a later setAssignmentAllowed call does not change
	        // these fields.
	        variableField.setEnabled(allowAssignment);
	        variableLabel.setEnabled(allowAssignment);
	    }
	    
		/**
		 * Every entry, including none, is valid.
		 */
		boolean isPanelValid()
		{
			return true;
		}
	    
	    /** This method is called from within the constructor to
	     * initialize the form.
	     */
	    private void initComponents()
	    {
	    	jScrollPane4 = new javax.swing.JScrollPane();
	    	headerArea = new javax.swing.JTextArea();
	    	variableField = new javax.swing.JTextField();
	    	variableLabel = new javax.swing.JLabel();

	        headerArea.setColumns(20);
	        headerArea.setEditable(false);
	        headerArea.setLineWrap(true);
	        headerArea.setRows(3);
	        headerArea.setText(mapResourceKey("OptVariable"));
	        headerArea.setWrapStyleWord(true);
	        headerArea.setAutoscrolls(false);
	        jScrollPane4.setViewportView(headerArea);

	        variableLabel.setText(mapResourceKey("VarName"));

	    	org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	    	this.setLayout(layout);
	    	layout.setHorizontalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 400, Short.MAX_VALUE)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    				.add(jScrollPane4, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
	    				.add(layout.createSequentialGroup()
	    					.add(variableLabel)
	    					.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	    					.add(variableField, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)))
	    			.addContainerGap())
	    	);
	    	layout.setVerticalGroup(
	    		layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	    		.add(0, 300, Short.MAX_VALUE)
	    		.add(layout.createSequentialGroup()
	    			.addContainerGap()
	    			.add(jScrollPane4, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 84, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    			.add(18, 18, 18)
	    			.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
	    				.add(variableLabel)
	    				.add(variableField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	    			)
	    			.addContainerGap(167, Short.MAX_VALUE)
	    		)
	    	);
	    }

	    
		/*
		 * Get the trimmed variable name, or null if none was entered.
		 */
		String getVariableName()
		{
			// A blank or all-space entry means no assignment; otherwise the name is used as typed,
			// minus surrounding spaces.
			String str = null;
			if (variableField != null)
			{
				str = variableField.getText();
				
				if (str != null)
				{
					str = str.trim();
					if (str.length() == 0)
					{
						str = null;
					}
				}
			}
			return str;
		}
	    	    
	    // Variables declaration
	    private javax.swing.JTextField variableField;
	    private javax.swing.JLabel variableLabel;
	    private javax.swing.JScrollPane jScrollPane4;
	    private javax.swing.JTextArea headerArea;
	    // End of variables declaration
	    
	}	    

}
