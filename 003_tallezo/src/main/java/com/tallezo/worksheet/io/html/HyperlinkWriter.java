/*
 * Exports a hyperlink model as an HTML anchor or, for Help and Dictionary targets, as a pair of
 * HTML comments carrying the topic. Both openModel and closeModel split the target into its type
 * prefix and remainder with isolateTargetAndType, so they take the same branch and the closing
 * markup matches the opening. Child models are processed, so the link text is written between the
 * two.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkModel;

import java.io.IOException;

public class HyperlinkWriter implements WmiExportAction
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m instanceof WmiHyperlinkModel))
        {
            // Opened before any link markup and closed at the end of closeModel, so the composite
            // markers enclose the anchor or the comment pair.
            writer.openCompositeModel(m.getTag());

            Object val = ((WmiHyperlinkModel) m).getTarget();
            // With no target, both methods write only the composite markers.
            if (val != null)
            {
                StringBuffer dest = new StringBuffer();
                StringBuffer target = new StringBuffer();

                WmiHyperlinkAttributeSet.isolateTargetAndType(val, dest, target);

                // For these types no anchor is written; the topic is recorded inside a comment
                // instead.
                if (dest.toString().equals("Help:") || dest.toString().equals("Dictionary:"))
                {
                    writer.writeBinary("<!-- HelpHyperlink topic=");
                    writer.writeText(target.toString());
                    writer.writeBinary(" -->\n");
                }
                else
                {
                    boolean local = false;
                    if (dest.toString().equals("Wks:") || dest.toString().equals("Maplet:"))
                    {
                        // a target starting with a hash is an anchor and is used as is
                        if (target.toString().startsWith("#"))
                        {
                            // The anchor keeps only the part after the type prefix and is not
                            // treated as a local file, so its slashes are left alone.
                            val = target;
                        }
                        else
                        {
                            // replace the extension with html
                            int index = target.lastIndexOf(".");
                            if (index > -1)
                            {
                                // Example: notes\part1.abc has its last dot at index 11, so the
                                // length becomes 12, keeping notes\part1. before html is appended.
                                target.setLength(index + 1);
                            }
                            target.append("html");
                            // write out a link to the local file store
                            val = new StringBuffer().append("file://").append(target.toString()).toString();
                            local = true;
                        }
                    }
                    writer.writeBinary("<a href=\"");

                    // For all other link types the stored target object is used as the address
                    // unchanged.
                    String href = val.toString();
                    if (local)
                    {
                        href = href.replace('\\', '/');
                    }
                    writer.writeText(href);
                    writer.writeBinary("\">");
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m instanceof WmiHyperlinkModel))
        {
            Object val = ((WmiHyperlinkModel) m).getTarget();
            if (val != null)
            {
                StringBuffer dest = new StringBuffer();
                StringBuffer target = new StringBuffer();
                WmiHyperlinkAttributeSet.isolateTargetAndType(val, dest, target);
                // Same test as in openModel, so the comment pair or anchor that was opened is the
                // one closed.
                if (dest.toString().equals("Help:") || dest.toString().equals("Dictionary:"))
                {
                    writer.writeBinary("\n<!-- /HelpHyperlink -->\n");
                }
                else
                {
                    writer.writeBinary("</a>");
                }
            }
            writer.closeCompositeModel(m.getTag());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels()
    {
        return true;
    }

}
