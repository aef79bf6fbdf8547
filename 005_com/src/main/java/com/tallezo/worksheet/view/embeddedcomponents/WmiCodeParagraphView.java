/*
 * A paragraph view whose rows are always built as WmiParagraphInlineView instances.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;

public class WmiCodeParagraphView extends WmiParagraphView {

    public WmiCodeParagraphView( WmiModel model, WmiMathDocumentView documentView )
    {
        super( model, documentView );
    }

    /**
     * Each row is bound to this view's document view; the line number argument is not used.
     */
    public WmiInlineView createRow( WmiModel model, int lineNumber )
    {
        WmiParagraphInlineView row = new WmiParagraphInlineView( model, getDocumentView() );
        return row;
    }
}
