package com.tallezo.worksheet.io;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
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
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.dialog.WmiExcelExportFileChooser;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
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

import javax.swing.JFrame;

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

/**
 * This allows all "excel" methods to be undertaken.
 *
 */
public class WmiExcelUtils {

	// Excel constants
	public static final int MAX_EXCEL_COL = 16384;
	public static final int MAX_EXCEL_ROW = 65535;
	
	//Excel resource file/error message
	public static final String RESOURCE_PATH = "com.tallezo.worksheet.io.resources.ExcelIO";
	public static final String EXPORT_NAME_ERROR_KEY = "ExportName";
	public static final String EXPORT_NAME_ERROR_TITLE_KEY = EXPORT_NAME_ERROR_KEY + "Title";
	public static final String EXPORT_NAME_ERROR_MESSAGE_KEY = EXPORT_NAME_ERROR_KEY + "Message";
	private static final String FILE_NOT_FOUND_ERROR_MESSAGE_KEY = "FileNotFound";
	private static final String FILE_WRITE_ERROR_KEY = "FileWriteError";
	private static final String IO_ERROR_MESSAGE_KEY = "IOError";
	private static final String NUMBER_ERROR_MESSAGE_KEY = "NumberFormatError";
	private static final String INVALID_SHEET_MESSAGE_KEY = "InvalidSheet";
	private static final String INVALID_RTABLE_MESSAGE_KEY = "InvalidRTable";
	public static final String FILE_ERROR = "FileError";
	public static final String FORMAT_ERROR = "FormatError";
	
	public static final String TOO_MANY_ROWS = "TooManyRows";
	public static final String TOO_MANY_COLS = "TooManyColumns";
	public static final String COMPLEX = "ComplexRTable";

	/**
	 * Keyed by document model. Only imports record a file here, and createChooser uses it to
	 * prefill the export dialog.
	 */
	private static HashMap<WmiMathDocumentModel,String> lastExcelFile = new HashMap<WmiMathDocumentModel,String>();
	/**
	 * A sheet is first created under this placeholder and then renamed to the requested name.
	 */
	private static final String NEW_SHEET_NAME = "___MAPLE_CREATED_NEW_SHEET___";
	
	/**
	 * Shared by every reader in this class and reset by readExcelContents.
	 */
	private static Object emptycellvalue = new Double( 0 );

	/**
	 * Corners are zero based, and -1 marks a part the range did not give.
	 */
	public static class SheetRange {
		public String sheetName = null;
		public int firstRow = -1;
		public int lastRow = -1;
		public int firstColumn = -1;
		public int lastColumn = -1;
	}

	public static class ExcelImportException extends Exception {
		private static final long serialVersionUID = 1L;

		ExcelImportException(String message) {
			super(message);
		}
	}	
	
