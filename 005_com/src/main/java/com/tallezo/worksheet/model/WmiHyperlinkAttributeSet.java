package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Holds the attribute values of a hyperlink.
 * 
 */
public class WmiHyperlinkAttributeSet implements WmiAttributeSet {

    // Separates a link target from a bookmark reference.
    public static final String BOOKMARK_SEPARATOR = "#";
    
    // define link target attribute values
    public static final String LINK_TARGET = "linktarget";
    
    // attribute keys
    private static final String ATTRIBUTE_KEY_SET[] = {
        LINK_TARGET
    };

    // link target prefixes
    public static final String DICTIONARY_PREFIX = "Dictionary:";
    public static final String NEWDOC_PREFIX = "Newdoc:";
    public static final String NEWWKS_PREFIX = "Newwks:";
    public static final String CLOUD_PREFIX = "Cloud:";
    public static final String EMAIL_PREFIX = "mailto:";
    public static final String FILE_PREFIX = "file://";
    public static final String FTP_PREFIX = "ftp://";
    public static final String HELP_PREFIX = "Help:";
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    public static final String MAPLET_PREFIX = "Maplet:";
    public static final String POPUP_PREFIX = "Popup:";
    public static final String WORKSHEET_PREFIX = "Wks:";
    public static final String TASK_PREFIX = "Task:";
    public static final String CODE_PREFIX = "Mpl:";

    /*
     * Splits the specified hyperlink into its recognized prefix, appended to
     * prefix, and the remaining target, appended to uri.
     */
    public static void isolateTargetAndType(Object hyperlinkType, StringBuffer prefix, StringBuffer uri) {
        if (hyperlinkType != null) {
            String prefixedUri = hyperlinkType.toString();
            String linkPrefix = null;

            if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.DICTIONARY_PREFIX)) {
                linkPrefix = WmiHyperlinkAttributeSet.DICTIONARY_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.NEWDOC_PREFIX)) {
                linkPrefix = NEWDOC_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.NEWWKS_PREFIX)) {
                linkPrefix = NEWWKS_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.CLOUD_PREFIX)) {
                linkPrefix = WmiHyperlinkAttributeSet.CLOUD_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.EMAIL_PREFIX)) {
                linkPrefix = EMAIL_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.FILE_PREFIX)) {
                linkPrefix = FILE_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.FTP_PREFIX)) {
                linkPrefix = FTP_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.HTTP_PREFIX)) {
                linkPrefix = HTTP_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.HTTPS_PREFIX)) {
                linkPrefix = HTTPS_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.HELP_PREFIX)) {
                linkPrefix = HELP_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.MAPLET_PREFIX)) {
                linkPrefix = MAPLET_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.POPUP_PREFIX)) {
                linkPrefix = POPUP_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.WORKSHEET_PREFIX)) {
                linkPrefix = WORKSHEET_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.TASK_PREFIX)) {
                linkPrefix = WmiHyperlinkAttributeSet.TASK_PREFIX;
            }
            else if (prefixedUri.startsWith(WmiHyperlinkAttributeSet.CODE_PREFIX)) {
                linkPrefix = CODE_PREFIX;
            }
            
            if (linkPrefix != null) {
                // skip the prefix
                prefixedUri = prefixedUri.substring(linkPrefix.length());
                if (prefix != null) {
                    prefix.append(linkPrefix);
                }
            }
            if(uri != null){
                uri.append(prefixedUri);
            }
        }
    }

    /**
     * The only stored attribute. The value is kept as the given object, with no conversion.
     */
    private Object linkTargetValue = null;


    /**
     * Add an attribute to the current set of attributes.
     *
     * @param name An <code>Object</code> denoting the attribute name.
     *
     * @param value An <code>Object</code> denoting the attribute value.
     */
    public void addAttribute(Object name, Object value)
    {
        // Names other than LINK_TARGET are ignored. A null value is stored and clears the target.
        if(name != null && name.equals(LINK_TARGET)){
            linkTargetValue = value;
        }
    }

    /**
     * Adds a collection of attributes.
     *
     * @param attributes A <code>WmiAttributeSet</code> collection of
     * attributes to be added.
     */
    public void addAttributes(WmiAttributeSet attributes)
    {
        // A null set is ignored here, while the array overload below throws
        // IllegalArgumentException on null input.
        if (attributes != null){
            Enumeration names = attributes.getAttributeNames();
    
            while (names.hasMoreElements()) {
                Object name = names.nextElement();
                addAttribute(name, attributes.getAttribute(name));
            }
        }
    }

    /**
     * Add a collection of attributes without specifying by name.
     *
     * @param names An array of <code>Object</code> denoting the attribute
     *        names.
     *
     * @param values An array of <code>Object</code> denoting the attribute
     * 		  values
     */
    public void addAttributes(Object[] names, Object[] values)
    {
        if (names == null || values == null) {
            throw new IllegalArgumentException();
        }
        if (names.length != values.length) {
            throw new IllegalArgumentException();
        }
        
        for(int i=0; i < names.length; i++){
            addAttribute(names[i], values[i]);
        }
    }

    /**
     * Returns a copy of the attributes owned by an object.
     *
     * @return A <code>WmiAttributeSet</code> containing the attributes of
     * 		   an object.
     */
    public WmiAttributeSet copyAttributes()
    {
        WmiHyperlinkAttributeSet copySet = new WmiHyperlinkAttributeSet();
        // The copy shares the same value reference instead of duplicating it.
        copySet.linkTargetValue = this.linkTargetValue;
        return copySet;
    }

    /**
     * Gets an attribute for a given name.
     *
     * @param name An <code>Object</code> denoting the attribute name.
     *
     * @return An <code>Object</code> containing the attribute value mapped
     * 	       to by <code>name</code>.
     */
    public Object getAttribute(Object name)
    {
        Object value = null;
        
        if(name != null && name.equals(LINK_TARGET)){
            value = linkTargetValue;
        }
        
        return value;
    }


    /**
     * Obtains the number of attributes in a collection.
     *
     * @return the number of attributes in a collection.
     */
    public int getAttributeCount()
    {
        // Always 1, the size of the key table, whether or not a target is set.
        return ATTRIBUTE_KEY_SET.length;
    }


    /**
     * Get an enumeration of the attribute names.
     *
     * <p>An <code>Enumeration</code> is returned, containing the names of
     * the attributes of this attribute set.
     *
     * @return Enumeration of the attributes.
     */
    public Enumeration getAttributeNames()
    {
        return new WmiHyperlinkAttributeEnumeration();
    }



    /**
     * Always yields LINK_TARGET, even when its value is null. It is static because it reads only
     * the static key table.
     */
    public static class WmiHyperlinkAttributeEnumeration implements Enumeration {

        /**
         * The index of the next element to return.
         */
        private int index = 0;

        public boolean hasMoreElements(){
            return index < ATTRIBUTE_KEY_SET.length;
        }           

        public Object nextElement() throws NoSuchElementException{

            if(!hasMoreElements()){
                throw new NoSuchElementException();
            }

            Object key = ATTRIBUTE_KEY_SET[index];
            index++;

            return key;
        }

    }


}
