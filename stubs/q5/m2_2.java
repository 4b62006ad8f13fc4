/* Stand-in for the measurement SDK's flag-set marker that AppUpdateHelper touches before reading a flag. */
package q5;

public final class m2_2 {
}
