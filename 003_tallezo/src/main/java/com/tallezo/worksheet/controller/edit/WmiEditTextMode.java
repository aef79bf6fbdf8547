package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

public class WmiEditTextMode extends WmiWorksheetEditEntryMode {

   /**
    * Constructs the command.
    */
   public WmiEditTextMode() {
      super("Edit.EntryMode.Text");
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
    * For this command, the view is enabled so long as edit mode is active and
    * {@link #isAtMathPosition(WmiMathDocumentView)} returns <code>false</code>.
    *
    * @param view [in] A valid instance for which the command needs to be enabled.
    * @return <tt>true</tt> if the command is enabled for the specified view; <tt>false</tt>
    * in all other cases.
    */
   public boolean isEnabled(WmiView view) {
      // Because isAtMathPosition is overridden below, this is enabled exactly when the inherited
      // isAtMathPosition returns true.
      return super.isEnabled(view) && !isAtMathPosition(view.getDocumentView());
   }

   /**
    * Inverts the inherited position check, so that text edit mode is enabled
    * where the inherited check holds.
    * @param docView the document view
    * @return the negation of the inherited result
    */
   public boolean isAtMathPosition(WmiMathDocumentView docView) {
      // Dynamic dispatch means every call on this object, including calls from inherited code,
      // gets the inverted result.
      return !super.isAtMathPosition(docView);
   }
}
