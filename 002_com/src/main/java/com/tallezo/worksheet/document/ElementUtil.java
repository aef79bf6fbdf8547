package com.tallezo.worksheet.document;

import java.util.ArrayList;

import javax.swing.text.AbstractDocument;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * This is a collection of some useful utility methods on elements.
 */
public class ElementUtil {

	/**
	 * Returns true if the <code>Element</code> is a section title is is an
	 * embedded element of a section title.
	 * 
	 * @param e
	 *            <code>Element</code> which is being checked
	 * @return true if the <code>Element</code> is in a section title. False
	 *         otherwise.
	 */
	public static boolean inSectionTitle(Element e) {
		// Also true when e is the section title itself.
		return WorksheetTag.getTag(e) == WorksheetTag.SECTION_TITLE ? true : isEmbedded(e, WorksheetTag.SECTION_TITLE);
	}

	/**
	 * Returns true if the <code>Element</code> has the given tag or is
	 * embedded in an element with the given tag.
	 * 
	 * @param e
	 *            <code>Element</code> which is being checked
	 * @param tag
	 *            the tag to look for
	 * @return true if the <code>Element</code> or one of its parents has the
	 *         tag. False otherwise.
	 */
	public static boolean isEmbedded(Element e, WorksheetTag tag) {
		// True when e itself has the tag, not only when an ancestor has it.
		return WorksheetTag.getTag(e) == tag ? true : selectParent(e, tag) != null;
	}

	/**
	 * Returns the nearest ancestor of the element with the given tag.
	 * 
	 * @param target
	 *            Element.
	 * @param tag
	 *            WorksheetTag.
	 * @return the ancestor, or null if there is none.
	 */
	public static Element selectParent(Element target, WorksheetTag tag) {
		Element el = null;

		if (target != null) {
			WorksheetDocument doc = (WorksheetDocument) target.getDocument();
			Element parent = null;
			try {
				// The lock is released in finally, even if the walk throws.
				doc.readLock();
				parent = target.getParentElement();
				while (parent != null) {
					if (WorksheetTag.getTag(parent) == tag) {
						el = parent;
						break;
					}
					parent = parent.getParentElement();
				}
			} finally {
				doc.readUnlock();
			}
		}

		return el;
	}

	/**
	 * Collects all elements of the document with the given tag.
	 * 
	 * @param doc
	 *            WorksheetDocument.
	 * @param tag
	 *            WorksheetTag.
	 * @return ArrayList.
	 */
	public static ArrayList getElements(WorksheetDocument doc, WorksheetTag tag) {
		ArrayList a = new ArrayList();
		try {
			doc.readLock();
			ElementUtil.getElements(doc.getDefaultRootElement(), tag, a);
		} finally {
			doc.readUnlock();
		}
		return a;
	}

	/**
	 * Adds the element or, if it doesn't have the tag, its descendants with
	 * the given tag to the list.
	 * 
	 * @param e
	 *            Element.
	 * @param tag
	 *            WorksheetTag.
	 * @param a
	 *            ArrayList.
	 */
	public static void getElements(Element e, WorksheetTag tag, ArrayList a) {
		WorksheetDocument doc = (WorksheetDocument) e.getDocument();
		try {
			doc.readLock();
			// Descent stops at a match, so tagged elements nested inside a match are not
			// collected.
			if (WorksheetTag.getTag(e) == tag) {
				a.add(e);
				return;
			}
			int count = e.getElementCount();
			for (int i = 0; i < count; i++) {
				getElements(e.getElement(i), tag, a);
			}
		} finally {
			doc.readUnlock();
		}
	}

	/**
	 * Return the index of the element a give offset is contained in.
	 * 
	 * @param a
	 *            <code>ArrayList</code> in which we are doing the search.
	 * @param offset
	 *            The offset we are looking for in the <code>ArrayList</code>.
	 * @return The index in the <code>ArrayList</code> which currently contains
	 *         the offset. -1 if it is not found.
	 */
	public static int findElementIndex(ArrayList a, int offset) {
		// Binary search. The list must be sorted by offset, with elements that do not overlap. An
		// empty list returns -1.
		WorksheetDocument doc = null;
		Element tmpEl = null;
		int retIndex = -1;

		if (a.size() > 0) {
			doc = (WorksheetDocument) ((Element) a.get(0)).getDocument();
			try {
				doc.readLock();
				int highIndex = a.size() - 1;
				int lowIndex = 0;
				while (lowIndex <= highIndex) {
					// Sets the tmpIndex to be half way between the low and
					// high
					// index.
					int tmpIndex = (highIndex + lowIndex) / 2;
					tmpEl = (Element) a.get(tmpIndex);
					// Compares the bounds of the Element to offset.
					int elNum = tmpEl.getStartOffset();
					int eLastNum = tmpEl.getEndOffset();
					if (elNum > offset) {
						highIndex = tmpIndex - 1;
					} else {
						// An offset equal to an element's end offset counts as inside it.
						if (eLastNum >= offset) {
							retIndex = tmpIndex;
							break;
						}
						lowIndex = tmpIndex + 1;
					}
				}
			} finally {
				doc.readUnlock();
			}
		}
		return retIndex;
	}

