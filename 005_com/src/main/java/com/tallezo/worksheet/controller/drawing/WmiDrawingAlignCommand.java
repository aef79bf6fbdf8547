package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionController;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionVisitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JMenuItem;

/**
 * Base for the align commands. Each subclass supplies alignView, which shifts one selected view
 * along a single axis so that an edge or centre of its transformed bounds meets the given bounds.
 */
public abstract class WmiDrawingAlignCommand extends WmiDrawingCommand
{
    private static final long serialVersionUID = 286412031677181109L;

    public static String RESOURCES = "com.tallezo.worksheet.controller.drawing.resources.Align";


    public WmiDrawingAlignCommand(String command)
    {
        super(command);
    }


    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The visitor is applied to each view of the selection.
        G2DSelectionVisitor visitor = new AlignVisitor();
        try {
            G2DSelectionController.iterateThroughSelection(this.getView(evt), visitor, getResource(5), true);
        }
        catch (WmiNoUpdateAccessException e) {
            // An update-access failure is logged rather than passed to the caller; the other
            // access exceptions still propagate.
            WmiErrorLog.log(e);
        }
    }


    /**
     * Aligns a single view of the selection against the given bounds.
     *
     * @param v the view to align
     * @param highlighter the highlighter used to move the view
     * @param bounds the bounds to align against
     */
    protected abstract void alignView(G2DMutableView v, G2DViewHighlighter highlighter, Rectangle2D bounds) throws WmiNoReadAccessException, WmiNoWriteAccessException;


    /**
     * Prevents this action from being executed if the write tool is
     * not enabled, or if the selection does not contain at least two
     * drawings.
     *
     * @param view the current view
     *
     * @return true if the current selection has more than one view
     */
    public boolean isEnabled(WmiView view)
    {
        boolean enabled = false;

        if (view != null) {
            
            enabled = WmiDrawingToolSelectionCommand.isWriteToolEnabled(view);
            if (enabled) {
                // getSelectedViewCount returns 0 for a missing or non-drawing selection, so such
                // selections keep the command disabled.
                enabled = this.getSelectedViewCount(view.getDocumentView()) > 1;
            }
        }
        
        return enabled;
    }


    public JMenuItem createMenuItem()
    {
        JMenuItem item = super.createMenuItem();

        String iconPath = getResource(2);
        // The icon is resolved relative to the resource directory and rendered from SVG at
        // ICON_SIZE.
        item.setIcon(WmiComponentUtil.getImageIconFromSVG(getResourceDirectory() + '/' + iconPath, ICON_SIZE));

        return item;
    }


    /**
     * Internal visitor class which is used to implement the custom
     * behaviour required by the command.  This visitor is used to
     * iterate through the current selection, and align each of the
     * items in the selection according to their exterior bounds. The
     * fact that this is a private class means that it can call
     * protected methods in its parent class.  This is particularly
     * useful because it means that the visitor can call
     * alignView(view, highlighter, bounds) without the need to expose
     * that method to all callers.
     */
    private class AlignVisitor implements G2DSelectionVisitor
    {
        public void visitView(G2DViewHighlighter highlighter, G2DMutableView v, Rectangle2D bounds) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            // The qualified call dispatches to the alignView override of the concrete enclosing
            // command.
            WmiDrawingAlignCommand.this.alignView(v, highlighter, bounds);
        }
    }


    /**
     * Implementation of an <b>Align Right</b> command.  For more
     * detailed documentation, please see the parent class.
     */
    static public class AlignRightCommand extends WmiDrawingAlignCommand
    {
        private static final long serialVersionUID = 2945993117575893983L;

        /**
         * The command that is invoked when this command object is executed.
         */
        public static String COMMAND = "Drawing.AlignHorizontal.AlignRight";

        public AlignRightCommand()
        {
            super(COMMAND);
        }


        protected void alignView(G2DMutableView v, G2DViewHighlighter highlighter, Rectangle2D bounds) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Rectangle2D transBounds = v.getTransformedBounds(null);
            // Moves in x only so the right edges meet. For example, bounds x 10 width 100 (right
            // 110) and view x 40 width 30 (right 70) give dx 40. The double offset is narrowed to
            // float for moveView.
            G2DSelectionController.moveView(highlighter, (float)((bounds.getX() + bounds.getWidth()) - (transBounds.getX() + transBounds.getWidth())), 0);
        }
    }


    /**
     * Implementation of an <b>Align Left</b> command.  For more
     * detailed documentation, please see the parent class.
     */
    public static class AlignLeftCommand extends WmiDrawingAlignCommand
    {
        private static final long serialVersionUID = 6451568046278742088L;

        /**
         * The command that is invoked when this command object is executed.
         */
        public static String COMMAND = "Drawing.AlignHorizontal.AlignLeft";

        public AlignLeftCommand()
        {
            super(COMMAND);
        }


        protected void alignView(G2DMutableView v, G2DViewHighlighter highlighter, Rectangle2D bounds) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Rectangle2D transBounds = v.getTransformedBounds(null);
            // Moves in x only so the left edges meet. For example, bounds x 10 and view x 40 give
            // dx -30.
            G2DSelectionController.moveView(highlighter, (float)(bounds.getX() - transBounds.getX()), 0);
        }
    }


    /**
     * Implementation of an <b>Align Horizontal Center</b> command.
     * For more detailed documentation, please see the parent class.
     */
    public static class AlignHorizontalCenterCommand extends WmiDrawingAlignCommand
    {
        private static final long serialVersionUID = 3490276123015708217L;

        /**
         * The command that is invoked when this command object is executed.
         */
        public static String COMMAND = "Drawing.AlignHorizontal.AlignHorizontalCenter";

        public AlignHorizontalCenterCommand()
        {
            super(COMMAND);
        }


        protected void alignView(G2DMutableView v, G2DViewHighlighter highlighter, Rectangle2D bounds) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Rectangle2D transBounds = v.getTransformedBounds(null);
            // Moves in x only so the centres meet. For example, bounds x 10 width 100 (centre 60)
            // and view x 40 width 30 (centre 55) give dx 5.
            G2DSelectionController.moveView(highlighter, (float)(bounds.getCenterX() - transBounds.getCenterX()), 0);
        }
    }


    /**
     * Implementation of an <b>Align Bottom</b> command.  For more
     * detailed documentation, please see the parent class.
     */
    public static class AlignBottomCommand extends WmiDrawingAlignCommand
    {
        private static final long serialVersionUID = 5124410255584321574L;

        /**
         * The command that is invoked when this command object is executed.
         */
        public static String COMMAND = "Drawing.AlignVertical.AlignBottom";

        public AlignBottomCommand()
        {
            super(COMMAND);
        }


        protected void alignView(G2DMutableView v, G2DViewHighlighter highlighter, Rectangle2D bounds) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Rectangle2D transBounds = v.getTransformedBounds(null);
            // Java2D y grows downward, so the bottom edge is y + height. For example, bounds y 0
            // height 200 (bottom 200) and view y 50 height 20 (bottom 70) give dy 130.
            G2DSelectionController.moveView(highlighter, 0, (float)((bounds.getY() + bounds.getHeight()) - (transBounds.getY() + transBounds.getHeight())));
        }
    }


    /**
     * Implementation of an <b>Align Vertical Center</b> command.  For
     * more detailed documentation, please see the parent class.
     */
    public static class AlignVerticalCenterCommand extends WmiDrawingAlignCommand
    {
        private static final long serialVersionUID = -709904807990622891L;

        /**
         * The command that is invoked when this command object is executed.
         */
        public static String COMMAND = "Drawing.AlignVertical.AlignVerticalCenter";

        public AlignVerticalCenterCommand()
        {
            super(COMMAND);
        }


        protected void alignView(G2DMutableView v, G2DViewHighlighter highlighter, Rectangle2D bounds) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Rectangle2D transBounds = v.getTransformedBounds(null);
            // Moves in y only so the centres meet. For example, bounds y 0 height 200 (centre 100)
            // and view y 50 height 20 (centre 60) give dy 40.
            G2DSelectionController.moveView(highlighter, 0, (float)(bounds.getCenterY() - transBounds.getCenterY()));
        }
    }


    /**
     * Implementation of an <b>Align Top</b> command.  For more
     * detailed documentation, please see the parent class.
     */
    public static class AlignTopCommand extends WmiDrawingAlignCommand
    {
        private static final long serialVersionUID = -1045987125367109496L;

        /**
         * The command that is invoked when this command object is executed.
         */
        public static String COMMAND = "Drawing.AlignVertical.AlignTop";

        public AlignTopCommand()
        {
            super(COMMAND);
        }


        protected void alignView(G2DMutableView v, G2DViewHighlighter highlighter, Rectangle2D bounds) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            Rectangle2D transBounds = v.getTransformedBounds(null);
            // Moves in y only so the top edges meet. For example, bounds y 0 and view y 50 give dy
            // -50.
            G2DSelectionController.moveView(highlighter, 0, (float)(bounds.getY() - transBounds.getY()));
        }
    }
}
