package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.components.CompletionPopup;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTextView;

import java.util.Vector;

/**
 * Completion popup that inserts the chosen item's remaining text when it closes, and keeps the
 * shared popup state of WmiWorksheetToolsCompleteCommand in step.
 */
class WmiWorksheetToolsCompleteCommand$6 extends CompletionPopup {

   private WmiTextView textView;

   public WmiWorksheetToolsCompleteCommand$6(WmiMathDocumentView docView, WmiTextView tv, Vector items, 
         int offset, int prefixLength) {
      super(docView, items, offset, prefixLength);
      textView = tv;
   }
   
   /**
    * Overridden in order to record whether the completion popup
    * is currently visible.
    */
   public void setVisible(boolean visibility) {
      WmiWorksheetToolsCompleteCommand.setPopupVisible(visibility);
      super.setVisible(visibility);
   }
   
   /**
    * Inserts the selected value from offsetY onward at offsetX. It then clears the shared popup so
    * that a later request builds a new one.
    */
   protected void hidePopup() {
      // hide the popup window
      super.hidePopup();

      // Simulate typing the completion of the prefix.
      WmiWorksheetToolsCompleteCommand.insertCompletion(documentView, textView, offsetX, 
            selectedValue.toString().substring(offsetY));
      WmiWorksheetToolsCompleteCommand.setPopup((WmiWorksheetToolsCompleteCommand$6)null);
   }

   /**
    * If a character has been typed, then we simply turn off the
    * autocompletion popup.
    */
   protected void handleTypedChar(char typedChar) {
      // Turn off visibility
      setVisible(false);
      
      // Insert the typed character.
      WmiWorksheetToolsCompleteCommand.insertCompletion(documentView, textView, offsetX, String.valueOf(typedChar));
      
      // We no longer have an autocompletion popup
      WmiWorksheetToolsCompleteCommand.setCompletionActive(documentView, false);
      
   }

}
