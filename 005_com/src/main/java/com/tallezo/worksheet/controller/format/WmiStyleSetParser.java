/*
 * Reads a style template into a worksheet model: font and layout tags go to the standard import
 * actions, version tags to the version action, and worksheet and style-table wrappers to a generic
 * ignore action. The model hooks are empty, so no child models or text are added. applyStyleSet
 * uses it through the default or specific template loaders.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.standard.WmiAbstractStandardParser;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiStyleSetParser extends WmiAbstractStandardParser {


    //
    // Protected Methods
    //

    protected void hashActions() {
        // Actions are registered as a package name plus a class-name string, not as instances.
        final String ImportPackage = "com.tallezo.mathdoc.io";
        final String StandardImportPackage = "com.tallezo.worksheet.io.standard";
        this.addAction(WmiWorksheetTag.WORKSHEET, ImportPackage, "WmiGenericIgnoreImportAction");
        this.addAction(WmiWorksheetTag.FONT, StandardImportPackage , "WmiFontImportAction");
        this.addAction(WmiWorksheetTag.LAYOUT, StandardImportPackage , "WmiLayoutImportAction");
        this.addAction(WmiWorksheetTag.STYLE_TABLE, ImportPackage, "WmiGenericIgnoreImportAction");
        this.addAction(WmiWorksheetTag.VERSION, StandardImportPackage, "WmiVersionImportAction");
    }

    
    //
    // Superclass Methods
    //

    protected void commitChild(WmiModel model) {
    }

    /**
     * Opening, closing, committing and text hooks do nothing, so changes to the target model come
     * only from the registered import actions.
     */
    public void closeModel(WmiModel model) {
    }

    public void defineTextContent(String text) {
    }

    public boolean isContentFont() {
        return false;
    }

    public void openModel(WmiModel model) {
    }
}
