package com.tallezo.help;

/**
 * Window that holds the help viewer, which can be raised or shown and hidden.
 */
public interface MapleHelpContainer {

	/**
	 * Brings the help window up to the front
	 */
	public void bringUp();


        /**
         * Make the container visible and invisible.
         */
        public void setVisible( boolean visible );
}
