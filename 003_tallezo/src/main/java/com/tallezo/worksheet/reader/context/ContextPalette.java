package com.tallezo.worksheet.reader.context;

import com.tallezo.mathdoc.components.WmiMathMLContextMenuManager;
import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;

/**
 * Context menu manager tied to one palette view. Its menu comes from the Palette resource bundle
 * named below.
 */
public class ContextPalette
    extends WmiMathMLContextMenuManager {

    /**
     * Creates a new instance of <code>ContextPalette</code>, pre-initialized to operate
     * on the specified <code>paletteView</code>.
     *
     * @param paletteView the <code>WmiMathMLEditorButtonMenuEnabledView</code> to which the menu is tied
     */
    public ContextPalette(WmiMathMLEditorButtonMenuEnabledView paletteView) {
        super(paletteView);
    }

    public String getContextResources() {
        return "com.tallezo.worksheet.reader.context.resources.Palette";
    }

}
