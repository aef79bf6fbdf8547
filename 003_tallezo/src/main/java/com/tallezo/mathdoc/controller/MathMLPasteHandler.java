/*
 * Paste and drag-and-drop controller for a MathML document view. Outgoing data comes from the
 * current selection or, without one, a bounds marker. Incoming data is accepted only as a string
 * holding a "<math" opening before a "</math>" closing; pasteMathML cuts out that element, parses
 * it into a transfer model, removes any selection inside an undoable edit, and hands the parsed
 * math to insertMathMLAt. That method climbs the model tree to a parent that accepts the math,
 * splits the models on the way, and inserts the children. Failures are reported through
 * ExceptionDialog and yield false rather than propagating.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.edit.WmiMathMLTransfer;
import com.tallezo.mathdoc.controller.edit.WmiTransfer;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathMLDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.StringReader;

public class MathMLPasteHandler extends DragDropController
{

    public MathMLPasteHandler( WmiMathMLDocumentView documentView )
    {
        super( documentView );
    }

    protected Transferable createSelectionTransferable( WmiSelection selection,
                                                        WmiPositionMarker mark, boolean sourceElements )
    {
        // Returns null when there is neither a selection nor a bounds marker, so nothing is
        // offered for transfer.
        WmiTransfer result = null;

        // check if we are c&d a selection or a number of tags
        if (selection != null) {
            result = WmiMathMLTransfer.createTransferable( selection );
        } else if (mark instanceof WmiBoundsMarker) {
            result = WmiMathMLTransfer.createTransferable((WmiBoundsMarker)mark);
        }

        return result;
    }

    /**
     * Import the contents of this transferable object into the document
     * if it holds a MathML string.
     *  
     */
    public boolean importTransferable( Transferable transferable )
    {
        boolean result = false;
        // With no document view nothing is read and false is returned.
        if (this.documentView != null) {
            WmiMathMLDocumentView documentView = (WmiMathMLDocumentView) this.documentView;

            boolean valid = false;
            boolean stringFlavor = transferable.isDataFlavorSupported( DataFlavor.stringFlavor );
            if (stringFlavor) {
                try {
                    String mathMLString = (String) transferable.getTransferData( DataFlavor.stringFlavor );
                    int mathStart = mathMLString.indexOf("<math");
                    int mathEnd = mathMLString.indexOf("</math>");
                    // Only the first opening and first closing tag are checked; the closing must
                    // come after the opening, so a string like "</math><math" is refused.
                    if (mathStart != -1 && mathEnd != -1 && mathEnd > mathStart) {
                        valid = true;
                    }
                } catch (UnsupportedFlavorException ufe) {
                    ExceptionDialog.report( ufe );
                } catch (IOException ioe) {
                    ExceptionDialog.report( ioe );
                }
            }

            if (valid) {
                result = pasteMathML(documentView, transferable);
            }
        }

        return result;

    }

    protected boolean pasteMathML( WmiMathMLDocumentView documentView, Transferable data )
    {
        boolean result = false;
        try {
            String mathMLString = (String) data.getTransferData( DataFlavor.stringFlavor );

            WmiTransferModel list = new WmiTransferModel( (WmiMathDocumentModel) this.documentView.getModel() );

            // Keeps just the first math element, closing tag included. Example: in
            // "ab<math><mi>x</mi></math>cd" the start is 2 and the end 18 + 7 = 25, giving
            // "<math><mi>x</mi></math>".
            mathMLString = mathMLString.substring(mathMLString.indexOf("<math"), mathMLString.indexOf("</math>") + "</math>".length());
            WmiMathMLImportParser parser = new WmiMathMLImportParser();
            // The parsed result lands in list; insertMathMLAt later reads its first paragraph's
            // first child as the math wrapper.
            parser.parse(new StringReader(mathMLString), list, 0);

            WmiMathDocumentModel model = (WmiMathDocumentModel) documentView.getModel();

            WmiPositionMarker mark = documentView.getPositionMarker();
            
            WmiSelection selection = documentView.getSelection();
            WmiPositionedView view = null;
            int offset = 0;
            boolean undoStateStarted = false;
            
            if (selection != null)
            {
                undoStateStarted = true;
                // The edit is opened only when there is a selection, so the deletion and the
                // insertion that follows undo together.
                model.startUndoableEdit( (String)null );
                selection.deleteSelection();
                // Read again after the deletion, which can change where the insertion point is.
                mark = documentView.getPositionMarker();
            }

            if( mark != null )
            {
                view = mark.getView();
                offset = mark.getOffset();
            }
            
            // Without a marker or marker view, nothing is inserted and the result stays false.
            if( view != null )
            {
                result = insertMathMLAt( list, model, view, offset );
            }
         
            if( undoStateStarted )
            {
                model.endUndoableEdit();
            }
        }
        catch( WmiNoReadAccessException e )
        {
            // Each failure is reported; the result keeps the value it held when the exception was
            // thrown.
            ExceptionDialog.report( e );
        } 
        catch( WmiNoWriteAccessException e )
        {
            ExceptionDialog.report( e );
        } 
        catch( WmiModelIndexOutOfBoundsException e )
        {
            ExceptionDialog.report( e );
        }
        catch (WmiParseException e)
        {
            ExceptionDialog.report( e );
        }
        catch (UnsupportedFlavorException ufe) {
            ExceptionDialog.report( ufe );
        } catch (IOException ioe) {
            ExceptionDialog.report( ioe );
        }

        return result;

    }

    /**
     * This method will try to insert a composite model into a valid insertion
     * point in the document at a specified view. Essentially, this allows
     * the ability to insert a model that wasn't already part of the current 
     * model tree, but will insert it in a place that is syntactically valid.
     * 
     * @param newElement parsed model holding the math to insert
     * @param documentModel document receiving the math
     * @param view view at the insertion point
     * @param offset offset within the view
     * @return true if the math was inserted
     */
    public boolean insertMathMLAt( WmiCompositeModel newElement, WmiMathDocumentModel documentModel, 
            WmiView view, int offset ) 
    {
        boolean success = false;
        
        try 
        {
            // Expects the parsed tree shape paragraph then math wrapper as first children; the
            // wrapper's children, not the wrapper, are what gets inserted.
            WmiMathWrapperModel model = (WmiMathWrapperModel) ( (WmiParagraphModel) newElement.getChild( 0 ) ).getChild( 0 );

            // Convert the model to an array of models for the composite insert method
            final WmiModel[] modelArray = new WmiModel[model.getChildCount()];
            for( int i = 0; i < model.getChildCount(); i++ )
                modelArray[i] = model.getChild( i );
            
            WmiMathDocumentHierarchyValidator typeLock = documentModel.getModelHierarchyValidator();
            // Search up our selection hierarchy until the model at the next level no longer
            // allows this type of element.
            WmiModel target = view.getModel();
            
            // Walks up from the caret's model until the hierarchy validator accepts the new
            // children there; target ends null when no ancestor accepts them, and then nothing is
            // inserted.
            while( target != null && !typeLock.isValid( target, modelArray ) )
            {
                target = target.getParent();
            }
            
            if( target != null && ( target instanceof WmiCompositeModel ) )
            {                
                if (view instanceof WmiTextView)
                {
                    // Text view offsets are relative to the view, so adding its start offset gives
                    // a model offset; a view starting at 5 with caret offset 2 gives 7.
                    offset += ((WmiTextView) view).getStartOffset();
                }
                if( view != null)
                {
                    WmiModel currentChild = view.getModel();
                    // Each model from the caret's model up to the target is split at the offset,
                    // and the returned value becomes the offset at the next level up; when the
                    // caret's model is the target no split happens.
                    while( currentChild != target)
                    {
                        offset = WmiModelUtil.splitModel( currentChild, offset );
                        
                        // A negative result ends the walk and skips the insertion, leaving success
                        // false.
                        if (offset < 0)
                            break;
                        currentChild = currentChild.getParent();
                    }
                }
                
                if (offset >= 0) {
                    ((WmiCompositeModel)target).addChildren( modelArray, offset );
                    newElement.getDocument().update(null);
                    success = true;
                }
            }
        }
        catch( WmiNoReadAccessException e )
        {
            // Access and index failures are reported and leave success false; unchecked
            // exceptions, such as a failed cast on an unexpected tree shape, are not caught here.
            ExceptionDialog.report( e );
        } 
        catch( WmiNoWriteAccessException e )
        {
            ExceptionDialog.report( e );
        } 
        catch( WmiNoUpdateAccessException e )
        {
            ExceptionDialog.report( e );
        }
        catch( WmiModelIndexOutOfBoundsException e )
        {
            ExceptionDialog.report( e );
        }
        
        return success;
    }
}
