package com.tallezo.worksheet.document;

import java.awt.List;
import java.util.Enumeration;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * <p>
 * A simple tool for comparing <b>AttributeSets</b> and copying <b>AttributeSets</b>
 * substituting white-listing for the more complicated use of ImmutableAttributes and their
 * corresponding AttributeKeys
 *
 */
public class AttributeCompare {

	/**
	 * These hold the names from the last subtract call. reset replaces the lists, so callers must
	 * fetch them after each call. Lists fetched earlier keep their old contents.
	 */
	private static List extraAttributes;
	private static List changedAttributes;

	static {
		extraAttributes = new List();
		changedAttributes = new List();

	}

	/**
	 * Disable the default constructor.
	 *
	 */
	private AttributeCompare() {

	}

	/**
	 * Copy the String attributes from a JTextComponent
	 * AttributeSet to XML element's AttributeSet
	 *
	 * @param attr
	 * @param e
	 */
	public static void copyStringAttributes(AttributeSet attr, Element e) {
		// Only String names with String values are copied. Non-String keys such as the
		// StyleConstants keys are skipped.
		Enumeration list = attr.getAttributeNames();
		Object name = null, value = null;
		while(list.hasMoreElements()) {
			// First get the name of the attribute.
		    name = list.nextElement();

			// Now get the value of the attribute.
		    value = attr.getAttribute(name);

			// If the name and value of the attribute are both strings then save the attribute in the element.
		    if((name instanceof String) && (value instanceof String)) {
                e.setAttribute((String)name, (String)value);
		    }
		}
	}
	/**
	 * Copy the String attributes from a JTextComponent
	 * AttributeSet to JTextComponent MutableAttributeSet
	 *
	 * @param attr
	 * @param e
	 */
	public static void copyStringAttributes(AttributeSet attr, MutableAttributeSet e) {
		Enumeration list = attr.getAttributeNames();
		Object name = null, value = null;
		while(list.hasMoreElements()) {
			// First get the name of the attribute.
		    name = list.nextElement();

			// Now get the value of the attribute.
		    value = attr.getAttribute(name);

			// If the name and value of the attribute are both strings then save the attribute in the element.
		    if((name instanceof String) && (value instanceof String)) {
                e.addAttribute((String)name, (String)value);
		    }
		}
	}

    /**
     * Copy the string attributes from an XML element's attribute
     * set to a JTextComponent MutableAttributeSet
     *
     * @param attr the Element to copy from
     * @param e  the attributeSet to copy to
     */
    public static void copyStringAttributes(Element attr, MutableAttributeSet e) {
		NamedNodeMap atts = attr.getAttributes();
		int length = atts.getLength();
		Node name = null;
		// A failure on one attribute is ignored and the rest are still copied.
		for(int i = 0; i < length; i++) {
			// First get the attribute node.
		       name = atts.item(i);

			// Now copy its name and value.
			   try{
 		           e.addAttribute(name.getNodeName(), name.getNodeValue());
			   }
			   catch(Exception ex){
			   }
		}
	}

	/**
	 * Returns true if both nodes have the same set of attributes.
	 *
	 * @param a A node to compare.
	 * @param b A node to compare.
	 * @return Returns true if both nodes have the same set of attributes.
	 */
	public static boolean equalNodes(Node a, Node b) {
		// False if either node is null. Attribute order is ignored, and two nodes with no
		// attributes compare equal.
		boolean result = false;
		NamedNodeMap baseAttr;
        NamedNodeMap modelAttr;

        // Make sure that the nodes exist before we try to do anything.  If we don't then we cannot compare them.
        if(a != null && b != null) {
			// Get the attributes of each node.
			baseAttr = a.getAttributes();
			modelAttr = b.getAttributes();

			// First see if both nodes have the same number of attributes.
			if(baseAttr.getLength() == modelAttr.getLength()) {
				result = true;

				// More importantly see if each attribute is present in both sets.
				for(int i = 0; i < baseAttr.getLength() && result; ++i) {
					Node attr = baseAttr.item(i);

					// Try to locate the same attribute in the second set.
					Node modelItem = modelAttr.getNamedItem(attr.getNodeName());

					// See if the attribute is found and if it is the same value.  If it is not found or the values are
					// not the same then we return false.
					if(modelItem == null || !attr.getNodeValue().equals(modelItem.getNodeValue())) {
						result = false;
					}
				}
			}
		}

		// Return the result.
		return(result);
	}

    public static List getExtraAttributes() {
        return extraAttributes;
    }

