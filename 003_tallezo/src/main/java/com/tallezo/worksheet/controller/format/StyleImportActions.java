package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.standard.AbstractStandardReader;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Reader for style templates: fonts, layouts and the version are imported,
 * the worksheet and styles elements are handled by the generic ignore action.
 */
public class StyleImportActions extends AbstractStandardReader {

    /**
     * Models without a registered action are dropped silently.
     *
     * @param newModel a model for which no action was registered.
     */
    protected void dispatchModel(WmiModel newModel) {
    }


    public void insertModel(WmiModel newModel) {

    }

    public void loadDocument(String content) {

    }


    /**
     * Maps each model type to an action class given by package and simple name. readerPackage is
     * reassigned between groups, so each registration uses whichever package was set last.
     */
    protected void initialize() {

        String readerPackage = "com.tallezo.mathdoc.io";
        registerAction(WmiWorksheetTag.WORKSHEET, readerPackage, "WmiGenericIgnoreImportAction");

        readerPackage = "com.tallezo.worksheet.io.standard";
        registerAction(WmiWorksheetTag.FONT, readerPackage, "WmiFontImportAction");

        registerAction(WmiWorksheetTag.LAYOUT, readerPackage, "WmiLayoutImportAction");

        readerPackage = "com.tallezo.mathdoc.io";
        registerAction(WmiWorksheetTag.STYLE_TABLE, readerPackage, "WmiGenericIgnoreImportAction");

        readerPackage = "com.tallezo.worksheet.io.standard";
        registerAction(WmiWorksheetTag.VERSION, readerPackage, "WmiVersionImportAction");
    }


    public void appendModel(WmiModel contentModel) {

    }

    /**
     * Always false, so content read through this reader is not editable.
     */
    public boolean isEditable() {
        return false;
    }
}
