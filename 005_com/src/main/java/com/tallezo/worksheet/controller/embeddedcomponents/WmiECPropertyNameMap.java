/*
 * Maps embedded component attribute and property names to the display labels shown for them, using
 * one shared instance created on first use. On first use the constructor walks nameTable, looks up
 * each label key in the EC resource package, and stores name to label in labelMap. When a lookup
 * gives null, it stores the raw resource key instead. It also reads the two dialog context
 * strings. After that the static getters only read from the instance, so the resources are read
 * once and released right after loading.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.util.HashMap;

/**
 * An Embedded Component properties labels translator.  Translates an EC attribute or
 * property name to the label displayed for it.
 */
public class WmiECPropertyNameMap {


    // ------- Static common strings & utilities
    private static WmiECPropertyNameMap nameMap = null;

    /**
     * Resource package name passed to WmiResourcePackage.getResourcePackage; every label key in
     * nameTable and both context keys are looked up in it.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";

    /**
     * nameTable contents:
     *
     * Each row maps an Embedded Component attribute/property name to the language resources key
     * for the Label of this attribute/property.
     */
    private static final String[][] nameTable = {
            {"id", "EC_ID_LABEL"},
            {"groupname", "EC_GROUPNAME_LABEL"},
            {"caption", "EC_CAPTION_LABEL"},
            {"fillcolor", "EC_BACKGROUND_COLOR_LABEL"},
            {"fontcolor", "EC_FONT_COLOR_LABEL"},
            {"image", "EC_IMAGE_LABEL"},
            {"linktarget", "EC_LINKTARGET_LABEL"},
            {"selectedimage", "EC_SELECTEDIMAGE_LABEL"},
            {"tooltip", "EC_TOOLTIP"},
            {"autoexpand", "EC_AUTOEXPAND_LABEL"},
            {"enabled", "EC_ENABLED_LABEL"},
            {"inputenabled", "EC_INPUT_ENABLED_LABEL"},
            {"visible", "EC_VISIBLE_LABEL"},
            {"selected", "EC_SELECTED_LABEL"},
            {"selecteditem", "EC_SELECTED_ITEM_LABEL"},
            {"show-border", "EC_BORDER_LABEL"},
            {"visiblecharacterwidth", "EC_VISIBLE_CHAR_WIDTH_LABEL"},
            {"visiblerows", "EC_VISIBLE_ROWS_LABEL"},
            {"visiblecolumns", "EC_VISIBLE_COLUMNS_LABEL"},
            {"rownames", "EC_ROW_NAMES_LABEL"},
            {"columnnames", "EC_COLUMN_NAMES_LABEL"},
            {"editable", "EC_EDITABLE_LABEL"},
            {"contents", "EC_TEXT_EDIT_LABEL"},
            {"wrapping", "EC_TEXT_WRAPPING_LABEL"},
            {"filled", "EC_FILLED_LABEL"},
            {"orientation", "EC_VERTICAL_LABEL"},
            {"show-labels", "EC_SHOW_LABELS_LABEL"},
            {"show-ticks", "EC_SHOW_TICKS_LABEL"},
            {"snap-to-ticks", "EC_SNAP_TO_TICKS_LABEL"},
            {"lower-bound", "EC_LOWER_BOUND_LABEL"},
            {"upper-bound", "EC_UPPER_BOUND_LABEL"},
            {"control-position", "EC_CONTROL_POSITION_LABEL"},
            {"major-tick-spacing", "EC_MAJOR_TICK_SPACING_LABEL"},
            {"minor-ticks", "EC_MINOR_TICK_SPACING_LABEL"},
            {"continuous-update", "EC_CONTINUOUS_UPDATE_LABEL"},
            {"pixel-width", "EC_PIXEL_WIDTH_LABEL"},
            {"minimum-pixel-width", "EC_MINIMUM_PIXEL_WIDTH_LABEL"},
            {"image-width", "EC_IMAGE_WIDTH_LABEL"},
            {"variable", "EC_VARIABLE_NAME_LABEL"},
            {"rowheader", "EC_ROW_HEADER_LABEL"},
            {"columnheader", "EC_COLUMN_HEADER_LABEL"},
            {"pixel-height", "EC_PIXEL_HEIGHT_LABEL"},
            {"minimum-pixel-height", "EC_MINIMUM_PIXEL_HEIGHT_LABEL"},
            {"image-height", "EC_IMAGE_HEIGHT_LABEL"},
            {"user-size", "EC_USE_SPECIFIED_SIZE_LABEL"},
            {"user-width", "EC_USE_SPECIFIED_WIDTH_LABEL"},
            {"code-language", "EC_CODE_LANGUAGE"},
            {"code-line-numbers", "EC_CODE_LINE_NUMBERS"},
            {"selectmultiple", "EC_SELECT_MULTIPLE"},
            {"click-event-handler", "EC_CLICK_HANDLER_LABEL"},
            {"hover-handler", "EC_HOVER_HANDLER_LABEL"},
            {"drag-event-handler", "EC_DRAG_HANDLER_LABEL"},
            {"drag-end-event-handler", "EC_DRAG_END_HANDLER_LABEL"},
            {"selection-event-handler", "EC_SELECTION_HANDLER_LABEL"},
            {"content-event-handler", "EC_CONTENT_HANDLER_LABEL"},
            {"position-event-handler", "EC_POSITION_HANDLER_LABEL"},
            {"value", "EC_PLOT_EXPRESSION_LABEL"},
            {"continuous", "EC_PLOT_CONTINUOUS"},
            {"delay", "EC_PLOT_DELAY"},
            {"clickdefault", "EC_PLOT_CLICK_DEFAULT"},
            {"filename", "EC_MAPLE_SIM_FILENAME_PROPERTY_LABEL"},
            {"activesubsys", "EC_MAPLE_SIM_MODELNAME_PROPERTY_LABEL"},
            {"duration", "EC_MAPLE_SIM_DURATION_PROPERTY_LABEL"},
            {"solver", "EC_MAPLE_SIM_SOLVER_PROPERTY_LABEL"},
            {"expanded", "EC_MAPLE_SIM_EXPANDED_PROPERTY_LABEL"},
            {"file", "EC_VIDEO_FILE_LABEL"},
            {"loop", "EC_VIDEO_LOOP_LABEL"},
            {"start-index", "EC_START_TIME_INDEX_LABEL"},
            {"stop-index", "EC_STOP_TIME_INDEX_LABEL"},
            {"hide-controls", "EC_HIDE_CONTROLS_LABEL"},
            {"show-controls", "EC_SHOW_CONTROLS_LABEL"},

            {"audiodevice", "EC_MICROPHONE_DEVICE_LABEL"},
            {"samplerate", "EC_AUDIO_RATE_LABEL"},
            {"stereo", "EC_AUDIO_STEREO_LABEL"},

            {"speakerdevice", "EC_SPEAKER_DEVICE_LABEL"},
            {"samplerate", "EC_AUDIO_RATE_LABEL"},
            {"stereo", "EC_AUDIO_STEREO_LABEL"},
            {"volume", "EC_AUDIO_VOLUME_LABEL"},
            {"mute", "EC_AUDIO_MUTE_LABEL"},

            {"on_start_handler", "EC_AUDIO_ONSTART_LABEL"},
            {"on_stop_handler", "EC_AUDIO_ONSTOP_LABEL"},
            {"on_data_handler", "EC_AUDIO_ONDATA_LABEL"},

            {"password", "EC_PASSWORD_LABEL"},
            {"autofit", "EC_AUTO_FIT_CONTAINER_LABEL"},
            {"startangle", "EC_START_ANGLE_LABEL"},
            {"anglerange", "EC_ANGLE_RANGE_LABEL"}
    };

