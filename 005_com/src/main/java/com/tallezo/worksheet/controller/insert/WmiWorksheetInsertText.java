package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiMathCaret;
import com.tallezo.worksheet.controller.WmiWorksheetTextKeyListener;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Superclass for commands that insert text elements into a document.
 */
public abstract class WmiWorksheetInsertText extends WmiWorksheetInsertCommand
{

    /**
     * commandName is passed unchanged to the superclass.
     */
    protected WmiWorksheetInsertText(String commandName)
    {
        super(commandName);
    }
    
    
    /**
     * move the caret outside any hyperlinks currently under the caret
     * 
     * @param view
     * @param wrapper hyperlink wrapper
     * @throws WmiNoReadAccessException
     */
    private void advanceCaretFromWrapper(WmiWorksheetView view, WmiHyperlinkWrapperModel wrapper) throws WmiNoReadAccessException
    {
        WmiCompositeModel parent = wrapper.getParent();

        // The caret goes to offset 0 of the sibling right after the hyperlink wrapper, which puts
        // it outside the link.
        int wrapperIndex = parent.indexOf( wrapper );
        int index = wrapperIndex + 1;
        // If the wrapper is the parent's last child, there is no sibling to move to and the caret
        // stays where it is.
        if ( index < parent.getChildCount() )
        {
            WmiModel child = parent.getChild( index );
            WmiModelPosition position = new WmiModelPosition( child, 0 );
            view.updatePosition( position, 0 );
        }
    }
    
    /**
     * inserts a new plain text group below the execution group holding
     * the dynamically mutable output at the marker
     * 
     * @param view
     * @param marker
     * @return true if a group was inserted and the caret placed in it
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private boolean insertedNewGroup( WmiWorksheetView view, WmiPositionMarker marker ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean inserted = false;
        // A null result means the marker is not in output that may be changed. Nothing is
        // inserted, and false makes doCommand beep.
        WmiOutputRegionModel outRegion = WmiWorksheetTextKeyListener.getDynamicallyMutableOutput( marker );
        if ( outRegion != null )
        {
            WmiExecutionGroupModel lastGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(outRegion,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            WmiCompositeModel parent = lastGroup.getParent();
            // A group with no parent has nowhere to insert a sibling, so the method returns false.
            if ( parent != null )
            {
                WmiExecutionGroupModel group = WmiExecutionGroupModel.createPlainTextGroup( lastGroup.getDocument() );
                WmiPresentationBlockModel.applyDefaultSettings( group, true );
                // index + 1 places the new group directly after the group that holds the output.
                // Because lastGroup is a child of parent, the index is in range.
                int index = parent.indexOf( lastGroup );
                try
                {
                    parent.addChild( group, index + 1 );
                }
                catch ( WmiModelIndexOutOfBoundsException e )
                {
                    // will never occur by construction
                    WmiErrorLog.log( e );
                }
                
                // find the first text field for positioning
                WmiTextFieldModel textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(group,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
                // Only a group that contains a text field moves the caret and reports success.
                // Without one, the group stays inserted but false is returned.
                if ( textFieldModel != null )
                {
                    // The fill takes the text field's attributes. It is appended before
                    // updateTextField so that the style pass below restyles it too.
                    WmiTextModel fillModel = createTextFillModel( textFieldModel );
                    textFieldModel.appendChild( fillModel );
                    updateTextField( textFieldModel );
                    positionCaret( view, fillModel, 0 );
                    inserted = true;
                }
            }
        }
        return inserted;
    }
    

    /**
     * Brings a text field in line with this command by setting its font style on every font
     * attribute source child and on the field, and its prompt.
     */
    private void updateTextField( WmiTextFieldModel textField ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // first set the font style on the children, then on the
        // text field itself.
        for ( int i = 0, count = textField.getChildCount(); i < count; i++ )
        {
            WmiModel child = textField.getChild( i );
            if ( child instanceof WmiFontAttributeSource )
            {
                ((WmiFontAttributeSource)child).updateFontStyle( styleName() );
            }
        }                
        textField.updateFontStyle( styleName() );
        
        // set the prompt if the text accepts prompts.
        if ( usesPrompt() )
        {
            // Both branches are needed, so a field reused by a command with a different prompt
            // setting gains or loses the prompt.
            textField.setPrompt();
        }
        else
        {
            textField.clearPrompt();
        }
    }
    

