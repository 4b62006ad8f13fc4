package transform;

import androidx.lifecycle.Observer;

import data.Results.Result;

import kotlin.NoWhenBranchMatchedException;

import mm.d;

import qa.c_2;

import rn.l_2;

/**
 * Maps each Result to a Result of the same kind, applying mapper only to a Success payload.
 */
public final class ResultMapper implements Observer, d {

    public final l_2 mapper;

    public ResultMapper(l_2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object b(Object o) {
        l_2 mapper = this.mapper;
        Result result = (Result) o;
        Result success;
        c_2.r(mapper, "$mapper");
        c_2.r(result, "result");
        if (result instanceof Result.Success) {
            // Loading and Failure are singletons passed through unchanged; any other Result
            // subtype throws.
            success = new Result.Success<>(mapper.e(((Result.Success) result).result));
        } else if (c_2.l(result, Result.Loading.INSTANCE)) {
            success = Result.Loading.INSTANCE;
        } else if (c_2.l(result, Result.Failure.INSTANCE)) {
            success = Result.Failure.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return success;
    }

    @Override
    public void onChanged(Object o) {
        l_2 mapper = this.mapper;
        c_2.r(mapper, "$tmp0");
        mapper.e(o);
    }
}
