package reactive.operators;

import rx.SingleSubscriber;
import rx.Subscriber;
import rx.internal.producers.SingleProducer;

/**
 * Observer that emits the single value of a Single.
 *
 * @param <T> the value type
 */
final class ValueSubscriber<T> extends SingleSubscriber<T> {

    final Subscriber<? super T> downstream;

    ValueSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * The error is forwarded unchanged to downstream.onError.
     */
    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onSuccess(T value) {
        // The value goes to downstream.setProducer wrapped together with downstream in a SingleProducer.
        downstream.setProducer(new SingleProducer<T>(downstream, value));
    }
}