    /**
     * Add an execution group, if the specified text field does not already
     * belong to one.
     * 
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * 
     */
    protected void addExecutionGroup( WmiTextFieldModel textField ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean replaced = false;
		
        // don't create an execution group if the
        // text field is contained inside one.
        if ( WmiModelSearcher.findFirstAncestor(textField, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)) == null )
        {
            WmiWorksheetModel docModel = (WmiWorksheetModel)textField.getDocument();
            
            WmiCompositeModel parent = textField.getParent();
            // A negative index means the field is not among its parent's children. The tree is
            // left untouched and the beep below sounds.
            int index = parent.indexOf( textField );
            if ( index >= 0 )
            {
                try
                {
                    // replace the text field with a text field inside
                    // an execution group.
                    parent.removeChild( index );
                    // The field was removed from its parent first, so that it can be appended to
                    // the new input region under a single parent.
                    WmiCompositeModel group = new WmiExecutionGroupModel(docModel);
                    WmiInputRegionModel content = new WmiInputRegionModel(docModel);
                    group.appendChild( content );
                    content.appendChild( textField );
                    
                    // The group takes the field's old index, so the surrounding siblings keep
                    // their order.
                    parent.addChild( group, index );
                    
                    replaced = true;
                }
                catch ( WmiModelIndexOutOfBoundsException e )
                {
                    // shouldn't ever get here, so just log it
                    // and beep.
                    WmiErrorLog.log(e);
                }
            }
            
            if ( !replaced )
            {
                // beep to indicate that we can't create the
                // execution group here.
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }


    /**
     * Empty text fields at the position marker are updated to the style of
     * the command, and wrapped in an execution group if the command uses a
     * prompt.
     * 
     * @param view
     * @throws WmiNoWriteAccessException
     */
    protected void transformEmptyTextField(WmiWorksheetView view) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiPositionMarker positionMarker = view.getPositionMarker();
        if ( positionMarker != null )
        {
            WmiView markerView = positionMarker.getView();
            if ( markerView != null )
            {
                WmiModel model = markerView.getModel();
                // The marker's view may belong to a model inside the text field, so the field is
                // searched for upward.
                if ( !(model instanceof WmiTextFieldModel) )
                {
                    model = WmiModelSearcher.findFirstAncestor( model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD) );
                }
                
                // instanceof also rejects a null from the search, so a marker outside any text
                // field changes nothing.
                if ( model instanceof WmiTextFieldModel )
                {
                    WmiTextFieldModel textField = (WmiTextFieldModel)model;
                    
                    // Fields that already hold content keep their style and grouping.
                    if ( textField.isEmpty() )
                    {
                        updateTextField( textField );
                        
                        if ( usesPrompt() )
                        {
                            addExecutionGroup( textField );
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Does the command display a prompt in the text fields that it
     * inserts?
     * 
     * @return boolean indicating prompt insertion
     */
    protected abstract boolean usesPrompt();

    /**
     * Name of the font style applied to the text the command inserts.
     * 
     * @return the style name
     */
    protected abstract String styleName();

    @Override
    public void doCommand( ActionEvent e ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // isEnabled only passes with a non-null position marker, so the marker is not checked
        // again below.
        WmiWorksheetView docView = (WmiWorksheetView)getDocumentView( e );
        boolean success = false;
        
        if ( docView != null && isEnabled( docView ) )
        {
            WmiPositionMarker positionMarker = docView.getPositionMarker();
            
            // A read-only marker passes isEnabled only inside dynamically mutable output. The text
            // then goes into a new group below that output instead of at the caret.
            if ( positionMarker.isReadOnly() )
            {
                // the caret is in readonly output, so a new group
                // is inserted after it.
                success = insertedNewGroup( docView, positionMarker );
            }
            else
            {
                // if we are currently editing in math, move the
                // text caret out of the current math expression.
                success = true;
                // The editable path always counts as success. A failure while leaving the math is
                // logged and the remaining steps still run.
                if ( positionMarker instanceof WmiMathCaret )
                {
                    try
                    {
                        advanceCaretFromMath( (WmiMathCaret)positionMarker, docView );
                    }
                    catch ( WmiModelIndexOutOfBoundsException ex )
                    {
                        // log, but continue.
                        WmiErrorLog.log( ex );
                    }
                }
                
                WmiHyperlinkWrapperModel wrapper = (WmiHyperlinkWrapperModel)WmiViewUtil.findModelAtSource(docView, WmiWorksheetTag.HYPERLINK_WRAPPER );
                if ( wrapper != null )
                {
                    // make sure we move the caret outside of hyperlinks
                    // on insertion.
                    advanceCaretFromWrapper( docView, wrapper );
                }
                
                // Update an empty text field at the caret to
                // this command's type.
                transformEmptyTextField( docView );
            }
            
            // Finally, if we've been successful, update
            // the document to indicate that it has changed.
            if ( success )
            {
                // The model update and the change of the active edit style both run only after a
                // successful insertion.
                WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
                
                try
                {
                    docModel.update( getResource( 5 ) );
                }
                catch ( WmiNoUpdateAccessException ex )
                {
                    // Missing update access is logged only. The active edit style is still
                    // switched to styleName().
                    WmiErrorLog.log( ex );
                }
                
                // after insertion, update the current default text style
                // to the command's text style.
                docModel.getActiveEditAttributes().setNamedFontStyle( styleName(), docModel );
            }
        }
        
        // beep if we were unsuccessful
        if ( !success )
        {
            // This beep covers a null or disabled view as well as a read-only position where no
            // group could be added.
            Toolkit.getDefaultToolkit().beep();
        }
    }


    /**
     * Places the caret into a text model next to the math at the caret,
     * creating a new text model if none is available.
     * 
     * @param mathCaret
     * @param docView
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private void advanceCaretFromMath( WmiCaret mathCaret, WmiWorksheetView docView ) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
      WmiModelPosition current = mathCaret.getModelPosition();
      
      WmiMathWrapperModel mathWrapper = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor( current.getModel(),
          WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
      WmiCompositeModel parent = mathWrapper.getParent();
      int index = parent.indexOf( mathWrapper );
      int newIndex = index;
      
      
      // if the math wrapper is empty, then we're inserting at this location
      // as a unit, not immediately to the left or right - this determines how
      // the left/rightmost position calculations are performed.
      boolean isInsertedLeft;
      // An empty math wrapper is removed, and the text goes where it stood.
      boolean deleteWrapper = mathWrapper.isEmptyMath();
      if ( deleteWrapper )
      {
          parent.removeChild( index );
          // treated as inserted left.
          isInsertedLeft = true;
          // If the wrapper is deleted, the index
          // is decremented.
          newIndex--;
      }
      else
      {
          // A caret at the leftmost position of the math looks at the left sibling (index - 1).
          // Anywhere else, it looks at the right sibling (index + 1).
          isInsertedLeft = WmiModelUtil.isLeftmostPosition( current );
          if ( isInsertedLeft )
          {
              newIndex--;
          }
          else
          {
              newIndex++;
          }
      }

      // Search either to the right or left for the next position,
      // depending on which side of the math we inserted.
      if ( newIndex < parent.getChildCount() )
      {
          WmiModel nextModel = parent.getChild( newIndex );
          
          if ( nextModel instanceof WmiTextModel )
          {
              // if the next model to the left or right is a 
              // text model, then make sure it has the proper 
              // insertion style applied, and place the caret either
              // at the end or beginning, depending on the
              // insert direction.
              if ( ((WmiTextModel)nextModel).getLength() == 0 )
              {
                  // we need to update the text styles if the text model
                  // is empty.
                  WmiFontAttributeSet attr = (WmiFontAttributeSet)nextModel.getAttributes();
                  // Only an empty text model is restyled, so existing text keeps its own style.
                  attr.setNamedFontStyle(styleName(), nextModel.getDocument());
                  nextModel.setAttributes( attr );
              }
              
              // place the caret at the end of the text model if
              // we're inserting left, at its start otherwise.
              int offset = isInsertedLeft? ((WmiTextModel)nextModel).getLength() : 0;
              positionCaret( docView, nextModel, offset );
          }
          else
          {
              // our next child type wasn't a text model, so we create
              // a text fill and insert it at that index.
              WmiTextModel newModel = createTextFillModel( parent );
              // Inserted left, the text goes right after the left sibling, where the math is or
              // stood, not in front of that sibling.
              parent.addChild( newModel, Math.max( isInsertedLeft ? newIndex + 1 : newIndex, 0) );
              positionCaret( docView, newModel, 0 );
          }
      }
      else
      {
          // we must be at the end of the parent: add
          // a new text model at the end of the parent.
          WmiTextModel newModel = createTextFillModel( parent );
          // This is reached when newIndex is past the last child, for example when the caret was
          // right of math that ends the parent.
          parent.appendChild( newModel );
          positionCaret( docView, newModel, 0 );
      }
    }
    
    /**
     * Creates an empty text model using the parent's attributes.
     * 
     * @param parent
     * @return the new text model
     * @throws WmiNoReadAccessException
     */
    private WmiTextModel createTextFillModel( WmiCompositeModel parent ) throws WmiNoReadAccessException
    {
        // A fresh set receives the parent's attributes, so the fill does not share the parent's
        // attribute object.
        WmiFontAttributeSet attributes = new WmiFontAttributeSet(); 
        attributes.addAttributes(parent.getAttributes());
        WmiTextModel textModel = new WmiTextModel(parent.getDocument(), "", attributes);
        
        return textModel;
    }
    
    
    /**
     * Places the caret into the model, at the supplied position.
     * 
     * @param docView
     * @param model
     * @param position
     */
    private void positionCaret( WmiMathDocumentView docView, WmiModel model, int position )
    {
        
        WmiModelPosition targetPosition = new WmiModelPosition( model, position );

        // The caret is not moved here. A pending handler is registered on the view, and it applies
        // the position later.
        docView.setPendingPositionUpdateHandler( new WmiDefaultPositionUpdateHandler( docView, targetPosition ) );
    }
    
    
    public boolean isEnabled( WmiView view )
    {
        boolean enabled = false;
        
        // The command stays disabled while blocked by a container, with an active selection, or
        // without a caret.
        if ( !isBlockedByContainer( view ) )
        {
            // the selection must be inactive for inserting
            // and the caret must be in a non-readonly region.
            WmiMathDocumentView docView = view != null ? view.getDocumentView() : null;
            if ( docView != null && docView.getSelection() == null )
            {
                WmiPositionMarker caret = docView.getPositionMarker();
                
                if ( caret != null )
                {
                    // obtain a read lock to protect the searching.
                    boolean unlockable = WmiModelLock.readLock( docView.getModel(), false );
                    if ( unlockable )
                    {
                        try
                        {
                            // enabled if the caret is not readonly, or is in
                            // dynamically mutable output.
                            enabled = !caret.isReadOnly() || WmiWorksheetTextKeyListener.getDynamicallyMutableOutput(caret) != null;
                        }
                        catch ( WmiNoReadAccessException e )
                        {
                            // this should not happen, ignore it.
                        }
                        finally
                        {
                            // Unlocking happens only inside the branch where the lock was
                            // obtained.
                            WmiModelLock.readUnlock( docView.getModel() );
                        }
                    }
                }
            }
        }
        
        return enabled;
    }
}