    /**
     * Resource keys for the two context strings, read once in populateLabelMap; unlike the labels
     * they get no fallback, so each getter returns whatever the lookup gave, null included.
     */
    private static final String ATTRIBUTE_CONTEXT_KEY = "EC_ATTRIBUTE_CONTEXT";
    private static final String PROPERTY_CONTEXT_KEY = "EC_PROPERTY_CONTEXT";

    /**
     * Column indices into each nameTable row: column 0 is the EC name used as the map key, column
     * 1 is the resource key for its label.
     */
    private static final int KEY_INDEX = 0;
    private static final int LABEL_INDEX = 1;

    // ---- External API


    /**
     * For a given EC Key name, find the corresponding Edit Dialog Label name.
     *
     * @param modifiedKey EC attribute/property name
     * @return corresponding label name, or null if no such key name exists
     */
    public static String getEditLabel(String modifiedKey) {
        // A null name returns null at once without building the shared map; any other name not
        // listed in nameTable also yields null through resolveLabel.
        String editLabel = null;
        if (modifiedKey != null)
            editLabel = getNameMap().resolveLabel(modifiedKey);
        return editLabel;
    }

    /**
     * @return attribute/property dialog context parent label
     */
    public static String getAttributeContext() {
        // Forces the shared instance to load if it has not yet, so the first call to any of the
        // three getters pays for reading every label.
        return getNameMap().attributeContext;
    }

    /**
     * @return attribute/property dialog context parent label
     */
    public static String getPropertyContext() {
        // Same lazy load as getAttributeContext; the value is the string read under
        // PROPERTY_CONTEXT_KEY.
        return getNameMap().propertyContext;
    }

    // ---- Private impl

    private static WmiECPropertyNameMap getNameMap() {
        // Created on the first call and kept in the static field from then on; nothing reloads it,
        // so the labels stay as read at that first call.
        if (nameMap == null)
            nameMap = new WmiECPropertyNameMap();
        return nameMap;
    }

    /**
     * Private, so instances come only from getNameMap; the whole table is loaded here before the
     * instance is handed out.
     */
    private WmiECPropertyNameMap() {
        populateLabelMap();
    }

    private HashMap<String, String> labelMap = new HashMap<String, String>();
    private String attributeContext = null;
    private String propertyContext = null;

    private void populateLabelMap() {
        WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCES);

        // A repeated name replaces its earlier row in the map; samplerate and stereo appear twice,
        // but both copies carry the same resource key, so the result is unchanged.
        for (int i = 0; i < nameTable.length; i++) {
            String label = resources.getStringForKey(nameTable[i][LABEL_INDEX]);
            // Example: if EC_ID_LABEL has a string in the resources, id maps to that string; if
            // the lookup gives null, id maps to the text EC_ID_LABEL itself, so getEditLabel never
            // returns null for a name listed in the table.
            if (label != null)
                labelMap.put(nameTable[i][KEY_INDEX], label);
            else
                labelMap.put(nameTable[i][KEY_INDEX], nameTable[i][LABEL_INDEX]);
        }
        attributeContext = resources.getStringForKey(ATTRIBUTE_CONTEXT_KEY);
        propertyContext = resources.getStringForKey(PROPERTY_CONTEXT_KEY);
        // Released only after all labels and both context strings are read; later lookups use the
        // strings already held in this object.
        resources.release();
    }

    private String resolveLabel(String ecKey) {
        // The map holds only String values, so toString returns the stored label itself; a miss
        // gives null.
        Object value = labelMap.get(ecKey);
        return value != null ? value.toString() : null;
    }

}
