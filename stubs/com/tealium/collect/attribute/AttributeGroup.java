/*
 * Stand-in for com.tealium.collect.attribute.AttributeGroup (Tealium collect module), which no
 * registry here serves. An unmodifiable group of attributes, equal to another group with the same
 * attributes.
 */
package com.tealium.collect.attribute;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AttributeGroup<T> {

    private final Set<T> attributes;

    public AttributeGroup() {
        this.attributes = Collections.emptySet();
    }

    public AttributeGroup(Collection<T> attributes) {
        this.attributes = attributes == null ? Collections.<T>emptySet()
                : Collections.unmodifiableSet(new HashSet<>(attributes));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeGroup && attributes.equals(((AttributeGroup<?>) o).attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }
}
