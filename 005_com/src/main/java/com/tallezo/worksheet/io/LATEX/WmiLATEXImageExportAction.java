package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiImageModel;

import java.io.IOException;

/**
 * Exports the underlying image data through the LATEX formatter
 * with its width and height (400 by 400 if not given).
 *
 */
public class WmiLATEXImageExportAction implements WmiExportAction {
    
    /**
     * Notify the export formatter of the model that is being exported.
     * The formatter can then perform any pre-export processing. The
     * assumption that the formatter may process any or all child
     * models of the model that is passed in to this method.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // Models of any other type write nothing.
        if (model instanceof WmiImageModel) {
            WmiAttributeSet attribute = ((WmiImageModel)model).getAttributes();
            Object data = attribute.getAttribute("image");
            // Only raw byte data is exported. A missing or non-byte "image" attribute writes
            // nothing.
            if(data instanceof byte[]) {
                // Width and height must be Number instances or absent; any other type fails the
                // cast.
                Number width = (Number)attribute.getAttribute("width");
                Number height = (Number)attribute.getAttribute("height");
                // Each missing dimension falls back to 400 on its own, so width 250 with no height
                // gives 250 by 400. intValue truncates, so 250.7 becomes 250.
                int w = (width != null ) ? width.intValue() : 400;
                int h = (height != null ) ? height.intValue() : 400;
                ((WmiLATEXFormatter) formatter).writeImage((byte[])data, w, h);                
            }
        }
    }

    /**
     * No post processing after image exported
     *
     * @param formatter The formatter used for the current export task.
     * @param model The model being exported.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) {
    }

    /**
     * Specifies that child models should be processed.
     *
     * @return  <code>true</code> if child models should be processed.
     */
    public boolean processChildModels()
    {
        return true;
    }

}
