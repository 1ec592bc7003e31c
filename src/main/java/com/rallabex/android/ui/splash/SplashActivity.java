/*
 * Shows a splash layout for one second, then opens MainActivity and finishes itself. The one-shot
 * timer emits on the main thread, and its subscription is held in an injected CompositeDisposable.
 * onDestroy disposes that container, which cancels the pending jump if the activity is destroyed
 * before the second is up.
 */
package com.rallabex.android.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.rallabex.android.R;
import com.rallabex.android.ui.base.BaseActivity;
import com.rallabex.android.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {
    @Inject
    CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection has to come before the timer, because the timer line uses compositeDisposable.
        getActivityComponent().injectSplashActivity(this);
        compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        // Finishing removes the splash, so pressing back from MainActivity does
                        // not return here.
                        finish();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super also cancels the timer if it has not fired yet.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
