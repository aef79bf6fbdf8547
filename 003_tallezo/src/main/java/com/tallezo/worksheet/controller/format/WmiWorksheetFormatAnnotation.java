/*
 * Holds annotation text set through setAnnotationText. When the authoring command fills its
 * metadata node, it writes a label, an annotation name and an annotationText attribute into that
 * node.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.model.LabeledNode;

public class WmiWorksheetFormatAnnotation extends WmiWorksheetAnnotationAuthoringCommand{

    public static String annotationCommandName = "Format.CreateAnnotation";
    private String annotationText = null;

    public WmiWorksheetFormatAnnotation(){
        super(annotationCommandName);
    }

    protected void fillMetadataNode(MetatagRegistry metadata, LabeledNode metadataNode)
        {
            if (annotationText != null) {
                metadataNode.setLabel("anntation");
                metadataNode.setAnnotation("Annotations");
                metadataNode.addAttribute("annotationText", annotationText);
                // Cleared after use so the text fills one node only; a later fill without new text
                // leaves the node untouched.
                annotationText = null;
            }
        }

    public void setAnnotationText(String text){
        annotationText = text;
    }
}
