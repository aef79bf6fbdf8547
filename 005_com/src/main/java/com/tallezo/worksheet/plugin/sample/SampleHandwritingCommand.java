package com.tallezo.worksheet.plugin.sample;

import com.tallezo.worksheet.plugin.WmiWorksheetPluginCommand;
import com.tallezo.worksheet.plugin.WmiWorksheetPluginFactory;
import com.tallezo.worksheet.plugin.element.WmiWorksheetDocumentHandle;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/***
 * A sample plugin command that shows a dialog and inserts a MathML fragment into the current Worksheet document.
 *
 */
public class SampleHandwritingCommand extends WmiWorksheetPluginCommand {
    
    /**
     * Overridden method to handle the execution of this plugin.  You should do any processing or user-interaction in this
     * method.
     */
    public void doCommand() {
        // The following code is the entire implementation of a worksheet command that prompts for (and inserts) a MathML fragment
        
        FileAttachmentDialog dlg = new FileAttachmentDialog();
        // The title is set before showing because setVisible on this modal dialog blocks.
        dlg.setTitle("Insert Simple MathML");
        // Blocks until the dialog is disposed, so doCommand returns only after the user has closed
        // it.
        dlg.setVisible(true);
    }

    /**
     * Defines the components used in the prompt dialog and overrides the setVisible method to enable us to center the dialog.
     */
    protected class FileAttachmentDialog extends JDialog {
        private static final long serialVersionUID = 4128601843356123849L;

        protected FileAttachmentDialog() {
            // Call the base JDialog constructor, making this a modal dialog overtop of our plugin framework
            super(WmiWorksheetPluginFactory.getApplicationFrameWindow());
            // Modal, so the owner frame takes no input while the dialog is open.
            setModal(true);
            
            // Set up the layout
            Container contentPane = this.getContentPane();
            contentPane.setLayout(new BorderLayout());
            
            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new FlowLayout());
            
            JButton okButton = new JButton("Insert MathML");
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The following call inserts a MathML fragment into the current Worksheet document
                    WmiWorksheetDocumentHandle document = WmiWorksheetDocumentHandle.getActiveDocument();
                    // The document is looked up at click time, so the insertion goes to whichever
                    // worksheet has focus then. It is null when the focused view is not a
                    // worksheet, and then nothing is inserted.
                    if (document != null) {
                        document.insertMathML("<mrow> <munderover> <mo>&Product;</mo> <mrow> <maction actiontype=\"tallezo:placeholder\"> <mi color=\"ph_purple\">i</mi> </maction> <mo>=</mo> <maction actiontype=\"tallezo:placeholder\"> <mi color=\"ph_purple\">k</mi> </maction> </mrow> <maction actiontype=\"tallezo:placeholder\"> <mi color=\"ph_purple\">n</mi> </maction> </munderover> <maction actiontype=\"tallezo:selection-placeholder\"> <mi color=\"ph_green\">f</mi> </maction> </mrow>");
                    }
                    // Runs whether or not anything was inserted; it closes the dialog and releases
                    // the blocked setVisible call.
                    dispose();
                }
            });
            buttonPanel.add(okButton);
            
            contentPane.add(buttonPanel, BorderLayout.SOUTH);
            
            // Pack the dialog to include all the preferred sizes of its child components
            pack();
        }
        
        public void setVisible(boolean visible) {
            // Center the dialog on current real-estate
            // This code is standard Java mechanism to determine screen real-estate for use w/multiple monitors
            if (visible) {
                // Uses the preferred size that pack applied in the constructor.
                Dimension size = getPreferredSize();
                // Only the default screen device is used, so on several monitors the dialog
                // centers on that screen wherever the application window is.
                Rectangle rect = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration().getBounds();
                // With a 1920x1080 screen at the origin and a 200x60 dialog, the location is
                // (960-100, 540-30) = (860, 510).
                setLocation((int)rect.getCenterX()-size.width/2, (int)rect.getCenterY()-size.height/2);
            }
            // The location is set before showing so the dialog appears in place. Hiding passes
            // straight through.
            super.setVisible(visible);
        }
    }
}
