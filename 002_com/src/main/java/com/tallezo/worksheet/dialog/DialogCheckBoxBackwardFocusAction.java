/*
 * Swing action, named by the given resource string, that moves keyboard focus from its dialog
 * check box to the previous component in focus traversal order.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.worksheet.dialog.WorksheetDialog.DialogCheckBox;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DialogCheckBoxBackwardFocusAction extends AbstractAction
{
   private final DialogCheckBox checkBox;

   DialogCheckBoxBackwardFocusAction(DialogCheckBox checkBox, String resource)
   {
      super(resource);
      this.checkBox = checkBox;
   }

   public void actionPerformed(ActionEvent e)
   {
      this.checkBox.transferFocusBackward();
   }
}
