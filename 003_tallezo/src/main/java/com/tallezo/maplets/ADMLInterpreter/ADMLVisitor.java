/*
 * Turns each parsed maplet XML element into a live maplet element as the element starts, using the
 * context's element factory. Each element gets a reference, either its own reference attribute or
 * one generated from a counter held by this visitor, and is registered in the context under it.
 * The top-level MMaplet is stored on the context, and WindowRunnable elements are added to it.
 */
package com.tallezo.maplets.ADMLInterpreter;

import com.tallezo.maplets.ElementCreationException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.Visitor;
import com.tallezo.maplets.elements.MMaplet;
import com.tallezo.maplets.elements.MapletElement;
import com.tallezo.maplets.elements.WindowRunnable;
import com.tallezo.maplets.xml.MapletXmlElement;

public class ADMLVisitor implements Visitor {
	
	private MapletContext context;
	/**
	 * Nine decimal digits followed by a fixed suffix. assignReference hands out the current value
	 * and then increments the digits.
	 */
	private StringBuffer uniqueNumber;
	
	public ADMLVisitor(MapletContext context) {
		this.uniqueNumber = new StringBuffer("000000000_uniquenumber");
		this.context = context;
	}

	public void visitStart(MapletXmlElement element)
		throws ElementCreationException {
			
		if (element == null) {
			throw new ElementCreationException("An unexpected error occurred while creating maplet.\nRun the maplet again by using the Display command.");
		}
		this.createElement(element);
	}
	
	public void visitEnd(MapletXmlElement element) {
	}
	
	private void createElement(MapletXmlElement element)
		throws ElementCreationException {
			
		String ref = this.assignReference(element);
		String name = element.getName();

		MapletElement mapletElement = this.context.getManager().getElementFactory().createElement(name);
		mapletElement.initialize(this.context, element);
		if (ref.length() > 0) {
			this.context.registerElement(ref, mapletElement);
		}
		
		// The checks run in this order, so an element that is both an MMaplet and a WindowRunnable
		// is only set as the maplet.
		if (mapletElement instanceof MMaplet) {
			this.context.setMaplet((MMaplet)mapletElement);
		} else if (mapletElement instanceof WindowRunnable) {
			this.context.addElement(mapletElement);
		}
		
	}

	
	/**
	 * If a reference has not already been assigned to this
	 * element, assign one.  This will allow us to retrieve
	 * the element later.  Return the reference.
	 * @return reference
	 */
	private String assignReference(MapletXmlElement element) {
		String ref = element.getAttribute("reference");
		if (ref.length() == 0) {
			ref = this.uniqueNumber.toString();;
			element.setAttribute("reference", ref);
			
			boolean done = false;
			
			// Increment the reference count
			for (int j=8; j >= 0 && !done; j--) {
				char ch = this.uniqueNumber.charAt(j);
				
				if (ch < '9') {
					this.uniqueNumber.setCharAt(j, (char)(ch + 1));
					done = true;
				} else {
					this.uniqueNumber.setCharAt(j, '0');
				}
			}
		}
		
		return ref;
	}
}
