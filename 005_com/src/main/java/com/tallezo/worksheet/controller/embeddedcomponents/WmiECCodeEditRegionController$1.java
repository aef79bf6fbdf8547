/*
 * Declares an empty package-private class that has no fields, methods or behaviour.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

class WmiECCodeEditRegionController$1
{

}