	/**
	 * Body layout is: child 0 the rtable, child 1 the file name, child 2 a sheet index or name,
	 * child 3 a range. With only child 0, or an empty file name, a save dialog supplies the file.
	 * A null result means success or a cancelled dialog, and otherwise an error Dag is returned.
	 */
	public static Dag exportExcel(Dag body, WmiMathDocumentModel model) {
		Dag result = null;
		
		try {
			if (body.getLength() > 0) {
				Dag data = body.getChild(0);
				String namedRange = null;
				
				if (data.getType() != 38) {
					return getError(INVALID_RTABLE_MESSAGE_KEY);
				}
				RtableDag rtable = (RtableDag)data;
				RtableData rtableData = rtable.getTableData();
				// The loops below read sizes[1] and sizes[2] as the 1-based first and last row,
				// and sizes[3] and sizes[4] as the 1-based first and last column. This is the same
				// layout importExcel builds.
				int[] sizes = rtable.getSizes();
				
				// TODO: why 5?
				if (sizes.length != 5) {
					return getError(INVALID_RTABLE_MESSAGE_KEY);
				}
				WmiExcelExportFileChooser fc = null;
				String fileName = null;
				if( body.getLength() == 1) {
					// Set up the save dialog
					fc = createChooser( model );
					fc.setVisible( true );
					fileName = fc.getFilename();
					if( fileName == null ) {
						return null;
					}
				} else {
					fileName = body.getChild( 1 ).getData();
					if( fileName == null || fileName.equals( "" )) {
						// Set up the save dialog
						fc = createChooser( model );
						fc.setVisible( true );
						fileName = fc.getFilename();
						if( fileName == null ) {
							return null;
						}
					}
				}

				boolean needsCreate = false;
				File inputFile = getFile( fileName, (WmiWorksheetModel) model );
				fileName = inputFile.getAbsolutePath();
				boolean isExcel2007 = fileName.endsWith(".xlsx");
				
				Workbook excel = null;
				if( inputFile.exists() ) {
					excel = getWorkbook(fileName);
				} else {
					needsCreate = true;
					if(isExcel2007) {
						excel = new XSSFWorkbook();
					} else {
						excel = new HSSFWorkbook();
					}
				}

				if (excel == null) {
					return null;
				}

				Sheet sheet = null;
				String range = null;				
                // When no dialog was shown, a chooser is still built but never made visible, and
                // only its sheet field is read.
                if( fc == null ) {
                    fc = createChooser( model );
                }
                String name = fc.getSheet();
				
				
				if((body.getLength() == 1) && (fc != null)) {// with GUI
					// Sheet name
					if (name != null && !"".equals(name)) {
						if( needsCreate ) {
							sheet = excel.createSheet(name);
						} else {
							sheet = excel.getSheet( name );
							if( sheet == null ) {
								sheet = excel.createSheet(name);
							}
						}
					} else {
						 // Do not assign a sheet yet, need to check if there is RangeName specified by the user. 
					}
					
					if (sheet == null) {
						// No sheet name, so create a new sheet or use the first one.
						if( needsCreate ) {
							 sheet = excel.createSheet(); 
						} else {
							sheet = excel.getSheetAt(0);
						}
					}
					String rangeName = fc.getRange(); //For the same workbook and same page, user can simply enter another range on the GUI and then run the same exportExcel method. 
					if (rangeName != null && !"".equals(rangeName)) {
						String realRange = nameToRange( excel, rangeName );
						if( realRange != null ) {
							rangeName = realRange;
						}
						range = rangeName;
					}
					else{
					    //No given rangeName
						range = "A1";
					}
				} else if (body.getLength() > 2) {// with commands
					
					Dag sheetDag = body.getChild(2);// user provides sheet name, formating.
					
					if (sheetDag.getType() == 2) { // get sheet by index
						// The user's index is 1-based. When the workbook already exists, an index
						// past the last sheet leaves sheet null, so nothing is written and null is
						// returned.
						int sheetNumber = Integer.parseInt(sheetDag.getData())-1;
						if (excel.getNumberOfSheets() > sheetNumber) {
							sheet = excel.getSheetAt(sheetNumber);
						} else {
							//Nonexistent sheet index.  Let's create it.
							if( needsCreate ) {
								String sheetname = name;
								if( sheetname == null || sheetname.isEmpty() ) {
									sheetname = "Sheet" + (sheetNumber+1);
								}
								sheet = excel.createSheet( WorkbookUtil.createSafeSheetName( sheetname ));
							}
						}
					} else { // get sheet by name
                        String str = sheetDag.getData();
                        // A workbook-defined name takes precedence over a sheet with the same name
                        // and selects the sheet the name refers to.
                        int sheetIndex = excel.getNameIndex( str );
                        if( sheetIndex >= 0 ) {
                            sheet = excel.getSheet( excel.getNameAt( sheetIndex ).getSheetName());
                            namedRange = nameToRange( excel, str );
                        } else {
                            sheet = excel.getSheet(str);
                            if (sheet == null) {
                                if( body.getLength() != 4 ) {
                                    // If the named range was NOT found AND the range parameter is NOT available, it is an error.
                                    throw new NumberFormatException();
                                }
                                
                                // Create the sheet under a placeholder name, then rename it to the requested name
                                sheet = excel.createSheet(NEW_SHEET_NAME);
                                int indexToChange = excel.getSheetIndex( NEW_SHEET_NAME );
                                if( indexToChange >= 0 ) {
                                    excel.setSheetName( indexToChange, str );
                                }
                            }
                        }
					}

					if(body.getLength() > 3 && namedRange == null) {
						// Write the range to the top left corner
						range = body.getChild(3).getData();// Better check: valid range
					} else {
						range = namedRange != null ? namedRange : "A1";
					}			

				} else { // No sheet specified
					// Figure out the sheet stuff
					if( needsCreate ) {
						sheet = excel.createSheet(); 
					} else {
						sheet = excel.getSheetAt(0);
					}
				
					// Write the range to the top left corner
					range = "A1";
				} 
				
				if (sheet != null) {
					
					// If we have a named range, then we need to convert that to an Excel range.
					String realRange = nameToRange( excel, range );
					if( realRange != null ) {
						range = realRange;
					}

					// Otherwise, it's assumed it's in Excel format - that is Alpha characters follow by a number.
					int pos = 0;
					char character = range.charAt(pos);
					
					// Column Id
					StringBuffer buffer = new StringBuffer();
					while (!Character.isDigit(character)) {
						if( character != '$' ) {
							buffer.append(character);
						}
						pos++;
						if (pos >= range.length()) {
							break;
						}
						character = range.charAt(pos);
					}
					StringBuffer sb = new StringBuffer();
					while (Character.isDigit(character)) {
						sb.append(character);
						pos++;
						if( pos >= range.length() ) {
							break;
						}
						character = range.charAt(pos);
					}

					// Row Id
					int startRow = Integer.parseInt(sb.toString()) - 1;
					short startColumn = columnIdToNumber(buffer.toString());

					// Check that it will fit
					if (startRow+sizes[2] > MAX_EXCEL_ROW) {
						return getError(TOO_MANY_ROWS);
					}
					if (startColumn+sizes[4] > MAX_EXCEL_COL) {
						return getError(TOO_MANY_COLS);
					}

					// Do the exporting
					if (sheet != null) {
						for(int i = sizes[1]-1; i < sizes[2]; i++) {
	
							Row row = sheet.getRow(startRow+i);
							if (row == null) {
								row = sheet.createRow(startRow+i);
							}
							for(int j = sizes[3]-1; j < sizes[4]; j++) {
								short cellId = (short)(j+startColumn);
								Cell cell = row.getCell(cellId);
								if (cell == null) {
									cell = row.createCell(cellId);
								}
	
								// set the value into the "cell" variable.
								Dag dag = rtableData.getDagAt(j, i);

								int type = dag.getType();
								// Need to write the value into the cell.  Excel format spec only has booleans, numbers and text.
							   
								if (type == 8) {
									String value = dag.getData();
									// "FAIL" is written as boolean false, like "false".
									if ("true".equals(value)) {
										// Boolean true value
										cell.setCellValue(true);
										cell.setCellType(Cell.CELL_TYPE_BOOLEAN);
									} else if ("false".equals(value) || "FAIL".equals(value)) {
										// Boolean false value
										cell.setCellValue(false);
										cell.setCellType(Cell.CELL_TYPE_BOOLEAN);
									} else {
										// Text value (includes MATRIX or other algebraic expressions)
										cell.setCellValue(value);
										cell.setCellType(Cell.CELL_TYPE_STRING);
										// Need a "Don't show me again" option on this message
										WmiDontBugMeDialog dontBugMe = new WmiDontBugMeDialog(EXPORT_NAME_ERROR_KEY, RESOURCE_PATH);
										dontBugMe.setTitle(EXPORT_NAME_ERROR_TITLE_KEY);
										dontBugMe.setMessage(EXPORT_NAME_ERROR_MESSAGE_KEY);
										dontBugMe.setMessageType(105);
										dontBugMe.setOptionType(0);
										dontBugMe.showDialog();
									}
								} else if (type == 7) {
									cell.setCellValue(dag.getData());
									cell.setCellType(Cell.CELL_TYPE_STRING);
								} else  if (dag.getType() == 6) {
									// This records the COMPLEX error and continues the loops. The
									// file is still written, and the error is returned unless a
									// later step replaces it.
									result = getError(COMPLEX);
								} else { // other type values
									try {
										// The fallbacks run in order: numeric, then the lPrint
										// text, then a blank cell if printing also fails.
										cell.setCellValue(Double.valueOf(DagUtil.parseDouble(dag)).doubleValue());
										cell.setCellType(Cell.CELL_TYPE_NUMERIC);
									} catch (Exception ex) {
										try {
											cell.setCellValue(DagBuilder.lPrint(dag));
											cell.setCellType(Cell.CELL_TYPE_STRING);
										} catch (Exception ex2) {
											cell.setCellValue("");
											cell.setCellType(Cell.CELL_TYPE_BLANK);
										}
									}
								}
							}
						}
					}
	
					// write out the excel document
					boolean created = true;
					File outputFile = new File(fileName);
					if (!outputFile.exists()) {
						File parent = outputFile.getParentFile();
						if (!parent.exists()) {
							created = parent.mkdirs();
						}
						
						if (created) {
							created = outputFile.createNewFile();
						}
					}
					
					if (created) {
						FileOutputStream fos = new FileOutputStream(fileName);
						excel.write(fos);
						fos.close();
					} else {
						result = getError( FILE_WRITE_ERROR_KEY );
					}
				}
			} else {
				result = getError(INVALID_RTABLE_MESSAGE_KEY);
			}

		} catch (FileNotFoundException e) {
			result = getError(FILE_NOT_FOUND_ERROR_MESSAGE_KEY);
			appendExceptionMessage(result, e);

		} catch (IOException e) {
			result = getError(IO_ERROR_MESSAGE_KEY);
			appendExceptionMessage(result, e);
			
		} catch (NumberFormatException e) {
			// This covers a non-numeric sheet index, a range without a valid column or row, and a
			// missing sheet when no range argument is given.
			result = getError(NUMBER_ERROR_MESSAGE_KEY);
			
		} catch (InvalidOperationException e) {
			result = getError(IO_ERROR_MESSAGE_KEY);
			appendExceptionMessage(result, e);
			
		} catch (Exception e) {
			// Any other failure is reported as a write error without the exception text.
			result = getError( FILE_WRITE_ERROR_KEY );
		}
		return result;
	}
	
	
	private static WmiExcelExportFileChooser createChooser( WmiMathDocumentModel model ) {
		// Set up the save dialog
		WmiExcelExportFileChooser fileChooser = new WmiExcelExportFileChooser( WmiWorksheet.getWindowFrame());
		// The dialog starts from the file last imported into this model, if there is one.
		String lastFile = WmiExcelUtils.getLastExcelFile(model);
		if (lastFile != null) {
			fileChooser.setFilename(lastFile);
			fileChooser.updateComboBoxes();
		}
		return fileChooser;
	}

	
	/**
	 * The exception text is appended to the first name in the error's expression sequence. An
	 * error of any other shape is left unchanged.
	 */
	private static void appendExceptionMessage(Dag result, Exception e) {
		if (DagUtil.isError(result)) {
			if (result.getLength() > 0) {
				Dag errorMsg = result.getChild(0);
				if (DagUtil.isExpSeq(errorMsg)) {
					Dag[] msgArray = errorMsg.getChildrenAsArray();
					if ((msgArray.length > 0) && DagUtil.isName(msgArray[0])) {
						msgArray[0].setData(msgArray[0].getDataOnly() + " " + e.getLocalizedMessage());
					}
				}
			}
		}
	}

	