    public static List getChangedAttributes() {
        return changedAttributes;
    }

	/**
	 * A simple test to determine whether two
	 * <B>AttributeSets</B> are the same
	 *
	 * @param unique
	 *            The set that might contain <B>extra values</B> not present in
	 *            the model sets
	 * @param master
	 *            The set that overrides <B>secondary values</B>
	 * @return true, if both sets are identical, false if they are not - note
	 *         that if null was passed in to either variable, then the result was
	 *         definitely false.
	 */
	public static boolean isEqual(AttributeSet unique, AttributeSet master) {
		// False when either set is null, even when both are.
		boolean response = false;
		if(unique != null && master != null) {
			response = unique.isEqual(master);
		}
		return response;
	}

	/**
	 * Return the set of values common to both of these
	 * attributeSets (equality of both is the key test)
	 *
	 * @param unique
	 * @param master
	 * @return the common AttributeSet, or null if there are no common
	 *         attributes or either set is null
	 */
	public static SimpleAttributeSet commonAttributes(AttributeSet unique, AttributeSet master) {
		SimpleAttributeSet response = null;
		// Also empties the result lists, although this method fills neither.
		reset();
		if(unique != null && master != null) {
			// these are exactly the same, no need to iterate the set looking for common
			// values.
			if(isEqual(unique, master)) {
				response = new SimpleAttributeSet(unique);
			} else {
				response = new SimpleAttributeSet();

				Enumeration list = unique.getAttributeNames();
				Object name = null, value = null;
				while(list.hasMoreElements()) {
					// First get the name of the attribute.
			    name = list.nextElement();

					// Now get the value of the attribute.
			    value = unique.getAttribute(name);

					if(master.containsAttribute(name, value)) {
						response.addAttribute(name, value);
					}

				}
				// nothing in this set.
				if(response.getAttributeCount() == 0) {
					response = null;
				}
			}
		}
		return response;
	}

	/**
	 * Return the String attributes of <B>unique</B> that are missing from
	 * or have a different value in <B>master</B>. Missing names are recorded
	 * in the extra attributes list and differing names in the changed
	 * attributes list.
	 *
	 * @param unique
	 * @param master
	 * @return the differing attributes, or null if there are none
	 */
	public static SimpleAttributeSet subtract(AttributeSet unique, AttributeSet master) {
		SimpleAttributeSet response = null;
		reset();
		// Null when unique is null or equal to master. With master null, every String attribute
		// counts as extra. For unique {a=1,b=2,c=3} and master {a=1,b=5}, the result is {b=2,c=3},
		// with extra [c] and changed [b].
		if(!isEqual(unique, master) && unique != null) {
			response = new SimpleAttributeSet();
			Enumeration list = unique.getAttributeNames();
			Object name = null, value = null, masterValue = null;
			while(list.hasMoreElements()) {
				// First get the name of the attribute.
		    name = list.nextElement();
				if(name instanceof String) {
					// Now get the value of the attribute.
			    value = unique.getAttribute(name);
					if(value instanceof String) {
						if(master != null) {
							// see where this exists in the master set

							masterValue = master.getAttribute(name);
						}
						if(masterValue == null) {
							extraAttributes.add((String)name);
							// store it in the new set
							response.addAttribute(name, value);
						} else if(!((String)value).equals(masterValue)) {
							changedAttributes.add((String)name);
							// store it in the new set
							response.addAttribute(name, value);
						}
						// do nothing, they must be equal.

					}
				}
			}
			// nothing in this set.
			if(response.getAttributeCount() == 0) {
				response = null;
			}
		}
		return response;
	}

	/**
	 * Empty out the result variables, this will ensure that the class is prepared to receive a new input set to
	 * recompute the values
	 */
	private static void reset() {
		extraAttributes = new List();
		changedAttributes = new List();

	}

	/**
	 * A simple impementation of the <B>Enumeration</B> class to quickly search through the
	 * <B>awt Lists</B> and report their Strings
	 */
	protected static class AttributeEnumerator implements Enumeration {

		private List elements = null;
		private int item = 0;

		private AttributeEnumerator(List anything) {
			this.elements = anything;
			item = 0;
		}

		protected AttributeEnumerator() {
			this(null);
		}

		public boolean hasMoreElements() {
			boolean response = false;
			if(elements != null) {
				response = item < elements.getItemCount();
			}
			return response;
		}

		public Object nextElement() {
			Object nextItem = null;
			if(hasMoreElements()) {
				nextItem = elements.getItem(item);
				item++;
			}
			return nextItem;
		}


	}


}
