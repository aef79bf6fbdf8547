package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSave;
import com.tallezo.worksheet.controller.view.palettes.WmiVariableManagerPalette;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECRTableBrowserView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

/** 
 * This class is here to help regression tests get at information in a
 * WmiWorksheetView.  
 */
public class WmiWorksheetTestHelper {

    private WmiWorksheetView _worksheet = null;
    private WmiMathDocumentModel _docModel = null;

    public WmiWorksheetTestHelper( WmiWorksheetView worksheet ) {

        _worksheet = worksheet;
        // The worksheet's model must be a WmiMathDocumentModel, or this cast throws
        // ClassCastException.
        _docModel = (WmiMathDocumentModel)worksheet.getModel();

    }

    /**
     * Return the entire input text of the nth execution group.
     */
    public String getInputText( int n ) {
        StringBuffer buffer = new StringBuffer();
        // If the read lock is not granted, the result is an empty string.
        if( WmiModelLock.readLock( _docModel, true ) ) {
            try {
                getInputTextFromExecutionGroup( n, buffer );
            } catch( WmiNoReadAccessException ex ) {
                WmiErrorLog.log( ex );
            } finally {
                WmiModelLock.readUnlock( _docModel );
            }
        }
        // Empty when n is past the last execution group, or when the group has no input view.
        return buffer.toString();
    }

    /**
     * Return the entire output text of the nth execution group.
     */
    public String getOutputText( int n ) {
        StringBuffer buffer = new StringBuffer();
        if( WmiModelLock.readLock( _docModel, true ) ) {
            try {
                getOutputTextFromExecutionGroup( n, buffer );
            } catch( WmiNoReadAccessException ex ) {
                WmiErrorLog.log( ex );
            } finally {
                WmiModelLock.readUnlock( _docModel );
            }
        }
        // Empty when n is past the last execution group, or when the group has no output view.
        return buffer.toString();
    }

    /**
     * Find and return the input text of the nth Execution Group.
     */
    private void getInputTextFromExecutionGroup( int n, StringBuffer buffer ) throws WmiNoReadAccessException {
        getTextFromExecutionGroup( n, WmiInputView.class, buffer );
    }

    /**
     * Find and return the output text of the nth Execution Group.
     */
    private void getOutputTextFromExecutionGroup( int n, StringBuffer buffer ) throws WmiNoReadAccessException {
        getTextFromExecutionGroup( n, WmiOutputView.class, buffer );

    }

    /**
     * n indexes the list returned by collectDescendants and must be zero or more. A negative n
     * passes the size check and makes get throw. Only the first matching input or output view in
     * the group is read.
     */
    private void getTextFromExecutionGroup( int n, Class inputOrOutputViewClass, StringBuffer buffer ) throws WmiNoReadAccessException {

       // first collect each of the executionGroups for this worksheet
        List executionGroups = WmiViewSearcher.collectDescendants(_worksheet,
                                  WmiViewSearcher.matchViewClass(WmiExecutionGroupView.class));
        

        if ( executionGroups.size() > n )
        {
            // get the input or output view of this group
            WmiView inputOrOutputView =
                WmiViewSearcher.findFirstDescendantForward( (WmiExecutionGroupView)executionGroups.get( n ),
                                                            WmiViewSearcher.matchViewClass( inputOrOutputViewClass ) );
            if( inputOrOutputView != null ) {
                // collect all the text fields below the view and read the text from their models
                List textFieldViews = (List)WmiViewSearcher.collectDescendants(inputOrOutputView,
                                          WmiViewSearcher.matchViewClass(WmiTextFieldView.class) );
                
                WmiTextFieldModel textFieldModel;
                for( Iterator tfvIter = textFieldViews.iterator(); tfvIter.hasNext(); ) {
                    textFieldModel = (WmiTextFieldModel)((WmiTextFieldView)tfvIter.next()).getModel();

                    // Fields whose model is null add nothing.
                    if( textFieldModel != null ) {
                        StringBuffer sb = new StringBuffer();
                        textFieldModel.getAllText( sb );

                        // if the buffer text is empty, check to see if the model contains a math wrapper, and
                        // if we find one, convert that to 1D math and add it in
                        if( sb.length() == 0 ) {
                            // Only an empty field whose first child is a math wrapper falls back
                            // to the 1D form. Any other children are ignored.
                            if( textFieldModel.getChildCount() > 0 && textFieldModel.getChild( 0 ) instanceof WmiMathWrapperModel ) {
                                sb.append( Wmi2DTo1DConverter.convertTo1D( (WmiMathWrapperModel)textFieldModel.getChild( 0 ) ) );
                            }
                        }

                       // append to passed in buffer
                        buffer.append( sb );
                    }
                } // for
            } // if( inputOrOutputView != null )

        } // if ( executionGroups.size() > n ) {
    } // getTextFromExecutionGroup

