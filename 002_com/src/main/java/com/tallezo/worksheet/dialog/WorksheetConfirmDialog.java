/*
 * Builds and shows modal confirmation dialogs with one of five fixed button sets and reports the
 * pressed button as an integer option code. A static show method constructs the dialog, and the
 * constructor runs initialize: the icon is chosen, createButtonPanel creates the buttons and lays
 * them out in platform order, addListeners wires each button to store its code and dispose, and
 * the dialog is packed. Because the dialog is modal, the show call blocks, and the static method
 * then returns the code the pressed button stored in the shared static value field.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 *
 * <CODE>JDialog</CODE> Subclass designed to generate and display a confirmation dialog
 * which returns a value indicating which option the user chose. This dialog is applicable to
 * most situations which require a 'default option' to be chosen by the user.
 *
 */


public class WorksheetConfirmDialog extends WorksheetDialog
{
   /**
    * Option codes stored in value; YES_OPTION and OK_OPTION share 0, which stays unambiguous
    * because no button set has both a Yes and an OK button.
    */
   public static final int YES_OPTION = 0;
   public static final int NO_OPTION = 1;
   public static final int OK_OPTION = 0;
   public static final int CANCEL_OPTION = 2;
   /**
    * Returned only by the Yes to All button of YES_YESALL_NO_CANCEL.
    */
   public static final int YES_TO_ALL_OPTION = 100;

   // These constants represent different combinations of buttons
   public static final int OK_CANCEL = 0;
   /**
    * SAVE_DONTSAVE_CANCEL reuses the yes and no fields for its Save and Don't Save buttons, so it
    * reports YES_OPTION and NO_OPTION.
    */
   public static final int YES_NO_CANCEL = 1;
   public static final int YES_YESALL_NO_CANCEL = 2;
   public static final int SAVE_DONTSAVE_CANCEL = 3;
   public static final int YES_NO = 4;

   // Fields for holding the buttons
   private DialogButton yesButton = null;
   /**
    * Each field stays null unless the chosen set uses it; addListeners and the default-button
    * switch touch only the fields their set creates.
    */
   private DialogButton yesToAllButton = null;
   private DialogButton noButton = null;
   private DialogButton okButton = null;
   private DialogButton cancelButton = null;

   // Defaults to the 'warning' message icon type
   private Icon theIcon = UIManager.getIcon("OptionPane.warningIcon");

   /**
    * Components in left-to-right display order, filled by createButtonPanel(int); on the Mac it
    * also holds glue or struts, elsewhere only buttons.
    */
   protected Component buttons[] = null;
   /**
    * Shared by all instances; it starts at -1 and nothing here resets it between dialogs, so a
    * dialog closed without a button press returns the code left by the previous one, or -1 if none
    * was stored.
    */
   protected static int value = -1;

   /**
    * Instantiates a new <CODE>WorksheetConfirmDialog</CODE> with yes, no and cancel buttons
    * @param parent
    * @param message
    */

   protected WorksheetConfirmDialog(JFrame parent, String message)
   {
      this(parent, message, WorksheetConfirmDialog.YES_NO_CANCEL);
   }

   protected WorksheetConfirmDialog(String message)
   {
      this(message, WorksheetConfirmDialog.YES_NO_CANCEL);
   }

   /**
    * Both buttonCombo constructors build the whole dialog through initialize once the superclass
    * constructor has run.
    */
   protected WorksheetConfirmDialog(JFrame parent, String message, int buttonCombo)
   {
      super(parent);
      initialize(message, buttonCombo);
   }

   protected WorksheetConfirmDialog(String message, int buttonCombo)
   {
      super();
      initialize(message, buttonCombo);
   }

   /**
    * Builds no content; a subclass using it must run initialize itself before showing the dialog.
    */
   protected WorksheetConfirmDialog(JFrame parent)
   {
      super(parent);
   }

   /**
    * Modality makes show block until a button disposes the dialog; pack runs last so the size fits
    * the finished layout.
    */
   protected void initialize(String message, int buttonCombo)
   {
      setModal(true);
      this.setResizable(false);

      this.setTitle("Maple9");

      // The icon must be chosen before addComponents reads theIcon; only OK_CANCEL swaps the
      // default warning icon for the question icon.
      if(buttonCombo == WorksheetConfirmDialog.OK_CANCEL){
         theIcon = UIManager.getIcon("OptionPane.questionIcon");
      }

      addComponents(message, buttonCombo);
      this.pack();
   }

   /**
    * Code here to actually add the components
    */

