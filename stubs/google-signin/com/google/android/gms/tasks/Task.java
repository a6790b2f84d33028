// Stand-in for com.google.android.gms.tasks.Task (Play services tasks): a finished result or failure; listeners are called on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult mResult;
    private final Exception mException;

    Task(TResult result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    public TResult getResult() {
        if (mException != null) {
            throw new RuntimeException(mException);
        }
        return mResult;
    }

    /** The result, or the failure itself when it is of the given type. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(mException)) {
            throw exceptionType.cast(mException);
        }
        return getResult();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /** Like addOnCompleteListener, but skipped once the activity is finishing. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing()) {
                listener.onComplete(this);
            }
        });
        return this;
    }
}
