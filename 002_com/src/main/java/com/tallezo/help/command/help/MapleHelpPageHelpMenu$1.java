/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.tallezo.help.command.help;

class MapleHelpPageHelpMenu$1 {

}
