package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.WmiConsoleLog;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * WmiAbstractArrayAttributeSet is an abstract class that provides
 * a framework for subclasses to use in order to mimic a DTD.
 * Each subclass supplies an array of keys, and each key
 * associates an allowed attribute name with the way its value
 * is read and stored.
 */
public abstract class WmiAbstractArrayAttributeSet implements
    WmiAttributeSet, Cloneable {

    /**
     * Create an extended set of keys by concatenating two
     * existing ones.  This is used by the subclasses to perform
     * subclassing.
     *
     * @param a    A set of extended WmiKeys.
     * @param b    A Key set with which to extend the previous.
     */
    protected static WmiAttributeKey[] createExtendedKeySet( WmiAttributeKey[] a, // A set of WmiKeys.
                                                             WmiAttributeKey[] b ) {// Another set of WmiKeys with which to extend.
        // The result holds every key of a followed by every key of b. For example, 3 keys and 2
        // keys give 5, with b's keys at indices 3 and 4.
        WmiAttributeKey[] newkeys = new WmiAttributeKey[ a.length + b.length ]; // A new set of keys.

        System.arraycopy( a, 0, newkeys, 0, a.length );
        // b's keys start right after a's. If both arrays define the same attribute name, locateKey
        // ends up with b's key, because the map is filled in array order.
        System.arraycopy( b, 0, newkeys, a.length, b.length );

        return newkeys;
    }

    /**
     * Provide access to a global cache of WmiAttribute Sets.
     *
     * @return    A global cache of previously used attribute sets.
     */
    public abstract HashMap<WmiAttributeSet, WmiAttributeSet> getCache( );

    /**
     * Pack this set (i.e. get the cached, equivalent set, if one
     * exists).
     *
     * @return    A "packed" version of this set.
     *
     * @see #getCache
     * @see #hashCode
     */
    public WmiAbstractArrayAttributeSet pack( ) {
        WmiAbstractArrayAttributeSet packed = null; // Another set equivalent to this one, if one exists.

        // getCache may return null. In that case nothing is cached and this set is returned as is.
        HashMap<WmiAttributeSet, WmiAttributeSet> cache = getCache( ); // A local copy of the Attribute set cache.

        if ( cache != null ) {
	    // The lookup goes through this set's equals and hashCode, so any set with equal contents
	    // finds the cached instance.
	    packed = ( WmiAbstractArrayAttributeSet )cache.get( this );
	    if ( packed == null ) {
		// The first set of its kind becomes the shared instance. Later equal sets that are packed
		// get this one back instead of themselves.
		cache.put( this, this );
	    }
        }

        if ( packed == null ) {
            packed = this;
        }

        return packed;
    }

    /**
     * Add a particular attribute to this set, using the supplied name and the
     * value.
     *
     * @param nameOrKey    The name of or the key for the given atribute.
     * @param value        The attribute's new value.
     *
     * @see #getAttribute
     * @see #getAttributeNames
     */
    public void addAttribute( Object nameOrKey, // The name of or the key for the given atribute.
			      Object value ) {  // The attribute's new value.

	// A key object is used directly, without checking that it belongs to this class's key array.
	// Any other object is looked up by its toString. Unknown names and null are silently ignored.
	if ( nameOrKey instanceof WmiAttributeKey ) {
	    ( ( WmiAttributeKey )nameOrKey ).setValue( this, value );
	}
	else if ( nameOrKey != null ) {
	    WmiAttributeKey key = locateKey( nameOrKey ); // A WMI key for the given name.

	    if ( key != null ) {
		key.setValue( this, value );
	    }
	}
    }

    /**
     * Add a set of attributes to this set, using the supplied names and the
     * values.  The values array corresponds to the names array in sense that
     * the value at index <i>i</i> in the values array corresponds to the
     * attribute names at index <i>i</i> in the string array.
     *
     * @param names     The names of the attributes.
     * @param values    The corresponding attribute values.
     *
     * @see #addAttribute
     * @see #getAttribute
     * @see #getAttributeNames
     */
    public void addAttributes( Object[] names, // The names of the attributes.
			       Object[] values ) { // The corresponding attribute values.

        // Null arrays or arrays of unequal length add nothing at all, not even the matching
        // prefix.
        if ( ( names != null ) && ( values != null ) && ( names.length == values.length ) ) {
            for ( int i = 0; i < names.length; i++ ) {
                addAttribute( names[ i ], values[ i ] );
            }
        }
    }

    /**
     * Add a set of attributes to this set.  Only attributes whose names
     * are known to this set are added.
     *
     * @param attributes    The set of attributes to be added to this set.
     *
     * @see #addAttribute
     * @see #getAttribute
     * @see #getAttributeNames
     */
    public void addAttributes( WmiAttributeSet attributes ) { // The set of attributes to be added to this set.
        if ( attributes != null ) {
	    Enumeration names = attributes.getAttributeNames( ); // The attribute names to be added.

	    if ( names == null ) {
		WmiConsoleLog.warning( "invalid argument to add attributes: received null enumeration" );
		return;
	    }

	    // Each incoming key will be of type WmiAttributeKey.
	    // The name of that key is what is actually used.
	    // This allows distinct WmiAttributeSet classes to
	    // intermingle.
	    while ( names.hasMoreElements( ) ) {
		Object name = names.nextElement( ); // An attribute name to be added to the set.

		// Keys from a different set class are matched by name. The value is read with the source's
		// key and written with this set's key of the same name.
		if ( name instanceof WmiAttributeKey ) { // Then this is a key in the source set.
		    WmiAttributeKey sourceKey = ( WmiAttributeKey )name; // The key naming this attribute in the source set.
		    WmiAttributeKey targetKey = locateKey( name.toString( ) ); // The key for the attribute matching this one in the target set.

		    if ( targetKey != null ) {
			targetKey.setValue( this, sourceKey.getValue( attributes ) );
		    }

		    continue;
		}

		// For a plain name, the value is fetched from the source by this set's key. An array set
		// resolves that key through its toString.
		WmiAttributeKey targetKey = locateKey( name ); // The target key corresponding to the name.

		if ( targetKey != null ) {
		    targetKey.setValue( this, attributes.getAttribute( targetKey ) );
		}
	    }
        }
    }

    /**
     * Create a copy of this attribute set.
     *
     * @return    A copy of the current attribute set.
     *
     * @see #addAttribute
     * @see #addAttributes
     */
    public WmiAttributeSet copyAttributes( ) {
        WmiAttributeSet newSet = null; // A clone of this attribute set.

        try {
            // If cloning fails, the error is logged and null is returned.
            newSet = ( WmiAttributeSet )clone( );
        }
        catch ( CloneNotSupportedException exception ) {
            WmiErrorLog.log( exception );
        }

        return newSet;
    }
	
    /**
     * Return the attribute associated with the given name.  If no such
     * attribute exists in this set, then null is returned.  Legal types
     * of Object to supply are:
     *
     * <ol>
     *  <li> a WmiAttributeKey
     *  <li> a String 
     * </ol>
     *
     * @param nameOrKey    The name of the attribute.
     *
     * @see #addAttribute
     * @see #addAttributes
     * @see #getAttributeNames
     */
    public Object getAttribute( Object nameOrKey ) { // The name of the desired attribute.
        Object value = null; // The value of the desired attribute.

        if ( nameOrKey != null ) {
            WmiAttributeKey key = locateKey( nameOrKey ); // A key corresponding to the given name.

            if ( key != null ) {
                value = key.getValue( this );
            }
        }

        return value;
    }
    
    /**
     * Determine if this set has a given attribute.
     *
     * @param nameOrKey    A String representation of the Key to search for.
     *
     * @return    true if this set possesses this attribute, false otherwise.
     *
     * @see #getAttribute
     * @see #locateKey
     */
    public boolean hasAttribute( Object nameOrKey ) {
	// True for any name this class defines, whether or not a value was ever set. Null gives false.
	return ( locateKey( nameOrKey ) != null );
    }

    /**
     * Return the number of attributes contained ( and accessible ) in this set.
     *
     * @return    The number of attributes accessible in this set.
     */
    public int getAttributeCount( ) {
        WmiAttributeKey[] keys = getKeys( ); // The set of keys for this class.

        // Counts every defined key, not only those holding a value.
        return ( keys != null ) ? keys.length : 0 ;
    }

    /**
     * Provide access to the set of attribute keys for this class.
     * These objects possess methods to detect and mutate values
     * contained in a given attribute set.
     *
     * @return    An array of keys for use in employing this class.
     */
    abstract public WmiAttributeKey[] getKeys( );
	
    /**
     * Return the names of all the attributes in this set.
     *
     * @return    The names of all the attributes in this set.
     */
    public Enumeration<WmiAttributeKey> getAttributeNames( ) {
        // Each call starts a fresh enumeration at the first key.
        return new WmiArrayAttributeEnumeration( );
    }

    /**
     * Provide a hashtable linking names to keys.  It is strongly
     * advised that this hashtable be built once, and stored if
     * memory is not an issue.
     *
     * @return    A hash table that maps String names to keys.
     *
     * @see #getKeys
     */
    abstract protected HashMap<String, WmiAttributeKey> getKeyMap( );

    /**
     * Assign this class's internal key map to point to the provided
     * table.
     *
     * @param map    A HashMap for use in mapping attribute names to keys.
     */
    abstract protected void setKeyMap( HashMap<String, WmiAttributeKey> map );

    /**
     * Locate the WmiKey for the given entity.
     *
     * @param nameOrKey    The name of the attribute whose key should be found.
     *
     * @return    The WmiKey for name.
     *
     * @see #addAttribute
     * @see #addAttributes
     * @see #getAttribute
     */
    public WmiAttributeKey locateKey( Object nameOrKey ) { // The name to be used in locating the key.
        WmiAttributeKey key = null; // The key matching nameOrKey.
        HashMap<String, WmiAttributeKey> keymap = getKeyMap( ); // The hash table mapping name to key.

        // A null key map implies that this is the first call,
        // and that we must construct the map.
        if ( keymap == null ) {
            // The map is built lazily on the first lookup and stored through setKeyMap, so later
            // calls reuse it.
            keymap = new HashMap<String, WmiAttributeKey>( );
            WmiAttributeKey[] keys = getKeys( ); // The array of WmiKeys.

            for ( int i = 0 ; i < keys.length ; i++ ) {
                // If two keys share an attribute name, the later one replaces the earlier in the
                // map.
                keymap.put( keys[ i ].getAttributeName( ), keys[ i ] );
            }

            // Cache the given map...
            setKeyMap( keymap );
        }

        // After all that, we search for the WmiKey...
        if ( nameOrKey != null ) {
	    // Names and keys are both matched by toString, so a key is found only when its toString
	    // equals its attribute name.
	    key = keymap.get( nameOrKey.toString( ) );
        }

        return key;
    }

    /**
     * Provide access to the set of attribute keys.  This Enumeration
     * iterates over all possible attributes that this set can represent.
     */
     public class WmiArrayAttributeEnumeration implements Enumeration<WmiAttributeKey> {

        WmiAttributeKey[] keys;

        private int index = 0; // The next index to access.

        /**
         * Allocate a new instance of the Attribute Enumeration class.
         */
        WmiArrayAttributeEnumeration( ) {
            // The key array is captured once, when the enumeration is created.
            this.keys = getKeys( );
        }

        /**
         * Determine if the set over which this object is iterating has more
         * elements.
         *
         * @return    true if there are more elements to iterate through, false otherwise.
         */
        public boolean hasMoreElements( ) {
            // A null key array behaves as an empty enumeration.
            return ( keys != null ) && ( index < keys.length );
        }

        /**
         * Return the next element in this Enumeration.
         *
         * @return The next successive element in the Enumeration.
         */
        public WmiAttributeKey nextElement( ) {
            // Callers must check hasMoreElements first, since there is no bound check here.
            return keys[ index++ ];
        }
   }
}

//
//  ** end of file ( WmiAbstractArrayAttributeSet.java ) **
//
