/*
 * Exports a microphone through the image component path, with seven relevant attribute keys
 * including audio device, sample rate and stereo.
 */
package com.tallezo.worksheet.io.standard;

public class WmiEmbeddedMicrophoneExportAction extends WmiEmbeddedImageComponentExportAction {

    private static final String[] ATTR = {"id", "tooltip", "enabled", "visible", "audiodevice", "samplerate", "stereo"};

    @Override
    protected String[] getRelevantAttributeKeys() {
        return ATTR;
    }
}
