/*
 * Declares no members; it only joins a superclass with two interfaces.
 */
package dn;

import jm.d;
import jm.e_2;

public abstract class a_2<T> extends d<T> implements uo.b_2, e_2<T> {
}
