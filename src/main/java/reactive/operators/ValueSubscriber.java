package reactive.operators;

import b7.i_2;
import b7.j_2;
import h7.b_2;

/**
 * Observer that emits the single value of a Single.
 *
 * @param <T> the value type
 */
final class ValueSubscriber<T> extends i_2<T> {

    final j_2<? super T> downstream;

    ValueSubscriber(j_2<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * The error is forwarded unchanged to downstream.onError.
     */
    @Override
    public void b(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void c(T value) {
        // The value goes to downstream.k wrapped together with downstream in a b_2.
        downstream.k(new b_2<T>(downstream, value));
    }
}
