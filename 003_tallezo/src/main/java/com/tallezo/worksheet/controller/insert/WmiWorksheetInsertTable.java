package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.dialog.ValueTextField;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.TableColumnModel;
import com.tallezo.mathdoc.model.ComponentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.model.ContainerFactory;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiPresentationBlockView;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * Command that asks for a table size and position, then inserts the table at the caret or next to
 * the enclosing execution group or presentation block.
 */
public class WmiWorksheetInsertTable extends WmiWorksheetInsertCommand {
	// The tags accepted for inserting table at marker
	protected static final ModelTag[] tableTags = { ModelType.GROUP, ModelType.TITLE, ModelType.TEXT_FIELD, 
        ModelType.PARAGRAPH, ModelType.SECTION };

	/**
	 * Constructor
	 */
	public WmiWorksheetInsertTable() {
		super("Insert.Table");
	}
	
	/**
	 * The user has selected to insert a table.  	
	 */
	public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
		// From the action event, determine where the user may have wanted the table
		// to be inserted.
		WmiMathDocumentView view = this.getView(e);

		WmiExecutionGroupView enclosingGroup = null;
		WmiView enclosingBlock = null;
		
		// If we can find a marker in this view then get the view for the active
		// location of the marker.
		WmiPositionMarker marker = view != null ? view.getPositionMarker() : null;
		WmiPositionedView activeView = (marker != null ? marker.getView() : null);

		if (activeView != null) {
			// If we can find an enclosing exec group and the active view is not itself
			// an exec group then that's our target.
			if (!(activeView instanceof WmiExecutionGroupView)) {
				// When the marker is itself on an execution group, no enclosing group is searched
				// for.
				enclosingGroup = (WmiExecutionGroupView)WmiViewUtil.findAncestorOfTag(activeView, ModelType.GROUP);
			}
			
			// If we can find an enclosing presentation block and the active view is not itself a
			// presentation block then that's our target.
			if (!(activeView instanceof WmiPresentationBlockView)) {
				enclosingBlock = WmiViewUtil.findAncestorOfTag(activeView, ModelType.PRESENTATION_BLOCK);
			}
		}
		
		// If the active view has an enclosing section group, then we are going to insert
		// the table immediately after the section group, in the document model.
		SectionGroup sectionGroup = (SectionGroup)(enclosingBlock != null ? enclosingBlock.getModel() : null);
		