    /**
     * Test the given <code>WmiModel</code> looking for the given attribute
     * and return true if this attribute has the given value.
     */
    public boolean testInputModelForAttribute( int eg, String tagName, String attributeName, String expectedValue ) {
        boolean status = false;
        // eg uses the same zero-based group index as getInputText. The result is false when that
        // group has no input view.
        WmiView view = getViewAt( eg, WmiInputView.class );

        if( view != null ) {
            status = testForAttribute( view, tagName, attributeName, expectedValue, true );
        }
        return status;

    }

    /**
     * Test the given <code>WmiView</code> looking for the given attribute
     * and return true if this attribute has the given value.
     */
    public boolean testInputViewForAttribute( int eg, String tagName, String attributeName, String expectedValue ) {
        boolean status = false;
        WmiView view = getViewAt( eg, WmiInputView.class );

        if( view != null ) {
            status = testForAttribute( view, tagName, attributeName, expectedValue, false );
        }
        return status;

    }

    /**
     * Test the given <code>WmiModel</code> looking for the given attribute
     * and return true if this attribute has the given value.
     */
    public boolean testOutputModelForAttribute( int eg, String tagName, String attributeName, String expectedValue ) {
        boolean status = false;
        // The result is false when the group eg has no output view.
        WmiView view = getViewAt( eg, WmiOutputView.class );

        if( view != null ) {
            status = testForAttribute( view, tagName, attributeName, expectedValue, true );
        }
        return status;

    }

    /**
     * Test the given <code>WmiView</code> looking for the given attribute
     * and return true if this attribute has the given value.
     */
    public boolean testOutputViewForAttribute( int eg, String tagName, String attributeName, String expectedValue ) {
        boolean status = false;
        WmiView view = getViewAt( eg, WmiOutputView.class );

        if( view != null ) {
            status = testForAttribute( view, tagName, attributeName, expectedValue, false );
        }
        return status;

    }

    /**
     * Get the <code>WmiView</code> at the given position.
     */
    private WmiView getViewAt( int eg, Class executionGroupElementViewClass ) {
        WmiView view = null;
        WmiView groupView = null;
        // Returns null when eg is past the last execution group or the group has no view of the
        // requested class. A negative eg makes get throw.
        List executionGroupViews =(List)WmiViewSearcher.collectDescendants(_worksheet,
                                   WmiViewSearcher.matchViewClass(WmiExecutionGroupView.class));

         // get given group
        if( executionGroupViews.size() > eg ) {
            groupView = (WmiView)executionGroupViews.get( eg );

            // now get desired view from group
            view = WmiViewSearcher.findFirstDescendantForward( groupView,
                       WmiViewSearcher.matchViewClass( executionGroupElementViewClass ) );
        }

        return view;
    }

