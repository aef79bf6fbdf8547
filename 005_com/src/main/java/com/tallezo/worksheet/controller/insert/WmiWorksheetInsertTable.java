/*
 * Implements the insert-table command. doCommand finds the execution group and presentation block
 * that enclose the caret, then createModel shows the nested dialog and reads its results as soon
 * as setVisible returns: row and column counts, a name, a title, a caption flag and an insertion
 * choice. createTable builds the table model from column models followed by rows of cells, and
 * createModel stores the dialog settings on it as attributes. doCommand then places the table
 * before or after the group or block through insertTable, or at the caret through insertAtCaret;
 * each path updates the document and scrolls to the new view. The caption choice is kept in a
 * static field, so the next dialog starts from the last accepted value.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiTableColumnModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTableModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiPresentationBlockView;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

public class WmiWorksheetInsertTable extends WmiWorksheetInsertCommand
{
    private static final long serialVersionUID = 0L;

    private static final String COMMAND_NAME = "Insert.Table";
    /**
     * Last caption choice stored by okAction; it is shared by every instance of this command and
     * becomes the checkbox's starting state in later dialogs.
     */
    private static boolean isShowCaption = false;
    /**
     * Tags handed to performInsert on the fallback path in insertAtCaret, used when the table
     * cannot go in directly at the position marker.
     */
    protected static final WmiModelTag[] ELIGIBLE_TAGS = { WmiWorksheetTag.EXECUTION_GROUP, WmiWorksheetTag.SECTION_TITLE, WmiWorksheetTag.TEXT_FIELD, 
    	WmiWorksheetTag.PARAGRAPH, WmiWorksheetTag.SECTION};
    /**
     * Insertion modes are bit flags. The dialog ORs a before/after pair into insertMode (3 for a
     * group, 12 for a block), while getInsertPosition returns a single flag, or INSERT_AT_CARET
     * (0) when neither pair applies.
     */
    private static final int INSERT_AT_CARET = 0x00;
    private static final int INSERT_BEFORE_GROUP = 0x01;
    private static final int INSERT_AFTER_GROUP = 0x02;
    private static final int INSERT_BEFORE_BLOCK = 0x04;
    private static final int INSERT_AFTER_BLOCK = 0x08;
    /**
     * Offset added to the reference model's index in its parent: BEFORE_INDEX (1) places the table
     * just after the reference, and BEFORE_INDEX - 1 (0) takes the reference's slot so the table
     * lands just before it.
     */
    private static final int BEFORE_INDEX = 1;

    public WmiWorksheetInsertTable()
    {
        super(WmiWorksheetInsertTable.COMMAND_NAME);
    }

    /**
     * Does the actual work of executing the associated command.
     */
    public void doCommand( ActionEvent event ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView view = this.getDocumentView( event );
        WmiExecutionGroupView group = null;
        WmiView block = null;

        // Without a view there is no marker, so group and block stay null and nothing is inserted
        // below.
        WmiPositionMarker marker = ( view != null ) ? view.getPositionMarker() : null;
        if ( marker != null ) 
        {
            WmiPositionedView posView = marker.getView();
            if ( posView != null )
            {
                // The enclosing execution group is looked up only when the caret view is not
                // itself a group view; a caret that sits directly on a group view leaves group
                // null.
                if ( !(posView instanceof WmiExecutionGroupView) )
                    group = (WmiExecutionGroupView)WmiViewSearcher.findFirstAncestor( posView,
                                            WmiViewSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ) );
                // The same rule applies to the presentation block: an ancestor is searched by tag
                // only when the caret view is not itself a block view.
                if ( !(posView instanceof WmiPresentationBlockView ) )
                    block = WmiViewSearcher.findFirstAncestor( posView,
                                            WmiViewSearcher.matchModelTag( WmiWorksheetTag.PRESENTATION_BLOCK ) );
            }
        }
        
        WmiPresentationBlockModel blockModel = (WmiPresentationBlockModel)(( block != null ) ? block.getModel() : null );
        if ( view != null )
        {
            // One-element array used as an out parameter; createModel writes the dialog's chosen
            // mode into slot 0.
            int[]   insertPosition = new int[1];
            WmiModel tableModel = createModel( view, group, block, insertPosition );
            // Null means the dialog was cancelled or closed without accepted sizes, so nothing is
            // inserted.
            if ( tableModel != null )
            {
                // The dialog derives its choices from the same group and block, so the group cases
                // arrive only when group is non-null and the block cases only when block is
                // non-null.
                switch ( insertPosition[0] )
                {
                case INSERT_BEFORE_GROUP:
                    {
                        insertTable( tableModel, group, BEFORE_INDEX - 1 );
                        break;
                    }
                case INSERT_AFTER_GROUP:
                    {
                        insertTable( tableModel, group, BEFORE_INDEX );
                        break;
                    }
                case INSERT_BEFORE_BLOCK:
                    {
                        insertTable( tableModel, block, BEFORE_INDEX - 1 );
                        break;
                    }
                case INSERT_AFTER_BLOCK:
                    {
                        insertTable( tableModel, block, BEFORE_INDEX );
                        break;
                    }
                // Arrives only when the caret had neither an enclosing group nor a block, because
                // only then does the dialog offer the caret choice alone; blockModel is therefore
                // null on this path from doCommand.
                case INSERT_AT_CARET:
                    {
                        insertAtCaret(tableModel, blockModel, view);
                    }
                }
            }

        }
    }

	/**
	 * With no block model, the table goes directly in at the position marker when that spot is
	 * mutable and not inside a section title or math. Otherwise it falls back to performInsert
	 * with ELIGIBLE_TAGS. With a block model, the table is added right after the block in the
	 * block's parent and the view scrolls to it.
	 */
	private void insertAtCaret(WmiModel tableModel,
			WmiPresentationBlockModel blockModel, WmiMathDocumentView docView)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (blockModel == null)
		{
		    if ( isMutableAtPositionMarker( docView, false ) && !isInSplitableView( docView ) )
		    {
		        this.performInsertAtPositionMarker( docView, tableModel, true );
		    }
		    else
		    {
		        try
		        {
		            // performInsert's boolean result gates the document update, so this method
		            // does not update the document after a failed placement.
		            if ( performInsert( docView, tableModel, 1, ELIGIBLE_TAGS ) )
		            {
		            	tableModel.getDocument().update(this.getResource(5));
		            }
		        }
		        catch ( WmiNoUpdateAccessException e )
		        {
		            WmiErrorLog.log(e);
		        } catch (WmiModelIndexOutOfBoundsException e) {
		            WmiErrorLog.log(e);
				}
		    }
		}
		else
		{
			WmiWorksheetModel doc = (WmiWorksheetModel) docView.getModel();
			WmiCompositeModel parent = blockModel.getParent();
			// Index just after the block; for example, a block at index 2 puts the table at index
			// 3.
			int index = parent.indexOf(blockModel) + BEFORE_INDEX;
			try {
				parent.addChild(tableModel, index);
				// The update runs only after addChild succeeds. An index exception skips it and is
				// only logged.
				doc.update(this.getResource(5));
			} catch (WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoUpdateAccessException e) {
				WmiErrorLog.log(e);
			}

			// Scrolling happens even when the add failed and was logged.
			this.scrollToInsertedView(docView, tableModel);	
		}
	}

    /**
     * Inserts newModel next to referenceView's model, inside that model's parent. Offset 0 puts
     * the table at the reference's index and pushes the reference down one place; offset 1 puts it
     * right after. For example, a group at index 4 with offset 1 gives the table index 5.
     */
    private void insertTable( WmiModel newModel, WmiView referenceView, int insertOffset )
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiWorksheetModel doc = (WmiWorksheetModel)newModel.getDocument();
        WmiModel refModel = referenceView.getModel();
        WmiCompositeModel parent = refModel.getParent();
        int index = parent.indexOf( refModel ) + insertOffset;
        
        try
        {
            parent.addChild( newModel, index );
            // The update runs only when addChild did not throw; an index failure is logged and the
            // document is left without an update from here.
            doc.update(this.getResource(5));
        }
        catch ( WmiModelIndexOutOfBoundsException e )
        {
            WmiErrorLog.log(e);
        }
        catch ( WmiNoUpdateAccessException e )
        {
            WmiErrorLog.log(e);
        }
        
        // Scrolls through the reference view's document view, because insertTable is given no
        // document view of its own.
        this.scrollToInsertedView( referenceView.getDocumentView(), newModel );
    }
	
    /**
     * True only when there is a marker, there is no selection, and the marker's model has an
     * ancestor tagged as a section title or as math. With a selection or no marker the result is
     * false.
     */
    private boolean isInSplitableView( WmiMathDocumentView view ) throws WmiNoReadAccessException
    {
        boolean result = false;
        WmiPositionMarker marker = view.getPositionMarker();
        WmiSelection selection = view.getSelection();
        if ( marker != null && selection == null )
        {
            WmiView posView = marker.getView();
            WmiModel posModel = ( posView != null ) ? posView.getModel() : null;
            // Both ancestor searches always run, because the single | operator does not
            // short-circuit.
            result = ( WmiModelSearcher.findFirstAncestor( posModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.SECTION_TITLE ) ) != null ) | ( WmiModelSearcher.findFirstAncestor( posModel, WmiModelSearcher.matchModelTag( WmiModelTag.MATH ) ) != null );
        }
        return result;
    }

    /**
     * Shows the table dialog and creates a table model from its settings.
     * The chosen insertion position is returned in the first element of
     * <code>insertPosition</code>. Returns null if the dialog was cancelled.
     */
    protected WmiModel createModel( WmiMathDocumentView view, WmiExecutionGroupView group, WmiView block, int[] insertPosition )
    {
        WmiModel model = null;
        // The dialog receives the same group and block so it can offer matching insertion choices
        // and detect whether the caret is inside a table.
        WmiCreateTableDialog dialog = new WmiCreateTableDialog( (WmiMathDocumentModel)view.getModel(), group, block );
        dialog.setVisible( true );
        // rows and cols stay -1 unless OK passed validation, so the size check below is how a
        // cancel is detected.
        int rows = dialog.getRows();
        int cols = dialog.getColumns();
        // The mode is written even on cancel; doCommand ignores it because the returned model is
        // null.
        insertPosition[0] = dialog.getInsertPosition();
        
        if ( rows > 0 && cols > 0 )
        {
            model = WmiWorksheetInsertTable.createTable( (WmiMathDocumentModel)view.getModel(), rows, cols, null );
        }
        // The instanceof test is also false for null, so a cancelled dialog skips the attribute
        // setup.
        if ( model instanceof WmiNumberedAbstractArrayCompositeModel )
        {
            try
            {
                WmiNumberedAbstractArrayCompositeModel tableModel = (WmiNumberedAbstractArrayCompositeModel)model;
                // drawcaption is stored as the string true or false. It is false for a table
                // nested in another table, whatever the checkbox says.
                tableModel.addAttribute( "drawcaption", dialog.getDrawCaption() );
                tableModel.addAttribute( "id", dialog.getId() );
                tableModel.addAttribute( "title", dialog.getTableTitle() );
                tableModel.setDefaultWorksheetAttributes( "table" );
                if ( dialog.getDrawCaption().equalsIgnoreCase( "true" ) )
                { // force caption numbering
                    WmiLabelModel.invalidateLabelsForDocument( (WmiMathDocumentModel)view.getModel() );
                }
                // A title made only of spaces counts as no title, so drawtitle is left unset,
                // although the title attribute still holds the raw text.
                if ( dialog.getTableTitle().trim().length() > 0 )
                {
                    tableModel.addAttribute( "drawtitle", Boolean.TRUE.toString() );
                }
            }
            catch ( WmiNoWriteAccessException e )
            {
                WmiErrorLog.log(e);
            }
            catch ( WmiNoReadAccessException e )
            {
                WmiErrorLog.log(e);
            }
        }
        return model;
    }
    
    /**
     * Creates a table model with the given number of rows and columns.
     *
     * @param docModel the document the table belongs to
     * @param rows the number of rows
     * @param columns the number of columns
     * @param cellModels optional cell contents, filled in row by row
     */  
    public static WmiModel createTable(WmiMathDocumentModel docModel, int rows, int columns, List<WmiModel> cellModels ) 
    {   
        // Children are appended in a fixed order: every column model first, then the row models,
        // each row holding one cell per column.
        WmiWorksheetTableModel tM= new WmiWorksheetTableModel(docModel);
        
        try
        {
            for (int i = 0; i < columns; i++) tM.appendChild(new WmiTableColumnModel(docModel));
            Iterator<WmiModel> iter = null;
            // Cell contents are used row by row. With 2 rows, 3 columns and 4 models, row 0 gets
            // models 1 to 3 and row 1 gets model 4 in its first cell, leaving two empty cells.
            // Extra models are ignored, and null entries leave their cell empty.
            if (cellModels != null) iter = cellModels.iterator();
            for (int r = 0; r < rows; r++)
            {
                WmiCompositeModel row = new WmiTableRowModel(docModel);                  
                tM.appendChild(row);
                for (int c = 0; c < columns; c++)
                {
                    WmiCompositeModel cell = tM.createTableCellModel(docModel);
                    row.appendChild(cell);
                    if ( (iter != null) && iter.hasNext() )
                    {
                        WmiModel m = iter.next();
                        if (m != null) cell.appendChild(m);
                    }
                }
            }
        }
        catch (WmiNoWriteAccessException e) {WmiErrorLog.log(e);}

        // After a write-access failure the exception is logged and the partly built table is still
        // returned.
        return tM;
    }
   
    /**
     * A Dialog for choosing the size, name, title and insertion position
     * of a new table.
     */
    protected class WmiCreateTableDialog extends WmiWorksheetDialog
    {
		private static final long serialVersionUID = 0L;
		private static final int FIELD_WIDTH = 5; // expressed as a number of colums
        private static final int LEFT_MARGIN = 5; // dialog layout padding
        private static final int TOP_MARGIN = 5;  // dialog layout padding
        private static final int X_PADDING = 5; // dialog layout padding
        private static final int Y_PADDING = 5; // dialog layout padding
        private static final int FIELD_PANEL_ROWS = 4; // grid layout parameters
        private static final int FIELD_PANEL_COLUMNS = 2; // grid layout parameters
        private static final int INSERT_PANEL_ROWS = 1;
        private static final int INSERT_PANEL_COLUMNS = 2;
        private static final int DIALOG_ROWS = 3;
        private static final int DIALOG_COLUMNS = 1;
        /**
         * The defaults are prefilled into the size fields; the minimums are the smallest counts
         * okAction accepts.
         */
        private static final int DEFAULT_ROWS = 3;
        private static final int DEFAULT_COLS = 2;
        private static final int MIN_ROWS = 1;
        private static final int MIN_COLS = 1;

        private WmiMathDocumentModel docModel;
        private WmiDialogLabel rowsLabel;
        private WmiDialogLabel columnsLabel;
        private WmiDialogLabel titleLabel;
        private WmiDialogLabel idLabel;
        private WmiDialogLabel insertLabel;
        private JComboBox<String> insertBox;
        private WmiDialogTextField rowsField;
        private WmiDialogTextField columnsField;
        private WmiDialogTextField titleField;
        private WmiDialogTextField idField;
        private WmiDialogCheckBox showTableCaptionCheck;
        /**
         * -1 means no accepted size. okAction sets these values while validating, and cancelAction
         * resets them.
         */
        private int rows = -1;
        private int cols = -1;
        private String tableTitle = "";
        /**
         * initializeComponents replaces this with a unique id for the document, and okAction
         * overwrites it with the field text only when verifyTableId accepts that text.
         */
        private String tableId = "";
        
        private WmiExecutionGroupView groupView;
        private WmiView blockView;
        /**
         * Bit set of the offered insertion choices, built in initializeComponents and decoded by
         * getInsertPosition.
         */
        private int insertMode;
        
        /**
         * The document and views are stored before the components are built, because
         * initializeComponents reads them to choose the insertion options and the unique id;
         * layoutDialog runs only after those components exist.
         */
        protected WmiCreateTableDialog( WmiMathDocumentModel doc, WmiExecutionGroupView group, WmiView block )
        {
            super();
            this.setTitle( "Create_Table" );
            docModel = doc;
            groupView = group;
            blockView = block;
            this.initializeComponents();
            this.layoutDialog();
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.dialog.WmiDialog#getResourcePath()
         */
        protected String getResourcePath()
        {
            // Delegates to the enclosing command, so the dialog resolves its keys against the same
            // resource path as the command.
            return WmiWorksheetInsertTable.this.getResourcePath();
        }

        private void initializeComponents()
        {
            this.rowsLabel = this.createLabel( "Rows_Label" );
            this.columnsLabel = this.createLabel( "Columns_Label" );
            this.idLabel = this.createLabel( "Name_Label" );
            this.titleLabel = this.createLabel( "Title_Label" );
            this.insertLabel = this.createLabel( "Insertion_Position_Label" );

            this.rowsField = new WmiDialogTextField( FIELD_WIDTH );
            this.columnsField = new WmiDialogTextField( FIELD_WIDTH );
            this.idField = new WmiDialogTextField( FIELD_WIDTH );
            this.titleField = new WmiDialogTextField( FIELD_WIDTH );
            this.rowsField.setText( Integer.toString(DEFAULT_ROWS) );
            this.columnsField.setText( Integer.toString(DEFAULT_COLS) );

            this.showTableCaptionCheck = this.createCheckbox( "Show_Table_Label", isShowCaption );
            this.tableId = WmiTableModel.getUniqueId(docModel);
            this.idField.setText( this.tableId );
            insertMode = INSERT_AT_CARET;
            // A block takes precedence: when both views exist, only the block choices are offered.
            if ( groupView != null || blockView != null )
            {
                insertBox = new JComboBox<String>();
                if ( blockView != null )
                    insertMode = INSERT_BEFORE_BLOCK | INSERT_AFTER_BLOCK;
                else if ( groupView != null )
                    insertMode = INSERT_BEFORE_GROUP | INSERT_AFTER_GROUP;

                // Items are added with the after choice first, so for either pair index 0 means
                // after and index 1 means before; getInsertPosition relies on this order.
                if ( ( insertMode & INSERT_AFTER_GROUP ) != 0 )
                    insertBox.addItem( mapResourceKey( "Table_Insert_After_Group" ) );
                if ( ( insertMode & INSERT_BEFORE_GROUP ) != 0 )
                    insertBox.addItem( mapResourceKey( "Table_Insert_Before_Group" ) );
                if ( ( insertMode & INSERT_AFTER_BLOCK ) != 0 )
                    insertBox.addItem( mapResourceKey( "Table_Insert_After_Block" ) );
                if ( ( insertMode & INSERT_BEFORE_BLOCK ) != 0 )
                    insertBox.addItem( mapResourceKey( "Table_Insert_Before_Block" ) );
                    
            }
            // With neither view the box holds a single caret choice, so the insertion row always
            // has a combo box to show.
            if ( insertBox == null )
            {
                insertBox = new JComboBox<String>();
                insertBox.addItem( mapResourceKey( "Table_Insert_At_Caret" ) );
            }

            this.createCancelButton();
            this.createOKButton();
        }
        
        /**
         * Checks the group view's ancestors for a table when there is a group, otherwise the block
         * view's ancestors; with neither view the result is false.
         */
        protected boolean isNestedTable()
        {       	
        	boolean isNested = false;
        	WmiTableView parent = null; //the enclosing table view
        	
        	//identifies execution group locations
        	if (groupView != null) 
        	{
				parent = (WmiTableView) WmiViewSearcher.findFirstAncestor(groupView,
						WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
        		if( parent != null) isNested = true;
        	}
        	// identifies presentation blocks
        	else if (blockView != null)
        	{
				parent = (WmiTableView) WmiViewSearcher.findFirstAncestor(blockView,
						WmiViewSearcher.matchModelTag(WmiWorksheetTag.TABLE));
				if( parent != null) isNested = true;
        	}
        	return isNested;
        }
        
        /**
         * Resets both sizes to -1 so createModel sees a cancel even if an earlier rejected OK
         * attempt had already stored a row count.
         */
        protected void cancelAction()
        {
            this.cols = -1;
            this.rows = -1;
            super.cancelAction();
        }

        /**
         * Validates the name, then the rows, then the columns, and disposes the dialog only if all
         * three pass; otherwise the dialog stays open. Values parsed before a failure stay stored:
         * for example, rows 4 with columns 0 leaves rows at 4 and cols at 0, which createModel's
         * size check still rejects.
         */
        protected void okAction()
        {
            boolean valid = true;

            try
            {
                this.tableTitle = this.titleField.getText();
                // When the name is rejected the previous id is kept and the row count is still
                // parsed, but the column check is skipped and the dialog stays open.
                valid = WmiWorksheetTableProperties.verifyTableId( this.docModel, this.idField, this.tableId, this.idLabel );
                if ( valid )
                {
                    this.tableId = this.idField.getText();
                }
            	// The caption choice is saved to the shared static before the sizes are checked,
            	// so it persists even if this OK attempt is rejected.
            	WmiWorksheetInsertTable.isShowCaption = this.showTableCaptionCheck.isSelected();
                // parseInt throws NumberFormatException for empty text, non-digits or values
                // beyond the int range; all of these end at the size-format message below.
                this.rows = Integer.parseInt( this.rowsField.getText() );
                if ( this.rows < MIN_ROWS )
                {
                    WmiMessageDialog dialog = new WmiMessageDialog( this.getResourcePath() );
                    dialog.setMessageType( 64 );
                    dialog.setTitle( "Table_Row_Count_Error" );
                    dialog.setMessage( "Table_Rows_Out_Of_Range", new String[] { Integer.toString( MIN_ROWS ) } );
                    dialog.showDialog();
                    valid = false;
                }
                if ( valid )
                {
                    // Columns are parsed only after both the name and the rows have passed.
                    this.cols = Integer.parseInt( this.columnsField.getText() );
                    if ( this.cols < MIN_COLS )
                    {
                        WmiMessageDialog dialog = new WmiMessageDialog( this.getResourcePath() );
                        dialog.setMessageType( 64 );
                        dialog.setTitle( "Table_Column_Count_Error" );
                        dialog.setMessage( "Table_Columns_Out_Of_Range", new String[] { Integer.toString( MIN_COLS ) } );
                        dialog.showDialog();
                        valid = false;
                    }
                }

            }
            catch ( NumberFormatException e )
            {
                WmiMessageDialog dialog = new WmiMessageDialog( this.getResourcePath() );
                dialog.setMessageType( 64 );
                dialog.setTitle( "Table_Size_Error" );
                dialog.setMessage( "Table_Size_Format" );
                dialog.showDialog();
                valid = false;
            }

            if ( valid )
            {
                this.dispose();
            }
        }
        
        protected int getRows()
        {
            return this.rows;
        }
        
        protected int getColumns()
        {
            return this.cols;
        }
        
        protected String getTableTitle()
        {
            return this.tableTitle;
        }
        
        protected String getId()
        {
            return this.tableId;
        }
        
        /**
         * Returns the string used for the drawcaption attribute: false for a nested table,
         * otherwise the shared last choice.
         */
        protected String getDrawCaption()
        {
        	if (isNestedTable() ) return "false";
        	else return new Boolean(WmiWorksheetInsertTable.isShowCaption).toString();
        }
        
        /**
         * Maps the combo box index to a single mode flag. Index 1 means before, and any other
         * index (0, or -1 with no selection) means after. In caret-only mode the result stays
         * INSERT_AT_CARET.
         */
        protected int getInsertPosition()
        {
            int selected = this.insertBox.getSelectedIndex();
            int retval = INSERT_AT_CARET;
            if ( this.insertMode == (INSERT_BEFORE_GROUP | INSERT_AFTER_GROUP) )
            {
                retval = selected == 1 ? INSERT_BEFORE_GROUP : INSERT_AFTER_GROUP;
            }
            else if ( this.insertMode == (INSERT_BEFORE_BLOCK | INSERT_AFTER_BLOCK) )
            {
                retval = selected == 1 ? INSERT_BEFORE_BLOCK : INSERT_AFTER_BLOCK;
            }
            return retval;
        }
        
        /**
         * Stacks the panels in one column. The row count passed to makeCompactGrid has to match
         * the number of panels added, so it grows by one when the insert panel exists.
         */
        protected void addComponents()
        {
            Container container = this.getContentPane();
            JPanel fields = this.createFieldsPanel();
            JPanel checkbox = this.createCheckBoxPanel();
            JPanel buttons = this.createDefaultButtonsPanel();
            JPanel insert = this.createInsertPanel();

            container.setLayout( new SpringLayout() );

            container.add( fields );
            if ( insert != null )
                container.add( insert );
            container.add( checkbox );
            container.add( buttons );
            
            int rows = DIALOG_ROWS;
            if ( insert != null )
            {
                rows++;
            }
            // layout the components using the WmiSpringUtilities convenience class
            WmiSpringUtilities.makeCompactGrid( container, rows, DIALOG_COLUMNS, LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING );
            
            // Choose a sensible ok button
            this.selectDefaultButton( okButton );
        }

        /**
         * Four label and field pairs fill the FIELD_PANEL_ROWS by FIELD_PANEL_COLUMNS grid, with
         * each label in the left column next to its field.
         */
        private JPanel createFieldsPanel()
        {
            JPanel panel = new JPanel();
            panel.setLayout( new SpringLayout() );

            panel.add( this.rowsLabel );
            panel.add( this.rowsField );

            panel.add( this.columnsLabel );
            panel.add( this.columnsField );

            panel.add( this.idLabel );
            panel.add( this.idField );

            panel.add( this.titleLabel );
            panel.add( this.titleField );

            // lay out the fields inside the grid using WmiSpringUtilities
            WmiSpringUtilities.makeCompactGrid( panel, FIELD_PANEL_ROWS, FIELD_PANEL_COLUMNS, LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING );

            return panel;
        }
        
        private JPanel createCheckBoxPanel()
        {
            JPanel panel = new JPanel();
            panel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
            // A nested table gets an empty placeholder panel instead of the checkbox. This hides a
            // choice that getDrawCaption would ignore, while the dialog still receives one panel
            // for this row.
            if (isNestedTable()) panel.add(new JPanel());
            else 
            	panel.add( this.showTableCaptionCheck );
            
            return panel;
        }
        
        private JPanel createInsertPanel()
        {
            // The panel is null only when insertBox was never created, and addComponents then lays
            // out one row fewer.
            JPanel panel = ( insertBox != null ) ? new JPanel() : null;
            if ( panel != null )
            {
                panel.setLayout( new SpringLayout() );
                panel.add( insertLabel );
                panel.add( insertBox );
                // lay out the fields inside the grid using WmiSpringUtilities
                WmiSpringUtilities.makeCompactGrid( panel, INSERT_PANEL_ROWS, INSERT_PANEL_COLUMNS, LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING );
            }
            
            return panel;
        }
    }
}
