/*
 * Wraps a Kotlin Function1 and uses it in two roles. As an RxJava Function, it maps a Result by
 * applying the mapper only to a Success payload and passing the Loading and Failure singletons
 * through unchanged. As a LiveData Observer, it forwards each value to the mapper.
 */
package transform;

import androidx.lifecycle.Observer;

import app.credentials.DeviceAuthenticationDataSource.Result;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Observer, Function {

    public final Function1 mapper;

    public ResultMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object o) {
        Function1 mapper = this.mapper;
        Result result = (Result) o;
        Result success;
        Intrinsics.checkNotNullParameter(mapper, "$mapper");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Result.Success) {
            // The mapper's output is wrapped in a new Success object rather than reusing the
            // incoming one.
            success = new Result.Success<>(mapper.invoke(((Result.Success) result).result));
        } else if (Intrinsics.areEqual(result, Result.Loading.INSTANCE)) {
            success = Result.Loading.INSTANCE;
        } else if (Intrinsics.areEqual(result, Result.Failure.INSTANCE)) {
            success = Result.Failure.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return success;
    }

    @Override
    public void onChanged(Object o) {
        Function1 mapper = this.mapper;
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        // The mapper's return value is discarded, so only its side effects matter here.
        mapper.invoke(o);
    }
}
