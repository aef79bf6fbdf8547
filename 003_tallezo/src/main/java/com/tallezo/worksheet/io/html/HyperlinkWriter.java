package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.HyperlinkTarget;
import com.tallezo.worksheet.model.ValueProvider;

import java.io.IOException;

/**
 * Wraps link content in an anchor, or in comment markers for Help and Dictionary topics.
 * beginModel and endModel repeat the same scheme test so the opening and closing always match.
 */
public class HyperlinkWriter implements ModelImportHandler
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#beginModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
     */
    public void beginModel(AbstractModelWriter writer, ModelNode m) throws NoReadAccessException, IOException
    {
        // The instanceof test also rejects a null node.
        if ((writer != null) && (m instanceof ValueProvider))
        {
            writer.writeBeginModel(m.getModelType());

            Object val = ((ValueProvider) m).getValue();
            // With no value, only the model markers are written here and in endModel, and no tag
            // is emitted.
            if (val != null)
            {
                StringBuffer dest = new StringBuffer();
                StringBuffer target = new StringBuffer();

                HyperlinkTarget.splitScheme(val, dest, target);

                if (dest.toString().equals("Help:") || dest.toString().equals("Dictionary:"))
                {
                    writer.writeRaw("<!-- HelpHyperlink topic=");
                    writer.writeEscaped(target.toString());
                    writer.writeRaw(" -->\n");
                }
                else
                {
                    boolean local = false;
                    if (dest.toString().equals("Wks:") || dest.toString().equals("Maplet:"))
                    {
                        // a target starting with a hash is an anchor and is used as is
                        if (target.toString().startsWith("#"))
                        {
                            // An anchor is written without its scheme prefix.
                            val = target;
                        }
                        else
                        {
                            // replace the extension with html
                            int index = target.lastIndexOf(".");
                            if (index > -1)
                            {
                                target.setLength(index + 1);
                            }
                            target.append("html");
                            // write out a link to the local file store
                            val = new StringBuffer().append("file://").append(target.toString()).toString();
                            local = true;
                        }
                    }
                    writer.writeRaw("<a href=\"");

                    String href = val.toString();
                    if (local)
                    {
                        // Backslashes are replaced only in local file links. Other hrefs are
                        // written as they are, escaped.
                        href = href.replace('\\', '/');
                    }
                    writer.writeEscaped(href);
                    writer.writeRaw("\">");
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#endModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
     */
    public void endModel(AbstractModelWriter writer, ModelNode m) throws NoReadAccessException, IOException
    {
        if ((writer != null) && (m instanceof ValueProvider))
        {
            writer.writeBeginModel(m.getModelType());

            Object val = ((ValueProvider) m).getValue();
            if (val != null)
            {
                StringBuffer dest = new StringBuffer();
                StringBuffer target = new StringBuffer();
                HyperlinkTarget.splitScheme(val, dest, target);
                if (dest.toString().equals("Help:") || dest.toString().equals("Dictionary:"))
                {
                    writer.writeRaw("\n<!-- /HelpHyperlink -->\n");
                }
                else
                {
                    writer.writeRaw("</a>");
                }
            }
            writer.writeEndModel(m.getModelType());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
     */
    public boolean isRecursive()
    {
        return true;
    }

}
