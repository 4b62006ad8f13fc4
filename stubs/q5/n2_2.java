/* Stand-in for the measurement SDK's holder of the flag-set marker (see q5.l2_2). */
package q5;

public final class n2_2 {
    public static final m2_2 b = new m2_2();
}
