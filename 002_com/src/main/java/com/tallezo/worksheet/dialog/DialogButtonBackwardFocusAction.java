/*
 * Swing action, named by the given resource string, that moves keyboard focus from its dialog
 * button to the previous component in focus traversal order.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.worksheet.dialog.WorksheetDialog.DialogButton;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DialogButtonBackwardFocusAction extends AbstractAction
{
   private final DialogButton button;

   DialogButtonBackwardFocusAction(DialogButton button, String resource)
   {
      super(resource);
      this.button = button;
   }

   public void actionPerformed(ActionEvent e)
   {
      this.button.transferFocusBackward();
   }
}
