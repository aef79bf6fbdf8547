package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiView;

public class WmiEditMathMode extends WmiWorksheetEditEntryMode {

   /**
    * Constructs the command.
    */
   public WmiEditMathMode() {
      super("Edit.EntryMode.Math");
   }

   /**
    * Gets the unique identifier for this edit mode.
    *
    * @return The corresponding edit mode's identifier.
    */
   public int getModeId() {
      return 1;
   }

   /**
    * Determines if this command is enabled based on the supplied view.
    * For this command, the view is enabled so long as edit mode is active and not at a math
    * location.
    *
    * @param view [in] A valid instance for which the command needs to be enabled.
    * @return <tt>true</tt> if the command is enabled for the specified view; <tt>false</tt>
    * in all other cases.
    */
   public boolean isEnabled(WmiView view) {
      // Disabled while the position already counts as a math position. view.getDocumentView() is
      // called only after the inherited check passes.
      return super.isEnabled(view) && !isAtMathPosition(view.getDocumentView());
   }
   
}
