/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.tallezo.worksheet.command.operation;

class MapleOperationMenu$1 {
}
