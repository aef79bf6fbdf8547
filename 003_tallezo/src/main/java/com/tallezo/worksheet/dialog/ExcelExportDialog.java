/*
 * Collects an Excel file path, a sheet name and a cell-range name for an export. The text in the
 * filename field drives refreshSheets, which reads that workbook through WmiExcelUtils and refills
 * both combos with its sheet names and its defined names. The Browse button opens an
 * ExcelFileChooser whose acceptFile writes the chosen path into the field, after which the combos
 * are refreshed. okAction copies the field and combo values into the result fields that the
 * getters return, so those stay null until OK is pressed.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.dialog.ResourceFileChooser;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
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

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

import org.apache.poi.ss.usermodel.Workbook;

public class ExcelExportDialog extends MapleDialog
{
    /**
     * The filter accepts only this extension, and its first entry is appended to chosen paths that
     * have none.
     */
    private final static String[] EXTENSIONS = new String[] { "xls" };
    /**
     * The 1x1 fillers take the empty third cell in the sheet and range rows so the grid stays a
     * full 3x3.
     */
    private static final Dimension FILLER_SIZE = new Dimension( 1, 1 );

    private JLabel filenameLabel;
    private JLabel sheetLabel;
    private JLabel rangeLabel;
    private JButton browseButton;
    private JTextField filenameField;
    private JComboBox sheetCombo;
    private JComboBox nameCombo;

    // results
    private String filename = null;
    /**
     * After okAction this and sheetName are never null; an empty selection becomes "".
     */
    private String rangeName = null;
    private String sheetName = null;

    public ExcelExportDialog( Frame owner )
    {
        super( owner );
        setTitle( "excel_export_title" );
        layoutDialog();
    }

    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.dialog.resources.Dialog";
    }

    protected void addComponents()
    {
        Container contentPanel = getContentPane();
        JPanel dialogPanel = new JPanel();
        dialogPanel.setLayout( new SpringLayout() );

        filenameLabel = createLabel( "excel_filename" );
        sheetLabel = createLabel( "excel_sheet" );
        rangeLabel = createLabel( "excel_cell_range" );
        browseButton = createButton( "file_browse" );
        filenameField = new JTextField( 20 );
        sheetCombo = new JComboBox();
        nameCombo = new JComboBox();
        // Both combos are editable so a name that is not in the workbook, such as a new sheet, can
        // be typed.
        nameCombo.setEditable( true );
        sheetCombo.setEditable( true );
        // A fixed prototype of blank spaces sets the combo width, so it does not resize as items
        // are added.
        sheetCombo.setPrototypeDisplayValue( "                    " );
        nameCombo.setPrototypeDisplayValue( "                    " );

        dialogPanel.add( filenameLabel );
        dialogPanel.add( filenameField );
        dialogPanel.add( browseButton );
        dialogPanel.add( sheetLabel );
        dialogPanel.add( sheetCombo );
        dialogPanel.add( createFiller() );
        dialogPanel.add( rangeLabel );
        dialogPanel.add( nameCombo );
        dialogPanel.add( createFiller() );

        // The nine components were added in row-major order, which must match the 3 rows by 3
        // columns given here.
        SpringGrid.makeCompactGrid( dialogPanel, 3, 3, 8, 4, 4, 4 );
        contentPanel.add( dialogPanel, BorderLayout.NORTH );

        browseButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                new ExcelFileChooser( ExcelExportDialog.this ).showSaveDialog( browseButton );
                // Runs even if the chooser was cancelled; it then just rereads whatever path the
                // field holds.
                refreshSheets();
            }
        } );

        // Leaving the field reloads the combos, so a typed path is picked up without using Browse.
        filenameField.addFocusListener( new FocusAdapter()
        {
            public void focusLost( FocusEvent e )
            {
                refreshSheets();
            }
        } );

        contentPanel.add( createDefaultButtonsPanel(), BorderLayout.SOUTH );

        filenameField.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                okAction();
            }
        } );

        pack();
    }

    private JComponent createFiller()
    {
        return new Box.Filler( FILLER_SIZE, FILLER_SIZE, FILLER_SIZE );
    }

    public String getFilename()
    {
        return filename;
    }

    public String getRangeName()
    {
        return rangeName;
    }

    public String getSheetName()
    {
        return sheetName;
    }

    public void refreshSheets()
    {
        // Clearing first means a missing file, a null workbook or an IOException leaves both
        // combos empty.
        sheetCombo.removeAllItems();
        nameCombo.removeAllItems();
        String filename = filenameField.getText();
        File file = new File( filename );
        // A path to a file that does not exist yet loads nothing, and the names must be typed.
        if( file.exists() )
        {
            try
            {
                Workbook workbook = WmiExcelUtils.getWorkbook( filename );
                // A null workbook shows the ExcelIO "FileError" message instead of filling the
                // combos.
                if( workbook == null )
                {
                    MessageDialog filenameError =
                        new MessageDialog( "com.tallezo.worksheet.io.resources.ExcelIO" );
                    filenameError.setMessageKey( "FileError" );
                    filenameError.setMessageType( 102 );
                    filenameError.setButtonType( 0 );
                    filenameError.setVisible( true );
                }
                else
                {
                    int sheetCount = workbook.getNumberOfSheets();
                    for( int i = 0; i < sheetCount; i++ )
                    {
                        String name = workbook.getSheetName( i );
                        sheetCombo.addItem( name );
                    }
                    nameCombo.addItem( "" );    // guarantee a blank first choice
                    int nameCount = workbook.getNumberOfNames();
                    for( int i = 0; i < nameCount; i++ )
                    {
                        String name = workbook.getNameAt( i ).getNameName();
                        nameCombo.addItem( name );
                    }
                }
            }
            catch( IOException ioe )
            {
                // Could display ioe.getMessage() here, if desired
            }
        }
    }

    protected void okAction()
    {
        filename = filenameField.getText();
        Object nameItem = nameCombo.getSelectedItem();
        // A null selection becomes "" so callers can compare the result without a null check.
        rangeName = (nameItem == null) ? "" : nameItem.toString();
        Object sheetItem = sheetCombo.getSelectedItem();
        sheetName = (sheetItem == null) ? "" : sheetItem.toString();
        super.okAction();
    }

    public void setFilename( String s )
    {
        // Only sets the text; the combos are not refreshed until focus leaves the field or Browse
        // is used.
        filenameField.setText( s );
    }

    /**
     * File chooser for the Excel file; puts the chosen path into the filename field.
     */
    private class ExcelFileChooser extends ResourceFileChooser
    {
        /**
         * Held so acceptFile can write straight into the owning dialog's filenameField.
         */
        private final ExcelExportDialog dialog;

        protected ExcelFileChooser( ExcelExportDialog dialog )
        {
            super( "excel_export_title" );
            this.dialog = dialog;
            setMultiSelectionEnabled( false );
            ExtensionFileFilter filter = new ExtensionFileFilter( EXTENSIONS, localize( "excel_files" ) );
            addChoosableFileFilter( filter );
            setFileFilter( filter );
        }

        public String getBundleName()
        {
            return "com.tallezo.worksheet.dialog.resources.Dialog";
        }

        public boolean acceptFile( File file )
        {
            boolean accept = false;
            // A null file or an empty name is rejected and leaves the field unchanged.
            if( (file != null) && (file.getName() != null) && (file.getName().length() > 0) )
            {
                accept = true;
                String ext = ExtensionFileFilter.getExtension( file );
                String filename = file.getAbsolutePath();
                // With no extension the default is appended, e.g. "/tmp/report" becomes
                // "/tmp/report.xls"; a path that has an extension is used unchanged.
                if( (ext == null) || (ext.length() == 0) )
                {
                    filename = filename + "." + EXTENSIONS[0];
                }
                dialog.filenameField.setText( filename );
            }
            return accept;
        }
    }
}
