/*
 * Swing action, named by the given resource string, that moves keyboard focus from its dialog
 * check box to the next component in focus traversal order.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.worksheet.dialog.WorksheetDialog.DialogCheckBox;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DialogCheckBoxForwardFocusAction extends AbstractAction
{

   private final DialogCheckBox checkBox;

   DialogCheckBoxForwardFocusAction(DialogCheckBox checkBox, String resource)
   {
      super(resource);
      this.checkBox = checkBox;
   }

   public void actionPerformed(ActionEvent e)
   {
      this.checkBox.transferFocus();
   }
}
