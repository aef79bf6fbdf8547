package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.util.Base64;

/**
 * Writes an RTable model as one element holding a handle attribute and Base64 content. Child
 * models are never visited.
 */
public class WmiRTableExportAction implements WmiExportAction {

    /**
     * Writes out the given RTable handle and data in the standard RTable
     * format.
     * 
     * @param formatter
     *            the exporter interface to write to
     * @param model
     *            the model being exported
     * @param handle
     *            the given RTable handle to write
     * @param imageData
     *            the data to Base64 encode and write
     */
    public void writeRTable(WmiExportFormatter formatter, WmiModel model, Object handle, Object imageData) throws IOException, WmiNoReadAccessException {
        // Write out the attributes
        formatter.writeBinary("\n"); // force new line in exported XML
        // The tag is opened by hand so the handle attribute can be written before ">" closes it.
        formatter.writeBinary("<" + WmiWorksheetTag.RTABLE);

        // Set: RTable attribute: handle
        try {
            // A failure writing the handle is only logged. The finally still writes ">", so the
            // element stays well-formed.
            formatter.writeAttribute("handle", getExportAddress(handle));
        }
        catch (Throwable e) {
            WmiErrorLog.log(e);
        }
        finally {
            formatter.writeBinary(">");
        }

        // encode and write RTable data
        try {
            StringBuffer contentBuff = new StringBuffer();
            // Byte array data is encoded from its bytes, other data from its toString(). Null
            // data throws inside this try, is logged, and leaves the element body empty.
            if (imageData instanceof byte[]) {
                contentBuff.append(Base64.getEncoder().encodeToString((byte[]) imageData));
            }
            else {
                Base64Encoder.encode(imageData.toString(), contentBuff);
            }
            formatter.writeBinary(contentBuff.toString());
        }
        catch (Throwable e) {
            WmiErrorLog.log(e);
        }
        finally {

            // The closing tag is written even when encoding failed.
            formatter.writeBinary("</" + WmiWorksheetTag.RTABLE + ">");
        }
    }

    /**
     * Returns the string form of the given address.
     * 
     * @param address
     *            the address Object, may be null
     * @return the address as a String, or null if the address is null
     */
    public static String getExportAddress(Object address) {
        String result = null;
        if (address != null) {
            result = address.toString();
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // A null formatter, null model or missing attribute set writes nothing at all.
        if (formatter != null && model != null) {
            WmiAttributeSet attrs = model.getAttributesForRead();
            if (attrs != null) {
                // get data and handle attribute
                Object handle = attrs.getAttribute("handle");
                Object data = attrs.getAttribute("data");
                writeRTable(formatter, model, handle, data);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) {
        // nothing to do here
    }

    /**
     * {@inheritDoc}
     */
    public boolean processChildModels() {
        // All content is in the element's attributes and body, so there are no children to export.
        return false;
    }
}
