/*
 * Opens the action code editor for a video player component, titled with the player's ID and the
 * time of the action being edited. The caller sets the action ID with setActiveAction before
 * running the command, and getTitle and getAction read it. A model passed to the constructor takes
 * the place of the one the base class would look up from the editor. After the base command runs,
 * doCommand tells the selected video player view not to hide its action editor.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECVideoPlayerView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.event.ActionEvent;

/**
 * A command for opening the action editor dialog
 */
@SuppressWarnings("nls")
public class WmiWorksheetEditVideoAction extends WmiWorksheetEditComponentCode {

    private static final long serialVersionUID = 1L;

    public final static String COMMAND_NAME = "Edit.VideoPlayer.Action";
    /**
     * Stays null until setActiveAction is called; getAction returns it unchanged.
     */
    private String _activeActionID = null;
    /**
     * Null when the no-argument constructor is used, so the model then comes from the base lookup.
     */
    private WmiECVideoPlayerModel _model;

    public WmiWorksheetEditVideoAction() {
        super(COMMAND_NAME);
    }

    public WmiWorksheetEditVideoAction(WmiECVideoPlayerModel model) {
        super(COMMAND_NAME);
        _model = model;
    }

    public void setActiveAction(String actionID) {
        _activeActionID = actionID;
    }

    @Override
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The base command runs first, and only afterwards is the selected video player view
        // adjusted.
        super.doCommand(e);

        WmiMathDocumentView docView = getDocumentView(e);
        if (docView instanceof WmiWorksheetView) {
            WmiWorksheetView worksheet = (WmiWorksheetView) docView;
            WmiEmbeddedComponentView component = getSelectedComponent(worksheet);
            if (component != null && component instanceof WmiECVideoPlayerView) {
                WmiECVideoPlayerView videoPlayer = (WmiECVideoPlayerView) component;
                videoPlayer.disableActionEditorHide(false);
            }
        }
    }

    @Override
	public String getTitle(WmiEmbeddedComponentModel component) throws WmiNoReadAccessException {
        String windowTitle = "";
        if (component instanceof WmiECVideoPlayerModel) {

            WmiECVideoPlayerModel videoPlayer = (WmiECVideoPlayerModel) component;

            String playerName = component.getComponentID();

            // The stored time index is divided by 1000 and printed with three decimals, so 1500
            // becomes "1.500s". String.format without a Locale uses the default locale, so the
            // decimal separator may differ.
            double index = (videoPlayer.getTimeIndexForAction(_activeActionID)) / 1000.0;
            String timeStamp = String.format("%.3fs", index);
            windowTitle = playerName + " " + timeStamp;
        }
        else {
            super.getTitle(component);
        }
        return windowTitle;
    }

    @Override
	public boolean isEnabled(final WmiView view) {
        return true;
    }

    @Override
	public String getAction() {
        return _activeActionID;
    }

    @Override
	protected WmiEmbeddedComponentModel getEmbeddedComponentModel(WmiCodeEditor codeEditor) {
        // A model supplied at construction takes priority over the one the base class finds
        // through the code editor.
        if (_model != null) {
            return _model;
        }
        else {
            return super.getEmbeddedComponentModel(codeEditor);
        }
    }
}
