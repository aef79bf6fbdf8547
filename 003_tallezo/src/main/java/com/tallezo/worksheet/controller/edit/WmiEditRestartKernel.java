package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.dialog.PromptDialog;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Restarts the kernel of the current worksheet after asking the user for confirmation.
 *
 */
public class WmiEditRestartKernel extends WmiWorksheetEditCommand {

   /**
    * Creates a command with the default name.
    */
   public WmiEditRestartKernel() {
      super("Edit.RestartKernel");
   }

   /**
    * Enabled whenever there is a view.
    * @param view
    * @return <code>true</code> if the view is not null
    */
   public boolean isEnabled(WmiView view) {
      return (view != null);
   }

   /**
    * Asks the user to confirm and restarts the kernel; beeps if there is no view.
    * @param event
    */

   public void doCommand(ActionEvent event) {
      WmiView view = getView(event);
      if (view != null) {
         // The document is cast to WorksheetModel. Without a document, nothing happens and no beep
         // sounds.
         WorksheetModel sheetModel = (WorksheetModel)view.getModel().getDocument();
         if (sheetModel != null) {

             // The window owning this worksheet supplies the parent frame for the prompt.
             WorksheetWindow window = WorksheetApplication.getController().getWindowManager().getWindow(sheetModel);
             
         	PromptDialog dialog = new PromptDialog("Edit.RestartKernel", "com.tallezo.worksheet.controller.edit.resources.Edit", window.getFrame());
			// Message and title are keys resolved from the edit resource bundle named above.
			dialog.setMessageKey("Edit.RestartKernel.dialog.message");
			dialog.setTitle("Edit.RestartKernel.dialog.title");
			dialog.setMessageType(104);
			dialog.setButtonType(1);
			
			// Only a result of 0 restarts the kernel; any other result leaves it running.
			if (dialog.showAndGetResult() == 0) {
				sheetModel.restartKernel();
			}
         }
      } else {
         // With no view, a beep is the only feedback.
         Toolkit.getDefaultToolkit().beep();
      }
   }
}
