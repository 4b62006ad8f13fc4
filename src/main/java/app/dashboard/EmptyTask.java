/*
 * An RxJava Action whose run does nothing; ZERO and ONE are shared instances, and the constructor
 * ignores its argument.
 */
package app.dashboard;

public final class EmptyTask implements io.reactivex.functions.Action {

    public static final EmptyTask ZERO = new EmptyTask(0);

    public static final EmptyTask ONE = new EmptyTask(1);

    public EmptyTask(int i) {

    }

    @Override
    public final void run() {

    }

}
