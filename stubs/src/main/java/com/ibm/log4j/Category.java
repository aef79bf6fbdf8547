// Stand-in for the logging library that com.tallezo.util.Logger loads by reflection
// (com.ibm.log4j), which no registry serves: a named category that log messages are filed under.
package com.ibm.log4j;

public class Category {
    private final String name;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
