/*
 * Swing dialog that embeds a JavaFX upload form. The constructor sizes the dialog from the screen
 * and adds an embedded JavaFX panel. It then schedules work on the JavaFX thread that loads the
 * FXML, hands the form's controller all its arguments together with this dialog, and installs the
 * scene in the panel. Until that task runs, the panel is empty.
 */
package com.tallezo.worksheet.workbook.view;

import com.tallezo.mathdoc.collaboration.cloud.ui.WmiGroupWrapper;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.collaboration.WmiWorksheetUploadDialogController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.scene.layout.AnchorPane;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class WmiWorkbookPackagePropertiesEditor extends JDialog {

    private static final long serialVersionUID = 1L;

    private JFXPanel jfx;
    private static final WmiResourcePackage RESOURCES = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.workbook.view.resources.PropertyEditor");

    /**
     * Callback handed on to the form's controller; this class never calls it itself.
     */
    public interface Publisher {
        void publish(String pathFromExistingFolder, WmiGroupWrapper groupID, boolean flag);
    }

    public WmiWorkbookPackagePropertiesEditor(JFrame parent, WmiMathDocumentModel model, boolean onlyPrivateGroups,
            WmiGroupWrapper[] i_groups, WmiGroupWrapper i_cloudGroup, List<String> i_tags, String name, Publisher publisher, boolean showIncludeSensitiveInformationButton) {
        super(parent);

        // Creating the JFXPanel starts the JavaFX runtime, which the Platform.runLater call below
        // relies on.
        jfx = new JFXPanel();
        // A null tag list is replaced by an empty one, so the controller always receives a list.
        List<String> tags = i_tags == null ? new ArrayList<>() : i_tags;

        /*
         * The window occupies 7/8 of the screen, capped at 900 wide
         * and 1200 high.
         */
        Dimension sreenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // For a 1920 by 1080 screen: width = min(900, 1680) = 900 and height = min(1200, 945) =
        // 945.
        int width = Math.min(900, (int)(7 * sreenSize.getWidth() / 8));
        int height = Math.min(1200, (int)(7 * sreenSize.getHeight() / 8));
        this.setSize(width, height);
        this.getContentPane().add(jfx, BorderLayout.CENTER);
        setTitle(RESOURCES.getStringForKey("PropertyEditor.title"));
        // FXML loading and scene building run on the JavaFX thread, as JavaFX scene graph work
        // requires.
        Platform.runLater(() -> {
            try {
                FXMLLoader loader = new FXMLLoader(getClass().getResource("/com/tallezo/worksheet/collaboration/WmiWorksheetUploadDialog.fxml"));
                AnchorPane root = loader.load();
                Scene scene = new Scene(root);
                WmiWorksheetUploadDialogController controller = loader.getController();
                controller.setInitialConditions(this, model, onlyPrivateGroups, i_groups, i_cloudGroup, tags, name, publisher, showIncludeSensitiveInformationButton);
                jfx.setScene(scene);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        // The window's close button neither hides nor disposes the dialog, so it must be closed in
        // code.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

}
