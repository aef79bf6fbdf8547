package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * A view holding a math editor that shows the editor's button menu of palettes, such as a math
 * container component or the math editor of a maplet.
 */
public interface WmiMathMLEditorButtonMenuEnabledView
{
    /**
     * @return the document view of the math being edited
     */
    public WmiMathDocumentView getDocumentView();
}