   protected void addComponents(String message, int buttonCombo)
   {
      // Buttons are created first because addListeners and the default-button switch below read
      // the fields it fills.
      JPanel buttonPane = createButtonPanel(buttonCombo);

      JLabel label = new JLabel(message);
      if (buttonCombo == WorksheetConfirmDialog.SAVE_DONTSAVE_CANCEL && RuntimePlatform.isMac()) {
         Font font = label.getFont();
         font = font.deriveFont(Font.BOLD, 13);
         label.setFont(font);
      }
      JLabel iconLabel = new JLabel(theIcon);
      addListeners(buttonCombo);

      JPanel mainPane = new JPanel();
      GridBagLayout mainPaneLayout = new GridBagLayout();

      GridBagConstraints constraints = new GridBagConstraints();
      mainPane.setLayout(mainPaneLayout);

      // Layout runs under the AWT tree lock. The icon sits at column 0 and the message at column 1
      // of row 0, and the button panel takes row 1 across both columns.
      synchronized(getTreeLock()){

         mainPaneLayout.setConstraints(iconLabel, constraints);
         mainPane.add(iconLabel);

         constraints.gridx = 1;
         // On the Mac the message is anchored top-left with a 10-pixel top inset; elsewhere it
         // sits at the left, centred vertically.
         constraints.anchor = RuntimePlatform.isMac()?GridBagConstraints.NORTHWEST:GridBagConstraints.WEST;
         if(RuntimePlatform.isMac()){
            constraints.insets = new Insets(10, 14, 0, 0);
         }else{
            constraints.insets = new Insets(0, 10, 0, 0);
         }
         mainPaneLayout.setConstraints(label, constraints);
         mainPane.add(label);

         // The same constraints object is reused, so each field set here overrides what the
         // message cell left behind.
         constraints.gridwidth = 2;
         constraints.gridx = 0;
         constraints.gridy = 1;
         constraints.insets = new Insets(15, 0, 0, 0);
         constraints.anchor = RuntimePlatform.isMac()?GridBagConstraints.EAST:GridBagConstraints.CENTER;
         mainPaneLayout.setConstraints(buttonPane, constraints);
         mainPane.add(buttonPane);

         Container contentPane = this.getContentPane();
         GridBagLayout layout = new GridBagLayout();
         GridBagConstraints bag = new GridBagConstraints();
         contentPane.setLayout(layout);

         bag.insets = new Insets(10,15,10,15);   // Padding around the panel
         layout.setConstraints(mainPane, bag);
         contentPane.add(mainPane);
      }

      // The default button answers Enter: OK for OK_CANCEL, otherwise the yes field, which holds
      // Save for SAVE_DONTSAVE_CANCEL.
      switch(buttonCombo){
         case OK_CANCEL: this.getRootPane().setDefaultButton(okButton);             break;
         case YES_YESALL_NO_CANCEL:
         case SAVE_DONTSAVE_CANCEL:
         case YES_NO_CANCEL:
         case YES_NO: this.getRootPane().setDefaultButton(yesButton);               break;

         default: break;
      }
   }

