/*
 * Defines the drawing tool commands, each an anonymous subclass with a fixed tool type,
 * constructed once in the static initializer. Calling the empty ensureLoaded is a way to trigger
 * that initializer. performAction wraps the inherited tool switch: it reads the highlighter's
 * current tool index first, then enables selection if the chosen tool differs from it. Commands
 * from the text tool onward build their toolbar buttons with createToolButton. That method gives
 * the button a StickyButtonModel, and a latched button turns selection off in the active
 * document's tool context.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.StickyButtonModel;
import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolManager;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolSelectionCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

abstract public class WmiDrawingToolSelectionCommand extends G2DToolSelectionCommand
{
    public static void ensureLoaded()
    {
        //this method ensures that the static initializer has run.
    }

    static
    {
        // The nine instances are not stored here. Their names match the tool entries of
        // WmiDrawingToolBar.toolNames, and their tool types run from 0 to 8 in that same order.
        new WmiDrawingToolSelectionCommand("Drawing.SelectionTool")
        {
            protected int getToolType()
            {
                return 0;
            }
        };//end anonymous inner class

        new WmiDrawingToolSelectionCommand("Drawing.PencilTool")
        {
            protected int getToolType()
            {
                return 1;
            }
        };//end anonymous inner class

        new WmiDrawingToolSelectionCommand("Drawing.EraserTool")
        {
            protected int getToolType()
            {
                return 2;
            }
        };//end anonymous inner class

        // This command and each one after it override createToolBarButton to use createToolButton;
        // the three above keep the inherited button.
        new WmiDrawingToolSelectionCommand("Drawing.TextTool")
        {
            protected int getToolType()
            {
                return 3;
            }

            /**
             * Create the tool button
             *
             * @param size int
             * @return AbstractButton
             */

            public AbstractButton createToolBarButton(int size, int buttonHeight)
            {
                return this.createToolButton(size, buttonHeight);
            }
        };//end anonymous inner class

        new WmiDrawingToolSelectionCommand("Drawing.LineTool")
         {
             protected int getToolType()
             {
                 return 4;
             }

             /**
              * Create the tool button
              *
              * @param size int
              * @return AbstractButton
              */

             public AbstractButton createToolBarButton(int size, int buttonHeight)
             {
                 return this.createToolButton(size, buttonHeight);
             }
         };//end anonymous inner class

        new WmiDrawingToolSelectionCommand("Drawing.RectangleTool")
        {
         protected int getToolType()
         {
                 return 5;
         }

             /**
              * Create the tool button
              *
              * @param size int
              * @return AbstractButton
              */

             public AbstractButton createToolBarButton(int size, int buttonHeight)
             {
                 return this.createToolButton(size, buttonHeight);
             }
        };//end anonymous inner class

        new WmiDrawingToolSelectionCommand("Drawing.RoundRectangleTool")
        {
            protected int getToolType()
            {
                return 6;
            }

            /**
             * Create the tool button
             *
             * @param size int
             * @return AbstractButton
             */

            public AbstractButton createToolBarButton(int size, int buttonHeight)
            {
                return this.createToolButton(size, buttonHeight);
            }
        };//end anonymous inner class

        new WmiDrawingToolSelectionCommand("Drawing.OvalTool")
        {
            protected int getToolType()
            {
                return 7;
            }

            /**
             * Create the tool button
             *
             * @param size int
             * @return AbstractButton
             */

            public AbstractButton createToolBarButton(int size, int buttonHeight)
            {
                return this.createToolButton(size, buttonHeight);
            }
        };//end anonymous inner class

        new WmiDrawingToolSelectionCommand("Drawing.DiamondTool")
        {
            protected int getToolType()
            {
                return 8;
            }

            /**
             * Create the tool button
             *
             * @param size int
             * @return AbstractButton
             */

            public AbstractButton createToolBarButton(int size, int buttonHeight)
            {
                return this.createToolButton(size, buttonHeight);
            }
        };//end anonymous inner class
    }


    public WmiDrawingToolSelectionCommand(String name)
    {
        super(name);
    }

    /* (Non Javadoc)
     *
     * @see com.tallezo.mathdoc.controller.WmiCommand#performAction(java.awt.event.ActionEvent)
     */
    public void performAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException
    {
        // Both keep these defaults when the event source is not a WmiView, and then the step after
        // super.performAction is skipped.
        G2DToolManager highlighter = null;
        int currentToolIndex = -1;

        Object source = evt.getSource();
        if (source instanceof WmiView)
        {
            WmiView view = (WmiView) source;
            // getTool casts to WmiWorksheetView, so the source's document view must be one.
            CanvasSelectionController selController = this.getTool(view.getDocumentView());
            highlighter = selController.getHighlighter();
            // Read before super.performAction, so the later comparison sees the tool that was
            // active before this command ran.
            currentToolIndex = highlighter.getCurrentToolIndex();
        }
        super.performAction(evt);
        // Example: with tool 0 current, choosing the pencil (type 1) enables selection; choosing
        // the tool that is already current leaves it unchanged.
        if (highlighter != null && currentToolIndex != this.getToolType())
        {
            highlighter.setSelectionEnabled(true);
        }
    }

    protected CanvasSelectionController getTool(WmiMathDocumentView docView)
    {
        return ((WmiWorksheetView) docView).getDrawingContext();
    }

    /* (Non Javadoc)
     *
     * @see com.tallezo.mathdoc.controller.graphics2d.G2DToolSelectionCommand#getResourceBundleName()
     */
    protected String getResourceBundleName()
    {
        // The same bundle the drawing palette uses for its undo label.
        return "com.tallezo.worksheet.controller.drawing.resources.Drawing";
    }

    /**
     * Create the tool button
     *
     * @param size int
     * @return AbstractButton
     */
    protected AbstractButton createToolButton(int size, int buttonHeight)
    {
        AbstractButton button = super.createToolBarButton(size, buttonHeight);

        // The sticky model replaces the button's default model, and it is final so the listener
        // below can read its latched state.
        final StickyButtonModel model = new StickyButtonModel();
        button.setModel(model);

        button.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent ev)
                {
                    // Acts on the active document view, not the one the event came from. A latched
                    // button disables selection and an unlatched one enables it.
                    WmiMathDocumentView mainView =
                        WmiMathDocumentView.getActiveDocumentView();
                    G2DToolManager toolContext = mainView.getDrawingToolContext();
                    toolContext.setSelectionEnabled(!model.isLatched());
                }
            }
            );
        return button;
    }
}
