/*
 * Stores named attributes by sending each one through a mapper object that the subclass supplies
 * for that name, instead of keeping a table of entries. addAttribute and getAttribute look up the
 * mapper for a name. The mapper then converts and stores the value on this set, or fetches it
 * back. Both bulk add methods feed addAttribute. The nested abstract mappers turn incoming objects
 * into strings, lower-case boolean text, ints, doubles, floats, Dag values or colours before
 * calling the subclass's store method, and getAttribute returns what the subclass's fetch gives,
 * boxed where it is a primitive. On add, a name with no mapper is skipped silently; on read it
 * gives null.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.Color;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;

public abstract class WmiAbstractMappedAttributeSet implements WmiAttributeSet {
    /**
     * The contract for one attribute name: addAttribute converts the value and writes it into the
     * target set, and getAttribute reads it back from that set.
     */
    protected interface WmiAttributeMapper {
        void addAttribute(WmiAttributeSet target, Object value);
        Object getAttribute(WmiAttributeSet target);
    }

    /**
     * May return null; then every add does nothing and every read returns null.
     */
    protected abstract Map<String, WmiAttributeMapper> getAttributeMapperMap();

    public void addAttribute(Object name, Object value) {
        Map<String, WmiAttributeMapper> mappers = getAttributeMapperMap();
        if (mappers != null) {
            WmiAttributeMapper mapper = mappers.get(name);
            if (mapper != null) {
                mapper.addAttribute(this, value);
            } else {
                // The toString retry is only for keys that are not Strings, so a key object whose
                // text matches a mapped name still reaches that mapper. A String key that misses
                // has nothing more to try, and its value is dropped without any error.
                if (name != null && !(name instanceof String)) {
                    mapper = mappers.get(name.toString());
                    if (mapper != null) {
                        mapper.addAttribute(this, value);
                    }
                }
            }
        }
    }

    /**
     * A null source is ignored. Each name from the source is passed through addAttribute, so only
     * the names this set maps are kept.
     */
    public void addAttributes(WmiAttributeSet values) {
        if (values != null) {
            Enumeration<?> keys = values.getAttributeNames();
            while (keys.hasMoreElements()) {
                Object name = keys.nextElement();
                Object value = values.getAttribute(name);

                addAttribute(name, value);
            }
        }
    }

    public void addAttributes(Object[] names, Object[] values) {
        // Both arrays must be non-null and the same length; otherwise the call throws before any
        // attribute is added.
        if (names == null || values == null) {
            throw new IllegalArgumentException();
        }
        if (names.length != values.length) {
            throw new IllegalArgumentException();
        }

        for (int i = 0; i < names.length; i++) {
            addAttribute(names[i], values[i]);
        }
    }

    public Object getAttribute(Object name) {
        Object result = null;
        Map<String, WmiAttributeMapper> mappers = getAttributeMapperMap();
        if (mappers != null) {
            // Unlike addAttribute, there is no toString fallback here, so a key that is not a
            // String matches only if it is equal to a map key.
            WmiAttributeMapper mapper = mappers.get(name);
            if (mapper != null) {
                result = mapper.getAttribute(this);
            }
        }

        return result;
    }

    protected abstract static class WmiStringAttributeMapper implements WmiAttributeMapper {

        public void addAttribute(WmiAttributeSet target, Object value) {
            // A null value is ignored, so whatever value was stored before stays in place.
            if (value != null) {
                String sValue = value.toString();
                store(target, sValue);
            }
        }

        public Object getAttribute(WmiAttributeSet target) {
            String value = fetch(target);

            return value;
        }

        public abstract void store(WmiAttributeSet target, String value);
        public abstract String fetch(WmiAttributeSet target);
    }

    protected abstract static class WmiStringBoolAttributeMapper extends WmiStringAttributeMapper {
        /**
         * Accepts a Boolean, or any value whose text is true or false in any letter case, and
         * stores it as lower-case text. For example, "TRUE" stores "true", while "yes" or null
         * stores nothing.
         */
        public void addAttribute(WmiAttributeSet target, Object value) {
            String sValue = null;
            if (value instanceof Boolean) {
                sValue = ((Boolean)value).toString();
            } else if (value != null) {
                sValue = value.toString();
                if (sValue.equalsIgnoreCase(Boolean.TRUE.toString()) || sValue.equalsIgnoreCase(Boolean.FALSE.toString())) {
                    sValue = sValue.toLowerCase();
                } else {
                    sValue = null;
                }
            }

            if (sValue != null) {
                store(target, sValue);
            }
        }
    }

    protected abstract static class WmiIntAttributeMapper implements WmiAttributeMapper {

        public void addAttribute(WmiAttributeSet target, Object value) {
            // A null value, or text that parses neither as an int nor as a float, still stores 0.
            int iValue = 0;
            if (value instanceof Integer) {
                iValue = ((Integer)value).intValue();
            } else if (value != null) {
                try {
                    iValue = Integer.parseInt(value.toString());
                } catch (NumberFormatException nfe) {
                    try {
                        // Text that is not an integer is parsed as a float and rounded up: "2.1"
                        // stores 3 and "-2.7" stores -2. If even that parse fails, the error is
                        // logged and 0 is stored.
                        Float fval = new Float(value.toString());
                        iValue = (int)Math.ceil(fval.floatValue());
                    } catch (NumberFormatException nfe2) {
                        WmiErrorLog.log(nfe2);
                    }
                }
            }

            store(target, iValue);
        }

        public Object getAttribute(WmiAttributeSet target) {
            return new Integer(fetch(target));
        }

        public abstract void store(WmiAttributeSet target, int value);
        public abstract int fetch(WmiAttributeSet target);
    }

    protected abstract static class WmiDoubleAttributeMapper implements WmiAttributeMapper {

        public void addAttribute(WmiAttributeSet target, Object value) {
            // A null or unparseable value stores 0.0. A non-Double number goes through its text,
            // so an Integer 5 stores 5.0.
            double dValue = 0.0;
            if (value instanceof Double) {
                dValue = ((Double)value).doubleValue();
            } else if (value != null) {
                try {
                    dValue = Double.parseDouble(value.toString());
                } catch (NumberFormatException nfe) {
                    WmiErrorLog.log(nfe);
                }
            }

            store(target, dValue);
        }

        public Object getAttribute(WmiAttributeSet target) {
            return new Double(fetch(target));
        }

        public abstract void store(WmiAttributeSet target, double value);
        public abstract double fetch(WmiAttributeSet target);
    }

    protected abstract static class WmiFloatAttributeMapper implements WmiAttributeMapper {

        public void addAttribute(WmiAttributeSet target, Object value) {
            // As with the double mapper, a null or unparseable value stores 0, and a non-Float
            // number is parsed from its text.
            float fValue = 0;
            if (value instanceof Float) {
                fValue = ((Float)value).floatValue();
            } else if (value != null) {
                try {
                    fValue = Float.parseFloat(value.toString());
                } catch (NumberFormatException nfe) {
                    WmiErrorLog.log(nfe);
                }
            }

            store(target, fValue);
        }

        public Object getAttribute(WmiAttributeSet target) {
            return new Float(fetch(target));
        }

        public abstract void store(WmiAttributeSet target, float value);
        public abstract float fetch(WmiAttributeSet target);
    }

    protected abstract static class WmiDagAttributeMapper implements WmiAttributeMapper {

        public void addAttribute(WmiAttributeSet target, Object value) {
            Dag dagValue = null;
            // A byte array is decoded with createDag(bytes, true), and any other non-Dag object is
            // parsed from its text. If building the Dag throws, the error is logged and nothing is
            // stored, so the old value remains.
            if (value instanceof byte[]) {
                try {
                    dagValue = DagBuilder.createDag((byte[])value, true);
                } catch (IOException ioe) {
                    WmiErrorLog.log(ioe);
                }
            } else if (value instanceof Dag) {
                dagValue = (Dag)value;
            } else if (value != null) {
                try {
                    dagValue = DagBuilder.createDag(value.toString());
                } catch (IOException ioe) {
                    WmiErrorLog.log(ioe);
                }
            }

            if (dagValue != null) {
                store(target, dagValue);
            }
        }

        public Object getAttribute(WmiAttributeSet target) {
            return fetch(target);
        }

        public abstract void store(WmiAttributeSet target, Dag value);
        public abstract Dag fetch(WmiAttributeSet target);
    }

    protected abstract static class WmiColorAttributeMapper implements WmiAttributeMapper {
        
        public void addAttribute(WmiAttributeSet target, Object value) {
            Color colorValue = null;

            if (value instanceof Color) {
                colorValue = (Color)value;
            } else if (value instanceof String) {
                // A String is turned into a packed RGB int by WmiColorAttributeKey. An int array
                // must have exactly three entries (red, green, blue) or it is ignored. Any other
                // type, including null, stores nothing.
                colorValue = new Color(WmiColorAttributeKey.createColorIndexFromRGBString((String)value));
            } else if (value instanceof int[]) {
                int rgb[] = (int[])value;
                if (rgb.length == 3) {
                    colorValue = new Color(rgb[0], rgb[1], rgb[2]);
                }
            }
            
            if (colorValue != null) {
                store(target, colorValue);
            }
        }

        public Object getAttribute(WmiAttributeSet target) {
            return fetch(target);
        }

        public abstract void store(WmiAttributeSet target, Color value);
        public abstract Color fetch(WmiAttributeSet target);
    }
}
