/*
 * Value object pairing a field name with a map of properties keyed by class. Equality and hashing
 * use both the name and the map, so two descriptors with the same name but different properties
 * are distinct; withName builds one with an empty map.
 */
package descriptors;

import ui.listeners.MiscHelper;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) other;
        // A null name throws NullPointerException here and in hashCode; map equality follows
        // Map.equals, so insertion order does not matter.
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes the same way equals combines the fields, so equal descriptors
        // always hash alike.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = MiscHelper.newStringBuilder("FieldDescriptor{name=");
        newStringBuilder.append(this.name);
        newStringBuilder.append(", properties=");
        // Prints only the map's values; the class keys are left out of the text.
        newStringBuilder.append(this.properties.values());
        newStringBuilder.append("}");
        return newStringBuilder.toString();
    }

    public static FieldDescriptor withName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}
