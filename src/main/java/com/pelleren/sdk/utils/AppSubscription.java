package com.pelleren.sdk.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: screens post events (Strings such as "go_knowledge", or models) and others observe them.
 */
public class AppSubscription {
    public static final AppSubscription instance = new AppSubscription();

    public static AppSubscription getInstance() {
        return instance;
    }

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    public Observable<Object> getMonitorView() {
        return subject;
    }

    public void updateMonitorView(Object event) {
        subject.onNext(event);
    }
}
