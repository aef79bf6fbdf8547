/*
 * Moves data between spreadsheet workbook files (.xls or .xlsx) and two-dimensional rtable Dags
 * using Apache POI. Export takes an rtable plus file, sheet and start-cell arguments, opens or
 * creates a workbook, writes each entry into a cell and saves the whole file. Import parses
 * positional and option arguments, picks a sheet or defined-name range, reads the cells into an
 * Object grid, and objectArrayToDag turns that grid into an rtable. getFile and getWorkbook serve
 * both directions to resolve names and open either format, and failures come back as error Dags
 * built by getError from resource keys. Two static fields are shared state: emptycellvalue, reset
 * by each readExcelContents call and read by the cell readers, and lastExcelFile, which remembers
 * per document the last imported file for the export chooser.
 */
package com.tallezo.worksheet.io.excel;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDagData;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.dialog.WmiExcelExportFileChooser;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsAsFileByURI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidOperationException;
import org.apache.poi.poifs.filesystem.OfficeXmlFileException;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class WmiExcelUtils
{

	/**
	 * Export rejects a write whose start column plus column count exceeds this, with
	 * TOO_MANY_COLS; MAX_EXCEL_ROW plays the same role for rows with TOO_MANY_ROWS.
	 */
	public static final int MAX_EXCEL_COL = 16384;
	public static final int MAX_EXCEL_ROW = 65535;
	/**
	 * Key under which the warning dialog for exported name values is registered; the title and
	 * message keys below are handed to the same dialog.
	 */
	public static final String EXPORT_NAME_ERROR_KEY = "ExportName";
	public static final String EXPORT_NAME_ERROR_TITLE_KEY = "ExportNameTitle";
	public static final String EXPORT_NAME_ERROR_MESSAGE_KEY = "ExportNameMessage";

	// Resource keys for error messages
	private static final String FILE_NOT_FOUND_ERROR_MESSAGE_KEY = "FileNotFound";
	private static final String FILE_WRITE_ERROR_KEY = "FileWriteError";
	private static final String IO_ERROR_MESSAGE_KEY = "IOError";
	private static final String NUMBER_ERROR_MESSAGE_KEY = "NumberFormatError";
	private static final String INVALID_SHEET_MESSAGE_KEY = "InvalidSheet";
	private static final String INVALID_RTABLE_MESSAGE_KEY = "InvalidRTable";
	public static final String FORMAT_ERROR = "FormatError";
	public static final String TOO_MANY_ROWS = "TooManyRows";
	public static final String TOO_MANY_COLS = "TooManyColumns";
	public static final String COMPLEX = "ComplexRTable";
	/**
	 * Maps each document model to the absolute path of the last file it imported through
	 * readExcelContents; createChooser reads it to pre-fill the export dialog. Being static, it is
	 * shared by all documents in the process.
	 */
	private static HashMap<WmiMathDocumentModel, String> lastExcelFile = new HashMap<WmiMathDocumentModel, String>();
	/**
	 * Temporary name for a sheet created during export; the sheet is renamed to the requested name
	 * right after it is added.
	 */
	private final static String NEW_SHEET_NAME = "___MAPLE_CREATED_NEW_SHEET___";
	/**
	 * Read by readSheetRange, readCellValue and objectArrayToDag for missing or blank cells.
	 * readExcelContents resets it to 0.0 on each call and its emptycell option can replace it with
	 * any Dag; importExcelRange and importExcelSheet do not reset it and see whatever value is
	 * current.
	 */
	private static Object emptycellvalue = Double.valueOf( 0.0 ); // used for importing the ExcelTools command

	// Export an rtable to an Excel file
	public static Dag exportExcel( Dag params, WmiMathDocumentModel docModel )
	{
		// Arguments in params: the rtable, the file name, an optional sheet (1-based number, sheet
		// name or defined name) and an optional start cell or defined name. answer stays null on
		// success; null is also returned when no file name is given, and failures yield an error
		// Dag from getError.
		Dag answer = null;
		try
		{
			if (params.getLength()>0)
			{
				// first parameter must be the rtable.
				Dag child1 = params.getChild(0);
				
				String ref = null;
				if (child1.getType()!=38) // rtable
				{
					answer = getError(INVALID_RTABLE_MESSAGE_KEY);
					return answer;
				}

				RtableDag rtableDag = (RtableDag)child1;
				RtableData data = rtableDag.getTableData();

				// The loops below treat sizes[1]..sizes[2] as the row index range and
				// sizes[3]..sizes[4] as the column range, the layout objectArrayToDag builds as
				// {total, 1, rows, 1, cols}; any other length is rejected.
				int[] sizes = rtableDag.getSizes();
				if ( sizes.length!=5 )
				{
					answer = getError(INVALID_RTABLE_MESSAGE_KEY); // Rtable must be of rank 2
					return answer;
				}

				if (params.getLength()==1)
				{
					// no file name given, nothing to export
					return null;
				}

				// second parameter is the name of the excel file to be exported to
				
				Dag child2 = params.getChild(1);
				String fileName = child2.getData();
				if( fileName == null || fileName.equals( "" ) )
				{
					return null;
				}
				boolean newFileCreated = false;
				// getFile resolves workbook URIs and bare names; the absolute path is kept for the
				// later existence check and the write. The .xlsx suffix only decides the format of
				// a newly created workbook; an existing file is opened by getWorkbook whatever its
				// format.
				File f = getFile( fileName, (WmiWorksheetModel) docModel );
				fileName = f.getAbsolutePath();
				boolean xlsx = fileName.endsWith( ".xlsx" );
				Workbook workbook;
				if( f.exists() )
				{
					workbook = getWorkbook( fileName );
				}
				else
				{
					workbook = xlsx ? new XSSFWorkbook() : new HSSFWorkbook();
					newFileCreated = true;
				}
				// getWorkbook returns null for a file it cannot parse; then nothing is written and
				// null is returned.
				if( workbook != null )
				{
					Sheet sheet = null;
					// third parameter is either a sheet number or a sheet name
					if( params.getLength() > 2 )
					{
						Dag child3 = params.getChild( 2 );
						if( child3.getType() == 2 ) // integer
						{
							// first sheet is 1 here, 0 for the workbook methods
							int sheetNum = Integer.parseInt( child3.getData() ) - 1;
							// The numeric argument is 1-based, so 2 selects index 1. An index past
							// the last sheet creates a sheet named from the number, e.g. 3 gives
							// "Sheet3", only when the workbook is new; for an existing file the
							// sheet stays null and the write block below is skipped.
							if ( workbook.getNumberOfSheets()>sheetNum )
							{
								sheet = workbook.getSheetAt( sheetNum );
							}
							else if ( newFileCreated )
							{
								//must generate a sheet 
								String sheetName = "Sheet" + (sheetNum+1); //sheet names 1 based
								String safeName = WorkbookUtil.createSafeSheetName(sheetName);
								sheet = workbook.createSheet( safeName );
							}
						}
						else	
						{
							// Text is first looked up as a defined name; if it is one, its sheet
							// is used and its cell reference becomes ref, so a fourth argument is
							// then ignored. Otherwise it is taken as a sheet name.
							String sheetNameOrRange = child3.getData();
							int nameIndex = workbook.getNameIndex( sheetNameOrRange );
							if ( nameIndex>=0)
							{
								Name name = workbook.getNameAt( nameIndex );
								String sheetName = name.getSheetName();
								sheet = workbook.getSheet( sheetName );
								ref = nameToRange( workbook, sheetNameOrRange );
							}
							else
							{
								sheet = workbook.getSheet( sheetNameOrRange );
								if ( sheet==null )
								{
									// Creating a sheet that does not exist yet requires the start
									// cell as well; the NumberFormatException thrown here is
									// mapped to NUMBER_ERROR_MESSAGE_KEY by the catch at the end.
									if ( params.getLength()!= 4 )
									{
										// must have a fourth parameter when specifying a new sheet name
										throw new NumberFormatException();
									}
									// we have a new sheet name, it didn't match an existing name or defined name
									sheet = workbook.createSheet( NEW_SHEET_NAME );
									// make sure the sheet was added. 
									int sheetIndex = workbook.getSheetIndex(NEW_SHEET_NAME);
									// The new sheet is added under the placeholder name, found
									// again by that name, and only then renamed to the requested
									// one.
									if (sheetIndex>=0)
									{
										workbook.setSheetName(sheetIndex, sheetNameOrRange);
									}
								}
							}
						}
						// fourth parameter is the starting cell in the sheet
						if( params.getLength() > 3 && ref == null)
						{	
							// Taken as given; it may itself be a defined name, which is resolved
							// once the sheet is chosen.
							ref = params.getChild( 3 ).getData();
						}
						else if( ref == null )
						{
							ref = "A1";
						}
					}
					else 
					{
						// With only the rtable and file name, a new workbook gets a freshly
						// created sheet and an existing one is written from its first sheet, both
						// starting at A1.
						if ( newFileCreated ) {
						   sheet = workbook.createSheet();
						   } else {
						   sheet = workbook.getSheetAt(0);
						   }
						ref = "A1";
					}
					if ( sheet!=null)
					{
						// ref may still be a defined name, e.g. one referring to
						// "Sheet1!$B$3:$D$5"; nameToRange then yields "$B$3:$D$5", and a null
						// result keeps ref as typed.
						String nr = nameToRange( workbook, ref );
						if ( nr!=null )
						{
							ref = nr;
						}
						// Splits the reference into column letters and row digits: every non-digit
						// before the first digit is column text with '$' dropped, then the digits
						// that follow are the row. For "$B$3:$D$5" this gives "B" and "3" and
						// stops at ':', so only the top-left corner is used.
						int refPos = 0;
						char ch = ref.charAt(refPos);
						StringBuffer colBuff = new StringBuffer();
						while( !Character.isDigit( ch ) )
						{
							if (ch!='$') // ignore '$' signs
							{
								colBuff.append( ch );
							}
							refPos++;
							if ( refPos>=ref.length() )
							{
								break;
							}
							ch = ref.charAt( refPos );
						}
						StringBuffer rowBuff = new StringBuffer();
						while( Character.isDigit( ch ) )
						{
							rowBuff.append( ch );
							refPos++;
							if (refPos>=ref.length() )
							{
								break;
							}
							ch = ref.charAt( refPos );
						}
						String rowString = rowBuff.toString();
						// Rows are 1-based in the reference and 0-based in POI, so "3" gives
						// startRow 2. A reference with no digits leaves rowString empty, and
						// parseInt throws NumberFormatException, reported as a number-format
						// error.
						int startRow = Integer.parseInt( rowString ) - 1; 
						int startCol = WmiExcelRangeUtils.columnIdToNumber( colBuff.toString() );
						// Bounds are checked before any cell is written, using the rtable's upper
						// bounds: startRow 2 with 10 rows gives 12, well under MAX_EXCEL_ROW.
						if( startRow + sizes[2] > MAX_EXCEL_ROW )
						{
							answer = getError(TOO_MANY_ROWS);
							return answer;
						}
						if( startCol + sizes[4] > MAX_EXCEL_COL )
						{
							answer = getError(TOO_MANY_COLS);
							return answer;
						}
						if( sheet != null )
						{
							// Rtable indices start at the lower bounds stored in sizes;
							// subtracting 1 makes the offsets 0-based, so entry (1,1) lands on the
							// start cell. Existing rows and cells are reused, keeping any other
							// content, and missing ones are created.
							for( int rowNum = sizes[1] - 1; rowNum < sizes[2]; rowNum++ )
							{
								Row row = sheet.getRow( startRow + rowNum );
								if( row == null )
								{
									row = sheet.createRow( startRow + rowNum );
								}
								for( int colNum = sizes[3] - 1; colNum < sizes[4]; colNum++ )
								{
									// The short cast holds every column allowed by MAX_EXCEL_COL,
									// which is below Short.MAX_VALUE.
									short cellNum = (short) (colNum + startCol);
									Cell cell = row.getCell( cellNum );
									if( cell == null )
									{
										cell = row.createCell( cellNum );
									}
									// Table data is addressed column first, matching setDagAt in
									// objectArrayToDag.
									Dag valueDag = data.getDagAt( colNum, rowNum );
									int valueDagType = valueDag.getType();
									// Name values true and false become boolean cells, and FAIL is
									// written as false. Any other name is written as its text and
									// brings up a warning dialog, once for each such cell.
									if( valueDagType == 8 ) // name
									{
										String cellData = valueDag.getData();
										if( "true".equals( cellData ) )
										{
											cell.setCellValue( true );
											cell.setCellType( Cell.CELL_TYPE_BOOLEAN );
										}
										else if( "false".equals( cellData ) || "FAIL".equals( cellData ) )
										{
											cell.setCellValue( false );
											cell.setCellType( Cell.CELL_TYPE_BOOLEAN );
										}
										else
										{
											cell.setCellValue( cellData );
											cell.setCellType( Cell.CELL_TYPE_STRING );
											WmiDontBugMeDialog dlg =
											  new WmiDontBugMeDialog( EXPORT_NAME_ERROR_KEY, "com.tallezo.worksheet.io.resources.ExcelIO" );
											dlg.setTitle( EXPORT_NAME_ERROR_TITLE_KEY );
											dlg.setMessage( EXPORT_NAME_ERROR_MESSAGE_KEY );
											dlg.setMessageType( 105 );
											dlg.setOptionType( 0 );
											dlg.showDialog();
										}
									}
									else if( valueDagType == 7 ) // string
									{
										cell.setCellValue( valueDag.getData() );
										cell.setCellType( Cell.CELL_TYPE_STRING );
									}
									else if( valueDag.getType() == 6 ) // complex
									{
										// The cell is left as it was and the error is recorded,
										// but the loop goes on and the workbook is still saved, so
										// this error is returned after the write unless a write
										// error replaces it.
										answer = getError(COMPLEX);
									}
									else
									{
										// Other values are tried as a number, then as their
										// printed text; if both fail the cell is blanked.
										try
										{
											Double d = DagUtil.parseDouble( valueDag );
											cell.setCellValue( d.doubleValue() );
											cell.setCellType( Cell.CELL_TYPE_NUMERIC );
										}
										catch (Exception e)
										{
											try {
											    String asString = DagBuilder.lPrint( valueDag );
												cell.setCellValue( asString );
												cell.setCellType( Cell.CELL_TYPE_STRING );
											}
											catch( Exception e2 )
											{
												cell.setCellValue( "" );
												cell.setCellType( Cell.CELL_TYPE_BLANK );
											}
										}
									}

								}

							}
						}
						// Before writing, a missing parent directory is created and an absent file
						// is created; if either step reports failure, FILE_WRITE_ERROR_KEY is
						// returned and nothing is written. Otherwise the entire workbook,
						// including sheets not touched here, replaces the file's contents.
						boolean success = false;
						File file = new File( fileName );
						if( !file.exists() )
						{
							File dir = file.getParentFile();
							if( !dir.exists() )
							{
								success = dir.mkdirs();
							}
							else
							{
								success = true;
							}
							if( success )
							{
								success = file.createNewFile();
							}
						}
						else
						{
							success = true;
						}
						if( success )
						{
							FileOutputStream fos = new FileOutputStream( fileName );
							workbook.write( fos );
							fos.close();
						}
						else
						{
							answer = getError(FILE_WRITE_ERROR_KEY);
						}
					}
				}
			}
		}
		catch( FileNotFoundException e )
		{
			// Each failure type maps to its resource key, and not-found and I/O errors also get
			// the exception text appended to the message. FileNotFoundException must be caught
			// before IOException, which it extends.
			answer = getError( FILE_NOT_FOUND_ERROR_MESSAGE_KEY );
			appendExceptionMessage( answer, e );
		}
		catch( IOException e )
		{
			answer = getError( IO_ERROR_MESSAGE_KEY );
			appendExceptionMessage( answer, e );
		}
		catch( NumberFormatException e )
		{
			answer = getError( NUMBER_ERROR_MESSAGE_KEY );
		}
		catch( InvalidOperationException e)
		{
			answer = getError( IO_ERROR_MESSAGE_KEY );
			appendExceptionMessage( answer, e );
		}
		catch( Exception e )
		{
			// Any other exception, including unchecked ones from POI, is reported as a write
			// error.
			answer = getError( FILE_WRITE_ERROR_KEY );
		}
		return answer;
	}

	/**
	 * Builds the export file chooser on the main window frame and, when this document has imported
	 * a file before, preselects that path and refreshes the chooser's combo boxes to match it.
	 */
	public static WmiExcelExportFileChooser createChooser( WmiMathDocumentModel docModel )
	{
		WmiExcelExportFileChooser chooser = new WmiExcelExportFileChooser( WmiWorksheet.getWindowFrame() );
		String defaultFileName = getLastExcelFile( docModel );
		if( defaultFileName != null )
		{
			chooser.setFilename( defaultFileName );
			chooser.updateComboBoxes();
		}
		return chooser;
	}

	/**
	 * Changes the error Dag in place. It acts only when the error's first child is an expression
	 * sequence whose first child is a name, and appends a space and the exception's localized
	 * message to that name, e.g. a not-found message followed by the missing path; any other shape
	 * is left unchanged.
	 */
	private static void appendExceptionMessage( Dag answer, Exception e )
	{
		// append the exception text to the message name inside the error's argument sequence
		if( DagUtil.isError( answer ) && answer.getLength() > 0 )
		{
			Dag child = answer.getChild( 0 );
			if( DagUtil.isExpSeq( child ) )
			{
				Dag[] children = child.getChildrenAsArray();
				if( children.length > 0 )
				{
					if( DagUtil.isName( children[0] ) )
					{
						children[0].setData( children[0].getDataOnly() + " " + e.getLocalizedMessage() );
					}
				}
			}
		}
	}


	/**
	 * Read contents of at Excel file and put into a 2D Object array.
	 * @throws ExcelImportException if the arguments are invalid or the file cannot be read
	 */
	private static Object[][] readExcelContents( Dag params, WmiMathDocumentModel docModel ) throws ExcelImportException
	{

		// Positional arguments come first: the file name, then either a 1-based sheet number or a
		// sheet or defined name, then a range within the sheet. Options follow them: the name
		// transpose, or equations skipcolumns=int, skiplines=int,
		// format=rectangular|entries|vectors and emptycell=value.
		int numParams = params.getLength();
		Object[][] contents = null;
		// Resets the shared empty-cell value so a previous call's emptycell option does not apply
		// to this one.
		emptycellvalue = Double.valueOf( 0.0 );
		if( !DagUtil.isExpSeq( params ) )
		{
			throw new ExcelImportException( "Badly formatted arguments to importExcel command (must be EXPSEQ)" );
		}
		if( numParams < 1 )
		{
			throw new ExcelImportException( "Not enough arguments for importExcel command." );
		}

		int skiplines = 0;
		int skipcolumns = 0;

		boolean transpose = false;
		boolean rectangular = true;
		boolean sparseColumns = true;

		boolean optionFound = false;
		int sheetNum = -1;
		String fileName = null;
		String sheetOrRangeName = null;
		String rangeInSheet = null;

		Dag[] args = params.getChildrenAsArray();
		
		// check the arguments
		for (Dag arg : args) {

			if( DagUtil.isNameNamed( arg, "transpose" ) )
			{
				transpose = true;
				optionFound = true;
			}
			else if( DagUtil.isEquation( arg ) )
			{
				// Every equation, even one with an unrecognised left-hand side, counts as an
				// option, so positional arguments may not follow it; an unknown option name is
				// accepted and ignored.
				optionFound=true;
				
				if (arg.getLength()==2){
					String optName = arg.getChild( 0 ).getData();
					Dag optValueDag = arg.getChild( 1 );
					if( "skipcolumns".equals( optName ) )
					{
						if( !DagUtil.isInt( optValueDag ) )
						{
							throw new ExcelImportException( "skipcolumns argument DAG must be an integer." );
						}
						else
						{
							skipcolumns = DagUtil.parseInt( optValueDag );
						}
					}
					else if( "skiplines".equals( optName ) )
					{
						if( !DagUtil.isInt( optValueDag ) )
						{
							throw new ExcelImportException( "skiplines argument DAG must be an integer." );
						}
						else
						{
							skiplines = DagUtil.parseInt( optValueDag );
						}
					}
					else if( "format".equals( optName ) )
					{
						String formatValue = optValueDag.getData();
						if( "rectangular".equals( formatValue ) )
						{
							rectangular = true;
						}
						else if( "entries".equals( formatValue ) )
						{
							rectangular = false;
							sparseColumns = true;
						}
						else if( "vectors".equals( formatValue ) )
						{
							rectangular = false;
							sparseColumns = false;
						}
						else
						{
							throw new ExcelImportException( "skiplines argument DAG must be an integer." );
						}
					}
					else if( "emptycell".equals( optName ) )
					{
						// Stored as the Dag itself; objectArrayToDag places a Dag value into the
						// rtable unchanged.
						emptycellvalue = optValueDag;
					}
				} else {
					// equation has wrong number of args
					throw new ExcelImportException( "Badly formatted arguments to importExcel command" );
				}
				
			}
			else
			{
				if( optionFound )
				{
					throw new ExcelImportException( "Non-option arguments are not allowed after an option argument." );
				}
				
				// Positional arguments fill their slots in order. Example: ("data.xlsx", 2,
				// "B2:C9") gives fileName data.xlsx, sheetNum 1 and rangeInSheet B2:C9, and a
				// fourth positional argument is rejected.
				if( fileName == null )
				{
					fileName = arg.getData();
				}
				else if( sheetOrRangeName == null && sheetNum < 0 )
				{
					if( DagUtil.isInt( arg ) )
					{
						// 1-based in the arguments, so 0 or a negative number ends with the
						// invalid-sheet error.
						sheetNum = DagUtil.parseInt( arg ) - 1;
						if( sheetNum < 0 )
						{
							throw new ExcelImportException( "Invalid sheet number - must be 1 or greater." );
						}
					}
					else
					{
						sheetOrRangeName = arg.getData();
					}
				}
				else if( rangeInSheet == null )
				{
					rangeInSheet = arg.getData();
				}
				else
				{
					throw new ExcelImportException( "Extra non-option argument in command." );
				}
				
			}

		}
		

		// open the excel file and extract the cell values 
		try
		{
			// Without a document the name is used as given; with one it is resolved by getFile and
			// remembered for the export chooser before the workbook is opened, so even a failed
			// open updates it.
			if( docModel != null )
			{
				fileName = getFile( fileName, (WmiWorksheetModel) docModel ).getAbsolutePath();
				setLastExcelFile( docModel, fileName );
			}
			Workbook wb = getWorkbook( fileName );
			Sheet sheet = null;
			if (wb == null) {
				throw new ExcelImportException("FileError");
			}
			// A sheet number past the last sheet makes getSheetAt throw IllegalArgumentException,
			// reported below as InvalidSheet.
			if( sheetNum >= 0 )
			{
				sheet = wb.getSheetAt( sheetNum );
			}
			else if( sheetOrRangeName != null )
			{
				// A defined name supplies both its sheet and its cell range, so a separate range
				// argument is an error; a plain sheet name must exist.
				int nameIndex = wb.getNameIndex( sheetOrRangeName );
				if( nameIndex >= 0 )
				{
					if( rangeInSheet != null )
					{
						throw new ExcelImportException(
						  "ExcelTools:-Import cannot have named range and a range specifier arguments." );
					}
					Name name = wb.getNameAt( nameIndex );
					String sheetName = name.getSheetName();
					sheet = wb.getSheet( sheetName );
					rangeInSheet = nameToRange( wb, sheetOrRangeName );
					if( !WmiExcelRangeUtils.verifyRange( rangeInSheet ) )
					{
						rangeInSheet += rangeInSheet;
					}
				}
				else
				{
					sheet = wb.getSheet( sheetOrRangeName );
					if( sheet == null )
					{
						throw new ExcelImportException( "Sheet or range name not found in this file:" + sheetOrRangeName );
					}
				}
			}
			else {
			   sheet = wb.getSheetAt( 0 );	
			}

			// Without a range the whole used area of the sheet is read, shifted by the skip
			// options; a range goes through readRange, which applies them too.
			if( rangeInSheet == null || rangeInSheet.length() == 0 )
			{
				contents = readSheet( sheet, skiplines, skipcolumns );
			}
			else
			{
				contents = readRange( wb, sheet, rangeInSheet, skiplines, skipcolumns );
			}
						
		}
		catch( FileNotFoundException e )
		{
			// Exceptions become ExcelImportException carrying a resource key or message, which the
			// caller turns into an error Dag via getError. NumberFormatException is a subclass of
			// IllegalArgumentException, so it must be caught first to keep its own key.
			throw new  ExcelImportException( "FileNotFound" );
		}
		catch( IOException e )
		{
		    throw new ExcelImportException(WmiResourcePackage.getResourcePackage( "com.tallezo.worksheet.io.resources.ExcelIO" ).getStringForKey( IO_ERROR_MESSAGE_KEY )+" ("+e.getMessage()+")");
		}
		catch( NumberFormatException e )
		{
		    throw new ExcelImportException("NumberFormatError");
		}
		catch( IllegalArgumentException e )
		{
		    throw new ExcelImportException("InvalidSheet");
		}
		catch( Exception e )
		{
		    throw new ExcelImportException("FileError");
		}
		return contents;
	}
	
	
	/**
	 * Read Excel Sheet or named range (using the importExcel or ExcelTools[Import] methods) to a Maple rtable
	 */
	public static Dag importExcel( Dag params, WmiMathDocumentModel docModel )
	{
		// The grid from readExcelContents becomes an rtable; an ExcelImportException's text is
		// looked up by getError as a resource key and shown as it is when no key matches.
		Dag answer = null;
		try
		{
			Object[][] contents = readExcelContents( params, docModel );
			answer = objectArrayToDag( contents );
		}
		catch (ExcelImportException eie)
		{
			answer = getError( eie.getMessage() );
		}
		return answer;
	}
	
	// Like a BiFunction, but allowed to throw IOException
	interface ContentGetter
	{
		/**
		 * Reads the given file and sheet or range name into a row-major grid of cell values;
		 * either name may be null when its argument was not a string.
		 */
		Object[][] getContents(String fileName, String sheetOrRange) throws IOException;
	}
	
	/**
	 * Read a named range of an Excel file into an rtable.
	 * @param params list of the file name and the range name
	 * @return the rtable, or an error DAG
	 */
	public static Dag importExcelRange(Dag params)
	{
		// Reads a defined name; readRange yields null for text that is not a defined name or for a
		// read that fails, and null becomes a 1x1 rtable holding the empty-cell value.
		return importExcel( params, (fileName, rangeName) -> readRange( fileName, rangeName));
	}
	
	public static Dag importExcelSheet(Dag params)
	{
		// Reads a whole sheet from its first row and column; a file that does not open or an
		// unknown sheet name yields null and so the same 1x1 default rtable.
		return importExcel( params, (fileName, sheetName) -> readSheet( fileName, sheetName));
	}
	
	/**
	 * Takes a LIST holding the file name and the sheet or range name, and converts
	 * the contents read by the given getter into an rtable.
	 */
	private static Dag importExcel(Dag params, ContentGetter contentGetter)
	{
		// Unlike the other importExcel, this takes a LIST, does not resolve the file name through
		// getFile, does not reset emptycellvalue and does not record the last file. Arguments that
		// are not strings leave their slot null and are passed on that way; only an IOException
		// from the getter becomes an error Dag.
		Dag answer = null;
		String fileName = null;
		String sheetOrRange = null;
		
		if (DagUtil.isList( params) && params.getLength() > 1)
		{
			Dag fileNameDag = params.getChild(0);
			Dag sheetOrRangeDag = params.getChild( 1 );
			if (DagUtil.isString( fileNameDag))
			{
				fileName = fileNameDag.getData();
			}
			if (DagUtil.isString( sheetOrRangeDag ))
			{
				sheetOrRange = sheetOrRangeDag.getData();
			} 
		}
		
		try
		{
			Object[][] contents = contentGetter.getContents( fileName, sheetOrRange );
			answer = objectArrayToDag( contents );
		}
		catch( IOException e )
		{
			answer = getError( e.getMessage() );
		}
		return answer;
	}

	private static Dag objectArrayToDag( Object[][] contents )
	{
		// Builds a rank-2 rtable from a row-major grid, taking the width from the first row.
		// Example: 3 rows of 2 give sizes {6, 1, 3, 1, 2} and dims {3, 2}, the layout exportExcel
		// reads back.
		Dag answer = null;
		boolean transpose = false; // no way of setting this as yet
		// A null or empty grid still yields a 1x1 rtable holding the current empty-cell value
		// rather than no result.
		if ((contents == null) || (contents.length == 0) )
		{
			contents = new Object[1][1];
			contents[0][0] = emptycellvalue;
		}
		if( contents != null && contents.length > 0 )
		{
			int totalSize = contents.length * contents[0].length;
			int[] sizes =
				{ totalSize, 1, transpose ? contents[0].length : contents.length, 1,
					transpose ? contents.length : contents[0].length };
			int[] dims = new int[]
			{ sizes[2], sizes[4] };
			Dag[] theData = new Dag[totalSize];
			RtableDagData data = new RtableDagData( theData, "", sizes, dims );
			for( int row = 0; row < contents.length; row++)
			{
				for( int col = 0; col < contents[row].length; col++)
				{
					Object cellData = contents[row][col];
					Dag cellDag = null;
					// Doubles, Booleans and Dags map directly; anything else, such as a String
					// cell or the Byte error code readCellValue returns for an error cell, becomes
					// a string Dag of its toString text.
					if( cellData instanceof Double )
					{
						double d = ((Double) cellData).doubleValue();
						cellDag = DagUtil.createDoubleDag( d );
					}
					else if( cellData instanceof Boolean )
					{
						boolean b = ((Boolean) cellData).booleanValue();
						cellDag = DagUtil.createBooleanDag( b );
					}
					else if( cellData instanceof Dag )
					{
						cellDag = (Dag) cellData;
					}
					else
					{

						String s = cellData.toString();
						cellDag = DagUtil.createStringDag( s );
					}
					// Data is addressed column first; with transpose false, grid cell [row][col]
					// is stored at (col, row).
					data.setDagAt( transpose ? row : col, transpose ? col : row, cellDag );
				}
			}

			int[] flag = new int[]
				{ 0, 1, 4, 0, 0, 0, 2 };
			Dag[] children = new Dag[11];
			Arrays.fill( children, DagConstants.EMPTY );
			children[1] = DagUtil.createNameDag( "anything" );
			RtableDag rtableDag = new RtableDag();
			rtableDag.setChildren( children );
			rtableDag.setFlags( flag );
			rtableDag.setSizes( sizes );
			rtableDag.setTableData( data );
			answer = rtableDag;
		}
		return answer;
	}

	private static String nameToRange( Workbook workbook, String rangeName )
	{
		// Returns the cell reference that a defined name refers to, without its sheet prefix: a
		// name for "Sheet1!$A$1:$C$4" gives "$A$1:$C$4". Returns null when rangeName is not a
		// defined name or its formula has no '!', so callers keep their original text.
		String range = null;
		int nameIndex = workbook.getNameIndex( rangeName );
		if( nameIndex >= 0 )
		{
			Name name = workbook.getNameAt( nameIndex );
			if( name != null )
			{
				String formula = name.getRefersToFormula();
				int exclaim = formula.indexOf( "!" );
				if( exclaim != -1 )
				{
					range = formula.substring( exclaim + 1 );
				}
			}
			else
			{
				range = rangeName;
			}
		}
		return range;
	}

	/**
	 * Reads only defined names: one found in the workbook is resolved to its sheet and range and
	 * read without skipping. A file that does not open, text that is not a defined name, or a
	 * range the reader rejects gives null; IOExceptions are printed and also give null.
	 */
	public static Object[][] readRange( String filename, String rangeName ) throws IOException
	{
		try
		{
			assert filename != null : "Must have a valid filename";
			assert rangeName != null : "Must have a non-null range name.";
			Workbook wb = getWorkbook( filename );
			if( wb == null )
			{
				return null;
			}

			int nameIndex = wb.getNameIndex( rangeName );
			if( nameIndex >= 0 )
			{
				Name name = wb.getNameAt( nameIndex );
				String sheetName = name.getSheetName();
				Sheet sheet = wb.getSheet( sheetName );
				String range = null;
				if( nameIndex >= 0 )
				{
					range = nameToRange( wb, rangeName );
				}
				else
				{
					range = rangeName;
				}
				try
				{
					return readRange( wb, sheet, range, 0, 0 );
				}
				catch( ExcelImportException e )
				{
					return null;
				}
			}
		}
		catch( IOException e )
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads one whole sheet by name; null when the file does not open as a workbook or has no
	 * sheet of that name, with IOExceptions printed instead of thrown.
	 */
	public static Object[][] readSheet( String filename, String sheetName )
	{
		try
		{
			Workbook wb = getWorkbook( filename );
			Sheet sheet = ( wb == null ) ? null : wb.getSheet( sheetName );
			if( sheet == null )
			{
				return null;
			}
			return readSheet( sheet, 0, 0 );
		}
		catch( IOException e )
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads a rectangle given by range text, which may itself be a defined name; parseRange
	 * supplies first and last row and column. The skip counts move only the top-left corner, so
	 * skipRows 1 on rows 1..8 reads rows 2..8. A last row or column left negative is filled from
	 * the sheet's last row and last used column.
	 */
	private static Object[][] readRange( Workbook wb, Sheet sheet, String range, int skipRows, int skipColumns ) throws ExcelImportException
	{
		assert sheet != null : "Need a non-null sheet";
		assert range != null : "No range specified";

		WmiExcelSheetRange sheetRange = new WmiExcelSheetRange();
		String rangeFromName = nameToRange( wb, range );
		if( rangeFromName != null )
		{
			range = rangeFromName;
		}
		sheetRange = WmiExcelRangeUtils.parseRange( range, sheetRange );

		sheetRange.firstColumn += skipColumns;
		sheetRange.firstRow += skipRows;
		if( sheetRange.lastRow < 0 )
		{
			sheetRange.lastRow = sheet.getLastRowNum();
		}
		if( sheetRange.lastColumn < 0 )
		{
			sheetRange.lastColumn = getLastCol( sheet );
		}
		return readSheetRange( sheet, sheetRange.firstRow, sheetRange.lastRow, sheetRange.firstColumn, sheetRange.lastColumn );
	}

	/**
	 * Reads from the skip offsets to the sheet's last row and last used column: skipRows 1 and
	 * skipColumns 2 start at row index 1, column index 2.
	 */
	private static Object[][] readSheet( Sheet sheet, int skipRows, int skipColumns )
	{
		return readSheetRange( sheet, skipRows, sheet.getLastRowNum(), skipColumns, getLastCol( sheet ) );
	}

	/**
	 * Bounds are inclusive: rows 2 to 5 give height 4. Missing rows and missing cells both take
	 * the shared empty-cell value, and readCellValue never returns null, so every slot of the grid
	 * is filled.
	 */
	private static Object[][] readSheetRange( Sheet sheet, int fromRow, int toRow, int fromColumn, int toColumn )
	{
		assert sheet != null : "sheet must not be null";

		int height = (toRow - fromRow) + 1;
		int width = (toColumn - fromColumn) + 1;
		int totalSize = height * width;
		int[] sizes =
			{ totalSize, 1, height, 1, width };
		int[] dims = new int[]
		{ height, width };
		Object[][] contents = new Object[height][width];
		for( int rowOffset = 0; rowOffset < height; rowOffset++)
		{
			Row row = sheet.getRow( fromRow + rowOffset );
			for( int colOffset = 0; colOffset < width; colOffset++)
			{
				Cell cell = (row != null ? row.getCell( (short) (fromColumn + colOffset) ) : null);
				if( cell != null )
				{
					contents[rowOffset][colOffset] = readCellValue( cell );
				}
				else
				{
					contents[rowOffset][colOffset] = emptycellvalue;
				}

			}
		}
		return contents;
	}

	/**
	 * Converts one cell to Double, String, Boolean or Byte error code, reading formula cells
	 * through their numeric value. The getter for the cell's own type is tried first; if it throws
	 * IllegalStateException, altTestTypes is walked, skipping that type. BLANK heads the list and
	 * its case calls no getter, so the first retry yields the empty-cell value.
	 */
	private static Object readCellValue( Cell cell )
	{
		Object result = null;
		if( cell != null )
		{
			boolean stillTrying = true;
			int indicatedType = cell.getCellType();
			int[] altTestTypes = new int[]
				{ Cell.CELL_TYPE_BLANK, Cell.CELL_TYPE_STRING, Cell.CELL_TYPE_FORMULA, Cell.CELL_TYPE_NUMERIC,
					Cell.CELL_TYPE_BOOLEAN, Cell.CELL_TYPE_ERROR, -1, };
			int altTypeIndex = 0;
			int testType = indicatedType;
			while( stillTrying )
			{
				try
				{
					switch( testType )
					{
					case Cell.CELL_TYPE_BLANK:
						result = emptycellvalue;
						stillTrying = false;
						break;
					case Cell.CELL_TYPE_STRING:
						result = cell.getStringCellValue();
						stillTrying = false;
						break;
					case Cell.CELL_TYPE_FORMULA:
					case Cell.CELL_TYPE_NUMERIC:
						double cellValue = cell.getNumericCellValue();
						result = Double.valueOf( cellValue );
						stillTrying = false;
						break;
					case Cell.CELL_TYPE_BOOLEAN:
						result = Boolean.valueOf( cell.getBooleanCellValue() );
						stillTrying = false;
						break;
					case Cell.CELL_TYPE_ERROR:
						result = Byte.valueOf( cell.getErrorCellValue() );
						stillTrying = false;
						break;
					}
				}
				catch( IllegalStateException ise )
				{
					// try the next applicable type
					while( altTypeIndex < altTestTypes.length )
					{
						testType = altTestTypes[altTypeIndex++];
						if( testType < 0 )
						{
							stillTrying = false;
							break;
						}
						if( testType != indicatedType )
						{
							break;
						}
					}

				}
			}
		}
		if( result == null )
		{
			result = emptycellvalue;
		}
		return result;
	}

	/**
	 * Returns the largest 0-based column index used in any row, or 0 when there are no rows.
	 * getLastCellNum is one past the last cell, so a row with cells up to index 3 reports 4 and
	 * contributes 3.
	 */
	private static short getLastCol( Sheet sheet )
	{
		short lastCol = 0;
		for( int i = 0; i <= sheet.getLastRowNum(); i++)
		{
			Row row = sheet.getRow( i );
			if( row != null )
			{
				lastCol = (short) Math.max( lastCol, row.getLastCellNum() - 1 );
			}
		}
		return lastCol;
	}

	/**
	 * Names starting with either workbook URI scheme tested here are handed, with the document's
	 * workbook name when known, to a command that returns a file name for that URI. A bare name
	 * with no directory part, such as data.xlsx, is then placed in the kernel's current directory;
	 * a name like dir/data.xlsx is kept and resolves against the process working directory.
	 */
	private static File getFile( String fileName, WmiWorksheetModel wksModel )
	{

		if( fileName != null && (fileName.startsWith( "maple://" ) || fileName.startsWith( "this://" )) )
		{
			String workbookName = null;
			if( wksModel != null && wksModel.getExplorerNode() != null )
			{
				workbookName = wksModel.getExplorerNode().getWorkbookName();
			}

			WmiGetWorkbookModelContentsAsFileByURI cmd = new WmiGetWorkbookModelContentsAsFileByURI( workbookName, fileName );
			fileName = cmd.execute();
		}
		File f = new File( fileName );
		if( wksModel != null && fileName != null && fileName.equals( f.getName() ) )
		{
			// The document's kernel connection, looked up by its kernel ID, provides the
			// currentdir interface property.
			int id = wksModel.getKernelID();
			KernelConnection con = KernelProxy.getInstance().getKernelConnection( id );
			Object dir = con.getInterfaceProperties().getValue( "currentdir" );
			f = new File( dir.toString(), fileName );
		}
		return f;
	}

	/**
	 * A name ending in xlsx goes to WorkbookFactory, with an OLE2 read through HSSF if that throws
	 * InvalidOperationException; any other name is read as OLE2, and when POI reports Office XML
	 * data it is reopened by path with XSSF. IOExceptions propagate, any other failure returns
	 * null for callers to check, and the input stream is closed in every case.
	 */
	private static Workbook getWorkbook( String fileName ) throws IOException
	{
		Workbook workbook = null;
		FileInputStream fin = null;
		try
		{
			fin = new FileInputStream( fileName );
			if( fileName.endsWith( "xlsx" ) )
			{
				try
				{
					workbook = WorkbookFactory.create( fin );
				}
				catch( InvalidOperationException e )
				{
					// fall back to OLE2 with HSSF
                    POIFSFileSystem poifs = new POIFSFileSystem(fin);
					workbook = new HSSFWorkbook( poifs );
				}
			}
			else
			{
				try
				{
                    POIFSFileSystem poifs = new POIFSFileSystem(fin);
					workbook = new HSSFWorkbook( poifs );
				}
				catch( OfficeXmlFileException e )
				{
					// the data is in the Office 2007+ XML format, read it with XSSF
					workbook = new XSSFWorkbook( fileName );
				}
			}
		}
		catch( IOException ioe )
		{
			throw ioe;
		}
		catch( Exception e )
		{
			return null;
		}
		finally
		{
			if (fin!=null)
			{
				fin.close();
				}
		}
		return workbook;
	}

	/**
	 * Appends every sheet name in workbook order, then every defined name, to the caller's lists,
	 * which it does not clear. A workbook that cannot be opened is reported as an IOException.
	 */
	public static void readSheetsAndRanges( String filename, List<String> sheets, List<String> ranges ) throws IOException
	{
		Workbook workbook = getWorkbook( filename );
		if( workbook == null )
		{
			throw new IOException("Unable to open Excel file");
		}
		for( int i = 0; i < workbook.getNumberOfSheets(); i++ )
		{
			sheets.add( workbook.getSheetName( i ) );
		}
		for( int i = 0; i < workbook.getNumberOfNames(); i++)
		{
			ranges.add( workbook.getNameAt( i ).getNameName() );
		}
	}

	/**
	 * Describes a workbook as a list of two entries, the sheet names and the defined names, each a
	 * list of strings or EMPTY when there are none. Example: sheets A and B with no defined names
	 * give [["A","B"], EMPTY]. An argument without data returns EMPTY, and a file that cannot be
	 * opened returns an error Dag.
	 */
	public static Dag readExcelFileInfo( Dag params, WmiMathDocumentModel docModel )
	{
		Dag resultDag = DagConstants.EMPTY;
		// A single argument may arrive wrapped in an expression sequence; only its first child is
		// used.
		params = params.getNormalized();
		if( DagUtil.isExpSeq( params ) )
		{
			// with a single argument, we need to get the first child
			params = params.getChild( 0 );
		}
		String filename = params.getData();
		if( filename != null )
		{
			List<String> sheetList = new ArrayList<String>();
			List<String> rangeList = new ArrayList<String>();
			try
			{
				filename = getFile( filename, (WmiWorksheetModel) docModel ).getAbsolutePath();
				readSheetsAndRanges( filename, sheetList, rangeList );
			}
			catch( IOException ioe )
			{
				return DagUtil.createErrorDag( "Unable to locate the specified file." );
			}

			Dag sheetListDag = null;
			int sheets = sheetList.size();
			if( sheets > 0 )
			{
				Dag[] sheetNames = new Dag[sheets];
				int sheetIndex = 0;
				for( String sheet : sheetList )
				{
					sheetNames[sheetIndex++] = DagUtil.createStringDag( sheet );
				}
				sheetListDag = DagUtil.createListDag( sheetNames );
			}
			else
			{
				sheetListDag = DagConstants.EMPTY;
			}

			Dag rangeListDag = null;
			int ranges = rangeList.size();
			if( ranges > 0 )
			{
				Dag[] rangeNames = new Dag[ranges];
				int rangeIndex = 0;
				for( String range : rangeList )
				{
					rangeNames[rangeIndex++] = DagUtil.createStringDag( range );
				}

				rangeListDag = DagUtil.createListDag( rangeNames );
			}
			else
			{
				rangeListDag = DagConstants.EMPTY;
			}

			Dag[] results = new Dag[2];
			results[0] = sheetListDag;
			results[1] = rangeListDag;
			resultDag = DagUtil.createListDag( results );
		}
		return resultDag;
	}

	private static String getLastExcelFile( WmiMathDocumentModel doc )
	{
		return lastExcelFile.get( doc );
	}

	private static void setLastExcelFile( WmiMathDocumentModel doc, String newLastExcelFile )
	{
		// Replaces any earlier entry, so the map holds one path per document.
		lastExcelFile.put( doc, newLastExcelFile );
	}

	/**
	 * Looks up key in the ExcelIO resource package and wraps the text in an error Dag. A key with
	 * no entry, such as a free-text message from an ExcelImportException, is used as the message
	 * itself.
	 */
	private static Dag getError( String key )
	{
		assert key != null : "Tried to get an error for a null message";
		WmiResourcePackage resourcePackage =
			 WmiResourcePackage.getResourcePackage( "com.tallezo.worksheet.io.resources.ExcelIO" );
		String message = resourcePackage.getStringForKey( key );
		if( message == null )
		{
			message = key;
		}
		return DagUtil.createErrorDag( message );
	}
}
