package com.evlaza.common.utils.rx;

import com.evlaza.common.R;
import com.evlaza.common.utils.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import timber.log.Timber;

/**
 * Error handlers for subscriptions.
 */
public final class RxErrorConsumer {

    /** Logs the error and tells the user; lost connections are already told of by the bus. */
    public static final Consumer<Throwable> DEFAULT = throwable -> {
        Timber.e(throwable);
        if (!(throwable instanceof IOException)) {
            ToastUtils.showError(R.string.error_default);
        }
    };

    /** Only logs the error. */
    public static final Consumer<Throwable> LOG_ERROR = Timber::e;

    /** Drops the error. */
    public static final Consumer<Throwable> IGNORE_ERROR = throwable -> {
    };

    private static final Consumer<Object> EMPTY = value -> {
    };

    private RxErrorConsumer() {
    }

    /** A success handler that does nothing with the value. */
    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> emptyConsumer() {
        return (Consumer<T>) EMPTY;
    }
}
