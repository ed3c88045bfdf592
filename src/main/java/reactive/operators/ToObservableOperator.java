package reactive.operators;

import b7.d_2;
import b7.h_2;
import b7.j_2;

/**
 * Converts a Single into an Observable.
 *
 * @param <T> the element type
 */
public final class ToObservableOperator<T> implements d_2.a_2<T> {

    final h_2.a_2<T> source;

    public ToObservableOperator(h_2.a_2<T> source) {
        this.source = source;
    }

    /**
     * Hands parent to the observer before subscribing the source, so it is in place before any
     * signal arrives.
     */
    @Override
    public void a(j_2<? super T> observer) {
        ValueSubscriber<T> parent = new ValueSubscriber<T>(observer);
        observer.g(parent);
        source.a(parent);
    }
}
