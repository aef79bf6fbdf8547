/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.tallezo.worksheet.command.plot.plot3d;

class Plot3DToolBar$1 {
}
