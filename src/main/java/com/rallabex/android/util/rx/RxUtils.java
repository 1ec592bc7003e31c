/*
 * RxJava transformers for network calls: ioMainScheduler runs work on the IO pool and delivers
 * results on the Android main thread, while handleResponse and handleEmptyResponse unwrap the
 * server's CommonResponse envelope. Each response is checked in order: network state, null
 * response, then non-zero error code, and the first failure becomes an ApiException error carrying
 * a localized or server message. handleResponse also requires non-null data and emits it, while
 * handleEmptyResponse emits an empty string.
 */
package com.rallabex.android.util.rx;

import android.content.Context;

import com.rallabex.android.R;
import com.rallabex.android.data.network.model.ApiException;
import com.rallabex.android.data.network.model.CommonResponse;
import com.rallabex.android.ui.base.MvpView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * RXJava工具类
 */
public class RxUtils {

    private RxUtils(){}

    /**
     * IO 线程中执行，主线程中回调
     */
    public static <T> ObservableTransformer<T, T> ioMainScheduler() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the upstream work, such as the HTTP call, onto the io pool;
                // observeOn delivers onNext and onError on the main thread for UI updates.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 处理服务器返回的数据结构
     */
    public static <T> ObservableTransformer<CommonResponse<T>, T> handleResponse(final Context context, final MvpView mvpView) {
        return new ObservableTransformer<CommonResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<CommonResponse<T>> upstream) {
                return upstream.flatMap(new Function<CommonResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(CommonResponse<T> response) throws Exception {
                        // 网络不可用
                        if (mvpView != null && !mvpView.isNetworkConnected()) {
                            return Observable.error(new ApiException(context.getString(R.string.error_msg_network_error)));
                        }
                        // 返回数据为空
                        if (response == null) {
                            return Observable.error(new ApiException(context.getString(R.string.error_msg_response_null)));
                        }
                        // 服务器错误提示
                        if (response.getErrorCode() != 0) {
                            return Observable.error(new ApiException(response.getErrorMsg()));
                        }
                        // data字段为空
                        if (response.getData() == null) {
                            return Observable.error(new ApiException(context.getString(R.string.error_msg_data_null)));
                        }
                        // 请求成功的情况下，将data字段的数据传递给观察者
                        return emitValue(response.getData());
                    }
                });
            }
        };
    }

    /**
     * Wraps one value as an Observable that emits it once and completes; an exception thrown
     * during emission is sent to onError.
     */
    private static <T> Observable<T> emitValue(final T value) {
        return Observable.create(new ObservableOnSubscribe<T>(){
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(value);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * 处理服务器返回的数据结构，不检查data字段
     */
    public static <T> ObservableTransformer<CommonResponse<T>, T> handleEmptyResponse(final Context context, final MvpView mvpView) {
        return new ObservableTransformer<CommonResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<CommonResponse<T>> upstream) {
                return upstream.flatMap(new Function<CommonResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(CommonResponse<T> response) throws Exception {
                        // 网络不可用
                        if (mvpView != null && !mvpView.isNetworkConnected()) {
                            return Observable.error(new ApiException(context.getString(R.string.error_msg_network_error)));
                        }
                        // 返回数据为空
                        if (response == null) {
                            return Observable.error(new ApiException(context.getString(R.string.error_msg_response_null)));
                        }
                        // 服务器错误提示
                        if (response.getErrorCode() != 0) {
                            return Observable.error(new ApiException(response.getErrorMsg()));
                        }
                        // 请求成功的情况下，向观察者发送空字符串
                        return (Observable<T>) emitString("");
                    }
                });
            }
        };
    }

    /**
     * The raw return type is what allows the cast to Observable<T>; it emits the value once and
     * completes, like emitValue.
     */
    private static Observable emitString(final String value) {
        return Observable.create(new ObservableOnSubscribe<String>(){
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    emitter.onNext(value);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

}
