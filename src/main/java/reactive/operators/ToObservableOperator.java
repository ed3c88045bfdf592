package reactive.operators;

import rx.Observable;
import rx.Single;
import rx.Subscriber;

/**
 * Converts a Single into an Observable.
 *
 * @param <T> the element type
 */
public final class ToObservableOperator<T> implements Observable.OnSubscribe<T> {

    final Single.OnSubscribe<T> source;

    public ToObservableOperator(Single.OnSubscribe<T> source) {
        this.source = source;
    }

    /**
     * Hands parent to the observer before subscribing the source, so it is in place before any
     * signal arrives.
     */
    @Override
    public void call(Subscriber<? super T> observer) {
        ValueSubscriber<T> parent = new ValueSubscriber<T>(observer);
        observer.add(parent);
        source.call(parent);
    }
}
