package com.tallezo.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**  Applies an XSLT stylesheet to an XML document.
 *
 * The argument gives the resource location of the stylesheet.
*/
public class XSLTConversion implements ConversionStyle {
    
    private String transformSheetLocation;

    /**
     * Shared by all instances. Maps a stylesheet location to a TransformRecord holding its
     * compiled Templates and a use count. It is culled once it holds more than 10 entries.
     */
    static HashMap previousConversions = new HashMap();


    public XSLTConversion() {
        // Autoinstantiation does not require construction
    }


    public XSLTConversion(String transform) {
        transformSheetLocation = transform;
    }

    /**
     * The URI protocol that dispatches to this <code>ConversionScheme</code>
     * must be identified to the <code>FormatConverter</code> framework.  This 
     * method returns the URI protocol that will map to this conversion scheme.
     *
     * @return The conversion scheme's URI protocol.
     */
    public String getConversionSchemeID(){
        return "XSLT:";   
    }
 

    /**
     * This method creates a new <code>ConversionScheme</code>, much like
     * a factory.  In the specific case of XSLT conversion, when a new
     * <code>ConversionStyle</code> is needed, it is created with an 
     * appropriate resource location that points to the stylesheet required
     * for the conversion.
     *
     * @param  arg The stylesheet resource location.
     * @return A new XSLT conversion scheme, intracting with the given stylesheet.
     */
    public ConversionStyle createWithArgument(String arg){
        return new XSLTConversion(arg);
    }


    /** Performs the XSLT transform of the source document
     * @param source a org.w3c.dom.Document, an XML String or a File
     * @param targetFormat of document to be returned from conversion 
     */
    public Object convert(Object source, 
                          String targetFormat) throws ConversionException, IllegalArgumentException {
        try {
            // The stylesheet is loaded before the source is examined. A missing resource therefore
            // becomes a ConversionException even when the source is of an unsupported type.
            Transformer t = getTransformer();
            Document domRoot = null;
            DOMSource  inputSource = null;
            if (source instanceof org.w3c.dom.Document) {
                inputSource = new DOMSource((org.w3c.dom.Document) source);
            } else if (source instanceof String){
                // Strings and Files are parsed into a Document through the "BuildDOM:" conversion
                // before transforming.
                domRoot = (Document)FormatConverter.convert("BuildDOM:", source, "dom");
                inputSource = new DOMSource(domRoot);
            } else if (source instanceof File) {
                domRoot = (Document)FormatConverter.convert("BuildDOM:", source, "dom");
                inputSource = new DOMSource(domRoot);
            } else if (source == null) {
                throw new IllegalArgumentException("Source Object cannot be null");      
            } else { 
                throw new IllegalArgumentException("Source Object " + source + 
                                                   "of type " + source.getClass() + " not supported");
            }
                              
            StringWriter writer = new StringWriter();
            t.transform(inputSource, new StreamResult(writer));
            
            return buildResult(writer.toString(), targetFormat);
        } catch (IllegalArgumentException iae) {
            // IllegalArgumentExceptions pass through unchanged;
            // anything else is wrapped in a ConversionException.
            throw iae;
        } catch (Exception e) {
            throw new ConversionException(e);
        }
    }
    
    public Object convert(InputStream stream, String targetFormat) throws ConversionException, IllegalArgumentException {
        try {
            if (stream == null){
                // Thrown inside the try, so it reaches the caller wrapped in a
                // ConversionException, not as an IllegalArgumentException.
                throw new NullPointerException("InputStream source was null");
            }
            Transformer t = getTransformer();
            
            StreamSource ss = new StreamSource(stream);
            StringWriter writer = new StringWriter();
            t.transform(ss, new StreamResult(writer));
            return buildResult(writer.toString(), targetFormat);
        } catch (IllegalArgumentException iae) {
            // IllegalArgumentExceptions pass through unchanged;
            // anything else is wrapped in a ConversionException.
            throw iae;
        } catch (Exception e) {
            throw new ConversionException(e);
        }
    }
    
