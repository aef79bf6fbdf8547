/*
 * Base for conversions that turn a selection into a 2D equation: the selected range is read back
 * as text, using each equation's input form where there is one, removed from the document, and
 * re-inserted as an equation through the subclass's insert command. The caret is then placed in
 * the new equation, and the equation toolbar, when it is the window's context bar, is filled from
 * the recorded selection.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.selection.EquationSelectionRecorder;
import com.tallezo.client.prettyprinter.selection.SelectionDagBuilder;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.insert.InsertStandardMath;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.util.List;

import javax.swing.JToolBar;
import javax.swing.text.Element;

/**
 * Base class for conversions of the selection to a math equation.
 */
public abstract class ConvertToMath extends ConvertCommand {

    protected ConvertToMath( String commandName ) {
        super( commandName, null );
    }

    /**
     * Math modes are left out, so a selection already holding Standard Math or Standard Math Input
     * disables the command.
     */
    protected int getApplicableModes() {
        return MAPLE_INPUT | HYPERLINK | TEXT;
    }

    protected abstract InsertStandardMath getInsertCommand();

    protected MapleCommand getEmptyFieldCommand() {
        // doCommand runs this inside the same edit when findSelection reports an empty field, so
        // an empty field just gets a fresh equation.
        return getInsertCommand();
    }

    protected void performConversion() {
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        final StringBuffer selectedAsText = new StringBuffer( ConvertCommand.getSelectedAsText( pane, startOffset, endOffset ) );
        // Lop off the trailing newline
        if ( selectedAsText.toString().endsWith( "\n" ) ) {
            selectedAsText.deleteCharAt( selectedAsText.length() - 1 );
            endOffset--;
        }

        // Failures are reported and end the conversion here, leaving the caret where it is; the
        // caller still closes its edit.
        try {
            doc.safeRemove( startOffset, endOffset - startOffset, false );

            InsertStandardMath insert = getInsertCommand();
            insert.insertEquation( selectedAsText.toString(), pane, startOffset );
        }
        catch ( Throwable t ) {
            t.printStackTrace();
            return;
        }

        // Force the caret to redraw.
        Element firstInput = doc.findElement( startOffset, null );
        if ( firstInput != null ) {
            pane.forceEquationCaretUpdate( firstInput );
        }
        pane.setCaretPosition( startOffset );
        EquationCaret caret = (EquationCaret) pane.getCaret();
        caret.selectLayoutBox( caret.getRootBox() );

        // Populate the Equation Tool Bar
        EquationSelectionRecorder selectionRecorder = EquationSelectionRecorder.getInstance();
        List multiSelections = selectionRecorder.getMultiSelectionList();
        Dag dag = selectionRecorder.getSelectedDag();
        LayoutBox rootBox = selectionRecorder.getRootBox();
        // Without a recorded Dag, one is built from the multi-selection list and root box; if that
        // also yields null the toolbar is left unchanged.
        if ( dag == null ) {
            dag = SelectionDagBuilder.typeAndBuildDag( multiSelections, rootBox );
        }
        if ( dag != null ) {
            String dagOut = DagBuilder.lPrint( dag );
            WorksheetWindow worksheetWindow = pane.getWindow();

            if ( worksheetWindow != null ) {
                JToolBar toolbar = worksheetWindow.getContextBar();
                if ( (toolbar instanceof EquationToolBar) ) {
                    ((EquationToolBar) toolbar).setInput( dagOut );
                }
            }

        }
    }
}
