/*
 * Writes the opening tag of an embedded component that can carry an image, followed by the image
 * bytes as compressed, encoded text. Subclasses such as the label and microphone actions choose
 * the attribute keys through getRelevantAttributeKeys.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public abstract class WmiEmbeddedImageComponentExportAction extends WmiEmbeddedComponentExportAction {

    public void openModel(WmiExportFormatter formatter,
      WmiModel model) throws WmiNoReadAccessException, IOException {
        // Save the beginning of the model
        if (formatter == null || model == null) {
            return;
        }

        formatter.openCompositeModel(model.getTag());

        formatter.writeBinary("<" + getTagText(model));
        WmiAttributeSet attrs = model.getAttributesForRead();
        // An empty attribute set skips processAttributes, leaving a bare tag name.
        if (attrs != null && attrs.getAttributeCount() > 0) {
            processAttributes(attrs, formatter);
        }
        formatter.writeBinary(">");

        if (attrs != null) {
            Object value = attrs.getAttribute("image");
            // Only a byte[] value is written, which is the form the import side stores from the
            // image_reference attachment. The text goes after the closing bracket, as element
            // content.
            if (value instanceof byte[]) {
                StringBuffer buffer = new StringBuffer();
                WmiIOUtilities.compressAndEncodeData((byte[]) value, buffer);
                formatter.writeBinary(buffer.toString());
            }
        }
    }
}
