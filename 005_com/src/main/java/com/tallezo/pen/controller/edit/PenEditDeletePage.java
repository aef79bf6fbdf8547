/*
 * Delete-page variant of PenEditDeleteElement that searches only PAGE, then TRAINING_CANVAS.
 * Because tags are tried in order, a page ancestor wins over a training canvas.
 */
package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenModelTag;

public class PenEditDeletePage extends PenEditDeleteElement {

    private static final long serialVersionUID = 0;

    private final WmiModelTag[] SEARCH_TAGS = new WmiModelTag[]{PenModelTag.PAGE, PenModelTag.TRAINING_CANVAS};

    public PenEditDeletePage() {
        super("Edit.DeletePage");
    }

    protected WmiModelTag[] getDeletableTags(){
        return SEARCH_TAGS;
    }
    
}
