/*
 * Defines a callback that receives an array of result objects.
 */
package com.tallezo.worksheet.controller.tools;

public interface WmiWorksheetToolsUnitConverter$2 {
   public void onResult(Object[] results);
}
