/*
 * Stand-in for the measurement SDK's flag supplier that AppUpdateHelper reads (see q5.l2_2): q.a()
 * gives the current flags, h() one flag's value. No server hands flags to this stand-in, so the flag
 * keeps its default, off.
 */
package l5;

public final class i9_2 {
    public interface Flags {
        Object h();
    }

    public interface Holder {
        Flags a();
    }

    public static final Holder q = () -> () -> Boolean.FALSE;
}
