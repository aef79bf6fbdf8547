/*
 * A section-title view that adds nothing to VerticalLayoutView.
 */
package com.tallezo.worksheet.document.view;

import javax.swing.text.Element;

public class SectionTitleView extends VerticalLayoutView {

    public SectionTitleView(Element elem) {
        super(elem);
        
    }

}
