package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.ModelType;

import java.io.IOException;

/**
 * The Base64HandleWriter writes the "handle" attribute and the Base64
 * encoded "data" attribute of the visited node as an RTABLE element.
 * <p/>
 * It is not recursive, and it will always skip it's
 * associated node's children.
 */
public class WmiBase64HandleWriter implements ModelImportHandler
{

    /**
     * Helper method to write out a the given handle and data
     * pair.
     * <p/>
     * It will write it out as an RTABLE element
     *
     * @param out    the writer in use
     * @param handle the handle value to use
     * @param data   the data to encode.
     * @throws IOException if something funny happens to the stream.
     */
    public static void writeHandleData(AbstractModelWriter out, Object handle, Object data) throws IOException
    {
        // The output is a newline, then an opening RTABLE tag carrying the handle, the Base64
        // text, and a closing RTABLE tag. The handle property has to be written before ">" closes
        // the opening tag.
        out.writeRaw("\n");
        out.writeRaw("<" + ModelType.RTABLE);
        out.writeProperty("handle", handle);
        out.writeRaw(">");
        StringBuffer buffer = new StringBuffer();
        // The string form of data is what gets encoded, so data must not be null here or toString
        // throws NullPointerException.
        Base64Encoder.encode(data.toString(), buffer);
        out.writeRaw(buffer.toString());
        // The closing tag is built from the same ModelType.RTABLE as the opening one, so the two
        // always match.
        out.writeRaw("</" + ModelType.RTABLE + ">");
    }

    /**
     * The ModelVisitor calls this method when it starts
     * to enumerate the node
     *
     * @param writer the algorithm for which the node is enumerated
     * @param node   the node being enumerated
     * @throws WmiNoReadAccessException
     * @throws IOException
     */
    public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException
    {
        // A null writer, a null node, or a node without attributes writes nothing at all.
        if (writer != null && node != null)
        {
            WmiAttributeSet attrs = node.getAttributes();
            if (attrs != null)
            {
                writeHandleData(writer, attrs.getAttribute("handle"), attrs.getAttribute("data"));
            }
        }
    }

    /**
     * The ModelVisitor calls this method when it finishes
     * to enumerate the node
     *
     * @param writer the algorithm for which the node is enumerated
     * @param node   the node being enumerated
     */
    public void endModel(AbstractModelWriter writer, WmiModel node)
    {
        // nothing at this time
    }

    /**
     * This method determines if it is OK for the ModelVisitor
     * to enumerate the children of the current node.
     * <p/>
     * For us, just return false, since we handle our children
     *
     * @return true if the enumerator is to deal with this
     *         model's children; false if this node will handle them.
     */
    public boolean isRecursive()
    {
        // Returning false stops the visitor from visiting the node's children.
        return false;
    }
}
