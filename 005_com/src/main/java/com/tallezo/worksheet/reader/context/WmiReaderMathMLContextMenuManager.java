/*
 * Context menu manager for MathML editor views in the reader. The three constructors pass their
 * arguments straight to the base class. Only the resource name returned for the menu contents is
 * changed.
 */
package com.tallezo.worksheet.reader.context;

import com.tallezo.mathdoc.components.WmiMathMLContextMenuManager;
import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;

public class WmiReaderMathMLContextMenuManager extends
        WmiMathMLContextMenuManager {

    private static final String CONTEXT_RESOURCES = "com.tallezo.worksheet.reader.context.resources.Palette";
    public WmiReaderMathMLContextMenuManager(WmiMathMLEditorButtonMenuEnabledView embeddedComponent) {
        super(embeddedComponent);
    }

    public WmiReaderMathMLContextMenuManager(int viewType, WmiMathMLEditorButtonMenuEnabledView view, boolean active) {
        super(viewType, view, active);
    }

    /**
     * The resourcePath goes to the superclass, while getContextResources below still returns the
     * fixed palette name.
     */
    public WmiReaderMathMLContextMenuManager(int viewType, WmiMathMLEditorButtonMenuEnabledView view, String resourcePath) {
        super(viewType, view, resourcePath);
        
    }

    public String getContextResources() {
        return CONTEXT_RESOURCES;
    }

}
