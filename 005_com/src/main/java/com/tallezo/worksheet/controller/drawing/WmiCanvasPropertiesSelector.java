package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DCanvasPropertiesSelector;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WmiCanvasPropertiesSelector extends G2DCanvasPropertiesSelector
{
    private static final long serialVersionUID = 1L;

    public static final String RESOURCES = "com.tallezo.worksheet.controller.drawing.resources.Drawing";

    protected WmiWorksheetFrameWindow frame = null;

    protected WmiMathDocumentView activeWorksheetView = null;
    /**
     * Built in the field initializer, so an override of createChangeListener runs before any
     * subclass constructor body has set its own fields.
     */
    protected ChangeListener      changeListener  = createChangeListener();

    protected WmiPositionUpdateHandler positionUpdateHandler = null;

    protected WmiCanvasPropertiesSelector(String commandName)
    {
        super(commandName);
    }

    public WmiCanvasPropertiesSelector()
    {
        super("Drawing.CanvasPropertiesSelector");
    }

    protected String getResourcePath()
    {
        return RESOURCES;
    }

    /**
     * Each call builds a new position handler bound to the new button and stores it in
     * positionUpdateHandler. It registers that handler on the active document, if any, and listens
     * for worksheet tab changes so the handler can follow the active document.
     */
    public AbstractButton createButton(int x_size, int y_size)
    {
        AbstractButton button = super.createButton(x_size, y_size);

        positionUpdateHandler = createPositionChangeHandler(button);

        activeWorksheetView = WmiMathDocumentView.getActiveDocumentView();
        if (activeWorksheetView != null) {
            activeWorksheetView.addPositionUpdateHandler(positionUpdateHandler);
            // Refresh at once so the new button shows the current canvas attributes before the
            // first position change arrives.
            activeWorksheetView.updateActiveCanvasAttributes();
        }

        WmiWorksheetWindow activeWorksheetWindow = WmiWorksheet.getInstance().getActiveWorksheet();
        if (activeWorksheetWindow != null) {
            WmiWorksheetDockPanel dockPanel = activeWorksheetWindow.getDockPanel();
            if (dockPanel != null) {
                // A tab change can switch the active document; the listener moves the position
                // handler to the newly active one.
                dockPanel.getFrameWindow().addTabChangeListener(changeListener);
            }
        }
        
        return button;
    }


    /**
     * Factory method to obtain a position change handler.  The handler is notified whenever the
     * position in a document has changed.
     *
     * @param button the button that the position handler should be controlling.
     *
     * @return a 2D palettised position change handler.
     */
    protected WmiPositionUpdateHandler createPositionChangeHandler(AbstractButton button)
    {
        return new PropsPositionUpdateHandler(button);
    }


    protected javax.swing.event.ChangeListener createChangeListener()
    {
        return new PropsChangeListener();
    }


    /**
     * Internal class that refreshes the canvas attributes and repaints
     * the source component when the document position changes.
     */
    private class PropsPositionUpdateHandler implements WmiPositionUpdateHandler
    {
        private Component _source = null;

        /**
         * Constructor.  Constructs the position update handler from a form element.
         *
         * @param source the source of the position updates.
         */
        public PropsPositionUpdateHandler(Component source)
        {
            _source = source;
        }


        /**
         * When the position in a document updates, the active canvas
         * attributes of the active document are refreshed and the source
         * component is repainted.
         */
        public void updatePosition() throws WmiNoReadAccessException
        {
            // Refreshes whichever document is active now, which is not necessarily the one this
            // handler was registered on.
            WmiMathDocumentView.getActiveDocumentView().updateActiveCanvasAttributes();
            if (_source != null) {
                _source.repaint();
            }
        }
    }


    private class PropsChangeListener implements ChangeListener
    {
        public void stateChanged(ChangeEvent e)
        {
            WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();

            // Re-registers only when the active document really changed, so the handler is not
            // added twice to the same view. Either side may be null when no document is active.
            if (activeView != activeWorksheetView) {
                if (activeWorksheetView != null) {
                    activeWorksheetView.removePositionUpdateHandler(positionUpdateHandler);
                }
                activeWorksheetView = activeView;
                if (activeWorksheetView != null) {
                    activeWorksheetView.addPositionUpdateHandler(positionUpdateHandler);
                }
            }
        }
    }
}
