package com.tallezo.worksheet.workbook.view;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentPropertyManagers;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContents;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriDialog;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriImage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.FlowPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * A panel that shows the screenshots of a workbook and lets the user add or remove them.
 */
public class WmiWorkbookScreenshotsPanel {

    /**
     * Shared with callers: the setter keeps the caller's list and the getter returns this same
     * list, so additions and deletions show up there.
     */
    private List<Long> screenshotReferences;
    private final VBox vbox;
    private final FlowPane flowPane;
    private final Button add;
    private final String workbookName;
    private static final WmiResourcePackage RESOURCES = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.workbook.view.resources.PropertyEditor");

    /**
     * Create a new screenshots panel for the workbook of the given model.
     * 
     * When the 'plus' button is pressed, a URI dialog opens. A maple or this URI
     * is attached through the workbook; anything else is loaded as an image file.
     */
    public WmiWorkbookScreenshotsPanel(final JDialog parent, final WmiMathDocumentModel model) {
	workbookName = model.getExplorerNode().getWorkbookName();
	vbox = new VBox(10);

	flowPane = new FlowPane(10, 10);
	flowPane.setAlignment(Pos.CENTER_LEFT);
	flowPane.setMinHeight(100.);
	add = new Button();
	add.setText("+");

	add.setOnMouseClicked(new EventHandler<MouseEvent>() {
	    @Override
	    public void handle(MouseEvent event) {
		// The URI dialog is Swing, so it runs on the event dispatch thread. The result is handed
		// back to the FX thread with Platform.runLater.
		SwingUtilities.invokeLater(() -> {
		    WmiWorkbookUriDialog dialog = new WmiWorkbookUriDialog(parent, new WmiWorkbookUriImage(""));
		    String uri = dialog.showDialog().toString();

		    String ref = null;
		    byte[] contentsArray = null;

		    String filename = null;
		    if (uri != null && (uri.startsWith("maple://") || uri.startsWith("this://"))) {
			final String workbookName;

			workbookName = uri.substring(uri.lastIndexOf("/") + 1);
			if (model != null) {
			    // contentsArray is still null here; the image bytes come back as the tuple's
			    // second element.
			    WmiTuple referenceAndContentsPair = WmiWorkbookUtil.attachImageIfRequiredReturnBoth(model, contentsArray, uri, workbookName);
			    ref = (String)referenceAndContentsPair.getFirst();
			    contentsArray = (byte[])referenceAndContentsPair.getSecond();
			}
		    } else {
			String path = uri;
			try {
			    // A missing file is only logged, which leaves contentsArray null so that nothing
			    // is added.
			    contentsArray = WmiEmbeddedComponentPropertyManagers.ImagePropertyManager.loadImage(path);
			} catch (FileNotFoundException e) {
			    WmiConsoleLog.debug("Could not load image from file");
			}

			File file = new File(uri);
			// A file name is passed only when the path exists as a local file; otherwise it stays
			// null.
			if (file.exists()) {
			    filename = file.getName();
			}

			if (model != null && contentsArray != null) {
			    ref = WmiWorkbookUtil.attachImageIfRequired(model, contentsArray, uri, filename);
			}
		    }

		    // A reference is added only when image bytes were obtained.
		    if (contentsArray != null) {
			final String referenceNumber = ref;
			Platform.runLater(() -> {
			    // The list is null until setScreenshotReferences is called or a first screenshot
			    // is added.
			    if (screenshotReferences == null) {
				screenshotReferences = new ArrayList<>();
			    }
			    screenshotReferences.add(Long.parseLong(referenceNumber));
			    updateDisplay();
			});
		    }
		});
	    }
	});

	add.getStyleClass().add("addScreenshot");

	flowPane.getChildren().add(add);
	vbox.getChildren().add(flowPane);

	Label screenshots = new Label();
	screenshots.setText(RESOURCES.getStringForKey("PropertyEditor.screenshots"));
	vbox.getChildren().add(screenshots);
    }

    /**
     * This method returns the panel that contains the screenshots.
     *
     * @return A JavaFX pane holding the screenshots and the add button.
     */
    public Pane getPane() {
        return vbox;
    }

    /**
     * This method sets the references for the screenshots that will be displayed on this panel.
     *
     * @param refs - a list of the screenshots references.
     */
    public void setScreenshotReferences(List<Long> refs) {
        screenshotReferences = refs;
        updateDisplay();
    }

    /**
     * This methods returns the references of the added screenshots.
     * @return a list of the screenshots references.
     */
    public List<Long> getScreenshotReferences() {
        return screenshotReferences;
    }

    /**
     * Rebuilds the panel from the current screenshot references,
     * loading each screenshot's contents from the workbook.
     */
    public void updateDisplay() {
        // The add button is cleared with everything else and re-appended at the end, so it always
        // stays last.
        flowPane.getChildren().clear();
        if (screenshotReferences != null) {
            for (final Long ssr : screenshotReferences) {
                // Contents are fetched again on every rebuild. A reference whose contents are null
                // is skipped but stays in the list.
                WmiGetWorkbookModelContents screenshotCommand = new WmiGetWorkbookModelContents(workbookName, ssr, false);
                byte[] contents = screenshotCommand.execute();
                if (contents != null) {
                    WmiWorkbookScreenshot screenshot = new WmiWorkbookScreenshot(new ByteArrayInputStream(contents));
                    screenshot.setDeleteListener(() -> {
                        // ssr is a Long, so this removes by value, not by index, and only the
                        // first equal reference goes.
                        screenshotReferences.remove(ssr);
                        updateDisplay();
                    });
                    flowPane.getChildren().add(screenshot.getPane());
                }
            }
        }
        flowPane.getChildren().add(add);
    }

}
