/*
 * Runs an embedded code component's code when its collapsed view is clicked, and switches the
 * document cursor as the pointer enters or leaves that view. The mouse listener sends plain left
 * clicks to executeCode. executeCode reads the model's attributes under a read lock to decide
 * whether the code is Maple code, then fires the "Edit.ExecuteCode" command with the clicked view
 * as the event source. Views that are expanded are ignored on both the click path and the cursor
 * path.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeView;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;

/**
 * Controller for embedded code components.
 *
 */
public class WmiEmbeddedCodeController extends WmiEmbeddedComponentController
{
    /**
     * One listener per controller, handed out by getMouseListener in place of the parent's null.
     */
    private MouseListener mouseListener = new MouseAdapter()
    {
        public void mouseClicked(MouseEvent e)
        {
            // getModifiersEx() is 0 only when no modifier keys or other mouse buttons are held, so
            // a shift-click or ctrl-click does not run the code.
            if (e.getButton() == MouseEvent.BUTTON1 && e.getModifiersEx() == 0)
            {
                executeCode(e);
            }
        }
        
        public void mouseEntered(MouseEvent e)
        {
            setCursor(e);
        }
        
        public void mouseExited(MouseEvent e)
        {
            setCursor(e);
        }
    };
    
    private void setCursor(MouseEvent e)
    {
        if (e.getSource() instanceof WmiECCodeView)
        {
            WmiECCodeView view = (WmiECCodeView)e.getSource();
            if (!view.isExpanded())
            {
                WmiWorksheetView documentView = (WmiWorksheetView)view.getDocumentView();
                // The view's own rectangle is rebuilt from its offsets and size so that the event
                // point can be tested against it.
                Rectangle2D.Double bounds = new Rectangle2D.Double(view.getHorizontalOffset(), view.getVerticalOffset(), view.getWidth(), view.getHeight());
                if (bounds.contains(e.getPoint()))
                {
                    documentView.setCursor(Cursor.getDefaultCursor());
                }
                else
                {
                    // A point outside the view's rectangle asks the document view for cursor 0
                    // instead of the default cursor.
                    documentView.selectCursor(0);
                }
            }
        }
    }

    
    public MouseListener getMouseListener()
    {
        return mouseListener;
    }
    
    
    /**
     * Cause the code in the code view's model to be executed
     * 
     * @param mouseEvent the mouse event associated with this command
     */
    protected void executeCode(MouseEvent mouseEvent)
    {
        if (mouseEvent.getSource() instanceof WmiECCodeView)
        {
            WmiECCodeView source = (WmiECCodeView)mouseEvent.getSource();
            
            boolean showProgress = true;
            WmiECCodeModel model = (WmiECCodeModel)(source.getModel());
            // The finally block releases this lock even if the read fails.
            WmiModelLock.readLock(model, true);
            
            try
            {
                WmiECCodeModel.WmiECCodeAttributeSet atts = (WmiECCodeModel.WmiECCodeAttributeSet)model.getAttributesForRead();
                // If reading the attributes throws, showProgress keeps its initial true, so the
                // command is still attempted.
                showProgress = atts.isMapleCode();
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(model);
            }
            
            
            if (!source.isExpanded() && showProgress)
            {
                WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
                
                // When no command is found for the name, nothing runs and the click is left
                // unconsumed.
                if (command != null)
                {
                    command.actionPerformed(new ActionEvent(mouseEvent.getSource(),
                                                            mouseEvent.getModifiers(),
                                                            command.toString()));
                    // The event is consumed only after the command was dispatched.
                    mouseEvent.consume();
                }
            }
        }
    }
    
    
}
