/*
 * Writes the HTML markup around a hyperlink model's content during export. openModel writes an
 * HTML comment marker for Help and Dictionary targets, and an <a href> start tag for everything
 * else. closeModel writes the matching end, and the children are exported in between. Both methods
 * split the target the same way, so the open and close markup match as long as the target is
 * unchanged between the calls.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkModel;

import java.io.IOException;

/**
 * This class is used to generate HTML tags for a hyperlink model.
 *
 */
public class WmiHTMLHyperlinkExportAction implements WmiExportAction {

    /**
     *
     * {@inheritDoc}
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // A null formatter or a model that is not a hyperlink produces no output.
        if (formatter != null && model instanceof WmiHyperlinkModel) {
            formatter.openCompositeModel(model.getTag());
            Object target = ((WmiHyperlinkModel) model).getTarget();
            if(target != null){
                // Separate the type and target
                StringBuffer type = new StringBuffer();
                StringBuffer targetBuffer = new StringBuffer();
                // Fills the two buffers; the type is compared below against prefixes such as
                // "Wks:".
                WmiHyperlinkAttributeSet.isolateTargetAndType(target, type, targetBuffer);
                //Do something diff for Help links.
                if (type.toString().equals("Help:") ||
                        type.toString().equals("Dictionary:") ){

                    formatter.writeBinary("<!-- HelpHyperlink topic=");
                    formatter.writeText(targetBuffer.toString());
                    formatter.writeBinary(" -->\n");
                } else {
                    boolean convertingWksToHTML=false;
                    // Change link from wks to html.
                    if (type.toString().equals("Wks:") ||
                            type.toString().equals("Maplet:") ){

                        // In-document anchors are kept as they are, so "#intro" becomes
                        // href="#intro".
                        if(targetBuffer.toString().startsWith("#")){
                            target = targetBuffer;
                        } else {
                            // For example, "C:\docs\a.mw" is cut after its last dot to
                            // "C:\docs\a." and "html" is appended; a name without a dot, such as
                            // "notes", becomes "noteshtml".
                            int dotIndex = targetBuffer.lastIndexOf(".");
                            if (dotIndex > -1){
                                targetBuffer.setLength(dotIndex + 1);
                            }
                            targetBuffer.append("html");
                            target = "file://"+targetBuffer.toString();
                            convertingWksToHTML = true;
                        }
                    }
                    formatter.writeBinary("<a href=\"");
                    // For types other than Wks and Maplet, the original target object is written,
                    // not the split buffer.
                    String targetString = target.toString();
                    if(convertingWksToHTML){
                        targetString = targetString.replace('\\','/');
                    }
                    formatter.writeText(targetString);
                    formatter.writeBinary("\">");
                }
            }
        }
    }

    /**
     *
     * {@inheritDoc}
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        if (formatter != null && model instanceof WmiHyperlinkModel) {
            Object target = ((WmiHyperlinkModel) model).getTarget();
            if(target != null){
                // Separate the type and target
                StringBuffer type = new StringBuffer();
                StringBuffer targetBuffer = new StringBuffer();
                // The target is split again so that the end marker matches the start marker chosen
                // in openModel.
                WmiHyperlinkAttributeSet.isolateTargetAndType(target, type, targetBuffer);

                //Do something diff for Help links.
                if (type.toString().equals("Help:") ||
                        type.toString().equals("Dictionary:")){
                    formatter.writeBinary("\n<!-- /HelpHyperlink -->\n");
                } else {
                    formatter.writeBinary("</a>");
                }
            }
            // Closed even when the target is null, mirroring openModel, which opens the composite
            // before it checks the target.
            formatter.closeCompositeModel(model.getTag());
        }
    }

    /**
     * This function checks whether this action should be applied to children
     * of the provided model.
     */
    public boolean processChildModels() {
        // Returning true exports the link's children between the start and end markup.
        return true;
    }
}
