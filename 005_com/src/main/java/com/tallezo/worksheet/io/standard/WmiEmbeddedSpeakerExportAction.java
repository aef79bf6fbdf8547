/*
 * Exports a speaker component through the image component export, listing its device and audio
 * attributes as the relevant keys.
 */
package com.tallezo.worksheet.io.standard;

public class WmiEmbeddedSpeakerExportAction extends WmiEmbeddedImageComponentExportAction
{
    private static final String[] ATTR = { "id", "tooltip", "enabled", "visible", 
            "speakerdevice", "samplerate", "stereo", "volume", "mute" };
    
    protected String[] getRelevantAttributeKeys()
    {
        return ATTR;
    }

}
