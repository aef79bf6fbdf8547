/*
 * Converts an image between a model's "image" attribute and the classic worksheet token form. On
 * export, addAttributes(WmiModel) copies the height into the ascent and decodes the model's image
 * bytes with ImageIO. It then re-encodes them as BMP and Wheeler-compresses them into the
 * temporary contents, and writeTokenAttributes writes the five values in index order. On import,
 * addAttributes(WmiNativeBranchToken) decompresses the data child into a byte stream under the
 * same temporary name. updateModel later copies that stream to the model's "image" attribute, so
 * the temporary attribute is the state shared between parsing and updating.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.WheelerCompression;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicFormatTranslator;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class WmiClassicImageAttributeSet extends WmiAbstractClassicModelAttributeSet {
    /**
     * These indexes are the positions of each value among the token's children, and
     * writeTokenAttributes writes them in this same order, 0 to 4.
     */
    public static final int WIDTH_IDX = 0;
    public static final int HEIGHT_IDX = 1;
    public static final int ASCENT_IDX = 2;
    public static final int COMPRESSION_IDX = 3;
    public static final int DATA_IDX = 4;

    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String ASCENT = "ascent";
    public static final String COMPRESSION = "compression-type";
    
    // A temporary attribute name so we can store the contents for passing around after
    // parsing the file. The contents stored under this name are copied to the model's
    // "image" attribute in updateModel().
    public static final String TEMPORARY_CONTENTS = "temporary_contents";

    private static ClassicAttribute widthObj = new IntegerOneToOneAttribute(WIDTH_IDX, WmiClassicImageAttributeSet.WIDTH, WmiClassicImageAttributeSet.WIDTH);
    private static ClassicAttribute heightObj = new IntegerOneToOneAttribute(HEIGHT_IDX, WmiClassicImageAttributeSet.HEIGHT, WmiClassicImageAttributeSet.HEIGHT);
    private static ClassicAttribute ascentObj = new IntegerAttribute(2, WmiClassicImageAttributeSet.ASCENT);
    private static ClassicAttribute compressionObj = new IntegerAttribute(COMPRESSION_IDX, WmiClassicImageAttributeSet.COMPRESSION, new Integer(1));
    private static ClassicAttribute temporaryContentsObj = new CodedStringAttribute(DATA_IDX, WmiClassicImageAttributeSet.TEMPORARY_CONTENTS);
    
    /**
     * getExpectedAttributeKeys returns only width and height.
     */
    private static ClassicAttribute[] SUFFICIENT_ATTR =
        new ClassicAttribute[] {
            widthObj, heightObj
        };

    /**
     * getNecessaryAttributeKeys returns all five positions, in index order.
     */
    private static ClassicAttribute[] NECESSARY_ATTR =
        new ClassicAttribute[] {
            widthObj, heightObj, ascentObj, compressionObj, temporaryContentsObj
        };

    /**
     * Gets the stored image data as a string.
     *  
     * @return the image data, or an empty string if none is stored
     */
    public String getData() {
        // The empty string is returned when nothing has been stored yet.
        String data = "";
        Object attribute = this.getAttribute(WmiClassicImageAttributeSet.TEMPORARY_CONTENTS);
        if (attribute != null) {
            // The value may be a StringBuffer from export or a ByteArrayOutputStream from import;
            // the stream's toString decodes its bytes with the platform charset.
            data = attribute.toString();
        }
        return data;
    }

    /**
     * Writes the ascent, compression type and height attributes, where present.
     */
    public void writeElementAttributes(
            WmiExportFormatter exportFormatter) throws IOException {

        // Only ascent, compression type and height are written here, and each is skipped when
        // unset.
        Object ascent = getAttribute(ASCENT);
        if (ascent != null) {
            exportFormatter.writeAttribute(ASCENT, ascent);
        }

        Object compressionType = getAttribute(COMPRESSION);
        if (compressionType != null) {
            exportFormatter.writeAttribute(COMPRESSION, compressionType);
        }
        
        Object height = getAttribute(HEIGHT);
        if (height != null) {
            exportFormatter.writeAttribute(HEIGHT, height);
        }
    }
    
    /**
     * Writes the native values of the width, height, ascent, compression and
     * data attributes as tokens.
     */
    public void writeTokenAttributes(WmiExportFormatter exportFormatter)
            throws IOException {

        // A null formatter makes this method do nothing.
        if (exportFormatter == null) {
            return;
        }
        WmiClassicFormatTranslator.writeTokenAttribute(widthObj.getNativeValue(this), exportFormatter);
        WmiClassicFormatTranslator.writeTokenAttribute(heightObj.getNativeValue(this), exportFormatter);
        WmiClassicFormatTranslator.writeTokenAttribute(ascentObj.getNativeValue(this), exportFormatter);
        WmiClassicFormatTranslator.writeTokenAttribute(compressionObj.getNativeValue(this), exportFormatter);
        // The data goes last, at DATA_IDX, and is the only value written with the extra false
        // flag.
        WmiClassicFormatTranslator.writeTokenAttribute(temporaryContentsObj.getNativeValue(this), exportFormatter, false);
    }
 
       protected ClassicAttribute[] getExpectedAttributeKeys() {
           return WmiClassicImageAttributeSet.SUFFICIENT_ATTR;
       }

       protected ClassicAttribute[] getNecessaryAttributeKeys() {
           return WmiClassicImageAttributeSet.NECESSARY_ATTR;
       }

       public void addAttributes(WmiModel model) throws WmiNoReadAccessException {
           super.addAttributes(model);

           // If the model has no readable attribute set, only the superclass attributes are added.
           WmiAttributeSet attr = model.getAttributesForRead();
           if (attr != null) {
               Object value = attr.getAttribute(WmiClassicImageAttributeSet.HEIGHT);
               if (value != null) {
                   // The ascent is set equal to the height, so a height of 40 gives an ascent of
                   // 40.
                   addAttribute(WmiClassicImageAttributeSet.ASCENT, value);
               }
               
               value = attr.getAttribute("image");
               // A null or non-byte-array image value adds no data.
               if (value instanceof byte[]) {
                   try {
                       // ImageIO.read returns null when no installed reader recognises the bytes,
                       // and in that case no contents are stored.
                       BufferedImage image = ImageIO.read(new ByteArrayInputStream((byte[])value));  
                       // the image is re-encoded as BMP and then compressed
                       if (image != null) {
                           ByteArrayOutputStream os = new ByteArrayOutputStream();
                           
                           ImageIO.write(image, "BMP", os);
                           
                           ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());                           
                           StringBuffer buffer = new StringBuffer();
                           // The BMP bytes are compressed into text form in the buffer.
                           WheelerCompression.compress(is, buffer);
                           // The StringBuffer is stored as is; getData and writeTokenAttributes
                           // read it back through toString.
                           addAttribute(WmiClassicImageAttributeSet.TEMPORARY_CONTENTS, buffer);
                       }
                   }
                   catch (IOException e) {
                       // do not add the attribute
                   }

               }
           }
       }
       
       /**
        * Decompresses the image data of the token and stores it for later
        * reconstruction of the image.
        */
       public void addAttributes(WmiNativeBranchToken token) 
           throws WmiClassicFileFormatException {
           super.addAttributes(token);
           
           // A null child means the token has no data, so no contents are stored.
           String data = token.getChildAsString(DATA_IDX);
           if (data != null) {
               ByteArrayOutputStream os = new ByteArrayOutputStream();
               WheelerCompression.decompress(data, os);
               // The stream object itself is stored, and updateModel hands this same object to the
               // model.
               addAttribute(WmiClassicImageAttributeSet.TEMPORARY_CONTENTS, os);
           }
       }
       
       /**
        * Copies the stored image data to the model's "image" attribute.
        */
       public void updateModel(WmiModel model) throws WmiNoWriteAccessException {
           super.updateModel(model);
           
           if (model != null) {
               Object data = getAttribute(WmiClassicImageAttributeSet.TEMPORARY_CONTENTS);
               // Missing data leaves the model's "image" attribute untouched.
               if (data != null) {
                   model.addAttribute("image", data);
               }
           }
       }
}
