package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.worksheet.model.ModelType;

/**
 * Tag names for release 3 classic region and element groups. FONT2, TEXT3 and VERSION3 match the
 * strings "FONT", "TEXT" and "VERSION". The string, not the constant's name, is what a parsed tag
 * is compared with.
 */
public class RegionTag extends ModelType
{

    public static final RegionTag CGR_R = new RegionTag("CGR_R");  //$NON-NLS-1$
    public static final RegionTag COLOR = new RegionTag("COLOR");  //$NON-NLS-1$
    // Maple Classic Tag for COM Regions
    public static final RegionTag COM_R = new RegionTag("COM_R");  //$NON-NLS-1$
    // Maple Classic Tag for DAG Regions
    public static final RegionTag DAG = new RegionTag("DAG");  //$NON-NLS-1$
    public static final RegionTag DIB = new RegionTag("DIB");  //$NON-NLS-1$
    public static final RegionTag END = new RegionTag("END");  //$NON-NLS-1$
    public static final RegionTag FONT2 = new RegionTag("FONT");  //$NON-NLS-1$
    public static final RegionTag GLOBALS = new RegionTag("GLOBALS");  //$NON-NLS-1$
    // Maple Classic Tag for GRH Regions
    public static final RegionTag GRH_R = new RegionTag("GRH_R");  //$NON-NLS-1$
    // Maple Classic Tag for INP Regions
    public static final RegionTag INP_R = new RegionTag("INP_R");  //$NON-NLS-1$
    // Maple Classic Tag for OUT Regions
    public static final RegionTag OUT_R = new RegionTag("OUT_R");  //$NON-NLS-1$
    // Maple Classic Tag for PGE Regions
    public static final RegionTag PGE_R = new RegionTag("PGE_R");  // $NON-NLS-1$
    public static final RegionTag RASTER = new RegionTag("RASTER");
    // Maple Classic Tag for SCP Regions
    public static final RegionTag SCP_R = new RegionTag("SCP_R");  //$NON-NLS-1$
    // Maple Classic Tag for SEP Regions
    public static final RegionTag SEP_R = new RegionTag("SEP_R");  //$NON-NLS-1$
    public static final RegionTag TEXT3 = new RegionTag("TEXT");  //$NON-NLS-1$
    public static final RegionTag VERSION3 = new RegionTag("VERSION");  //$NON-NLS-1$

    /**
     * Public Constructor
     * 
     * @param name  the tag name.
     */
    public RegionTag(String name)
    {
        super(name);
    }
}
