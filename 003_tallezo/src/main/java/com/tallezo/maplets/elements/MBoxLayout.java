package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Lays child elements along one axis. Each leaf child gets glue on the sides its alignment calls
 * for, and consecutive children are separated by struts of `spacing` pixels. It is a row unless
 * `vertical` is set.
 */
public class MBoxLayout extends AbstractMLayout implements ParameterGettable {

	protected boolean vertical = false;
	protected int horizontalScroll;
	protected int verticalScroll;
	protected String hAlign;
	protected String vAlign;
	protected int spacing = 5;
	/**
	 * True until the first child is added, so struts go only between children, never before the
	 * first.
	 */
	private boolean first = true;

	/**
	 * Builds the panel only once; later calls return the same panel. The attributes are read
	 * before super.createComponent() so that `vertical` and `spacing` are already set when the
	 * layout is built.
	 */
	public JComponent createComponent() throws ComponentAccessException {

		if (panel == null) {
			try {
				String attr = null;

				// Vertical property
				attr = resolveValue("vertical");
				if (ElementAttributes.isSet(attr)) {
					vertical = ElementAttributes.parseBooleanOrDefault(attr,
							false);
				}

				// Spacing property
				attr = resolveValue("spacing");
				if (ElementAttributes.isSet(attr)) {
					// A non-numeric spacing throws NumberFormatException, which is reported below
					// as ComponentAccessException.
					spacing = Integer.parseInt(attr);
				}

				// Horizontal alignment
				attr = resolveValue("halign");
				if (ElementAttributes.isSet(attr)) {
					hAlign = attr;
				}

				// Vertical alignment
				attr = resolveValue("valign");
				if (ElementAttributes.isSet(attr)) {
					vAlign = attr;
				}

				super.createComponent();

				// Need to add glue to the top/left
				if (vertical) {
					MHorizontalGlue hGlue = new MHorizontalGlue();
					// Index 0 puts this glue ahead of every child already added, across the layout
					// axis: horizontal glue in a column, vertical glue in a row.
					panel.add(hGlue.getComponent(), 0);
				} else {
					MVerticalGlue vGlue = new MVerticalGlue();
					panel.add(vGlue.getComponent(), 0);
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new ComponentAccessException(e.getLocalizedMessage());
			}
		}

		return panel;
	}

	/**
	 * Creates a new panel on every call; the axis comes from `vertical`, so it must be set first.
	 */
	protected void prepareLayout() {
		panel = new JPanel();
		layoutManager = new BoxLayout(panel, vertical ? BoxLayout.Y_AXIS
				: BoxLayout.X_AXIS);
		panel.setLayout(layoutManager);
	}

	/**
	 * The hAlign and vAlign parameters are this child's effective alignment and shadow the fields.
	 * Order per child: leading glue, a strut (except before the first child), the component or its
	 * scroll pane, trailing glue.
	 */
	protected void addElement(MapletXmlElement xmlElem, String hAlign,
			String vAlign) throws LayoutException {
		
		try {
			MapletContext ctx = null;
			MapletElement el = null;
			String attr = null;
			JComponent c = null;
			JComponent glue = null;
			JScrollPane scrollPane = null;

			// Get the attributes
			ctx = getContext();
			el = ctx.getElement(xmlElem
					.getAttribute("reference"));

         // A nested box layout receives the alignment in its fields, so its own children inherit
         // it.
         if (el instanceof MBoxLayout) {
            MBoxLayout layout = (MBoxLayout) el;
            layout.hAlign = hAlign;
            layout.vAlign = vAlign;
         }

			attr = xmlElem.getAttribute("hscroll");
			// Horizontal Scroll
			if (ElementAttributes.isSet(attr)) {
				// 31 and 21 are Swing's HORIZONTAL_SCROLLBAR_NEVER and VERTICAL_SCROLLBAR_NEVER;
				// they are used when the attribute is absent.
				horizontalScroll = ElementAttributes
						.parseHorizontalScrollPolicy(attr, 31);
			} else {
				horizontalScroll = 31;
			}

			// Vertical Scroll
			attr = xmlElem.getAttribute("vscroll");
			if (ElementAttributes.isSet(attr)) {
				verticalScroll = ElementAttributes.parseVerticalScrollPolicy(
						attr, 21);
			} else {
				verticalScroll = 21;
			}

			// Horizontal Alignment
			ElementAttributes.HAlign halign = null;
			// Unset alignment means CENTER on both axes.
			if (ElementAttributes.isSet(hAlign)) {
				halign = ElementAttributes.parseHAlign(hAlign);
			} else {
				halign = ElementAttributes.HAlign.CENTER;
			}

			// Vertical Alignment
			ElementAttributes.VAlign valign = null;
			if (ElementAttributes.isSet(vAlign)) {
				valign = ElementAttributes.parseVAlign(vAlign);
			} else {
				valign = ElementAttributes.VAlign.CENTER;
			}

			assert (el instanceof JComponentGettable);

			if (el instanceof JComponentGettable) {
				c = (JComponent) ((JComponentGettable) el).getComponent();
			} else {
				// something went wrong
				throw new LayoutException(
						"Cannot add element " + xmlElem.getName() + " to BoxLayout.");
			}

			// Glue surrounds only leaf children and MBoxCell; a nested box layout gets none. A
			// column looks only at valign, a row only at halign.
			if (!(el instanceof MBoxLayout) || el instanceof MBoxCell) {
				// Prepend glue as needed
				if (vertical) {
					if (valign == ElementAttributes.VAlign.BOTTOM || valign == ElementAttributes.VAlign.CENTER) {
						glue = (JComponent) Box.createVerticalGlue();
						panel.add(glue);
					}
				} else {
					if (halign == ElementAttributes.HAlign.RIGHT || halign == ElementAttributes.HAlign.CENTER) {
						glue = (JComponent) Box.createHorizontalGlue();
						panel.add(glue);
					}
				}
			}

			// Add a strut if it is not the first element
			if (first) {
				first = false;
			} else {
				if (vertical) {
					panel.add(Box.createVerticalStrut(spacing));
				} else {
					panel.add(Box.createHorizontalStrut(spacing));
				}
			}

			// Append the new element
			if (horizontalScroll == 31
					&& verticalScroll == 21) {
				panel.add((JComponent) c);
			} else {
				// Use a scroll pane
				scrollPane = new JScrollPane(c, verticalScroll, horizontalScroll);
				panel.add(scrollPane);
			}

			// With CENTER, glue falls on both sides and the child sits midway. TOP or LEFT gets
			// trailing glue only, pushing the child toward the start.
			if (!(el instanceof MBoxLayout) || el instanceof MBoxCell) {
				// Append glue as needed
				if (vertical) {
					if (valign == ElementAttributes.VAlign.TOP || valign == ElementAttributes.VAlign.CENTER) {
						glue = (JComponent) Box.createVerticalGlue();
						panel.add(glue);
					}
				} else {
					if (halign == ElementAttributes.HAlign.LEFT || halign == ElementAttributes.HAlign.CENTER) {
						glue = (JComponent) Box.createHorizontalGlue();
						panel.add(glue);
					}
				}
			}
		} catch (Exception e) {
			throw new LayoutException(e.getLocalizedMessage());
		}
	}

	/**
	 * Get the associated AbstractMLayout object. For BoxLayouts, the layout
	 * object is itself.
	 */
	public AbstractMLayout getLayoutElement() {
		return this;
	}

	/**
	 * @param parameter
	 *            The parameter to get the value of
	 * @return An XML escaped String value of the requested parameter
	 * @throws ParameterNotFoundException
	 *             If the parameter does not exist
	 * @throws ParameterAccessException
	 *             If the value could not be obtained for some other reason
	 */
	public String getParameter(String parameter)
			throws ParameterNotFoundException, ParameterAccessException {

		String value = null;

		assert (parameter != null);

		// Only "reference" and "name" are known (case-insensitive). A missing "name" falls back to
		// "reference", then to "unknown".
		if (parameter.equalsIgnoreCase("reference")) {
			// "reference" requested
			value = resolveValue("reference");
		} else if (parameter.equalsIgnoreCase("name")) {
			// "name" requested
			value = resolveValue("name");
			if (value == null || value == "") {
				value = resolveValue("reference");
				if (value == null || value == "") {
					value = "unknown";
				}
			}
		} else
			throw new ParameterNotFoundException(this, parameter);

		assert (value != null);
		if (value == null) {
			throw new ParameterAccessException(this, parameter);
		}
		// The result is always XML-escaped.
		return MapletContext.escapeXml(value);
	}

	/**
	 * Adds the given child element to this layout, using its own alignment
	 * attributes or, if unset, the layout's alignment.
	 * 
	 * @param xe
	 *            the xml element to add
	 * @throws LayoutException
	 *             if the element is null or cannot be added.
	 */
	public void loadXml(MapletXmlElement xe) throws LayoutException {

		// A child's own halign/valign overrides the layout's; the chosen values go to addElement
		// as that child's alignment.
		String attr = null;
		String hAlignAttr = null;
		String vAlignAttr = null;

		try {
			if (xe == null) {
				throw new LayoutException("Attempted to visit a null element.");
			}

			// Elements owned by another element are ignored without error.
			if (xe.getOwner() != getXmlElement()) {
				return;
			}



			// Use horizontal alignment specified in the element
			// definition, otherwise use global hAlign
			attr = xe.getAttribute("halign");
			if (ElementAttributes.isSet(attr)) {
				hAlignAttr = attr;
			} else {
				hAlignAttr = hAlign;
			}

			// Use vertical alignment specified in the element
			// definition, otherwise use global vAlign
			attr = xe.getAttribute("valign");
			if (ElementAttributes.isSet(attr)) {
				vAlignAttr = attr;
			} else {
				vAlignAttr = vAlign;
			}

			addElement(xe, hAlignAttr, vAlignAttr);

		} catch (Exception e) {
			throw new LayoutException(e.getLocalizedMessage());
		}
	}

	/**
	 * Intentionally does nothing; the layout is not rebuilt on update.
	 */
	public void updateXml(MapletXmlElement xe) {
	}

}
