package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.MouseEvent;

/**
 * Inserts a command string into a worksheet, at the cursor or after it, and can execute it.
 */
public class WmiLaunchMapleStatementUtil

{
    /**
     * When a command is executed the created EG's will be input in the 2D Math
     * Input style
     */
    private final static String DEFAULT_2D_STYLE = "2D Math Input";

    /**
     * If the cursor is in an empty executable input the command is inserted
     * there, otherwise the command is inserted in a new execution group after
     * the cursor.
     * 
     * @param view
     * @param command
     * @param executeNow if the StatementModel should be executed right away.
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public static void insertCommand( WmiMathDocumentView view, String command, boolean executeNow ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Bail if we don't have a view
        if ( view == null )
            return;

        // If the cursor is in an empty input, insert the command at the cursor.
        if ( insertHere( view ) )
        {

            // Reached only when insertHere found an empty executable text or an empty math wrapper
            // under the cursor.
            try
            {
                WmiTextModel textModel = getCurrentTextModel( view );
                if ( textModel != null )
                {
                    // When the cursor text is inside math, the whole wrapper is replaced by the
                    // tokenized command, marked executable, at the wrapper's index in its parent.
                    WmiMathWrapperModel mwm = ( WmiMathWrapperModel ) WmiModelSearcher.findFirstAncestor( textModel, WmiModelSearcher.matchModelTag( WmiModelTag.MATH ) );

                    if ( mwm == null )
                    {
                        // no math wrapper, insert the command as text
                        textModel.insertText( command, 0 );
                    }
                    else
                    {
                        WmiCompositeModel mwmParent = mwm.getParent();
                        int wmwIdx = -1;
                        if ( mwmParent != null )
                            wmwIdx = mwmParent.indexOf( mwm );

                        // A wrapper with no parent, or one not found among its parent's children,
                        // is left unchanged.
                        if ( wmwIdx >= 0 )
                        {
                            WmiMathContext context = WmiMathWrapperModel.createContext( mwm.getAttributesForRead() );
                            mwm = MathTokenizer.tokenize( mwm.getDocument(), context, command );
                            mwm.addAttribute( "executable", Boolean.TRUE );

                            // Place the cursor at the start of the new math.
                            view.setPendingPositionUpdateHandler( new WmiDefaultPositionUpdateHandler( view, new WmiModelPosition( mwm, 0 ) ) );

                            mwmParent.replaceChild( mwm, wmwIdx );
                        }
                    }
                }

                // apply the changes to the model
                view.getModel().update( null );
            }
            catch ( WmiModelIndexOutOfBoundsException e )
            {
                WmiErrorLog.log( e );
            }
            catch ( WmiNoUpdateAccessException e )
            {
                WmiErrorLog.log( e );
            }
            // Execution is attempted even if the insertion above failed with a logged exception.
            // It acts on the execution group around the cursor's text.
            if ( executeNow )
            {
                executeCommandLine( view );
            }
        }
        else
        {
            // Get the cursor ready and run the insert command
            WmiWorksheetInsertExGroupAfter insertExGroupCommand = ( WmiWorksheetInsertExGroupAfter ) WmiCommand.getCommandInstance( "Insert.ExecutionGroup.AfterCursor" );
            WmiPositionMarker marker = view.getPositionMarker();
            // If no command is registered under that name, nothing is inserted.
            if ( insertExGroupCommand != null )
            {
                // Set the position if none has been set
                if ( marker == null )
                {
                    // When the position marker does not exist snap it
                    // to the view nearest the bottom of the document.
                    MouseEvent evt = new MouseEvent( view, 501, System.currentTimeMillis(), 0, 1, view.getHeight(), 1, false, 1 );
                    WmiMathDocumentMouseListener.snapToNearestView( evt );
                    marker = view.getPositionMarker();
                }

                /**
                 * Get the view corrisponding to the current postion
                 */
                WmiView currentView = null;
                // The snap can still leave no marker or no view, and then nothing is inserted.
                if ( marker != null )
                {
                    currentView = marker.getView();
                }
                
