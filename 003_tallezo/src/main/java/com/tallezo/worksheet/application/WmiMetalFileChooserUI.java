package com.tallezo.worksheet.application;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.metal.MetalFileChooserUI;

/**
 * This class overrides the behaviour of the MetalFileChooserUI to provide some
 * functionality for the FileSave dialog's Approve button.
 */
public class WmiMetalFileChooserUI extends MetalFileChooserUI {

   /**
    * This method takes a String, that is the file name to be saved as a param
    * and checks if it is a valid name or not.  If it is null or empty then the
    * approve button for the file chooser is disabled. If it is valid, the
    * button is enabled.
    * 
    * @param filename - Name of file for saving as.
    */
   protected void updateApproveButton(String filename) {
      // If the chooser has no approve button, nothing changes. Whitespace-only names count as
      // empty.
      JButton currentApproveButton = getApproveButton(getFileChooser());
      if(currentApproveButton != null) {
         // If the file name is null or is empty disable the button, otherwise,
         // enable it.
         currentApproveButton.setEnabled(filename == null || filename.trim().length() <= 0 ? false : true);
      }
   }

   /**
    * This overridden method is just used to add extra functionality to the file
    * chooser to disable the approve button unless a valid file name is entered
    * into the <code>javax.swing.JTextField</code> object that asks for the name.
    * 
    * @see javax.swing.plaf.basic.BasicFileChooserUI#installComponents
    */
   public void installComponents(JFileChooser fc) {
      // The bottom panel is built by super.installComponents, so the lookup below must come after
      // it.
      super.installComponents(fc);

      // The button is disabled only after the lookup succeeds. If the layout differs, the cast or
      // index throws first, and the chooser keeps its default enabled button.
      try {
         // The text field is expected to be the second component of the
         // JPanel which is the first component of the bottom panel.
         JTextField fileNameTextBox = (JTextField)((JPanel)getBottomPanel().getComponent(0)).getComponent(1);
         
         // The button is disabled to start off with, until the user puts in a
         // valid value.
         updateApproveButton(null);

         // Only keyboard edits are tracked here. Names set through setFileName update the button
         // below.
         fileNameTextBox.addKeyListener(new KeyAdapter() {
            /**
             * This method checks the values input by the user into the file
             * chooser dialog's filename field. It will check to see if it is a
             * valid file name or not. If the file name is not valid then the
             * approve button is disabled, otherwise it is enabled.
             */
            public void keyReleased(KeyEvent e) {
               // By this time the field's value has been changed according to the
               // event firing, so it can be grabbed and checked to see if it is a
               // valid file name or not. The button can then be enabled or disabled
               // based on that value.
               updateApproveButton(fileNameTextBox.getText());
            }
         });
      }
      // Consume this exception for the following reason:
      // 1. If the dynamic casting fails, the normal functionality of the file
      // chooser will still work.
      // 2. A file saving dialog will be able to work with default functionality.
      catch(Exception ex) {
      }
   }

   /**
    * This overridden version of the method ensures that the approve button is
    * enabled if a name is passed in. If it is null nothing is changed; if it
    * is empty the approve button is disabled.
    * 
    * @param fileName the new file name
    * @see javax.swing.plaf.basic.BasicFileChooserUI#setFileName
    */
   public void setFileName(String fileName) {
      // A null name is ignored, so the field and the button keep their state. A name such as "  "
      // still fills the field, but it disables the button because its trimmed length is 0.
      if(fileName != null) {
         super.setFileName(fileName);
         updateApproveButton(fileName);
      }
   }
}
