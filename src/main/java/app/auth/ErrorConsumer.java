/*
 * Reacts to an error reaching an RxJava Consumer by undoing state on the owning SgwAuthenticator.
 * Index 0 turns the device info's loading flag off, and every other index clears the token store.
 * The incoming item must be a Throwable, or the cast fails before either step.
 */
package app.auth;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
    public final int caseIndex;
    public final SgwAuthenticator owner;

    public ErrorConsumer(SgwAuthenticator sgwAuthenticator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = sgwAuthenticator;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SgwAuthenticator sgwAuthenticator = this.owner;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(sgwAuthenticator, "this$0");
                sgwAuthenticator.deviceInfo.setLoading(false);
                return;
            default:
                SgwAuthenticator sgwAuthenticator2 = this.owner;
                Throwable throwable2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(sgwAuthenticator2, "this$0");
                sgwAuthenticator2.tokenStore.clear();
                return;
        }
    }
}
