package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * <p>Title: WmiScopeCommand</p>
 * <p>Description:  Base class for scoping navigation commands. Subclasses implement
 * getNextModel to choose the model to move to.</p>
 */
public abstract class WmiScopeCommand extends WmiCommand
{
    /**
     * Same resource location as WmiNavigationCommand.
     */
    private static final String RESOURCE_LOCATION = "com.tallezo.mathdoc.controller.navigation.resources.Navigation";


    /**
     * Constructs a WmiScopeCommand. All command implementations should have some constructor like this.
     *
     * @param cmdID - a String constant that represents the ID of the command.
     */
    protected WmiScopeCommand(String cmdID)
    {
        super(cmdID);
    }

    /**
     * Handler for the scope command action.
     *
     * @param e - An event to be handled, representing the
     * source and action id of the scope command.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Does nothing unless the position marker sits in a WmiMathModel, as isEnabled also
		// requires, and getNextModel finds a target.
		WmiView view = this.getView( e );
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
			WmiPositionMarker begin = docView.getPositionMarker();
			if ( begin != null ) {
                WmiView beginView = begin.getView();
                if (beginView != null && beginView.getModel() instanceof WmiMathModel) {
                    WmiMathModel mathModel = (WmiMathModel)beginView.getModel();
                    // getNextModel must return a WmiMathModel or null here, because the result is
                    // cast before the null check.
                    mathModel = (WmiMathModel)getNextModel(mathModel);
                    // On success the selection is cleared before the marker moves. The marker
                    // lands at offset 0, the start of the target model.
                    if ( mathModel != null ) {
                        // remove the current selection
                        docView.setSelection(null);
				// Change the position to the very start of the new box.
				begin.updateMarkerPosition(mathModel, 0);
					}
				}
			}
		}
	} 

    /**
     * Retrieve the resource path from where the command property resources will be
     * loaded from.  This class uses a single resource file, and it can be accessed
     * via this method.
     */
    protected String getResourcePath()
    {
        return RESOURCE_LOCATION;
    }

    /**
     * A way to enable this command for editing in the WmiCommand.java handler. Currently will enable
     * the command only if this current selection has a WmiMathModel under the hood. Derived classes can override this
     * behaviour on a case-by-case basis, but it needs to be enabled only when the selection's model is a
     * WmiMathModel, and not disable it, beyond that.
     *
     * @param view The view to test.
     */
    public boolean isEnabled(WmiView view)
    {
        boolean enabled = false;

        // Mirrors the model check in doCommand. Whether a target model exists is not tested here.
        WmiMathDocumentView docView = (view != null)? view.getDocumentView(): null;
        if (docView != null) {
            WmiPositionMarker marker = docView.getPositionMarker();
            if (marker != null) {
                WmiView markerView = marker.getView();
                if (markerView != null) {
                    enabled = markerView.getModel() instanceof WmiMathModel;
                }
            }
        }

        return enabled;
    }

    /**
     * Determines which model to move the position marker to.
     *
     * @param viewModel - the model representing the search start
     * @return the model to move to, or null if there is none
     */
    protected abstract WmiModel getNextModel(WmiModel viewModel)throws WmiNoReadAccessException;
}
