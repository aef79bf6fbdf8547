/*
 * Exposes a grid cell's content as a Swing component. The cell's "value" attribute names another
 * element in the maplet context, and that element's component is used; with no value, an empty
 * label is used instead. The component is built on first request and cached. The cell also answers
 * "reference" and "name" parameter queries, and publishes static metadata: short name, attribute
 * schema, permitted content type and procedure path.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class MGridCell2 extends AbstractMElement implements JComponentGettable, ParameterGettable
{
	/**
	 * Cached result of getJComponent. It stays null until a lookup succeeds, then the same
	 * instance is returned on every later call.
	 */
	private JComponent theComponent = null;
	private static final String category = "maplets.elements.MGridCell2";


	/**
	 * Any exception raised while resolving the cell becomes a ComponentAccessException carrying
	 * only its localized message, including the one thrown here for an unsuitable element. On
	 * failure the cache stays null, so a later call tries the lookup again.
	 */
	public JComponent getJComponent() throws ComponentAccessException
	{
		if (this.theComponent == null) {
		    try {


		        String refStr = this.getAttribute("value");

		        if (ElementAttributes.isAttributeNonEmpty(refStr)) {
			        MapletElement cellContent = this.getMapletContext().getElement(refStr);
			        if (cellContent instanceof JComponentGettable) {
			            this.theComponent = ((JComponentGettable)cellContent).getJComponent();
			        } else {
			            throw new ComponentAccessException("GridCell cannot contain element <" + refStr + ">.");
			        }
		        } else {
		            // An absent or empty "value" still yields a component, so the cell occupies
		            // its grid slot as a blank label.
		            this.theComponent = new JLabel();
		        }
		    } catch (Exception e) {
		        throw new ComponentAccessException(e.getLocalizedMessage());
		    }
		}

		return this.theComponent;
	}


    /**
     * Names are matched case-insensitively. For "name", the value falls back to "reference" and
     * then to "unknown", so that branch never yields null. For example, name="" and
     * reference="btn1" returns "btn1". Any other name throws ParameterNotFoundException.
     */
    public String getParameter(String name) throws ParameterNotFoundException, ParameterAccessException
    {
        String result = null;

        assert(name != null);

        if (name.equalsIgnoreCase("reference")) {
            result = this.getAttribute("reference");
        } else if (name.equalsIgnoreCase("name")) {
            result = this.getAttribute("name");

            if(result == null || result.equals(""))
            {
            	result = this.getAttribute("reference");

            	if(result == null || result.equals(""))
            		result = "unknown";
            }
        } else {
            throw new ParameterNotFoundException(this, name);
        }


        assert(result != null);

        if (result == null) {
            throw new ParameterAccessException(this, name);
        }

        return MapletContext.makeStringXMLClean(result);
    }

    public static String getAbbreviatedName()
    {
        return "GridCell2";
    }

    public static Attribute[] getAttributes()
    {
		return new Attribute[] {
		        new Attribute("halign", "{identical(left), identical(center), identical(right)}",
		                null, 1, null, "center"),
		        new Attribute("height", "posint", null, 1, null, null),
		        new Attribute("hscroll", "{identical(always), identical(never), identical(as_needed)}",
		                null, 1, null, "never"),
		        new Attribute("name", null, null, 1, null, null),
		        new Attribute("reference", null, "ID", 1, null, null),
		        new Attribute("valign", "{identical(top), identical(center), identical(bottom)}",
		                null, 1, null, "center"),
		        new Attribute("vscroll", "{identical(always), identical(never), identical(as_needed)}",
		                null, 1, null, "never"),
		        new Attribute("value", null, "IDREF", 1, null, null),
		        new Attribute("width", "posint", null, 1, null, null),
		        new Attribute("constraint", "{identical(east), identical(west), identical(north), " +
		                "identical(south), identical(center)}", null, 1, null, "center")
                };
    }

    /**
     * The only permitted content is the interface type that getJComponent requires of the
     * referenced element.
     */
    public static Content getContent()
    {
        return new Content()
        {
            public String[] getContentList()
            {
              	return new String[] {"com.tallezo.maplets.elements.JComponentGettable"};
            }
		};
    }

    public static String getMapleProcedure()
    {
        return "Maplets:-Tools:-Elements:-GridCell2";
    }



}
