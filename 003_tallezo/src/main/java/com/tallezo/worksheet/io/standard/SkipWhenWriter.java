package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * The tagwriter for the skip when model element.  When the stream is writing encoded output, this node is skipped;
 *      otherwise it is written in the normal way.
 */
public class SkipWhenWriter extends TagWriter {
    

    public void endModel(AbstractModelWriter stream, WmiModel child) throws WmiNoReadAccessException, IOException
    {
        // Begin and end test the same flag, so a skipped node leaves no unmatched tag; changing
        // the encoding setting between the two calls would break that pairing.
        if (!stream.isEncodingEnabled())
        {
            super.endModel(stream, child);
        }
    }
    
    public void beginModel(AbstractModelWriter stream, WmiModel child) throws WmiNoReadAccessException, IOException
    {
          if (!stream.isEncodingEnabled())
          {
              super.beginModel(stream, child);
          }
    }
}
