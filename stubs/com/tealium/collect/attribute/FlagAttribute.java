/*
 * Stand-in for com.tealium.collect.attribute.FlagAttribute (Tealium collect module), which no
 * registry here serves. The project only names it as the element type of an AttributeGroup.
 */
package com.tealium.collect.attribute;

public class FlagAttribute {
}
