package com.tallezo.mathlib.xmltools;

import org.apache.xerces.impl.XMLEntityManager;
import org.apache.xerces.parsers.StandardParserConfiguration;

/**
 * Parser configuration for Maple related XML. It creates a single entity manager per configuration and reuses it,
 * and that entity manager treats every entity as declared.
 *
 */
public class MapleParserConfiguration extends StandardParserConfiguration {

    // This is a cached version of the Maple entity manager
	private MapleEntityManager fEntityManager = null;

	/**
	 * Later calls return the same instance, so every component of this configuration shares one
	 * entity manager.
	 */
	protected XMLEntityManager createEntityManager() {
		if (fEntityManager == null)
			fEntityManager = new MapleEntityManager(this);
        return fEntityManager;
	}

    /**
	 * This subclass is instantiated the first time this configuration creates its entity manager.
	 */
	protected static class MapleEntityManager extends XMLEntityManager {

		private final MapleParserConfiguration parserConfiguration;
		
		/**
		 * @param configuration the Maple parser configuration object to use.
		 */
		public MapleEntityManager(MapleParserConfiguration configuration) {
			super();
			parserConfiguration = configuration;
		}
		
		/**
		 * @param configuration the Maple parser configuration object to use.
		 * @param manager the entity manager passed on to the superclass.
		 */
		public MapleEntityManager(MapleParserConfiguration configuration, XMLEntityManager manager) {
			super(manager);
			parserConfiguration = configuration;
		}

		/**
		 * Always reports the entity as declared.
		 */
		public boolean isDeclaredEntity(String name) {
			// Any name is reported as declared, including names no DTD declares.
			return true;
		}
    }
}
