package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.MapletShutdownHandler$Clients;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.JPopupMenu;

/**
 * The MMaplet element is the parent of the other elements within a Maplet
 * and begins execution of the Maplet through its onstartup action.
 */
public final class MMaplet extends AbstractMElement implements ParameterGettable {

	static {
		// Use heavyweight popups
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);

		// Use the screen menu bar on Mac platforms
		if ( System.getProperty("os.name").startsWith("Mac") ) {
			// This is set at class load, before any menu bar exists, so that it takes effect for
			// the Maplet's menus.
			System.setProperty( "com.apple.macos.useScreenMenuBar", "true" );
		}
	}

	// Reference to onstartup action
	private MAction startupAction = null;

	// Name of the action to call at startup
	private String startupActionName = null;

	/**
	 * Load parameters from the XML elements.
	 * 
	 * @param context
	 *            Context the element is loading in
	 * @param element
	 *            XML element to load the configuration from
	 */
	public void loadFromXml(MapletContext context, MapletXmlElement element) {
		super.loadFromXml(context, element);
		// The action is only named here; it is resolved on the first call to startup().
		startupActionName = resolveValue( "onstartup" );
	}

	/**
	 * Begin execution of the Maplet by executing the onstartup action.
	 */
	public void startup() {
		// After the first successful lookup the action is cached, so later calls skip the lookup.
		if ( startupAction == null ) {

			// Look up the startup action on first use
			try {
				MapletElement el = getContext().getElement( startupActionName );
				// A missing or non-Action reference shows an error and shuts the Maplet down
				// without running anything.
				if ( !( el instanceof MAction ) ) {
					MapletError.showError(
						"\"onstartup\" in Maplet does not reference an Action element",
						"Error starting Maplet" );
					getContext().handleShutdown(MapletShutdownHandler$Clients.MAPLET);
					return;
				}
				startupAction = (MAction) el;
			} catch ( ElementNotFoundException e ) {
				MapletError.showError( "Action \"" + startupActionName +
					"\" not found in Maplet.", "Maplet Error" );
				getContext().handleShutdown(MapletShutdownHandler$Clients.MAPLET);
				return;
			}

		}

		// execute the startup action
		startupAction.execute();
	}

	/**
	 * The MMaplet class only implements the parameter getting capabilities of
	 * all the MElements.
	 * 
	 * @param key
	 *            Parameter key
	 * @return Parameter value
	 * @exception ParameterNotFoundException
	 *                Parameter key not found
	 * @exception ParameterAccessException
	 *                Error accessing parameter
	 */
	public String getParameter(String key)
			throws ParameterNotFoundException, ParameterAccessException {
		String value = null;

		assert ( key != null );

		// Only "reference" and "name" are supported; any other key throws
		// ParameterNotFoundException.
		if ( key.equalsIgnoreCase( "reference" ) ) {
			value = resolveValue( "reference" );
		} else if ( key.equalsIgnoreCase( "name" ) ) {
			value = resolveValue( "name" );
			// The name falls back to the reference id, then to "unknown".
			if ( value == null || value == "" ) {
				// We have no name, default to reference id
				value = resolveValue( "reference" );
			if ( value == null || value == "" ) {
				// We have no reference id either
				value = "unknown";
			}
		}
		}
		else {
			throw new ParameterNotFoundException( this, key );
		}

		// We must have a value by now. 
		// If not, it implies that someone forgot to put in 
		// a handler above
		assert ( value != null );
		if ( value == null )
			throw new ParameterAccessException( this, key );
		return MapletContext.escapeXml( value );
	}

	/**
	 * Do necessary cleanup before destroying the element.
	 */
	public void dispose() {
		// Both references are dropped, so startup() would have to look the action up again.
		startupActionName = null;
		startupAction = null;

		super.dispose();
	}

}
