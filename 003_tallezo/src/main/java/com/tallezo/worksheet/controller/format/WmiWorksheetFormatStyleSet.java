/*
 * Opens a StyleSetDialog for the current document view. Once show returns, it applies the chosen
 * paragraph and character styles to the whole document model through applyStyles.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.util.HashSet;

public class WmiWorksheetFormatStyleSet extends WmiWorksheetFormatStyles 
   {
   public WmiWorksheetFormatStyleSet()
      {
      super("Format.StyleSet");
      }
   
   public void applyToView(WmiMathDocumentView currentView)
      throws NoReadAccessException, NoWriteAccessException
      {
      StyleSetDialog d = new StyleSetDialog(currentView);
      d.show();
      
      HashSet paragraphTypes = d.getParagraphStyleNames();
      HashSet characterTypes = d.getCharacterStyleNames();
      
      // Nothing is applied when the dialog returns no style names of either kind.
      if (!paragraphTypes.isEmpty() || !characterTypes.isEmpty())
         {
         DocumentModel documentModel = (DocumentModel)currentView.getModel();
         applyStyles(documentModel, characterTypes, d.getCharacterStyles(), paragraphTypes, d.getParagraphStyles());
         }
      }
   }