	/**
	 * Positional arguments come first: the file name, then a sheet name or 1-based sheet number,
	 * then a range. Options follow as equations or the name transpose.
	 */
	public static Object[][] readExcelContents( Dag command, WmiMathDocumentModel model ) throws ExcelImportException {
		int length = command.getLength();
		Object[][] array = null;
		// emptycellvalue is static, so it is reset for each call before the emptycell option may
		// replace it. importExcel and the public readers reuse whatever value the last call left.
		emptycellvalue = new Double(0);
		
		// Parse the options.
		if (!DagUtil.isExpSeq(command)) {
			throw new ExcelImportException("Badly formatted arguments to importExcel command (must be EXPSEQ)");
		}
		if (length < 1) {
			throw new ExcelImportException("Not enough arguments for importExcel command.");
		}

		// First handle options.
		int startRow = 0;
		int startColumn = 0;
		boolean transposed = false;
		boolean returnVectors = true;
		boolean ignoreEmptyColumns = true;
		boolean nonoptionsSeenAfterOptionsSeen = false;
		int sheetNumber = -1;

		String filename = null;
		String sheetName = null;
		String range = null;
		for(Dag child: command.getChildrenAsArray()) {

			// transpose counts as an option, so no positional argument may follow it.
			if (DagUtil.isNameNamed(child, "transpose")) {
				transposed = true;
				nonoptionsSeenAfterOptionsSeen = true;
			} else if (DagUtil.isEquation(child)) {
				nonoptionsSeenAfterOptionsSeen = true;
				if (child.getLength() != 2) {
					throw new ExcelImportException("Badly formatted arguments to importExcel command");
				}
				// Equations with any other left side are accepted and ignored.
				String option = child.getChild(0).getData();
				Dag optValue = child.getChild(1);
				if ("skipcolumns".equals(option)) {
					if (!DagUtil.isInt(optValue)) {
						throw new ExcelImportException("skipcolumns argument DAG must be an integer.");
					}
					startColumn = DagUtil.parseInt(optValue);
				} else if ("skiplines".equals(option)) {
					if (!DagUtil.isInt(optValue)) {
						throw new ExcelImportException("skiplines argument DAG must be an integer.");
					}
					startRow = DagUtil.parseInt(optValue);
				} else if ("format".equals(option)) {
					String type = optValue.getData();
					if ("rectangular".equals(type)) {
						returnVectors = true;
					} else if ("entries".equals(type)) {
						returnVectors = false;
						ignoreEmptyColumns = true;
					} else if ("vectors".equals(type)) {
						returnVectors = false;
						ignoreEmptyColumns = false;
					} else {
						throw new ExcelImportException("skiplines argument DAG must be an integer.");
					}
				} else if ("emptycell".equals(option)) {
					emptycellvalue = optValue; // empty string "" will go here
				}
			} else {
				if (nonoptionsSeenAfterOptionsSeen) {
					throw new ExcelImportException("Non-option arguments are not allowed after an option argument.");
				}
				
				if (filename == null) {
					// The first is the filename
					filename = child.getData();
				} else if ((sheetName == null) && (sheetNumber < 0)) {
					// Sheet name or ID
					if (DagUtil.isInt(child)) {
						// A sheet number of 0 or less becomes negative here and is rejected.
						sheetNumber = DagUtil.parseInt(child)-1;
						if (sheetNumber < 0) {
							throw new ExcelImportException("Invalid sheet number - must be 1 or greater.");
						}
					} else { 
						sheetName = child.getData();
					}
				} else {
					// This just leaves the possibility it's a range.
					if (range != null) {
						throw new ExcelImportException("Extra non-option argument in command.");
					}
					range = child.getData();
				}
			}
		}
		
		try {
			// Without a model, the file name is used as given and is not remembered for the export
			// dialog.
			if( model != null ) {
				File inputFile = getFile( filename, (WmiWorksheetModel) model );
				filename = inputFile.getAbsolutePath();
				setLastExcelFile( model, filename );
			}
			
			Workbook excel = getWorkbook(filename);
			if (excel == null) {
				throw new ExcelImportException(FILE_ERROR);
			}
			
			Sheet sheet = null;
			if (sheetNumber >= 0) {
				sheet = excel.getSheetAt(sheetNumber);
			} else if (sheetName != null) {
				// A sheet-name argument that matches a defined name is treated as a named range.
				// Giving a range as well is an error.
				int index = excel.getNameIndex(sheetName);
				if (index >= 0) {
					if (range != null) {
						throw new ExcelImportException("ExcelTools:-Import cannot have named range and a range specifier arguments.");
						
					}
					sheet = excel.getSheet(excel.getNameAt(index).getSheetName());
					range = nameToRange(excel, sheetName);
					// A named single cell such as "B3" fails verifyRange because its last row and
					// column stay -1. Doubling it to "B3B3" makes it parse as B3:B3, since letters
					// after row digits start the second corner even without a ':'. Without this,
					// readRange would read from B3 to the end of the sheet.
					if (!verifyRange(range)) {
						// The sheet and range are the same since this is a single cell
						range += range;
					}
				} else {
					sheet = excel.getSheet(sheetName);
					if (sheet == null) {
						throw new ExcelImportException("Sheet or range name not found in this file:" + sheetName);
					}
				}
			} else {
				sheet = excel.getSheetAt(0);
			}
			
			if ((range == null) || (range.length() == 0)) {
				array = readSheet( sheet, startRow, startColumn );
			} else {
				array = readRange( excel, sheet, range, startRow, startColumn );
			}
		} catch (FileNotFoundException e) {
			throw new ExcelImportException(FILE_NOT_FOUND_ERROR_MESSAGE_KEY);

		} catch (IOException e) {
			throw new ExcelImportException(WmiResourcePackage.getResourcePackage(RESOURCE_PATH).getStringForKey(IO_ERROR_MESSAGE_KEY) + " (" + e.getMessage() + ")");

		} catch (NumberFormatException e) {
			throw new ExcelImportException(NUMBER_ERROR_MESSAGE_KEY);

		} catch (IllegalArgumentException e) {
			// POI raises IllegalArgumentException for an out-of-range sheet index.
			throw new ExcelImportException(INVALID_SHEET_MESSAGE_KEY);

		} catch (Exception e) {
			throw new ExcelImportException(FILE_ERROR);
		}
		
		return array;
	}

	
	public static Dag importExcel(Dag body, WmiMathDocumentModel model) {
		Dag result;
		
		try {
			// readExcelContents also sets the emptycellvalue used below.
			Object[][] array = readExcelContents(body,model); // the implementation is separated to its own method
			boolean transposed = false;
			
			// An empty read becomes a 1x1 table holding emptycellvalue.
			if ((array == null) || (array.length == 0)) { // null or no rows?
				array = new Object[1][1];
				array[0][0] = emptycellvalue; // empty string "" will go here
			}
			
			if ((array != null) && (array.length > 0)) {
				// store the data into an RTable
				int[] m_sizes = null;
				int[] m_dims = null;

				// For 3 rows and 4 columns, this gives {12, 1, 3, 1, 4}. array[0] stands for every
				// row, which holds because readSheetRange returns rectangular arrays.
				m_sizes = new int[5];
				m_sizes[0] = (array.length * array[0].length);
				m_sizes[1] = 1;
				m_sizes[2] = transposed ? array[0].length : array.length;
				m_sizes[3] = 1;
				m_sizes[4] = transposed ? array.length : array[0].length;

				m_dims = new int[2];
				m_dims[0] = m_sizes[2];
				m_dims[1] = m_sizes[4];
				
				// Create the underlying data (RtableDagData)
				Dag[] dataArray = new Dag[m_dims[0] * m_dims[1]];
				RtableDagData data = new RtableDagData(dataArray, "", m_sizes, m_dims);
				
				for(int i=0; i < array.length; i++) {
					for(int j=0; j < array[i].length; j++) {
						Object value = array[i][j];
						Dag dag = null;
						// Strings and Byte error codes go through toString. A Dag value from the
						// emptycell option is used as is.
						if (value instanceof Double) {
						    dag = DagUtil.createDoubleDag(((Double)value).doubleValue());
						} else if (value instanceof Boolean){
						    dag = DagUtil.createBooleanDag(((Boolean)value).booleanValue());
						} else if (value instanceof Dag){
							dag = (Dag)value;
						} else {
							dag = DagUtil.createStringDag( value.toString() );
						}
						// setDagAt takes the column first, matching getDagAt in exportExcel.
						data.setDagAt( ( transposed ? i : j ), ( transposed ? j : i ), dag );
					}
				}
								
				// RTable flags
				int[] m_flags = new int[] { 0, 1, 4, 0, 0, 0, 2 };
				
				// Construct RTable
				Dag[] m_children = new Dag[11];
				Arrays.fill(m_children, DagConstants.EMPTY);
				m_children[1] = DagUtil.createNameDag( "anything" );
				RtableDag table = new RtableDag();
				table.setChildren( m_children );
				table.setFlags( m_flags );
				table.setSizes( m_sizes );
				table.setTableData(data);
				
				// return RTable
				result = table;
			} else { // This should never be executed because array will never be null or empty.
				result = null;
			}
		} catch (ExcelImportException e) { // catch the exceptions thrown by the implementation method 
			result = getError(e.getMessage());
		}
		return result;
	}
	

