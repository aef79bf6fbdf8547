/*
 * Applies a named style, chosen from a combo box, to worksheet content, and keeps that combo box
 * showing the style of the current model. doCommand takes the chosen style item and applies it to
 * the selection or, without a selection, to the current paragraph. It then queues a cursor
 * restore, commits the edit and merges the style into the document style. A paragraph-style
 * wrapper item spreads the style over whole paragraphs; other items touch only the nodes in range.
 * Each path ends in applyStyleToModel, which handles paragraphs and named elements and carries the
 * executable attribute across the change.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.components.CommandComboBox;
import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiFormatCurrentStyle extends WmiWorksheetFormatCommand
{
    
    public WmiFormatCurrentStyle()
    {
        super("Format.CurrentStyle");
    }


    /**
     * This function applies the style to the current model node.
     */
    protected void applyStyleToModel(ModelNode node, String styleName) throws NoReadAccessException, NoWriteAccessException
    {
        // The paragraph style is set only when the document defines a paragraph style of that
        // name; otherwise the container keeps its current one.
        if (node instanceof TextContainer)
        {
            if (node.getDocument().getParagraphStyle(styleName) != null)
            {
                ((TextContainer)node).setParagraphStyle(styleName);
            }
        }
        
        // A node that is both a text container and a named element goes through both steps.
        if (node instanceof NamedElement)
        {
            // Keep the executable attribute across the style change.
            AttributeSet3 attrSet = node.getAttributes();
            
            // Read before setStyleName runs; a null attribute set or a missing value leaves this
            // null, and nothing is written back.
            Object oldExecutable = null;
            if (attrSet != null)
            {
                oldExecutable = attrSet.getValue("executable");
            }

            ((NamedElement)node).setStyleName(styleName);
            
            // Only a value that was present is written back, so an attribute the node lacked stays
            // whatever the new style leaves it.
            if (oldExecutable != null)
            {
                node.setAttribute("executable", oldExecutable);
            }
        }
    }
    
    /**
     * Covers the paragraph and its direct children only; deeper descendants are not visited here,
     * unlike applyStyleRecursively.
     */
    protected void applyStyleToParagraph(TextContainer node, String styleName) throws NoReadAccessException, NoWriteAccessException
    {
        applyStyleToModel((ModelNode)node, styleName);
        int n0 = node.getChildCount();
        for (int i = 0; i < n0; i++)
        {
            applyStyleToModel(node.getChild(i), styleName);
        }
    }
    
    /**
     * This funcion aplies the style to the current paragraph in the doc view.
     * @param view, the doc view
     * @param styleName, the name of the style selected
     * @param applyToAllParagraph, if applies to all paragraph
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    protected void applyStyleToCurrentParagraph(WmiWorksheetView view, String styleName, boolean applyToAllParagraph) throws NoReadAccessException, NoWriteAccessException
    {
        // if applyToAll apply to all paragraph
        if (styleName != null && applyToAllParagraph)
        {
            TextContainer node = view.getCurrentParagraphModel();
            if(node != null)
            {
                applyStyleToParagraph( node, styleName);
            }
        }
        // if it is not applyToAll, only apply style to the current node,
        // but keep the children style unchanged.
        // if it is empty paragraph, change the style either.
        else
        {
            // Without paragraph-wide application, only a paragraph with exactly one child changes.
            // That child gets the style only if it is a zero-length text node, and the whole
            // subtree gets it only when the paragraph reports itself empty. This branch also runs
            // when styleName is null.
            TextContainer paragraphModel = view.getCurrentParagraphModel();
            if( paragraphModel != null && paragraphModel.getChildCount() == 1 )
            {
                ModelNode textNode = paragraphModel.getChild( 0 );
                if( textNode instanceof TextNode && ((TextNode)textNode).getTextLength() == 0 )
                {
                    applyStyleToModel( textNode, styleName );
                }
                if( paragraphModel.isEmpty() )
                {
                    applyStyleRecursively( paragraphModel, styleName );
                }
            }
        }
    }
    
    /**
     * Depth-first: the node is styled first, then each child subtree in index order.
     */
    private void applyStyleRecursively(ModelNode node, String styleName)
        throws NoReadAccessException, NoWriteAccessException
    {
        applyStyleToModel(node, styleName);
        if (node instanceof CompositeModel)
        {
            CompositeModel container = (CompositeModel)node;
            int n = container.getChildCount();
            for (int i = 0; i < n; i++)
            {
                applyStyleRecursively(container.getChild(i), styleName);
            }
        }
    }
    
    /**
     * This function apply the style to the selected range
     * @param view, the doc view
     * @param sel, the selection
     * @param styleName, the name of the style selected
     * @param expandParagraph, if extend selection to all paragraph
     * @throws InvalidModelInitException
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    protected void applyStyleToSelection(WmiWorksheetView view, 
                                         WmiSelection sel, 
                                         String styleName, 
                                         boolean expandParagraph) 
                                             throws InvalidModelInitException, NoReadAccessException, NoWriteAccessException
    {
        // Table selections are passed with the style name to the inherited interval handler
        // instead of being walked here.
        if ((sel instanceof WmiWorksheetInterval) && 
                    ((WmiWorksheetInterval)sel).isTableSelection() )
        {
            applyToIntervalWithValue( (WmiWorksheetInterval)sel, styleName ); 
        }else
        {        
            ModelNode[] modelInterval = new ModelNode[2];
            int[] depths = new int[2];
            // Fills modelInterval with the two end nodes of the selection; these are then raised
            // to their enclosing text containers.
            sel.getModelInterval(modelInterval, depths);
            
            ModelNode a = modelInterval[0];
            ModelNode b = modelInterval[1];
    
            // Move both ends up to their enclosing text containers.
            while (a != null && !(a instanceof TextContainer))
            {
                a = a.getParent();
            }
            
            while (b != null && !(b instanceof TextContainer))
            {
                b = b.getParent();
            }
    
            NodePath startPath = null;
            NodePath endPath = null;
            
            // Paragraph expansion: each path addresses its container, then child index 0 is pushed
            // on the start path and -1 on the end path, so the range spans the whole paragraphs
            // rather than just the selected text.
            if (styleName != null && expandParagraph)
            {
                startPath = new NodePath(a);
                endPath = new NodePath(b);
                startPath.push(0);
                endPath.push(-1);
            }
            else
            {
                try
                {
                    // Otherwise the view paths of the selection ends are mapped to model positions
                    // in this view.
                    WmiViewPath startViewPath = sel.getSelectionStartPath();
                    WmiViewPath endViewPath = sel.getSelectionEndPath();
                    ModelPosition startModelPos = startViewPath.createModelPosition(view);
                    ModelPosition endModelPos = endViewPath.createModelPosition(view);
                    startPath = new NodePath(startModelPos);
                    endPath = new NodePath(endModelPos);
    
                    // normalize works on the two positions themselves, so the paths are rebuilt
                    // from them afterwards and the pair built just above is replaced.
                    ModelPosition.normalize(startModelPos, endModelPos);
    
                    startPath = new NodePath(startModelPos);
                    endPath = new NodePath(endModelPos);
                }
                catch (ModelIndexOutOfBoundsException mioobe)
                {
                    ExceptionDialog.report(mioobe);
                }
            }

            // The range is walked cell by cell. Only nodes flagged as within it get the style, and
            // a read or write failure on one node is reported without stopping the walk.
            PositionRange range = new PositionRange(startPath, endPath);

            range.forEachCell(
                (DocumentModel)view.getModel(),
                new NodeFlagVisitor()
                {
                    public void visit(ModelNode node, boolean isWithin)
                    {
                        try
                        {
                            if (isWithin)
                            {
                                applyStyleToModel(node, styleName);
                            }
                        }
                        catch(NoReadAccessException mrae)
                        {
                            ExceptionDialog.report(mrae);   
                        }
                        catch (NoWriteAccessException mwae) 
                        {
                            ExceptionDialog.report(mwae);
                        }
                    }
                });
        }
    }
    
    /**
     * Styles every node within one table cell, from the cell's start path to its end path; value
     * is cast to a String style name.
     */
    public void applyToModel( TableCell cell, Object value )
    {
        DocumentModel model = cell.getDocument();

        String styleName = (String)value;
        
        try
        {
            NodePath startPath = MathTreeUtils.getCellStartPath( cell );
            NodePath endPath = MathTreeUtils.getCellEndPath( cell );
            PositionRange range = new PositionRange( startPath, endPath );

            range.forEachCell( model, new NodeFlagVisitor()
            {
                public void visit(ModelNode node, boolean isWithin)
                {
                    try
                    {
                        if (isWithin)
                        {
                            applyStyleToModel(node, styleName);
                        }
                    }
                    catch(NoReadAccessException mrae)
                    {
                        ExceptionDialog.report(mrae);   
                    }
                    catch (NoWriteAccessException mwae) 
                    {
                        ExceptionDialog.report(mwae);
                    }
                }
            } );
        }
        catch (NoReadAccessException nrae)
        {
            ExceptionDialog.report(nrae);
        }
    }

    
    /**
     * Add the list of styles to the combobox.
     * @param emc
     * @param targetModel
     */
    public void populateComboBox(CommandComboBox emc, ModelNode targetModel)
    {
        // Styles are read only from a worksheet model; any other target leaves the list null, and
        // so does a read failure, which is caught silently.
        StyleListItem[] styles = null;
        WorksheetModel worksheetModel = null;
        if(targetModel instanceof WorksheetModel)
        {
            worksheetModel = (WorksheetModel)targetModel;
        }
        
        if(worksheetModel != null)
        {
            // Released in the finally block so that a failed style read does not leave the
            // worksheet read-locked.
            ModelLock.acquireRead(worksheetModel, true);
            try
            {
                styles = StyleListItem.getStyleItems( worksheetModel );  
            }
            catch(NoReadAccessException mrae)
            {  
            }
            finally
            {
                ModelLock.releaseRead(worksheetModel);
            }
        }
        

        // A null or empty list is replaced with a single placeholder item, so the combo box always
        // gets at least one entry.
        if (styles == null || styles.length < 1)
        {
            styles = new StyleListItem[] { new StyleListItem(  "<No Styles>" ) };
        }
        
        // The renderer is installed before the items are added.
        emc.setRenderer(StyleListItem.getListRenderer());
        int n0 = styles.length;
        for (int i = 0; i < n0; i++)
        {
            emc.addItem(styles[i]);
        }   
    }
    
    /**
     * Find and select the current style in the combobox.
     * @param emc
     * @param targetModel
     */
    public void selectComboBoxItem(CommandComboBox emc, ModelNode targetModel)
    {
        AttributeSet3 attrSet = null;
        if( emc != null && targetModel != null)
        {
            // If the read lock is not obtained, attrSet stays null and the combo box selection is
            // left unchanged.
            if(ModelLock.acquireRead(targetModel, false))
            {
                try
                {
                    attrSet = targetModel.getAttributes();
                }
                catch(NoReadAccessException mrae)
                {  
                }
                finally
                {
                    ModelLock.releaseRead( targetModel );
                }
            }
        }
        if(attrSet != null)
        {
            // The current style is identified by the font_style_name attribute; a node without one
            // leaves the combo box as it was.
            String paraStyle = (String)attrSet.getValue( "font_style_name" );
            if( paraStyle != null )
            {
                // Events are suppressed while the list is refreshed and reselected, so these
                // programmatic changes do not fire the command. The previous state is restored
                // afterwards rather than simply switched back on.
                boolean prevState = emc.isIgnoringEvents();
                emc.setIgnoringEvents(true);
                DocumentModel model = targetModel.getDocument();
                // The items are refreshed from the document before the search, so the indices used
                // below belong to the refreshed list.
                refreshComboBox( emc, model );
                
                // Get the list of styles names
                Object[] styleList = new Object[emc.getItemCount()];
                for( int i = 0; i < styleList.length; i++ )
                {
                    styleList[i] = emc.getItemAt( i );
                }
                
                // Find the corresponding style name, and select it
                int index = -1;
                
                // Linear search that stops at the first item whose text equals the style name.
                // With no match, index stays -1 and the current selection is kept.
                for( int i = 0; index < 0 && i < styleList.length; i ++)
                {
                    if( styleList[i].toString().equals( paraStyle ))
                    {
                        index = i;
                    }
                }
                
                if( index >= 0 )
                {
                    emc.setSelectedIndex(index);
                }
                emc.setIgnoringEvents(prevState);
            }
        }
    }

    /**
     * Only context events act. The event context must be a style item and the view a worksheet
     * view; a null item or view beeps instead.
     */
    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        ContextActionEvent cae = 
                            (e instanceof ContextActionEvent) ? (ContextActionEvent)e : null;
    
        if (cae != null)
        {
            StyleListItem listItem = (StyleListItem)cae.getContext();
            WmiWorksheetView view = (WmiWorksheetView)getViewFromEvent(e);
            
            if( listItem != null && view != null)
            {
                // The cursor position is captured before styling so it can be put back once the
                // edit is applied.
                ModelPosition oldCursorPos = null;
                // First store the old cursor Position
                WmiPositionMarker positionMarker =  view.getPositionMarker();
                if( positionMarker != null)
                {
                   oldCursorPos = positionMarker.getModelPosition();
                }
                WmiSelection selection = view.getSelection();
                
                try
                {
                    // With a selection, its range is styled; otherwise the current paragraph is.
                    // In both cases a paragraph-style wrapper item widens the change to whole
                    // paragraphs, and the item's text is the style name.
                    if( selection != null )
                    {
                        applyStyleToSelection( view,
                                               selection,
                                               listItem.toString(),
                                               listItem instanceof WmiFormatParagraphStyleWrapper);
                    }
                    else
                    {
                        applyStyleToCurrentParagraph(
                                               view, 
                                               listItem.toString(), 
                                               listItem instanceof WmiFormatParagraphStyleWrapper );
                    }
                    // put cursor back to last position
                    if(oldCursorPos != null)
                    {
                        // The handler is set as the view's pending position update, with selection
                        // clearing turned off, before the edit is applied to the document.
                        WmiDefaultPositionUpdateHandler posHandler =
                            new WmiDefaultPositionUpdateHandler(view, 
                                                                oldCursorPos);
                        posHandler.setClearSelection(false);
                        view.setPendingPositionUpdateHandler(posHandler);
                    }
                    ((DocumentModel)view.getModel()).applyEdit( createEdit( 5 ) );
                }
                catch (InvalidModelInitException re)
                {
                    ExceptionDialog.report(re);
                }
                catch (NoUpdateAccessException nuae)
                {
                    ExceptionDialog.report( nuae );
                }
                
                // Set the style name in the beginning of the worksheet
                DocumentModel worksheet = ((DocumentModel)view.getModel());
                // This runs even when the edit step above reported an exception. The chosen
                // style's attributes are merged into the document style, then the document's
                // previous executable value is written back over whatever the style carried.
                TextStyle docStyle = worksheet.getDocumentStyle();
                TextStyle newStyle = worksheet.getTextStyle(listItem.toString());
                
                Object prevExecutable = docStyle.getValue( "executable" );
                docStyle.addAttributes( newStyle );
                docStyle.setValue( "executable", prevExecutable );
            }
            else
            {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }
    
    public int getPriority()
    {
        return 2;
    }

    /**
     * Enabled for any non-null view, whether or not it has a selection.
     */
    public boolean isEnabledFor( WmiView view )
    {
        return view != null;
    }
}