    /**
     * The transform output must parse as a single well-formed XML document, or the parse fails and
     * the caller gets a ConversionException.
     */
    private Object buildResult(String resultString, String targetFormat) throws Exception {
        // The result will come back in the form of a String. We don't want to convert
        //  it from there, we want to convert it from a dom.               
        Object targetObject = null;    
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();        
        DocumentBuilder parser = factory.newDocumentBuilder(); 
        StringReader stringReader = new StringReader(resultString);
        Document result = parser.parse(new InputSource(stringReader));


        // convert value from Document to desired TargetFormat.
        
        if (targetFormat.equalsIgnoreCase("dom")
            || targetFormat.equalsIgnoreCase("Document")
            || targetFormat.equalsIgnoreCase("org.w3c.dom.Document")
            ) {
            targetObject = result;
        } else if (targetFormat.equalsIgnoreCase("String")
            || targetFormat.equalsIgnoreCase("java.lang.String")
            || targetFormat.equalsIgnoreCase("xml")
            ) {
            targetObject = FormatConverter.toXML(result);
        } else{
            // This is checked only after the transform and re-parse have run. It is rethrown
            // unchanged by the callers' catch blocks.
            throw new IllegalArgumentException("Target Format " + targetFormat + " not supported by XSLTConversion");
        }
        
        return targetObject;
    }
    
    private Transformer getTransformer() throws Exception {
        Transformer t = null;
        Templates template = null;

        // A hit reuses the compiled Templates and counts one more use. A miss loads and compiles
        // the stylesheet and caches it with a count of 1.
        TransformRecord record;
        synchronized (previousConversions) {
            record = (TransformRecord) previousConversions.get(transformSheetLocation);
            if (record != null) {
                record.incUsed();
            }
        }
        if (record != null) {
            // If no Transformer can be created from the cached Templates, t is null, and the later
            // transform call fails as a ConversionException.
            t = record.getTransform();
        } else {
            TransformerFactory factory = TransformerFactory.newInstance();
            InputStream stylesheet = ResourceLoader.getResourceAsStream(transformSheetLocation);
            if (stylesheet == null){
                throw new FileNotFoundException("Missing Resource: " + transformSheetLocation);
            }
            template = factory.newTemplates(new StreamSource(stylesheet));
            record = new TransformRecord(template);
            t = template.newTransformer();
            synchronized (previousConversions) {
                previousConversions.put(transformSheetLocation, record);
                // Culling runs while the lock on previousConversions is still held, and only when
                // there are more than 10 entries.
                if (previousConversions.size() > 10) {
                    cullStoredConversions();
                }
            }
        }
        return t;
    }
    
    /**
     * Removes every record used fewer than (max / 2) + 1 times. With max 9 the limit is 5, so
     * counts up to 4 go. With every count at 1 the limit is 1 and nothing is removed. With max 2
     * or more, the entry just added (count 1) is removed.
     */
    private void cullStoredConversions() {
        int usedLimit  = 0;
        int maxUsed = 0;
        int usedValue;
        HashSet unusedTransforms = new HashSet();
        TransformRecord record;
        Iterator iter = previousConversions.keySet().iterator();
        while (iter.hasNext()) {
            record = (TransformRecord) previousConversions.get(iter.next());
            usedValue = record.getUsed();
            maxUsed = (usedValue > maxUsed) ? usedValue : maxUsed;
        }
        // A record at the maximum count is never removed, because maxUsed is never below maxUsed /
        // 2 + 1 when maxUsed is at least 1.
        usedLimit = (maxUsed / 2) + 1;
        // Slightly argued case: you should always leave something at the current max.
        iter = previousConversions.keySet().iterator(); 
        while ( iter.hasNext()){
            String key = (String) iter.next();
            record = (TransformRecord) previousConversions.get(key);
            if (record.getUsed() < usedLimit) {
                unusedTransforms.add(key);
            }
        }
        // Keys are collected first and removed afterwards. Removing them while iterating keySet
        // would throw ConcurrentModificationException.
        iter = unusedTransforms.iterator();
        while (iter.hasNext()) {
            previousConversions.remove(iter.next());
        }
    }
    
    
    /**
     * Inner class. used starts at 1 to count the call that compiled the stylesheet.
     */
    class TransformRecord {
        
        protected Templates transformSource;
        protected int used;
        
        TransformRecord(Templates t) {
            transformSource = t;
            used = 1;
        }
        
        public int getUsed(){
            return used;
        }
        public void incUsed() {
            this.used++;
        }
        
        /**
         * Each call builds a new Transformer from the shared Templates. A Transformer keeps
         * per-transform state, while Templates can be reused.
         */
        public Transformer getTransform() {
            Transformer transform = null;
            try {
                transform = transformSource.newTransformer();
            } catch (Exception e){
                // returns null if the transformer cannot be created
            }
            return transform;
        }
    }
}
