/*
 * Stands for the top-level Maplet element: initialize records the onstartup ID, and run resolves
 * it to an Action element the first time and caches it for later runs. If the ID is missing or
 * names something other than an Action, run shows an error and asks the context for an
 * unrecoverable-error shutdown instead of executing anything. Only the reference and name
 * parameters can be read. When the class loads, static blocks ask the Mac look and feel to use the
 * screen menu bar and turn off lightweight popups for every JPopupMenu.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.MapletShutdownHandler;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.JPopupMenu;

/**
 * This class corresponds to a Maplet element, the top-level element of a Maplet.
 */
public final class MMaplet extends AbstractMElement implements ParameterGettable {

	static {
		// Tell the mac L&F to use the screen menu bar at the top.
		if (System.getProperty("os.name").startsWith("Mac")) {
			// Setting the property when the class loads lets it take effect before Swing builds
			// any menu bar.
			System.setProperty("apple.laf.useScreenMenuBar", "true");
		}
	}
	
    /**
     * The resolved startup action, null until the first successful run.
     */
    private MAction startAction = null;

    /**
     * The raw onstartup ID read in initialize, so initialize must be called before run.
     */
    private String actionElementID = null;

    /**
     * Allows the object to initialize itself before its use.
     * 
     * @param context the MapletContext associated to this element
     * @param elem the xml representation of this element
     */
    public void initialize(MapletContext context, MapletXmlElement elem) {
        super.initialize(context, elem);

        actionElementID = getAttribute("onstartup");
    }

    /**
     * Execute the onstartup action of this Maplet.
     */
    public void run() {
        // The lookup happens only while no action is cached; once resolved, later runs execute it
        // directly.
        if (startAction == null) {
            try {
                MapletElement element = getMapletContext().getElement(actionElementID);
                if (!(element instanceof MAction)) {
                    MapletError.showError("\"onstartup\" in Maplet does not reference an Action element",
                            "Error starting Maplet");
                    // After the error is reported, the context is asked to shut down and nothing
                    // runs. startAction stays null, so a later call would try the lookup again.
                    getMapletContext().shutdownRequest(MapletShutdownHandler.Clients.ELEMENT_UNRECOVERABLE_ERROR);
                    return;
                }

                startAction = (MAction) element;
            } catch (ElementNotFoundException enfe) {
                // The message includes the ID that could not be found.
                MapletError.showError("Action \"" + actionElementID + "\" not found in Maplet.", "Maplet Error");
                getMapletContext().shutdownRequest(MapletShutdownHandler.Clients.ELEMENT_UNRECOVERABLE_ERROR);
                return;
            }
        }

        startAction.execute();
    }

    public String getParameter(String parameterName) throws ParameterNotFoundException,
            ParameterAccessException {

        String value = null;

        assert parameterName != null;

        if (parameterName.equalsIgnoreCase("reference")) {
            value = getAttribute("reference");
        } else if (parameterName.equalsIgnoreCase("name")) {
            value = getAttribute("name");
            // The name falls back to the reference, and then to "unknown".
            if ((value == null) || (value == "")) {
                value = getAttribute("reference");
                if ((value == null) || (value == "")) {
                    value = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, parameterName);
        }

        assert value != null;
        if (value == null) {
            throw new ParameterAccessException(this, parameterName);
        }

        return MapletContext.makeStringXMLClean(value);
    }

    public static String getAbbreviatedName() {
        return "Maplet";
    }

    public static Attribute[] getAttributes() {
        Attribute[] attributes = {
				new Attribute("abnormalshutdown", null, null, 1, null, null),
                new Attribute("onstartup", null, "IDREF", 1,
                        "Maplets:-Tools:-Attributes:-action",
                        null),
                new Attribute("name", null, null, 1, null, null),
                new Attribute("reference", null, "ID", 1, null,
                        null) };

        return attributes;
    }

    public static Content getContent() {
        Content content = new Content() {

            public String[] getContentList() {
                String[] contentsList = { "com.tallezo.maplets.elements.MapletElement" };
                return contentsList;
            }
        };
        return content;
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Maplet";
    }

    public void dispose() {
        // Both references are cleared so the disposed element no longer holds the action or its
        // ID.
        actionElementID = null;
        startAction = null;
        super.dispose();
    }
    
	static {
		// Turn off lightweight popups.
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);
	}
}