   /**
    * Fills buttons for the chosen set, then hands layout to createButtonPanel(). On the Mac the
    * array is filled from the top index down, so index 0 is spacing and the primary button comes
    * last and rightmost; elsewhere the primary button comes first.
    */
   private JPanel createButtonPanel(int buttonCombo)
   {
      JPanel buttonPanel = new JPanel();
      if(RuntimePlatform.isMac()){
         switch(buttonCombo){

            case WorksheetConfirmDialog.OK_CANCEL:
               buttons = new Component[3];

               buttons[2] = this.okButton = createOKButton();
               buttons[1] = this.cancelButton = createCancelButton();
               buttons[0] = Box.createHorizontalGlue();
               break;

            case WorksheetConfirmDialog.YES_NO_CANCEL:
               buttons = new Component[4];

               buttons[3] = this.yesButton = createYesButton();
               buttons[2] = this.noButton = createNoButton();
               buttons[1] = this.cancelButton = createCancelButton();
               buttons[0] = Box.createHorizontalGlue();
               break;

            case WorksheetConfirmDialog.YES_YESALL_NO_CANCEL:
               buttons = new Component[5];
               buttons[4] = this.yesButton = createYesButton();
               buttons[3] = this.yesToAllButton = createYesToAllButton();
               buttons[2] = this.noButton = createNoButton();
               buttons[1] = this.cancelButton = createCancelButton();
               buttons[0] = Box.createHorizontalGlue();
               break;
            case WorksheetConfirmDialog.SAVE_DONTSAVE_CANCEL:
               buttons = new Component[5];
               buttons[4] = this.yesButton = createSaveButton();
               buttons[3] = this.cancelButton = createCancelButton();
               // The Mac Save/Don't Save set uses fixed struts rather than glue: a 54-pixel
               // lead-in, Don't Save, a 12-pixel gap, then Cancel and Save.
               buttons[2] = Box.createHorizontalStrut(12);
               buttons[1] = this.noButton = createDontSaveButton();
               buttons[0] = Box.createHorizontalStrut(54);
               break;

            case WorksheetConfirmDialog.YES_NO:
               buttons = new Component[3];

               buttons[2] = this.yesButton = createYesButton();
               buttons[1] = this.noButton = createNoButton();
               buttons[0] = Box.createHorizontalGlue();
               break;
         }
      }else{
         switch(buttonCombo){

            case WorksheetConfirmDialog.OK_CANCEL:
               buttons = new DialogButton[2];

               buttons[0] = this.okButton = createOKButton();
               buttons[1] = this.cancelButton = createCancelButton();
               break;

            case WorksheetConfirmDialog.YES_NO_CANCEL:
            // Outside the Mac this set is built from Yes and No buttons, so it shows the same
            // three buttons as YES_NO_CANCEL.
            case WorksheetConfirmDialog.SAVE_DONTSAVE_CANCEL:
               buttons = new DialogButton[3];

               buttons[0] = this.yesButton = createYesButton();
               buttons[1] = this.noButton = createNoButton();
               buttons[2] = this.cancelButton = createCancelButton();
               break;

            case WorksheetConfirmDialog.YES_YESALL_NO_CANCEL:
               buttons = new DialogButton[4];
               buttons[0] = this.yesButton = createYesButton();
               buttons[1] = this.yesToAllButton = createYesToAllButton();
               buttons[2] = this.noButton = createNoButton();
               buttons[3] = this.cancelButton = createCancelButton();
               break;

            case WorksheetConfirmDialog.YES_NO:
               buttons = new DialogButton[2];

               buttons[0] = this.yesButton = createYesButton();
               buttons[1] = this.noButton = createNoButton();
               break;
         }
      }

      return createButtonPanel();
   }

