/*
 * Provides the embeddable panel form of the image editor: it reuses the superclass constructor
 * unchanged and only overrides the layout, so the editor's controls flow in a row.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import java.awt.FlowLayout;

/**
 * This is the embeddable (or panel) version of the WmiECImageEditor.
 */
public class WmiECImageEditorPanel
    extends WmiECImageEditor
{

    public WmiECImageEditorPanel(String btnLabel,WmiImageAttributeSet editAttrs,ImageUpdater imageUpdater, String btnImageSet, String btnImageClear, String btnImageEmpty)
    {
        super(btnLabel,null,editAttrs,imageUpdater,btnImageSet,btnImageClear,btnImageEmpty,true,null);
    }
    
    protected void createLayout()
    {
        // A leading-aligned flow layout places the controls left to right from the leading edge.
        myEditor.setLayout(new FlowLayout(FlowLayout.LEADING));
    }
    
}