    /**
     * Test the given <code>WmiView</code> or <code>WmiModel</code> looking for the given attribute
     * and return true if this attribute has the given value.
     */
    private boolean testForAttribute( WmiView self, String tagName, String attributeName, String expectedValue, boolean isModel ) {
        boolean status = false;
        // This search runs before the read lock is taken. Only the first MATH descendant of the
        // view is examined.
        WmiInlineView inputMathView = (WmiInlineView)WmiViewSearcher.findFirstDescendantForward( self,
                                         WmiViewSearcher.matchModelTag( WmiModelTag.MATH ) );
        Object attribute = null;

        if( inputMathView != null ) {
            // If the read lock is not granted, the result is false.
            if( WmiModelLock.readLock( _docModel, true ) ) {
                try {
                    if( isModel ) {
                        WmiModel targetModel =
                          WmiModelSearcher.findFirstDescendantForward( (WmiMathWrapperModel)inputMathView.getModel(),
                                                                       WmiModelSearcher.matchModelTag( WmiModelTag.getTag( tagName ) ) );

                        if( targetModel != null ) {
                            // Model mode compares the model's own attribute. View mode compares
                            // the font attributes of the first matching text view. Both compare
                            // the value's toString exactly, with case.
                            attribute = targetModel.getAttributes().getAttribute( attributeName );
                            if( attribute != null && expectedValue.equals( attribute.toString() ) ) {
                                status = true;
                            }
                        }
                    } else {
                        WmiView inputTargetView =
                                WmiViewSearcher.findFirstDescendantForward( inputMathView,
                                    WmiViewSearcher.matchModelTag( WmiModelTag.getTag( tagName ) ) );

                        if( inputTargetView != null && inputTargetView instanceof WmiTextView ) {
                            attribute = ((WmiTextView)inputTargetView).getFontAttributes().getAttribute( attributeName );

                            if( attribute != null && expectedValue.equals( attribute.toString() ) ) {
                                status = true;
                            }
                        }
                    }
                } catch( WmiNoReadAccessException ex ) {
                    WmiErrorLog.log( ex );
                } finally {
                    WmiModelLock.readUnlock( _docModel );
                }
            }

        }

        return status;
    }

    /**
     *  Determines if the worksheet contains the text specified in the
     *  parameter.  The text can be in any textfields of any embedded components and
     *  any execution groups.  There is no attempt made to identify the textfield.
     */
    public boolean findTextInWorksheet( String testText ) {
        return findTextInWorksheet( testText, true );
    }

    /**
     *  Determines if the worksheet contains the text specified in the
     *  parameter.  The text can be in any textfields of any embedded components and
     *  any execution groups.  There is no attempt made to identify the textfield.
     */
    public boolean findTextInWorksheet( String testText, boolean caseSensitive ) {

        boolean outParam = false;

        WmiTextFieldModel TextFieldModel = null;
        if( WmiModelLock.readLock(_docModel, true) )
        {
            try
            {
                // Each text field is searched on its own, so text split across two fields is not
                // found. An empty testText matches as soon as one text field exists. The search
                // stops at the first match.
                List textFieldViewList =  WmiViewSearcher.collectDescendants(_worksheet,
                                             WmiViewSearcher.matchViewClass( WmiTextFieldView.class ) );
                WmiTextFieldView textFieldView;
                for (Iterator iTF = textFieldViewList.iterator(); iTF.hasNext(); ) {
                    textFieldView = (WmiTextFieldView)iTF.next();
                    TextFieldModel = (WmiTextFieldModel)textFieldView.getModel();
                    StringBuffer fieldBuffer = new StringBuffer();
                    TextFieldModel.getAllText( fieldBuffer );
        
                    if( caseSensitive ) {
                        if( fieldBuffer.toString().indexOf(testText) > -1 ) {
                            outParam = true;
                            break;
                        }
                    } else {
                        // Both strings are lowercased with the default locale before searching.
                        if( fieldBuffer.toString().toLowerCase().indexOf( testText.toLowerCase() ) > -1 ) {
                            outParam = true;
                            break;
                        }
                    }
                }
            }
            catch( WmiNoReadAccessException ex )
            {
                WmiErrorLog.log(ex);
            }
            finally
            {
                WmiModelLock.readUnlock(_docModel);
            }
        }
        

        return outParam;

    }
    
