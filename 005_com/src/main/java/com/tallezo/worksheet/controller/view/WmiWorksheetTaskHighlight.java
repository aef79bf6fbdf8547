package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.ActionEvent;

/**
 * An action to show/hide the highlighting of elements for a task.
 *
 */
public class WmiWorksheetTaskHighlight extends WmiWorksheetViewCommand
{

    private static final long serialVersionUID = 0L;


    /**
     * Default constructor.
     */
    public WmiWorksheetTaskHighlight()
    {
        super("View.HighlightTaskElements");
    }


    /**
     * Turn on/off the highlight for the task elements
     */
    public void doCommand(ActionEvent e)
    {
        // Acts only when the source is the document view and its model is a worksheet model with a
        // task manager.
        WmiMathDocumentView docView = null;
        Object source = e.getSource();
        if (source instanceof WmiMathDocumentView) {
            docView = (WmiMathDocumentView) source;
        }

        if (docView != null) {
            WmiMathDocumentModel model = (WmiMathDocumentModel)docView.getModel();
            if (model != null) {
                if (model instanceof WmiWorksheetModel) {
					WmiMetadataManager manager = ((WmiWorksheetModel)model).getTaskManager();
					if (manager != null) {
						// Toggle the visibility: from off (0) to on (2) or
						// from any other state to off
						int visibility;
						// Rollover counts as "not off", so the cycle is 0 to 2, 1 to 0, and 2 to
						// 0.
						if (manager.getDecoratorVisibility() == 0) {
							visibility = 2;
						}
						else {
							visibility = 0;
						}

						// Repaints so the decorators redraw at the new level.
						manager.setDecoratorVisibility(visibility);
						docView.repaint();
					}
                }
            }
        }
    }


    /**
     * Should this command be enabled?
     */
    public boolean isEnabled(WmiView view)
    {
        return view != null;
    }


    /**
     * @return an integer value indicating what type of menu item this action
     */
    public int getType()
    {
        return 1;
    }


    /**
     * Determines, by querying the active document, whether this command should be
     * drawn selected.  It is drawn selected if the task decorators of the
     * active worksheet are on.
     */
    public boolean isSelected()
    {
        // Only level 2 shows selected, so rollover (1) appears unselected.
        int visibility = getActiveVisibilitySetting();

        return visibility == 2;
    }


    /**
     * Determines whether this command should be drawn selected.  It is drawn
     * selected if the task decorators of the active worksheet are on.
     */
    public boolean isSelected(WmiMathDocumentView docView)
    {
        // The active documents will all have the same settings, so we need
        // only check the global state.
        int visibility = getActiveVisibilitySetting();

        return visibility == 2;
    }


    ////// Helper functions //////


    /**
     * Returns the decorator visibility of the active worksheet's task manager,
     * or off (0) if there is none.
     */
    protected int getActiveVisibilitySetting()
    {
        // Stays 0 when there is no active window, model or task manager, which makes both
        // isSelected methods report false.
        int currentVisibility = 0;

        WmiWorksheetWindow activeWindow = WmiWorksheet.getInstance().getActiveWorksheet();
        if (activeWindow != null) {
            WmiTaskManager manager = null;
            WmiWorksheetModel model = activeWindow.getWorksheetModel();
            if (model != null) {
                manager = model.getTaskManager();
            }

            if (manager != null) {
                currentVisibility = manager.getDecoratorVisibility();
            }
        }

        return currentVisibility;
    }
}
