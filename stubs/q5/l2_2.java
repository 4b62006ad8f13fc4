/*
 * Stand-in for a flag reader of the measurement SDK that app.update.AppUpdateHelper's merged code
 * implements and reads (no registry serves that SDK; the code names its pieces only as q5.l2_2,
 * q5.m2_2, q5.n2_2 and l5.i9_2). Its one member hands back a flag's value.
 */
package q5;

public interface l2_2 {
    Object a();
}
