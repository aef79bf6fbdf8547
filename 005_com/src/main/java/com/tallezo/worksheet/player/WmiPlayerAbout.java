/*
 * Shows the player's About dialog for the window the command was triggered from. doCommand finds
 * that window through the worksheet manager, and createAboutDialog shows one dialog held in a
 * static field, rebuilding it only when the parent frame changes. The private dialog subclass
 * fills in the title, icon, product name, a description line and a build-ID line from the player
 * menu resources. It also reports the kernel ID of the active worksheet, or of the default model
 * when there is no active one.
 */
package com.tallezo.worksheet.player;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.mathdoc.activation.WmiAboutDialog;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class WmiPlayerAbout extends WmiCommand
{
    private static final long serialVersionUID = 1L;

    protected static final String RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";

    public static final String COMMAND_NAME = "PlayerHelp.About";

    /**
     * Static, so all instances of this command share one dialog; it stays null until the first
     * createAboutDialog call.
     */
    private static WmiAboutDialog aboutDialog = null;

    public static final String MAPLE_PRODUCT_NAME = "Maple Player 2017.3";

    public WmiPlayerAbout()
    {
        super(COMMAND_NAME, true);
    }

    protected String getResourcePath()
    {
        return RESOURCES;
    }

    public void doCommand(ActionEvent e)
    {
        WmiMathDocumentView aboutView = null;

        // The event source must be a WmiView or the cast fails; a null source leaves aboutView
        // null, and the dialog then opens only if the manager still returns a window for it.
        WmiView comp = (WmiView)e.getSource();
        if(comp != null)
        {
            aboutView = comp.getDocumentView();
        }

        WmiWorksheetWindow windowForView = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(aboutView);
        if (windowForView != null)
        {
            createAboutDialog(windowForView.getFrameWindow());
        }
    }

    /**
     * When the shared visibility flag is already set, the existing dialog is just brought to the
     * front. Otherwise it is reused only if its parent is this frame, else rebuilt. The flag is
     * set before setVisible, so a second request made while the dialog is showing raises it
     * instead of creating another.
     */
    public void createAboutDialog(JFrame frame)
    {
        boolean tIsDialogVisible = WmiPlayerAboutDialog.isDialogVisible();
        if (!tIsDialogVisible)
        {
            if (aboutDialog == null || aboutDialog.getParent() != frame)
            {
                aboutDialog = new WmiPlayerAboutDialog(frame);

            }

            WmiPlayerAboutDialog.setIsDialogVisible(true);
            aboutDialog.setVisible(true);
        }
        else
        {
            aboutDialog.toFront();
        }
    }

    public boolean isEnabled(WmiView view)
    {
        return true;
    }

    /**
     * Inner (non-static) dialog class; its string constants are compile-time constants, which is
     * why they may be static here.
     */
    private class WmiPlayerAboutDialog extends WmiAboutDialog
    {

        private static final String ICON_PATH = "/com/tallezo/worksheet/player/resources/Player128x128.png";

        private static final long serialVersionUID = 1673536579538090043L;

        private static final String DESCRIPTION = "PlayerHelp.About.description";

        private static final String TITLE = "PlayerHelp.About.title";

        private static final String BUILD_ID = "PlayerHelp.About.buildID";

        /**
         * Creates a new instance of the <tt>WmiAboutDialog</tt> for the specified frame window.
         * 
         * @param parent
         *            The frame window to which this about dialog will be associated.
         */
        public WmiPlayerAboutDialog(JFrame parent)
        {
            super(parent);
        }

        /**
         * Lays out a vertical box: the description labels, then a 5-pixel gap, then one label
         * joining the localized build-ID caption, a space and the kernel build number. For
         * example, build 1234 gives "<caption> 1234".
         */
        protected JPanel getBuildInfoPane()
        {
            JPanel buildInfoPane = new JPanel();
            buildInfoPane.setLayout(new BoxLayout(buildInfoPane, BoxLayout.Y_AXIS));

            int nVersionBuildID = KernelInterfaceProperties.getVersionBuildID();
            String sVersionBuildID = Integer.toString(nVersionBuildID);

            List dialogLabels = prependAdditionalDescription();
            if (dialogLabels != null)
            {
                for (Iterator iterI = dialogLabels.iterator(); iterI.hasNext();)
                {
                    WmiDialogLabel label = (WmiDialogLabel)iterI.next();
                    buildInfoPane.add(label);
                }
                buildInfoPane.add(Box.createVerticalStrut(5));
            }

            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCES);

            buildInfoPane.add(createLabel(resources.getStringForKey(BUILD_ID) + " " + sVersionBuildID));

            return buildInfoPane;
        }

        /**
         * Always returns a new one-element list, so the null check in getBuildInfoPane passes and
         * the spacer is always added.
         */
        protected List<WmiDialogLabel> prependAdditionalDescription()
        {
            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCES);
            String description = resources.getStringForKey(DESCRIPTION);

            List<WmiDialogLabel> labels = new ArrayList<WmiDialogLabel>();

            WmiDialogLabel descriptionLabel = new WmiDialogLabel(description);
            labels.add(descriptionLabel);

            return labels;
        }

        @Override
        protected String getProductName()
        {
            return MAPLE_PRODUCT_NAME;
        }

        protected String getIconPath()
        {
            return ICON_PATH;
        }

        /**
         * Ignores its three arguments and sets the localized title from the resource key.
         */
        protected void setTitle(String s2, String s3, String s4)
        {
            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCES);
            this.setTitle(resources.getStringForKey(TITLE));

        }

        @Override
        protected int getMajorVersionNumber()
        {
            return 0;
        }

        @Override
        protected String getFullVersionNumber()
        {
            return "";
        }

        /**
         * Returns -1 when neither the active worksheet nor the default model supplies a model.
         */
        protected int getKernelID()
        {
            int kernelID = -1;

            WmiWorksheetModel worksheetModel = WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetModel();
            if (worksheetModel == null)
            {
                worksheetModel = WmiWorksheet.getInstance().getDefaultModel();
            }
            if (worksheetModel != null)
            {
                kernelID = worksheetModel.getKernelID();
            }
            return kernelID;
        }

    }
}
