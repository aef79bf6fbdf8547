/*
 * Wraps a workbook URI string with an optional model type. When no type was supplied, getModelType
 * looks it up through the workbook client, and toString returns the bare URI.
 */
package com.tallezo.worksheet.workbook.explorer.properties;

import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

/**
 * A wrapper class to store a workbook URI.
 *
 */
public class WmiWorkbookURI {

    private final String uri;
    private final ModelType modelType;

    public WmiWorkbookURI(String uri) {
        // A null model type here makes getModelType query the client on every call.
        this(uri, null);
    }

    protected WmiWorkbookURI(String uri, ModelType modelType) {
        this.uri = uri;
        this.modelType = modelType;
    }
    
    @Override
    public String toString() {
        return this.uri;
    }
    
    public ModelType getModelType(WmiWorkbookClient client) {
        // The field is final, so a looked-up type is never stored and each call runs the command
        // again, returning null when no node matches.
        if (this.modelType == null) {
            WmiExplorerNode node = new WmiGetWorkbookModelByURI(client.getName(), uri).execute();
            if (node != null) {
                return node.getModelType();
            }
            return null;
        } else {
            return this.modelType;
        }
        
    }
}
