/*
 * Contract for turning a bitmap's bytes into converted bytes; PaletteExpander implements it.
 */
package com.tallezo.worksheet.model;

interface ImageConversion {
    public byte[] getConvertedBytes();
}