		if (view != null) {
			// One-element array used as an out-parameter for the position picked in the dialog.
			int[] insertionChoice = new int[1];
			
			// Null when the dialog was cancelled or the size was rejected; nothing is inserted
			// then.
			ModelNode tableModel = showTableDialog(view, enclosingGroup, enclosingBlock, insertionChoice);
			
			if (tableModel != null) {
				// 0: at the caret, 1/2: before/after the exec group, 4/8: before/after the presentation block
				switch (insertionChoice[0]) {
				// The dialog returns 0 only when no enclosing group or block was offered.
				case 0:
					insertTable(tableModel, sectionGroup, view);
					break;					
				case 1:
					insertTableAtView(tableModel, enclosingGroup, 0);
					break;
				case 2:
					insertTableAtView(tableModel, enclosingGroup, 1);
					break;
				case 4:
					insertTableAtView(tableModel, enclosingBlock, 0);
					break;
				case 8:
					insertTableAtView(tableModel, enclosingBlock, 1);
					break;
				}
			}
		}
	}

	/**
	 * Inserts the newly created table model at the caret location, or if we are working
	 * with in terms of a section group, then it inserts after the locations of the caret
	 * in the model tree.
	 * @param tableModel
	 * @param sectionGroup
	 * @param view
	 * @throws NoWriteAccessException
	 * @throws NoReadAccessException
	 */
	private void insertTable(ModelNode tableModel, SectionGroup sectionGroup, WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException {
		if (sectionGroup == null) {
			// If we don't have anything to use as a reference then we go with
			// using whatever the caret is pointing at.
			if (isMarkerAtEditableSpot(view, false) && !isInsertionBlocked(view)) {
				insertModelBeforeMarker(view, tableModel, true);
			} else {
				try {
					if (this.insertModelAtMarker(view, tableModel, 1, tableTags)) {
						// record the insertion as an edit
						tableModel.getOwner().applyEdit(this.getEditName(5));
					}
				} catch (NoUpdateAccessException ex) {
					ExceptionDialog.report(ex);
				} catch (ModelIndexOutOfBoundsException ex) {
					ExceptionDialog.report(ex);
				}
			}	
		} else {
			WorksheetModel worksheetModel = (WorksheetModel)view.getModel();
			
			CompositeModel parent = sectionGroup.getGroup();
			// Adding 1 puts the table immediately after the section group within its parent.
			int index = parent.indexOf(sectionGroup) + 1;
			
			try {
				parent.insertAt(tableModel, index);

				// record the insertion as an edit
				worksheetModel.applyEdit(this.getEditName(5));
			} catch(ModelIndexOutOfBoundsException ex) {
				ExceptionDialog.report(ex);
			} catch (NoUpdateAccessException ex) {
				ExceptionDialog.report(ex);
			}

			scrollToModel(view, tableModel);
		}		
	}

	/**
	 * Inserts the newly created table model in the model tree immediately before or after
	 * the view model indicated by where.
	 * 
	 * @param tableModel
	 * @param where
	 * @param afterWhere 1 to insert the table model after the view
	 * @throws NoWriteAccessException
	 * @throws NoReadAccessException
	 */
	private void insertTableAtView(ModelNode tableModel, WmiView where, int afterWhere) throws NoReadAccessException, NoWriteAccessException {
		WorksheetModel worksheetModel = (WorksheetModel)tableModel.getOwner();
		
		ModelNode theModel = where.getModel();
		CompositeModel parent = theModel.getGroup();
		
		// An afterWhere of 0 inserts before the target and 1 inserts after it; a target at index 3
		// gives index 3 or 4.
		int index = parent.indexOf(theModel) + afterWhere;
		
		try {
			parent.insertAt(tableModel, index);

			// record the insertion as an edit
			worksheetModel.applyEdit(this.getEditName(5));
		} catch(ModelIndexOutOfBoundsException ex) {
			ExceptionDialog.report(ex);
		} catch (NoUpdateAccessException ex) {
			ExceptionDialog.report(ex);
		}
		
		scrollToModel(where.getDocumentView(), tableModel);
	}

	/**
	 * Returns true if the math document view has a marker that is inside a title
	 * or a math model.
	 * @param view
	 * @return true if insertion at the marker is blocked
	 * @throws NoReadAccessException
	 */
	private boolean isInsertionBlocked(WmiMathDocumentView view) throws NoReadAccessException {
		boolean isBlocked = false;
		
		WmiPositionMarker marker = view.getPositionMarker();
		WmiSelection selection = view.getSelection();
		
		// Only a bare caret is checked; while a selection exists, insertion is never reported as
		// blocked.
		if (marker != null && selection == null) {
			WmiView markedView = marker.getView();
			ModelNode markedModel = markedView != null ? markedView.getModel() : null;
			
			// The non-short-circuit | runs both ancestor searches, but the result is the same as
			// ||.
			isBlocked = 
				(MathTreeUtils.findAncestorWithTag(markedModel, ModelType.TITLE) != null)
				|
				(MathTreeUtils.findAncestorWithTag(markedModel, ModelTag.MATH) != null);
		}
		
		return isBlocked;
	}

	/**
	 * Show the table dialog and allow the user to specify the characteristics of the table
	 * to be inserted.  If the user presses Cancel, then null is returned.  Otherwise the
	 * caller should check the insertionMode that is written out into insertionMode[0] and 
	 * determine where the table should be inserted.
	 * 
	 * @param view the view to retrieve document data from
	 * @param enclosingGroup the view for the enclosing execution group, if there is one
	 * @param enclosingBlock the view for the enclosing presentation block, if there is one
	 * @return the table that was created
	 */
	protected ModelNode showTableDialog(
			WmiMathDocumentView view, 
			WmiExecutionGroupView enclosingGroup, 
			WmiView enclosingBlock,
			int[] insertionMode) {
		ModelNode model;
		// Kept so the anonymous dialog can reach the command's resource name, because inside it
		// this refers to the dialog.
		final WmiWorksheetInsertTable thisCommand = this;
		
		// launch a dialog so the user can supply the table size
		BaseDialog dialog = new BaseDialog() {
			// Define dialog components.
			private MnemonicLabel rowsLabel;
			private MnemonicLabel columnsLabel;
			private MnemonicLabel positionLabel;
			
			private JComboBox positionSelector;

			private ValueTextField rowsField;
			private ValueTextField columnsField;
			
			// Capture the entered row count. A return of < 1 indicates dialog was canceled or invalid input.
			private int rowCount = -1;
			
			// Capture the entered column count. A return of < 1 indicates dialog was canceled or invalid input.
			private int columnCount = -1;
			
		    // Actual enclosing group, if there is one.
			private WmiExecutionGroupView targetGroupView;
			
			// Actual enclosing block, if there is one.
			private WmiView targetView;
			
			// Bit mask of the offered positions: 1/2 before/after the group, 4/8 before/after the
			// block, so it is 0, 3 or 12.
			private int positionOptions;
			
			// initialize the dialog
			{
				this.setTitle("Create_Table");
				
				// the members will be null if we can't get the view from the action event
				targetGroupView = enclosingGroup;
				targetView = enclosingBlock;

				// build the dialog components and layout
				buildComponents();
				layoutDialog();
			}
			
		    /**
		     * @return the resource path of the command
		     */
		    protected String getResourcePath() {
		        return thisCommand.getResourceName();
		    }
		    
		    private void buildComponents() {
		    	this.rowsLabel = createLabel("Rows_Label");
		    	this.columnsLabel = createLabel("Columns_Label");
		    	this.positionLabel = createLabel("Insertion_Position_Label");
		    
		    	this.rowsField = new ValueTextField(5);
		    	this.columnsField = new ValueTextField(5);
		    	
		    	// Default size is 3 rows by 2 columns.
		    	rowsField.setText(Integer.toString(3));
		    	columnsField.setText(Integer.toString(2));

		    	positionOptions = 0;
		    	
		    	// determine which positions the user can select
		    	if (targetGroupView != null || targetView != null) {
		    		positionSelector = new JComboBox();
		    	
		    		// A block takes precedence: when both a block and a group enclose the caret,
		    		// only the block positions are offered.
		    		if (targetView != null) {
		    			// after (8) or before (4) the presentation block
		    			positionOptions |= 8 | 4;
		    		} else if (targetGroupView != null) {
		    			// after (2) or before (1) the exec group
		    			positionOptions |= 2 | 1;
		    		}
		    	
		    		// The order of addItem calls fixes the index mapping in getInsertionMode: the
		    		// "after" item is index 0 and the "before" item is index 1.
		    		if ((positionOptions & 2) != 0) {
		    			positionSelector.addItem(this.mapResourceKey("Table_Insert_After_Group"));
		    		}
		    	
		    		if ((positionOptions & 1) != 0) {
		    			positionSelector.addItem(this.mapResourceKey("Table_Insert_Before_Group"));
		    		}
		    	
		    		if ((positionOptions & 8) != 0) {
		    			positionSelector.addItem(this.mapResourceKey("Table_Insert_After_Block"));
		    		}

		    		if ((positionOptions & 4) != 0) {
		    			positionSelector.addItem(this.mapResourceKey("Table_Insert_Before_Block"));
		    		}	    	
		    	}
		    	
		    	// if the position selector field is null then there are no enclosing groups or blocks
		    	// so we are inserting at the caret
		    	if (positionSelector == null) {
		    		positionSelector = new JComboBox();
		    		positionSelector.addItem(mapResourceKey("Table_Insert_At_Caret"));
		    	}

		    	// create the control buttons
		    	this.createCancelButton();
		    	this.createOKButton();
		    }
		    
		    /**
		     * Cancel the dialog
		     */
		    protected void cancelAction() {
		    	// force the row/column count to be invalid
		    	columnCount = -1;
		    	rowCount = -1;
		    	super.cancelAction();
		    }
		    
		    /**
		     * Verify that the input values are valid.
		     */
		    protected void okAction() {
		        boolean bail = false;
		        
		        // verify that we have something we can convert to an integer

			try {
		    	    // Rows must lie in 1..100 and columns in 1..20. Columns are parsed only once
		    	    // the rows are valid, and non-numeric text in either field gives the
		    	    // size-format error.
		    	    rowCount = Integer.parseInt(rowsField.getText());
			        if (rowCount < 1 || rowCount > 100) {
				    	bail = true;
				    	
			            // report an error
			            MessageDialog dialog = new MessageDialog(getResourcePath());
			            dialog.setMessageType(64);
			            dialog.setTitle("Table_Row_Count_Error");
			            dialog.setMessage("Table_Rows_Out_Of_Range", new String[] {Integer.toString(1),
			    	                    Integer.toString(100)});
			            dialog.showAndGetResult();
				        }
		                
				    if (!bail) {
				    	columnCount = Integer.parseInt(columnsField.getText());
			        	if (columnCount < 1 || columnCount > 20) {
			        		bail = true;
				    	
				    		// report an error
			            	MessageDialog dialog = new MessageDialog(getResourcePath());
			            	dialog.setMessageType(64);
			            	dialog.setTitle("Table_Column_Count_Error");
			            	dialog.setMessage("Table_Columns_Out_Of_Range", new String[] {Integer.toString(1),
			    	                    Integer.toString(20)});
			            	dialog.showAndGetResult();
		        		}
			        }
			}
		        catch(NumberFormatException ex) {
			        bail = true;
			        
				    // report an error
			        MessageDialog dialog = new MessageDialog(getResourcePath());
			        dialog.setMessageType(64);
			        dialog.setTitle("Table_Size_Error");
			        dialog.setMessageKey("Table_Size_Format");	        
			        dialog.showAndGetResult();
			    }
			
			    // dispose is called only for valid input, so invalid values leave the dialog open
			    // for correction. The counts are reset so that closing it afterwards yields no
			    // table.
			    if (bail) {
			    	// force the row/column count to be invalid so we don't create a table model
			    	columnCount = -1;
			    	rowCount = -1;
			    } else { 
				    dispose();
				}
		    }
		    
		    /**
		     * Retrieve the row count.  If the return is zero (or less)
		     * then the dialog was canceled or the user did not enter 
		     * a valid number of rows.
		     * 
		     * @return The number of rows the user entered.
		     */
		    protected int getRowCount() {
			    return rowCount;
		    }
		    
		    /**
		     * Retrieve the column count. If the return is zero (or less)
		     * then the dialog was canceled or the user did not enter 
		     * a valid number of columns.
		     * 
		     * @return The number of columns the user entered.
		     */
		    protected int getColumnCount() {
			    return columnCount;
		    }
		    
		    /**
		     * Retrieves an indicator of where the user wants the table to be inserted:
		     * 0 at the caret, 1/2 before/after the exec group, 4/8 before/after the
		     * presentation block.
		     * 
		     * @return an indicator of where the user wants the table to be inserted
		     */
		    protected int getInsertionMode() {
		    	int insertionMode = 0;
		    	int index = positionSelector.getSelectedIndex();
		    	
		    	// With options 3, index 1 gives 1 (before the group) and index 0 gives 2 (after
		    	// it). With 12, index 1 gives 4 and index 0 gives 8. Any other mask gives 0,
		    	// meaning at the caret.
		    	if (positionOptions == 3) 
		    	{
		    		// depending on which one is selected pick the right value
		    		insertionMode = index == 1 ? 1 : 2;
		    	} else if (positionOptions == 12) 
		    	{
		    		// depending on which one is selected pick the right value
		    		insertionMode = index == 1 ? 4 : 8;
		    	}
		    	
		    	return insertionMode;
		    }
		    
		    /**
		     * Layout the dialog.
		     */
		    protected void addComponents() {
		    	Container contentPane = this.getContentPane();
		    	
		    	JPanel topPanel = this.createSizePanel();
		    	JPanel buttonPanel = this.createDefaultButtonsPanel();
		    	JPanel bottomPanel = this.createPositionPanel();
		    	
		    	contentPane.setLayout(new SpringLayout());
		    	contentPane.add(topPanel);
		    	
		    	if (bottomPanel != null) {
		    		contentPane.add(bottomPanel);
		    	}
		    	
		    	contentPane.add(buttonPanel);
		    	
		    	// The size panel and the buttons, plus the position panel when it exists.
		    	int numRows = 2;
		    	
		    	if (bottomPanel != null) {
		    		numRows++;
		    	}
		    	
		    	SpringGrid.makeCompactGrid(contentPane, numRows, 1, 5, 5, 5, 5);
		    	
		    	// set the ok button as the default
		    	selectDefaultButton(okButton);
		    }
		    
		    private JPanel createSizePanel() {
		    	JPanel topPanel = new JPanel();
		    	topPanel.setLayout(new SpringLayout());
		    	
		    	topPanel.add(rowsLabel);
		    	topPanel.add(rowsField);
		    	topPanel.add(columnsLabel);
		    	topPanel.add(columnsField);
		    	
		    	SpringGrid.makeCompactGrid(topPanel, 2, 2, 5, 5, 5, 5);
		    	
		    	return topPanel;
		    }
		    
		    private JPanel createPositionPanel() {
		    	JPanel bottomPanel = positionSelector != null ? new JPanel() : null; 
		    	
		    	if (bottomPanel != null) {
			    	bottomPanel.setLayout(new SpringLayout());
			    	
			    	bottomPanel.add(positionLabel);
			    	bottomPanel.add(positionSelector);
			    	
			    	SpringGrid.makeCompactGrid(bottomPanel, 1, 2, 5, 5, 5, 5);
		    	}
		    	
		    	return bottomPanel;
		    }
		};

		// show the dialog and wait for the user input
		dialog.show();

		int rows = dialog.getRowCount();
		int columns = dialog.getColumnCount();

		// write out the dialog indication to the caller
		insertionMode[0] = dialog.getInsertionMode();
		
		// create the table model
		model = rows > 0 && columns > 0 ? 
				createTableModel((DocumentModel)view.getModel(), rows, columns, null) :
				null;

		return model;
	}
	
	/**
	 * All column models are added before any row. Entries fill the cells row by row, so a 2x3
	 * table with 4 entries fills the first row and the first cell of the second. A non-ModelNode
	 * entry still uses up its cell, leaving it empty, and surplus entries are ignored.
	 */
	public static ModelNode createTableModel(DocumentModel doc, int rows, int columns, List entries) {
		// construct the table model that we can insert into the 
		// model tree
		ContainerFactory table = new ContainerFactory(doc);
		
		try {
			for (int index = 0; index < columns; index++) {
				TableColumnModel tableColumn = new TableColumnModel(doc);
				table.insertChild(tableColumn);
			}
			
			Iterator it = null;
			
			if (entries != null) {
				it = entries.iterator();
			}
			
			for (int index = 0; index < rows; index++) {
				CompositeModel tableRow = new ComponentModel(doc);
				table.insertChild(tableRow);
				
				for (int index2 = 0; index2 < columns; index2++) {
					CompositeModel cell = table.createCell(doc);
					
					tableRow.insertChild(cell);
					
					if (it != null && it.hasNext()) {
						Object next = it.next();
						if (next instanceof ModelNode) {
							cell.insertChild((ModelNode)next);
						}
					}
				}
			}
		} catch (NoWriteAccessException ex) {
			// A write-access failure is reported, and the partly built table is still returned.
			ExceptionDialog.report(ex);
		}
		
		return table;
	}
}
