// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the named attributes of a scene node.
package com.avs.openviz2.fw.attribute;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeList {
    private final Map<String, IAttribute> attributes = new LinkedHashMap<String, IAttribute>();

    public void addAttribute(IAttribute attribute) {
        attributes.put(attribute.getName(), attribute);
    }

    /** The attribute of that name, or null. */
    public IAttribute lookupAttribute(String name) {
        return attributes.get(name);
    }

    public void removeAttribute(String name) {
        attributes.remove(name);
    }
}
