package com.tallezo.worksheet.controller.view;

import com.tallezo.worksheet.components.WorksheetFrame;
import com.tallezo.worksheet.view.WmiMarkerLayoutDecorator;

/**
 * Command class responsible for toggling the display of the markers.
 */
public class WmiWorksheetViewMarkers extends WmiWorksheetToggleVisualComponentCommand {

    /**
     * Constructor call through to the parent class with the appropriate preference key.
     */
    public WmiWorksheetViewMarkers() {
        super("View.Markers");
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.view.WmiWorksheetToggleVisualComponentCommand#getOptionName()
     */
    @Override
    protected String getOptionName() {
        return "Markers";
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.view.WmiWorksheetToggleVisualComponentCommand#isComponentVisible(com.tallezo.worksheet.components.WorksheetFrame)
     */
    @Override
    protected boolean isComponentVisible(WorksheetFrame wf) {
        return wf.isMarkersVisible();
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.view.WmiWorksheetToggleVisualComponentCommand#setComponentVisible(com.tallezo.worksheet.components.WorksheetFrame)
     */
    @Override
    protected void setComponentVisible(WorksheetFrame wf) {
        // visible is inherited and records the new state: the inverse of what the frame shows now.
        visible = !isComponentVisible(wf);
        // Showing installs a marker decorator over the main view. Hiding sets the decorator to
        // null, which removes whatever decorator the frame had.
        wf.setLayoutDecorator((visible) ? new WmiMarkerLayoutDecorator(wf.getMainView()) : null);
    }

}
