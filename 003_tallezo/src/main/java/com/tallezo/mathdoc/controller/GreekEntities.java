/*
 * Maps single keyboard letters to entity references for Greek symbols, filled once in a static
 * initializer and then only read through getEntity. The character handler in KeyBindingController
 * looks up each typed character here while Greek entry mode is on. A non-null result is inserted
 * as an entity. A null result means the character goes in as typed.
 */
package com.tallezo.mathdoc.controller;

import java.util.HashMap;

/*
 * Utility class to hold information on how to convert from letters to
 * entity references for Greek letters
 */
class GreekEntities {

    // Map of character to entity code information
    private final static HashMap entities = new HashMap();
    
    // Initialize the entity mapping
    static {
        // Greek Entities (lower case, upper case)
        putEntity( 'a', "&alpha;" );
        putEntity( 'b', "&beta;" );
        putEntity( 'c', "&psi;" );
        putEntity( 'd', "&delta;" );
        putEntity( 'e', "&varepsilon;" );
        putEntity( 'f', "&phi;" );
        putEntity( 'g', "&gamma;" );
        putEntity( 'h', "&eta;" );
        putEntity( 'i', "&iota;" );
        putEntity( 'j', "&varphi;" );
        putEntity( 'k', "&kappa;" );
        putEntity( 'l', "&lambda;" );
        putEntity( 'm', "&mu;" );
        putEntity( 'n', "&nu;" );
        putEntity( 'o', "&omicron;" );
        putEntity( 'p', "&pi;" );
        putEntity( 'q', "&chi;" );
        putEntity( 'r', "&rho;" );
        putEntity( 's', "&sigma;" );
        putEntity( 't', "&tau;" );
        putEntity( 'u', "&upsilon;" );
        putEntity( 'v', "&varpi;" );
        putEntity( 'w', "&omega;" );
        putEntity( 'x', "&xi;" );
        putEntity( 'y', "&theta;" );
        putEntity( 'z', "&zeta;" );
        putEntity( 'A', "&Alpha;" );
        putEntity( 'B', "&Beta;" );
        putEntity( 'C', "&Psi;" );
        putEntity( 'D', "&Delta;" );
        putEntity( 'E', "&epsilon;" );
        putEntity( 'F', "&Phi;" );
        putEntity( 'G', "&Gamma;" );
        putEntity( 'H', "&Eta;" );
        putEntity( 'I', "&digamma;" );
        // The three uppercase keys J, Q and V map to their own plain letter rather than an entity
        // reference, so getEntity returns non-null for them and they still go through the entity
        // inserter in Greek mode.
        putEntity( 'J', "J");
        putEntity( 'K', "&varkappa;" );
        putEntity( 'L', "&Lambda;" );
        putEntity( 'M', "&Mu;" );
        putEntity( 'N', "&Nu;" );
        putEntity( 'O', "&Omicron;" );
        putEntity( 'P', "&Pi;" );
        putEntity( 'Q', "Q");
        putEntity( 'R', "&Rho;" );
        putEntity( 'S', "&Sigma;" );
        putEntity( 'T', "&varsigma;" );
        putEntity( 'U', "&Upsilon;" );
        putEntity( 'V', "V");
        putEntity( 'W', "&Omega;" );
        putEntity( 'X', "&Xi;" );
        putEntity( 'Y', "&Theta;" );
        putEntity( 'Z', "&vartheta;" );
    }

    // Don't create a GreekEntities instance
    private GreekEntities() {
    }

    /**
     * Boxes the char and looks it up. It returns null for any character not registered above, such
     * as a digit or punctuation, and the caller treats that null as no Greek replacement.
     */
    public static String getEntity( char ch ) {
        Character chAsChar = new Character( ch );
        return (String)GreekEntities.entities.get( chAsChar );
    }

    /**
     * Called only from the static initializer; a repeated key would replace the earlier value,
     * since a HashMap holds one value per key.
     */
    private static void putEntity( char key, String value ) {
        Character keyAsChar = new Character( key );
        GreekEntities.entities.put( keyAsChar, value );
    }
}