	/**
	 * Finds the first following sibling element of the given type.
	 * @param e - The given element
	 * @param tag - The worksheet tag of interest
	 * @return The element, or null if one is not found.
	 */
	public static Element findNextSibling(Element e, WorksheetTag tag) {
		WorksheetDocument doc = (WorksheetDocument) e.getDocument();

		try {
			doc.readLock();

			Element parent = e.getParentElement();
			if (parent != null) {
				int index = parent.getElementIndex(e.getStartOffset());
				// A negative index is clamped to 0.
				if (index < 0) {
					index = 0;
				}
				// The start offset can resolve to a different child. If so, the index moves one
				// forward before the search continues past it.
				if (parent.getElement(index) != e) {
					index++;
				}

				for (int i = index + 1; i < parent.getElementCount(); i++) {
					if (WorksheetTag.getTag(parent.getElement(i)) == tag) {
						return parent.getElement(i);
					}
				}
			}
		} finally {
			doc.readUnlock();
		}
		return null;
	}

	/**
	 * Finds the nearest preceding sibling element of the given type.
	 * @param e - The given element
	 * @param tag - The worksheet tag of interest
	 * @return The element, or null if one is not found.
	 */
	public static Element findPrevSibling(Element e, WorksheetTag tag) {

		WorksheetDocument doc = (WorksheetDocument) e.getDocument();
		try {
			doc.readLock();

			Element parent = e.getParentElement();
			if (parent != null) {
				int index = parent.getElementIndex(e.getStartOffset());
				// If the start offset resolves to a different child, the index moves one back
				// before searching earlier children.
				if (parent.getElement(index) != e) {
					index--;
				}

				for (int i = index - 1; i >= 0; i--) {
					if (WorksheetTag.getTag(parent.getElement(i)) == tag) {
						return parent.getElement(i);
					}
				}
			}
		} finally {
			doc.readUnlock();
		}
		return null;
	}

	/**
	 * Reparents the child element relative to the new parent.
	 * Any child elements under <code>child</code> will be copied to the new tree.
	 * @param parent The new parent.
	 * @param child The element that is going to be copied into the new destination.
	 * @return A copy of the given child element.
	 */
	public static Element reparentElement(Element parent, Element child) {
		WorksheetDocument doc = (WorksheetDocument) parent.getDocument();

		AbstractDocument.AbstractElement newEl = null;
		try {
			doc.readLock();
			if (child instanceof AbstractDocument.BranchElement) {
		
				// Branches are rebuilt recursively under a new container. Leaves are recreated
				// with the same start and end offsets.
				newEl = doc.createContainer(parent, child.getAttributes());
				int count = child.getElementCount();
				Element[] oldEls = new Element[count];
				Element[] newEls = new Element[0];
				for (int i = 0; i < count; i++) {
					oldEls[i] = ElementUtil.reparentElement(newEl, child.getElement(i));
				}
				((AbstractDocument.BranchElement) newEl).replace(0, 0, oldEls);
			} else {
				return doc.createLeaf(parent, child.getAttributes(), child.getStartOffset(), child.getEndOffset());
			}
		} finally {
			doc.readUnlock();
		}
		return newEl;
	}

	/**
	 * Returns the element itself or its nearest ancestor tagged GROUP, SECTION or WORKSHEET, or
	 * null if there is none.
	 */
	public static Element getCuttableParent(Element element) {
		WorksheetDocument doc = (WorksheetDocument) element.getDocument();
		try {
			doc.readLock();
			while (element != null) {
				WorksheetTag tag = WorksheetTag.getTag(element);
				if (tag == WorksheetTag.GROUP || tag == WorksheetTag.SECTION || tag == WorksheetTag.WORKSHEET) {
					return element;
				}
				element = element.getParentElement();
			}
		} finally {
			doc.readUnlock();
		}
		return null;
	}

	public static int getIndex(Element parent, Element e) {
		WorksheetDocument doc = (WorksheetDocument) parent.getDocument();

		try {
			doc.readLock();
			// The start offset may map to a neighbouring element; check it.
			int index = parent.getElementIndex(e.getStartOffset());
			Element tempE = parent.getElement(index);
			if (tempE != e) {
				if (tempE.getStartOffset() < e.getStartOffset()) {
					// We may look at the next element
					index++;
					if (e != parent.getElement(index)) {
						index = -1;
					}
				} else {
					// We may look at the previous element
					index--;
					if (e != parent.getElement(index)) {
						index = -1;
					}
				}
			}
			return index;
		} finally {
			doc.readUnlock();
		}
	}

    /**
     * Linear scan for the first child ending after offset. With Backward bias, a child ending
     * exactly at offset also matches. If none match, returns the child count.
     */
    public static int getElementIndex(Element parent, int offset, Position.Bias bias) {
        WorksheetDocument dom = (WorksheetDocument) parent.getDocument();
        int index = 0;

        try {
            dom.readLock();
            for (; index < parent.getElementCount(); index++) {
                Element elem = parent.getElement(index);
                if (elem.getEndOffset() > offset ||
                    (bias == Position.Bias.Backward && elem.getEndOffset() == offset)) {
                    return index;
                }
            }
            return index;
        } finally {
            dom.readUnlock();
        }
    }

}
