/*
 * Writes a two-dimensional rtable held in a Dag into a worksheet of an HSSF workbook through
 * Apache POI, and reads a rectangular cell range back into a new RtableDag. exportToExcel and
 * importFromExcel each take a Dag of arguments: a file name, then a sheet chosen by 1-based index,
 * by name or through a named range, then a start cell or range. With no extra arguments, export
 * asks an ExcelExportDialog for these and import opens the data import dialog. Import records the
 * resolved file in the model through WmiExcelUtils, and the export dialog offers that file as its
 * default. Bare file names are resolved against the kernel's "currentdir" property, and caught
 * file, I/O and number format failures come back as error Dags built by errorResult.
 */
package com.tallezo.worksheet.io;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDagData;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.tools.dataimport.WmiDataImportDialog;
import com.tallezo.worksheet.dialog.ExcelExportDialog;
import com.tallezo.worksheet.dialog.MapleDialog;
import com.tallezo.worksheet.dialog.PromptDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFName;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class ExcelIO {


    /**
     * Returns null when the file was written or the dialog was cancelled, and an error Dag
     * otherwise. Child 0 is the matrix, child 1 the file name, child 2 a sheet index, sheet name
     * or range name, and child 3 a start cell. When only child 0 is given, the dialog supplies the
     * file, sheet and range.
     */
    public static Dag exportToExcel(Dag input, WmiMathDocumentModel model) {
        Dag result = null;
        try {
            if (input.getLength() > 0) {
                Dag matrix = input.getChild(0);
                HSSFSheet sheet = null;


                // Only a Dag of type 38 is cast to RtableDag, and so is the 5-entry sizes array
                // below; anything else yields the InvalidRTable message.
                if (matrix.getType() == 38) {
                    String rangeName = null;
                    RtableDag rt = (RtableDag) matrix;
                    RtableData data = rt.getTableData();
                    // The sizes use the layout importFromExcel builds: [0] is the total count, [1]
                    // and [2] are the lower and upper row bounds, and [3] and [4] are the column
                    // bounds. The export loop and the limit checks read these entries.
                    int[] bounds = rt.getSizes();
                    int num = bounds.length;

                    if (num == 5) {
                        String filename;

                        ExcelExportDialog exportDialog = null;
                        // In the dialog path exportDialog stays non-null, and the sheet and range
                        // branch below relies on that.
                        if (input.getLength() == 1) {
                            exportDialog = new ExcelExportDialog(WmiWorksheet.getWindowFrame());
                            //set the default filename to the model's last spreadsheet file
                            String name = WmiExcelUtils.getLastExcelFile(model);
                            if (name != null) {
                                exportDialog.setFilename(name);
                                exportDialog.refreshSheets();
                            }
                            exportDialog.setVisible(true);
                            filename = exportDialog.getFilename();
                            if (filename == null) {
                                /* the user clicked cancel, do nothing */
                                return null;
                            }
                        } else {
                            filename = input.getChild(1).getData();
                        }

                        boolean newFile = false;
                        // A name with no directory part gets the kernel's current directory. The
                        // absolute path is then used both to read the old workbook and to write
                        // the new one.
                        File file = resolveFile(filename, (WmiWorksheetModel) model);
                        filename = file.getAbsolutePath();

                        HSSFWorkbook wb;
                        // An existing workbook is loaded so that its other sheets and cells
                        // survive. The whole workbook is written back to the same path at the end.
                        if (file.exists()) {
                            FileInputStream fis = new FileInputStream(filename);
                            POIFSFileSystem fs = new POIFSFileSystem(fis);
                            try {
                                wb = new HSSFWorkbook(fs);
                            } catch (Exception e) {
                                // We can hit an exception here if the file
                                // already exists but is not an Excel Workbook.
                                // The POI library will throw an unchecked
                                // exception, so we catch it here and
                                // return a friendly error message.
                                wb = null;
                                // With wb null the block below is skipped and nothing is written,
                                // so this message is what the method returns.
                                result = errorResult("FileError");
                            }
                        } else {
                            wb = new HSSFWorkbook();
                            newFile = true;
                        }

                        if (wb != null) {
                            String arg;
                            if (input.getLength() == 1 && exportDialog != null) {
                                arg = exportDialog.getSheetName();
                                // A named sheet is created in a new file. In an existing file it
                                // is reused when present and created when missing.
                                if (arg != null && !"".equals(arg)) {
                                    if (newFile) {
                                        sheet = wb.createSheet(arg);
                                    } else {
                                        sheet = wb.getSheet(arg);
                                        if (sheet == null) {
                                            sheet = wb.createSheet(arg);
                                        }
                                    }
                                }

                                // With no sheet name, a new workbook gets a fresh default sheet
                                // and an existing one writes into its first sheet.
                                if (sheet == null) {
                                    if (newFile) {
                                        sheet = wb.createSheet();
                                    } else {
                                        sheet = wb.getSheetAt(0);
                                    }
                                }

                                arg = exportDialog.getRangeName();
                                if (arg == null || "".equals(arg)) {
                                    arg = "A1";
                                } else {
                                    // A named range replaces both the sheet and the start cell.
                                    // For a name that refers to "Data!$B$2", the sheet name "Data"
                                    // has length 4, so substring(5) leaves "$B$2". The cell parser
                                    // below drops the '$' signs.
                                    int index = wb.getNameIndex(arg);
                                    if (index >= 0) {
                                        /* the given text is a named range */
                                        HSSFName name = wb.getNameAt(index);
                                        String sheetName = name.getSheetName();
                                        sheet = wb.getSheet(sheetName);
                                        arg = name.getRefersToFormula().substring(sheetName.length() + 1);
                                    }
                                }
                            } else {
                                // In the argument path the start cell is A1 unless child 3 or a
                                // named range gives another one.
                                arg = "A1";

                                if (input.getLength() > 2) {
                                    Dag sheetName = input.getChild(2);
                                    if (sheetName.getType() == 2) {
                                        // The index is 1-based, so "3" selects the sheet at
                                        // position 2. Text that is not an integer ends in
                                        // NumberFormatError.
                                        int index = Integer.parseInt(sheetName.getData()) - 1;
                                        // An index outside the sheets sets InvalidSheet and
                                        // leaves sheet null, which skips the cell loop.
                                        if (index >= 0 && wb.getNumberOfSheets() > index) {
                                            sheet = wb.getSheetAt(index);
                                        } else {
                                            // The workbook is still written at the end, without
                                            // any of the matrix values.
                                            result = errorResult("InvalidSheet");
                                            sheet = null;
                                        }
                                    } else {
                                        // the label could be a range name or a sheet name
                                        String label = sheetName.getData();
                                        // A range name is tried before a sheet name, so a label
                                        // that is both is treated as the range.
                                        int index = wb.getNameIndex(label);
                                        if (index >= 0) {
                                            /* the label is a named range */
                                            HSSFName name = wb.getNameAt(index);
                                            String realSheetName = name.getSheetName();
                                            sheet = wb.getSheet(realSheetName);
                                            rangeName = name.getRefersToFormula().substring(realSheetName.length() + 1);
                                        } else {
                                            sheet = wb.getSheet(label);
                                            if (sheet == null) {
                                                // if we have three additional arguments to Export()
                                                // then a nonexistent sheet could mean that we should
                                                // create a new sheet
                                                if (input.getLength() == 4) {
                                                    // add new sheet to the end of the workbook
                                                    sheet = wb.createSheet("___MAPLE_CREATED_NEW_SHEET___");

                                                    // give the new sheet the requested name,
                                                    // but only if it could be found again
                                                    index = wb.getSheetIndex("___MAPLE_CREATED_NEW_SHEET___");
                                                    if (index >= 0) {
                                                        wb.setSheetName(index, label);
                                                    }

                                                } else {
                                                    // An unknown sheet name with fewer than four
                                                    // arguments is reported through the
                                                    // NumberFormatError message.
                                                    throw new NumberFormatException();
                                                }
                                            }
                                        }
                                    }

                                    // A start cell in child 3 is used only when no named range
                                    // matched; a matched range overrides child 3.
                                    if (input.getLength() > 3 && rangeName == null) {
                                        arg = input.getChild(3).getData();
                                    } else {
                                        arg = rangeName != null ? rangeName : "A1";
                                    }
                                } else {
                                    // With only the matrix and the file name given, the sheet
                                    // defaults the same way as in the dialog path.
                                    if (newFile) {
                                        sheet = wb.createSheet();
                                    } else {
                                        sheet = wb.getSheetAt(0);
                                    }
                                }
                            }


                            /* Get the starting row and column */
                            int i = 0;
                            StringBuffer buffer = new StringBuffer();
                            // The first loop collects the column letters and skips '$'; the second
                            // collects the row digits. For "$C$5" the column is "C" and the row
                            // "5", giving startRow 4 and startColumn 2. For a range such as
                            // "B2:D4" the digit loop stops at ':', so only B2 is used. Text with
                            // no digits leaves the row empty, and parseInt then throws a
                            // NumberFormatException.
                            char c = arg.charAt(i);
                            for (; !Character.isDigit(c); c = arg.charAt(i)) {
                                if (c != '$') {
                                    buffer.append(c);
                                }
                                i++;
                                if (i >= arg.length()) {
                                    break;
                                }
                            }
                            StringBuffer startColumnString = buffer;
                            buffer = new StringBuffer();
                            for (; Character.isDigit(c); c = arg.charAt(i)) {
                                buffer.append(c);
                                i++;
                                if (i >= arg.length()) {
                                    break;
                                }
                            }

                            int startRow = Integer.parseInt(buffer.toString()) - 1;
                            short startColumn = columnIndex(startColumnString.toString());
                            // These limits keep the last row and column within the ranges HSSF
                            // accepts. For example, startRow 65500 plus 100 rows gives 65600,
                            // which returns TooManyRows before anything is written.
                            if (startRow + bounds[2] > 65535) {
                                return errorResult("TooManyRows");
                            }
                            if (startColumn + bounds[4] > 255) {
                                return errorResult("TooManyColumns");
                            }

                            if (sheet != null) {
                                /* The following code makes the assumption that when dimensions are
                                   given, the indices start at 1. Therefore we subtract 1 from them
                                   when inserting the row */
                                HSSFRow row;
                                HSSFCell cell;
                                Dag temp;
                                // Matrix rows bounds[1]-1 through bounds[2]-1 land at startRow
                                // plus that offset. With bounds 1..3 and start cell A5, they fill
                                // sheet rows 4, 5 and 6 (zero-based). Existing rows and cells are
                                // reused, so cells outside the matrix keep their old content.
                                for (int rockerX = bounds[1] - 1; rockerX < bounds[2]; rockerX++) {
                                    row = sheet.getRow(startRow + rockerX);
                                    if (row == null) {
                                        row = sheet.createRow(startRow + rockerX);
                                    }

                                    for (int rockerY = bounds[3] - 1; rockerY < bounds[4]; rockerY++) {
                                        // The short cast cannot overflow here, because the column
                                        // limit check above keeps the column at or below 255.
                                        cell = row.getCell((short) (rockerY + startColumn));
                                        if (cell == null) {
                                            cell = row.createCell((short) (rockerY + startColumn));
                                        }
                                        // getDagAt takes the column first, then the row;
                                        // importFromExcel calls setDagAt in the same order.
                                        temp = data.getDagAt(rockerY, rockerX);
                                        // A type 8 entry is stored as text and then opens a
                                        // PromptDialog built from the ExcelIO resources, once for
                                        // each such cell.
                                        if (temp.getType() == 8) {
                                            cell.setCellValue(temp.getData());
                                            cell.setCellType(HSSFCell.CELL_TYPE_STRING);

                                            PromptDialog dialog = new PromptDialog("ExportName", "com.tallezo.worksheet.io.resources.ExcelIO");
                                            dialog.setTitle("ExportNameTitle");
                                            dialog.setMessageKey("ExportNameMessage");
                                            dialog.setMessageType(105);
                                            dialog.setButtonType(0);

                                            dialog.showAndGetResult();
                                        } else if (temp.getType() == 7) {
                                            cell.setCellValue(temp.getData());
                                            cell.setCellType(HSSFCell.CELL_TYPE_STRING);
                                        } else {
                                            // All other entries are converted by
                                            // DagUtil.parseDouble and stored as numeric cells.
                                            cell.setCellValue(DagUtil.parseDouble(temp));
                                            cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
                                        }
                                    }
                                }
                            }
                            // The whole workbook is written to the resolved absolute path and
                            // replaces the file that was there.
                            FileOutputStream fos = new FileOutputStream(filename);
                            wb.write(fos);
                            fos.close();
                        }
                    } else {
                        result = errorResult("InvalidRTable");
                    }
                } else {
                    result = errorResult("InvalidRTable");
                }
            }
        } catch (FileNotFoundException fnfe) {
            // Both file opens happen inside this try, so a missing directory or a locked file
            // becomes FileNotFound rather than an exception thrown to the caller.
            result = errorResult("FileNotFound");
        } catch (IOException ioe) {
            result = errorResult("IOError");
        } catch (NumberFormatException nfe) {
            result = errorResult("NumberFormatError");
        }
        return result;
    }

    /**
     * Returns an RtableDag of the chosen cells, or an error Dag. Child 0 is the file name, child 1
     * a sheet index, sheet name or range name, and child 2 a range or range name. With no children
     * it opens the import dialog and returns null.
     */
    public static Dag importFromExcel(Dag input, WmiMathDocumentModel model) {
        Dag result = null;

        String cellRange = null;

        int childCount = input.getLength();
        if (childCount > 0) {
            File file;
            HSSFWorkbook workbook;
            HSSFSheet sheet = null;

            try {
                file = resolveFile(input.getChild(0).getData(), (WmiWorksheetModel) model);
                // The resolved absolute path is recorded as the model's last spreadsheet file
                // before the workbook is opened; the export dialog offers it.
                WmiExcelUtils.setLastExcelFile(model, file.getAbsolutePath());
                // openWorkbook returns null when POI rejects the content, and that case is
                // reported as FileError below.
                workbook = openWorkbook(file.getAbsolutePath());

                if (workbook != null) {
                    if (childCount > 1) {
                        Dag child2 = input.getChild(1);
                        // The index is 1-based, so an index outside 1 through the sheet count
                        // returns InvalidSheet at once.
                        if (child2.getType() == 2) {
                            int sheetIndex = Integer.parseInt(child2.getData()) - 1;
                            if (sheetIndex < 0 || sheetIndex >= workbook.getNumberOfSheets()) {
                                return errorResult("InvalidSheet");
                            }
                            sheet = workbook.getSheetAt(sheetIndex);
                        } else {
                            // Child 1 is tried as a range name only when it is the last argument.
                            // When a third child follows, child 1 must name a real sheet or a
                            // NumberFormatException is thrown.
                            if (childCount == 2) {
                                // could be range name
                                int index = workbook.getNameIndex(child2.getData());
                                if (index >= 0) {
                                    // but it is a range name
                                    HSSFName name = workbook.getNameAt(index);
                                    String sheetName = name.getSheetName();
                                    sheet = workbook.getSheet(sheetName);
                                    cellRange = name.getRefersToFormula().substring(sheetName.length() + 1);
                                }
                            }

                            if (sheet == null) {
                                sheet = workbook.getSheet(child2.getData());
                                if (sheet == null) {
                                    throw new NumberFormatException();
                                }
                            }
                        }

                        if (childCount > 2) {
                            Dag child3 = input.getChild(2);
                            // A named range in child 2 replaces the sheet chosen from child 1. Any
                            // other text is taken as a literal range such as "B2:D5".
                            int index = workbook.getNameIndex(child3.getData());
                            if (index >= 0) {
                                // but it is a range name
                                HSSFName name = workbook.getNameAt(index);
                                String sheetName = name.getSheetName();
                                sheet = workbook.getSheet(sheetName);
                                cellRange = name.getRefersToFormula().substring(sheetName.length() + 1);
                            } else {
                                cellRange = child3.getData();
                            }
                        }
                    } else {
                        // With only a file name, the first sheet is read over its whole used area.
                        sheet = workbook.getSheetAt(0);
                    }

                    int startRow, endRow;
                    short startCol, endCol;
                    // Four loops split the range into start column, start row, end column and end
                    // row, dropping '$' and ':'. "$B$2:$D$5" yields "B", "2", "D" and "5", which
                    // gives startRow 1, startCol 1, endRow 4 and endCol 3. Each loop checks i
                    // against the length, so a range that ends early leaves the later parts empty.
                    if (cellRange != null && (cellRange.length() != 0)) {
                        StringBuffer cellRangeStartColumnString = new StringBuffer();
                        StringBuffer cellRangeStartRowString = new StringBuffer();
                        StringBuffer cellRangeEndColumnString = new StringBuffer();
                        StringBuffer cellRangeEndRowString = new StringBuffer();

                        int i = 0;
                        char c = cellRange.charAt(i);
                        while (!Character.isDigit(c) && i < cellRange.length()) {
                            if (c != '$') {
                                cellRangeStartColumnString.append(c);
                            }
                            i++;
                            if (i < cellRange.length()) {
                                c = cellRange.charAt(i);
                            }
                        }

                        while (Character.isDigit(c) && i < cellRange.length()) {
                            cellRangeStartRowString.append(c);
                            i++;
                            if (i < cellRange.length()) {
                                c = cellRange.charAt(i);
                            }
                        }


                        while (!Character.isDigit(c) && i < cellRange.length()) {
                            if (c != '$' && c != ':') {
                                cellRangeEndColumnString.append(c);
                            }
                            i++;
                            if (i < cellRange.length()) {
                                c = cellRange.charAt(i);
                            }
                        }
                        while (Character.isDigit(c) && i < cellRange.length()) {
                            cellRangeEndRowString.append(c);
                            i++;
                            if (i < cellRange.length()) {
                                c = cellRange.charAt(i);
                            }
                        }

                        startRow = Integer.parseInt(cellRangeStartRowString.toString()) - 1;
                        startCol = columnIndex(cellRangeStartColumnString.toString());

                        // A single cell such as "C3" reads from C3 to the sheet's last used row
                        // and column. A range missing only one end part, such as "B2:D", reaches
                        // parseInt("") and ends in NumberFormatError.
                        if (cellRangeEndRowString.length() == 0 && cellRangeEndColumnString.length() == 0) {
                            endRow = sheet.getLastRowNum();
                            endCol = lastColumnIndex(sheet);
                        } else {
                            endRow = Integer.parseInt(cellRangeEndRowString.toString()) - 1;
                            endCol = columnIndex(cellRangeEndColumnString.toString());
                        }
                    } else {
                        // defaults
                        startRow = 0;
                        startCol = 0;
                        // getLastRowNum is zero-based, so these defaults cover every row up to and
                        // including the last one.
                        endRow = sheet.getLastRowNum();
                        endCol = lastColumnIndex(sheet);
                    }

                    // Reversed corners are swapped, so "D5:B2" reads the same cells as "B2:D5".
                    if (startRow > endRow) {
                        int temp = startRow;
                        startRow = endRow;
                        endRow = temp;
                    }
                    if (startCol > endCol) {
                        short temp = startCol;
                        startCol = endCol;
                        endCol = temp;
                    }

                    // Both bounds are inclusive: B2:D5 gives 4 rows by 3 columns, so 12 entries.
                    int rows = endRow - startRow + 1;
                    int cols = endCol - startCol + 1;
                    int size = rows * cols;
                    Dag[] children = new Dag[size];
                    // These sizes follow the layout exportToExcel reads, with lower bounds of 1.
                    // For B2:D5 they are 12, 1, 4, 1, 3.
                    int[] sizes = new int[5];
                    sizes[0] = size;
                    sizes[1] = 1;
                    sizes[2] = rows;
                    sizes[3] = 1;
                    sizes[4] = cols;

                    int[] dims = new int[2];
                    dims[0] = rows;
                    dims[1] = cols;

                    RtableDagData data = new RtableDagData(children, "", sizes, dims);

                    HSSFRow row;
                    HSSFCell cell;
                    for (int rockerX = 0; rockerX < rows; rockerX++) {
                        row = sheet.getRow(startRow + rockerX);
                        // Missing rows and missing cells are filled with 0.0, so every slot in the
                        // table gets a value.
                        for (short rockerY = 0; rockerY < cols; rockerY++) {
                            if (row != null) {
                                cell = row.getCell((short) (rockerY + startCol));
                            } else {
                                cell = null;
                            }
                            if (cell != null) {
                                Dag temp;
                                // Formula cells are read through getNumericCellValue, just like
                                // numeric cells. Any other cell type becomes 0.0.
                                switch (cell.getCellType()) {
                                    case HSSFCell.CELL_TYPE_FORMULA:
                                    case HSSFCell.CELL_TYPE_NUMERIC:
                                        temp = DagUtil.createDoubleDag(cell.getNumericCellValue());
                                        break;
                                    case HSSFCell.CELL_TYPE_STRING:
                                        temp = DagUtil.createStringDag(cell.getStringCellValue());
                                        break;
                                    default:
                                        temp = DagUtil.createDoubleDag(0.0);
                                        break;
                                }
                                // setDagAt takes the column first, matching the getDagAt order in
                                // exportToExcel.
                                data.setDagAt(rockerY, rockerX, temp);
                            } else {
                                data.setDagAt(rockerY, rockerX, DagUtil.createDoubleDag(0.0));
                            }
                        }
                    }

                    int[] flags = new int[7];
                    flags[0] = 0;
                    flags[1] = 0;
                    flags[2] = 4;
                    flags[3] = 0;
                    flags[4] = 0;
                    flags[5] = 0;
                    flags[6] = 2;

                    children = new Dag[11];
                    Arrays.fill(children, DagConstants.EMPTY);
                    children[1] = DagUtil.createNameDag("anything");

                    // The rtable carries the same sizes array as its data. As a result, exporting
                    // it again finds rows in entries 1 and 2 and columns in entries 3 and 4.
                    RtableDag rtable = new RtableDag();
                    rtable.setChildren(children);
                    rtable.setFlags(flags);
                    rtable.setSizes(sizes);
                    rtable.setTableData(data);

                    result = rtable;

                } else {
                    result = errorResult("FileError");
                }
            } catch (FileNotFoundException fnfe) {
                result = errorResult("FileNotFound");
            } catch (IOException ioe) {
                result = errorResult("IOError");
            } catch (NumberFormatException nfe) {
                result = errorResult("NumberFormatError");
            }
        } else {
            // show the import dialog
            WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForModel((WmiWorksheetModel) model);
            WmiWorksheetView view = WmiWorksheet.getInstance().getWorksheetManager().getViewForModel((WmiWorksheetModel) model);

            final WmiDataImportDialog dataImportDialog = new WmiDataImportDialog(window.getFrameWindow(), view);
            // The dialog is queued on the Swing event thread, and this call returns a null result.
            SwingUtilities.invokeLater(new java.lang.Runnable() {
                public void run() {
                    dataImportDialog.setVisible(true);
                }
            });
        }
        return result;
    }

    /**
     * Reads the letters as a base-26 number with A=1 through Z=26, then subtracts 1. So "A" is 0,
     * "Z" is 25, "AA" is 26*1+1-1=26 and "BC" is 2*26+3-1=54. Lowercase is accepted, while an
     * empty string or any non-letter throws a NumberFormatException.
     */
    private static short columnIndex(String letter) throws NumberFormatException {
        short index = 0;
        int ch;
        if (letter.length() == 0) {
            throw new NumberFormatException();
        }
        letter = letter.toUpperCase();
        for (int i = 0; i < letter.length(); i++) {
            // Letters are read from the right, so i is the power of 26 for the current position.
            ch = letter.charAt(letter.length() - i - 1) - 'A' + 1;
            if (ch < 1 || ch > 'Z' - 'A' + 1) {
                throw new NumberFormatException();
            }
            index = (short) (int) (index + ch * Math.pow('Z' - 'A' + 1, i));
        }
        return (short) (index - 1);
    }

    /**
     * Scans every row up to the last one and keeps the largest getLastCellNum() minus one. A sheet
     * with no rows returns 0, which is column A.
     */
    private static short lastColumnIndex(HSSFSheet sheet) {
        short colNum = 0;
        for (int i = 0; i <= sheet.getLastRowNum(); i++) {
            HSSFRow row = sheet.getRow(i);
            if (row != null) {
                colNum = (short) Math.max(colNum, row.getLastCellNum() - 1);
            }
        }
        return colNum;
    }

    /**
     * A name equal to its own getName() has no directory part and is placed in the kernel's
     * current directory. A name that has a directory part is returned as java.io.File would
     * resolve it.
     */
    private static File resolveFile(String filename, WmiWorksheetModel model) {
        File file = new File(filename);
        if (filename != null && filename.equals(file.getName())) {
            // the kernel connection associated with the worksheet
            int kernelConnectionID = model.getKernelID();

            // Prefix the filename with the current directory
            // (stored in the kernel variable "currentdir").
            Object returnValue =
                KernelProxy.getInstance().getKernelConnection(kernelConnectionID).getInterfaceProperties().getValue("currentdir");
            // The property value is used through toString, so "data.xls" with a current directory
            // of "/home/u" becomes /home/u/data.xls.
            String directory = returnValue.toString();
            file = new File(directory, filename);

        }
        return file;
    }


    /**
     * Returns the workbook, or null when the content is not a workbook POI can read. IOException,
     * including FileNotFoundException, reaches the caller, and importFromExcel turns it into
     * FileNotFound or IOError.
     */
    public static HSSFWorkbook openWorkbook(String filename) throws IOException {
        HSSFWorkbook workBook = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filename);
            POIFSFileSystem fs = new POIFSFileSystem(fis);
            workBook = new HSSFWorkbook(fs);
            fis.close();
        } catch (IOException ex) {
            throw ex;
        } catch (Exception e) {
            // We can hit an exception here if the file
            // already exists but is not an Excel Workbook.
            // The POI library will throw an unchecked
            // exception, so we catch it here and
            // return a friendly error message.
            workBook = null;
        }
        return workBook;
    }


    /**
     * Looks up the localized text for the key in the ExcelIO resource package and wraps it in an
     * error Dag. Every failure message in this class goes through here.
     */
    private static Dag errorResult(String key) {
        WmiResourcePackage strings = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.io.resources.ExcelIO");
        return DagUtil.createErrorDag(strings.getStringForKey(key));
    }

    /**
     * Asks the kernel to export the DAG the given pointer refers to through
     * ExcelTools:-Export, showing any error it reports in a dialog.
     *
     * @param ptr         A pointer to a DAG
     * @param model       The WmiWorksheetModel whose kernel connection is used
     * @param parentFrame The frame that owns the error dialog
     */
    public static void exportPointedRange(long ptr, WmiWorksheetModel model, JFrame parentFrame) {
        final JFrame frame = parentFrame;

        /* The english argument string */
        String args = "ExcelTools:-Export(pointto(" + ptr + "));";

        // The command embeds ptr in decimal, so a pointer of 4096 gives
        // ExcelTools:-Export(pointto(4096)). It is evaluated on the model's kernel connection, and
        // this adapter overrides only processError.
        KernelProxy.getInstance().evaluate(model.getKernelID(), new WmiWorksheetKernelAdapter(model, false) {
            private JFrame parentFrame = null;

            {
                // The final local is copied into a field so processError can reach the frame.
                parentFrame = frame;
            }

            // Child 1 of the error Dag is passed to setMessageKey as is, and the dialog is owned
            // by the frame captured above.
            public boolean processError(KernelEvent error) {
                /* only the error text carried by the result is shown */
                String message = error.getDag().getChild(1).getData();
                MapleDialog errorDialog = new MapleDialog("", parentFrame);
                errorDialog.setMessageKey(message);
                errorDialog.setMessageType(64);
                errorDialog.setButtonType(0);
                errorDialog.setVisible(true);
                return true;
            }
        }, args);

    }
}