                if ( currentView != null )
                {
                    try
                    {
                        // Without 2D input, the raw string is passed on. Otherwise it is tokenized
                        // with this document's "2D Math Input" style.
                        if ( !WmiExecutionGroupModel.use2DInput() )
                        {
                            // Use the method that does not depend on a tokenizer
                            insertExGroupCommand.insertCommand( view, currentView.getModel(), command, executeNow );
                        }
                        else
                        {
                            WmiMathDocumentModel mathDocModel = ( WmiMathDocumentModel ) view.getModel();
                            // Use the method that does depent on a tokenizer
                            WmiMathContext context = WmiMathWrapperModel.createContext( mathDocModel.getFontStyle( DEFAULT_2D_STYLE ) );
                            WmiMathWrapperModel mathWrapperModel = MathTokenizer.tokenize( mathDocModel, context, command );
                            insertExGroupCommand.insertCommand( view, currentView.getModel(), mathWrapperModel, executeNow );
                        }
                    }
                    catch ( WmiModelIndexOutOfBoundsException e )
                    {
                        WmiErrorLog.log( e );
                    }
                }
            }
        }
    }

    /**
     * Executes the execution group that encloses the cursor's text model. It does nothing if the
     * cursor is not in text or the text is not inside an execution group.
     */
    protected static void executeCommandLine( WmiMathDocumentView view ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // execute case
        WmiTextModel textModel = getCurrentTextModel( view );
        if ( textModel != null )
        {
            WmiCompositeModel egModel = WmiModelSearcher.findFirstAncestor( textModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ) );
            if ( egModel != null && egModel instanceof WmiExecutionGroupModel )
            {
                WmiExecutionUtils.execute( ( WmiExecutionGroupModel ) egModel, 1, true );
            }
        }
    }

    /**
     * Returns the model under the cursor when it is a text model. Returns null when the view,
     * marker or cursor view is missing, or when the cursor is on another kind of model.
     */
    protected static WmiTextModel getCurrentTextModel( WmiMathDocumentView view )
    {
        WmiTextModel textModel = null;
        WmiView cursorView = null;
        WmiPositionMarker marker = null;
        if ( view != null )
        {
            marker = view.getPositionMarker();
        }
        if ( marker != null )
        {
            cursorView = marker.getView();
            if ( cursorView != null )
            {
                WmiModel model = cursorView.getModel();
                if ( model != null && model instanceof WmiTextModel )
                {
                    textModel = ( WmiTextModel ) model;
                }
            }
        }

        return textModel;
    }

    /**
     * Search a wrapper's descendents for anything other then an empty text
     * model. Return true if it contains nothing else.
     * 
     * @param mwm
     *            the wrapper to search
     * @return true if the wrapper is empty
     * @throws WmiNoReadAccessException
     */
    protected static boolean isEmptyMathWrapper( WmiMathWrapperModel mwm ) throws WmiNoReadAccessException
    {
        // Follows the chain of single children downward. Two or more children at any level mean
        // the wrapper is not empty. A composite with no children, or a leaf that is not text,
        // counts as empty. Example: a wrapper whose only child holds only a text "" gives true,
        // and text "x" gives false.
        boolean is_empty = true;
        WmiModel modelParent = mwm;
        WmiModel modelChild;
        while ( modelParent instanceof WmiCompositeModel )
        {
            WmiCompositeModel compModel = ( WmiCompositeModel ) modelParent;
            int numChild = compModel.getChildCount();
            if ( numChild > 1 )
            {
                // If there is more then one child there is something
                // in the model.
                is_empty = false;
                break;
            }
            else if ( numChild == 0 )
            {
                break;
            }

            modelChild = compModel.getChild( 0 );
            modelParent = modelChild;
        }

        // This is a leaf model check if it is a text model
        if ( is_empty && modelParent instanceof WmiTextModel )
        {
            // the wrapper is empty only if the text is empty
            is_empty = ( ( WmiTextModel ) modelParent ).getText().length() == 0;
        }

        return is_empty;
    }

    /**
     * Checks to see if we should insert the command under the cursor or in a
     * new location. The command is inserted under the cursor if the cursor is
     * in an empty executable text or an empty math wrapper that is not inside
     * a presentation block.
     * 
     * 
     * @param view -
     *            The active window
     * @return boolean - True if the command should be inserted at the cursor
     * @throws WmiNoReadAccessException
     */
    protected static boolean insertHere( WmiMathDocumentView view ) throws WmiNoReadAccessException
    {
        boolean insert_here = false;

        // Check if we are in insert under curson mode
        WmiTextModel cursorModel = getCurrentTextModel( view );
        // should_scroll is true only when a cursor text exists and its tag is not plain TEXT. Only
        // such models get the math-wrapper check below, and plain TEXT is decided by the block
        // above alone.
        boolean should_scroll = cursorModel != null;
        if ( cursorModel != null && cursorModel.getTag() == WmiModelTag.TEXT )
        {
            // Plain text: insert here only if it is empty, executable
            // and not inside a presentation block
            should_scroll = false;

            WmiCompositeModel parentEGModel = WmiModelSearcher.findFirstAncestor( cursorModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.PRESENTATION_BLOCK ) );
            if ( parentEGModel == null )
            {
                String textStr = cursorModel.getText();
                if ( WmiExecutionGroupModel.isExecutable( cursorModel ) )
                {
                    // A null text counts as empty.
                    if ( textStr == null || textStr.length() == 0 )
                    {
                        insert_here = true;
                    }
                }
            }

        }

        // Last chance to see if this cursor is in an empty Math Wrapper
        // outside a presentation block.
        if ( !insert_here && should_scroll )
        {
            WmiMathWrapperModel mwm = ( WmiMathWrapperModel ) WmiModelSearcher.findFirstAncestor( cursorModel, WmiModelSearcher.matchModelTag( WmiModelTag.MATH ) );
            // Inside a presentation block, the command is never inserted at the cursor.
            if ( mwm != null && WmiModelSearcher.findFirstAncestor( cursorModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.PRESENTATION_BLOCK ) ) == null )
            {
                // Search the math wrapper for content
                // if anything is found automatically do not
                // insert here
                insert_here = isEmptyMathWrapper( mwm );
            }
        }

        return insert_here;
    }

}
