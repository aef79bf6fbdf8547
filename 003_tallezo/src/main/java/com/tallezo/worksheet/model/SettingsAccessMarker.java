package com.tallezo.worksheet.model;

/**
 * Marker type that is passed (as null) to reach the
 * package constructor of SettingsStore.
 */
class SettingsAccessMarker {
}