    /**
     * Save the worksheet to the given filepath.  This method bypasses the SaveAs dialog.
     */
    public void saveWorksheet(String filePath) {
    	WmiWorksheetFileSave saver = new WmiWorksheetFileSave();
    	// The path is stored on the view before saving and stays set there after the save.
    	_worksheet.setViewFilePath(filePath);
    	saver.saveFromView(_worksheet);
    }
    
     /**
     * Open the worksheet from the given filePath.  
     */
   public static void openWorksheet(String filePath) {
    	// Static, so a worksheet can be opened without an existing helper or view.
    	WmiWorksheetFileOpen.loadFile(new File(filePath));
    }       
   
    private WmiEmbeddedComponentView getEmbeddedComponent(String componentID) {
    	WmiEmbeddedComponentView embeddedComponentView = null;
    	
    	if( WmiModelLock.readLock( _docModel, true ) ) {
            try {
		        
		    	List ecrList = WmiViewSearcher.collectDescendants(_worksheet,
   						                   WmiViewSearcher.matchViewClass(WmiEmbeddedComponentView.class));
		        
		        // The first component whose ID matches is returned. The finally block still
		        // releases the read lock on that early return. The result is null when nothing
		        // matches or the lock is refused.
		        for (Iterator i = ecrList.iterator(); i.hasNext(); ) {
		        	WmiEmbeddedComponentView candidateView = (WmiEmbeddedComponentView)i.next();
		        	if (((WmiEmbeddedComponentModel)candidateView.getModel()).getComponentID().equals(componentID)) {
		        		return candidateView;
		        	}
		        }
            } catch( WmiNoReadAccessException ex ) {
                WmiErrorLog.log( ex );
            } finally {
                WmiModelLock.readUnlock( _docModel );
            }
        }
		return embeddedComponentView;

    }
    
    /**
     * Return the RTable data in the given R Table Browser embedded component
     */
    public Object[] getRTableData(String componentID) {
    	// componentID must name an existing R table browser component. Otherwise the cast or the
    	// getTable call throws.
    	WmiECRTableBrowserView ecrTableBrowserView = (WmiECRTableBrowserView)getEmbeddedComponent(componentID);
    	return ecrTableBrowserView.getTable().getData();
    }
    
    public ArrayList<ArrayList<String>> getVariableManagerTable() {
    	ArrayList<ArrayList<String>> tableData = null;
    	WmiWorksheetModel worksheetModel = (WmiWorksheetModel)_docModel;
    	WmiWorksheetWindow worksheetWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForModel(worksheetModel);
    	WmiWorksheetDockPanel dockPanel = null;
    	// With no window for the model, a null dock panel is passed to the palette lookup.
    	if (worksheetWindow != null) 
    	    dockPanel = worksheetWindow.getDockPanel();
    	WmiVariableManagerPalette variableMgrPalette = (WmiVariableManagerPalette)WmiWorksheetDockPanel.getPaletteManager().getPaletteByName("Variables", dockPanel);
    	TableModel variableMgrTableModel = null;
    	// Returns null when no "Variables" palette is found. It returns an empty list when the
    	// palette table has no rows.
    	if (variableMgrPalette != null) {
    		variableMgrTableModel = variableMgrPalette.getTable().getModel();
    		tableData = new ArrayList<ArrayList<String>>();
    		for (int i = 0; i < variableMgrTableModel.getRowCount(); i++) {
    			ArrayList<String> rowData = new ArrayList<String>();
    			tableData.add(rowData);
    			for (int j = 0; j < variableMgrTableModel.getColumnCount(); j++) {
    				// Every cell must be a String or null, or the cast throws. Rows and columns
    				// keep the table model's order.
    				rowData.add((String)variableMgrTableModel.getValueAt(i, j));
    			}
    		}
    	}
    	return tableData;
    }
       
}
