package com.tallezo.mathdoc.model;

import java.util.Enumeration;

/**
 * Compares attribute sets key by key. Two values are the same when they are
 * equal (or both null).
 */
public class WmiAttributeComparator {

    private WmiAttributeComparator() {
    }

    /**
     * The attributes of minuend that subtrahend does not hold with the same value.
     *
     * @param minuend the attributes to look through
     * @param subtrahend the attributes to take away; null takes away nothing
     * @return the differing attributes with the values of minuend, or null if there are none
     */
    public static WmiGenericAttributeSet subtract(WmiAttributeSet minuend, WmiAttributeSet subtrahend) {
        WmiGenericAttributeSet difference = null;
        if (minuend != null) {
            Enumeration<?> names = minuend.getAttributeNames();
            while (names.hasMoreElements()) {
                Object name = names.nextElement();
                Object value = minuend.getAttribute(name);
                Object other = (subtrahend != null) ? subtrahend.getAttribute(name) : null;
                if (!sameValue(value, other)) {
                    if (difference == null) {
                        difference = new WmiGenericAttributeSet();
                    }
                    difference.addAttribute(name, value);
                }
            }
        }
        return difference;
    }

    /**
     * The attributes that both sets hold with the same value.
     *
     * @return a new set holding them (empty if there are none)
     */
    public static WmiGenericAttributeSet commonAttributes(WmiGenericAttributeSet first, WmiAttributeSet second) {
        WmiGenericAttributeSet common = new WmiGenericAttributeSet();
        if (first != null && second != null) {
            Enumeration<?> names = first.getAttributeNames();
            while (names.hasMoreElements()) {
                Object name = names.nextElement();
                Object value = first.getAttribute(name);
                if (value != null && sameValue(value, second.getAttribute(name))) {
                    common.addAttribute(name, value);
                }
            }
        }
        return common;
    }

    /**
     * True when both sets hold the same attributes with the same values.
     */
    public static boolean isEqual(WmiAttributeSet first, WmiAttributeSet second) {
        return subtract(first, second) == null && subtract(second, first) == null;
    }

    private static boolean sameValue(Object value, Object other) {
        return (value == null) ? other == null : value.equals(other);
    }
}
