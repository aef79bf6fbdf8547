/*
 * Base for the align commands. execute walks the current drawing selection and lets the subclass's
 * alignSelection shift every selected view toward the rectangle passed in as movingBounds. The
 * command is offered only while two or more views are selected. Its menu item carries an icon
 * whose file name is built from its resource key.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionUtil;
import com.tallezo.mathdoc.controller.graphics2d.ViewHighlightListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JMenuItem;

public abstract class WmiDrawingAlignCommand extends WmiDrawingCommand {

    public WmiDrawingAlignCommand(String commandKey) {
        super(commandKey);
    }


    /**
     * G2DSelectionUtil.applyToSelectedViews does the selection walk and supplies the bounds given
     * to each view; the other two arguments are passed to it as they are. An update-access refusal
     * is shown in a dialog instead of propagating, while read and write refusals still propagate.
     */
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        try {
            WmiView targetView = getTargetView(e);
            G2DSelectionUtil.applyToSelectedViews(targetView, new ViewHighlightListener() {
                public void highlightView(G2DViewHighlighter highlighter, G2DMutableView view, Rectangle2D bounds) throws NoReadAccessException, NoWriteAccessException {
                    alignSelection(view, highlighter, bounds);
                }
            }, getResourceKey(5), true);
        } catch (NoUpdateAccessException e1) {
            ExceptionDialog.report(e1);
        }
    }


    protected abstract void alignSelection(G2DMutableView mutableView, G2DViewHighlighter highlighter, Rectangle2D movingBounds)
            throws NoReadAccessException, NoWriteAccessException;


    public boolean isSupportedView(WmiView documentView) {
        if (documentView == null) {
            return false;
        }
        // Example: with one selected view the count is 1 and the command is off; with two it is
        // on.
        return getSelectedViewCount(documentView.getDocumentView()) > 1;
    }


    public JMenuItem createMenuItem() {
        JMenuItem item = super.createMenuItem();
        String resourceKey = getResourceKey(2);
        // Example: icon directory d and resource key k give the path d/k16.gif.
        item.setIcon(IconResources.loadIcon(getIconDirectory() + '/' + resourceKey + "16.gif"));
        return item;
    }
}