   /**
    * Lays out buttons in one GridBagLayout row after a glue cell at column 0. Each entry but the
    * last gets a right inset of gap, 12 pixels on the Mac and 5 elsewhere; the last gets none.
    * Example for YES_NO outside the Mac: glue at 0, Yes at 1 with inset 5, No at 2 with inset 0.
    */
   protected JPanel createButtonPanel(){
      JPanel buttonPanel = new JPanel();
      int gap = ((RuntimePlatform.isMac())? 12 : 5);

      buttonPanel.setLayout(new GridBagLayout());

      GridBagConstraints bag = new GridBagConstraints();
      bag.gridx = 0;
      bag.gridy = 0;

      bag.insets = new Insets(0, 0, 0, gap);
      Component filler = Box.createHorizontalGlue();
      buttonPanel.add(filler, bag);

      // The loop stops one short of the end because the last entry is added below with a zero
      // right inset.
      for(int i = 0; i < this.buttons.length - 1; i += 1){
         bag.gridx += 1;

         buttonPanel.add(buttons[i], bag);
         // Only real buttons get arrow-key focus bindings; glue and struts in the Mac arrays are
         // skipped.
         if (buttons[i] instanceof DialogButton) {
            DialogButton dialogButton = (DialogButton)buttons[i];
            dialogButton.addNextFocusKey("RIGHT");
            dialogButton.addPrevFocusKey("LEFT");
         }
      }
      bag.gridx += 1;
      bag.insets = new Insets(0, 0, 0, 0);
      buttonPanel.add(buttons[buttons.length - 1], bag);
      if (buttons[buttons.length - 1] instanceof DialogButton) {
         DialogButton dialogButton = (DialogButton)buttons[buttons.length - 1];
         dialogButton.addNextFocusKey("RIGHT");
         dialogButton.addPrevFocusKey("LEFT");
      }

      // On the Mac focus goes to the last entry, which is the primary button in every Mac set;
      // invokeLater queues the request for a later event-dispatch turn, after construction
      // finishes.
      if (RuntimePlatform.isMac()) {
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               ((DialogButton)buttons[buttons.length - 1]).requestFocus();
            }
        });
      }


      return buttonPanel;
   }

   /**
    * Cases fall through: YES_YESALL_NO_CANCEL adds Yes to All, then continues into Cancel and then
    * Yes and No; YES_NO_CANCEL and SAVE_DONTSAVE_CANCEL start at Cancel; YES_NO gets only Yes and
    * No. Each listener stores its code before disposing, so the code is in place when the blocked
    * show call returns.
    */
   private void addListeners(int buttonCombo)
   {
      switch(buttonCombo){
         case WorksheetConfirmDialog.OK_CANCEL:

            okButton.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e)
               {
                  WorksheetConfirmDialog.this.setValue(WorksheetConfirmDialog.OK_OPTION);
                  WorksheetConfirmDialog.this.dispose();
               }
            });
            cancelButton.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e)
               {
                  WorksheetConfirmDialog.this.setValue(WorksheetConfirmDialog.CANCEL_OPTION);
                  WorksheetConfirmDialog.this.dispose();
               }
            });
            break;

         case WorksheetConfirmDialog.YES_YESALL_NO_CANCEL:
            yesToAllButton.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e)
               {
                  WorksheetConfirmDialog.this.setValue(WorksheetConfirmDialog.YES_TO_ALL_OPTION);
                  WorksheetConfirmDialog.this.dispose();
               }
            });
         case WorksheetConfirmDialog.YES_NO_CANCEL:
         case WorksheetConfirmDialog.SAVE_DONTSAVE_CANCEL:

            cancelButton.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e)
               {
                  WorksheetConfirmDialog.this.setValue(WorksheetConfirmDialog.CANCEL_OPTION);
                  WorksheetConfirmDialog.this.dispose();
               }
            });
         case WorksheetConfirmDialog.YES_NO:

            yesButton.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e)
               {
                  WorksheetConfirmDialog.this.setValue(WorksheetConfirmDialog.YES_OPTION);
                  WorksheetConfirmDialog.this.dispose();
               }
            });
            noButton.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e)
               {
                  WorksheetConfirmDialog.this.setValue(WorksheetConfirmDialog.NO_OPTION);
                  WorksheetConfirmDialog.this.dispose();
               }
            });
            break;
      }
   }

   /**
    * Writes the shared static field, so the latest write from any instance is what the next show
    * method returns.
    */
   public void setValue(int value)
   {
      WorksheetConfirmDialog.value = value;
   }

   /**
    * Returns YES_OPTION, NO_OPTION or CANCEL_OPTION; a null parent selects the parentless
    * constructor.
    */
   public static int showDialog(JFrame parent, String message)
   {
      WorksheetConfirmDialog modal = null;
      if(parent != null){
         modal = new WorksheetConfirmDialog(parent, message);

      } else {
         modal = new WorksheetConfirmDialog(message);
      }
      modal.show();
      return value;
   }

   /**
    * Save maps to YES_OPTION, Don't Save to NO_OPTION and Cancel to CANCEL_OPTION.
    */
   public static int showSaveDontSaveDialog(JFrame parent, String message)
   {
      WorksheetConfirmDialog modal = null;
      if(parent != null){
         modal = new WorksheetConfirmDialog(parent, message, WorksheetConfirmDialog.SAVE_DONTSAVE_CANCEL);
      } else {
         modal = new WorksheetConfirmDialog(message, WorksheetConfirmDialog.SAVE_DONTSAVE_CANCEL);
      }
      modal.show();
      return value;
   }

   /**
    * Returns OK_OPTION (0) or CANCEL_OPTION (2).
    */
   public static int showOKCancelDialog(JFrame parent, String message)
   {
      WorksheetConfirmDialog modal = null;
      if(parent != null){
         modal = new WorksheetConfirmDialog(parent, message, WorksheetConfirmDialog.OK_CANCEL);
      } else {
         modal = new WorksheetConfirmDialog(message, WorksheetConfirmDialog.OK_CANCEL);
      }
      modal.show();
      return value;
   }

   /**
    * Adds YES_TO_ALL_OPTION (100) to the Yes, No and Cancel codes.
    */
   public static int showYesToAllDialog(JFrame parent, String message)
   {
      WorksheetConfirmDialog modal = null;
      if(parent != null){
         modal = new WorksheetConfirmDialog(parent, message, WorksheetConfirmDialog.YES_YESALL_NO_CANCEL);
      } else {
         modal = new WorksheetConfirmDialog(message, WorksheetConfirmDialog.YES_YESALL_NO_CANCEL);
      }
      modal.show();
      return value;
   }

   /**
    * Returns YES_OPTION or NO_OPTION, since this set has no Cancel button.
    */
   public static int showYesNoDialog(JFrame parent, String message)
   {
      WorksheetConfirmDialog modal = null;
      if(parent != null){
         modal = new WorksheetConfirmDialog(parent, message, WorksheetConfirmDialog.YES_NO);
      } else {
         modal = new WorksheetConfirmDialog(message, WorksheetConfirmDialog.YES_NO);
      }
      modal.show();
      return value;
   }
}
