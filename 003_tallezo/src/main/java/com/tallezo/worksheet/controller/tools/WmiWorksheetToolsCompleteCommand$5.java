/*
 * Declares an empty package-private class with no members.
 */
package com.tallezo.worksheet.controller.tools;

class WmiWorksheetToolsCompleteCommand$5 {
}
