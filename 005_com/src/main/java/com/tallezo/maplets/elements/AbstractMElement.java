package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.syntax.SyntaxExportable;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringToolsJapanese;

/**
 * Abstract partial implementation of the <code>MapletElement</code> interface.
 */
public abstract class AbstractMElement extends SyntaxExportable implements MapletElement {

	/**
	 * Explicitly blocked
	 */
	protected AbstractMElement() {
		super();
	}

	/**
	 * Null until an initialize(M,E) method is successfully called, then used to operate with <code>mapletContext</code>.
	 */
	private MapletContext mapletContext = null;

	/**
	 * Set in an initialize(M,E) method and used in public methods to get <code>element</code> attributes.
	 */
	private MapletXmlElement element = null;

	/**
	 * This must run before getMapletContext, getElement or getAttribute. Those methods only assert
	 * non-null, so with assertions off they return null or throw NullPointerException.
	 */
	public void initialize(MapletContext mapletContext, MapletXmlElement element) {
		assert mapletContext != null;
		assert element != null;
		this.mapletContext = mapletContext;
		this.element = element;
	}
	
	public MapletContext getMapletContext() {
		assert mapletContext != null;
		return mapletContext;
	}
	
	public MapletXmlElement getElement() {
		assert element != null;
		return element;
	}
	
	public String getAttribute(String name) {
		assert name != null;
		return getElement().getAttribute(name);
	}
	
	public MapletElement copy() {
		try {
			// If the runtime class is not Cloneable, the stack trace is printed and null is
			// returned. Unless clone is overridden, the copy shares mapletContext, element and any
			// cached fields.
			return (MapletElement)clone();
		}
		catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Gives text shown by the element in the form the engine uses for it: in a Japanese locale,
	 * Japanese text is given in Shift_JIS; other text is returned unchanged.
	 */
	protected String toShiftJIS(String text) {
		if (text != null && RuntimeLocale.isJapanese() && StringToolsJapanese.isJapaneseText(text)) {
			return StringToolsJapanese.shiftJISEncode(text, false);
		}
		return text;
	}

	/**
	 * Reverses toShiftJIS for text coming from the engine: in a Japanese locale, Shift_JIS text is
	 * decoded; text that already holds Japanese characters, and any text in other locales, is
	 * returned unchanged.
	 */
	protected String fromShiftJIS(String text) {
		if (text != null && RuntimeLocale.isJapanese()) {
			return StringToolsJapanese.shiftJISDecode(text);
		}
		return text;
	}

	/**
	 * Removes the reference to the maplet context.
	 */
	public void dispose() {
		// Only the context is cleared; the element stays set, so getAttribute still works after
		// dispose.
		mapletContext = null;
	}

	/**
	 * No attributes. Valid for no elements.
	 */
	public static Attribute[] getAttributes() {
		// A null result means no attributes.
		return null; // Valid for no elements.
	}

	/**
	 * Empty content - disallowed. Valid for no elements.
	 */
	public static Content getContent() {
		return new Content() {
			public String[] getContentList() {
				return null; // Valid for no elements.
			}
		};
	}

	/**
	 * No procedure. Valid for no elements.
	 */
	public static String getMapleProcedure() {
		return null; // Valid for no elements.
	}

	/**
	 * No cleanup procedure. Valid for no elements.
	 */
	public static String getMapleCleanUpProcedure() {
		return null; // Valid for no elements.
	}

	/**
	 * Presentations for the Java Maplet.
	 */
	public static String[] getPresentations() {
		// The only presentation offered is "swing".
		return new String[] { "swing" };
	}

}
