package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.standard.WmiAbstractStandardParser;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Reader for style templates: fonts, layouts and the version are imported,
 * the worksheet and styles elements are handled by the generic ignore action.
 */
public class StyleImportActions extends WmiAbstractStandardParser {

    /**
     * Models without a registered action are dropped silently.
     *
     * @param newModel a model for which no action was registered.
     */
    protected void commitChild(WmiModel newModel) {
    }


    public void openModel(WmiModel newModel) {

    }

    public void defineTextContent(String content) {

    }


    /**
     * Maps each model type to an action class given by package and simple name. readerPackage is
     * reassigned between groups, so each registration uses whichever package was set last.
     */
    protected void hashActions() {

        String readerPackage = "com.tallezo.mathdoc.io";
        addAction(WmiWorksheetTag.WORKSHEET, readerPackage, "WmiGenericIgnoreImportAction");

        readerPackage = "com.tallezo.worksheet.io.standard";
        addAction(WmiWorksheetTag.FONT, readerPackage, "WmiFontImportAction");

        addAction(WmiWorksheetTag.LAYOUT, readerPackage, "WmiLayoutImportAction");

        readerPackage = "com.tallezo.mathdoc.io";
        addAction(WmiWorksheetTag.STYLE_TABLE, readerPackage, "WmiGenericIgnoreImportAction");

        readerPackage = "com.tallezo.worksheet.io.standard";
        addAction(WmiWorksheetTag.VERSION, readerPackage, "WmiVersionImportAction");
    }


    public void closeModel(WmiModel contentModel) {

    }

    /**
     * Always false: style templates carry no content font.
     */
    public boolean isContentFont() {
        return false;
    }
}
