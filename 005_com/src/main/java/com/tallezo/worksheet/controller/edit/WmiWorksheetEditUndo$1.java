/*
 * Declares an empty package-private class with no members.
 */
package com.tallezo.worksheet.controller.edit;

/**
 * Instances carry no state or behavior.
 */
class WmiWorksheetEditUndo$1 {
}
