/*
 * Subscribes wrapped Observable and Single requests on an IO thread and delivers outcomes on the
 * Android main thread. Each outcome goes back to the BaseResponseInterface together with the
 * original wrapper, so the receiver can tell which request finished. Errors are rebuilt as
 * Throwables with user-facing messages: an unknown host and connection, read or SSL failures get
 * fixed texts, and a missing message is taken from the cause. Only the Observable path maps
 * responses through SuccessMapper and ends the process on an authorization failure.
 */
package com.zalvitro.base;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class CustomMasterRetrofitConnection<T extends WebApiErrorInterface> extends MasterRetrofitConnection<T> {


    public Disposable call(CustomObservable<Observable<Object>> observable, final BaseResponseInterface request) {

        // subscribeOn puts the upstream work on the IO scheduler wherever it sits in the chain,
        // while observeOn moves the mapping and both callbacks to the main thread.
        return observable.getSubscriber()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new SuccessMapper<>())
                .subscribe(data -> {
                            request.onDataReceived(observable, data);
                        },
                        throwable -> {
                            logError(throwable);
                            // When an AuthorizeError is the cause, its message goes to sendError
                            // and the process terminates; the request is never told.
                            if (throwable.getCause() != null && throwable.getCause() instanceof AuthorizeError) {
                                sendError(throwable.getCause().getMessage());
                                System.exit(0);
                                return;
                            }
                            Throwable newThrowable = throwable;
                            // Matching is a case-sensitive substring test, so a message such as
                            // "Read timed out" is replaced by the generic error text.
                            if (throwable instanceof java.net.UnknownHostException) {
                                newThrowable = new Throwable("اینترنت قطع می باشد");
                            } else if (throwable.getMessage() != null &&
                                    (throwable.getMessage().contains("Failed") ||
                                            throwable.getMessage().contains("Read") ||
                                            throwable.getMessage().contains("ssl"))) {
                                newThrowable = new Throwable("خطایی رخ داده است");
                            }
                            // Runs only when neither rule above applied and the original error has
                            // no message; the cause's message is copied into the new Throwable and
                            // into a fresh cause, so the presenter's cause-first lookup finds it.
                            if (newThrowable.getMessage() == null && newThrowable.getCause() != null
                                    && newThrowable.getCause().getMessage() != null) {
                                newThrowable = new Throwable(newThrowable.getCause().getMessage(),
                                        new Throwable(newThrowable.getCause().getMessage()));
                            }
                            request.onErrorReceived(observable, newThrowable);
                        }
                );
    }


    public Disposable call(CustomSingleList<Single<Object>> observable, final BaseResponseInterface request) {
        return observable.getSubscriber()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                            request.onDataReceived(observable, data);
                        },
                        throwable -> {
                            // Unlike the Observable path, the cause's message is lifted first, so
                            // a message-less error whose cause reads "Read timed out" is then
                            // caught by the substring rules.
                            if (throwable.getMessage() == null && throwable.getCause() != null
                                    && throwable.getCause().getMessage() != null) {
                                throwable = new Throwable(throwable.getCause().getMessage());
                            }
                            if (throwable instanceof java.net.UnknownHostException) {
                                throwable = new Throwable("اینترنت قطع می باشد");
                            } else if (throwable.getMessage() != null &&
                                    (throwable.getMessage().contains("Failed") ||
                                            throwable.getMessage().contains("Read") ||
                                            throwable.getMessage().contains("ssl"))) {
                                throwable = new Throwable("خطایی رخ داده است");
                            }
                            if (throwable != null && throwable.getMessage() == null &&
                                    throwable.getCause() != null &&
                                    throwable.getCause().getMessage() != null) {

                                throwable = new Throwable(throwable.getCause().getMessage(),
                                        new Throwable(throwable.getCause().getMessage()));
                            }
                            request.onErrorReceived(observable, throwable);
                        }
                );
    }
}
