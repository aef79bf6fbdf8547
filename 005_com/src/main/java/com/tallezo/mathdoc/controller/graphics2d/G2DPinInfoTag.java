/*
 * Describes one option of the pin menu: its resource and menu keys, its type and an on/off flag
 * that can be changed. Each constructed tag registers itself in a shared static map that keeps
 * insertion order and is keyed by resource key. The menu is built from this map, so its item order
 * is the order in which tags are constructed. A later tag with the same key replaces the earlier
 * entry but keeps its position.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import java.util.LinkedHashMap;

public class G2DPinInfoTag {
    public static enum ItemType {
        CHECKBOX, RADIOBUTTON
    };

    private final String resourceKey;
    private final String menuKey;
    private boolean enabled;
    private final ItemType type;

    /**
     * Created lazily by the first constructor call; until then getMap returns null.
     */
    private static LinkedHashMap<String, G2DPinInfoTag> infoMap;

    public G2DPinInfoTag(String resourceKey, String menuKey, boolean enabled, String type) {
        this.resourceKey = resourceKey;
        this.menuKey = menuKey;
        this.enabled = enabled;

        // The type string must match an enum name exactly, such as "CHECKBOX"; any other string
        // leaves the type null.
        if (type.equals(ItemType.CHECKBOX.name())) {
            this.type = ItemType.CHECKBOX;
        } else if (type.equals(ItemType.RADIOBUTTON.name())) {
            this.type = ItemType.RADIOBUTTON;
        } else {
            this.type = null;
        }

        if (infoMap == null) {
            infoMap = new LinkedHashMap<String, G2DPinInfoTag>();
        }

        infoMap.put(this.resourceKey, this);
    }

    public String getMenuKey() {
        return this.menuKey;
    }

    public String getResourceKey() {
        return this.resourceKey;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ItemType getItemType() {
        return this.type;
    }

    /**
     * Returns the live registry, not a copy, so tags built later appear in it.
     */
    public static LinkedHashMap<String, G2DPinInfoTag> getMap() {
        return infoMap;
    }
}
