package reactive.operators;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.plugins.RxJavaHooks;

import java.util.NoSuchElementException;

/**
 * Emits the only item from an upstream Observable.
 *
 * @param <T> the value type
 */
public final class SingleElementOnSubscribe<T> implements Single.OnSubscribe<T> {

    /**
     * The upstream is typed Observable.OnSubscribe and is subscribed once per call to call().
     */
    final Observable.OnSubscribe<T> source;

    public SingleElementOnSubscribe(Observable.OnSubscribe<T> source) {
        this.source = source;
    }

    /**
     * Hands parent to the observer before subscribing upstream, so the observer already holds it
     * when the first signal arrives.
     */
    @Override
    public void call(SingleSubscriber<? super T> observer) {
        ElementSubscriber<T> parent = new ElementSubscriber<T>(observer);
        observer.add(parent);
        source.call(parent);
    }

    /**
     * state is 0 before any item, 1 while holding exactly one item, and 2 once a terminal signal
     * has gone downstream.
     */
    static final class ElementSubscriber<T> extends Subscriber<T> {

        final SingleSubscriber<? super T> downstream;

        T value;

        int state;

        ElementSubscriber(SingleSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(T value) {
            int s = state;
            if (s == 0) {
                state = 1;
                this.value = value;
            } else if (s == 1) {
                state = 2;
                downstream.onError(new IndexOutOfBoundsException("The upstream produced more than one value"));
            }
        }

        /**
         * Completion with no item yields NoSuchElementException; with one item, that item goes to
         * downstream.onSuccess.
         */
        @Override
        public void onCompleted() {
            int s = state;
            if (s == 0) {
                downstream.onError(new NoSuchElementException());
            } else
            if (s == 1) {
                state = 2;
                T v = this.value;
                // The field is cleared before emitting, so the value is not kept after completion.
                this.value = null;
                downstream.onSuccess(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Once state is 2, errors go to RxJavaHooks.onError and never reach downstream.
            if (state == 2) {
                RxJavaHooks.onError(e);
                return;
            }
            value = null;
            downstream.onError(e);
        }
    }
}
