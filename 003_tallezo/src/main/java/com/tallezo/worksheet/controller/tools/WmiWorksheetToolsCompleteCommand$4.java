package com.tallezo.worksheet.controller.tools;

import com.tallezo.client.MapleExpression;
import com.tallezo.client.NoOpEventHandler;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTextView;

import java.awt.Toolkit;
import java.util.Vector;

/**
 * Engine reply handler for completion. It beeps when nothing matches, inserts the rest of a single
 * match directly, and shows a popup when there are several.
 */
class WmiWorksheetToolsCompleteCommand$4 extends NoOpEventHandler {
   
   private WmiMathDocumentView documentView;
   
   private WmiTextView textView;

   private int startOffset;
   
   private int prefixLength;  
   
   WmiWorksheetToolsCompleteCommand$4(WmiMathDocumentView docView, WmiTextView tv, int offset, String prefix) {
      documentView = docView;
      textView = tv;
      startOffset = offset;
      // Only the prefix length is kept. Each match is cut by it so that only the untyped remainder
      // is inserted: prefix "plo" with match "plot" inserts "t".
      prefixLength = prefix.length();
   }
   
   public boolean handleDisplay(MapleExpression displayExpr) {
      
      Vector globals = new Vector();   
      Dag result = displayExpr.getDag();
      
      // Ok, do a check, but even if the check fails, report success, because the kernel was not in a state
      // that would let us compute the completion result, so it should not cause an error.
      if (result.getType() == 29 
            && result.getChildCount() > 0 
            && result.getChild(0).getType() == 30) {
         
         Dag globalNames = result.getChild(0);

         // Collect the names of the possible completions.
         for (int i = 0; i < globalNames.getChildCount(); i++) {
            globals.add(globalNames.getChild(i).getLabel());
         }
      } 
      
      // A reply of any other shape leaves the list empty, so it is handled as no completions.
      if (globals.size() == 0) {
         // no completions
         Toolkit.getDefaultToolkit().beep();
      } else if (globals.size() == 1) {
         // there is only one possible completion
         WmiWorksheetToolsCompleteCommand.insertCompletion(documentView, textView, startOffset, 
               ((String)globals.get(0)).substring(prefixLength));
      } else {
         WmiWorksheetToolsCompleteCommand.setPopup(new WmiWorksheetToolsCompleteCommand$6(documentView, textView, globals, startOffset, prefixLength));
         WmiWorksheetToolsCompleteCommand.getPopup().display();
      }
      // Returns true in every case, including when no completion was found.
      return true;
   }
}
