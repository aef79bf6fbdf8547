package com.tallezo.maplets.elements;

import com.tallezo.maplets.ADMLInterpreter.ADMLTraversal;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementCreationException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Abstract partial implementation for <code>JComponentGettable</code> implementers.
 */
public abstract class AbstractMLayout extends AbstractJComponentGettableMElement {

	/**
	 * Explicitly blocked
	 */
	protected AbstractMLayout() {
		super();
	}

	/**
	 * Derived classes must set this value in {@link #initPanel()}.
	 */
	protected JPanel thePanel;
	
	/**
	 * Layout manager set by derived classes.
	 */
	protected LayoutManager layout;

	/**
	 * @see com.tallezo.maplets.elements.AbstractJComponentGettableMElement#createJComponent()
	 */
	public JComponent createJComponent() throws ComponentAccessException {
		try {
			// initPanel must assign thePanel first, because every later step dereferences it.
			initPanel();

			Border emptyBorder = null;
			TitledBorder titledBorder = null;

			// The two borders are only collected here and are combined after all attributes are
			// read, so neither overwrites the other.
			String color = getAttribute("background");
			if (ElementAttributes.isAttributeNonEmpty(color)) {
				thePanel.setBackground(ElementAttributes.stringToColor(color));
			}

			String border = getAttribute("border");
			if (ElementAttributes.isAttributeNonEmpty(border)) {
				boolean showBorder = ElementAttributes.stringToBoolean(border);
				if (showBorder) {
					// Create a titled border with the caption as the label.
					titledBorder = BorderFactory.createTitledBorder(getAttribute("caption"));
					String font = getAttribute("font");
					if (ElementAttributes.isAttributeNonEmpty(font)) {
						titledBorder.setTitleFont(ElementAttributes.elementToFont(getMapletContext(), font));
					}
				}
			}

			String enabled = getAttribute("enabled");
			if (ElementAttributes.isAttributeNonEmpty(enabled)) {
				boolean isEnabled = ElementAttributes.stringToBoolean(enabled);
				thePanel.setEnabled(isEnabled);
			}

			String inset = getAttribute("inset");
			if (ElementAttributes.isAttributeNonEmpty(inset)) {
				// A non-integer inset throws NumberFormatException, which is reported as
				// ComponentAccessException. Example: an inset of 5 leaves 5 pixels of empty space
				// on every side.
				int num = Integer.parseInt(inset);
				emptyBorder = BorderFactory.createEmptyBorder(num,num,num,num);
			}

			String vis = getAttribute("visible");
			if (ElementAttributes.isAttributeNonEmpty(vis)) {
				boolean isVis = ElementAttributes.stringToBoolean(vis);
				thePanel.setVisible(isVis);
			}

			if (emptyBorder != null) {
				if (titledBorder != null) {
					// The titled border is outside and the inset is inside it, so the gap lies
					// between the title line and the children.
					thePanel.setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));
				}
				else {
					thePanel.setBorder(emptyBorder);
				}
			}
			else if (titledBorder != null) {
				thePanel.setBorder(titledBorder);
			}

			// Children are added last, after the panel's own attributes are applied.
			processChildren();
		}
		catch (Exception e) {
			// Any failure, including a LayoutException from processChildren, is logged and
			// rethrown carrying only its message.
			WmiErrorLog.log(e);
			throw new ComponentAccessException(e.getLocalizedMessage());
		}
		return thePanel;
	}

	/**
	 * Derived classes must initialize <code>thePanel</code> in this method.
	 */
	protected abstract void initPanel();
		
	/**
	 * Must be overloaded to return a reference to <b>this</b>.
	 * 
	 * @return Reference to <b>this</b>.
	 */
	protected abstract AbstractMLayout getLocalReference();

	/**
	 * Called before the children of the given node are visited.
	 */
	public abstract void preVisit(MapletXmlElement node) throws LayoutException;

	/**
	 * Called after the children of the given node are visited.
	 */
	public abstract void postVisit(MapletXmlElement node) throws LayoutException;

	/**
	 * Realizes the child elements of the <code>AbstractMLayout</code> instance.
	 * 
	 * @see com.tallezo.maplets.elements.AbstractJComponentGettableMElement#createJComponent()
	 */
	protected void processChildren() throws LayoutException {
		// Add the elements that are nested inside of this element to this element's panel in order to display them.
		ADMLTraversal admlTraversal = null;
		try {
			// Each call builds a new traversal over this element's XML node; the visitor adds
			// children to the layout returned by getLocalReference.
			admlTraversal = new ADMLTraversal(new LayoutVisitor(getMapletContext(), getLocalReference()));
			admlTraversal.traverse(getElement());
		}
		catch (ElementCreationException e) {
			e.printStackTrace();
			throw new LayoutException(e.getLocalizedMessage());
		}
	}
	
	/**
	 * Disposes the panel and removes references to it and to the layout, so that they can be dereferenced and GC'ed.
	 */
	public void dispose() {
		if (thePanel!=null) {
			ComponentDisposal.dispose(thePanel);
			thePanel = null;
		}
		// After dispose, a later createJComponent relies on initPanel to set thePanel again.
		layout = null;
		super.dispose();
	}

}
