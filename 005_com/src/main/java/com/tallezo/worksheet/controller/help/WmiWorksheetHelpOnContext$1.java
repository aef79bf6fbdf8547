/*
 * Declares an empty package-private class with no members, so it performs no work.
 */
package com.tallezo.worksheet.controller.help;

class WmiWorksheetHelpOnContext$1 {}
