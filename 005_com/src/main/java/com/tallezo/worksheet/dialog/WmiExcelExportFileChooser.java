/*
 * Dialog that collects an Excel file path, a sheet name and a cell range for export. A file name
 * field with a browse button and two editable combo boxes sit in a three-by-three spring grid
 * above the standard buttons. Whenever the file name field loses focus or the browse dialog
 * returns, updateComboBoxes reads the named file's sheets and ranges into the combo boxes. The
 * nested file browser writes the chosen path into the file name field. okAction copies the three
 * values into fields that the getters return, and they stay null until it runs.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.worksheet.io.WmiExcelUtils;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class WmiExcelExportFileChooser extends WmiDialog {
   

    
    /**
     * Returned by both this dialog's and the nested browser's getResourcePath, so both resolve
     * their keys, such as "excel_filename", from the same bundle.
     */
    private static final String RESOURCE_PATH = "com.tallezo.worksheet.dialog.resources.Dialog";
        
    private static final int FILENAME_FIELD_WIDTH = 20;
    /**
     * Twenty spaces given to both combo boxes as their prototype display value. Their width then
     * comes from this string rather than from the sheet or range names loaded later, so the grid
     * keeps its size when items are replaced.
     */
    private static final String PROTOTYPE_DISPLAY = "                    ";
    
    /**
     * A one-pixel filler takes the empty third-column cell in the sheet and range rows, so the
     * grid gets a component in every cell.
     */
    private static final Dimension FILLER_SIZE = new Dimension(1, 1);
    
    /**
     * ROWS times COLUMNS must equal the nine components added in addComponents (label, field, then
     * button or filler per row), or makeCompactGrid cannot place them.
     */
    private static final int ROWS = 3;
    private static final int COLUMNS = 3;
    private static final int X_OFFSET = 8;
    private static final int Y_OFFSET = 4;
    private static final int X_PAD = 4;
    private static final int Y_PAD = 4;
    
    /**
     * Order matters: the first entry is the extension processApprovedFile appends when the chosen
     * name has none.
     */
    private static final String[] FILTER_EXTENSIONS = { "xlsx",
														"xls" };
    private static final String FILTER_DESCRIPTION = "excel_files";
    
    private JLabel filenameLabel;
    private JLabel sheetLabel;
    private JLabel rangeLabel;
    
    private JButton browseButton;
    
    private JTextField filenameField;
    private JComboBox sheetField;
    private JComboBox rangeField;
    
    /**
     * The three results are null until okAction runs; after that, range and sheet are "" rather
     * than null when nothing is selected.
     */
    private String filename = null;
    private String range = null;
    private String sheet = null;
    
    
    
    
    public WmiExcelExportFileChooser(Frame frame) {
        super(frame);
        
        this.setTitle("excel_export_title");
        
        this.layoutDialog();

    }
    
    
    
    
    
    protected String getResourcePath() {
        return WmiExcelExportFileChooser.RESOURCE_PATH;
    }
    
    
    

    protected void addComponents() {
        // Create panel for spring layout to layout the labels and fields
        Container pane = this.getContentPane();
        // The panel's children are added row by row, left to right, which is the order the compact
        // grid lays them out in.
        JPanel formatPanel = new JPanel();
        formatPanel.setLayout(new SpringLayout());
        
        // Create buttons and labels
        this.filenameLabel = this.createLabel("excel_filename");
        this.sheetLabel = this.createLabel("excel_sheet");
        this.rangeLabel = this.createLabel("excel_cell_range");
        
        this.browseButton = this.createButton("file_browse");
        
        
        // Create fields
        this.filenameField = new JTextField(WmiExcelExportFileChooser.FILENAME_FIELD_WIDTH);
        this.sheetField = new JComboBox();
        this.rangeField = new JComboBox();
        
        this.rangeField.setEditable(true);
        this.sheetField.setEditable(true);
        this.sheetField.setPrototypeDisplayValue(
            WmiExcelExportFileChooser.PROTOTYPE_DISPLAY);
        this.rangeField.setPrototypeDisplayValue(
            WmiExcelExportFileChooser.PROTOTYPE_DISPLAY);
        
        
        // Add items to the grid panel
        formatPanel.add(this.filenameLabel);
        formatPanel.add(this.filenameField);
        formatPanel.add(this.browseButton);
        
        formatPanel.add(this.sheetLabel);
        formatPanel.add(this.sheetField);
        formatPanel.add(this.createFiller());
        
        formatPanel.add(this.rangeLabel);
        formatPanel.add(this.rangeField);
        formatPanel.add(this.createFiller());
        
        // Arranges the nine children into 3 rows and 3 columns, starting 8 pixels in and 4 down,
        // with 4 pixels between cells in each direction.
        WmiSpringUtilities.makeCompactGrid(formatPanel, ROWS, COLUMNS, 
                X_OFFSET, Y_OFFSET, X_PAD, Y_PAD);
        
        // Add the panels to this window
        pane.add(formatPanel, BorderLayout.NORTH);
                
        // Add action listener to the browse button
        this.browseButton.addActionListener(new ActionListener() {
            /*
             * (non-Javadoc)
             * 
             * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
             */
            public void actionPerformed(ActionEvent e) {
                // The browser's processApprovedFile writes the chosen path into the file name
                // field. updateComboBoxes then reloads from that field, and it runs even when the
                // user cancels, reloading from whatever text was already there.
                new WmiExcelFileBrowser().showSaveDialog(WmiExcelExportFileChooser.this.browseButton);
                updateComboBoxes();
            }
        });

        // Leaving the file name field after typing a path reloads the sheet and range lists for
        // it.
        this.filenameField.addFocusListener(new WmiFileChangeListener());
        
        // Bottom panel, OK/cancel buttons
        pane.add(this.createDefaultButtonsPanel(), BorderLayout.SOUTH);
        
        // Add action listener to file name field
        this.filenameField.addActionListener(new FilenameListener());
        
        // Pack dialog to fit added elements
        this.pack();

    }
    
    
    
    private JComponent createFiller() {
        return new Box.Filler(WmiExcelExportFileChooser.FILLER_SIZE, 
                WmiExcelExportFileChooser.FILLER_SIZE, 
                WmiExcelExportFileChooser.FILLER_SIZE);
    }
    
    
    
    
    
	/**
	 * Shows the dialog on its own with no owner frame.
	 */
	public static void main(String[] args) {
	    new WmiExcelExportFileChooser(null).setVisible(true);
	}
    
    
    
    
    
    public String getFilename(){
        return filename;
    }
    
    
    
    
    public String getRange(){
        return range;
    }
    
    
    
    
    public String getSheet(){
        return sheet;
    }
    
    
    
    
    /**
     * Both boxes are cleared first, so a path that does not exist leaves them empty. For an
     * existing file, a blank entry goes in front of the names read: sheets A and B give the items
     * "", "A", "B". On an IOException an error dialog is shown and both boxes stay empty, because
     * items are added only after the read returns.
     */
    public void updateComboBoxes(){
        
        sheetField.removeAllItems();
        rangeField.removeAllItems();
        
        String tempfile = filenameField.getText();
        
        File test = new File(tempfile);
        if (test.exists()){
            try{
                ArrayList sheets = new ArrayList();
                ArrayList ranges = new ArrayList();
                
                // Fills the two passed-in lists with the workbook's sheet names and range names.
                WmiExcelUtils.readSheetsAndRanges(test.getAbsolutePath(), sheets, ranges);
                
                sheetField.addItem("");
                for(Iterator i = sheets.iterator(); i.hasNext(); ){
                    sheetField.addItem(i.next());
                }

                rangeField.addItem("");
                for(Iterator i = ranges.iterator(); i.hasNext(); ){
                    rangeField.addItem(i.next());
                }
            }
            catch(IOException ie){
                WmiMessageDialog errorMsg = new WmiMessageDialog("com.tallezo.worksheet.io.resources.ExcelIO");
                errorMsg.setMessage("FileError");
                errorMsg.setMessageType(102);
                errorMsg.setOptionType(0);
                errorMsg.setVisible(true);
            }
        }        
    }
    
    
    
    /**
     * This method is called when the user clicks the OK button on the dialog. 
     * We override it here so that the filename, range and sheet are stored
     * before the dialog closes.
     * 
     * @see com.tallezo.mathdoc.dialog.WmiDialog#okAction()
     */
    protected void okAction(){

        // The values are read before super.okAction so they are stored before the dialog closes. A
        // null combo box selection becomes "".
        filename = filenameField.getText();

        Object tempRange = rangeField.getSelectedItem();
        range = (tempRange == null) ? "" : tempRange.toString();
        
        Object tempSheet = sheetField.getSelectedItem();
        sheet = (tempSheet == null) ? "" : tempSheet.toString();
        
        super.okAction();
            
    }

    
    
    
    /**
     * Only sets the field text; the combo boxes are not refreshed until updateComboBoxes runs, for
     * example when the field loses focus.
     */
    public void setFilename(String filename){
        filenameField.setText(filename);
    }
    
    
    
    
    
    
    /**
     * File name field listener.
     */
    private class FilenameListener implements ActionListener{
        
        /**
         * Accepts the dialog when the user presses enter in the file name field.
         * 
         *  @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            // Pressing Enter in the file name field stores the values and accepts the dialog, just
            // as the OK button does.
            okAction();
        }
        
    }
    
    
    
    
    private class WmiFileChangeListener extends FocusAdapter{
        /**
         * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
         */
        public void focusLost(FocusEvent e){
            updateComboBoxes();
        }
    }
    
    
    
    
    private class WmiExcelFileBrowser extends WmiFileChooser{
        /**
         * Set up the file chooser with a file filter which recognizes
         * only Excel files.
         */
        protected WmiExcelFileBrowser(){
            super("excel_export_title");
            // One file at a time, since processApprovedFile fills a single field.
            setMultiSelectionEnabled(false);
            WmiFileFilter excelFilter = new WmiFileFilter(FILTER_EXTENSIONS,
                    mapResourceKey(FILTER_DESCRIPTION));
            // The filter is both added to the choices and made the active one, so the chooser
            // opens showing only xlsx and xls files.
            addChoosableFileFilter(excelFilter);
            setFileFilter(excelFilter);
        }

        
        


        /* 
         * 
         * @see com.tallezo.mathdoc.dialog.WmiFileChooser#getResourcePath()
         */
        public String getResourcePath() {
            return WmiExcelExportFileChooser.RESOURCE_PATH;
        }


        
        
        /**
         * Put the path of the chosen file into the file name field.
         * @param file File that was chosen
         */
        public boolean processApprovedFile(final File file){
            
            boolean retVal = false;
            // A null file or an empty name returns false and leaves the file name field untouched.
            if (file != null && file.getName() != null && file.getName().length() > 0){
                retVal = true;
                String extn = WmiFileFilter.getFileExtension(file);
                String fileName = file.getAbsolutePath();
                
                // Add the extension to the fileName if it is missing
                if (extn == null || extn.length() == 0){
                    // For example, /tmp/report becomes /tmp/report.xlsx, while /tmp/report.xls is
                    // kept as it is.
                    fileName = fileName+"."+FILTER_EXTENSIONS[0];
                }
                filenameField.setText(fileName);
                
            }
    
            return retVal;
        }
        
    }
    
}
