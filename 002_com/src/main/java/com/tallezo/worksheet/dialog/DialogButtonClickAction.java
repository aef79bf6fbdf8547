/*
 * Swing action, named by the given resource string, that presses its dialog button
 * programmatically, firing the button's action listeners as a real click would.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.worksheet.dialog.WorksheetDialog.DialogButton;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DialogButtonClickAction extends AbstractAction
{

   private final DialogButton button;

   DialogButtonClickAction(DialogButton button, String resource)
   {
      super(resource);
      this.button = button;
   }

   public void actionPerformed(ActionEvent e)
   {
      this.button.doClick();
   }
}
