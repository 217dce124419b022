/*
 * Singleton that collects subscriptions into one shared CompositeSubscription.
 */
package com.yy.base.utils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 统一管理网络请求的订阅
 */
public class RxUtils {

    private static final RxUtils INSTANCE = new RxUtils();
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static RxUtils getInstance() {
        return INSTANCE;
    }

    public void addSubscription(Subscription subscription) {
        // A CompositeSubscription that has already been unsubscribed unsubscribes any newly added
        // subscription at once.
        compositeSubscription.add(subscription);
    }
}