	/**
	 * Converts a name into a range.  Returns null if it's not a name.
	 * @param fileName The path to the spreadsheet file.
	 * @param name The name to convert.
	 */
	public static String nameToRange(String fileName, String name) {
	    String result = null;
        try {
            Workbook excel = getWorkbook(fileName);
            result = nameToRange( excel, name );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
	}


	public static String nameToRange( Workbook excel, String name ) {
		String range = null;
		
		// Returns null when the text is not a defined name, so callers can keep their own text.
		int index = excel.getNameIndex( name );
		if( index >= 0 ) {
			Name nameObj = excel.getNameAt( index );
			if( nameObj != null ) {
				String formula = nameObj.getRefersToFormula();
				
				// The formula has the sheet name in front of the '!'.
				// TODO: what about row/column named ranges? Do they return whole row/column ranges?
				// Do we care?
				int pos = formula.indexOf( "!" );
				// A formula such as "Sheet1!$A$1:$C$4" gives "$A$1:$C$4". A formula without '!'
				// gives null.
				if( pos != -1 ) {
					range = formula.substring( pos + 1 );
				}
			} else {
				// It's not a name, or at least the APIs don't treat them as such.  
				// Assume it's a range...Excel won't like simple names after all.
				range = name;
			}
		}
		
		return range;
	}

	/**
	 * Read the contents of the given named range from a spreadsheet.
	 * @param filename The path to the spreadsheet file.
	 * @param rangeName The named range to read.
	 */
	public static Object[][] readRange(String filename, String rangeName) throws IOException {
		try {
			assert filename != null : "Must have a valid filename";
			assert rangeName != null : "Must have a non-null range name.";
			
			Workbook excel = getWorkbook(filename);
			int index = excel.getNameIndex(rangeName);
			// Returns null when rangeName is not a defined name, or when the range cannot be read.
			if (index >= 0 ) {
				// If there is only one instance of the name, it need not be prefixed with a sheet name, but we
				// have to deal with that, too. It means we have to find the sheet that the range is on,
				// then do the range fetch.
				Sheet sheet = excel.getSheet(excel.getNameAt(index).getSheetName());
				
				// Now that we have the sheet, convert the name to the range it refers to.
				String realRange;
				if (index >= 0 ) {
					realRange = nameToRange( excel, rangeName );
				} else {
					realRange = rangeName;
				}
				try {
					return readRange( excel, sheet, realRange, 0, 0 );
				} catch( ExcelImportException ex ) {
					return null;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}
	
	
	/**
	 * Reads an entire sheet from an Excel file.
	 * @param filename The path to the spreadsheet file.
	 * @param sheetName The name of the sheet to read.
	 */
	public static Object[][] readSheet(String filename, String sheetName) {
		Object[][] array = null;
		
		try {
			Workbook excel = getWorkbook(filename);
			Sheet sheet = excel.getSheet(sheetName);
			// Empty cells take the emptycellvalue left by the last import.
			array = readSheet( sheet, 0, 0 );
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return array;
	}

	
	/**
	 * Takes a range specification (format A1:B3) and parses it into
	 * its component parts, which are the start column, end column, 
	 * start row and end row.  
	 * <br>
	 * Note that rows and columns are both indexed 
	 * from ZERO.
	 * @param range  The range notation to parse
	 * @return the parsed range
	 */
	public static SheetRange parseRange(String range, SheetRange sheetRange ) throws ExcelImportException {
		//
		// Determine the corners of the rectangular range. The 
		// corners are normalized to start with 0, whereas 
		// Excel ranges are specified starting at 1.
		//
		// 0 after column letters, 1 after row digits
		int lastClassifier = 0;
		// The slots are firstColumn, firstRow, lastColumn, lastRow, all zero based, and -1 means
		// the part was not given. "$B$3:D10" yields 1, 2, 3, 9, while "B3" fills only the first
		// two.
		int[] values = { -1, -1, -1, -1 };
		int valuesIndex = 0;
		
		// Go through the String and gather up the values.
		StringBuffer stuffInTheMiddle = new StringBuffer();
		if( range != null && range.length() > 0 ) {
			for(int i=0; i < range.length(); i++) {

				char ch = range.charAt(i);

				if (ch == '$') {
					// ignore $'s.  They don't have any meaning here.
				} else if (ch == ':') {
					// A second ':' after the second corner's column has been stored throws, so
					// "A1:B2:C3" is rejected.
					if( valuesIndex > 2 ) {
						// Invalid cell range
						throw new ExcelImportException("Invalid cell range specification:" + range );
					} else {
						// There's something in the buffer.  What is it?
						if( stuffInTheMiddle.length() > 0 ) {
							if( lastClassifier != 0 ) {
								values[valuesIndex] = Integer.parseInt( stuffInTheMiddle.toString() ) - 1;
							} else {
								values[valuesIndex] = columnIdToNumber( stuffInTheMiddle.toString());
							}
							stuffInTheMiddle.delete( 0, stuffInTheMiddle.length());
						}
						// A ':' always jumps to the second corner, even if the first corner is
						// incomplete. "B:D" sets only the two columns and leaves both rows at -1.
						valuesIndex = 2;
					}
				} else if (Character.isDigit( ch ) ) {
					if( lastClassifier == 0 && stuffInTheMiddle.length() > 0 ) {
						// The column letters before these digits are complete.
						values[valuesIndex++] = columnIdToNumber( stuffInTheMiddle.toString());
						stuffInTheMiddle.delete( 0, stuffInTheMiddle.length());
					}
					lastClassifier = 1;
					stuffInTheMiddle.append( ch );
				} else {
					if( lastClassifier != 0 && stuffInTheMiddle.length() > 0 ) {
						// The row digits before these letters are complete.
						values[valuesIndex++] = Integer.parseInt( stuffInTheMiddle.toString() ) - 1;
						stuffInTheMiddle.delete( 0, stuffInTheMiddle.length());
					}
					lastClassifier = 0;
					stuffInTheMiddle.append( ch );
				}
			}
		}
		if( stuffInTheMiddle.length() > 0 ) {
			if( lastClassifier != 0 ) {
				values[valuesIndex] = Integer.parseInt( stuffInTheMiddle.toString() ) - 1;
			} else {
				values[valuesIndex] = columnIdToNumber( stuffInTheMiddle.toString());
			}
			stuffInTheMiddle.delete( 0, stuffInTheMiddle.length());
		}

		if (sheetRange == null) {
			sheetRange = new SheetRange();
		}
		sheetRange.firstColumn = values[0];
		sheetRange.firstRow = values[1];
		sheetRange.lastColumn = values[2];
		sheetRange.lastRow = values[3];
		
		return sheetRange;
	}

	public static boolean verifyRange(String range) {
		try {
			SheetRange r = parseRange( range, null );
			// A range is valid only when both corners are complete and ordered, so a single cell
			// such as "B3" fails.
			return ((r.firstColumn >= 0) && (r.firstRow >= 0) && (r.lastColumn >= 0) && (r.lastRow >= 0) &&
					(r.lastColumn >= r.firstColumn) && (r.lastRow >= r.firstRow) );
		} catch( ExcelImportException ex ) {
			return false;
		}
	}

	
	/**
	 * Returns the range string from a row and column number 
	 * (starting at 0).
	 */
	public static String rangeString( int row, int col ) {
		if( row < 0 || col < 0 ) {
			// It's an error
			return null;
		}
		
		// Row 0 and column 27 give "AB1".
		return columnLetters( col ) + Integer.toString( row + 1);
	}
	
	/**
	 * Returns the range string from a start row, start column, end row, and end column
	 * (all starting at 0).
	 */
	public static String rangeString( int firstRow, int firstCol, int lastRow, int lastCol ) {
		if( firstCol < 0 || firstRow < 0 || lastCol < 0 || lastRow < 0 || 
				firstCol > lastCol || firstRow > lastRow ) {
			// It's an error
			return null;
		}
		
		// (2, 1, 9, 3) gives "B3:D10", which parseRange turns back into the same numbers.
		return rangeString( firstRow, firstCol ) + ":" + columnLetters( lastCol) + Integer.toString( lastRow + 1);
	}

	/**
	 * Returns the column letter string from the column index specified. Column numbers start at zero.
	 */
	private static String columnLetters( int col ) {
		String colStr;
		if( col < 26 ) {
			colStr = String.valueOf( (char) ( 'A' + col ));
		} else {
			char[] letters = new char[2];
			// Two letters cover columns 26 to 701. For example, 27 gives 'A'+1-1 and 'A'+1, which
			// is "AB", and 701 gives "ZZ". Larger indexes are outside what this method produces.
			letters[0] = (char) ( 'A' + ( col / 26 ) - 1 );
			letters[1] = (char) ( 'A' + ( col % 26 ));
			colStr = String.valueOf( letters );
		}
		return colStr;
	}

	private static Object[][] readRange(Workbook excel, Sheet sheet, String range, int startRow, int startColumn) throws ExcelImportException{
		// Simple checks and initializations
		assert sheet != null : "Need a non-null sheet";
		assert range != null : "No range specified";
				
		SheetRange sheetRange = new SheetRange();
		String realRange = nameToRange( excel, range );
		if( realRange != null ) {
			range = realRange;
		}
		sheetRange = parseRange( range, sheetRange );

		// Normalize for the given start offsets.
		// TODO: these should be factored and done in the parseRange method, maybe?
		sheetRange.firstColumn += startColumn;
		sheetRange.firstRow += startRow;
		
		// A missing last corner is taken from the sheet's extent. A lone cell such as "C5"
		// therefore reads from C5 to the last used row and column.
		if (sheetRange.lastRow < 0) {
			sheetRange.lastRow = sheet.getLastRowNum();
		}
		
		if (sheetRange.lastColumn < 0) {
			sheetRange.lastColumn = getLastCol( sheet );
		}		

		// Do the work, and we've already normalized for the start row and start col.
		return readSheetRange( sheet, sheetRange.firstRow, sheetRange.lastRow, sheetRange.firstColumn, sheetRange.lastColumn );
	}

	
	/**
	 * Reads a sheet from the given start row and start column to its end.
	 * @param sheet The sheet to read.
	 * @param startRow The first row to read (starting at 0).
	 * @param startColumn The first column to read (starting at 0).
	 */
	public static Object[][] readSheet(Sheet sheet, int startRow, int startColumn) {
		return readSheetRange( sheet, startRow, sheet.getLastRowNum(), startColumn, getLastCol( sheet ));
	}


	private static Object[][] readSheetRange(Sheet sheet, int startRow, int endRow, 
			int startColumn, int endColumn ) {
		assert sheet != null : "sheet must not be null";

		int firstRow = 0;
		// Both bounds are inclusive. Rows 2 to 9 give 8 rows, and every row gets the same number
		// of columns, so the result is rectangular.
		int lastRow = endRow - startRow + 1;
		int firstCol = 0;
		int lastCol = endColumn - startColumn + 1;
		int[] m_sizes = null;
		int[] m_dims = null;
		
		m_sizes = new int[5];
		m_sizes[0] = (lastRow * lastCol);
		m_sizes[1] = firstRow + 1;
		m_sizes[2] = lastRow - firstRow;
		m_sizes[3] = firstCol+1;
		m_sizes[4] = lastCol - firstCol;

		m_dims = new int[2];
		m_dims[0] = m_sizes[2];
		m_dims[1] = m_sizes[4];
		
		Object[][] array = new Object[m_dims[0]][m_dims[1]];
		
		for(int i = 0; i < m_dims[0]; i++) {
			Row row = sheet.getRow(i + startRow);
			
			for(int j = 0; j < m_dims[1]; j++) {
				// A missing row or a missing cell both yield the shared emptycellvalue object.
				Cell cell = row != null ? row.getCell((short)(j + startColumn)) : null;
				if (cell != null) {
					array[i][j] = readCellValue( cell );
				} else {
					array[i][j] = emptycellvalue;
				}
			}
		}
		
		return array;
	}

	
	private static Object readCellValue( Cell cell ) {
		Object cellValue = null;
		
		if( cell != null ) {
			boolean done = false;
			int cellTypeCur = cell.getCellType();
			int type = cellTypeCur;

			// Loop until we find the right type.
			int[] cellTypes = new int[]{ Cell.CELL_TYPE_STRING, Cell.CELL_TYPE_FORMULA, 
					Cell.CELL_TYPE_NUMERIC, Cell.CELL_TYPE_BOOLEAN, Cell.CELL_TYPE_ERROR, Cell.CELL_TYPE_BLANK, -1 };
			int cellTypeIndex = 0;
				
			// Each pass reads the cell as `type`, and the first pass uses the cell's own type. A
			// read that throws IllegalStateException moves on to the next entry of cellTypes,
			// skipping the cell's own type. The -1 entry ends the search with cellValue still
			// null, which becomes emptycellvalue below.
			while( !done ) {
				try {
					switch (type) {
					
					// Formula cells share the numeric read, so only a numeric formula result is
					// taken here. Any other result throws and goes through the fallback above.
					case Cell.CELL_TYPE_NUMERIC:
					case Cell.CELL_TYPE_FORMULA:
											double value = cell.getNumericCellValue();
											cellValue = new Double(value);
											done = true;
											break;
						
					case Cell.CELL_TYPE_STRING:
											cellValue = cell.getStringCellValue();
											done = true;
											break;

					case Cell.CELL_TYPE_BLANK:
											cellValue = emptycellvalue;
											done = true;
											break;
				
					case Cell.CELL_TYPE_BOOLEAN:
											boolean state = cell.getBooleanCellValue();
											cellValue = Boolean.valueOf( state );
											done = true;
											break;
			
					case Cell.CELL_TYPE_ERROR:
											byte error = cell.getErrorCellValue();
											cellValue = Byte.valueOf( error );
											done = true;
											break;
				
				   
					}
				} catch( IllegalStateException ex ) {
					// We don't have the right type.  Try the others, skipping the one already tried.
					while( cellTypeIndex < cellTypes.length ) {
						type = cellTypes[cellTypeIndex++];
						if( type < 0 ) {
							done = true;
							break;
						}
						if( type != cellTypeCur ) {
							break;
						}
					}
				}
			}
		}
		
		if( cellValue == null ) {
			cellValue = emptycellvalue;
		}
		
		return cellValue;
	}

	

	/**
	 * Converts the value in a cell identifier to an index.  So,
	 * A would be the first column and would return 0, and Z would 
	 * be the 26th column and would return 25.  Double digits 
	 * work too, so AA is the 27th column (26), and so on.
	 *  
	 * @param idText The column to be converted.
	 * @return The index of the column.  The first column starts
	 * at 0.
	 * 
	 * @throws NumberFormatException  If the id is empty or contains
	 * a character other than A to Z.
	 */
	private static short columnIdToNumber(String idText) throws NumberFormatException {
		short colId = 0;

		if (idText.length() == 0) {
			throw new NumberFormatException();
		}

		String upper = idText.toUpperCase();
		for (int i = 0; i < upper.length(); i++) {
			// Letters are weighted right to left in base 26 with A=1. For "AB", B=2 and A=1*26
			// give 28, and the result is 27. Lower case is accepted through toUpperCase, and any
			// non-letter throws NumberFormatException.
			int digit = (upper.charAt(upper.length() - i - 1) - 'A') + 1;
			if (digit < 1 || digit > 26) {
				// Not a single column, so it's a
				// multicolumn spec which really isn't appropriate in
				// this context.
				throw new NumberFormatException();
			}
			// The compound assignment casts the double sum back to short. "XFD" sums to 16384 and
			// returns 16383, the last column allowed by MAX_EXCEL_COL.
			colId += digit * Math.pow(26, i);
		}
		return (short) (colId - 1);
	}
	
	 
    /**
     * Returns the largest last-cell index over all rows of the sheet.
     * If there are no cells this returns zero.
     */
    private static short getLastCol( Sheet sheet ) {
        short lastCol = 0;
        for( int row = 0; row <= sheet.getLastRowNum(); row++ ) {
            Row r = sheet.getRow( row );
            if( r != null ) {
                // getLastCellNum is one past the last cell index, or -1 for a row with no cells.
                // Subtracting 1 gives an index, and Math.max keeps empty rows from lowering the
                // result.
                lastCol = (short) Math.max( lastCol, ( r.getLastCellNum() - 1 ) );
            }
        }

        return lastCol;
    }
    
    private static File getFile( String fileName, WmiWorksheetModel model ) {

        if (fileName != null) {
            if( fileName.startsWith( "maple://" ) ||
                	        fileName.startsWith( "this://" ) ) {
                	   String workbookName = null;
                	   if( model.getExplorerNode() != null ) {
                       workbookName = model.getExplorerNode().getWorkbookName();
                	   }
                	   fileName = ( new WmiGetWorkbookModelContentsAsFileByURI( workbookName, fileName ) ).execute();
                }
        }
   
        File inputFile = new File( fileName );
        // A bare file name with no directory part is resolved against the kernel's current
        // directory.
        if( model != null && fileName != null && fileName.equals( inputFile.getName())) {
                // If the filename contains no path information, then we should get the current working
                // directory and add it.
                int kernelID = model.getKernelID();
                KernelProxy proxy = KernelProxy.getInstance();
                String currentDir = proxy.getKernelConnection( kernelID ).getInterfaceProperties().getValue( "currentdir" ).toString();
                inputFile = new File( currentDir, fileName );
        }
        
        return inputFile;
    }
    
    
    public static Workbook getWorkbook( String fileName ) throws IOException {
		Workbook excel = null;
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream( fileName );
			if (fileName.endsWith("xlsx")) {
				try {
					excel = WorkbookFactory.create(fileInputStream);
				} catch (InvalidOperationException e2) { // fall back to the binary format
					POIFSFileSystem fileSystem = new POIFSFileSystem(fileInputStream);
					excel = new HSSFWorkbook(fileSystem);
				}
			} else {
				try {
					POIFSFileSystem fileSystem = new POIFSFileSystem( fileInputStream );
					excel = new HSSFWorkbook( fileSystem );
				} catch (OfficeXmlFileException e) { // Xlsx
					excel = new XSSFWorkbook( fileName );
				}
			}
		} catch( IOException e ) {
			throw e;
		} catch (Exception e) {
			// Exceptions other than IOException make the result null, so callers must check for
			// null before use.
			return null;
		} finally {
			// The stream is closed on every path, including the rethrow and the null return.
			if (fileInputStream != null) {
				fileInputStream.close();
			}
		}
		return excel;
	}


	/**
     * Reads the sheet and range names from the specified Excel file.
     */
    public static void readSheetsAndRanges(String fileName, List<String> sheetNames, List<String> ranges) throws IOException {
        // Names are appended to the caller's lists, and the lists are never cleared.
        Workbook excel = getWorkbook( fileName );
        if (excel == null) {
            throw new IOException("Unable to open Excel file");
        }
        
        // Sheets
        int numSheets = excel.getNumberOfSheets();
        for(int i=0; i < numSheets; i++) {
            sheetNames.add( excel.getSheetName( i ));
        }
        
        // Ranges (named)
        int names = excel.getNumberOfNames();

        for(int i=0; i < names; i++) {
            ranges.add(  excel.getNameAt( i ).getNameName());
        }
    }
    

	public static Dag readExcelFileInfo( Dag command, WmiMathDocumentModel model ) {
		// Returned as is when the argument carries no file name.
		Dag returnArrayList = DagConstants.EMPTY;

		// Process the input. No need for options, just the filename.
		Dag dag = command.getNormalized();
		if( DagUtil.isExpSeq( dag )) {
			dag = dag.getChild( 0 );
		}
		String filename = dag.getData();
		if( filename != null ) {
			// Process the input file. Format the info and return it.
			ArrayList<String> sheetNames = new ArrayList<String>();
			ArrayList<String> ranges = new ArrayList<String>();
			try {
				File inputFile = getFile( filename, (WmiWorksheetModel) model );
				// An unreadable workbook also arrives as IOException and gives the same error.
				readSheetsAndRanges( inputFile.getAbsolutePath(), sheetNames, ranges );
			} catch( IOException e ) {
				// If the file doesn't exist, return an error.
				return DagUtil.createErrorDag( "Unable to locate the specified file." );
			}
			
			// Prepare the lists and return them in a list.
			Dag sheetList = null;
			int nSheets = sheetNames.size();
			if( nSheets > 0 ) {
				Dag[] sheets = new Dag[nSheets];
				int index = 0;
				for( String name : sheetNames ) {
					sheets[index++] = DagUtil.createStringDag( name );
				}
				sheetList = DagUtil.createListDag( sheets );
			} else {
				sheetList = DagConstants.EMPTY;
			}

			// Convert range names to a Maple list.
			Dag rangeList = null;
			nSheets = ranges.size();
			if( nSheets > 0 ) {
				Dag[] rangeArray = new Dag[nSheets];
				int index = 0;
				for( String name : ranges ) {
					rangeArray[index++] = DagUtil.createStringDag( name );
				}
				rangeList = DagUtil.createListDag( rangeArray );
			} else {
				rangeList = DagConstants.EMPTY;
			}
			
			// Convert the sheets and ranges lists to a Maple list.
			Dag[] list = { sheetList, rangeList };
			returnArrayList = DagUtil.createListDag( list );
		}

		return returnArrayList;
	}
    
    
	public static String getLastExcelFile( WmiMathDocumentModel model ) {
		return lastExcelFile.get( model );
	}
	
	public static void setLastExcelFile( WmiMathDocumentModel model, String filename ) {
		lastExcelFile.put( model, filename );
	}
	
	
	private static Dag getError( String key ) {
		assert key != null : "Tried to get an error for a null message";
		
		// Get the message from the resources.
		WmiResourcePackage resources = WmiResourcePackage.getResourcePackage( RESOURCE_PATH );
		String message = resources.getStringForKey( key );
		// A key missing from the resources is used as the message itself. This lets literal
		// exception messages pass through unchanged.
		if( message == null ) {
			message = key;
		}
		return DagUtil.createErrorDag( message );
	}
	
    
    public static void export( String id, WmiWorksheetModel model, JFrame frame ) {
        // The export runs in the kernel. Only its errors come back, through the listener below.
        String[] commands = {"ExcelTools:-Export(Array(`%id`=" + id + "));" };

        int kernelID = model.getKernelID();
        KernelProxy proxy = KernelProxy.getInstance();
        WmiExportKernelListener listener = new WmiExportKernelListener( model, false, frame ); 

        int useMapleEvaluateDotm = MapleNumbers.MRF_MapleEvaluateTextToDotm;

        proxy.evaluate( kernelID, listener, commands[0], useMapleEvaluateDotm );
    }

    private static class WmiExportKernelListener extends WmiWorksheetKernelAdapter {
    	private JFrame frame = null;
        public WmiExportKernelListener( WmiWorksheetModel model, boolean popupErrorDialog, JFrame dialogParent ) {
            super( model, popupErrorDialog );
            frame = dialogParent;
        }
        
         @Override
         public boolean processError( KernelEvent evt ) {
            Dag dag = evt.getDag();
            // The message text is read from child 1 of the error Dag.
            Dag d = dag.getChild( 1 );
            String message = d.getData();
            
            WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog( "", frame);
            dialog.setMessage( message );
            dialog.setMessageType( 64 );
            dialog.setOptionType( 0 );
            dialog.setVisible( true );
            return true;
         }
    }



}
